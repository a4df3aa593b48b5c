/*
 * Hosts a six-page ViewPager2 of saved creations, with a row of tab labels, a back button and a
 * banner ad. Tapping a tab moves the pager, and swiping fires onPageSelected. Both paths end in
 * highlightTab, which leaves exactly one tab grey. The ad is requested only for non-premium users,
 * and updateAdVisibility also checks PremiumUtils.isAdAllowed before showing it. Back presses go
 * first to the fragment on the current page, which is found by its pager tag.
 */
package com.Evtezo.GlitterPhotoEffects.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.Evtezo.GlitterPhotoEffects.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.ui.adapters.FolderPagerAdapter;

import fragments.GifFragment;
import fragments.JpgFragment;
import fragments.PdfFragment;
import fragments.PngFragment;
import fragments.SvgFragment;
import fragments.VideoFragment;

import app.glitter.content.PremiumUtils;

public class MyFolderActivityNew extends AppCompatActivity implements View.OnClickListener {

    private ViewPager2 viewPager;
    private ImageView backButton;
    private TextView titleText, videoTab, gifTab, jpgTab, pngTab, pdfTab, svgTab;
    public FolderPagerAdapter pagerAdapter;

    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_creation_fragment);
        // Views are looked up after setContentView, since findViewById needs the inflated layout;
        // the argument is unused because every lookup goes through the activity.
        setUpViews(null);
    }

    private void setUpViews(View view) {
        backButton = findViewById(R.id.ivBack);
        titleText = findViewById(R.id.tvTitle);
        videoTab = findViewById(R.id.tvVideo);
        gifTab = findViewById(R.id.tvGiffff);
        jpgTab = findViewById(R.id.tvJPGImage);
        pngTab = findViewById(R.id.tvPNGImage);
        pdfTab = findViewById(R.id.tvPDF);
        svgTab = findViewById(R.id.tvSVGGGG);
        viewPager = findViewById(R.id.viewPager);

        backButton.setOnClickListener(this);
        videoTab.setOnClickListener(this);
        gifTab.setOnClickListener(this);
        jpgTab.setOnClickListener(this);
        pngTab.setOnClickListener(this);
        pdfTab.setOnClickListener(this);
        svgTab.setOnClickListener(this);

        pagerAdapter = new FolderPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // Swiping stays on, so pages can change without a tab tap; the page-change callback below
        // keeps the highlight in step.
        viewPager.setUserInputEnabled(true);

        adView = findViewById(R.id.adView);
        // Premium users get no ad request at all. Non-premium users get one, but
        // updateAdVisibility(true) still hides the view when isAdAllowed is false.
        if (!PremiumUtils.isPremium(this)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            updateAdVisibility(true);
        } else {
            updateAdVisibility(false);
        }

        // Page index to tab is 0 video, 1 GIF, 2 JPG, 3 PNG, 4 PDF and 5 SVG, the same order
        // onClick passes to setCurrentItem, so both mappings must change together. An index
        // outside 0–5 leaves the highlight as it was.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) highlightTab(videoTab);
                else if (position == 1) highlightTab(gifTab);
                else if (position == 2) highlightTab(jpgTab);
                else if (position == 3) highlightTab(pngTab);
                else if (position == 4) highlightTab(pdfTab);
                else if (position == 5) highlightTab(svgTab);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Resets all six tabs to the white border and then paints the chosen one grey, so only one tab
     * is highlighted whatever was selected before.
     */
    private void highlightTab(TextView selectedTab) {
        videoTab.setBackgroundResource(R.drawable.customborder_library_home_white);
        gifTab.setBackgroundResource(R.drawable.customborder_library_home_white);
        jpgTab.setBackgroundResource(R.drawable.customborder_library_home_white);
        pngTab.setBackgroundResource(R.drawable.customborder_library_home_white);
        pdfTab.setBackgroundResource(R.drawable.customborder_library_home_white);
        svgTab.setBackgroundResource(R.drawable.customborder_library_home_white);

        selectedTab.setBackgroundResource(R.drawable.customborder_library_home_grey);
    }

    /**
     * show=false always hides the ad; show=true shows it only when isAdAllowed also holds, so
     * show=true with ads not allowed still gives GONE.
     */
    public void updateAdVisibility(boolean show) {
        if (PremiumUtils.isAdAllowed(this) && show) {
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Let the fragment of the current tab handle back first
        if (viewPager != null) {
            // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, which
            // equals the position unless the adapter overrides getItemId; a page not yet created
            // gives null.
            Fragment currentFragment = getSupportFragmentManager().findFragmentByTag("f" + viewPager.getCurrentItem());

            // When an attached fragment of one of the six page types is found, only its
            // handleBackPress runs and the activity is not closed here. Otherwise the default back
            // handling runs. With viewPager null, nothing happens.
            if (currentFragment != null && currentFragment.isAdded() && currentFragment instanceof VideoFragment) {
                ((VideoFragment) currentFragment).handleBackPress();
            } else if (currentFragment != null && currentFragment.isAdded() && currentFragment instanceof GifFragment) {
                ((GifFragment) currentFragment).handleBackPress();
            } else if (currentFragment != null && currentFragment.isAdded() && currentFragment instanceof JpgFragment) {
                ((JpgFragment) currentFragment).handleBackPress();
            } else if (currentFragment != null && currentFragment.isAdded() && currentFragment instanceof PngFragment) {
                ((PngFragment) currentFragment).handleBackPress();
            } else if (currentFragment != null && currentFragment.isAdded() && currentFragment instanceof PdfFragment) {
                ((PdfFragment) currentFragment).handleBackPress();
            } else if (currentFragment != null && currentFragment.isAdded() && currentFragment instanceof SvgFragment) {
                ((SvgFragment) currentFragment).handleBackPress();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            // Calls the superclass directly, so the back arrow skips the per-fragment dispatch in
            // onBackPressed.
            super.onBackPressed();
        } else if (view.getId() == R.id.tvVideo) {
            // highlightTab is called here as well as from onPageSelected, so the tapped tab is
            // painted at once.
            viewPager.setCurrentItem(0);
            highlightTab(videoTab);
        } else if (view.getId() == R.id.tvGiffff) {
            viewPager.setCurrentItem(1);
            highlightTab(gifTab);
        } else if (view.getId() == R.id.tvJPGImage) {
            viewPager.setCurrentItem(2);
            highlightTab(jpgTab);
        } else if (view.getId() == R.id.tvPNGImage) {
            viewPager.setCurrentItem(3);
            highlightTab(pngTab);
        } else if (view.getId() == R.id.tvPDF) {
            viewPager.setCurrentItem(4);
            highlightTab(pdfTab);
        } else if (view.getId() == R.id.tvSVGGGG) {
            viewPager.setCurrentItem(5);
            highlightTab(svgTab);
        }
    }

    @Override
    public void onDestroy() {
        System.gc();
        Runtime.getRuntime().runFinalization();
        System.runFinalization();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This only hides the ad: a user who became premium loses it on return, and nothing here
        // shows it again.
        if (PremiumUtils.isPremium(this)) {
            updateAdVisibility(false);
        }
    }

}
