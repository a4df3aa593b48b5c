/*
 * Binds the share screen's views into ShareActivity fields, as the live-camera binding does. It
 * also wires two clickable layouts so that taps go through ButterKnife's debouncing listener into
 * the activity's single onClick. The binding keeps its own references to those two views, so
 * unbind can detach their listeners after the activity's fields have been nulled.
 */
package com.Evtezo.GlitterPhotoEffects.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Evtezo.GlitterPhotoEffects.R;
import com.Evtezo.GlitterPhotoEffects.scale.SubsamplingScaleImageView;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;
  /**
   * Kept apart from the target's fields because unbind nulls those fields first and still needs
   * these views to remove their click listeners.
   */
  private View rLayoutShareView;
  private View rLayoutPremiumView;

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are split into two steps because the same view is needed for the
    // field, the stored reference and the listener. The error description names both the field and
    // the onClick method.
    view = Utils.findRequiredView(source, R.id.rLayoutShare, "field 'rLayoutShare' and method 'onClick'");
    target.rLayoutShare = Utils.castView(view, R.id.rLayoutShare, "field 'rLayoutShare'", RelativeLayout.class);
    rLayoutShareView = view;
    // The debouncing listener drops taps that arrive in quick succession before calling doClick.
    // Both layouts send taps to the same onClick, so the activity has to tell them apart by the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is captured by the anonymous class, so the view holds a path to the activity
        // until unbind removes this listener.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rLayoutPremium, "field 'rLayoutPremium' and method 'onClick'");
    target.rLayoutPremium = Utils.castView(view, R.id.rLayoutPremium, "field 'rLayoutPremium'", RelativeLayout.class);
    rLayoutPremiumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_show_case = Utils.findRequiredViewAsType(source, R.id.iv_show_case, "field 'iv_show_case'", SubsamplingScaleImageView.class);
    target.lay_image = Utils.findRequiredViewAsType(source, R.id.lay_image, "field 'lay_image'", RelativeLayout.class);
    target.lay_video = Utils.findRequiredViewAsType(source, R.id.lay_video, "field 'lay_video'", CardView.class);
    target.gifView = Utils.findRequiredViewAsType(source, R.id.gifView, "field 'gifView'", ImageView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", ImageView.class);
    target.svgView = Utils.findRequiredViewAsType(source, R.id.svgView, "field 'svgView'", ImageView.class);
    target.rlShowCase = Utils.findRequiredViewAsType(source, R.id.rl_show_case, "field 'rlShowCase'", LinearLayout.class);
    // The resource id and the field name differ: layout_video_view goes to mLinearVideo, and in
    // the next lines video_loader goes to mVideoView and icon_video_play to mPlayView.
    target.mLinearVideo = Utils.findRequiredViewAsType(source, R.id.layout_video_view, "field 'mLinearVideo'", RelativeLayout.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_loader, "field 'mVideoView'", VideoView.class);
    target.mPlayView = Utils.findRequiredViewAsType(source, R.id.icon_video_play, "field 'mPlayView'", ImageView.class);
    target.lay_ad = Utils.findRequiredViewAsType(source, R.id.lay_ad, "field 'lay_ad'", RelativeLayout.class);
    target.adContainerView = Utils.findRequiredViewAsType(source, R.id.adContainerView, "field 'adContainerView'", RelativeLayout.class);
    target.fabBack = Utils.findRequiredViewAsType(source, R.id.fabBack, "field 'fabBack'", ImageView.class);
    target.fabDone = Utils.findRequiredViewAsType(source, R.id.fabDone, "field 'fabDone'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // The guard makes unbind a one-time call, as in the other binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rLayoutShare = null;
    target.rLayoutPremium = null;
    target.iv_show_case = null;
    target.lay_image = null;
    target.lay_video = null;
    target.gifView = null;
    target.pdfView = null;
    target.svgView = null;
    target.rlShowCase = null;
    target.mLinearVideo = null;
    target.mVideoView = null;
    target.mPlayView = null;
    target.lay_ad = null;
    target.adContainerView = null;
    target.fabBack = null;
    target.fabDone = null;

    // The listeners are removed explicitly because each one holds the activity. Clearing only the
    // fields would leave those views still pointing back at it.
    rLayoutShareView.setOnClickListener(null);
    rLayoutShareView = null;
    rLayoutPremiumView.setOnClickListener(null);
    rLayoutPremiumView = null;
  }
}
