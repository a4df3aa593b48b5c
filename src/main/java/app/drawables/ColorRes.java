/*
 * Maps color names to int values through static fields of an abstract class that declares nothing
 * to implement, so callers read them as ColorRes.name without creating an instance. The fields are
 * not final, so they are not compile-time constants: javac reads each value from the class at run
 * time instead of copying the number into callers, and none can be used as a switch case label.
 * Any assignment to a field changes what every later reader sees.
 */
package app.drawables;

public abstract class ColorRes {
    public static int appColorStrip = 2131099677;
    public static int appGrayColor = 2131099678;
    public static int appToggleColor = 2131099681;
    public static int bg_main_icon_color = 2131099692;
    /**
     * black (2131099693) and colorBlack (2131099722) are separate entries; using one in place of
     * the other yields a different value.
     */
    public static int black = 2131099693;
    /**
     * blackTransparent, black_alpha, colorBlackTransparent and transparentBlack each hold their
     * own number, so they are not interchangeable.
     */
    public static int blackTransparent = 2131099694;
    public static int black_alpha = 2131099695;
    public static int box1 = 2131099698;
    public static int box2 = 2131099699;
    public static int box3 = 2131099700;
    public static int colorBlack = 2131099722;
    public static int colorBlackTransparent = 2131099723;
    public static int colorBlue = 2131099724;
    public static int colorGray = 2131099725;
    public static int colorLightBlack = 2131099728;
    public static int colorLightBlack1 = 2131099729;
    public static int colorLightGray = 2131099730;
    public static int colorLightGray1 = 2131099731;
    public static int colorLightGray2 = 2131099732;
    public static int colorLightGray3 = 2131099733;
    public static int colorSkyBlue = 2131099740;
    public static int colorStickerBorder = 2131099741;
    public static int colorTextPath = 2131099742;
    public static int colorTransparentBlue = 2131099743;
    public static int colorTransparentWhite = 2131099744;
    public static int colorWhite = 2131099745;
    public static int colorWhiteTransparent = 2131099746;
    public static int colorYellow = 2131099747;
    public static int darkPinkColor = 2131099761;
    public static int dialog_base_color = 2131099800;
    public static int dialog_button_bg_color = 2131099801;
    public static int dialog_header_color = 2131099802;
    public static int dialog_header_text_color = 2131099803;
    public static int dialog_text_colo = 2131099804;
    public static int grayColorNew = 2131099816;
    public static int grayDark = 2131099817;
    public static int homeBtnToggleColor = 2131099823;
    public static int purple_200 = 2131100189;
    public static int purple_500 = 2131100190;
    public static int purple_700 = 2131100191;
    public static int selectedStripBar = 2131100201;
    public static int stickerGalleryBG = 2131100203;
    public static int teal_200 = 2131100211;
    public static int teal_700 = 2131100212;
    public static int themeColor = 2131100217;
    public static int transparent = 2131100220;
    public static int transparentBlack = 2131100221;
    public static int white = 2131100222;
}
