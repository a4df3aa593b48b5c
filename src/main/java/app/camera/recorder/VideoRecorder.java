/*
 * Records video from a Camera2 engine through a MediaRecorder that reads frames from a surface.
 * prepareCapture first runs an action on the engine and calls the superclass preparation only
 * after that action completes. buildProfile chooses a profile from the stored camera id and the
 * stub size, adjusted for rotation. createSurface prepares the recorder and keeps its input
 * surface; until it succeeds, getSurface returns null.
 */
package app.camera.recorder;

import android.hardware.camera2.CaptureRequest;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.view.Surface;

import com.otaliastudios.cameraview.engine.action.ActionHolder;
import com.otaliastudios.cameraview.engine.action.BaseAction;
import com.otaliastudios.cameraview.engine.action.Action;
import com.otaliastudios.cameraview.engine.action.CompletionCallback;
import com.otaliastudios.cameraview.engine.Camera2Engine;
import com.otaliastudios.cameraview.internal.CamcorderProfiles;
import com.otaliastudios.cameraview.size.Size;

public class VideoRecorder extends MediaVideoRecorder {
  /**
   * Same engine that was passed to super, kept as an ActionHolder so the capture action can be
   * started on it.
   */
  private ActionHolder controller;
  private Surface surface;
  private final String cameraId;
  public VideoRecorder(Camera2Engine controller, String cameraId) {
    super(controller);
    this.controller = controller;
    this.cameraId = cameraId;
  }

  @Override
  protected void prepareCapture() {
    // Recording starts only once a capture carrying this action's own request tag has begun.
    Action action = new BaseAction() {
      @Override
      public void onCaptureStarted(ActionHolder camera, CaptureRequest request) {
        super.onCaptureStarted(camera, request);
        // Builds the request this action's builder would produce, only to read its tag for the
        // comparison below.
        Object tag = camera.getBuilder(this).build().getTag();
        Object newTag = request.getTag();
        // Null-safe tag match: two null tags also count as a match.
        if (tag == null ? newTag == null : tag.equals(newTag)) {
          setState(STATE_COMPLETED);
        }
      }
    };
    action.addCallback(new CompletionCallback() {
      @Override
      protected void onActionCompleted(Action action) {
        // VideoRecorder.super reaches the parent's prepareCapture; calling prepareCapture() here
        // would re-enter this override and start another action instead.
        VideoRecorder.super.prepareCapture();
      }
    });
    action.start(controller);
  }

  @Override
  protected void configureRecorder(com.otaliastudios.cameraview.VideoResult.Stub stub, MediaRecorder recorder) {
    recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
  }

  @Override
  protected CamcorderProfile buildProfile(com.otaliastudios.cameraview.VideoResult.Stub stub) {
    Size size = stub.size;
    // The size is flipped unless rotation is a multiple of 180. For example, rotation = 90 or -90
    // flips it, while 0 or 180 keeps it.
    if (stub.rotation % 180 != 0) size = size.flip();
    return CamcorderProfiles.get(cameraId, size);
  }

  public Surface createSurface(com.otaliastudios.cameraview.VideoResult.Stub stub) throws RecorderException {
    // A false result from prepareRecorder becomes a checked exception that wraps the superclass
    // error field, so the surface field stays unset.
    if (!prepareRecorder(stub)) throw new RecorderException(error);
    surface = mediaRecorder.getSurface();
    return surface;
  }
  public class RecorderException extends Exception {
      private RecorderException(Throwable t) {super(t);}
  }

    public Surface getSurface() {
        return surface;
    }
}
