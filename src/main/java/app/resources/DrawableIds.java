/*
 * Two drawable ids held as mutable static ints with fixed values.
 */
package app.resources;

public abstract class DrawableIds {
	public static int iap_page_btn_round_solid = 2131231288;
	public static int iap_page_btn_round_solid1 = 2131231289;
}
