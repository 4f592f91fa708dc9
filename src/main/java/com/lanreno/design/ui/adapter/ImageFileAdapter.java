/*
 * Lists image files and binds each ImageFileEntity's path as a thumbnail through the holder
 * helper, with its name and size as text.
 */
package com.lanreno.design.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.lanreno.design.R;
import com.lanreno.design.entitys.ImageFileEntity;

import java.util.List;

public class ImageFileAdapter extends BaseRecylerAdapter<ImageFileEntity> {

    private Context context;
    public ImageFileAdapter(Context context, List<ImageFileEntity> dataList, int layoutViewId) {
        super(context, dataList, layoutViewId);

        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Options are built on each bind, and the same error drawable is shown both while loading
        // and when the load fails.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_title, mDatas.get(position).getPath(), options);
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        // The size becomes text by string concatenation with no unit or formatting, so a value of
        // 2048 shows as "2048".
        holder.setText(R.id.tv_size, mDatas.get(position).getSize() + "");

    }

}
