/*
 * Supplies the app's fixed content lists from one shared catalog: text labels, five groups of
 * texture presets, and sticker categories. Each preset is a TextureItem built from three strings.
 * Each sticker category pairs a title with a list of sticker names. Sticker titles are read
 * through GlitterPhoto.getInstance().getResources(), so that object must be available before
 * getStickerCategories is first called. The labels and presets fields are overwritten by each
 * getter and hold only the most recently built list.
 */
package app.glitter.content;

import com.Evtezo.GlitterPhotoEffects.utils.GlitterPhoto;

import java.util.ArrayList;

import app.sticker.StickerCategory;
import app.drawables.StringRes;
import app.texture.TextureItem;

/**
 * Holds the fixed lists of labels, texture presets and sticker categories. Only
 * getStickerCategories caches its result; every other getter builds a new list on each call.
 */
public class GlitterCatalog {

    /**
     * Created by the first getInstance call and reused after that.
     */
    private static GlitterCatalog instance;

    /**
     * Written by both getCategoryNames and getBlendModes; each call assigns a new list, so lists
     * already handed out are not changed by later calls.
     */
    private ArrayList<String> labels;
    /**
     * Written by all five preset getters in the same way, so it holds whichever preset list was
     * built last.
     */
    private ArrayList<TextureItem> presets;
    /**
     * Null until getStickerCategories first runs. After that, the same list is handed to every
     * caller.
     */
    private ArrayList<StickerCategory> categories;

    /**
     * No constructor is declared, so a new catalog sets no fields and nothing is built until a
     * getter runs.
     */
    public static GlitterCatalog getInstance() {
        if (instance == null) {
            instance = new GlitterCatalog();
        }
        return instance;
    }

    /**
     * Builds five labels; that count matches the five preset getters below, each of which returns
     * 15 items.
     */
    public ArrayList<String> getCategoryNames() {
        // Assigning a new list instead of clearing the old one keeps any list returned earlier,
        // including one from getBlendModes, unchanged.
        labels = new ArrayList<String>();
        labels.add("Glitter");
        labels.add("Glamour");
        labels.add("Artistic");
        labels.add("Fabric");
        labels.add("Seasonal");
        return labels;
    }

    /**
     * Builds six labels in a fixed order, so position 0 is Normal and position 5 is Overlay.
     */
    public ArrayList<String> getBlendModes() {
        labels = new ArrayList<String>();
        labels.add("Normal");
        labels.add("Darken");
        labels.add("Multiply");
        labels.add("Lighten");
        labels.add("Screen");
        labels.add("Overlay");
        return labels;
    }

    /**
     * Each call allocates 15 new TextureItem objects. In every row the first string is the second
     * with a pre_ prefix, for example pre_gold_n and gold_n, and the third is the capitalised name
     * Gold.
     */
    public ArrayList<TextureItem> getColorPresets() {
        presets = new ArrayList<TextureItem>();
        presets.add(new TextureItem("pre_black_n", "black_n", "Black"));
        presets.add(new TextureItem("pre_blue_n", "blue_n", "Blue"));
        presets.add(new TextureItem("pre_brown_n", "brown_n", "Brown"));
        presets.add(new TextureItem("pre_gold_n", "gold_n", "Gold"));
        presets.add(new TextureItem("pre_green_n", "green_n", "Green"));
        presets.add(new TextureItem("pre_orange_n", "orange_n", "Orange"));
        presets.add(new TextureItem("pre_peach_n", "peach_n", "Peach"));
        presets.add(new TextureItem("pre_pink_n", "pink_n", "Pink"));
        presets.add(new TextureItem("pre_purple_n", "purple_n", "Purple"));
        presets.add(new TextureItem("pre_red_n", "red_n", "Red"));
        presets.add(new TextureItem("pre_rose_n", "rose_n", "Rose"));
        presets.add(new TextureItem("pre_silver_n", "silver_n", "Silver"));
        presets.add(new TextureItem("pre_teal_n", "teal_n", "Teal"));
        presets.add(new TextureItem("pre_white_n", "white_n", "White"));
        presets.add(new TextureItem("pre_yellow_n", "yellow_n", "Yellow"));
        return presets;
    }

