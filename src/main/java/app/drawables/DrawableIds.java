/*
 * Maps drawable names to integer ids through public static int fields, read through the class name
 * because the class is abstract and declares no methods or other state. None of the fields is
 * final, so none is a compile-time constant. Each read fetches the field at run time, an
 * assignment anywhere changes the value for every later reader, and no field may serve as a switch
 * case label. Values rise with the names in character order rather than in declaration order or
 * numeric order, so each id should be taken from its named field, not computed from a neighbour.
 */
package app.drawables;

// Drawable resource ids.
public abstract class DrawableIds {

    /**
     * a1 to a4 hold 2131230727 to 2131230730 with step 1, so a1 + 2 equals a3. That arithmetic
     * holds only inside this group, since the next declared value jumps to 2131230813.
     */
    public static int a1 = 2131230727;
    public static int a2 = 2131230728;
    public static int a3 = 2131230729;
    public static int a4 = 2131230730;


    /**
     * The abstractN_n values step by 2, not 1. abstract1_n is 2131230813 and abstract2_n is
     * 2131230815, so abstract1_n + 1 matches none of these six fields, and code that walks this
     * group has to name each field.
     */
    public static int abstract1_n = 2131230813;
    public static int abstract2_n = 2131230815;
    public static int abstract3_n = 2131230817;
    public static int abstract4_n = 2131230819;
    public static int abstract5_n = 2131230821;
    public static int abstract6_n = 2131230823;

    /**
     * alight1 (2131230831) sits directly below allure1 (2131230832) because 'i' sorts before 'l'.
     * Declaration order matches value order here, but not across the whole class.
     */
    public static int alight1 = 2131230831;

    /**
     * allure1 to allure6 are consecutive, 2131230832 to 2131230837, so allure1 + (n - 1) gives the
     * nth field for n from 1 to 6. With single-digit suffixes, character order and numeric order
     * agree.
     */
    public static int allure1 = 2131230832;
    public static int allure2 = 2131230833;
    public static int allure3 = 2131230834;
    public static int allure4 = 2131230835;
    public static int allure5 = 2131230836;
    public static int allure6 = 2131230837;

    /**
     * ic_none (2131231352) and ic_none1 (2131231353) are declared among the a-names yet take
     * values from the ic_ range. A name without a suffix sorts before the same name with one,
     * which is why ic_none is the smaller.
     */
    public static int ic_none = 2131231352;
    public static int ic_none1 = 2131231353;

    /**
     * ic_gallery is declared here, but its value 2131231322 lies between ic_facebook and
     * ic_gallerybox further down, so declaration position says nothing about value.
     */
    public static int ic_gallery = 2131231322;
    public static int animation = 2131230847;
    public static int animation1 = 2131230848;
    /**
     * anim_thumb (2131230846) is smaller than animation (2131230847) because '_' sorts before 'a'.
     * The order follows character codes, not word length.
     */
    public static int anim_thumb = 2131230846;

    /**
     * arrow1 to arrow3, aurora1 to aurora5 and autumn1_n to autumn5_n form one unbroken run from
     * 2131230850 to 2131230862, each group consecutive.
     */
    public static int arrow1 = 2131230850;
    public static int arrow2 = 2131230851;
    public static int arrow3 = 2131230852;

    public static int aurora1 = 2131230853;
    public static int aurora2 = 2131230854;
    public static int aurora3 = 2131230855;
    public static int aurora4 = 2131230856;
    public static int aurora5 = 2131230857;

    /**
     * Unlike the abstractN_n group, autumn1_n to autumn5_n step by 1 (2131230858 to 2131230862),
     * so a shared _n suffix does not imply a shared spacing.
     */
    public static int autumn1_n = 2131230858;
    public static int autumn2_n = 2131230859;
    public static int autumn3_n = 2131230860;
    public static int autumn4_n = 2131230861;
    public static int autumn5_n = 2131230862;


    public static int b1 = 2131230865;
    public static int b2 = 2131230866;

    public static int badsmile = 2131230867;
    public static int badsmile1 = 2131230868;

    /**
     * The birthday group is ordered by the characters of the name, not by the number. birthday1 is
     * 2131230871, birthday10 to birthday19 follow at 2131230872 to 2131230881, and birthday2 comes
     * only at 2131230882. So birthday1 + 2 is 2131230873, which is birthday11, not birthday3
     * (2131230889), and an index from 1 to 25 has to be mapped through the fields themselves.
     */
    public static int birthday1 = 2131230871;
    public static int birthday10 = 2131230872;
    public static int birthday11 = 2131230873;
    public static int birthday12 = 2131230874;
    public static int birthday13 = 2131230875;
    public static int birthday14 = 2131230876;
    public static int birthday15 = 2131230877;
    public static int birthday16 = 2131230878;
    public static int birthday17 = 2131230879;
    public static int birthday18 = 2131230880;
    public static int birthday19 = 2131230881;
    /**
     * birthday2 (2131230882) starts the next run: birthday20 to birthday25 follow at 2131230883 to
     * 2131230888, then birthday3 at 2131230889.
     */
    public static int birthday2 = 2131230882;
    public static int birthday20 = 2131230883;
    public static int birthday21 = 2131230884;
    public static int birthday22 = 2131230885;
    public static int birthday23 = 2131230886;
    public static int birthday24 = 2131230887;
    public static int birthday25 = 2131230888;
    public static int birthday3 = 2131230889;
    public static int birthday4 = 2131230890;
    public static int birthday5 = 2131230891;
    public static int birthday6 = 2131230892;
    public static int birthday7 = 2131230893;
    public static int birthday8 = 2131230894;
    /**
     * birthday9 ends the group at 2131230895. birthday3 to birthday9 are consecutive among
     * themselves because no two-digit name in this group sorts between them.
     */
    public static int birthday9 = 2131230895;

    /**
     * black_n at 2131230896 is a single id placed between birthday9 and blight1 by name order,
     * three below blight1, so adjacent declarations need not hold adjacent values.
     */
    public static int black_n = 2131230896;

    public static int blight1 = 2131230899;

    public static int blossom1_n = 2131230900;
    public static int blossom2_n = 2131230901;
    public static int blossom3_n = 2131230902;
    public static int blossom4_n = 2131230903;

    public static int blue_n = 2131230905;

    public static int box1 = 2131230908;
    public static int box2 = 2131230909;
    public static int box3 = 2131230910;

