/*
 * Builds a premium-plan purchase screen as a RelativeLayout. The constructor keeps weak references
 * to a context and a PurchaseCallback, then initViews inflates the layout, caches the plan views,
 * applies asset fonts and wires the click handlers. Tapping the weekly, monthly or one-time row
 * checks its radio button, restyles the three rows and shows that row's icon. The continue text
 * then sends the checked plan to the callback, while the annual row starts its purchase at once.
 * The setters let a caller fill in prices, fonts, logo and a muted looping video, and the shimmer
 * started in initViews runs until onDestroy.
 */
package app.premium;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.lang.ref.WeakReference;

import app.resources.DrawableIds;
import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringIds;

/**
 * Implements PremiumView so a controller can set every text, visibility and font through the
 * interface, while taps reach it only through PurchaseCallback.
 */
public class PremiumPlanView extends RelativeLayout implements PremiumView {

    /**
     * Radio buttons for the three selectable plans. The row click handlers keep exactly one of
     * them checked, and the continue handler reads them in weekly, monthly, one-time order.
     */
    RadioButton weeklyRadio;
    RadioButton monthlyRadio;
    RadioButton onetimeRadio;
    /**
     * Per-plan selection icons; showSelectedPlanIcon leaves only the chosen one visible.
     */
    ImageView weeklyIcon;
    ImageView monthlyIcon;
    ImageView onetimeIcon;
    /**
     * Row containers whose backgrounds swap between the two rounded drawables to mark which plan
     * is selected.
     */
    RelativeLayout weeklyLayout;
    RelativeLayout monthlyLayout;
    RelativeLayout purchaseLayout;
    /**
     * Starts the purchase for whichever plan radio is checked.
     */
    TextView continueText;
    TextView headerText;
    TextView proFeaturesText;
    /**
     * Visible only while the monthly plan is the selected row.
     */
    TextView bestDealText;
    /**
     * Held weakly so this view does not keep the context alive. initViews dereferences it without
     * a null check, so it must run while the context is still reachable, as it is inside the
     * constructor.
     */
    private WeakReference contextRef = null;
    /**
     * Weak reference to the PurchaseCallback. Every handler checks get() for null, so if the
     * caller keeps no strong reference of its own the callback can be collected, and taps then do
     * nothing.
     */
    private WeakReference listenerRef = null;

    /**
     * Both references must be set before initViews runs, because initViews reads contextRef to
     * inflate the layout and load fonts.
     */
    public PremiumPlanView(Context context, PurchaseCallback callback) {
        super(context);
        this.contextRef = new WeakReference(context);
        this.listenerRef = new WeakReference(callback);
        initViews();
    }