    /**
     * Same 15-entry layout, but the second string has no _n suffix, for example pre_noir2 and
     * noir2.
     */
    public ArrayList<TextureItem> getFashionPresets() {
        presets = new ArrayList<TextureItem>();
        presets.add(new TextureItem("pre_allure1", "allure1", "Allure1"));
        presets.add(new TextureItem("pre_allure2", "allure2", "Allure2"));
        presets.add(new TextureItem("pre_allure3", "allure3", "Allure3"));
        presets.add(new TextureItem("pre_allure4", "allure4", "Allure4"));
        presets.add(new TextureItem("pre_allure5", "allure5", "Allure5"));
        presets.add(new TextureItem("pre_allure6", "allure6", "Allure6"));
        presets.add(new TextureItem("pre_charm1", "charm1", "Charm1"));
        presets.add(new TextureItem("pre_charm2", "charm2", "Charm2"));
        presets.add(new TextureItem("pre_charm3", "charm3", "Charm3"));
        presets.add(new TextureItem("pre_charm4", "charm4", "Charm4"));
        presets.add(new TextureItem("pre_charm5", "charm5", "Charm5"));
        presets.add(new TextureItem("pre_glomour", "glomour", "Glomour"));
        presets.add(new TextureItem("pre_noir1", "noir1", "Noir1"));
        presets.add(new TextureItem("pre_noir2", "noir2", "Noir2"));
        presets.add(new TextureItem("pre_noir3", "noir3", "Noir3"));
        return presets;
    }

    /**
     * Here the second string adds _n to the first string's stem, for example pre_paint3 gives
     * paint3_n, unlike the fashion list.
     */
    public ArrayList<TextureItem> getArtPresets() {
        presets = new ArrayList<TextureItem>();
        presets.add(new TextureItem("pre_abstract1", "abstract1_n", "Abstract1"));
        presets.add(new TextureItem("pre_abstract2", "abstract2_n", "Abstract2"));
        presets.add(new TextureItem("pre_abstract3", "abstract3_n", "Abstract3"));
        presets.add(new TextureItem("pre_abstract4", "abstract4_n", "Abstract4"));
        presets.add(new TextureItem("pre_abstract5", "abstract5_n", "Abstract5"));
        presets.add(new TextureItem("pre_abstract6", "abstract6_n", "Abstract6"));
        // Color1 to Color3 sit between the Abstract and Paint runs; callers receive entries in
        // this order.
        presets.add(new TextureItem("pre_color1", "color1_n", "Color1"));
        presets.add(new TextureItem("pre_color2", "color2_n", "Color2"));
        presets.add(new TextureItem("pre_color3", "color3_n", "Color3"));
        presets.add(new TextureItem("pre_paint1", "paint1_n", "Paint1"));
        presets.add(new TextureItem("pre_paint2", "paint2_n", "Paint2"));
        presets.add(new TextureItem("pre_paint3", "paint3_n", "Paint3"));
        presets.add(new TextureItem("pre_paint4", "paint4_n", "Paint4"));
        presets.add(new TextureItem("pre_paint5", "paint5_n", "Paint5"));
        presets.add(new TextureItem("pre_paint6", "paint6_n", "Paint6"));
        return presets;
    }

