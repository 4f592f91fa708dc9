/*
 * Lists saved records, each showing its image, name and formatted creation time. Each row has a
 * more button, and its taps go to the caller's onClick together with the whole RecordEntity.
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
import com.lanreno.design.entitys.RecordEntity;
import com.lanreno.design.utils.VTBTimeUtils;

import java.util.List;

public class RecordAdapter extends BaseRecylerAdapter<RecordEntity> {
    private BaseAdapterOnClick onClick;
    private Context context;

    public RecordAdapter(Context context, List<RecordEntity> dataList, int layoutViewId, BaseAdapterOnClick onClick) {
        super(context, dataList, layoutViewId);

        this.onClick = onClick;
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The record's path is loaded into the thumbnail with options rebuilt on each bind, using
        // the error drawable as both placeholder and fallback.
        holder.setImageByUrlHasTag(context, R.id.iv_record, mDatas.get(position).getPath(), options);
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        // The creation time is passed to VTBTimeUtils.formatDateTime, and its output is shown as
        // is.
        holder.setText(R.id.tv_time, VTBTimeUtils.formatDateTime(mDatas.get(position).getCreateTime()));
        holder.getImageView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped when no onClick was supplied; otherwise the position captured
                // at bind time and its entry are passed on.
                if (onClick != null) {
                    onClick.baseOnClick(v, position, mDatas.get(position));
                }
            }
        });
    }

}
