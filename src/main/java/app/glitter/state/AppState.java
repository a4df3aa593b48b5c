package app.glitter.state;

/**
 * Set by Home before it opens a picker or the camera, so the app-open ad is not shown when the
 * app comes back from them; the Application clears it on that return.
 */
public class AppState {
    public static boolean pickingMedia = false;
}
