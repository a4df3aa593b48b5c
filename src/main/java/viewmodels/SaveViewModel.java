package viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import settings.SaveSettings;

/**
 * Carries the save sheet's choice to the activity that hosts it, and whether the share screen has
 * been left after a save.
 */
public class SaveViewModel extends ViewModel {
    private final MutableLiveData<SaveSettings> saveSettings = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saved = new MutableLiveData<>();

    public LiveData<SaveSettings> getSaveSettings() {
        return saveSettings;
    }

    /** Posted to the main thread: observers get it after the caller returns. */
    public void setSaveSettings(SaveSettings settings) {
        saveSettings.postValue(settings);
    }

    public void setSaved(Boolean value) {
        saved.setValue(value);
    }
}
