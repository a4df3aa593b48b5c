/*
 * Declares what a premium purchase screen exposes, so a controller can set prices, offer text,
 * visibility, colours, fonts, logo and video without knowing the layout behind them.
 */
package app.premium;

import android.graphics.Typeface;

/**
 * Implementations receive user taps separately, through their own callback.
 */
public interface PremiumView {

    /**
     * Called when the hosting screen is torn down, so the view can stop any animation it started.
     */
    public void onDestroy();

    public void setInAppItemPriceText(String text);

    public void setInAppItemPurchaseButtonText(String text);

    public void setInAppItemPurchaseButtonTextColor(int color);

    public void setInAppItemPurchaseLayoutVisibility(int visibility);

    /**
     * resourceId is loaded as an animated GIF into the logo.
     */
    public void setLogoAsGIF(int resourceId);

    /**
     * visibility takes View.VISIBLE, INVISIBLE or GONE, as do the other visibility setters here.
     */
    public void setLogoVisibility(int visibility);

    public void setMonthlySubsIntroPriceText(String text);

    public void setMonthlySubsLayoutVisibility(int visibility);

    public void setMonthlySubsPriceText(String text);

    public void setMonthlySubsPurchaseButtonText(String text);

    public void setMonthlySubsPurchaseButtonTextColor(int color);

    public void setPlayVideoInVideoView(String videoPath);

    public void setPrimaryFont(Typeface typeface);

    public void setSecondaryFont(Typeface typeface);

    public void setWeeklySubsIntroPriceText(String text);

    public void setWeeklySubsLayoutVisibility(int visibility);

    public void setWeeklySubsPriceText(String text);

    public void setWeeklySubsPurchaseButtonText(String text);

    public void setWeeklySubsPurchaseButtonTextColor(int color);

    public void setYearlyOfferBannerLayoutVisibility(int visibility);

    public void setYearlySubsApproxPriceLayoutVisibility(int visibility);

    public void setYearlySubsApproxPriceText(String text);

    public void setYearlySubsIntroPriceLayoutVisibility(int visibility);

    public void setYearlySubsIntroPriceText(String text);

    public void setYearlySubsLayoutVisibility(int visibility);

    public void setYearlySubsOfferText(String text);

    public void setYearlySubsPriceText(String text);

    public void setYearlySubsPurchaseButtonText(String text);

    public void setYearlySubsPurchaseButtonTextColor(int color);

}
