/*
 * Lists the saved files of one folder as a two-column grid and lets the user open or delete each
 * one. Every onResume, and every successful delete or OK result, starts a PdfLoadTask that scans
 * the folder off the main thread into pdfUris, newest first, then builds a fresh ImageAdapter over
 * that same list. Cell taps reach itemListener, whose positions index pdfUris, and lead either to
 * ShareActivity or to deletePdfAt, which picks its deletion route by API level. Subclasses change
 * only the constructor arguments and loadThumbnail.
 */
package fragments;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.glitter.content.InterstitialHelper;
import app.glitter.content.PremiumUtils;

import com.Evtezo.GlitterPhotoEffects.R;
import com.Evtezo.GlitterPhotoEffects.ui.activities.ShareActivity;
import com.Evtezo.GlitterPhotoEffects.utils.DynamicPdfView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import helpers.AppUtils;
import helpers.ItemActionListener;

/**
 * Shows PDFs from Documents/GlitterPhotoEffects/PDF in a two-column grid, newest first. Share and
 * delete work differently by Android version. The other five pages of My Creations (VideoFragment,
 * GifFragment, JpgFragment, PngFragment, SvgFragment) are this page with their own folder,
 * extensions, type, layouts and thumbnail loader.
 */
public class PdfFragment extends Fragment {
    /**
     * The page's kind: a public directory (an Environment.DIRECTORY_* name) and the folder in it,
     * the type extra handed to ShareActivity, the page layout and the cell layout.
     */
    private final String publicDirectory;
    /**
     * A path relative to the public directory, such as "GlitterPhotoEffects/PDF" inside Documents.
     */
    private final String folder;
    private final String type;
    private final int pageLayout;
    private final int itemLayout;

    /**
     * The fragment framework recreates fragments through a public no-argument constructor, so this
     * one and each subclass's fix the page's arguments.
     */
    public PdfFragment() {
        this(Environment.DIRECTORY_DOCUMENTS, "GlitterPhotoEffects/PDF", new String[]{".Pdf", ".pdf", ".PDF", ".pDF"},
                "PDF", R.layout.frag_saved_pdf, R.layout.pdf_inflate);
    }

    protected PdfFragment(String publicDirectory, String folder, String[] extensions, String type,
                          int pageLayout, int itemLayout) {
        this.publicDirectory = publicDirectory;
        this.folder = folder;
        // Stored as pdfExtensions and matched with a case-sensitive endsWith on each file's
        // absolute path.
        this.pdfExtensions = extensions;
        this.type = type;
        this.pageLayout = pageLayout;
        this.itemLayout = itemLayout;
    }

    RecyclerView recyclerView;
    RelativeLayout mainLayout, subLayout;
    LinearLayout parentLayout;
    /**
     * Rebuilt on each scan by loadPdfUris and returned as the new pdfUris.
     */
    ArrayList<Uri> loadedUris;
    /**
     * Keyed by last-modified time in milliseconds times a million plus the count of files put
     * before, so files with the same time each keep a key and the newest still sort last.
     */
    HashMap<Long, Uri> urisByModified;
    /**
     * The PDF page matches only four case spellings; a file ending in ".pdF" is skipped.
     */
    String[] pdfExtensions;
    ImageAdapter imageAdapter;
    private PdfLoadTask loadTask;
    /**
     * Set only by PdfLoadTask; the current ImageAdapter holds this same list object, and
     * itemListener positions index it.
     */
    private ArrayList<Uri> pdfUris;
    private ProgressBar progressBar = null;

    /**
     * Positions come from the bound cell; any exception from sharing is dropped.
     */
    ItemActionListener itemListener = new ItemActionListener() {
        @Override
        public void onDeleteClick(int position) {
            deletePdfAt(position);
        }

        @Override
        public void onItemClick(int position) {
            try {
                sharePdf(pdfUris.get(position).getPath(), type);
            } catch (Exception e) {
                // ignored
            }

        }
    };
    /**
     * Kept in a field so the dialog's own buttons can dismiss it.
     */
    AlertDialog deleteDialog = null;
    /**
     * Opens the system consent prompt on API 29; registered in onViewCreated.
     */
    ActivityResultLauncher<IntentSenderRequest> deleteLauncher;
    private InterstitialHelper interstitialHelper;

