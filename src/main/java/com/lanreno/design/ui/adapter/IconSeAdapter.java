/*
 * Shows images stored in the app's assets folder, one per path string, and loads each one through
 * Glide with center crop and an error placeholder.
 */
package com.lanreno.design.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.lanreno.design.R;

import java.util.List;

public class IconSeAdapter extends BaseRecylerAdapter<String> {
    private Context context;

    public IconSeAdapter(Context context, List<String> dataList, int layoutViewId) {
        super(context, dataList, layoutViewId);

        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Options are rebuilt on each bind. The same drawable serves as the placeholder while
        // loading and as the fallback when loading fails, and ALL caches both the source and the
        // transformed images on disk.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load("file:///android_asset/" + mDatas.get(position)).apply(options)
                .into(holder.getImageView(R.id.iv_icon));
    }
}