    /**
     * brown_n (2131230916) and btn_border (2131230917) are neighbours in value even though
     * btn_border is declared near the end of the class, because 'r' sorts before 't'.
     */
    public static int brown_n = 2131230916;

    public static int butter1 = 2131230927;
    public static int butter2 = 2131230928;
    public static int butter3 = 2131230929;

    /**
     * ch1 to ch4 (2131230933 to 2131230936) sort before charm1 because digits precede letters, so
     * charm1 follows at 2131230937.
     */
    public static int ch1 = 2131230933;
    public static int ch2 = 2131230934;
    public static int ch3 = 2131230935;
    public static int ch4 = 2131230936;

    public static int charm1 = 2131230937;
    public static int charm2 = 2131230938;
    public static int charm3 = 2131230939;
    public static int charm4 = 2131230940;
    public static int charm5 = 2131230941;

    public static int cir1 = 2131230949;
    public static int cir2 = 2131230950;
    public static int cir3 = 2131230951;

    public static int clight1 = 2131230956;

    public static int cloud1 = 2131230957;
    public static int cloud2 = 2131230958;
    public static int cloud3 = 2131230959;
    public static int cloud4 = 2131230960;

    /**
     * color1_n to color3_n (2131230961 to 2131230963) sort before colorhand1 (2131230971) because
     * '1' precedes 'h'.
     */
    public static int color1_n = 2131230961;
    public static int color2_n = 2131230962;
    public static int color3_n = 2131230963;

    public static int colorhand1 = 2131230971;
    public static int colorhand2 = 2131230972;
    public static int colorhand3 = 2131230973;
    public static int colorhand4 = 2131230974;

    /**
     * comic1 to comic30 follow name order. comic1 is 2131230975, comic10 to comic19 take
     * 2131230976 to 2131230985, and comic2 is 2131230986. comic30 (2131230998) lands between
     * comic3 (2131230997) and comic4 (2131230999), so the single-digit names are not consecutive
     * in this group.
     */
    public static int comic1 = 2131230975;
    public static int comic10 = 2131230976;
    public static int comic11 = 2131230977;
    public static int comic12 = 2131230978;
    public static int comic13 = 2131230979;
    public static int comic14 = 2131230980;
    public static int comic15 = 2131230981;
    public static int comic16 = 2131230982;
    public static int comic17 = 2131230983;
    public static int comic18 = 2131230984;
    public static int comic19 = 2131230985;
    public static int comic2 = 2131230986;
    public static int comic20 = 2131230987;
    public static int comic21 = 2131230988;
    public static int comic22 = 2131230989;
    public static int comic23 = 2131230990;
    public static int comic24 = 2131230991;
    public static int comic25 = 2131230992;
    public static int comic26 = 2131230993;
    public static int comic27 = 2131230994;
    public static int comic28 = 2131230995;
    public static int comic29 = 2131230996;
    public static int comic3 = 2131230997;
    public static int comic30 = 2131230998;
    public static int comic4 = 2131230999;
    public static int comic5 = 2131231000;
    public static int comic6 = 2131231001;
    public static int comic7 = 2131231002;
    public static int comic8 = 2131231003;
    public static int comic9 = 2131231004;

    public static int cotton1_n = 2131231024;
    public static int cotton2_n = 2131231025;
    public static int cotton3_n = 2131231026;
    public static int cotton4_n = 2131231027;

    /**
     * crop_buttons (2131231028) falls between cotton4_n and crwn1 because, after the shared 'cr',
     * 'o' sorts before 'w'.
     */
    public static int crop_buttons = 2131231028;

    public static int crwn1 = 2131231029;
    public static int crwn2 = 2131231030;
    public static int crwn3 = 2131231031;

    /**
     * customborder1 (2131231033) precedes customborder_library_home_grey (2131231034) because '1'
     * sorts before '_'. The grey and white variants differ only after the last underscore.
     */
    public static int customborder1 = 2131231033;
    public static int customborder_library_home_grey = 2131231034;
    public static int customborder_library_home_white = 2131231035;
    public static int delete4 = 2131231037;

    public static int designer1_n = 2131231043;
    public static int designer2_n = 2131231044;
    public static int designer3_n = 2131231045;
    public static int designer4_n = 2131231046;

    public static int dlight1 = 2131231047;

    public static int downarrow = 2131231059;

    public static int ds1 = 2131231061;
    public static int ds2 = 2131231062;
    public static int ds3 = 2131231063;
    public static int ds4 = 2131231064;

    public static int elight1 = 2131231071;

    /**
     * emoji1 to emoji40 use the same name ordering. emoji1 is 2131231072, emoji10 to emoji19 are
     * 2131231073 to 2131231082, and emoji2 is 2131231083. emoji40 (2131231106) sits between emoji4
     * (2131231105) and emoji5 (2131231107), and emoji5 to emoji9 end the group at 2131231111.
     */
    public static int emoji1 = 2131231072;
    public static int emoji10 = 2131231073;
    public static int emoji11 = 2131231074;
    public static int emoji12 = 2131231075;
    public static int emoji13 = 2131231076;
    public static int emoji14 = 2131231077;
    public static int emoji15 = 2131231078;
    public static int emoji16 = 2131231079;
    public static int emoji17 = 2131231080;
    public static int emoji18 = 2131231081;
    public static int emoji19 = 2131231082;
    public static int emoji2 = 2131231083;
    public static int emoji20 = 2131231084;
    public static int emoji21 = 2131231085;
    public static int emoji22 = 2131231086;
    public static int emoji23 = 2131231087;
    public static int emoji24 = 2131231088;
    public static int emoji25 = 2131231089;
    public static int emoji26 = 2131231090;
    public static int emoji27 = 2131231091;
    public static int emoji28 = 2131231092;
    public static int emoji29 = 2131231093;
    /**
     * emoji3 (2131231094) is followed by emoji30 to emoji39 (2131231095 to 2131231104), so emoji3
     * + 1 gives emoji30, not emoji4.
     */
    public static int emoji3 = 2131231094;
    public static int emoji30 = 2131231095;
    public static int emoji31 = 2131231096;
    public static int emoji32 = 2131231097;
    public static int emoji33 = 2131231098;
    public static int emoji34 = 2131231099;
    public static int emoji35 = 2131231100;
    public static int emoji36 = 2131231101;
    public static int emoji37 = 2131231102;
    public static int emoji38 = 2131231103;
    public static int emoji39 = 2131231104;
    public static int emoji4 = 2131231105;
    public static int emoji40 = 2131231106;
    public static int emoji5 = 2131231107;
    public static int emoji6 = 2131231108;
    public static int emoji7 = 2131231109;
    public static int emoji8 = 2131231110;
    public static int emoji9 = 2131231111;

