/*
 * Shows a picker of images from ImageEntity paths and keeps the picked paths in listSe, up to max
 * of them. Tapping an image adds its path, shows the check mark and reports the tap through
 * onClick. Callers read the picks with getListSe and undo them with remove or clearList, and both
 * of those rebind every row.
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
import com.lanreno.design.entitys.ImageEntity;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseRecylerAdapter<ImageEntity> {

    private Context context;
    private BaseAdapterOnClick onClick;

    /**
     * Picked paths in the order they were tapped; convert shows the mark on any row whose path
     * appears here.
     */
    private List<String> listSe = new ArrayList<>();

    private int max;

    public ImageAdapter(Context context, List<ImageEntity> dataList, int layoutViewId, int max, BaseAdapterOnClick onClick) {
        super(context, dataList, layoutViewId);

        this.context = context;
        this.onClick = onClick;
        this.max = max;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_image, mDatas.get(position).getPath(), options);

        if (listSe.contains(mDatas.get(position).getPath())) {
            holder.getImageView(R.id.iv_se).setVisibility(View.VISIBLE);
        } else {
            holder.getImageView(R.id.iv_se).setVisibility(View.GONE);
        }

        holder.getImageView(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the cap is reached, taps are ignored: with max 3 and three paths picked, a
                // fourth tap changes nothing and onClick is not called.
                if (listSe.size() >= max) {
                    return;
                }
                listSe.add(mDatas.get(position).getPath());
                // The mark is set on this holder directly rather than through a rebind.
                holder.getImageView(R.id.iv_se).setVisibility(View.VISIBLE);
                // onClick is called without a null check, so the constructor must receive one.
                onClick.baseOnClick(v, position, mDatas.get(position).getPath());
            }
        });

    }

    public List<String> getListSe() {
        return listSe;
    }

    public void clearList() {
        listSe.clear();
        notifyDataSetChanged();
    }

    /**
     * position indexes listSe in pick order, not the adapter's rows.
     */
    public void remove(int position) {
        listSe.remove(position);
        notifyDataSetChanged();
    }
}
