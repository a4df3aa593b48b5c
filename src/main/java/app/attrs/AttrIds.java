/*
 * Holds a fixed set of integer attribute identifiers as public static fields, all assigned once in
 * the static initializer below when the class is first initialized, and read by other code by
 * name.
 */
package app.attrs;

/**
 * Abstract, so it cannot be instantiated directly; every member is static.
 */
public abstract class AttrIds {
    /**
     * The fields are not final, so they are not compile-time constants: readers see the value the
     * static block assigned, and any code may reassign them.
     */
    public static int alpha, fastScrollEnabled, fastScrollHorizontalThumbDrawable, fastScrollHorizontalTrackDrawable,
            fastScrollVerticalThumbDrawable, fastScrollVerticalTrackDrawable, fontProviderAuthority,
            fontProviderCerts, fontProviderFetchStrategy, fontProviderFetchTimeout, fontProviderPackage,
            fontProviderQuery, font, fontStyle, fontVariationSettings, fontWeight,
            layoutManager, reverseLayout, spanCount, stackFromEnd, ttcIndex, recyclerViewStyle;

    static {
        // Runs once at class initialization, before any of these fields is first read through this
        // class.
        alpha = 2130968624;
        fastScrollEnabled = 2130969012;
        fastScrollHorizontalThumbDrawable = 2130969013;
        fastScrollHorizontalTrackDrawable = 2130969014;
        fastScrollVerticalThumbDrawable = 2130969015;
        fastScrollVerticalTrackDrawable = 2130969016;
        fontProviderAuthority = 2130969041;
        fontProviderCerts = 2130969042;
        fontProviderFetchStrategy = 2130969043;
        fontProviderFetchTimeout = 2130969044;
        fontProviderPackage = 2130969045;
        fontProviderQuery = 2130969046;
        font = 2130969038;
        fontStyle = 2130969048;
        fontVariationSettings = 2130969049;
        fontWeight = 2130969050;
        layoutManager = 2130969141;
        reverseLayout = 2130969403;
        spanCount = 2130969456;
        stackFromEnd = 2130969468;
        ttcIndex = 2130969642;
        recyclerViewStyle = 2130969398;
    }
}