    /**
     * excellent and excellent1 are separate ids, 2131231122 and 2131231123.
     */
    public static int excellent = 2131231122;
    public static int excellent1 = 2131231123;

    /**
     * f1 to f4 are 2131231124 to 2131231127. The value 2131231129, between f4 and fire1, belongs
     * to filter_cross_button, which is declared near the end.
     */
    public static int f1 = 2131231124;
    public static int f2 = 2131231125;
    public static int f3 = 2131231126;
    public static int f4 = 2131231127;

    public static int fire1 = 2131231130;
    public static int fire2 = 2131231131;
    public static int fire3 = 2131231132;

    public static int firstpage = 2131231133;

    public static int fl1 = 2131231134;
    public static int fl2 = 2131231135;
    public static int fl3 = 2131231136;
    public static int fl4 = 2131231137;

    public static int flight1 = 2131231138;

    public static int flow1 = 2131231139;
    public static int flow2 = 2131231140;
    public static int flow3 = 2131231141;

    /**
     * fur1 and fur1_n are distinct fields with distinct values, 2131231142 and 2131231143. The
     * pairs interleave, so fur1, fur1_n, fur2 and fur2_n take four consecutive values, and
     * swapping a plain field for its _n field gives a different id.
     */
    public static int fur1 = 2131231142;
    public static int fur1_n = 2131231143;
    public static int fur2 = 2131231144;
    public static int fur2_n = 2131231145;

    /**
     * g1 to g4, galaxy1 to galaxy4, gc1 to gc4, gh1 to gh4 and ghl1 to ghl4 form an unbroken run
     * from 2131231146 to 2131231165.
     */
    public static int g1 = 2131231146;
    public static int g2 = 2131231147;
    public static int g3 = 2131231148;
    public static int g4 = 2131231149;

    public static int galaxy1 = 2131231150;
    public static int galaxy2 = 2131231151;
    public static int galaxy3 = 2131231152;
    public static int galaxy4 = 2131231153;

    public static int gc1 = 2131231154;
    public static int gc2 = 2131231155;
    public static int gc3 = 2131231156;
    public static int gc4 = 2131231157;

    public static int gh1 = 2131231158;
    public static int gh2 = 2131231159;
    public static int gh3 = 2131231160;
    public static int gh4 = 2131231161;

    public static int ghl1 = 2131231162;
    public static int ghl2 = 2131231163;
    public static int ghl3 = 2131231164;
    public static int ghl4 = 2131231165;

    /**
     * gl1 to gl4 (2131231199 to 2131231202) are declared before gi1 but hold larger values,
     * because 'i' sorts before 'l'. The gi group's 2131231166 to 2131231198 fills the range
     * between ghl4 and gl1.
     */
    public static int gl1 = 2131231199;
    public static int gl2 = 2131231200;
    public static int gl3 = 2131231201;
    public static int gl4 = 2131231202;

    public static int glbs1 = 2131231203;
    public static int glbs2 = 2131231204;
    public static int glbs3 = 2131231205;
    public static int glbs4 = 2131231206;

    public static int glh1 = 2131231207;
    public static int glh2 = 2131231208;
    public static int glh3 = 2131231209;
    public static int glh4 = 2131231210;

    /**
     * gi1 to gi33 follow name order. gi1 is 2131231166, gi10 to gi19 are 2131231167 to 2131231176,
     * gi2 is 2131231177, gi20 to gi29 are 2131231178 to 2131231187, gi3 is 2131231188, and gi30 to
     * gi33 are 2131231189 to 2131231192.
     */
    public static int gi1 = 2131231166;
    public static int gi10 = 2131231167;
    public static int gi11 = 2131231168;
    public static int gi12 = 2131231169;
    public static int gi13 = 2131231170;
    public static int gi14 = 2131231171;
    public static int gi15 = 2131231172;
    public static int gi16 = 2131231173;
    public static int gi17 = 2131231174;
    public static int gi18 = 2131231175;
    public static int gi19 = 2131231176;
    public static int gi2 = 2131231177;
    public static int gi20 = 2131231178;
    public static int gi21 = 2131231179;
    public static int gi22 = 2131231180;
    public static int gi23 = 2131231181;
    public static int gi24 = 2131231182;
    public static int gi25 = 2131231183;
    public static int gi26 = 2131231184;
    public static int gi27 = 2131231185;
    public static int gi28 = 2131231186;
    public static int gi29 = 2131231187;
    public static int gi3 = 2131231188;
    public static int gi30 = 2131231189;
    public static int gi31 = 2131231190;
    public static int gi32 = 2131231191;
    public static int gi33 = 2131231192;
    /**
     * gi4 to gi9 close the group at 2131231193 to 2131231198, so gi9, not gi33, holds the largest
     * value here.
     */
    public static int gi4 = 2131231193;
    public static int gi5 = 2131231194;
    public static int gi6 = 2131231195;
    public static int gi7 = 2131231196;
    public static int gi8 = 2131231197;
    public static int gi9 = 2131231198;

    /**
     * gli1 to gli4 (2131231211 to 2131231214) precede glight1 (2131231215) because '1' to '4' sort
     * before 'g'.
     */
    public static int gli1 = 2131231211;
    public static int gli2 = 2131231212;
    public static int gli3 = 2131231213;
    public static int gli4 = 2131231214;

    public static int glight1 = 2131231215;

    public static int glistr1 = 2131231216;
    public static int glistr2 = 2131231217;
    public static int glistr3 = 2131231218;
    public static int glistr4 = 2131231219;

    /**
     * glitter1 (2131231221) is two above glistr4 (2131231219), so adjacent groups are not always
     * contiguous.
     */
    public static int glitter1 = 2131231221;
    public static int glitter2 = 2131231222;
    public static int glitter3 = 2131231223;
    public static int glitter4 = 2131231224;
    /**
     * glogl1 to glogl4 follow the glitter group without a blank line but are a separate group,
     * 2131231225 to 2131231228.
     */
    public static int glogl1 = 2131231225;
    public static int glogl2 = 2131231226;
    public static int glogl3 = 2131231227;
    public static int glogl4 = 2131231228;

    public static int glomour = 2131231229;

    public static int glowgli1 = 2131231230;
    public static int glowgli2 = 2131231231;
    public static int glowgli3 = 2131231232;
    public static int glowgli4 = 2131231233;

