/*
 * Maps view names to integer identifiers, with one public static int field per view, so code can
 * find views by number. The values are distinct and rise down the list. Names mostly form per-plan
 * groups (annual, month or monthly, weekly), with paired _lay and _txt entries for each amount
 * kind.
 */
package app.resources;

/**
 * The fields are mutable statics rather than constants, so they cannot serve as switch case
 * labels; compare them with if and else instead.
 */
public abstract class ViewIds {
	/**
	 * Each annual amount kind (approx, intro, regular) has a _lay field and a matching _txt field
	 * with the next value up. The weekly group below follows the same pattern, while the month
	 * group has a regular _txt with no _lay.
	 */
	public static int annual_approx_amount_lay = 2131361907;
	public static int annual_approx_amount_txt = 2131361908;
	public static int annual_intro_amount_lay = 2131361909;
	public static int annual_intro_amount_txt = 2131361910;
	public static int annual_plan_lay = 2131361911;
	public static int annual_regular_amount_lay = 2131361912;
	public static int annual_regular_amount_txt = 2131361913;
	public static int annual_txt = 2131361914;
	public static int btn_close = 2131361955;
	public static int btn_purchase_template = 2131361961;
	public static int btn_restorePurchase = 2131361962;
	public static int button_ll = 2131361965;
	public static int header = 2131362154;
	public static int header_rel = 2131362155;
	/**
	 * header_text and headertext differ by one underscore and hold different values.
	 */
	public static int header_text = 2131362156;
	public static int headertext = 2131362158;
	public static int imageView = 2131362173;
	public static int image_offer_banner = 2131362175;
	public static int img_logo = 2131362178;
	public static int ivMonthly = 2131362221;
	public static int ivOnetime = 2131362223;
	public static int ivWeekly = 2131362249;
	public static int lay_new_purchases = 2131362276;
	public static int lay_priceBottom = 2131362277;
	public static int layout_yearly = 2131362283;
	public static int ll = 2131362295;
	public static int month_intro_amount_lay = 2131362344;
	public static int month_intro_amount_txt = 2131362345;
	public static int month_regular_amount_txt = 2131362350;
	public static int month_txt = 2131362352;
	public static int monthly_plan_lay = 2131362353;
	public static int msg = 2131362359;
	/**
	 * no, like txt_product1 to txt_product6, shares its name with a StringIds field but holds a
	 * different number, so it must be read from the class of the matching kind.
	 */
	public static int no = 2131362393;
	public static int no_thanks = 2131362396;
	public static int offer_banner_layout = 2131362405;
	public static int offer_layout = 2131362406;
	public static int offer_layout1 = 2131362407;
	public static int offer_txt = 2131362408;
	public static int premiumViewContainer = 2131362438;

	public static int purchase_template_layout = 2131362444;
	public static int rbMonthly = 2131362462;
	public static int rbOnetime = 2131362463;
	public static int rbWeekly = 2131362464;
	public static int remove_watermark_msg = 2131362469;
	public static int shimmer_view_container = 2131362548;

	public static int text_purchase_template = 2131362636;
	public static int thumbnail = 2131362646;
	public static int trial_txt_month = 2131362666;
	public static int trial_txt_weekly = 2131362667;
	/**
	 * trial_txt_weekly and trial_txt_yearly each have a _lay counterpart, while trial_txt_month
	 * has none.
	 */
	public static int trial_txt_weekly_lay = 2131362668;
	public static int trial_txt_yearly = 2131362669;
	public static int trial_txt_yearly_lay = 2131362670;

	public static int tv1 = 2131362672;
	public static int tv3 = 2131362673;
	public static int tvBestDeal = 2131362680;
	public static int tvIAPHeader = 2131362695;
	public static int tvProFeatures = 2131362712;
	public static int tvPurchaseContinue = 2131362714;

	public static int txt_continue = 2131362742;
	public static int txt_info = 2131362745;

	public static int txt_monthly_purchase = 2131362746;
	public static int txt_premiumProduct = 2131362747;

	public static int txt_price_purchase_template = 2131362748;
	public static int txt_product1 = 2131362749;
	public static int txt_product2 = 2131362750;
	public static int txt_product3 = 2131362751;
	public static int txt_product4 = 2131362752;
	public static int txt_product5 = 2131362753;
	public static int txt_product5_ = 2131362754;
	public static int txt_product6 = 2131362755;
	public static int txt_product7 = 2131362756;
	public static int txt_restorePurchase = 2131362757;
	public static int txt_sub_header = 2131362758;
	public static int txt_try = 2131362759;
	public static int txt_weekly_purchase = 2131362760;
	public static int txt_yearly_purchase = 2131362761;
	public static int video_loader = 2131362772;

	public static int watch_ad = 2131362786;
	public static int weekly_approx_amount_lay = 2131362787;
	public static int weekly_approx_amount_txt = 2131362788;
	public static int weekly_intro_amount_lay = 2131362789;
	public static int weekly_intro_amount_txt = 2131362790;
	public static int weekly_plan_lay = 2131362791;
	/**
	 * weekly_plan_lay and weekly_plan_lay1 are separate fields with adjacent values.
	 */
	public static int weekly_plan_lay1 = 2131362792;
	public static int weekly_regular_amount_lay = 2131362793;
	public static int weekly_regular_amount_txt = 2131362794;
	public static int weekly_txt1 = 2131362795;
	public static int yes = 2131362805;
}
