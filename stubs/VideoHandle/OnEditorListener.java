/* Stand-in for the EpMedia FFmpeg wrapper: told how an edit ends. */
package VideoHandle;

public interface OnEditorListener {

    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