    public static int glowing1 = 2131231234;
    public static int glowing2 = 2131231235;
    public static int glowing3 = 2131231236;

    public static int glows1 = 2131231237;
    public static int glows2 = 2131231238;
    public static int glows3 = 2131231239;
    public static int glows4 = 2131231240;

    /**
     * gs1 to gs3 are declared here but hold 2131231267 to 2131231269, above the gl-, go- and gr-
     * names, because 'gs' sorts after all three.
     */
    public static int gs1 = 2131231267;
    public static int gs2 = 2131231268;
    public static int gs3 = 2131231269;

    /**
     * gls1 to gls4 (2131231241 to 2131231244) come before glss1 (2131231245) because '1' sorts
     * before 's'.
     */
    public static int gls1 = 2131231241;
    public static int gls2 = 2131231242;
    public static int gls3 = 2131231243;
    public static int gls4 = 2131231244;

    public static int glss1 = 2131231245;
    public static int glss2 = 2131231246;
    public static int glss3 = 2131231247;
    public static int glss4 = 2131231248;

    public static int glwgl1 = 2131231249;
    public static int glwgl2 = 2131231250;
    public static int glwgl3 = 2131231251;
    public static int glwgl4 = 2131231252;

    public static int glws1 = 2131231253;
    public static int glws2 = 2131231254;
    public static int glws3 = 2131231255;
    public static int glws4 = 2131231256;

    public static int glwstar1 = 2131231257;
    public static int glwstar2 = 2131231258;
    public static int glwstar3 = 2131231259;

    public static int gold_n = 2131231260;

    public static int good = 2131231261;
    public static int good1 = 2131231262;

    public static int green_n = 2131231266;

    /**
     * heart1 to heart3 (2131231270 to 2131231272) and hert68_1 to hert68_3 (2131231277 to
     * 2131231279) are separate groups. A name that differs by one letter is a different id.
     */
    public static int heart1 = 2131231270;
    public static int heart2 = 2131231271;
    public static int heart3 = 2131231272;

    public static int hert68_1 = 2131231277;
    public static int hert68_2 = 2131231278;
    public static int hert68_3 = 2131231279;

    public static int hlight1 = 2131231280;

    /**
     * hrts1 to hrts3 start at 2131231282, one above home_btn_bg (2131231281), which is declared at
     * the end of the class.
     */
    public static int hrts1 = 2131231282;
    public static int hrts2 = 2131231283;
    public static int hrts3 = 2131231284;

    public static int hrtt1 = 2131231285;
    public static int hrtt2 = 2131231286;
    public static int hrtt3 = 2131231287;

    /**
     * The ic_ fields sort among themselves by the characters after the prefix, digits first. So
     * ic_1by1_n, ic_4by3_n and ic_9by16_n take 2131231295 to 2131231297, before ic_camera at
     * 2131231305.
     */
    public static int ic_1by1_n = 2131231295;
    public static int ic_4by3_n = 2131231296;
    public static int ic_9by16_n = 2131231297;
    /**
     * ic_camera (2131231305), ic_camera_dra (2131231306) and ic_camerabox (2131231307) show that
     * an unsuffixed name sorts first and that '_' sorts before 'b'.
     */
    public static int ic_camera = 2131231305;
    public static int ic_camera_dra = 2131231306;
    public static int ic_camerabox = 2131231307;
    public static int ic_cross_gif = 2131231315;
    public static int ic_delete_n = 2131231318;
    public static int ic_erase = 2131231319;
    public static int ic_facebook = 2131231320;
    /**
     * ic_gallerybox (2131231323) is one above ic_gallery, which is declared near the top of the
     * class at 2131231322.
     */
    public static int ic_gallerybox = 2131231323;
    public static int ic_gif_dra = 2131231324;
    public static int ic_gif_new = 2131231325;
    public static int ic_glitter1_new = 2131231326;
    public static int ic_home_n = 2131231327;
    public static int ic_instagram = 2131231330;
    public static int ic_launcher_background = 2131231332;
    public static int ic_launcher_foreground = 2131231333;
    public static int ic_loaderror = 2131231335;
    public static int ic_loading = 2131231336;
    public static int ic_moreapp = 2131231341;
    public static int ic_mycreation = 2131231350;
    public static int ic_mycreationbox = 2131231351;
    public static int ic_ourapps = 2131231355;
    public static int ic_pause_dra = 2131231356;
    public static int ic_sparkle_dra = 2131231364;
    public static int ic_stop_dra = 2131231365;
    public static int ic_switchcamera_n = 2131231366;
    /**
     * ic_torch1_n (2131231376) is below ic_torch_n (2131231377) because '1' sorts before '_'.
     */
    public static int ic_torch1_n = 2131231376;
    public static int ic_torch_n = 2131231377;
    public static int ic_video_dra = 2131231378;
    public static int ic_video_play = 2131231379;
    public static int ic_zoom_dra = 2131231383;
    /**
     * ic_mic_n and ic_mic1_n are declared against value order. ic_mic1_n is 2131231338 and
     * ic_mic_n is 2131231339, and both sit between ic_loading and ic_moreapp.
     */
    public static int ic_mic_n = 2131231339;
    public static int ic_mic1_n = 2131231338;

    /**
     * icon (2131231385) follows ic_zoom_dra (2131231383) because, after 'ic', '_' sorts before
     * 'o'.
     */
    public static int icon = 2131231385;

    /**
     * ilight1 (2131231404) is followed by the img_ fields declared at the end, 2131231405 to
     * 2131231408, and then by jlight1 at 2131231410.
     */
    public static int ilight1 = 2131231404;

    public static int jlight1 = 2131231410;

    public static int klight1 = 2131231412;

    /**
     * l1 to l4 (2131231413 to 2131231416) and le1 to le4 (2131231418 to 2131231421) are separate
     * runs, so le1 is not l1 + 4.
     */
    public static int l1 = 2131231413;
    public static int l2 = 2131231414;
    public static int l3 = 2131231415;
    public static int l4 = 2131231416;

    public static int le1 = 2131231418;
    public static int le2 = 2131231419;
    public static int le3 = 2131231420;
    public static int le4 = 2131231421;

    public static int llight1 = 2131231424;

