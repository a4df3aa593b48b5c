/*
 * Uses reflection to check that each static int field in the listed id classes equals the
 * same-named field in the paired R class. Names that R does not define are skipped. The final
 * check fails the test if not a single field was compared, so a list that matches nothing cannot
 * pass silently.
 */
package com.Evtezo.GlitterPhotoEffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

/**
 * The id classes under app/ give resources fixed numbers; res/values/public.xml makes R agree.
 * AnimRes is left out: its numbers use resource type 1, which aapt1 keeps for attributes.
 */
public class FixedIdsTest {
    /**
     * Each row pairs an id class with the R class it must agree with. Several id classes can share
     * one R class.
     */
    private static final Object[][] ID_CLASSES = {
            {app.drawables.LayoutRes.class, R.layout.class},
            {app.resources.LayoutIds.class, R.layout.class},
            {app.drawables.IdRes.class, R.id.class},
            {app.resources.ViewIds.class, R.id.class},
            {app.drawables.DrawableIds.class, R.drawable.class},
            {app.resources.DrawableIds.class, R.drawable.class},
            {app.drawables.ColorRes.class, R.color.class},
            {app.drawables.DimenRes.class, R.dimen.class},
            {app.res.browser.BrowserActionsDimens.class, R.dimen.class},
            {app.resources.StringIds.class, R.string.class},
            {app.drawables.StringRes.class, R.string.class},
            {app.resources.StyleIds.class, R.style.class},
    };

    @Test
    public void everyIdOfADefinedResourceEqualsR() throws Exception {
        int checked = 0;
        for (Object[] pair : ID_CLASSES) {
            Class<?> ids = (Class<?>) pair[0];
            Class<?> r = (Class<?>) pair[1];
            for (Field field : ids.getDeclaredFields()) {
                // Only static int fields are compared. Instance fields and other types, such as
                // int arrays, are passed over.
                if (field.getType() != int.class || !Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Field rField;
                try {
                    rField = r.getField(field.getName());
                } catch (NoSuchFieldException notDefined) {
                    continue;
                }
                // The message names the id class and field, so a failure points straight at the
                // wrong constant.
                assertEquals(ids.getName() + "." + field.getName(), rField.getInt(null), field.getInt(null));
                checked++;
            }
        }
        assertTrue(checked > 0);
    }
}