    /**
     * Used by setPlayVideoInVideoView: once the media is prepared, the player's volume is set to
     * zero on both channels and playback loops. Any exception is printed rather than passed on.
     */
    MediaPlayer.OnPreparedListener videoPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = new MediaPlayer();
                }
                mediaPlayer.setVolume(0.0F, 0.0F);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Hides all three plan icons, then shows the given view. Passing a view that is not one of the
     * three leaves every plan icon hidden.
     */
    private void showSelectedPlanIcon(View selectedView){
        weeklyIcon.setVisibility(INVISIBLE);
        monthlyIcon.setVisibility(INVISIBLE);
        onetimeIcon.setVisibility(INVISIBLE);
        selectedView.setVisibility(VISIBLE);
    }

    /**
     * Public, but the constructor already calls it; a second call would inflate another copy of
     * the layout into this view and wire the handlers again.
     */
    public void initViews() {
        // Inflates straight into this RelativeLayout, so every findViewById below searches the
        // newly inflated tree.
        LayoutInflater inflater = (LayoutInflater) ((Context) this.contextRef.get()).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutIds.premium_view_new, this);
        weeklyRadio = this.findViewById(ViewIds.rbWeekly);
        monthlyRadio = this.findViewById(ViewIds.rbMonthly);
        onetimeRadio = this.findViewById(ViewIds.rbOnetime);
        weeklyIcon = this.findViewById(ViewIds.ivWeekly);
        monthlyIcon = this.findViewById(ViewIds.ivMonthly);
        onetimeIcon = this.findViewById(ViewIds.ivOnetime);
        weeklyLayout = this.findViewById(ViewIds.weekly_plan_lay);
        monthlyLayout = this.findViewById(ViewIds.monthly_plan_lay);
        purchaseLayout =this.findViewById(ViewIds.purchase_template_layout);
        continueText = this.findViewById(ViewIds.tvPurchaseContinue);
        headerText = this.findViewById(ViewIds.tvIAPHeader);
        proFeaturesText = this.findViewById(ViewIds.tvProFeatures);
        bestDealText = this.findViewById(ViewIds.tvBestDeal);

        // Loads three typefaces from the app assets. createFromAsset throws if a file is missing,
        // which would abort construction of the view.
        Typeface CustomFont = Typeface.createFromAsset(((Context) contextRef.get()).getAssets(), "fontspring.otf");
        Typeface ArialFont = Typeface.createFromAsset(((Context) contextRef.get()).getAssets(), "arial_reg.TTF");
        Typeface ArialBoldFont = Typeface.createFromAsset(((Context) contextRef.get()).getAssets(), "arial_bold.TTF");

        headerText.setTypeface(CustomFont);
        proFeaturesText.setTypeface(ArialFont);
        bestDealText.setTypeface(ArialFont);
        continueText.setTypeface(ArialBoldFont);

        ((TextView) findViewById(ViewIds.txt_monthly_purchase)).setTypeface(ArialBoldFont);
        ((TextView) findViewById(ViewIds.txt_weekly_purchase)).setTypeface(ArialBoldFont);
        ((TextView) findViewById(ViewIds.btn_purchase_template)).setTypeface(ArialBoldFont);
        ((TextView) findViewById(ViewIds.txt_restorePurchase)).setTypeface(ArialFont);
        ((TextView) findViewById(ViewIds.txt_info)).setTypeface(ArialFont);
        ((TextView) findViewById(ViewIds.month_intro_amount_txt)).setTypeface(ArialFont);
        ((TextView) findViewById(ViewIds.weekly_intro_amount_txt)).setTypeface(ArialFont);
        ((TextView) findViewById(ViewIds.txt_price_purchase_template)).setTypeface(ArialFont);

        // Joins four string resources with single spaces; for example "A", "B", "C", "D" gives "A
        // B C D".
        proFeaturesText.setText(this.getResources().getString(StringIds.txt_product11) + " " + this.getResources().getString(StringIds.txt_product44) + " " + this.getResources().getString(StringIds.txt_product55) + " " + this.getResources().getString(StringIds.txt_product3));

        // Checks weekly first, then monthly, then one-time, and the first checked radio picks the
        // purchase call. If none is checked, the tap does nothing.
        continueText.setOnClickListener(
                new OnClickListener() {
                    public void onClick(View view) {
                        if (weeklyRadio.isChecked()) {
                            if (PremiumPlanView.this.listenerRef.get() != null) {
                                ((PurchaseCallback) PremiumPlanView.this.listenerRef.get()).purchaseWeeklySubscription();
                            }
                        } else if (monthlyRadio.isChecked()) {
                            if (PremiumPlanView.this.listenerRef.get() != null) {
                                ((PurchaseCallback) PremiumPlanView.this.listenerRef.get()).purchaseMonthlySubscription();
                            }
                        }else if (onetimeRadio.isChecked()) {
                            if (PremiumPlanView.this.listenerRef.get() != null) {
                                ((PurchaseCallback) PremiumPlanView.this.listenerRef.get()).purchaseInAppItem();
                            }
                        }
                    }
                });

        // The annual row has no radio button in this flow: tapping it asks for the yearly
        // subscription at once instead of selecting it.
        this.findViewById(ViewIds.annual_plan_lay).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (PremiumPlanView.this.listenerRef.get() != null) {
                            ((PurchaseCallback) PremiumPlanView.this.listenerRef.get()).purchaseYearlySubscription();
                        }
                    }
                });

        // Each of the three row handlers sets all three radios and all three backgrounds
        // explicitly, so the selection stays exclusive whichever row was chosen before.
        this.findViewById(ViewIds.monthly_plan_lay).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The best-deal label follows the monthly selection; the weekly and
                        // one-time handlers hide it again.
                        bestDealText.setVisibility(VISIBLE);
                        weeklyRadio.setChecked(false);
                        monthlyRadio.setChecked(true);
                        onetimeRadio.setChecked(false);

                        // The selected row gets iap_page_btn_round_solid and the other two get
                        // iap_page_btn_round_solid1.
                        weeklyLayout.setBackgroundResource(DrawableIds.iap_page_btn_round_solid1);
                        monthlyLayout.setBackgroundResource(DrawableIds.iap_page_btn_round_solid);
                        purchaseLayout.setBackgroundResource(DrawableIds.iap_page_btn_round_solid1);
                        showSelectedPlanIcon(monthlyIcon);
                    }
                });

        this.findViewById(ViewIds.weekly_plan_lay).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bestDealText.setVisibility(GONE);
                        weeklyRadio.setChecked(true);
                        monthlyRadio.setChecked(false);
                        onetimeRadio.setChecked(false);

                        weeklyLayout.setBackgroundResource(DrawableIds.iap_page_btn_round_solid);
                        monthlyLayout.setBackgroundResource(DrawableIds.iap_page_btn_round_solid1);
                        purchaseLayout.setBackgroundResource(DrawableIds.iap_page_btn_round_solid1);
                        showSelectedPlanIcon(weeklyIcon);
                    }
                });
        this.findViewById(ViewIds.purchase_template_layout).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bestDealText.setVisibility(GONE);
                        weeklyRadio.setChecked(false);
                        monthlyRadio.setChecked(false);
                        onetimeRadio.setChecked(true);

                        weeklyLayout.setBackgroundResource(DrawableIds.iap_page_btn_round_solid1);
                        monthlyLayout.setBackgroundResource(DrawableIds.iap_page_btn_round_solid1);
                        purchaseLayout.setBackgroundResource(DrawableIds.iap_page_btn_round_solid);
                        showSelectedPlanIcon(onetimeIcon);
                    }
                });

        // Pauses and hides the video only while it is playing, then reports the close. Both steps
        // sit inside the listener check, so with no callback the tap leaves the video running.
        this.findViewById(ViewIds.btn_close).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (PremiumPlanView.this.listenerRef.get() != null) {
                            if (((VideoView) findViewById(ViewIds.video_loader)).isPlaying()) {
                                ((VideoView) findViewById(ViewIds.video_loader)).setVisibility(GONE);
                                ((VideoView) findViewById(ViewIds.video_loader)).pause();

                            }

                            ((PurchaseCallback) PremiumPlanView.this.listenerRef.get()).onPremiumClosed();
                        }
                    }
                });

        // txt_continue behaves exactly like the close button: it closes the screen, while
        // tvPurchaseContinue is the one that purchases.
        this.findViewById(ViewIds.txt_continue).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (PremiumPlanView.this.listenerRef.get() != null) {
                            if (((VideoView) findViewById(ViewIds.video_loader)).isPlaying()) {
                                ((VideoView) findViewById(ViewIds.video_loader)).setVisibility(GONE);
                                ((VideoView) findViewById(ViewIds.video_loader)).pause();

                            }
                            ((PurchaseCallback) PremiumPlanView.this.listenerRef.get()).onPremiumClosed();

                        }
                    }
                });

        // Forwards the restore request to the callback and changes nothing in the view itself.
        this.findViewById(ViewIds.btn_restorePurchase).setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (PremiumPlanView.this.listenerRef.get() != null) {
                            ((PurchaseCallback) PremiumPlanView.this.listenerRef.get()).restorePurchases();

                        }
                    }
                });

        ((ShimmerLayout) findViewById(ViewIds.shimmer_view_container)).startShimmerAnimation();
    }

    /**
     * Stops the shimmer started at the end of initViews. Call it when the hosting screen is torn
     * down so the animation does not keep running.
     */
    public void onDestroy() {
        ((ShimmerLayout) findViewById(ViewIds.shimmer_view_container)).stopShimmerAnimation();
    }

    /**
     * Writes the one-time item's price into txt_price_purchase_template.
     */
    public void setInAppItemPriceText(String text) {
        ((TextView) findViewById(ViewIds.txt_price_purchase_template)).setText(text);
    }

    @Override
    public void setInAppItemPurchaseButtonText(String text) {

    }

    @Override
    public void setInAppItemPurchaseButtonTextColor(int color) {


    }

    @Override
    public void setInAppItemPurchaseLayoutVisibility(int visibility) {

    }

    /**
     * Not declared in PremiumView, so callers need the concrete type. It sets the logo as the
     * ImageView background, not its image, so a later setLogoAsGIF draws on top of it.
     */
    public void setLogo(int resourceId) {
        this.findViewById(ViewIds.img_logo).setBackgroundResource(resourceId);
    }

    @Override
    public void setLogoAsGIF(int resourceId) {
        // Loads the GIF through Glide bound to this view's lifecycle and skips the disk cache. It
        // is centre-cropped into img_logo as the image drawable.
        ImageView logoView = PremiumPlanView.this.findViewById(ViewIds.img_logo);
        Glide.with(PremiumPlanView.this).asGif().load(resourceId)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .centerCrop()
                .into(logoView);
    }

    public void setLogoVisibility(int visibility) {
        this.findViewById(ViewIds.img_logo).setVisibility(visibility);
    }

    /**
     * Also outside PremiumView. It takes View.VISIBLE, INVISIBLE or GONE for the monthly
     * intro-price row.
     */
    public void setMonthlySubsIntroPriceLayoutVisibility(int visibility) {
        this.findViewById(ViewIds.month_intro_amount_lay).setVisibility(visibility);

    }

    @Override
    public void setMonthlySubsIntroPriceText(String text) {
        ((TextView) findViewById(ViewIds.month_intro_amount_txt)).setText(text);
    }

    /**
     * Hiding this row also removes the monthly plan's click target.
     */
    public void setMonthlySubsLayoutVisibility(int visibility) {
        this.findViewById(ViewIds.monthly_plan_lay).setVisibility(visibility);
    }

    @Override
    public void setMonthlySubsPriceText(String text) {
        ((TextView) findViewById(ViewIds.month_regular_amount_txt)).setText(text);
    }

    @Override
    public void setMonthlySubsPurchaseButtonText(String text) {

    }

    /**
     * Colours trial_txt_month, the monthly row's trial text; the matching weekly and yearly
     * setters do the same for their rows.
     */
    @Override
    public void setMonthlySubsPurchaseButtonTextColor(int color) {
        ((TextView) this.findViewById(ViewIds.trial_txt_month)).setTextColor(color);

    }

    /**
     * Sets up a background video from a URI string, with no controls, sound muted and playback
     * looping.
     */
    @Override
    public void setPlayVideoInVideoView(String videoPath) {
        VideoView videoView = PremiumPlanView.this.findViewById(ViewIds.video_loader);
        // Null removes the playback controls, so the user cannot pause or seek the video.
        videoView.setMediaController(null);
        videoView.setVideoURI(Uri.parse(videoPath));

        // Registered before start, so that when preparation finishes the player is muted and set
        // to loop.
        videoView.setOnPreparedListener(videoPreparedListener);


        videoView.requestFocus();
        // VideoView defers start until the media is prepared, so calling it before onPrepared has
        // fired is allowed.
        videoView.start();

        // Restarts the player whenever playback completes and sets looping again.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            }
        });
    }

    /**
     * Applies the given typeface only to the annual and monthly label texts.
     */
    @Override
    public void setPrimaryFont(Typeface typeface) {
        ((TextView) this.findViewById(ViewIds.annual_txt)).setTypeface(typeface);
        ((TextView) this.findViewById(ViewIds.month_txt)).setTypeface(typeface);

    }

    /**
     * Loads two Futura typefaces from assets and applies them to the sub-header, product, trial
     * and price texts. Any call comes after initViews, so the Futura Book font replaces the Arial
     * set there on txt_restorePurchase and txt_info.
     */
    @Override
    public void setSecondaryFont(Typeface typeface) {
        //iap page
        Typeface futuraBold = Typeface.createFromAsset(((Context) contextRef.get()).getAssets(), "FuturaPTBold.otf");
        ((TextView) this.findViewById(ViewIds.txt_sub_header)).setTypeface(futuraBold);
        ((TextView) this.findViewById(ViewIds.txt_try)).setTypeface(futuraBold);

        Typeface futuraBook = Typeface.createFromAsset(((Context) contextRef.get()).getAssets(), "Futura Book font.ttf");
        ((TextView) this.findViewById(ViewIds.txt_product1)).setTypeface(futuraBook);
        ((TextView) this.findViewById(ViewIds.txt_product2)).setTypeface(futuraBook);
        ((TextView) this.findViewById(ViewIds.trial_txt_yearly)).setTypeface(futuraBook);
        ((TextView) this.findViewById(ViewIds.annual_intro_amount_txt)).setTypeface(futuraBook);
        ((TextView) this.findViewById(ViewIds.annual_approx_amount_txt)).setTypeface(futuraBook);
        ((TextView) this.findViewById(ViewIds.annual_regular_amount_txt)).setTypeface(futuraBook);
        ((TextView) this.findViewById(ViewIds.offer_txt)).setTypeface(futuraBook);
        ((TextView) this.findViewById(ViewIds.trial_txt_month)).setTypeface(futuraBook);
        ((TextView) this.findViewById(ViewIds.month_regular_amount_txt)).setTypeface(futuraBook);
        ((TextView) this.findViewById(ViewIds.txt_restorePurchase)).setTypeface(futuraBook);
        ((TextView) this.findViewById(ViewIds.txt_info)).setTypeface(futuraBook);

    }

    public void setWeeklySubsIntroPriceLayoutVisibility(int visibility) {
        this.findViewById(ViewIds.weekly_intro_amount_lay).setVisibility(visibility);


    }

    @Override
    public void setWeeklySubsIntroPriceText(String text) {
        ((TextView) findViewById(ViewIds.weekly_intro_amount_txt)).setText(text);

    }

    /**
     * Hiding this row also removes the weekly plan's click target.
     */
    public void setWeeklySubsLayoutVisibility(int visibility) {
        this.findViewById(ViewIds.weekly_plan_lay).setVisibility(visibility);
    }

    @Override
    public void setWeeklySubsPriceText(String text) {
        ((TextView) findViewById(ViewIds.weekly_regular_amount_txt)).setText(text);

    }

    @Override
    public void setWeeklySubsPurchaseButtonText(String text) {

    }

    @Override
    public void setWeeklySubsPurchaseButtonTextColor(int color) {
        ((TextView) this.findViewById(ViewIds.trial_txt_weekly)).setTextColor(color);

    }

    @Override
    public void setYearlyOfferBannerLayoutVisibility(int visibility) {
        // Shows or hides the yearly offer banner on its own, separately from the yearly layout.
        this.findViewById(ViewIds.offer_banner_layout).setVisibility(visibility);


    }

    @Override
    public void setYearlySubsApproxPriceLayoutVisibility(int visibility) {
        this.findViewById(ViewIds.annual_approx_amount_lay).setVisibility(visibility);


    }

    @Override
    public void setYearlySubsApproxPriceText(String text) {
        ((TextView) findViewById(ViewIds.annual_approx_amount_txt)).setText(text);

    }

    @Override
    public void setYearlySubsIntroPriceLayoutVisibility(int visibility) {
        this.findViewById(ViewIds.annual_intro_amount_lay).setVisibility(visibility);


    }

    @Override
    public void setYearlySubsIntroPriceText(String text) {
        ((TextView) findViewById(ViewIds.annual_intro_amount_txt)).setText(text);

    }


    public void setYearlySubsLayoutVisibility(int visibility) {
        // The yearly plan layout is always hidden, whatever visibility is requested
        this.findViewById(ViewIds.layout_yearly).setVisibility(View.GONE);

        if(visibility == VISIBLE) {
            contextRef.get();
        }

    }

    @Override
    public void setYearlySubsOfferText(String text) {
        ((TextView) findViewById(ViewIds.offer_txt)).setText(text);

    }

    @Override
    public void setYearlySubsPriceText(String text) {
        ((TextView) findViewById(ViewIds.annual_regular_amount_txt)).setText(text);

    }

    /**
     * Wraps the text in parentheses, so "1.99" is shown as "(1.99)".
     */
    @Override
    public void setYearlySubsPurchaseButtonText(String text) {
        ((TextView) findViewById(ViewIds.txt_yearly_purchase)).setText("("+text+")");

    }

    @Override
    public void setYearlySubsPurchaseButtonTextColor(int color) {
        ((TextView) this.findViewById(ViewIds.trial_txt_yearly)).setTextColor(color);

    }

}