    /**
     * love1 to love25 follow name order. love1 is 2131231426, love10 to love19 are 2131231427 to
     * 2131231436, love2 is 2131231437, and love20 to love25 are 2131231438 to 2131231443. love3 to
     * love9 then run 2131231444 to 2131231450.
     */
    public static int love1 = 2131231426;
    public static int love10 = 2131231427;
    public static int love11 = 2131231428;
    public static int love12 = 2131231429;
    public static int love13 = 2131231430;
    public static int love14 = 2131231431;
    public static int love15 = 2131231432;
    public static int love16 = 2131231433;
    public static int love17 = 2131231434;
    public static int love18 = 2131231435;
    public static int love19 = 2131231436;
    public static int love2 = 2131231437;
    public static int love20 = 2131231438;
    public static int love21 = 2131231439;
    public static int love22 = 2131231440;
    public static int love23 = 2131231441;
    public static int love24 = 2131231442;
    public static int love25 = 2131231443;
    public static int love3 = 2131231444;
    public static int love4 = 2131231445;
    public static int love5 = 2131231446;
    public static int love6 = 2131231447;
    public static int love7 = 2131231448;
    public static int love8 = 2131231449;
    public static int love9 = 2131231450;

    public static int mlight1 = 2131231472;

    /**
     * music1 to music25 repeat that layout from 2131231485. music2 is 2131231496, music3 is
     * 2131231503 and music9 ends the group at 2131231509, so music1 + 1 is music10 (2131231486).
     */
    public static int music1 = 2131231485;
    public static int music10 = 2131231486;
    public static int music11 = 2131231487;
    public static int music12 = 2131231488;
    public static int music13 = 2131231489;
    public static int music14 = 2131231490;
    public static int music15 = 2131231491;
    public static int music16 = 2131231492;
    public static int music17 = 2131231493;
    public static int music18 = 2131231494;
    public static int music19 = 2131231495;
    public static int music2 = 2131231496;
    public static int music20 = 2131231497;
    public static int music21 = 2131231498;
    public static int music22 = 2131231499;
    public static int music23 = 2131231500;
    public static int music24 = 2131231501;
    public static int music25 = 2131231502;
    public static int music3 = 2131231503;
    public static int music4 = 2131231504;
    public static int music5 = 2131231505;
    public static int music6 = 2131231506;
    public static int music7 = 2131231507;
    public static int music8 = 2131231508;
    public static int music9 = 2131231509;

    /**
     * ne1 to ne3 (2131231512 to 2131231514) sort before newborder (2131231515) because digits
     * precede 'w'.
     */
    public static int ne1 = 2131231512;
    public static int ne2 = 2131231513;
    public static int ne3 = 2131231514;

    public static int newborder = 2131231515;

    public static int nlight1 = 2131231516;

    public static int noir1 = 2131231517;
    public static int noir2 = 2131231518;
    public static int noir3 = 2131231519;

    public static int olight1 = 2131231538;

    public static int orange_n = 2131231539;

    /**
     * paint1_n to paint6_n are consecutive, 2131231541 to 2131231546, whereas abstract1_n to
     * abstract6_n step by 2.
     */
    public static int paint1_n = 2131231541;
    public static int paint2_n = 2131231542;
    public static int paint3_n = 2131231543;
    public static int paint4_n = 2131231544;
    public static int paint5_n = 2131231545;
    public static int paint6_n = 2131231546;

    /**
     * party1 to party25 take 2131231547 to 2131231571 in name order. party2 is 2131231558, party3
     * is 2131231565, and party9 at 2131231571 is the largest in the group.
     */
    public static int party1 = 2131231547;
    public static int party10 = 2131231548;
    public static int party11 = 2131231549;
    public static int party12 = 2131231550;
    public static int party13 = 2131231551;
    public static int party14 = 2131231552;
    public static int party15 = 2131231553;
    public static int party16 = 2131231554;
    public static int party17 = 2131231555;
    public static int party18 = 2131231556;
    public static int party19 = 2131231557;
    public static int party2 = 2131231558;
    public static int party20 = 2131231559;
    public static int party21 = 2131231560;
    public static int party22 = 2131231561;
    public static int party23 = 2131231562;
    public static int party24 = 2131231563;
    public static int party25 = 2131231564;
    public static int party3 = 2131231565;
    public static int party4 = 2131231566;
    public static int party5 = 2131231567;
    public static int party6 = 2131231568;
    public static int party7 = 2131231569;
    public static int party8 = 2131231570;
    public static int party9 = 2131231571;

    /**
     * peach_n (2131231582) and pecah_n (2131231583) are two separate fields with different values.
     * They are not aliases, and replacing one with the other selects a different id.
     */
    public static int peach_n = 2131231582;
    public static int pecah_n = 2131231583;
    public static int pink_n = 2131231584;

    public static int plight1 = 2131231585;

    /**
     * The pre_ fields form one unbroken run from 2131231586 (pre_abstract1) to 2131231673
     * (pre_yellow_n), sorted by the rest of the name. pre_abstract1 to pre_abstract6 are
     * consecutive while abstract1_n to abstract6_n step by 2, so neither group's values can be
     * derived from the other's by a fixed offset.
     */
    public static int pre_abstract1 = 2131231586;
    public static int pre_abstract2 = 2131231587;
    public static int pre_abstract3 = 2131231588;
    public static int pre_abstract4 = 2131231589;
    public static int pre_abstract5 = 2131231590;
    public static int pre_abstract6 = 2131231591;

    /**
     * pre_allure1 to pre_allure6 (2131231592 to 2131231597) each lie 760 above allure1 to allure6.
     * That equal gap follows only from both groups being consecutive; the class keeps no such
     * rule.
     */
    public static int pre_allure1 = 2131231592;
    public static int pre_allure2 = 2131231593;
    public static int pre_allure3 = 2131231594;
    public static int pre_allure4 = 2131231595;
    public static int pre_allure5 = 2131231596;
    public static int pre_allure6 = 2131231597;

    public static int pre_aurora1 = 2131231598;
    public static int pre_aurora2 = 2131231599;
    public static int pre_aurora3 = 2131231600;
    public static int pre_aurora4 = 2131231601;
    public static int pre_aurora5 = 2131231602;

    public static int pre_autumn1 = 2131231603;
    public static int pre_autumn2 = 2131231604;
    public static int pre_autumn3 = 2131231605;
    public static int pre_autumn4 = 2131231606;
    public static int pre_autumn5 = 2131231607;

    /**
     * pre_black_n (2131231608) sits between pre_autumn5 and pre_blossom1 with no gap on either
     * side, as every step of the pre_ run does.
     */
    public static int pre_black_n = 2131231608;

