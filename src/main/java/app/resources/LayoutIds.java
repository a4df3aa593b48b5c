/*
 * Maps layout names to integer identifiers held in public static fields; the values are distinct
 * and rise in the order listed.
 */
package app.resources;

public abstract class LayoutIds {
	public static int activity_purchase_premium = 2131558433;
	public static int data_placeholder_layout = 2131558456;
	public static int exitalert_dialog = 2131558476;
	public static int item_image = 2131558487;
	public static int premium_view = 2131558552;
	public static int premium_view_new = 2131558553;
	public static int remove_watermark_dialog = 2131558558;
}
