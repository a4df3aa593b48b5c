/*
 * Builds the save options bottom sheet and turns the user's choices into one SaveSettings. The
 * fields previewWidth and previewHeight must be set before onViewCreated runs, because that is the
 * only place the size buttons are built from them. onViewCreated stores the views in fields, adds
 * the size buttons and wires a format listener that shows only the panels for the checked format.
 * selectedFormat turns the checked format button into a string, and both that listener and the
 * Download click use it. Download reads every control at click time, posts the result to an
 * activity-scoped SaveViewModel, then dismisses the sheet.
 */
package sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.Evtezo.GlitterPhotoEffects.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import settings.SaveSettings;
import viewmodels.SaveViewModel;

/**
 * The save sheet: format, size, JPG quality, PNG compression, the image kind inside an SVG and the
 * PDF storage. Download posts the choice to the host activity's SaveViewModel and closes the sheet.
 * The host calls setPreviewSize right after show(); show() commits later, so the size is only
 * stored there and the size choices are built when the view is created.
 */
public class SaveOptionsSheet extends BottomSheetDialogFragment {
    /** The smaller sizes offered beside the original, as fractions of it. */
    private static final float[] SIZE_FACTORS = {1f, 0.75f, 0.5f, 0.25f};

    /**
     * Optional. When it is null, Download uses this fragment's own activity as the ViewModel owner
     * instead.
     */
    private AppCompatActivity host;
    /**
     * Stays 0 until setPreviewSize runs. With 0 x 0 the original button reads 0 x 0, and every
     * smaller size fails the 2 px check and is skipped.
     */
    private int previewWidth;
    private int previewHeight;

    /**
     * Kept as fields because selectedFormat and the Download listener read them after
     * onViewCreated has returned.
     */
    private RadioGroup formatGroup, sizeGroup, svgGroup, pdfGroup;
    private SeekBar jpgQualityBar;
    private CheckBox pngCompressedBox;

    public void setHost(AppCompatActivity activity) {
        host = activity;
    }