    public static int pre_blossom1 = 2131231609;
    public static int pre_blossom2 = 2131231610;
    public static int pre_blossom3 = 2131231611;
    public static int pre_blossom4 = 2131231612;

    public static int pre_blue_n = 2131231613;
    public static int pre_brown_n = 2131231614;

    public static int pre_charm1 = 2131231615;
    public static int pre_charm2 = 2131231616;
    public static int pre_charm3 = 2131231617;
    public static int pre_charm4 = 2131231618;
    public static int pre_charm5 = 2131231619;

    public static int pre_cloud1 = 2131231620;
    public static int pre_cloud2 = 2131231621;
    public static int pre_cloud3 = 2131231622;
    public static int pre_cloud4 = 2131231623;

    public static int pre_color1 = 2131231624;
    public static int pre_color2 = 2131231625;
    public static int pre_color3 = 2131231626;

    public static int pre_cotton1 = 2131231627;
    public static int pre_cotton2 = 2131231628;
    public static int pre_cotton3 = 2131231629;
    public static int pre_cotton4 = 2131231630;

    public static int pre_designer1 = 2131231631;
    public static int pre_designer2 = 2131231632;
    public static int pre_designer3 = 2131231633;
    public static int pre_designer4 = 2131231634;

    public static int pre_galaxy1 = 2131231635;
    public static int pre_galaxy2 = 2131231636;
    public static int pre_galaxy3 = 2131231637;
    public static int pre_galaxy4 = 2131231638;

    /**
     * pre_glomour and glomour are different fields, with values 2131231639 and 2131231229.
     */
    public static int pre_glomour = 2131231639;
    public static int pre_gold_n = 2131231640;
    public static int pre_green_n = 2131231641;

    public static int pre_noir1 = 2131231642;
    public static int pre_noir2 = 2131231643;
    public static int pre_noir3 = 2131231644;

    public static int pre_orange_n = 2131231645;

    public static int pre_paint1 = 2131231646;
    public static int pre_paint2 = 2131231647;
    public static int pre_paint3 = 2131231648;
    public static int pre_paint4 = 2131231649;
    public static int pre_paint5 = 2131231650;
    public static int pre_paint6 = 2131231651;

    public static int pre_peach_n = 2131231652;
    public static int pre_pink_n = 2131231653;
    public static int pre_purple_n = 2131231654;

    public static int pre_rainy1 = 2131231655;
    public static int pre_rainy2 = 2131231656;
    public static int pre_red_n = 2131231657;
    public static int pre_rose_n = 2131231658;

    public static int pre_silk1 = 2131231659;
    public static int pre_silk2 = 2131231660;
    public static int pre_silk3 = 2131231661;
    public static int pre_silk4 = 2131231662;
    public static int pre_silk5 = 2131231663;
    /**
     * pre_silver_n (2131231664) follows pre_silk5 because 'k' sorts before 'v', and pre_star1
     * follows at 2131231665.
     */
    public static int pre_silver_n = 2131231664;
    public static int pre_star1 = 2131231665;
    public static int pre_star2 = 2131231666;

    public static int pre_teal_n = 2131231667;

    public static int pre_white_n = 2131231668;

    public static int pre_winter1 = 2131231669;
    public static int pre_winter2 = 2131231670;
    public static int pre_winter3 = 2131231671;
    public static int pre_winter4 = 2131231672;

    /**
     * pre_yellow_n (2131231673) ends the pre_ run. premium_button (2131231674), declared at the
     * end of the class, comes next because '_' sorts before 'm'.
     */
    public static int pre_yellow_n = 2131231673;
    /**
     * pro1 (2131231677) is above premium_button_old (2131231676) because 'e' sorts before 'o' in
     * the third character.
     */
    public static int pro1 = 2131231677;

    public static int purple_n = 2131231678;

    public static int qlight1 = 2131231679;

    public static int rainy1_n = 2131231686;
    public static int rainy2_n = 2131231687;

    /**
     * Each ratioN has a ratioN_ partner, and '_' sorts after the digits. So ratio1 (2131231688) is
     * followed by ratio10 (2131231689) and ratio10_ (2131231690), and so on up to ratio15_
     * (2131231700), while ratio1_ comes only at 2131231701, just before ratio2.
     */
    public static int ratio1 = 2131231688;
    public static int ratio10 = 2131231689;
    public static int ratio10_ = 2131231690;
    public static int ratio11 = 2131231691;
    public static int ratio11_ = 2131231692;
    public static int ratio12 = 2131231693;
    public static int ratio12_ = 2131231694;
    public static int ratio13 = 2131231695;
    public static int ratio13_ = 2131231696;
    public static int ratio14 = 2131231697;
    public static int ratio14_ = 2131231698;
    public static int ratio15 = 2131231699;
    public static int ratio15_ = 2131231700;
    public static int ratio1_ = 2131231701;
    /**
     * From ratio2 on, each plain field is directly followed by its underscored one: ratio2 is
     * 2131231702 and ratio2_ is 2131231703. So ratioN_ equals ratioN + 1 for N from 2 to 15, but
     * not for N = 1, where the gap is 13.
     */
    public static int ratio2 = 2131231702;
    public static int ratio2_ = 2131231703;
    public static int ratio3 = 2131231704;
    public static int ratio3_ = 2131231705;
    public static int ratio4 = 2131231706;
    public static int ratio4_ = 2131231707;
    public static int ratio5 = 2131231708;
    public static int ratio5_ = 2131231709;
    public static int ratio6 = 2131231710;
    public static int ratio6_ = 2131231711;
    public static int ratio7 = 2131231712;
    public static int ratio7_ = 2131231713;
    public static int ratio8 = 2131231714;
    public static int ratio8_ = 2131231715;
    public static int ratio9 = 2131231716;
    public static int ratio9_ = 2131231717;

    public static int rdglw1 = 2131231718;
    public static int rdglw2 = 2131231719;
    public static int rdglw3 = 2131231720;

    public static int red_n = 2131231721;

    public static int rlight1 = 2131231724;

    public static int rose_n = 2131231725;

    /**
     * s1 to s4 (2131231736 to 2131231739) and scale1 to scale4 (2131231740 to 2131231743) run
     * without a gap.
     */
    public static int s1 = 2131231736;
    public static int s2 = 2131231737;
    public static int s3 = 2131231738;
    public static int s4 = 2131231739;