    /**
     * Tries up to three removals, each only while the file still exists: its path, its canonical
     * path, then Context.deleteFile. Returns the result of the last attempt made; an exception
     * shows a toast and returns the value reached so far.
     */
    private boolean deletePdf(Uri pdf_uri) {
        boolean isDeleted = false;
        try {
            File file = new File(pdf_uri.getPath());
            isDeleted = file.delete();
            if (file.exists()) {
                try {
                    isDeleted = file.getCanonicalFile().delete();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Context.deleteFile only removes a file with this name in the app's private files
                // directory, so it is tried only for a file that lies there.
                if (file.exists() && getActivity().getFilesDir().equals(file.getParentFile())) {
                    isDeleted = getActivity().getApplicationContext().deleteFile(file.getName());
                }
            }

            // Sent whether or not the delete worked, so the media scanner rechecks the path either
            // way.
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (Exception e) {
            Toast.makeText(getActivity(), getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
        return isDeleted;
    }

    /**
     * Finds the MediaStore Files row whose DATA column equals the absolute path and deletes it by
     * _ID, giving true only when at least one row went. With no row or a null cursor it falls back
     * to File.delete if the file exists, else false. A SecurityException from the resolver reaches
     * the caller, where the API 29 branch catches it.
     */
    public static boolean deleteFileFromMediaStore(final Context context, final File file) {
        String filePath = file.getAbsolutePath();
        Uri uri = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.Files.FileColumns.DATA + "=?";
        String[] selectionArgs = new String[]{filePath};
        // try-with-resources closes the cursor afterwards; Java skips the close for a null
        // resource.
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.Files.FileColumns._ID}, selection, selectionArgs, null)) {
            if (c != null && c.moveToFirst()) {
                long id = c.getInt(c.getColumnIndex(MediaStore.Files.FileColumns._ID));
                Uri deleteUri = ContentUris.withAppendedId(uri, id);
                return context.getContentResolver().delete(deleteUri, null, null) > 0;
            } else {
                if (file.exists()) {
                    return file.delete();
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Keeps the folder's direct files whose path ends in one of pdfExtensions and returns them
     * newest first; a missing or unlistable folder gives an empty list. Example: a.pdf modified at
     * 5000 ms and put first gets key 5000000000, b.pdf at 7000 ms put second gets 7000000001, and
     * the result is [b, a].
     */
    private ArrayList<Uri> loadPdfUris() {
        loadedUris = new ArrayList<>();
        urisByModified = new HashMap<>();
        String pdf_path = Environment.getExternalStoragePublicDirectory(
                publicDirectory).toString();


        File directory = new File(pdf_path, folder);

        if (directory.isDirectory()) {

            File[] files = directory.listFiles();

            if (files != null && files.length > 0) {

                for (File file : files) {

                    if (file.isDirectory()) {
                        // subdirectories are skipped

                    } else {

                        // The four PDF spellings differ only in case, so a name ends with at most
                        // one of them and each file is put once.
                        for (int i = 0; i < pdfExtensions.length; i++) {
                            if (file.getAbsolutePath().endsWith(pdfExtensions[i])) {

                                urisByModified.put(file.lastModified() * 1000000 + urisByModified.size(), Uri.fromFile(file));
                            }
                        }
                    }
                }
            }
        }
        // Keys sort ascending; the loop reads them from the end so the newest file comes first.
        List<Long> mapKeys = new ArrayList<>(urisByModified.keySet());
        Collections.sort(mapKeys);
        for (int i = mapKeys.size() - 1; i >= 0; i--) {
            loadedUris.add(urisByModified.get(mapKeys.get(i)));
        }
        return loadedUris;
    }

    private void registerDeleteLauncher() {
        // Reloads only when the consent prompt returns RESULT_OK; a cancel leaves the grid as it
        // is.
        deleteLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            pdfUris.clear();
                            loadTask = new PdfLoadTask();
                            loadTask.execute("");

                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
            // Rescans each time the page returns to view, so files saved or removed elsewhere show
            // up.
            loadTask = new PdfLoadTask();
            loadTask.execute("");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before the fragment starts, while registerForActivityResult may still be called.
        registerDeleteLauncher();
    }

    /**
     * The activity's back press lands here: it leaves the screen. (Calling the activity's
     * onBackPressed from here would come straight back.)
     */
    public void handleBackPress() {
        getActivity().finish();
    }

    /**
     * On API 30 and up, deletes through MediaStore by path. On API 29 too, and there a file the
     * app does not own raises a system prompt. Below 29, asks for confirmation and deletes the
     * file directly.
     */
    public void deletePdfAt(final int position) {

        // API 30 and up: a true result reloads the list; false leaves it unchanged with no
        // message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (deleteFileFromMediaStore(getActivity(), new File(pdfUris.get(position).getPath()))) {
                pdfUris.clear();
                loadTask = new PdfLoadTask();
                loadTask.execute("");

            }

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // The list holds file Uris, which the resolver cannot delete; the file's MediaStore
                // row is deleted instead.
                if (deleteFileFromMediaStore(getActivity(), new File(pdfUris.get(position).getPath()))) {
                    pdfUris.clear();
                    loadTask = new PdfLoadTask();
                    loadTask.execute("");
                }
            } catch (SecurityException securityException) {

                // On API 29 a scoped-storage refusal comes as a RecoverableSecurityException whose
                // user action holds the IntentSender of the consent prompt.
                RecoverableSecurityException recoverableSecurityException =
                        (RecoverableSecurityException) securityException;

                IntentSenderRequest intentSenderRequest = new IntentSenderRequest
                        .Builder(recoverableSecurityException.getUserAction().getActionIntent().getIntentSender()).build();

                // Its outcome comes back to the callback set up in registerDeleteLauncher.
                deleteLauncher.launch(intentSenderRequest);


            }

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // With setCancelable(false), back and outside taps do nothing; only the yes and cancel
            // cards close it.
            builder.setCancelable(false);
            View dialogLayout = View.inflate(getActivity(), R.layout.dialog_delete, null);
            builder.setView(dialogLayout);
            CardView yes = dialogLayout.findViewById(R.id.yes);
            CardView cancel = dialogLayout.findViewById(R.id.cancel);
            TextView tvDWTitle = dialogLayout.findViewById(R.id.tvBackDilaogTitle);
            tvDWTitle.setText(getResources().getString(R.string.do_you_want_to_delete));

            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteDialog.dismiss();
                    // position was captured when the dialog was built; deletePdf gets that entry's
                    // file Uri.
                    if (deletePdf(pdfUris.get(position))) {
                        pdfUris.clear();
                        loadTask = new PdfLoadTask();
                        loadTask.execute("");

                    }

                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();
                }
            });
            deleteDialog = builder.create();
            deleteDialog.show();
        }
    }

    public void sharePdf(String path, String type) {
        // The path is registered before ShareActivity starts. The type extra is the page's kind.
        AppUtils.getInstance().registerPath(getActivity(), path);
        Intent myIntent = new Intent(getActivity(), ShareActivity.class);
        // result_path carries the file path and type the page's kind, for example "GIF" on the GIF
        // page.
        myIntent.putExtra("result_path", path);
        myIntent.putExtra("type", type);
        startActivity(myIntent);

            // Asked for after ShareActivity has started, and only when the stored purchase flag is
            // unset.
            if (!PremiumUtils.isPremium(getActivity())) {
                interstitialHelper.showInterstitial(getActivity());
            }




    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 111 with RESULT_OK rescans; other results are ignored.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            pdfUris.clear();
            loadTask = new PdfLoadTask();
            loadTask.execute("");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every page layout must hold mRecycleView, parent, mainLayout, subLayout and
        // progress_bar, since these lookups are unconditional and progressBar is used at once.
        View view = inflater.inflate(pageLayout, container, false);

        recyclerView = view.findViewById(R.id.mRecycleView);
        parentLayout = view.findViewById(R.id.parent);

        mainLayout = view.findViewById(R.id.mainLayout);
        subLayout = view.findViewById(R.id.subLayout);
        progressBar = view.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);

        // sharePdf needs interstitialHelper, which is set only here.
        interstitialHelper = InterstitialHelper.getInstance(getActivity());
        return view;
    }

    /**
     * Shows the file's thumbnail in the cell, size by size pixels: the PDF page draws the first
     * page. The other pages override this (Glide or AndroidSVG).
     */
    protected void loadThumbnail(final ImageAdapter.ViewHolder holder, final String path, final int size) {
        // Posted so it runs on a later pass of the main loop, after the size set by the caller
        // has been requested.
        holder.pdfview.post(new Runnable() {
            @Override
            public void run() {

                holder.pdfview.setPdfSource(holder.pdfview.getContext(), size, size, path);
                holder.pdfview.loadPdf();

            }
        });
    }

    /**
     * Binds one square cell per Uri, half of the first value of AppUtils.getScreenSize on each
     * side, so two cells fill a grid row. Example: 1080 gives 540-pixel thumbnails. Cell and
     * delete taps report the bound position to the listener.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

        Context context;
        ArrayList<Uri> uris;
        ItemActionListener listener;
        int imageSize;

        public ImageAdapter(Context context, ArrayList<Uri> uris, ItemActionListener listener) {
            this.context = context;
            this.uris = uris;
            this.listener = listener;
            imageSize = AppUtils.getScreenSize(getActivity())[0];

        }


        @Override
        public void onViewDetachedFromWindow(@NonNull ImageAdapter.ViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            // pdfview is null in every cell but the PDF one, hence the check.
            if (holder.pdfview != null) {
                holder.pdfview.onDetachedFromWindow();
            }
            // The square size is set again so the cell keeps it if it is bound anew.
            holder.thumb.getLayoutParams().width = imageSize / 2;
            holder.thumb.getLayoutParams().height = imageSize / 2;
        }

        @Override
        public int getItemCount() {
            return uris.size();
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions.
            return position;
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // The square size is set first, and the same size goes to loadThumbnail as the render
            // size.
            holder.thumb.getLayoutParams().width = imageSize / 2;
            holder.thumb.getLayoutParams().height = imageSize / 2;
            loadThumbnail(holder, uris.get(position).getPath(), imageSize / 2);
            // Both listeners capture this bind's position, which itemListener uses to index
            // pdfUris.
            holder.cont.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position);
                }
            });

            holder.lay_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onDeleteClick(position);
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // itemLayout picks both the cell inflated here and the branch the ViewHolder
            // constructor takes.
            View vwHolder = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
            return new ViewHolder(vwHolder);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            super.onViewRecycled(holder);
        }

        protected class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.pdfview)
            DynamicPdfView pdfview;
            @BindView(R.id.cont)
            FrameLayout cont;
            @BindView(R.id.lay_delete)
            RelativeLayout lay_delete;
            /**
             * The cell's thumbnail: pdfview in the PDF cell, the ImageView ivImage in the others.
             */
            ImageView thumb;


            /**
             * In the PDF cell thumb is the DynamicPdfView itself, an ImageView, so both branches
             * size thumb alike; in the others pdfview stays null and thumb is ivImage.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                // Only the PDF cell has the ButterKnife binding; the other cells have no pdfview.
                if (itemLayout == R.layout.pdf_inflate) {
                    ButterKnife.bind(this, itemView);
                    thumb = pdfview;
                } else {
                    thumb = itemView.findViewById(R.id.ivImage);
                    cont = itemView.findViewById(R.id.cont);
                    lay_delete = itemView.findViewById(R.id.lay_delete);
                }
            }
        }
    }

    /**
     * Scans the folder on a background thread and rebuilds the grid on the main thread. The
     * argument and the result carry nothing: callers pass "" and doInBackground always returns
     * "yes".
     */
    public class PdfLoadTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            try {

                // If the scan throws, pdfUris keeps its previous value, which is null before the
                // first successful scan.
                pdfUris = loadPdfUris();

            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return "yes";

        }

        @Override
        protected void onPostExecute(final String msg) {

            try {



                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                // A new GridLayoutManager and ImageAdapter are made on every load; mainLayout
                // holds the grid and subLayout the empty state.
                if (pdfUris.size() > 0) {
                    GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(),
                            2);
                    recyclerView.setLayoutManager(mLayoutManager);
                    imageAdapter = new ImageAdapter(getActivity(), pdfUris, itemListener);
                    recyclerView.setAdapter(imageAdapter);
                    mainLayout.setVisibility(View.VISIBLE);
                    subLayout.setVisibility(View.GONE);
                } else {
                    mainLayout.setVisibility(View.GONE);
                    subLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception | Error e) {
                e.printStackTrace();
            }

        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the scan; onPostExecute hides the bar again.
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

    }
}
