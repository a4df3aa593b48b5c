package fragments;

import android.os.Environment;

import com.Evtezo.GlitterPhotoEffects.R;
import com.bumptech.glide.Glide;

/**
 * My Creations page: the videos saved in Movies/GlitterPhotoEffects, each shown by a frame.
 * The list, cells, open and delete are PdfFragment's.
 */
public class VideoFragment extends PdfFragment {

    public VideoFragment() {
        super(Environment.DIRECTORY_MOVIES, "GlitterPhotoEffects", new String[]{".mp4"}, "VIDEO",
                R.layout.frag_saved_video, R.layout.inflate);
    }

    @Override
    protected void loadThumbnail(ImageAdapter.ViewHolder holder, String path, int size) {
        Glide.with(this).load(path).into(holder.thumb);
    }
}