    /**
     * Fifteen entries in runs of four cotton, four designer, two fur and five silk, with the same
     * _n pattern as the art list.
     */
    public ArrayList<TextureItem> getFabricPresets() {
        presets = new ArrayList<TextureItem>();
        presets.add(new TextureItem("pre_cotton1", "cotton1_n", "Cotton1"));
        presets.add(new TextureItem("pre_cotton2", "cotton2_n", "Cotton2"));
        presets.add(new TextureItem("pre_cotton3", "cotton3_n", "Cotton3"));
        presets.add(new TextureItem("pre_cotton4", "cotton4_n", "Cotton4"));
        presets.add(new TextureItem("pre_designer1", "designer1_n", "Designer1"));
        presets.add(new TextureItem("pre_designer2", "designer2_n", "Designer2"));
        presets.add(new TextureItem("pre_designer3", "designer3_n", "Designer3"));
        presets.add(new TextureItem("pre_designer4", "designer4_n", "Designer4"));

        // These two rows use fur1 and fur2 as the first string, without the pre_ prefix used by
        // the other rows.
        presets.add(new TextureItem("fur1", "fur1_n", "Fur1"));
        presets.add(new TextureItem("fur2", "fur2_n", "Fur2"));
        presets.add(new TextureItem("pre_silk1", "silk1_n", "Silk1"));
        presets.add(new TextureItem("pre_silk2", "silk2_n", "Silk2"));
        presets.add(new TextureItem("pre_silk3", "silk3_n", "Silk3"));
        presets.add(new TextureItem("pre_silk4", "silk4_n", "Silk4"));
        presets.add(new TextureItem("pre_silk5", "silk5_n", "Silk5"));
        return presets;
    }

    /**
     * Fifteen entries: five autumn, four blossom, two rainy and four winter, again with the _n
     * pattern on the second string.
     */
    public ArrayList<TextureItem> getSeasonPresets() {
        presets = new ArrayList<TextureItem>();
        presets.add(new TextureItem("pre_autumn1", "autumn1_n", "Autumn1"));
        presets.add(new TextureItem("pre_autumn2", "autumn2_n", "Autumn2"));
        presets.add(new TextureItem("pre_autumn3", "autumn3_n", "Autumn3"));
        presets.add(new TextureItem("pre_autumn4", "autumn4_n", "Autumn4"));
        presets.add(new TextureItem("pre_autumn5", "autumn5_n", "Autumn5"));
        presets.add(new TextureItem("pre_blossom1", "blossom1_n", "Blossom1"));
        presets.add(new TextureItem("pre_blossom2", "blossom2_n", "Blossom2"));
        presets.add(new TextureItem("pre_blossom3", "blossom3_n", "Blossom3"));
        presets.add(new TextureItem("pre_blossom4", "blossom4_n", "Blossom4"));
        presets.add(new TextureItem("pre_rainy1", "rainy1_n", "Rainy1"));
        presets.add(new TextureItem("pre_rainy2", "rainy2_n", "Rainy2"));
        presets.add(new TextureItem("pre_winter1", "winter1_n", "Winter1"));
        presets.add(new TextureItem("pre_winter2", "winter2_n", "Winter2"));
        presets.add(new TextureItem("pre_winter3", "winter3_n", "Winter3"));
        presets.add(new TextureItem("pre_winter4", "winter4_n", "Winter4"));
        return presets;
    }

