/*
 * Binds each IconTitleEntity to a row that shows its drawable resource as an icon and its name as
 * a label, with no selection state or click handling.
 */
package com.lanreno.design.ui.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.lanreno.design.R;
import com.lanreno.design.entitys.IconTitleEntity;

import java.util.List;

public class BgTitleAdapter extends BaseRecylerAdapter<IconTitleEntity> {

    public BgTitleAdapter(Context context, List<IconTitleEntity> dataList, int layoutViewId) {
        super(context, dataList, layoutViewId);

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // getResId must return a valid drawable resource id for setImageResource.
        holder.setImageResource(R.id.iv_icon, mDatas.get(position).getResId());
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
    }

}
