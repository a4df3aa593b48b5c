/*
 * Maps layout names to int values through non-final static fields of an abstract holder, read as
 * LayoutRes.name; javac fetches each at run time rather than inlining it, and no field can be a
 * switch case label.
 */
package app.drawables;

public abstract class LayoutRes {
    public static int activity_crop = 2131558428;
    /**
     * activity_edit and activity_edit_new are consecutive but separate values.
     */
    public static int activity_edit = 2131558429;
    public static int activity_edit_new = 2131558430;
    public static int activity_home = 2131558431;
    public static int activity_live_camera_glitter_effects = 2131558432;
    /**
     * activity_share, activity_share_new and activity_shareeeee are three separate values,
     * 2131558434 to 2131558436; the repeated letters are part of the name.
     */
    public static int activity_share = 2131558434;
    public static int activity_share_new = 2131558435;
    public static int activity_shareeeee = 2131558436;
    public static int activity_splash_screen = 2131558437;
    public static int activity_sticker_gallery = 2131558438;
    public static int ad_unified = 2131558439;
    public static int blendmode_cat_item = 2131558443;
    public static int content_main1 = 2131558452;
    public static int crop_image_view = 2131558453;
    public static int custom_tab_layout = 2131558455;
    public static int dialog_delete = 2131558472;
    /**
     * dialog_exit_neww, dialogexit and exitalert_dialog are distinct entries despite similar
     * names.
     */
    public static int dialog_exit_neww = 2131558473;
    public static int dialog_unsaved = 2131558474;
    public static int dialogexit = 2131558475;
    public static int exitalert_dialog = 2131558476;
    public static int folder_actibity = 2131558477;
    /**
     * The frag_saved_ entries for jpg, pdf, svg and video are consecutive, 2131558478 to
     * 2131558481.
     */
    public static int frag_saved_jpg = 2131558478;
    public static int frag_saved_pdf = 2131558479;
    public static int frag_saved_svg = 2131558480;
    public static int frag_saved_video = 2131558481;
    public static int frag_sticker_category_list = 2131558482;
    public static int frag_sticker_list = 2131558483;
    public static int gif_item = 2131558484;
    public static int inflate = 2131558485;
    public static int my_creation_fragment = 2131558534;
    public static int pdf_inflate = 2131558551;
    public static int rate_dialog = 2131558554;
    public static int recycle_view_filter_adpter = 2131558555;
    public static int recycle_view_glitter_adpter = 2131558556;
    public static int recycle_view_ratio = 2131558557;
    public static int remove_watermark_dialog = 2131558558;
    /**
     * row_sticker, row_sticker2, row_sticker_bg_home and row_sticker_category hold four
     * consecutive values.
     */
    public static int row_sticker = 2131558559;
    public static int row_sticker2 = 2131558560;
    public static int row_sticker_bg_home = 2131558561;
    public static int row_sticker_category = 2131558562;
    public static int svg_inflate = 2131558569;
    public static int texture_cat_item = 2131558586;
    public static int texture_image_item = 2131558587;
}