    /**
     * Builds nine categories holding 240 sticker names on the first call, then returns the cached
     * list on every later call. Titles are resolved from resources only once, so a later change in
     * the resources, such as a locale switch, does not change them.
     */
    public ArrayList<StickerCategory> getStickerCategories() {
        // The field is assigned before any category is added, so it becomes non-null as soon as a
        // build begins.
        if (categories != null) return categories;
        categories = new ArrayList<StickerCategory>();
        // Names added here are passed to the StickerCategory constructor at the end of each block.
        ArrayList<String> files = new ArrayList<String>();

        //LOVE CATEGORY
        files.add("love1");
        // Names use a stem plus a number counting up from 1; the love run goes from 1 to 25.
        files.add("love2");
        files.add("love3");
        files.add("love4");
        files.add("love5");
        files.add("love6");
        files.add("love7");
        files.add("love8");
        files.add("love9");
        files.add("love10");
        files.add("love11");
        files.add("love12");
        files.add("love13");
        files.add("love14");
        files.add("love15");
        files.add("love16");
        files.add("love17");
        files.add("love18");
        files.add("love19");
        files.add("love20");
        files.add("love21");
        files.add("love22");
        files.add("love23");
        files.add("love24");
        files.add("love25");
        // First category, index 0 in the returned list; its title comes from the StringRes.love
        // resource.
        categories.add(new StickerCategory(GlitterPhoto.getInstance().getResources().getString(StringRes.love), files));

        files.clear();

        //PARTY CATEGORY
        files.add("party1");
        // Party run, 1 to 25.
        files.add("party2");
        files.add("party3");
        files.add("party4");
        files.add("party5");
        files.add("party6");
        files.add("party7");
        files.add("party8");
        files.add("party9");
        files.add("party10");
        files.add("party11");
        files.add("party12");
        files.add("party13");
        files.add("party14");
        files.add("party15");
        files.add("party16");
        files.add("party17");
        files.add("party18");
        files.add("party19");
        files.add("party20");
        files.add("party21");
        files.add("party22");
        files.add("party23");
        files.add("party24");
        files.add("party25");
        // Index 1, titled from StringRes.party.
        categories.add(new StickerCategory(GlitterPhoto.getInstance().getResources().getString(StringRes.party), files));

        files.clear();

        //SMILEY CATEGORY
        files.add("emoji1");
        // The stem is emoji, and this is the largest run, 1 to 40.
        files.add("emoji2");
        files.add("emoji3");
        files.add("emoji4");
        files.add("emoji5");
        files.add("emoji6");
        files.add("emoji7");
        files.add("emoji8");
        files.add("emoji9");
        files.add("emoji10");
        files.add("emoji11");
        files.add("emoji12");
        files.add("emoji13");
        files.add("emoji14");
        files.add("emoji15");
        files.add("emoji16");
        files.add("emoji17");
        files.add("emoji18");
        files.add("emoji19");
        files.add("emoji20");
        files.add("emoji21");
        files.add("emoji22");
        files.add("emoji23");
        files.add("emoji24");
        files.add("emoji25");
        files.add("emoji26");
        files.add("emoji27");
        files.add("emoji28");
        files.add("emoji29");
        files.add("emoji30");
        files.add("emoji31");
        files.add("emoji32");
        files.add("emoji33");
        files.add("emoji34");
        files.add("emoji35");
        files.add("emoji36");
        files.add("emoji37");
        files.add("emoji38");
        files.add("emoji39");
        files.add("emoji40");
        // Index 2; the title key is smiley even though the sticker names use the emoji stem.
        categories.add(new StickerCategory(GlitterPhoto.getInstance().getResources().getString(StringRes.smiley), files));

        files.clear();

        //VALENTINE CATEGORY
        files.add("valentine1");
        // Valentine run, 1 to 25.
        files.add("valentine2");
        files.add("valentine3");
        files.add("valentine4");
        files.add("valentine5");
        files.add("valentine6");
        files.add("valentine7");
        files.add("valentine8");
        files.add("valentine9");
        files.add("valentine10");
        files.add("valentine11");
        files.add("valentine12");
        files.add("valentine13");
        files.add("valentine14");
        files.add("valentine15");
        files.add("valentine16");
        files.add("valentine17");
        files.add("valentine18");
        files.add("valentine19");
        files.add("valentine20");
        files.add("valentine21");
        files.add("valentine22");
        files.add("valentine23");
        files.add("valentine24");
        files.add("valentine25");
        // Index 3, titled from StringRes.valentine.
        categories.add(new StickerCategory(GlitterPhoto.getInstance().getResources().getString(StringRes.valentine), files));

        files.clear();

        //SPORT CATEGORY
        files.add("sports1");
        // The stem is sports, plural, to match the title key below; it runs 1 to 25.
        files.add("sports2");
        files.add("sports3");
        files.add("sports4");
        files.add("sports5");
        files.add("sports6");
        files.add("sports7");
        files.add("sports8");
        files.add("sports9");
        files.add("sports10");
        files.add("sports11");
        files.add("sports12");
        files.add("sports13");
        files.add("sports14");
        files.add("sports15");
        files.add("sports16");
        files.add("sports17");
        files.add("sports18");
        files.add("sports19");
        files.add("sports20");
        files.add("sports21");
        files.add("sports22");
        files.add("sports23");
        files.add("sports24");
        files.add("sports25");
        // Index 4.
        categories.add(new StickerCategory(GlitterPhoto.getInstance().getResources().getString(StringRes.sports), files));

        files.clear();

        //BIRTHDAY CATEGORY
        files.add("birthday1");
        // Birthday run, 1 to 25.
        files.add("birthday2");
        files.add("birthday3");
        files.add("birthday4");
        files.add("birthday5");
        files.add("birthday6");
        files.add("birthday7");
        files.add("birthday8");
        files.add("birthday9");
        files.add("birthday10");
        files.add("birthday11");
        files.add("birthday12");
        files.add("birthday13");
        files.add("birthday14");
        files.add("birthday15");
        files.add("birthday16");
        files.add("birthday17");
        files.add("birthday18");
        files.add("birthday19");
        files.add("birthday20");
        files.add("birthday21");
        files.add("birthday22");
        files.add("birthday23");
        files.add("birthday24");
        files.add("birthday25");
        // Index 5.
        categories.add(new StickerCategory(GlitterPhoto.getInstance().getResources().getString(StringRes.birthday), files));

        files.clear();

        //MUSIC CATEGORY
        files.add("music1");
        // Music run, 1 to 25.
        files.add("music2");
        files.add("music3");
        files.add("music4");
        files.add("music5");
        files.add("music6");
        files.add("music7");
        files.add("music8");
        files.add("music9");
        files.add("music10");
        files.add("music11");
        files.add("music12");
        files.add("music13");
        files.add("music14");
        files.add("music15");
        files.add("music16");
        files.add("music17");
        files.add("music18");
        files.add("music19");
        files.add("music20");
        files.add("music21");
        files.add("music22");
        files.add("music23");
        files.add("music24");
        files.add("music25");
        // Index 6.
        categories.add(new StickerCategory(GlitterPhoto.getInstance().getResources().getString(StringRes.music), files));

        files.clear();

        //TATOO CATEGORY
        files.add("tattoo1");
        // Tattoo run is shorter, 1 to 20.
        files.add("tattoo2");
        files.add("tattoo3");
        files.add("tattoo4");
        files.add("tattoo5");
        files.add("tattoo6");
        files.add("tattoo7");
        files.add("tattoo8");
        files.add("tattoo9");
        files.add("tattoo10");
        files.add("tattoo11");
        files.add("tattoo12");
        files.add("tattoo13");
        files.add("tattoo14");
        files.add("tattoo15");
        files.add("tattoo16");
        files.add("tattoo17");
        files.add("tattoo18");
        files.add("tattoo19");
        files.add("tattoo20");
        // Index 7, titled from StringRes.tattoo.
        categories.add(new StickerCategory(GlitterPhoto.getInstance().getResources().getString(StringRes.tattoo), files));
        files.clear();

        //COMIC CATEGORY
        files.add("comic1");
        // Comic run, 1 to 30.
        files.add("comic2");
        files.add("comic3");
        files.add("comic4");
        files.add("comic5");
        files.add("comic6");
        files.add("comic7");
        files.add("comic8");
        files.add("comic9");
        files.add("comic10");
        files.add("comic11");
        files.add("comic12");
        files.add("comic13");
        files.add("comic14");
        files.add("comic15");
        files.add("comic16");
        files.add("comic17");
        files.add("comic18");
        files.add("comic19");
        files.add("comic20");
        files.add("comic21");
        files.add("comic22");
        files.add("comic23");
        files.add("comic24");
        files.add("comic25");
        files.add("comic26");
        files.add("comic27");
        files.add("comic28");
        files.add("comic29");
        files.add("comic30");

        // Index 8, the last category.
        categories.add(new StickerCategory(GlitterPhoto.getInstance().getResources().getString(StringRes.comic), files));

        files.clear();
        // Returns the object stored in the field itself, so a caller that edits it changes what
        // every later call sees.
        return categories;
    }
}
