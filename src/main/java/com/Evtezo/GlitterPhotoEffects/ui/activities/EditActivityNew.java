/*
 * Hosts a photo editor: a picture is scaled to the free screen area, the user paints
 * texture-shaded strokes on it, adds animated glitter frames and a sticker, then exports the
 * composed canvas. onCreate calls loadEditBitmap, whose posted runnable sizes the canvas container
 * and builds the glitter lists. The done button captures that container into currentBitmap and
 * opens a save sheet. The sheet's choices arrive through SaveViewModel, and onSaveSettingsChanged
 * routes them via saveByFormat to one writer per format, most ending at openShareScreen. Locked
 * list items open a purchase screen and are applied afterwards in onActivityResult from the
 * pending index and type.
 */
package com.Evtezo.GlitterPhotoEffects.ui.activities;

import Jni.FFmpegCmd;

import VideoHandle.OnEditorListener;

import app.ui.adapters.BlendModeCatAdapter;
import app.ui.adapters.FilterAdapter;
import app.ui.adapters.GlitterAdapter;
import app.ui.adapters.TextureCategoryAdapter;
import app.ui.adapters.TextureImageAdapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Evtezo.GlitterPhotoEffects.R;
import com.Evtezo.GlitterPhotoEffects.utils.TextureCustomDrawView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.msl.iaplibrary.activity.PurchasePremiumActivity;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDAcroForm;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDField;
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDTextField;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import models.EffectItem;

import settings.SaveSettings;

import sheets.SaveOptionsSheet;
import sheets.SaveOptionsSheetHost;

import app.glitter.content.ExportHelper;
import app.glitter.content.InterstitialHelper;
import app.glitter.content.GlitterCatalog;
import app.glitter.content.ImageHelper;
import app.glitter.content.PairListener;
import app.glitter.content.PremiumUtils;
import app.glitter.wrapper.ContextWrapperUtil;

import viewmodels.SaveViewModel;

/**
 * Implements PathAddedListener so customTextureView can report stroke and redo counts back here.
 * onCreate registers this activity, and the counts recolor the undo and redo icons.
 */
