/*
 * A PagerAdapter that shows a gallery of drawable resource ids, one image page per entry, and
 * reports taps with the page position to the listener set through setiViewPagerAdapter. Pages are
 * inflated when the pager asks for them, added to the container, and removed in destroyItem.
 */
package com.dorvono.avdmotors.view.adapters;

import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorvono.avdmotors.AvdApp;
import com.dorvono.avdmotors.R;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
    /**
     * The constructor replaces this list, so the initial empty list is not kept.
     */
    private ArrayList<Integer> images = new ArrayList<>();
    private IViewPagerAdapter iViewPagerAdapter;

    public interface IViewPagerAdapter {
        void onClickPage(int pos);
    }

    public void setiViewPagerAdapter(IViewPagerAdapter iViewPagerAdapter) {
        this.iViewPagerAdapter = iViewPagerAdapter;
    }

    public ViewPagerAdapter(ArrayList<Integer> images) {
        // Stores the given list itself, so the page count follows that list's size.
        this.images = images;

    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page is matched by identity to the view returned from instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // images.get(position) is used as a drawable resource id.
        View view = LayoutInflater.from(AvdApp.getContext()).inflate(R.layout.item_view_pager, container, false);
        ImageView galleryItem = view.findViewById(R.id.galleryItem);
        galleryItem.setImageDrawable(AvdApp.getContext().getResources().getDrawable(images.get(position)));
        // The position is tagged on the image so its click handler can report it.
        galleryItem.setTag(position);

        galleryItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("VPA", "position: " + view.getTag());
                // Taps made before a listener is set are only logged.
                if (iViewPagerAdapter != null)
                    iViewPagerAdapter.onClickPage((int) view.getTag());
            }
        });

        container.addView(view);
        // The page view itself is returned as the key object that isViewFromObject matches.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of item_view_pager to be a FrameLayout.
        container.removeView((FrameLayout) object);
    }
}
