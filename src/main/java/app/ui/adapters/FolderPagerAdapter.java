package app.ui.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import fragments.GifFragment;
import fragments.JpgFragment;
import fragments.PdfFragment;
import fragments.PngFragment;
import fragments.SvgFragment;
import fragments.VideoFragment;

/**
 * The six pages of My Creations, in the order of its tabs: Video, GIF, JPG, PNG, PDF, SVG. Item
 * ids are the positions, so the activity finds a page by the tag "f" + position.
 */
public class FolderPagerAdapter extends FragmentStateAdapter {

    public FolderPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new VideoFragment();
            case 1:
                return new GifFragment();
            case 2:
                return new JpgFragment();
            case 3:
                return new PngFragment();
            case 4:
                return new PdfFragment();
            default:
                return new SvgFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 6;
    }
}
