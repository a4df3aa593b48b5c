/*
 * Looks up each view of the live-camera screen in the given root by resource id and stores it
 * straight into a field of the activity, then clears all those fields again in unbind. The
 * constructor has to run after the layout is inflated, since every lookup is required and fails if
 * its id is absent. Binding and unbinding share one piece of state, the target reference. It is
 * set in the constructor and nulled on the first unbind, so a binding can be cleared only once.
 */
package com.Evtezo.GlitterPhotoEffects.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Evtezo.GlitterPhotoEffects.R;
import com.otaliastudios.cameraview.CameraView;

public class LiveCameraGlitterEffects_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. It stays non-null from construction until unbind, and null
   * here is the signal that bindings were already cleared.
   */
  private LiveCameraGlitterEffects target;

  /**
   * The views are searched for under source, not under the activity. Each lookup throws when the
   * id is missing or the view has the wrong type, with an error that quotes the field description
   * string, so one missing view stops the whole binding.
   */
  public LiveCameraGlitterEffects_ViewBinding(LiveCameraGlitterEffects target, View source) {
    this.target = target;

    target.parentGlitterL = Utils.findRequiredViewAsType(source, R.id.parentGlitterL, "field 'parentGlitterL'", RelativeLayout.class);
    target.ivGlitterLiveBack = Utils.findRequiredViewAsType(source, R.id.ivGlitterLiveBack, "field 'ivGlitterLiveBack'", ImageView.class);
    target.rLMidMain = Utils.findRequiredViewAsType(source, R.id.rLMidMain, "field 'rLMidMain'", RelativeLayout.class);
    target.rLayoutMidSub = Utils.findRequiredViewAsType(source, R.id.rLayoutMidSub, "field 'rLayoutMidSub'", RelativeLayout.class);
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", CameraView.class);
    target.ivRatio = Utils.findRequiredViewAsType(source, R.id.ivRatio, "field 'ivRatio'", ImageView.class);
    target.ivFlash = Utils.findRequiredViewAsType(source, R.id.ivFlash, "field 'ivFlash'", ImageView.class);
    target.ivAudioRecord = Utils.findRequiredViewAsType(source, R.id.ivAudioRecord, "field 'ivAudioRecord'", ImageView.class);
    target.ivSwitchCamera = Utils.findRequiredViewAsType(source, R.id.ivSwitchCamera, "field 'ivSwitchCamera'", ImageView.class);
    // The type checked is RelativeLayout, not ImageView, so the layout element with this id must
    // be a RelativeLayout or a subclass whatever the field prefix says. The same holds for
    // ivMediaType, ivGIF and ivGlitter below.
    target.ivCameraZoom = Utils.findRequiredViewAsType(source, R.id.ivCameraZoom, "field 'ivCameraZoom'", RelativeLayout.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tvScale, "field 'tvScale'", TextView.class);
    target.rLCameraCapture = Utils.findRequiredViewAsType(source, R.id.rLCameraCapture, "field 'rLCameraCapture'", RelativeLayout.class);
    target.ivCurrentCaptureIcon = Utils.findRequiredViewAsType(source, R.id.ivCurrentCaptureIcon, "field 'ivCurrentCaptureIcon'", ImageView.class);
    target.ivMediaType = Utils.findRequiredViewAsType(source, R.id.ivMediaType, "field 'ivMediaType'", RelativeLayout.class);
    target.ivMediaIcon = Utils.findRequiredViewAsType(source, R.id.ivMediaIcon, "field 'ivMediaIcon'", ImageView.class);
    target.tvMediaType = Utils.findRequiredViewAsType(source, R.id.tvMediaType, "field 'tvMediaType'", TextView.class);
    target.sb_drawOpacity = Utils.findRequiredViewAsType(source, R.id.sb_drawOpacity, "field 'sb_drawOpacity'", SeekBar.class);
    target.rvGlitters = Utils.findRequiredViewAsType(source, R.id.rvGlitters, "field 'rvGlitters'", RecyclerView.class);
    target.rvGifs = Utils.findRequiredViewAsType(source, R.id.rvGifs, "field 'rvGifs'", RecyclerView.class);
    target.ivGIF = Utils.findRequiredViewAsType(source, R.id.ivGIF, "field 'ivGIF'", RelativeLayout.class);
    target.ivGlitter = Utils.findRequiredViewAsType(source, R.id.ivGlitter, "field 'ivGlitter'", RelativeLayout.class);
    target.rlGifView = Utils.findRequiredViewAsType(source, R.id.rlGifView, "field 'rlGifView'", RelativeLayout.class);
    target.ivDeleteGif = Utils.findRequiredViewAsType(source, R.id.ivDeleteGif, "field 'ivDeleteGif'", ImageView.class);
    // The field name and the resource id differ here: the view with id draw is bound to
    // glitterCustomView and must be a GlitterImageDrawingViewLiveCamera.
    target.glitterCustomView = Utils.findRequiredViewAsType(source, R.id.draw, "field 'glitterCustomView'", GlitterImageDrawingViewLiveCamera.class);
    target.rLTop = Utils.findRequiredViewAsType(source, R.id.rLTop, "field 'rLTop'", LinearLayout.class);
    target.rLTopVideoRecordingTime = Utils.findRequiredViewAsType(source, R.id.rLTopVideoRecordingTime, "field 'rLTopVideoRecordingTime'", RelativeLayout.class);
    target.tvVideoRecording = Utils.findRequiredViewAsType(source, R.id.tvVideoRecording, "field 'tvVideoRecording'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local first so the field can be nulled before the views are
    // cleared.
    LiveCameraGlitterEffects target = this.target;
    // A second call to unbind on the same binding lands here and throws, since the first call left
    // target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before clearing the views makes the one-shot rule hold even though the activity is
    // still reached through the local copy.
    this.target = null;

    // After this point every bound field of the activity is null. Code that runs after unbind and
    // touches any of these views would hit a NullPointerException.
    target.parentGlitterL = null;
    target.ivGlitterLiveBack = null;
    target.rLMidMain = null;
    target.rLayoutMidSub = null;
    target.cameraView = null;
    target.ivRatio = null;
    target.ivFlash = null;
    target.ivAudioRecord = null;
    target.ivSwitchCamera = null;
    target.ivCameraZoom = null;
    target.tvScale = null;
    target.rLCameraCapture = null;
    target.ivCurrentCaptureIcon = null;
    target.ivMediaType = null;
    target.ivMediaIcon = null;
    target.tvMediaType = null;
    target.sb_drawOpacity = null;
    target.rvGlitters = null;
    target.rvGifs = null;
    target.ivGIF = null;
    target.ivGlitter = null;
    target.rlGifView = null;
    target.ivDeleteGif = null;
    target.glitterCustomView = null;
    target.rLTop = null;
    target.rLTopVideoRecordingTime = null;
    target.tvVideoRecording = null;
  }
}