    public static int scale1 = 2131231740;
    public static int scale2 = 2131231741;
    public static int scale3 = 2131231742;
    public static int scale4 = 2131231743;


    /**
     * silk1_n to silk5_n are 2131231755 to 2131231759. seek_bar_thumb_size, select_photo_selection
     * and selection_image, declared at the end, hold 2131231744, 2131231747 and 2131231749,
     * between scale4 and silk1_n.
     */
    public static int silk1_n = 2131231755;
    public static int silk2_n = 2131231756;
    public static int silk3_n = 2131231757;
    public static int silk4_n = 2131231758;
    public static int silk5_n = 2131231759;

    public static int silver_n = 2131231760;

    public static int slight1 = 2131231761;

    /**
     * sparkle1 to sparkle25 take 2131231763 to 2131231787 in name order, so sparkle2 is 2131231774
     * and sparkle9 holds the largest value.
     */
    public static int sparkle1 = 2131231763;
    public static int sparkle10 = 2131231764;
    public static int sparkle11 = 2131231765;
    public static int sparkle12 = 2131231766;
    public static int sparkle13 = 2131231767;
    public static int sparkle14 = 2131231768;
    public static int sparkle15 = 2131231769;
    public static int sparkle16 = 2131231770;
    public static int sparkle17 = 2131231771;
    public static int sparkle18 = 2131231772;
    public static int sparkle19 = 2131231773;
    public static int sparkle2 = 2131231774;
    public static int sparkle20 = 2131231775;
    public static int sparkle21 = 2131231776;
    public static int sparkle22 = 2131231777;
    public static int sparkle23 = 2131231778;
    public static int sparkle24 = 2131231779;
    public static int sparkle25 = 2131231780;
    public static int sparkle3 = 2131231781;
    public static int sparkle4 = 2131231782;
    public static int sparkle5 = 2131231783;
    public static int sparkle6 = 2131231784;
    public static int sparkle7 = 2131231785;
    public static int sparkle8 = 2131231786;
    public static int sparkle9 = 2131231787;

    /**
     * splashbg (2131231788) sits between sparkle9 and sports1 because 'a' sorts before 'l' and 'l'
     * before 'o'.
     */
    public static int splashbg = 2131231788;

    /**
     * sports1 to sports25 run 2131231789 to 2131231813 in the same name order: sports2 is
     * 2131231800 and sports3 is 2131231807.
     */
    public static int sports1 = 2131231789;
    public static int sports10 = 2131231790;
    public static int sports11 = 2131231791;
    public static int sports12 = 2131231792;
    public static int sports13 = 2131231793;
    public static int sports14 = 2131231794;
    public static int sports15 = 2131231795;
    public static int sports16 = 2131231796;
    public static int sports17 = 2131231797;
    public static int sports18 = 2131231798;
    public static int sports19 = 2131231799;
    public static int sports2 = 2131231800;
    public static int sports20 = 2131231801;
    public static int sports21 = 2131231802;
    public static int sports22 = 2131231803;
    public static int sports23 = 2131231804;
    public static int sports24 = 2131231805;
    public static int sports25 = 2131231806;
    public static int sports3 = 2131231807;
    public static int sports4 = 2131231808;
    public static int sports5 = 2131231809;
    public static int sports6 = 2131231810;
    public static int sports7 = 2131231811;
    public static int sports8 = 2131231812;
    public static int sports9 = 2131231813;

    /**
     * squareborder (2131231814) is one above sports9 and one below ss1 (2131231815).
     */
    public static int squareborder = 2131231814;

    public static int ss1 = 2131231815;
    public static int ss2 = 2131231816;
    public static int ss3 = 2131231817;
    public static int ss4 = 2131231818;

    public static int st1 = 2131231819;
    public static int st2 = 2131231820;
    public static int st3 = 2131231821;
    public static int st4 = 2131231822;

    /**
     * star1, star1_texture, star1_texure and star2 are four distinct fields with values
     * 2131231823, 2131231824, 2131231825 and 2131231826. star1_texture sorts before star1_texure
     * because 't' precedes 'u' at that position, so those two are declared in the reverse of their
     * value order.
     */
    public static int star1 = 2131231823;
    public static int star1_texure = 2131231825;
    public static int star1_texture = 2131231824;
    public static int star2 = 2131231826;
    public static int star2_texture = 2131231827;
    public static int star3 = 2131231828;
    public static int star4 = 2131231829;

    /**
     * The sticker fields sort by the characters after 'sticker'. sticker10_n (2131231830) comes
     * first, and sticker2_n (2131231837) comes after sticker22_n because '2' sorts before '_'.
     * sticker17 (2131231833) and sticker17_n (2131231834) are separate ids.
     */
    public static int sticker10_n = 2131231830;
    public static int sticker14_n = 2131231831;
    public static int sticker16_n = 2131231832;
    public static int sticker17 = 2131231833;
    public static int sticker17_n = 2131231834;
    public static int sticker21_n = 2131231835;
    public static int sticker22_n = 2131231836;
    public static int sticker2_n = 2131231837;
    public static int sticker30_n = 2131231838;
    public static int sticker33_n = 2131231839;
    public static int sticker40_n = 2131231840;
    public static int sticker5_n = 2131231841;
    public static int sticker6_n = 2131231842;
    public static int sticker7_n = 2131231843;

    public static int strr1 = 2131231849;
    public static int strr2 = 2131231850;
    public static int strr3 = 2131231851;

    /**
     * tattoo1 to tattoo20 take 2131231858 to 2131231877. tattoo10 to tattoo19 follow tattoo1,
     * tattoo2 is 2131231869, tattoo20 is 2131231870, and tattoo3 to tattoo9 end at 2131231877.
     */
    public static int tattoo1 = 2131231858;
    public static int tattoo10 = 2131231859;
    public static int tattoo11 = 2131231860;
    public static int tattoo12 = 2131231861;
    public static int tattoo13 = 2131231862;
    public static int tattoo14 = 2131231863;
    public static int tattoo15 = 2131231864;
    public static int tattoo16 = 2131231865;
    public static int tattoo17 = 2131231866;
    public static int tattoo18 = 2131231867;
    public static int tattoo19 = 2131231868;
    public static int tattoo2 = 2131231869;
    public static int tattoo20 = 2131231870;
    public static int tattoo3 = 2131231871;
    public static int tattoo4 = 2131231872;
    public static int tattoo5 = 2131231873;
    public static int tattoo6 = 2131231874;
    public static int tattoo7 = 2131231875;
    public static int tattoo8 = 2131231876;
    public static int tattoo9 = 2131231877;

