package fragments;

import android.graphics.drawable.PictureDrawable;
import android.os.Environment;

import com.Evtezo.GlitterPhotoEffects.R;
import com.caverock.androidsvg.SVG;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * My Creations page: the SVG files saved in Documents/GlitterPhotoEffects/SVG, each drawn by
 * AndroidSVG (the cell's image view draws in software, as a picture needs).
 * The list, cells, open and delete are PdfFragment's.
 */
public class SvgFragment extends PdfFragment {

    public SvgFragment() {
        super(Environment.DIRECTORY_DOCUMENTS, "GlitterPhotoEffects/SVG", new String[]{".svg"}, "SVG",
                R.layout.frag_saved_svg, R.layout.svg_inflate);
    }

    @Override
    protected void loadThumbnail(ImageAdapter.ViewHolder holder, String path, int size) {
        try (InputStream in = new FileInputStream(path)) {
            SVG svg = SVG.getFromInputStream(in);
            holder.thumb.setImageDrawable(new PictureDrawable(svg.renderToPicture()));
        } catch (Exception e) {
            e.printStackTrace();
            holder.thumb.setImageResource(R.drawable.ic_loaderror);
        }
    }
}
