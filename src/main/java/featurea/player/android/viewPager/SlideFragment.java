/*
 * Shows one slide image. newInstance stores the drawable id in the fragment's arguments, onCreate
 * reads it back, and onCreateView inflates slideItemLayout and sets that image. Keeping the id in
 * arguments lets the system recreate the fragment with the same slide through its no-argument
 * constructor.
 */
package featurea.player.android.viewPager;

import android.support.v4.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import featurea.player.android.LayoutIds;

public class SlideFragment extends Fragment {

    private static final String slideKey = "slide";

    private int slideResId;

    public static SlideFragment newInstance(int slideResId) {
        SlideFragment fragment = new SlideFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(slideKey, slideResId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created directly with new SlideFragment() has no arguments, so getArguments()
        // is null and this line throws.
        slideResId = getArguments().getInt(slideKey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires slideItemLayout's root element to be an ImageView.
        ImageView view = (ImageView) inflater.inflate(LayoutIds.slideItemLayout, container, false);
        view.setImageResource(slideResId);
        return view;
    }
}
