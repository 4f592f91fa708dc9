/*
 * Shows the currently chosen image paths with a delete button on each. Taps on that button pass
 * the row position and path to the caller's onClick, and the caller does any removal.
 */
package com.lanreno.design.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.lanreno.design.R;

import java.util.List;

public class ImageSeAdapter extends BaseRecylerAdapter<String> {

    private Context context;
    private BaseAdapterOnClick onClick;

    public ImageSeAdapter(Context context, List<String> dataList, int layoutViewId, BaseAdapterOnClick onClick) {
        super(context, dataList, layoutViewId);

        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Each data entry is itself the image path given to the holder's loading helper.
        holder.setImageByUrlHasTag(context, R.id.iv_image, mDatas.get(position), options);

        holder.getImageView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null onClick is allowed, and the tap is then ignored.
                if (onClick != null) {
                    // position is the one captured at bind time, so the list must be rebound after
                    // entries are removed for later taps to report the right row.
                    onClick.baseOnClick(v, position, mDatas.get(position));
                }
            }
        });

    }

}
