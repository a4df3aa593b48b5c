/*
 * Connects a HomeActivity instance to the views of its inflated layout. The constructor finds each
 * view by id in source and stores it on target. For six clickable views it also installs a
 * listener that forwards clicks to target.onViewClicked. unbind nulls all thirteen fields it
 * assigned on target and detaches the six listeners. A second unbind call throws, because the
 * first one clears target.
 */
package com.Evtezo.GlitterPhotoEffects.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Evtezo.GlitterPhotoEffects.R;

/**
 * Implements Unbinder so the owner can release everything bound here through one unbind call.
 */
public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until the first unbind, which uses null here to detect a repeated call.
     */
    private HomeActivity target;

    /**
     * These hold the raw clickable views so that unbind can still reach them after target's typed
     * fields are nulled.
     */
    private View btnCameraView;
    private View btnGalleryView;
    private View myCreationView;
    private View llayoutGoPremiumView;
    private View tvPrivacyPolicyView;
    private View tvPrivacySettingView;

    /**
     * Lookups run top to bottom, and a missing id or wrong type throws at that point.
     * tvPrivacySetting is bound last, so it stays unassigned if any earlier lookup fails.
     */
    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_camera, "field 'btn_camera' and method 'onViewClicked'");
        target.btn_camera = Utils.castView(view, R.id.btn_camera, "field 'btn_camera'", LinearLayout.class);
        btnCameraView = view;
        // Each listener calls the captured final target. The debouncing base class drops a click
        // arriving in rapid succession after another click routed through such a listener, so
        // onViewClicked is not entered twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_gallery, "field 'btn_gallery' and method 'onViewClicked'");
        target.btn_gallery = Utils.castView(view, R.id.btn_gallery, "field 'btn_gallery'", LinearLayout.class);
        btnGalleryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_creation, "field 'my_creation' and method 'onViewClicked'");
        target.my_creation = Utils.castView(view, R.id.my_creation, "field 'my_creation'", LinearLayout.class);
        myCreationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llayoutGoPremium, "field 'llayoutGoPremium' and method 'onViewClicked'");
        target.llayoutGoPremium = Utils.castView(view, R.id.llayoutGoPremium, "field 'llayoutGoPremium'", LinearLayout.class);
        llayoutGoPremiumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy' and method 'onViewClicked'");
        target.tvPrivacyPolicy = Utils.castView(view, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'", TextView.class);
        tvPrivacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views have no handler here, so they use the one-step typed lookup and get no saved
        // View field. They are only nulled on target during unbind.
        target.parentL = Utils.findRequiredViewAsType(source, R.id.parentL, "field 'parentL'", RelativeLayout.class);
        target.tvPurchase = Utils.findRequiredViewAsType(source, R.id.tvPurchase, "field 'tvPurchase'", TextView.class);
        target.adContainerLayout = Utils.findRequiredViewAsType(source, R.id.adContainerLayout, "field 'adContainerLayout'", LinearLayout.class);
        target.txt_Layout = Utils.findRequiredViewAsType(source, R.id.txt_Layout, "field 'txt_Layout'", LinearLayout.class);
        target.txt_ad = Utils.findRequiredViewAsType(source, R.id.txt_ad, "field 'txt_ad'", TextView.class);
        target.adContainerView = Utils.findRequiredViewAsType(source, R.id.adContainerView, "field 'adContainerView'", RelativeLayout.class);
        target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
        // tvPrivacySetting is clickable like tvPrivacyPolicy but is bound after the plain views.
        // It still gets its own saved View field and listener.
        view = Utils.findRequiredView(source, R.id.tvPrivacySetting, "field 'tvPrivacySetting' and method 'onViewClicked'");
        target.tvPrivacySetting = Utils.castView(view, R.id.tvPrivacySetting, "field 'tvPrivacySetting'", TextView.class);
        tvPrivacySettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Reads target into a local and clears the field before nulling anything. This makes the
     * already-cleared check hold even if unbind is re-entered.
     */
    @Override
    public void unbind() {
        HomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_camera = null;
        target.btn_gallery = null;
        target.my_creation = null;
        target.llayoutGoPremium = null;
        target.tvPrivacyPolicy = null;
        target.parentL = null;
        target.tvPurchase = null;
        target.adContainerLayout = null;
        target.txt_Layout = null;
        target.txt_ad = null;
        target.adContainerView = null;
        target.img_bg = null;
        target.tvPrivacySetting = null;

        // Listener removal goes through the saved View fields because target's typed fields were
        // nulled just above. Each listener is cleared before its reference is dropped, so no view
        // keeps a listener that points at the activity.
        btnCameraView.setOnClickListener(null);
        btnCameraView = null;
        btnGalleryView.setOnClickListener(null);
        btnGalleryView = null;
        myCreationView.setOnClickListener(null);
        myCreationView = null;
        llayoutGoPremiumView.setOnClickListener(null);
        llayoutGoPremiumView = null;
        tvPrivacyPolicyView.setOnClickListener(null);
        tvPrivacyPolicyView = null;
        tvPrivacySettingView.setOnClickListener(null);
        tvPrivacySettingView = null;
    }
}
