package app.glitter.wrapper;

import android.content.Context;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Wraps an activity's base context so that ViewPump (and the Calligraphy fonts) apply to its views.
 */
public class ContextWrapperUtil {
    public static Context wrap(Context context) {
        return ViewPumpContextWrapper.wrap(context);
    }
}
