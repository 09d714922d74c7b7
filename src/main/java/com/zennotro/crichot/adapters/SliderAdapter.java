/*
 * Feeds a ViewPager image carousel from a list of SliderModels, one page per item. instantiateItem
 * inflates slider_item and starts a Picasso load of the item's image URL, with a progress bar
 * shown until the load succeeds. It then adds the page to the container and returns the page view
 * itself as the page's key, and destroyItem later removes that same view. Taps on the image report
 * the page position through ICallback2.
 */
package com.zennotro.crichot.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.zennotro.crichot.R;
import com.zennotro.crichot.interfaces.ICallback2;
import com.zennotro.crichot.model.SliderModels;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SliderAdapter extends PagerAdapter {

    private List<SliderModels> sliderModels;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    public ICallback2 iCallback;


    public SliderAdapter(List<SliderModels> sliderModels, Context mContext, ICallback2 iCallback) {
        this.sliderModels = sliderModels;
        this.mContext = mContext;
        this.iCallback = iCallback;
    }

    @Override
    public int getCount() {
        return sliderModels.size();

    }

    /**
     * instantiateItem returns the page view as its key object, so a view belongs to a key only
     * when both are the same view.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View view;
        mLayoutInflater = LayoutInflater.from(mContext);
        view = mLayoutInflater.inflate(R.layout.slider_item, container, false);
        ImageView imageView = view.findViewById(R.id.image);
        final ProgressBar progressBar = view.findViewById(R.id.progress_bar);

        // Only onSuccess hides the progress bar, and onError does nothing, so after a failed load
        // the bar stays visible.
        Picasso.get().load(sliderModels.get(position).getImage_url()).into(imageView, new Callback() {
            @Override
            public void onSuccess() {

                progressBar.setVisibility(View.GONE);


            }

            @Override
            public void onError(Exception e) {


            }
        });

        // Index 0 inserts the new page ahead of the container's existing children.
        container.addView(view, 0);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                iCallback.onItemClick(position);

            }
        });

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem, which is why the cast is needed.
        container.removeView((View) object);
    }

}