public class EditActivityNew extends AppCompatActivity
        implements TextureCustomDrawView.PathAddedListener {

    RelativeLayout parentLayout, rLayoutEditOptions, adLayout;
    LinearLayoutCompat chooseGlitterLayout;
    LinearLayout chooseBrushLayout, chooseTextureLayout, llUndoRedo;
    LinearLayout llayoutBrush, llayoutBrushMode, llayoutTexture, llayoutOpacity, chooseOpacityLayout, llayoutBlendMode,
            llayoutGlitters, chooseBlendModeLayout;
    RelativeLayout rLMidMain, rLayoutMidSub;
    TextureCustomDrawView customTextureView;
    SeekBar sbDrawOpacity, sbGlitterImageOpacity, seekBarBrushSize, seekBarOpacity;
    GlitterImageDrawingView drawView;
    ImageView ivGlitters, ivBrushMode, ivBrush, ivTexture, ivOpacity, ivBlendMode, ivBackgroundImage, ivGlitterImage,
            ivRedo, ivUndo;
    TextView tvBrush, tvGlitters, txtDrawing, txtGlitterImages, tvBrushMode, tvBrushSizeTitle, tvTexture, tvOpacity,
            tvOpacityCount, tvBlendMode, ivDone, ivBack;
    RecyclerView rvGlitters, rvGlittersImage, rvTexturesCat, rvTexturesImages, rvBlendModes;
    /**
     * The edit image after scaling to the canvas area. It is shown as the background, handed to
     * customTextureView as its texture source, and recycled in onDestroy.
     */
    Bitmap cropBitmap = null;
    /**
     * Decoded frames of the current glitter effect. loadGlitterFrames clears and refills this
     * list, then passes it to drawView.
     */
    ArrayList glitterBitmaps = new ArrayList();
    GlitterAdapter glitterAdapterView;
    FilterAdapter glitterImageAdapter;
    /**
     * EffectItem entries from ImageHelper.getEffectItems. An adapter position indexes straight
     * into this list, so the adapter and this list must stay in the same order.
     */
    ArrayList glitterItems = new ArrayList();
    /**
     * Together with pendingItemType, this records which locked item started a purchase. The 6002
     * branch of onActivityResult reads both to apply that item once premium is active.
     */
    int pendingItemIndex = 0;
    String pendingItemType = "";

    private TextureCategoryAdapter textureCategoryAdapter;
    private BlendModeCatAdapter blendModeAdapter;
    private TextureImageAdapter textureImageAdapter;
    /**
     * The capture being exported, rounded to even dimensions. saveJpg and savePng replace it with
     * scaled copies.
     */
    private Bitmap currentBitmap = null;
    /**
     * Stays null unless setupAd runs in onCreate. The exit dialog moves this banner into its own
     * ad area when one exists.
     */
    AdView adView;
    /**
     * Built lazily by showExitDialog on the first back press, then reused for every later press.
     */
    public AlertDialog exitDialog = null;

    InterstitialHelper interstitialHelper;
    /**
     * Public pictures directory; BitmapSaveTask writes the chosen sticker here before cropping.
     */
    File pictureDir;
    /**
     * Set in onCreate before loadEditBitmap. They are the box that the edit image is scaled to
     * fit, with screenHeight already reduced by the bar heights.
     */
    int screenWidth, screenHeight;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every resource and string lookup in this activity goes through the wrapped context,
        // because it becomes the base context before any of them run.
        super.attachBaseContext(ContextWrapperUtil.wrap(newBase));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result with requestCode 3001 and resultCode RESULT_OK reaches the
        // URI-to-path step at the bottom. Every other combination is handled inside this block and
        // returns early.
        if (data == null || requestCode != 3001 || resultCode != RESULT_OK) {
            // Sticker result: the drawable named by the stickerName extra is decoded, written to
            // disk by BitmapSaveTask in the background, and the crop screen then opens on the
            // saved file.
            if (requestCode == 1925 && resultCode == RESULT_OK) {
                if (data != null) {
                    String stickerName = data.getStringExtra("stickerName");
                    int drawableId = getResources().getIdentifier(stickerName, "drawable", getPackageName());
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawableId);
                    new BitmapSaveTask(bitmap).execute();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
                super.onActivityResult(requestCode, resultCode, data);
                return;
            } else if (resultCode == RESULT_OK && requestCode == 2222) {
                String cropResult = data.hasExtra("crop") ? data.getStringExtra("crop") : "";
                if (cropResult.equals("success")) {
                    if (data.hasExtra("path")) {
                        loadEditBitmap(data.getStringExtra("path"));
                    }
                } else {
                    Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 6002 && resultCode == RESULT_OK && PremiumUtils.isPremium(this)) {
                if (pendingItemType.equals("Glitter")) {
                    glitterAdapterView.selectedIndex = pendingItemIndex;
                    loadGlitterFrames(
                            ((EffectItem) glitterItems.get(pendingItemIndex)).getPrefix(),
                            ((EffectItem) glitterItems.get(pendingItemIndex)).getCount());
                } else if (pendingItemType.equals("GlitterImage")) {
                    glitterImageAdapter.selectedIndex = pendingItemIndex;
                    int drawableId = getResources().getIdentifier(
                            ImageHelper.stickerNames[pendingItemIndex], "drawable", getPackageName());
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawableId);
                    ivGlitterImage.setImageBitmap(bitmap);
                }
                // Both adapters are refreshed whichever type was pending, so their highlighted
                // selections match the indices set above.
                glitterAdapterView.notifyDataSetChanged();
                glitterImageAdapter.notifyDataSetChanged();
            }
            return;
        }
        // Picked image: the returned URI is turned into a file path and sent to the crop screen,
        // whose result comes back through the 2222 branch.
        String uriString = data.getDataString();
        String path = ImageHelper.getInstance().getPathFromUri(this, Uri.parse(uriString));
        openCropScreen(path);
    }

    /**
     * Writes one bitmap to disk off the main thread, then on the main thread frees it and opens
     * the crop screen with the saved path. The same file name is passed on every run.
     */
    public class BitmapSaveTask extends AsyncTask<Void, Void, Void> {
        Bitmap bitmapToSave;
        String savedPath;

        BitmapSaveTask(Bitmap bitmap) {
            this.bitmapToSave = bitmap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            return saveInBackground(params);
        }

        @Override
        protected void onPostExecute(Void result) {
            onSaved(result);
        }

        /**
         * Runs on the worker thread. The JPEG is written at quality 100 into pictureDir, and
         * savedPath keeps whatever path ImageHelper.saveBitmap returns.
         */
        protected Void saveInBackground(Void... params) {
            this.savedPath = ImageHelper.getInstance().saveBitmap(pictureDir, "drawable_bmp1234.jpg", this.bitmapToSave,
                    Bitmap.CompressFormat.JPEG, 100);
            return null;
        }

        /**
         * Runs on the main thread because onPostExecute calls it. The bitmap is recycled only
         * after the write, since the crop screen reads the file and not this bitmap.
         */
        protected void onSaved(Void result) {
            super.onPostExecute(result);
            if (this.bitmapToSave != null && !this.bitmapToSave.isRecycled()) {
                this.bitmapToSave.recycle();
                this.bitmapToSave = null;
            }
            openCropScreen(this.savedPath);
        }
    }

    @Override
    public void onBackPressed() {
        if (exitDialog == null || !exitDialog.isShowing()) {
            if (exitDialog == null) {
                showExitDialog();
            }
            exitDialog.show();
            return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_new);

        // bindViews must run right after setContentView, because every later step in this method
        // reads the bound fields.
        bindViews();
        interstitialHelper = InterstitialHelper.getInstance(this);
        // Path of the image to edit, passed in by the launching screen. loadEditBitmap finishes
        // the activity if it cannot be decoded.
        String imagePath = getIntent().getStringExtra("imagePath");
        pictureDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The header, edit-options bar and bottom bar heights added
        // together. screenHeight is the space left over for the canvas. Both screen sizes must be
        // set before loadEditBitmap below, because the edit image is scaled to fit them.
        int barsHeight = (int) (getResources().getDimension(R.dimen.header_height)
                + getResources().getDimension(R.dimen.rLayoutEditOptionsHeight)
                + getResources().getDimension(R.dimen.rLBottomHeight));
        screenHeight = displayMetrics.heightPixels - barsHeight;
        screenWidth = displayMetrics.widthPixels;

        // cropBitmap is assigned synchronously here, so the texture setup further down can test
        // it; only the canvas sizing is deferred.
        loadEditBitmap(imagePath);
        setupSeekBars();
        ivBrushMode.setColorFilter(ContextCompat.getColor(this, R.color.black));
        saveOptionsSheetHost = new SaveOptionsSheetHost();
        saveOptionsSheetHost.attach(this);
        // Only builds the dialog; dismissProgressDialog later acts on it only if it is showing.
        showProgressDialog();
        saveViewModel = new ViewModelProvider(this).get(SaveViewModel.class);
        // Each SaveSettings value posted by the save sheet reaches onSaveSettingsChanged while
        // this activity is at least started, because the observer is bound to this lifecycle
        // owner.
        saveViewModel.getSaveSettings().observe(this, obj -> onSaveSettingsChanged(obj));
        try {
            customTextureView.setPathAddedListener(this);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        // The mask is paired with the edit image as the two textures of customTextureView; both
        // must decode before setTextures is called.
        blackMaskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.black_n);
        if (!(cropBitmap == null || blackMaskBitmap == null)) {
            customTextureView.setTextures(cropBitmap, blackMaskBitmap);
        }
        // Toggles the texture view between BRUSH and ERASER and relabels the mode and size
        // captions to match. Any mode other than BRUSH switches back to BRUSH.
        llayoutBrushMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customTextureView.brushMode == TextureCustomDrawView.BrushMode.BRUSH) {
                    tvBrushMode.setText(getResources().getString(R.string.eraser));
                    tvBrushSizeTitle.setText(getResources().getString(R.string.eraser_size));
                    customTextureView.setBrushMode(TextureCustomDrawView.BrushMode.ERASER);
                    return;
                }
                tvBrushMode.setText(getResources().getString(R.string.brush));
                tvBrushSizeTitle.setText(getResources().getString(R.string.brush_size));
                customTextureView.setBrushMode(TextureCustomDrawView.BrushMode.BRUSH);
            }
        });
        setupTextureCategories();
        // The texture list starts on the color presets, which matches category position 0.
        setupTextureImages(GlitterCatalog.getInstance().getColorPresets());
        setupBlendModes();
        // Only one drawing surface takes touches at a time. The texture brush starts active,
        // matching the brush tool highlighted in loadEditBitmap.
        drawView.setDrawingEnabled(false);
        customTextureView.setDrawingEnabled(true);
        // The banner is created only for non-premium users when PremiumUtils allows ads. Otherwise
        // adView stays null.
        if (PremiumUtils.canShowAds(this) && !PremiumUtils.isPremium(this)) {
            setupAd();
        }
        setupClickListeners();
    }

    /**
     * Looks up every view used by this activity; it needs setContentView to have run first.
     */
    private void bindViews() {
        rLMidMain = findViewById(R.id.rLMidMain);
        rLayoutMidSub = findViewById(R.id.rLayoutMidSub);
        ivBack = findViewById(R.id.ivBack);
        ivDone = findViewById(R.id.ivDone);
        drawView = findViewById(R.id.draw);
        ivBackgroundImage = findViewById(R.id.ivBackgroundImage);
        ivGlitterImage = findViewById(R.id.ivGlitterImage);
        parentLayout = findViewById(R.id.parentL);
        llUndoRedo = findViewById(R.id.llUndoRedo);
        ivUndo = findViewById(R.id.ivUndo);
        ivRedo = findViewById(R.id.ivRedo);
        rvGlitters = findViewById(R.id.rvGlitters);
        rvGlittersImage = findViewById(R.id.rvGlittersImage);
        rLayoutEditOptions = findViewById(R.id.rLayoutEditOptions);
        chooseGlitterLayout = findViewById(R.id.chooseGlitterLayout);
        chooseBrushLayout = findViewById(R.id.chooseBrushLayout);
        chooseTextureLayout = findViewById(R.id.chooseTextureLayout);
        llayoutGlitters = findViewById(R.id.llayoutGlitters);
        sbDrawOpacity = findViewById(R.id.sb_drawOpacity);
        sbGlitterImageOpacity = findViewById(R.id.sb_glitterImageOpacity);
        ivGlitters = findViewById(R.id.ivGlitters);
        tvGlitters = findViewById(R.id.tvGlitters);
        txtDrawing = findViewById(R.id.txt_drawing);
        txtGlitterImages = findViewById(R.id.txt_glitterImages);
        llayoutBrush = findViewById(R.id.llayoutBrush);
        tvBrush = findViewById(R.id.tvBrush);
        ivBrush = findViewById(R.id.ivBrush);
        llayoutBrushMode = findViewById(R.id.llayoutBrushMode);
        ivBrushMode = findViewById(R.id.ivBrushMode);
        tvBrushMode = findViewById(R.id.tvBrushMode);
        tvBrushSizeTitle = findViewById(R.id.tvBrushSizeTitle);
        seekBarBrushSize = findViewById(R.id.seekBarBrushSize);
        llayoutTexture = findViewById(R.id.llayoutTexture);
        tvTexture = findViewById(R.id.tvTexture);
        ivTexture = findViewById(R.id.ivTexture);
        chooseOpacityLayout = findViewById(R.id.chooseOpacityLayout);
        llayoutOpacity = findViewById(R.id.llayoutOpacity);
        tvOpacity = findViewById(R.id.tvOpacity);
        ivOpacity = findViewById(R.id.ivOpacity);
        seekBarOpacity = findViewById(R.id.seekBarOpacity);
        tvOpacityCount = findViewById(R.id.tvOpacityCount);
        llayoutBlendMode = findViewById(R.id.llayoutBlendMode);
        tvBlendMode = findViewById(R.id.tvBlendMode);
        ivBlendMode = findViewById(R.id.ivBlendMode);
        chooseBlendModeLayout = findViewById(R.id.chooseBlendModeLayout);
        rvBlendModes = findViewById(R.id.rvBlendModes);
        customTextureView = findViewById(R.id.customTextureView);
        rvTexturesCat = findViewById(R.id.rvTexturesCat);
        rvTexturesImages = findViewById(R.id.rvTexturesImages);
    }

    /**
     * The banner is loaded here but not attached to any layout; showExitDialog places it inside
     * the exit dialog.
     */
    private void setupAd() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.add_id));
        adView.setAdSize(AdSize.BANNER);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void setupClickListeners() {
        this.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        this.ivRedo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customTextureView.redo();
            }
        });
        this.ivUndo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customTextureView.undo();
            }
        });
        // Export goes through ExportTask, which captures the canvas and opens the save sheet on
        // the main thread.
        this.ivDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ExportTask().execute();
            }
        });
        // Drawing tab: the glitter opacity bar and glitter list are shown, and the sticker
        // controls hidden.
        this.txtDrawing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tab shows one opacity bar and one list and hides the other pair.
                sbDrawOpacity.setVisibility(View.VISIBLE);
                sbGlitterImageOpacity.setVisibility(View.GONE);
                txtDrawing.setTextColor(ContextCompat.getColor(EditActivityNew.this, R.color.black));
                txtGlitterImages.setTextColor(ContextCompat.getColor(EditActivityNew.this, R.color.grayColorNew));
                rvGlitters.setVisibility(View.VISIBLE);
                rvGlittersImage.setVisibility(View.GONE);
            }
        });
        this.txtGlitterImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sbDrawOpacity.setVisibility(View.GONE);
                sbGlitterImageOpacity.setVisibility(View.VISIBLE);
                txtDrawing.setTextColor(ContextCompat.getColor(EditActivityNew.this, R.color.grayColorNew));
                txtGlitterImages.setTextColor(ContextCompat.getColor(EditActivityNew.this, R.color.black));
                rvGlitters.setVisibility(View.GONE);
                rvGlittersImage.setVisibility(View.VISIBLE);
            }
        });
        // Switches touches to drawView in PAINT mode and disables the texture view. Undo and redo
        // are hidden because they act only on customTextureView.
        this.llayoutGlitters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightTool(ivGlitters, tvGlitters);
                drawView.mode = GlitterImageDrawingView.DrawMode.PAINT;
                showOptionPanel(chooseGlitterLayout);
                drawView.setDrawingEnabled(true);
                customTextureView.setDrawingEnabled(false);
                llUndoRedo.setVisibility(View.GONE);
            }
        });
        // Returns touches to the texture brush and shows undo and redo again, the reverse of the
        // glitter tool.
        this.llayoutBrush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightTool(ivBrush, tvBrush);
                showOptionPanel(chooseBrushLayout);
                drawView.setDrawingEnabled(false);
                customTextureView.setDrawingEnabled(true);
                llUndoRedo.setVisibility(View.VISIBLE);
            }
        });
        // The texture, opacity and blend tools change only the visible panel; the active drawing
        // surface stays as it was.
        this.llayoutTexture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightTool(ivTexture, tvTexture);
                showOptionPanel(chooseTextureLayout);
            }
        });
        this.llayoutOpacity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightTool(ivOpacity, tvOpacity);
                showOptionPanel(chooseOpacityLayout);
            }
        });
        this.llayoutBlendMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightTool(ivBlendMode, tvBlendMode);
                showOptionPanel(chooseBlendModeLayout);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the two bitmaps this activity decoded itself are recycled here; both are nulled so
        // no later code reads a recycled bitmap.
        if (cropBitmap != null && !cropBitmap.isRecycled()) {
            cropBitmap.recycle();
            cropBitmap = null;
        }
        if (blackMaskBitmap != null && !blackMaskBitmap.isRecycled()) {
            blackMaskBitmap.recycle();
            blackMaskBitmap = null;
        }
        System.gc();
        System.runFinalization();
        Runtime.getRuntime().runFinalization();
    }

    private void loadEditBitmap(String originalImagePath) {
        // A null result, for example from an unreadable path, closes the activity before any view
        // is sized.
        cropBitmap = ImageHelper.loadBitmap(originalImagePath);
        if (cropBitmap == null) {
            finish();
            return;
        }
        // The bitmap is scaled into the screenWidth by screenHeight box set in onCreate. The 2222
        // crop branch reuses the same box.
        cropBitmap = ImageHelper.scaleBitmapToFit(cropBitmap, screenWidth, screenHeight);
        // Sizing is posted so it runs after the first layout pass. The canvas container is set to
        // exactly the bitmap's size, so the later capture of rLayoutMidSub has the same pixel size
        // as the edit image.
        rLayoutMidSub.post(new Runnable() {
            @Override
            public void run() {
                // The container takes the bitmap's exact pixel size and is centred in its parent;
                // later captures of rLayoutMidSub therefore share that size.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rLayoutMidSub.getLayoutParams();
                lp.width = cropBitmap.getWidth();
                lp.height = cropBitmap.getHeight();
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                rLayoutMidSub.setLayoutParams(lp);
                rLayoutMidSub.invalidate();
                rLayoutMidSub.requestLayout();
                ivBackgroundImage.setImageBitmap(cropBitmap);
                // Brush is highlighted as the starting tool, matching the drawing state set in
                // onCreate.
                highlightTool(ivBrush, tvBrush);
                // Runs on every image load, so a crop result rebuilds both glitter adapters with
                // fresh selections.
                setupGlitterLists();
            }
        });
    }

    private void setupGlitterLists() {
        // Index 1 is loaded as the default effect, which requires at least two items; position 0
        // is the clear entry in glitterClickListener.
        this.glitterItems = ImageHelper.getEffectItems();
        loadGlitterFrames(
                ((EffectItem) this.glitterItems.get(1)).getPrefix(),
                ((EffectItem) this.glitterItems.get(1)).getCount());
        RecyclerView.LayoutManager glitterLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.rvGlitters.setLayoutManager(glitterLayoutManager);
        this.glitterAdapterView = new GlitterAdapter(this, this.glitterItems, this.glitterClickListener);
        this.rvGlitters.setAdapter(this.glitterAdapterView);
        RecyclerView.LayoutManager glitterLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.rvGlittersImage.setLayoutManager(glitterLayoutManager2);
        // Sticker names from ImageHelper.stickerNames. Positions in this adapter index the same
        // array in glitterImageClickListener and in the 6002 branch.
        this.glitterImageAdapter = new FilterAdapter(this, ImageHelper.stickerNames, this.glitterImageClickListener);
        this.rvGlittersImage.setAdapter(this.glitterImageAdapter);
    }

    private void setupSeekBars() {
        this.sbDrawOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is divided by 255 for the view alpha: 255 gives full opacity, 128 gives
                // about 0.50.
                drawView.setAlpha(progress / 255.0f);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.sbGlitterImageOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same mapping for the sticker view: a progress of 51 gives an alpha of 0.2.
                ivGlitterImage.setAlpha(progress / 255.0f);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.seekBarBrushSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The progress value is passed straight through as the brush or eraser size, since
                // one size bar serves both modes.
                customTextureView.setBrushSize(progress);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.seekBarOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress here is a percentage: 40 gives an alpha of 0.4 and a label of the
                // opacity string followed by " 40%".
                customTextureView.setAlpha(progress / 100.0f);
                tvOpacityCount.setText(getResources().getString(R.string.opacity) + " " + progress + "%");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void setupTextureCategories() {
        // Category positions 0 to 4 load the color, fashion, art, fabric and season presets; any
        // other position is ignored. Each choice replaces the texture image adapter.
        this.textureCategoryAdapter = new TextureCategoryAdapter(this, GlitterCatalog.getInstance().getCategoryNames(), new PairListener() {
            @Override
            public void onValues(Object item, Object index) {
                int position = ((Integer) index).intValue();
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position != 3) {
                                if (position == 4) {
                                    setupTextureImages(GlitterCatalog.getInstance().getSeasonPresets());
                                    return;
                                }
                                return;
                            }
                            setupTextureImages(GlitterCatalog.getInstance().getFabricPresets());
                            return;
                        }
                        setupTextureImages(GlitterCatalog.getInstance().getArtPresets());
                        return;
                    }
                    setupTextureImages(GlitterCatalog.getInstance().getFashionPresets());
                    return;
                }
                setupTextureImages(GlitterCatalog.getInstance().getColorPresets());
            }
        });
        RecyclerView.LayoutManager catLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.rvTexturesCat.setLayoutManager(catLayoutManager);
        this.rvTexturesCat.setAdapter(this.textureCategoryAdapter);
    }

    private void setupTextureImages(ArrayList textureImageList) {
        // Items are drawable names. A tap resolves the name to a resource id and makes that
        // drawable the brush shader. A new adapter replaces the previous one on each call.
        this.textureImageAdapter = new TextureImageAdapter(this, textureImageList, new PairListener() {
            @Override
            public void onValues(Object item, Object index) {
                customTextureView.setBrushShader(getResources().getIdentifier((String) item, "drawable", getPackageName()));
            }
        });
        RecyclerView.LayoutManager imageLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.rvTexturesImages.setLayoutManager(imageLayoutManager);
        this.rvTexturesImages.setAdapter(this.textureImageAdapter);
    }

    private void setupBlendModes() {
        // Positions map to blend modes: 0 SRC as normal, 1 darken, 2 multiply, 3 lighten, 4
        // screen, 5 overlay. Any other position leaves the mode unchanged.
        this.blendModeAdapter = new BlendModeCatAdapter(this, GlitterCatalog.getInstance().getBlendModes(), new PairListener() {
            @Override
            public void onValues(Object item, Object index) {
                int position = ((Integer) index).intValue();
                if (position != 0) {
                    if (position == 1) {
                        customTextureView.setBlendMode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN), "darken");
                    } else if (position == 2) {
                        customTextureView.setBlendMode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY), "multiply");
                        // Multiply also resets opacity to full: the bar is set to 100, then 100f
                        // divided by that progress gives an alpha of 1.0, and the label reads
                        // 100%.
                        seekBarOpacity.setProgress(100);
                        customTextureView.setAlpha(100.0f / seekBarOpacity.getProgress());
                        tvOpacityCount.setText(getResources().getString(R.string.opacity) + " 100%");
                    } else if (position == 3) {
                        customTextureView.setBlendMode(new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN), "lighten");
                    } else if (position == 4) {
                        customTextureView.setBlendMode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN), "screen");
                    } else if (position == 5) {
                        customTextureView.setBlendMode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY), "overlay");
                    }
                } else {
                    customTextureView.setBlendMode(new PorterDuffXfermode(PorterDuff.Mode.SRC), "normal");
                }
            }
        });
        RecyclerView.LayoutManager blendLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.rvBlendModes.setLayoutManager(blendLayoutManager);
        this.rvBlendModes.setAdapter(this.blendModeAdapter);
    }

    // Item 4 and items past 25 need premium.
    private View.OnClickListener glitterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each list row carries its adapter position as the view tag.
            int position = ((Integer) view.getTag()).intValue();
            // A locked tap stores the item and opens the purchase screen with code 6002; the
            // selection only changes once onActivityResult confirms premium.
            if ((position == 4 || position > 25) && !PremiumUtils.isPremium(EditActivityNew.this)) {
                pendingItemType = "Glitter";
                pendingItemIndex = position;
                Intent intent = new Intent(EditActivityNew.this, PurchasePremiumActivity.class);
                intent.putExtra("fromActivity", "NoDialog");
                startActivityForResult(intent, 6002);
            } else if (position > 0) {
                // Positive positions highlight the row and load that effect's frames into the
                // drawing view.
                glitterAdapterView.selectedIndex = position;
                glitterAdapterView.notifyDataSetChanged();
                loadGlitterFrames(
                        ((EffectItem) glitterItems.get(position)).getPrefix(),
                        ((EffectItem) glitterItems.get(position)).getCount());
            } else {
                // Position 0 leaves the selection and frames as they are and calls
                // createCanvasBitmap on the drawing view.
                drawView.createCanvasBitmap();
            }
        }
    };

    // Item 4 and items past 15 need premium.
    private View.OnClickListener glitterImageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int position = ((Integer) view.getTag()).intValue();
            // The premium rule mirrors the glitter list but with a limit of 15; the result is
            // handled in the GlitterImage branch of onActivityResult.
            if ((position == 4 || position > 15) && !PremiumUtils.isPremium(EditActivityNew.this)) {
                pendingItemType = "GlitterImage";
                pendingItemIndex = position;
                Intent intent = new Intent(EditActivityNew.this, PurchasePremiumActivity.class);
                intent.putExtra("fromActivity", "NoDialog");
                startActivityForResult(intent, 6002);
                return;
            }
            int drawableIdentifier;
            // Positive positions show the named sticker. Position 0 clears the highlight with -1
            // and shows the "transparent" drawable instead.
            if (position > 0) {
                glitterImageAdapter.selectedIndex = position;
                glitterImageAdapter.notifyDataSetChanged();
                drawableIdentifier = getResources().getIdentifier(ImageHelper.stickerNames[position], "drawable", getPackageName());
            } else {
                glitterImageAdapter.selectedIndex = -1;
                glitterImageAdapter.notifyDataSetChanged();
                drawableIdentifier = getResources().getIdentifier("transparent", "drawable", getPackageName());
            }
            ivGlitterImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), drawableIdentifier));
        }
    };

    /**
     * Frame names are the prefix followed by 1 through count, so prefix p with count 3 loads p1,
     * p2 and p3 in that order. A count of 0 hands an empty list to drawView.
     */
    private void loadGlitterFrames(String prefix, int count) {
        // The list is emptied first so frames from the previous effect are not mixed into the new
        // one.
        glitterBitmaps.clear();
        for (int i = 0; i < count; i++) {
            String name = prefix + String.valueOf(i + 1);
            BitmapFactory.Options opt = new BitmapFactory.Options();
            int id = getResources().getIdentifier(name, "drawable", getPackageName());
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id, opt);
            glitterBitmaps.add(bitmap);
        }
        drawView.setBitmap(glitterBitmaps);
    }

    /**
     * All five option panels are hidden first, then the given one is shown, so at most one panel
     * is visible at a time. A null argument leaves every panel hidden.
     */
    private void showOptionPanel(View layoutToShow) {
        chooseGlitterLayout.setVisibility(View.GONE);
        chooseBrushLayout.setVisibility(View.GONE);
        chooseTextureLayout.setVisibility(View.GONE);
        chooseOpacityLayout.setVisibility(View.GONE);
        chooseBlendModeLayout.setVisibility(View.GONE);
        if (layoutToShow != null) {
            if (layoutToShow.getVisibility() != View.VISIBLE) {
                layoutToShow.setVisibility(View.VISIBLE);
            } else {
                layoutToShow.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens ShareActivity with the saved path and a type label such as JPG or VIDEO. The
     * interstitial is posted with runOnUiThread, which runs at once on the main thread and is
     * queued from any other thread.
     */
    private void openShareScreen(String resultPath, String savedType) {
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra("result_path", resultPath);
        intent.putExtra("type", savedType);
        startActivity(intent);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                interstitialHelper.showInterstitial(EditActivityNew.this);
            }
        });
    }

    private SaveOptionsSheetHost saveOptionsSheetHost;
    private SaveOptionsSheet saveOptionsSheet;
    private SaveSettings saveSettings;
    private SaveViewModel saveViewModel;
    private ProgressDialog progressDialog;

    /**
     * Stores the capture and opens the save sheet unless one with the same tag is already visible.
     * Dimensions are rounded up to even numbers, for example 721 by 1280 becomes 722 by 1280, and
     * the scaled copy replaces currentBitmap.
     */
    private void showSaveSheet(Bitmap bitmap, String defaultName) {
        if (bitmap != null) {
            currentBitmap = bitmap;
            Fragment existingSheet = getSupportFragmentManager().findFragmentByTag("ModalBottomSheetChild");
            if (existingSheet == null || !existingSheet.isAdded() || !existingSheet.isVisible()) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                if (width % 2 != 0) {
                    width++;
                }
                if (height % 2 != 0) {
                    height++;
                }
                Log.d("height:width", height + ":" + width);
                currentBitmap = Bitmap.createScaledBitmap(currentBitmap, width, height, true);
                saveOptionsSheet = new SaveOptionsSheet();
                saveOptionsSheet.setHost(this);
                saveOptionsSheet.show(getSupportFragmentManager(), "ModalBottomSheetChild");
                // The preview size is set after show so the sheet reports the rounded dimensions.
                saveOptionsSheet.setPreviewSize(currentBitmap.getWidth(), currentBitmap.getHeight());
            }
        }
    }

    private void onSaveSettingsChanged(SaveSettings settings) {
        // The value is stored even when it is null or not a download, so saveByFormat always reads
        // the most recent settings.
        saveSettings = settings;
        // Only the download action with one of the seven listed formats starts a save; any other
        // action or format is only stored.
        if (settings != null && settings.action().equals("download") && (settings.format().equals("mp4") || settings.format().equals("jpg") ||
                settings.format().equals("png") || settings.format().equals("gif") || settings.format().equals("pdfprint") ||
                settings.format().equals("pdfstandard") || settings.format().equals("svg"))) {
            saveByFormat();
        }
    }

    private void saveByFormat() {
        // Nothing is written until a capture exists. Each format reads currentBitmap, and saveMp4
        // also receives it directly.
        if (this.currentBitmap != null) {
            if (this.saveSettings.format().equals("mp4")) {
                saveMp4(saveSettings, currentBitmap);
            } else if (this.saveSettings.format().equals("gif")) {
                saveGif(this.saveSettings);
            } else if (this.saveSettings.format().equals("pdfstandard")) {
                savePdf(this.saveSettings);
            } else if (this.saveSettings.format().equals("pdfprint")) {
                savePdfForPrint();
            } else if (this.saveSettings.format().equals("jpg")) {
                saveJpg(this.saveSettings);
            } else if (this.saveSettings.format().equals("png")) {
                savePng(this.saveSettings);
            } else if (this.saveSettings.format().equals("svg")) {
                saveSvg(this.saveSettings);
            }
        }
    }

    /**
     * The print framework pulls the document through this adapter. onLayout reports a single
     * document of type CONTENT_TYPE_DOCUMENT. onWrite streams the already-written PDF file to
     * the destination.
     */
    private void printPdf(File pdfPath) {
        // onLayout needs no pagination because the PDF already exists; true reports that the
        // layout changed.
        PrintDocumentAdapter printAdapter = new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                    PrintDocumentAdapter.LayoutResultCallback callback, Bundle extras) {
                if (cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                } else {
                    callback.onLayoutFinished(new PrintDocumentInfo.Builder("print_doc.pdf").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
                }
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                    PrintDocumentAdapter.WriteResultCallback callback) {
                InputStream input = null;
                OutputStream output = null;
                try {
                    // The file is opened through the FileProvider authority packageName +
                    // ".fileProvider", which the manifest must declare for this path.
                    input = EditActivityNew.this.getContentResolver().openInputStream(FileProvider.getUriForFile(EditActivityNew.this,
                            EditActivityNew.this.getPackageName() + ".fileProvider", pdfPath));
                    output = new FileOutputStream(destination.getFileDescriptor());
                    byte[] buf = new byte[1024];
                    while (true) {
                        // Copies in 1 KB chunks. read returns -1 at the end of the stream, and any
                        // result of 0 or less ends the copy and reports all pages written.
                        int bytesRead = input.read(buf);
                        if (bytesRead > 0) {
                            output.write(buf, 0, bytesRead);
                        } else {
                            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                            try {
                                input.close();
                                output.close();
                                return;
                            } catch (IOException e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                    }
                } catch (FileNotFoundException e2) {
                    // Both failure branches report the exception text to the print framework and
                    // close whichever stream had been opened.
                    callback.onWriteFailed(e2.toString());
                    try {
                        if (input != null) {
                            input.close();
                        }
                        if (output != null) {
                            output.close();
                        }
                        return;
                    } catch (IOException e3) {
                        e3.printStackTrace();
                        return;
                    }
                } catch (Exception e4) {
                    callback.onWriteFailed(e4.toString());
                    try {
                        if (input != null) {
                            input.close();
                        }
                        if (output != null) {
                            output.close();
                        }
                        return;
                    } catch (IOException e5) {
                        e5.printStackTrace();
                        return;
                    }
                } catch (Throwable th) {
                    try {
                        if (input != null) {
                            input.close();
                        }
                        if (output != null) {
                            output.close();
                        }
                    } catch (IOException e6) {
                        e6.printStackTrace();
                    }
                    // Any other Throwable is rethrown after the streams are closed, so it is not
                    // reported as a write failure.
                    throw th;
                }
            }
        };
        ((PrintManager) getSystemService(Context.PRINT_SERVICE)).print(getString(R.string.app_name) + " Document", printAdapter, null);
    }

    /**
     * Builds a one-page PDF the size of currentBitmap with a white background and the bitmap at
     * the origin, saves it under Documents/GlitterPhotoEffects/PDF with a timestamped name, and
     * hands it to the print dialog.
     */
    private void savePdfForPrint() {
        dismissProgressDialog();
        // Temporary files from earlier exports are removed before this export starts.
        ImageHelper.getInstance().deleteTempFolder(this);
        File pdfFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "GlitterPhotoEffects/PDF");
        if (!(pdfFile.exists() || pdfFile.mkdirs())) {
            Log.d("", "Can't create directory to save image.");
        }
        String filePath = pdfFile.getPath() + File.separator + (("Pdf_" + System.currentTimeMillis()) + ".pdf");
        PdfDocument pdfDocument = new PdfDocument();
        PdfDocument.Page page = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(currentBitmap.getWidth(), currentBitmap.getHeight(), 0).create());
        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        canvas.drawPaint(paint);
        canvas.drawBitmap(currentBitmap, 0.0f, 0.0f, null);
        pdfDocument.finishPage(page);
        try {
            try (FileOutputStream pdfStream = new FileOutputStream(filePath)) {
                pdfDocument.writeTo(pdfStream);
            }
            printPdf(new File(filePath));
            dismissProgressDialog();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
            dismissProgressDialog();
        }
        // The document is closed after either outcome, once its bytes have been written or the
        // write has failed.
        pdfDocument.close();
    }

    /**
     * Size rule: the original size is used unless jpgWidth is non-zero and differs from the
     * original width. With an original of 1080 by 1920 and a chosen 720 by 1280 the file is 720 by
     * 1280; a jpgWidth of 0 keeps 1080 by 1920.
     */
    private void saveJpg(SaveSettings settings) {
        File jpgDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GlitterPhotoEffects");
        if (!jpgDir.exists()) {
            jpgDir.mkdir();
        }
        int jpgWidth = settings.originalWidth();
        int jpgHeight = settings.originalHeight();
        if (!(settings.jpgWidth() == 0 || settings.jpgWidth() == settings.originalWidth())) {
            jpgWidth = settings.jpgWidth();
            jpgHeight = settings.jpgHeight();
        }
        if (currentBitmap != null) {
            // Because currentBitmap is replaced, a second save from the same sheet starts from
            // this scaled size, not from the capture.
            currentBitmap = Bitmap.createScaledBitmap(currentBitmap, jpgWidth, jpgHeight, true);
            File jpgFile = new File(jpgDir, "Image_" + System.currentTimeMillis() + ".jpg");
            try {
                try (FileOutputStream fos = new FileOutputStream(jpgFile)) {
                    // Quality comes from the sheet's jpgQuality setting. The share screen opens
                    // only after the stream is closed.
                    currentBitmap.compress(Bitmap.CompressFormat.JPEG, settings.jpgQuality(), fos);
                    fos.flush();
                }
                openShareScreen(jpgFile.getPath(), "JPG");
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Follows the JPEG path: the same size rule with the png fields, the same folder, and a share
     * type of PNG.
     */
    private void savePng(SaveSettings settings) {
        File pngDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GlitterPhotoEffects");
        if (!pngDir.exists()) {
            pngDir.mkdir();
        }
        int pngWidth = settings.originalWidth();
        int pngHeight = settings.originalHeight();
        if (!(settings.pngWidth() == 0 || settings.pngWidth() == settings.originalWidth())) {
            pngWidth = settings.pngWidth();
            pngHeight = settings.pngHeight();
        }
        if (currentBitmap != null) {
            currentBitmap = Bitmap.createScaledBitmap(currentBitmap, pngWidth, pngHeight, true);
            File pngFile = new File(pngDir, "Image_" + System.currentTimeMillis() + ".png");
            try {
                try (FileOutputStream fos = new FileOutputStream(pngFile)) {
                    // The compressed setting passes quality 50 to compress; otherwise 100 is
                    // passed.
                    if (settings.isPngCompressed()) {
                        currentBitmap.compress(Bitmap.CompressFormat.PNG, 50, fos);
                    } else {
                        currentBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    }
                    fos.flush();
                }
                openShareScreen(pngFile.getPath(), "PNG");
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Wraps the whole capture in an SVG file as one base64 image element sized to the original
     * dimensions, saved under Documents/GlitterPhotoEffects/SVG.
     */
    private void saveSvg(SaveSettings settings) {
        File svgDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "GlitterPhotoEffects/SVG");
        if (!(svgDir.exists() || svgDir.mkdirs())) {
            Log.d("", "Can't create directory to save image.");
        }
        String svgPath = svgDir.getPath() + File.separator + (("Svg_" + System.currentTimeMillis()) + ".svg");
        String[] base64Images = new String[1];
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            Bitmap.CompressFormat format;
            // isPngFormat chooses PNG or JPEG bytes for the embedded image; both are encoded at
            // quality 100.
            if (settings.isPngFormat()) {
                format = Bitmap.CompressFormat.PNG;
            } else {
                format = Bitmap.CompressFormat.JPEG;
            }
            currentBitmap.compress(format, 100, outputStream);
            // NO_WRAP keeps the encoded image on one line so it fits inside the href attribute.
            base64Images[0] = Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
            Toast.makeText(this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            return;
        }
        int svgWidth = settings.originalWidth();
        int svgHeight = settings.originalHeight();
        // The path returned by writeTextFile is sent to the share screen with type SVG.
        openShareScreen(writeTextFile(buildSvgString(base64Images, svgWidth, svgHeight, svgWidth, svgHeight), svgPath), "SVG");
        progressDialog.dismiss();
    }

    /**
     * Writes the text with the platform's default charset. Returns the same path on success; on
     * failure it dismisses the progress dialog, shows a toast and returns "".
     */
    public String writeTextFile(String text, String fileName) {
        try {
            try (FileOutputStream fos = new FileOutputStream(fileName)) {
                fos.write(text.getBytes());
            }
            return fileName;
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
            Toast.makeText(this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            return "";
        }
    }

    private Bitmap blackMaskBitmap;

    public void showExitDialog() {
        // Non-cancelable, so only the yes and cancel buttons close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        View dialogView = View.inflate(this, R.layout.dialog_exit_neww, null);
        builder.setView(dialogView);
        CardView layNative = dialogView.findViewById(R.id.lay_Native);
        RelativeLayout yesButton = dialogView.findViewById(R.id.yes);
        RelativeLayout cancelButton = dialogView.findViewById(R.id.cancel);
        adLayout = dialogView.findViewById(R.id.adlayout);
        // The ad area appears only when ads are allowed and the user is not premium.
        // removeAllViews runs before addView so the banner is never added to this area twice.
        if (PremiumUtils.canShowAds(this) && !PremiumUtils.isPremium(this)) {
            layNative.setVisibility(View.VISIBLE);
            adLayout.removeAllViews();
            if (adView != null) {
                adLayout.addView(adView);
            }
        } else {
            layNative.setVisibility(View.GONE);
        }
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                // Calls the superclass directly; calling onBackPressed here would reach the
                // override and show the dialog again.
                EditActivityNew.super.onBackPressed();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });
        exitDialog = builder.create();
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Touch and scale reports from the texture view are not used by this screen.
     */
    @Override
    public void onTouchChanged(float scaleX, float scaleY, float offsetX, float offsetY, boolean touched) {
    }

    @Override
    public void onStrokeCountChanged(int count) {
        int ivUndoColor;
        if (count > 0) {
            ivUndoColor = R.color.black;
        } else {
            ivUndoColor = R.color.grayColorNew;
        }
        this.ivUndo.setColorFilter(ContextCompat.getColor(this, ivUndoColor));
    }

    @Override
    public void onUndoStateChanged(int redoCount) {
        int ivRedoColor;
        if (redoCount > 0) {
            ivRedoColor = R.color.black;
        } else {
            ivRedoColor = R.color.grayColorNew;
        }
        this.ivRedo.setColorFilter(ContextCompat.getColor(this, ivRedoColor));
    }

    /**
     * Resets all five tool icons and captions to the unselected look, then marks the given pair
     * black. A null icon or text leaves every tool unselected.
     */
    void highlightTool(ImageView icon, TextView text) {
        ivGlitters.setColorFilter(null);
        tvGlitters.setTextColor(ContextCompat.getColor(this, R.color.grayColorNew));
        ivBrush.setColorFilter(null);
        tvBrush.setTextColor(ContextCompat.getColor(this, R.color.grayColorNew));
        ivTexture.setColorFilter(null);
        tvTexture.setTextColor(ContextCompat.getColor(this, R.color.grayColorNew));
        ivOpacity.setColorFilter(null);
        tvOpacity.setTextColor(ContextCompat.getColor(this, R.color.grayColorNew));
        ivBlendMode.setColorFilter(null);
        tvBlendMode.setTextColor(ContextCompat.getColor(this, R.color.grayColorNew));
        if (icon != null && text != null) {
            icon.setColorFilter(ContextCompat.getColor(this, R.color.black));
            text.setTextColor(ContextCompat.getColor(this, R.color.black));
        }
    }

    /**
     * Request code 2222 routes the crop result back to the crop branch of onActivityResult.
     */
    private void openCropScreen(String finalImagePath) {
        Intent intent = new Intent(this, CropActivity.class);
        intent.putExtra("imagePath", finalImagePath);
        startActivityForResult(intent, 2222);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    private void showProgressDialog() {
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage(getResources().getString(R.string.please_wait));
        this.progressDialog.setCancelable(false);
    }

    /**
     * Can be called any number of times: it acts only when the dialog exists and is showing.
     */
    private void dismissProgressDialog() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * The background step only posts work to the main thread, because capturing a view and showing
     * a fragment must happen there; onPostExecute adds nothing further.
     */
    private class ExportTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            return exportInBackground(params);
        }

        @Override
        protected void onPostExecute(Void result) {
            onExported(result);
        }

        protected Void exportInBackground(Void... params) {
            // Views are drawn and fragments shown on the main thread only.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String filename = "IMG_" + ImageHelper.getInstance().buildTimeStamp();
                    // The capture is taken from the canvas container, which loadEditBitmap sized
                    // to the edit image.
                    Bitmap bmp = ImageHelper.getInstance().captureView(rLayoutMidSub);
                    showSaveSheet(bmp, filename);
                }
            });
            return null;
        }

        protected void onExported(Void result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Uses the same size rule as saveJpg with the gif fields, writes a scaled copy as a thumbnail,
     * and has FFmpeg turn that file into a timestamped GIF under
     * Documents/GlitterPhotoEffects/GIF.
     */
    public void saveGif(SaveSettings settings) {
        int gifWidth = settings.originalWidth();
        int gifHeight = settings.originalHeight();
        if (!(settings.gifWidth() == 0 || settings.gifWidth() == settings.originalWidth())) {
            gifWidth = settings.gifWidth();
            gifHeight = settings.gifHeight();
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.currentBitmap, gifWidth, gifHeight, true);
        String inputPath = ImageHelper.saveThumbnail(this, scaledBitmap);
        File gifDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "GlitterPhotoEffects/GIF");
        if (!(gifDir.exists() || gifDir.mkdirs())) {
            Log.d("", "Can't create directory to save image.");
        }
        final String gifPath = gifDir.getPath() + File.separator + (("Gif_" + System.currentTimeMillis()) + ".gif");
        // Success opens the share screen with type GIF; failure and progress reports are ignored.
        FFmpegCmd.exec(ExportHelper.buildGifCommand(inputPath, gifPath, 2.0f, gifWidth, gifHeight), 2000000L, new OnEditorListener() {
            @Override
            public void onSuccess() {
                try {
                    openShareScreen(gifPath, "GIF");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * Picks the size with the mp4 fields, rounds it to even numbers (721 by 1281 becomes 722 by
     * 1282), writes a scaled thumbnail, and encodes it with FFmpeg into
     * Movies/GlitterPhotoEffects.
     */
    public void saveMp4(SaveSettings saveSettings, Bitmap bitmap) {
        int width = saveSettings.originalWidth();
        int height = saveSettings.originalHeight();
        if (!(saveSettings.mp4Width() == 0 || saveSettings.mp4Width() == saveSettings.originalWidth())) {
            width = saveSettings.mp4Width();
            height = saveSettings.mp4Height();
        }
        // Video encoding needs even dimensions.
        if (width % 2 != 0) {
            width++;
        }
        if (height % 2 != 0) {
            height++;
        }

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // The thumbnail file, not the bitmap, is what FFmpeg reads, so the scaled copy can be
        // freed once the thumbnail is written.
        String inputPath = ImageHelper.saveThumbnail(this, scaledBitmap);

        // Only a scaled copy is recycled. The caller's bitmap is currentBitmap when called from
        // saveByFormat, and the same sheet can still save it in another format.
        if (scaledBitmap != bitmap && !scaledBitmap.isRecycled()) {
            scaledBitmap.recycle();
        }

        File mp4Dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "/GlitterPhotoEffects");
        if (!mp4Dir.exists()) {
            mp4Dir.mkdir();
        }
        final File mp4Video = new File(mp4Dir, "Video_" + System.currentTimeMillis() + ".mp4");
        // Success opens the share screen with type VIDEO; a failure is only logged.
        FFmpegCmd.exec(ExportHelper.buildVideoCommand(inputPath, mp4Video.getPath(), 1.0f), 2000000L, new OnEditorListener() {
            @Override
            public void onSuccess() {
                try {
                    openShareScreen(mp4Video.getPath(), "VIDEO");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onFailure() {
                Log.e("process1", "fail");
            }
        });
    }

    /**
     * Width, height and viewBox all use the given SVG size. Images are stacked top to bottom at y
     * = index times itemHeight, so two images 100 high sit at y 0 and y 100.
     */
    public String buildSvgString(String[] base64PngList, int svgWidth, int svgHeight, int itemWidth, int itemHeight) {
        StringBuilder svgStringBuilder = new StringBuilder();
        svgStringBuilder.append("<svg xmlns=\"http://www.w3.org/2000/svg\" xmlns:xlink=\"http://www.w3.org/1999/xlink\" width=\"" + svgWidth + "\" height=\"" + svgHeight + "\" viewBox=\"0 0 " + svgWidth + " " + svgHeight + "\">");
        for (int i = 0; i < base64PngList.length; i++) {
            svgStringBuilder.append("<image x=\"0\" y=\"" + (i * itemHeight) + "\" width=\"" + itemWidth + "\" height=\"" + itemHeight + "\" xlink:href=\"data:image/png;base64," + base64PngList[i] + "\"/>");
        }
        svgStringBuilder.append("</svg>");
        return svgStringBuilder.toString();
    }

    /**
     * Builds the same one-page white-backed PDF as savePdfForPrint. The private-storage setting
     * decides whether it is first written to the app's own documents folder or straight to the
     * public PDF folder.
     */
    private void savePdf(SaveSettings settings) {
        File pdfDir;
        if (settings.isPrivateStorage()) {
            pdfDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "GlitterPhotoEffects");
        } else {
            pdfDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "GlitterPhotoEffects/PDF");
        }
        if (!(pdfDir.exists() || pdfDir.mkdirs())) {
            Log.d("", "Can't create directory to save image.");
        }
        String pdfPath = pdfDir.getPath() + File.separator + (("Pdf_" + System.currentTimeMillis()) + ".pdf");
        PdfDocument pdfDocument = new PdfDocument();
        PdfDocument.Page page = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(currentBitmap.getWidth(), currentBitmap.getHeight(), 0).create());
        Canvas canvas = page.getCanvas();
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));
        canvas.drawPaint(paint);
        canvas.drawBitmap(currentBitmap, 0.0f, 0.0f, null);
        pdfDocument.finishPage(page);
        try {
            try (FileOutputStream pdfStream = new FileOutputStream(pdfPath)) {
                pdfDocument.writeTo(pdfStream);
            }
            // For private storage, the file in the app-specific folder is only an intermediate.
            // The copy written by compressPdf to the public PDF folder is the one shared. If
            // compressPdf fails, it returns "" and the save fails with the toast below.
            if (settings.isPrivateStorage()) {
                File tempPdfFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "GlitterPhotoEffects/PDF");
                if (!tempPdfFile.exists()) {
                    tempPdfFile.mkdirs();
                }
                File pdfCompressedFile = new File(tempPdfFile, "Pdf_" + System.currentTimeMillis() + ".pdf");
                pdfPath = compressPdf(pdfPath, pdfCompressedFile.getPath());
                if (pdfPath.isEmpty()) {
                    throw new IOException("The PDF could not be copied to " + tempPdfFile);
                }
            }
            try {
                // An exception from the share screen only dismisses the dialog and is logged; the
                // PDF file stays on disk.
                openShareScreen(pdfPath, "PDF");
            } catch (Exception e) {
                dismissProgressDialog();
                e.printStackTrace();
            }
            dismissProgressDialog();
        } catch (IOException e2) {
            e2.printStackTrace();
            Toast.makeText(this, "Something wrong: " + e2.toString(), Toast.LENGTH_LONG).show();
            dismissProgressDialog();
        }
        pdfDocument.close();
    }

    /**
     * Loads the PDF with PDFBox. If it has an AcroForm, each text field is set to its own value,
     * every field is made read-only, and the form is flattened. The result is saved to the output
     * path. Returns that path, or "" on any exception; the document is closed either way.
     */
    public String compressPdf(String pdfInputPath, String pdfOutputPath) {
        try (PDDocument pdfDocumentReader = PDDocument.load(new File(pdfInputPath))) {
            PDAcroForm form = pdfDocumentReader.getDocumentCatalog().getAcroForm();
            if (form != null) {
                for (PDField field : form.getFields()) {
                    if (field instanceof PDTextField) {
                        field.setValue(((PDTextField) field).getValue());
                    }
                    field.setReadOnly(true);
                }
                form.flatten();
            }
            pdfDocumentReader.save(pdfOutputPath);
            return pdfOutputPath;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
