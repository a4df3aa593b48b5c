/*
 * Checks that the save options bottom sheet, opened in a plain activity, lists size choices from
 * the preview size and that its download button posts the picked choices. The test reads the size
 * radio labels in order, then picks PNG, the third size and the compression checkbox, and taps
 * download. It then checks the activity-scoped SaveViewModel received one SaveSettings holding
 * those choices and that the sheet is gone.
 */
package sheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.Evtezo.GlitterPhotoEffects.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import settings.SaveSettings;
import viewmodels.SaveViewModel;

@RunWith(RobolectricTestRunner.class)
public class SaveOptionsSheetTest {

    /** As the editor does: show(), then setPreviewSize; sizes are the original and even-sided smaller ones. */
    @Test
    public void sizesComeFromThePreviewAndDownloadPostsTheChoice() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SaveOptionsSheet sheet = new SaveOptionsSheet();
        sheet.setHost(activity);
        sheet.show(activity.getSupportFragmentManager(), "ModalBottomSheetChild");
        sheet.setPreviewSize(722, 1282);
        // Idling the main looper runs the fragment transaction that show() queued, so the sheet's
        // view and size list exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        View view = sheet.requireView();
        RadioGroup sizes = view.findViewById(R.id.rgSaveSize);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < sizes.getChildCount(); i++) {
            labels.add(((RadioButton) sizes.getChildAt(i)).getText().toString());
        }
        assertEquals("[Original (722 x 1282), 542 x 962, 360 x 640, 180 x 320]", labels.toString());

        List<SaveSettings> posted = new ArrayList<>();
        // Going through the activity's ViewModelProvider gives the same SaveViewModel instance the
        // sheet posts to; observeForever records each value without a lifecycle owner.
        new ViewModelProvider(activity).get(SaveViewModel.class).getSaveSettings().observeForever(posted::add);
        view.findViewById(R.id.rbFormatPng).performClick();
        // Child index 2 holds the third label, 360 x 640, which the pngWidth and pngHeight asserts
        // below expect.
        sizes.getChildAt(2).performClick();
        // A click toggles the checkbox, so the false expected below means this click must leave it
        // unchecked.
        view.findViewById(R.id.cbPngCompressed).performClick();
        view.findViewById(R.id.btnDownload).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // observeForever would also deliver a value that was already set, so a count of one means
        // only the download click posted.
        assertEquals(1, posted.size());
        SaveSettings settings = posted.get(0);
        assertEquals("download", settings.action());
        assertEquals("png", settings.format());
        assertEquals(722, settings.originalWidth());
        assertEquals(1282, settings.originalHeight());
        assertEquals(360, settings.pngWidth());
        assertEquals(640, settings.pngHeight());
        assertFalse(settings.isPngCompressed());
        // The lookup uses the tag passed to show(); null means the download click removed the
        // sheet.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ModalBottomSheetChild"));
    }
}