    /**
     * td1 to td4 (2131231878 to 2131231881) and teal_n (2131231882) are consecutive. The test_ and
     * text_ fields declared at the end fall between teal_n and tlight1.
     */
    public static int td1 = 2131231878;
    public static int td2 = 2131231879;
    public static int td3 = 2131231880;
    public static int td4 = 2131231881;

    public static int teal_n = 2131231882;
    public static int tlight1 = 2131231901;

    public static int transparent = 2131231909;

    public static int ulight1 = 2131231910;

    /**
     * valentine1 to valentine25 span 2131231913 to 2131231937 in name order. valentine1 + 1 is
     * valentine10 (2131231914), and valentine2 is 2131231924.
     */
    public static int valentine1 = 2131231913;
    public static int valentine10 = 2131231914;
    public static int valentine11 = 2131231915;
    public static int valentine12 = 2131231916;
    public static int valentine13 = 2131231917;
    public static int valentine14 = 2131231918;
    public static int valentine15 = 2131231919;
    public static int valentine16 = 2131231920;
    public static int valentine17 = 2131231921;
    public static int valentine18 = 2131231922;
    public static int valentine19 = 2131231923;
    public static int valentine2 = 2131231924;
    public static int valentine20 = 2131231925;
    public static int valentine21 = 2131231926;
    public static int valentine22 = 2131231927;
    public static int valentine23 = 2131231928;
    public static int valentine24 = 2131231929;
    public static int valentine25 = 2131231930;
    public static int valentine3 = 2131231931;
    public static int valentine4 = 2131231932;
    public static int valentine5 = 2131231933;
    public static int valentine6 = 2131231934;
    public static int valentine7 = 2131231935;
    public static int valentine8 = 2131231936;
    public static int valentine9 = 2131231937;

    public static int vlight1 = 2131231941;

    /**
     * white_n (2131231945) is one above watermark_bg (2131231944), which is declared near the end
     * of the class, because 'a' sorts before 'h'.
     */
    public static int white_n = 2131231945;

    /**
     * winter1_n to winter4_n (2131231946 to 2131231949) are consecutive, while pre_winter1 to
     * pre_winter4 are 2131231669 to 2131231672.
     */
    public static int winter1_n = 2131231946;
    public static int winter2_n = 2131231947;
    public static int winter3_n = 2131231948;
    public static int winter4_n = 2131231949;

    public static int wlight1 = 2131231950;

    /**
     * ws1 to ws4 (2131231951 to 2131231954) come before wss1 to wss4 (2131231955 to 2131231958)
     * because digits sort before 's'.
     */
    public static int ws1 = 2131231951;
    public static int ws2 = 2131231952;
    public static int ws3 = 2131231953;
    public static int ws4 = 2131231954;

    public static int wss1 = 2131231955;
    public static int wss2 = 2131231956;
    public static int wss3 = 2131231957;
    public static int wss4 = 2131231958;


    public static int xlight1 = 2131231959;

    /**
     * yell1 to yell4 (2131231961 to 2131231964) sort before yellow_n (2131231965) because '1' to
     * '4' precede 'o'.
     */
    public static int yell1 = 2131231961;
    public static int yell2 = 2131231962;
    public static int yell3 = 2131231963;
    public static int yell4 = 2131231964;

    public static int yellow_n = 2131231965;

    /**
     * ylight1 (2131231966) holds the largest value in the class. Every field declared after it
     * holds a smaller value and belongs earlier in name order.
     */
    public static int ylight1 = 2131231966;

    /**
     * round_bg (2131231726) and round_bg_white (2131231727) sit between rose_n (2131231725) and
     * round_solid_bg (2131231728) by value.
     */
    public static int round_bg = 2131231726;
    public static int round_bg_white = 2131231727;
    /**
     * premium_button (2131231674), premium_button_1 (2131231675, declared further down) and
     * premium_button_old (2131231676) are three distinct ids, ordered that way because '1' sorts
     * before 'o'.
     */
    public static int premium_button = 2131231674;
    public static int premium_button_old = 2131231676;
    public static int btn_border = 2131230917;

    /**
     * round_solid_bg (2131231728), round_solid_bg_gray_border_view_all (2131231731) and
     * round_solid_bg_stoke (2131231732) sort by the text after the shared prefix, with 'g' before
     * 's'.
     */
    public static int round_solid_bg = 2131231728;
    public static int round_solid_bg_gray_border_view_all = 2131231731;
    public static int round_solid_bg_stoke = 2131231732;
    public static int premium_button_1 = 2131231675;
    /**
     * text_selector (2131231888) and text_selector1 (2131231889) are distinct, and the unsuffixed
     * name is the smaller.
     */
    public static int text_selector = 2131231888;
    public static int text_selector1 = 2131231889;
    public static int right_arrow = 2131231722;

    /**
     * home_btn_bg (2131231281) sits between hlight1 (2131231280) and hrts1 (2131231282) by value.
     */
    public static int home_btn_bg = 2131231281;

    /**
     * filter_cross_button (2131231129) falls between f4 and fire1 by value. img_selection
     * (2131231408) follows img_circle_solid (2131231407) because 'c' sorts before 's'.
     */
    public static int filter_cross_button = 2131231129;
    public static int img_selection = 2131231408;

    /**
     * img_circle_selection, img_circle_selection_new and img_circle_solid are 2131231405,
     * 2131231406 and 2131231407. 'selection' sorts before 'solid' because 'e' precedes 'o'.
     */
    public static int img_circle_selection = 2131231405;
    public static int img_circle_selection_new = 2131231406;
    public static int img_circle_solid = 2131231407;
    /**
     * seek_bar_thumb_size (2131231744) comes directly after scale4 (2131231743) because 'c' sorts
     * before 'e'.
     */
    public static int seek_bar_thumb_size = 2131231744;
    public static int selection_image = 2131231749;
    public static int watermark_bg = 2131231944;
    public static int test_bg_image = 2131231883;
    /**
     * select_photo_selection (2131231747) is below selection_image (2131231749) because '_' sorts
     * before 'i'.
     */
    public static int select_photo_selection = 2131231747;
    /**
     * test_user_image (2131231886) and testglitter (2131231887) are adjacent, with '_' sorting
     * before 'g'. test_bg_image at 2131231883 is the smallest of the three test names.
     */
    public static int test_user_image = 2131231886;
    public static int testglitter = 2131231887;


}
