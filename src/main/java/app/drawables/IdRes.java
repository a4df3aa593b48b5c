/*
 * Maps identifier names to int values through static fields of an abstract holder, read as
 * IdRes.name without an instance. The fields are not final, so javac does not inline them into
 * callers, they cannot serve as switch case labels, and an assignment anywhere changes the value
 * for every later reader. Many names differ only by case, underscores or a trailing digit or
 * letter while holding different numbers, so a lookup must use the exact spelling; a close match
 * compiles and yields another value.
 */
package app.drawables;

public abstract class IdRes {
    public static int CropOverlayView = 2131361796;
    public static int ImageView_image = 2131361798;
    /**
     * Shares its name with LayoutRes.activity_sticker_gallery but holds 2131361868 rather than
     * 2131558438, so the two cannot stand in for each other.
     */
    public static int activity_sticker_gallery = 2131361868;
    public static int adContainerLayout = 2131361869;
    /**
     * adContainerLayout, adContainerView, adView, adViewwww and adlayout are five distinct entries
     * with neighbouring but different numbers.
     */
    public static int adContainerView = 2131361870;
    public static int adView = 2131361871;
    public static int adViewwww = 2131361872;
    /**
     * The ad_ entries from ad_advertiser to ad_store form a run of consecutive values, 2131361873
     * to 2131361882.
     */
    public static int ad_advertiser = 2131361873;
    public static int ad_app_icon = 2131361874;
    public static int ad_body = 2131361875;
    public static int ad_call_to_action = 2131361876;
    public static int ad_headline = 2131361877;
    public static int ad_image = 2131361878;
    public static int ad_media = 2131361879;
    public static int ad_price = 2131361880;
    public static int ad_stars = 2131361881;
    public static int ad_store = 2131361882;
    public static int adlayout = 2131361886;
    public static int back = 2131361926;
    /**
     * bad, good and excellent each come with an Image and a Text entry, making three triples of
     * separate values.
     */
    public static int bad = 2131361927;
    public static int badImage = 2131361928;
    public static int badText = 2131361929;
    /**
     * bottomLayout (2131361937) and bottomlayout (2131361938) differ only in letter case; Java
     * names are case-sensitive, so each refers to its own number.
     */
    public static int bottomLayout = 2131361937;
    public static int bottomlayout = 2131361938;
    /**
     * btn_bck and btn_bck1 are consecutive but separate values, as are done and done1, and footer
     * and footer1 further down.
     */
    public static int btn_bck = 2131361952;
    public static int btn_bck1 = 2131361953;
    public static int btn_camera = 2131361954;
    public static int btn_gallery = 2131361958;
    public static int button_ll = 2131361965;
    public static int cameraView = 2131361970;
    public static int cancel = 2131361971;
    /**
     * The choose entries for the BlendMode, Brush, Glitter, Opacity and Texture layouts hold
     * consecutive values 2131362000 to 2131362004.
     */
    public static int chooseBlendModeLayout = 2131362000;
    public static int chooseBrushLayout = 2131362001;
    public static int chooseGlitterLayout = 2131362002;
    public static int chooseOpacityLayout = 2131362003;
    public static int chooseTextureLayout = 2131362004;
    public static int cont = 2131362025;
    public static int content_main = 2131362029;
    public static int cropimage = 2131362036;
    public static int customTextureView = 2131362040;
    public static int cv_video_case = 2131362042;
    public static int delete = 2131362051;
    public static int direction = 2131362063;
    public static int done = 2131362070;
    public static int done1 = 2131362071;
    public static int draw = 2131362080;
    public static int dummyView = 2131362085;
    public static int excellent = 2131362097;
    public static int excellentImage = 2131362098;
    public static int excellentText = 2131362099;
    /**
     * The fab entries from fabBack to fabPremium hold consecutive values 2131362104 to 2131362108.
     */
    public static int fabBack = 2131362104;
    public static int fabDone = 2131362105;
    public static int fabHome = 2131362106;
    public static int fabMore = 2131362107;
    public static int fabPremium = 2131362108;
    public static int feedbackLayout = 2131362110;
    public static int footer = 2131362124;
    public static int footer1 = 2131362125;
    public static int frameLayout = 2131362128;
    public static int gifView = 2131362134;
    /**
     * Shares its name with LayoutRes.gif_item while holding a different number, 2131362135 against
     * 2131558484.
     */
    public static int gif_item = 2131362135;
    public static int glitterView = 2131362139;
    public static int good = 2131362141;
    public static int goodImage = 2131362142;
    public static int goodText = 2131362143;
    public static int gridView1 = 2131362146;
    /**
     * header, header_rel, header_text and headertext are four distinct values; header_text and
     * headertext differ only by the underscore.
     */
    public static int header = 2131362154;
    public static int header_rel = 2131362155;
    public static int header_text = 2131362156;
    public static int headertext = 2131362158;
    public static int icon_video_play = 2131362168;
    public static int imageView1 = 2131362174;
    public static int imgCrossOurApps = 2131362176;
    public static int img_bg = 2131362177;
    public static int img_proversion = 2131362179;
    public static int information1 = 2131362184;
    public static int information2 = 2131362185;
    public static int ivAudioRecord = 2131362193;
    public static int ivBack = 2131362194;
    public static int ivBackgroundImage = 2131362195;
    public static int ivBlendMode = 2131362196;
    public static int ivBrush = 2131362197;
    public static int ivBrushMode = 2131362198;
    public static int ivCameraZoom = 2131362199;
    public static int ivColorifyCatIcon = 2131362200;
    public static int ivCurrentCaptureIcon = 2131362201;
    public static int ivDeleteGif = 2131362202;
    public static int ivDone = 2131362203;
    public static int ivFlash = 2131362205;
    public static int ivGIF = 2131362206;
    /**
     * ivGlitter, ivGlitterImage, ivGlitterLiveBack and ivGlitters are four separate entries, as
     * are ivTexture and ivTextureImage.
     */
    public static int ivGlitter = 2131362208;
    public static int ivGlitterImage = 2131362209;
    public static int ivGlitterLiveBack = 2131362210;
    public static int ivGlitters = 2131362211;
    public static int ivIcon = 2131362212;
    public static int ivImage = 2131362213;
    public static int ivMediaIcon = 2131362219;
    public static int ivMediaType = 2131362220;
    public static int ivMoreApp = 2131362222;
    public static int ivOpacity = 2131362224;
    public static int ivPro = 2131362236;
    public static int ivRatio = 2131362237;
    public static int ivRedo = 2131362238;
    public static int ivSelection = 2131362243;
    public static int ivShareApp = 2131362244;
    public static int ivSwitchCamera = 2131362245;
    public static int ivTexture = 2131362246;
    public static int ivTextureImage = 2131362247;
    public static int ivUndo = 2131362248;
    public static int iv_ok = 2131362254;
    public static int iv_show_case = 2131362256;
    public static int iv_sticker = 2131362257;
    /**
     * lay_ and txt_ end in a bare underscore and are complete names in their own right, not
     * prefixes awaiting a suffix.
     */
    public static int lay_ = 2131362263;
    public static int lay_Native = 2131362264;
    public static int lay_OurApps = 2131362265;
    public static int lay_ad = 2131362266;
    public static int lay_delete = 2131362270;
    public static int lay_footer = 2131362271;
    public static int lay_header = 2131362272;
    public static int lay_helpAndFeedback = 2131362273;
    public static int lay_image = 2131362274;
    public static int lay_mid = 2131362275;
    public static int lay_video = 2131362279;
    public static int layout_item = 2131362281;
    public static int layout_video_view = 2131362282;
    public static int ll = 2131362295;
    public static int llTop = 2131362298;
    public static int llUndoRedo = 2131362299;
    public static int ll_sticker = 2131362300;
    public static int llayout = 2131362301;
    /**
     * The llayout entries pair with iv and tv entries of matching suffixes, such as llayoutOpacity
     * with ivOpacity and tvOpacity, yet every one holds its own number.
     */
    public static int llayoutBlendMode = 2131362302;
    public static int llayoutBrush = 2131362303;
    public static int llayoutBrushMode = 2131362304;
    public static int llayoutGlitters = 2131362305;
    public static int llayoutGoPremium = 2131362306;
    public static int llayoutOpacity = 2131362307;
    public static int llayoutTexture = 2131362308;
    public static int mFacebook = 2131362309;
    public static int mInstagram = 2131362310;
    public static int mOurApps = 2131362311;
    public static int mRecycleView = 2131362312;
    public static int mShare = 2131362313;
    public static int mainLayout = 2131362314;
    public static int midLayout = 2131362339;
    /**
     * moreApps, moreAppsLayout and more_apps are three different values; moreApps and more_apps
     * differ only in case and an underscore.
     */
    public static int moreApps = 2131362354;
    public static int moreAppsLayout = 2131362355;
    public static int more_apps = 2131362356;
    public static int msg = 2131362359;
    public static int my_creation = 2131362384;
    public static int no = 2131362393;
    public static int no_thanks = 2131362396;
    public static int parent = 2131362418;
    /**
     * parent, parentGlitterL and parentL are consecutive separate values.
     */
    public static int parentGlitterL = 2131362419;
    public static int parentL = 2131362420;
    /**
     * pdfView (2131362429) and pdfview (2131362430) differ only in letter case and hold different
     * numbers.
     */
    public static int pdfView = 2131362429;
    public static int pdfview = 2131362430;
    /**
     * progressBar and progress_bar likewise hold 2131362440 and 2131362441, so the spelling picks
     * the value.
     */
    public static int progressBar = 2131362440;
    public static int progress_bar = 2131362441;
    public static int rLBottom = 2131362445;
    public static int rLCameraCapture = 2131362446;
    public static int rLCameraCaptureParent = 2131362447;
    public static int rLMidMain = 2131362448;
    public static int rLTop = 2131362449;
    public static int rLTopVideoRecordingTime = 2131362450;
    public static int rLayoutEditOptions = 2131362451;
    public static int rLayoutMidSub = 2131362452;
    public static int rLayoutPremium = 2131362453;
    public static int rLayoutShare = 2131362454;
    public static int rateClick = 2131362457;
    public static int rateText = 2131362458;
    public static int rateimage = 2131362459;
    public static int ratioBtn = 2131362461;
    public static int recyclerView = 2131362466;
    /**
     * rel and relative are separate entries one apart.
     */
    public static int rel = 2131362467;
    public static int relative = 2131362468;
    public static int remove_watermark_msg = 2131362469;
    public static int rippleView = 2131362476;
    public static int rlGifView = 2131362480;
    public static int rlShowCaseParent = 2131362488;
    public static int rl_show_case = 2131362489;
    public static int rvBlendModes = 2131362493;
    public static int rvColorifyCat = 2131362494;
    public static int rvCrop = 2131362495;
    public static int rvGifs = 2131362496;
    /**
     * rvGlitters and rvGlittersImage, and rvTexturesCat and rvTexturesImages, are distinct pairs;
     * no value is shared between the rv entries.
     */
    public static int rvGlitters = 2131362497;
    public static int rvGlittersImage = 2131362498;
    public static int rvTexturesCat = 2131362500;
    public static int rvTexturesImages = 2131362501;
    /**
     * sb_drawOpacity and sb_glitterImageOpacity use an sb_ prefix, while seekBarBrushSize and
     * seekBarOpacity use seekBar; all four are separate values.
     */
    public static int sb_drawOpacity = 2131362512;
    public static int sb_glitterImageOpacity = 2131362513;
    public static int seekBarBrushSize = 2131362540;
    public static int seekBarOpacity = 2131362541;
    public static int share = 2131362545;
    public static int slide = 2131362556;
    public static int subLayout = 2131362584;
    public static int svgView = 2131362592;
    public static int tabLayout = 2131362593;
    public static int topBar = 2131362653;
    public static int topL = 2131362654;
    public static int toplayout = 2131362656;
    public static int tvAskAboutApp = 2131362677;
    public static int tvAskTitle = 2131362678;
    public static int tvBackDilaogTitle = 2131362679;
    public static int tvBlendMode = 2131362681;
    public static int tvBrush = 2131362682;
    public static int tvBrushMode = 2131362683;
    public static int tvBrushSizeTitle = 2131362684;
    public static int tvColorifyCatTitle = 2131362685;
    public static int tvEmpty = 2131362687;
    public static int tvGiffff = 2131362691;
    /**
     * tvGlitter and tvGlitters differ by one letter and hold 2131362692 and 2131362693.
     */
    public static int tvGlitter = 2131362692;
    public static int tvGlitters = 2131362693;
    public static int tvGoPremium = 2131362694;
    public static int tvJPGImage = 2131362697;
    public static int tvMediaType = 2131362701;
    public static int tvOpacity = 2131362702;
    public static int tvOpacityCount = 2131362703;
    public static int tvPDF = 2131362704;
    public static int tvPNGImage = 2131362708;
    public static int tvPrivacyPolicy = 2131362710;
    public static int tvPrivacySetting = 2131362711;
    public static int tvPurchase = 2131362713;
    public static int tvSVGGGG = 2131362716;
    public static int tvScale = 2131362718;
    public static int tvTexture = 2131362720;
    public static int tvTextureCatName = 2131362721;
    /**
     * tvTitle (2131362722) and tv_title (2131362727) differ only by case and underscore;
     * tvAskTitle and tvBackDilaogTitle are further distinct entries, spelled as declared.
     */
    public static int tvTitle = 2131362722;
    public static int tvVideo = 2131362723;
    public static int tvVideoRecording = 2131362724;
    public static int tvViewAll = 2131362726;
    public static int tv_title = 2131362727;
    /**
     * The txt entries mix txtNo, txt_1, txt_Layout and txtshare styles; each is a separate value,
     * so copy the exact name.
     */
    public static int txtNo = 2131362735;
    public static int txtPremium = 2131362736;
    public static int txt_ = 2131362737;
    public static int txt_1 = 2131362738;
    public static int txt_2 = 2131362739;
    public static int txt_Layout = 2131362740;
    public static int txt_ad = 2131362741;
    public static int txt_drawing = 2131362743;
    public static int txt_glitterImages = 2131362744;
    public static int txtshare = 2131362762;
    public static int v1 = 2131362768;
    public static int video_loader = 2131362772;
    public static int viewLayout = 2131362775;
    public static int viewPager = 2131362776;
    /**
     * Adding an entry means adding another static int field; nothing in this class checks its
     * value against the others.
     */
    public static int watch_ad = 2131362786;
    public static int yes = 2131362805;
}
