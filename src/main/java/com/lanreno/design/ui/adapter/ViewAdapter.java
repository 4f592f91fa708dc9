/*
 * Binds each StickerListEntity to a row that shows either its bitmap or its text in its text
 * colour, plus an eye icon for its show flag. Tapping the eye flips that flag on the entity in the
 * shared list, redraws only the icon, and then hands the view, position and entity to the optional
 * BaseAdapterOnClick.
 */
package com.lanreno.design.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.lanreno.design.R;
import com.lanreno.design.entitys.StickerListEntity;

import java.util.List;

public class ViewAdapter extends BaseRecylerAdapter<StickerListEntity> {

    /**
     * Optional callback; a null value just skips the notification after a toggle.
     */
    private BaseAdapterOnClick onClick;

    public ViewAdapter(Context context, List<StickerListEntity> list, int resId, BaseAdapterOnClick onClick) {
        super(context, list, resId);
        this.onClick = onClick;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        // A non-null bitmap takes priority, so an entity with both a bitmap and text shows only
        // the image and its text and colour are never applied.
        if (mDatas.get(position).getBitmap() != null) {
            holder.getImageView(R.id.iv_dr).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_text).setVisibility(View.GONE);
            holder.getImageView(R.id.iv_dr).setImageBitmap(mDatas.get(position).getBitmap());
        } else {
            holder.getImageView(R.id.iv_dr).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_text).setVisibility(View.VISIBLE);

            holder.setText(R.id.tv_text,mDatas.get(position).getText());
            holder.setTextColor(R.id.tv_text,mDatas.get(position).getTextColor());
        }
        holder.setImageResource(R.id.iv_show, mDatas.get(position).isShowSticker() ? R.mipmap.ic_eye_show : R.mipmap.ic_eye_hide);
        holder.getImageView(R.id.iv_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is changed on the list item itself, so later binds and the callback
                // both see the new value.
                mDatas.get(position).setShowSticker(!mDatas.get(position).isShowSticker());
                holder.setImageResource(R.id.iv_show, mDatas.get(position).isShowSticker() ? R.mipmap.ic_eye_show : R.mipmap.ic_eye_hide);
                if (null != onClick) {
                    // The position passed is the one captured when this row was bound.
                    onClick.baseOnClick(v, position, mDatas.get(position));
                }
            }
        });

    }
}
