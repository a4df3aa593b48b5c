/*
 * Maps dimension names to int values as static fields of an abstract holder, read as
 * DimenRes.name. Since none is final, each read goes to the class at run time, a reassignment is
 * seen by every later reader, and no field can be a switch case label. The number inside a name
 * such as margin_10dp is only part of the name; that field stores 2131165364, not 10.
 */
package app.drawables;

public abstract class DimenRes {
    /**
     * bottom_height, bottom_height1, btm_height1 and btm_height2 are four distinct values despite
     * the similar names.
     */
    public static int bottom_height = 2131165272;
    public static int bottom_height1 = 2131165273;
    public static int btm_height1 = 2131165276;
    public static int btm_height2 = 2131165277;
    public static int button_height = 2131165278;
    public static int dialog_header_height = 2131165338;
    public static int dialog_textsize = 2131165339;
    public static int drawable_sticker_width1 = 2131165343;
    public static int footer_height = 2131165347;
    public static int gif_size = 2131165348;
    public static int header_height = 2131165349;
    public static int header_textsize = 2131165350;
    /**
     * margin1dp (2131165361) and margin_1dp (2131165369) differ only by an underscore yet hold
     * different numbers; margin3dp and margin_3dp, and margin5dp and margin_5dp, pair up the same
     * way, so check the exact spelling before swapping one for another.
     */
    public static int margin1dp = 2131165361;
    public static int margin3dp = 2131165362;
    public static int margin5dp = 2131165363;
    public static int margin_10dp = 2131165364;
    public static int margin_12dp = 2131165365;
    public static int margin_14dp = 2131165366;
    public static int margin_16dp = 2131165367;
    public static int margin_18dp = 2131165368;
    public static int margin_1dp = 2131165369;
    public static int margin_20dp = 2131165370;
    public static int margin_22dp = 2131165371;
    public static int margin_24dp = 2131165372;
    public static int margin_26dp = 2131165373;
    public static int margin_28dp = 2131165374;
    public static int margin_2dp = 2131165375;
    public static int margin_30dp = 2131165376;
    public static int margin_3dp = 2131165377;
    public static int margin_40dp = 2131165378;
    public static int margin_4dp = 2131165379;
    public static int margin_50dp = 2131165380;
    public static int margin_55dp = 2131165381;
    public static int margin_5dp = 2131165382;
    public static int margin_60dp = 2131165383;
    public static int margin_6dp = 2131165384;
    public static int margin_8dp = 2131165385;
    /**
     * The padding_ series has no 3dp entry, unlike margin_, so a reference such as padding_3dp
     * does not compile.
     */
    public static int padding_10dp = 2131165633;
    public static int padding_12dp = 2131165634;
    public static int padding_14dp = 2131165635;
    public static int padding_16dp = 2131165636;
    public static int padding_18dp = 2131165637;
    public static int padding_1dp = 2131165638;
    public static int padding_20dp = 2131165639;
    public static int padding_22dp = 2131165640;
    public static int padding_24dp = 2131165641;
    public static int padding_26dp = 2131165642;
    public static int padding_28dp = 2131165643;
    public static int padding_2dp = 2131165644;
    public static int padding_30dp = 2131165645;
    public static int padding_4dp = 2131165646;
    public static int padding_5dp = 2131165647;
    public static int padding_6dp = 2131165648;
    public static int padding_8dp = 2131165649;
    public static int pir_watermark_margin = 2131165650;
    public static int rLBottomHeight = 2131165653;
    public static int rLayoutEditOptionsHeight = 2131165654;
    /**
     * spacing and its four suffixed variants hold five distinct values, 2131165656 to 2131165660.
     */
    public static int spacing = 2131165656;
    public static int spacing_large = 2131165657;
    public static int spacing_small = 2131165658;
    public static int spacing_xlarge = 2131165659;
    public static int spacing_xsmall = 2131165660;
    /**
     * Only 8, 10, 11, 12 and the even sizes 14 through 30 exist among the text_size_ entries, so
     * an odd size other than 11 has no field.
     */
    public static int text_size_10sp = 2131165682;
    public static int text_size_11sp = 2131165683;
    public static int text_size_12sp = 2131165684;
    public static int text_size_14sp = 2131165685;
    public static int text_size_16sp = 2131165686;
    public static int text_size_18sp = 2131165687;
    public static int text_size_20sp = 2131165688;
    public static int text_size_22sp = 2131165689;
    public static int text_size_24sp = 2131165690;
    public static int text_size_26sp = 2131165691;
    public static int text_size_28sp = 2131165692;
    public static int text_size_30sp = 2131165693;
    public static int text_size_8sp = 2131165694;
}
