/*
 * Shows each trademark template in the home list as its first image, loaded from assets through
 * Glide, with the text of its first text entry as a caption.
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
import com.lanreno.design.entitys.TrademarkEntity;

import java.util.List;

public class TrademarkHomeAdapter extends BaseRecylerAdapter<TrademarkEntity> {
    private Context context;

    public TrademarkHomeAdapter(Context context, List<TrademarkEntity> dataList, int layoutViewId) {
        super(context, dataList, layoutViewId);

        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Options are rebuilt on each bind, with the error drawable as both placeholder and
        // fallback.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load("file:///android_asset/" + mDatas.get(position).getImage_list().get(0).getResource_name()).apply(options)
                .into(holder.getImageView(R.id.iv_title_02));
        holder.setText(R.id.tv_name_02, mDatas.get(position).getText_list().get(0).getText());
    }

}
