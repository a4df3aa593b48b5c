package fragments;

import android.os.Environment;

import com.Evtezo.GlitterPhotoEffects.R;
import com.bumptech.glide.Glide;

/**
 * My Creations page: the JPG images saved in Pictures/GlitterPhotoEffects.
 * The list, cells, open and delete are PdfFragment's.
 */
public class JpgFragment extends PdfFragment {

    public JpgFragment() {
        super(Environment.DIRECTORY_PICTURES, "GlitterPhotoEffects", new String[]{".jpg"}, "JPG",
                R.layout.frag_saved_jpg, R.layout.inflate);
    }

    @Override
    protected void loadThumbnail(ImageAdapter.ViewHolder holder, String path, int size) {
        Glide.with(this).load(path).into(holder.thumb);
    }
}
