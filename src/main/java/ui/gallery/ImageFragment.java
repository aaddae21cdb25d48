package ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.ui.click.ClickRouter;

import com.eltefen.viruscleaner.R;
import com.google.gson.internal.bind.ViewHelpers;

/**
 * Shows one image whose URL comes from the KEY_URL argument, loading an empty string when there
 * are no arguments or no key. A ClickRouter with code 21 is attached to the image.
 * ImagePagerAdapter sets listener directly on each new fragment.
 */
public class ImageFragment extends Fragment {

    public ImageClickListener listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.item_pager_image, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView imageView = view.findViewById(R.id.image_view);

        String string = "";
        if (getArguments() != null) {
            // A missing key also yields the empty string, the same as having no arguments.
            String str = getArguments().getString("KEY_URL", "");
            ViewHelpers.loadImage(imageView, str, true);
        } else {
            ViewHelpers.loadImage(imageView, string, true);
        }

        if (imageView != null) {
            imageView.setOnClickListener(new ClickRouter(this, 21));
        }
    }
}