    /**
     * Only stores the numbers. A later call does not rebuild existing size buttons, but Download
     * still passes the newest preview size.
     */
    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.sheet_save_options, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opened in full, so Download shows without dragging the sheet up.
        ((BottomSheetDialog) requireDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        formatGroup = view.findViewById(R.id.rgSaveFormat);
        sizeGroup = view.findViewById(R.id.rgSaveSize);
        svgGroup = view.findViewById(R.id.rgSvgImage);
        pdfGroup = view.findViewById(R.id.rgPdfStorage);
        jpgQualityBar = view.findViewById(R.id.sbJpgQuality);
        pngCompressedBox = view.findViewById(R.id.cbPngCompressed);
        final TextView jpgQualityText = view.findViewById(R.id.tvJpgQuality);

        // Original first, then the smaller sizes, each rounded down to even sides (MP4 needs them).
        int lastWidth = -1;
        for (float factor : SIZE_FACTORS) {
            // Example for a 1001 x 667 preview: 0.75 gives round(750.75) = 751 → 750 and
            // round(500.25) = 500 → 500; 0.5 gives 501 → 500 and 334 → 334; 0.25 gives 250 → 250
            // and 167 → 166. The original keeps its odd sides.
            int width = factor == 1f ? previewWidth : Math.round(previewWidth * factor) / 2 * 2;
            int height = factor == 1f ? previewHeight : Math.round(previewHeight * factor) / 2 * 2;
            // The original is never skipped, so the group always holds one checked button. Example
            // 4 x 4: 0.75 gives 2 x 2, 0.5 repeats width 2 and is dropped, and 0.25 gives 0 and is
            // dropped. lastWidth changes only when a button is added.
            if (factor != 1f && (width < 2 || height < 2 || width == lastWidth)) {
                continue;
            }
            lastWidth = width;
            RadioButton button = new RadioButton(view.getContext());
            // A generated id lets check() and getCheckedRadioButtonId() address this button, which
            // was created in code.
            button.setId(View.generateViewId());
            // The tag holds the pixel size that Download casts back, so the label text never has
            // to be parsed.
            button.setTag(new int[]{width, height});
            button.setText(factor == 1f ? getString(R.string.save_size_original, width, height) : width + " x " + height);
            sizeGroup.addView(button);
            if (factor == 1f) {
                sizeGroup.check(button.getId());
            }
        }

        // Fills the label from the bar's starting progress, since the listener set next reports
        // only later changes.
        jpgQualityText.setText(getString(R.string.save_jpg_quality, jpgQualityBar.getProgress()));
        jpgQualityBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                jpgQualityText.setText(getString(R.string.save_jpg_quality, progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        final View sizeOptions = view.findViewById(R.id.laySaveSize);
        final View jpgOptions = view.findViewById(R.id.layJpgOptions);
        final View svgOptions = view.findViewById(R.id.laySvgOptions);
        final View pdfOptions = view.findViewById(R.id.layPdfOptions);
        // The size row shows only for jpg, png, gif and mp4. pdfprint shows no extra panel at all,
        // and svg and pdfstandard each show only their own panel.
        RadioGroup.OnCheckedChangeListener formatListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String format = selectedFormat();
                boolean sized = format.equals("jpg") || format.equals("png") || format.equals("gif") || format.equals("mp4");
                sizeOptions.setVisibility(sized ? View.VISIBLE : View.GONE);
                jpgOptions.setVisibility(format.equals("jpg") ? View.VISIBLE : View.GONE);
                pngCompressedBox.setVisibility(format.equals("png") ? View.VISIBLE : View.GONE);
                svgOptions.setVisibility(format.equals("svg") ? View.VISIBLE : View.GONE);
                pdfOptions.setVisibility(format.equals("pdfstandard") ? View.VISIBLE : View.GONE);
            }
        };
        formatGroup.setOnCheckedChangeListener(formatListener);
        // Called once by hand so the panels match the format checked in the layout. If nothing is
        // checked, the id is -1 and selectedFormat gives jpg.
        formatListener.onCheckedChanged(formatGroup, formatGroup.getCheckedRadioButtonId());

        view.findViewById(R.id.btnDownload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The owner is chosen at click time, so the settings land in the activity-scoped
                // ViewModel that the activity observes.
                SaveViewModel viewModel = new ViewModelProvider(host != null ? host : requireActivity()).get(SaveViewModel.class);
                // The original size was checked in onViewCreated, so a checked button carrying an
                // int[2] tag exists from the start.
                int[] size = (int[]) sizeGroup.findViewById(sizeGroup.getCheckedRadioButtonId()).getTag();
                // Sends the original size next to the chosen one. Each boolean is true only for
                // its one named button, so an unchecked group gives false.
                viewModel.setSaveSettings(new SaveSettings("download", selectedFormat(), previewWidth, previewHeight,
                        size[0], size[1], jpgQualityBar.getProgress(), pngCompressedBox.isChecked(),
                        svgGroup.getCheckedRadioButtonId() == R.id.rbSvgPng, pdfGroup.getCheckedRadioButtonId() == R.id.rbPdfPrivate));
                // The ViewModel belongs to the activity, so the posted settings outlive this
                // dismissed fragment.
                dismiss();
            }
        });
    }

    /**
     * Any id not listed here gives jpg, including -1 when no format is checked.
     */
    private String selectedFormat() {
        int id = formatGroup.getCheckedRadioButtonId();
        if (id == R.id.rbFormatPng) {
            return "png";
        } else if (id == R.id.rbFormatGif) {
            return "gif";
        } else if (id == R.id.rbFormatMp4) {
            return "mp4";
        } else if (id == R.id.rbFormatPdf) {
            return "pdfstandard";
        } else if (id == R.id.rbFormatPdfPrint) {
            return "pdfprint";
        } else if (id == R.id.rbFormatSvg) {
            return "svg";
        }
        return "jpg";
    }
}
