package ui.gallery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages one ImageFragment per URL. imageUrls must be set before the pager asks for a count.
 */
public final class ImagePagerAdapter extends FragmentStatePagerAdapter {
    public List<String> imageUrls;
    public ImageClickListener onPhotoTap;

    @Override
    public final int getCount() {
        return this.imageUrls.size();
    }

    @Override
    public final Fragment getItem(int position) {
        String str = (String) this.imageUrls.get(position);
        ImageFragment imageFragment = new ImageFragment();
        // The URL travels in the arguments bundle; onPhotoTap is copied onto the fragment only as a
        // field.
        Bundle bundle = new Bundle();
        bundle.putString("KEY_URL", str);
        imageFragment.setArguments(bundle);
        imageFragment.listener = this.onPhotoTap;
        return imageFragment;
    }

    public ImagePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
