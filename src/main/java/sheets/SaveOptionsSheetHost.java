package sheets;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds the activity that hosts the save sheet.
 */
public class SaveOptionsSheetHost {
    private AppCompatActivity activity;

    public void attach(AppCompatActivity activity) {
        this.activity = activity;
    }
}
