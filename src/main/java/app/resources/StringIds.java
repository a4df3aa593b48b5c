/*
 * Maps string entry names to integer identifiers, with one public static int field per entry and
 * no other members. Callers read a field and pass the number on to look up the text; the class
 * holds no text itself. Every value is distinct and the values increase down the list, so no two
 * names share an identifier.
 */
package app.resources;

/**
 * Abstract with only static fields, so it cannot be instantiated directly and works as a
 * namespace. The fields are not final, so they are not compile-time constants: they cannot label
 * switch cases, and any assignment to one changes what every later reader receives.
 */
public abstract class StringIds {
	public static int all_premium_collage = 2131820581;
	public static int all_premium_filters = 2131820582;

	public static int annual_plan = 2131820585;
	public static int approx = 2131820589;
	public static int best_deal = 2131820593;
	public static int billed = 2131820602;
	public static int billed_onetime = 2131820603;
	public static int billing_unavailable = 2131820604;
	public static int buy_now = 2131820611;
	public static int cancel = 2131820636;
	public static int check_internet = 2131820640;

	public static int continueS = 2131820667;
	public static int day = 2131820672;
	public static int days = 2131820673;
	public static int des1_ = 2131820675;
	public static int des2_ = 2131820676;
	public static int des3_ = 2131820677;
	public static int dev_error = 2131820678;
	public static int error = 2131820692;
	public static int feature_not_supported = 2131820705;
	public static int for_first = 2131820713;
	public static int full_access = 2131820715;
	public static int glitter_photo = 2131820723;
	public static int glitter_pro_lifetime = 2131820724;
	public static int glitter_pro_monthly = 2131820725;
	public static int glitter_pro_weekly = 2131820726;
	public static int inapp = 2131820734;
	public static int intro_offer = 2131820737;
	public static int item_already_owned = 2131820738;
	public static int item_not_owned = 2131820739;
	/**
	 * lifeTime_access and lifetime_access differ only in letter case but are separate fields with
	 * separate values, as are no_Ads and no_ads, and text_Year and text_year; picking the wrong
	 * one still compiles and yields a different entry.
	 */
	public static int lifeTime_access = 2131820743;
	public static int lifetime = 2131820744;
	public static int lifetime_access = 2131820745;
	public static int limited_version = 2131820746;
	public static int monthly = 2131820772;
	public static int monthly_plan = 2131820773;
	public static int monthly_price = 2131820774;
	public static int monthly_subs = 2131820775;
	public static int no = 2131820824;
	public static int no_Ads = 2131820825;
	public static int no_ads = 2131820826;
	public static int no_internet = 2131820829;
	public static int no_purchase_found = 2131820831;
	public static int ok = 2131820844;
	public static int one_time_purchase = 2131820845;
	public static int onetime_sku = 2131820846;
	/**
	 * des1_ through des3_ and pre1_ keep the trailing underscore as part of the field name, so a
	 * reference without it does not compile.
	 */
	public static int pre1_ = 2131820862;
	public static int pro_only_tools = 2131820869;
	public static int purchased = 2131820870;
	public static int regular = 2131820874;
	public static int remove_sticker_vid_msg = 2131820879;
	public static int remove_watermark = 2131820880;
	public static int remove_watermark_vid_msg = 2131820881;
	public static int renews_monthly = 2131820882;
	public static int renews_weekly = 2131820883;
	public static int restore_ = 2131820884;
	public static int restore_purchase = 2131820885;
	public static int restored_successfuly = 2131820886;
	/**
	 * Holds the identifier of a string entry, not the ad unit value itself; the value has to be
	 * looked up through this identifier before use.
	 */
	public static int rewarded_ad_unit_id = 2131820887;
	public static int save_premium = 2131820898;
	public static int service_disconnected = 2131820903;
	public static int service_timeout = 2131820904;
	public static int service_unavailable = 2131820905;
	public static int start_now = 2131820922;
	public static int text_Monthly = 2131820933;
	public static int text_Year = 2131820934;
	public static int text_lifetime = 2131820936;
	public static int text_month = 2131820937;
	public static int text_year = 2131820938;
	public static int then = 2131820941;
	public static int try_free = 2131820943;
	public static int try_free_for = 2131820944;
	public static int try_free_trial = 2131820945;
	public static int try_trial = 2131820947;
	public static int txt_failedloading_ad = 2131820949;
	public static int txt_failedloading_ad_des = 2131820950;
	public static int txt_full_access = 2131820951;
	public static int txt_information = 2131820952;

	public static int txt_loading_ad = 2131820953;
	public static int txt_loading_ad_des = 2131820954;
	public static int txt_or = 2131820955;

	public static int txt_premium = 2131820956;
	public static int txt_pro_version = 2131820957;
	/**
	 * txt_product1 to txt_product6 and txt_product5_ also exist by name in ViewIds with different
	 * values, so a wrong class prefix silently yields the wrong kind of identifier.
	 */
	public static int txt_product1 = 2131820958;
	public static int txt_product11 = 2131820959;
	public static int txt_product2 = 2131820960;
	public static int txt_product3 = 2131820961;
	public static int txt_product3_ = 2131820962;
	public static int txt_product4 = 2131820963;
	public static int txt_product44 = 2131820964;
	public static int txt_product4_ = 2131820965;
	public static int txt_product5 = 2131820966;
	public static int txt_product55 = 2131820967;
	public static int txt_product5_ = 2131820968;
	public static int txt_product6 = 2131820969;
	public static int txt_semi_des = 2131820970;
	public static int unknown_error = 2131820971;

	public static int unlock_premium = 2131820972;
	public static int unlock_shapes = 2131820973;

	public static int useart = 2131820977;
	public static int user_canceled = 2131820978;
	public static int watchnow = 2131820983;
	public static int week = 2131820985;
	public static int weekly = 2131820986;
	public static int weekly_plan = 2131820987;
	public static int weekly_price = 2131820988;
	public static int weekly_subs = 2131820989;

	public static int yearly_plan = 2131820990;
	public static int yearly_subs = 2131820991;
}
