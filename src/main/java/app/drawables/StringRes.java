/*
 * Copies string resource ids from the generated R class into static fields that other code can
 * read or reassign at run time. Each field holds its R value from class initialization until some
 * code assigns it.
 */
package app.drawables;

import com.Evtezo.GlitterPhotoEffects.R;

/**
 * String resource ids, held as mutable static ints like the other id classes.
 */
public abstract class StringRes {
    public static int add_id = R.string.add_id;
    public static int deviceId = R.string.deviceId;
    public static int nativeadd = R.string.nativeadd;
    public static int openAd = R.string.openAd;
    /**
     * This holds the resource id, not the link text; callers get the text with getString.
     */
    public static int privacyPolicyUrl = R.string.privacyPolicyUrl;
    public static int something_wrong = R.string.something_wrong;
    public static int give_permission_access = R.string.give_permission_access;
    public static int managePurchase = R.string.managePurchase;
    public static int video_new = R.string.video_new;
    public static int image_new = R.string.image_new;
    public static int love = R.string.love;
    public static int party = R.string.party;
    public static int smiley = R.string.smiley;
    public static int valentine = R.string.valentine;
    public static int sports = R.string.sports;
    public static int birthday = R.string.birthday;
    public static int music = R.string.music;
    public static int tattoo = R.string.tattoo;
    public static int comic = R.string.comic;
}
