package fragments;

import android.os.Environment;

import com.Evtezo.GlitterPhotoEffects.R;
import com.bumptech.glide.Glide;

/**
 * My Creations page: the GIFs saved in Documents/GlitterPhotoEffects/GIF, each one playing.
 * The list, cells, open and delete are PdfFragment's.
 */
public class GifFragment extends PdfFragment {

    public GifFragment() {
        super(Environment.DIRECTORY_DOCUMENTS, "GlitterPhotoEffects/GIF", new String[]{".gif"}, "GIF",
                R.layout.frag_saved_jpg, R.layout.inflate);
    }

    @Override
    protected void loadThumbnail(ImageAdapter.ViewHolder holder, String path, int size) {
        Glide.with(this).asGif().load(path).into(holder.thumb);
    }
}
