/*
 * Lists industries with an icon and a name. The chosen one gets a yellow outline and the rest a
 * grey one, based on the index held in se.
 */
package com.lanreno.design.ui.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.lanreno.design.R;
import com.lanreno.design.entitys.IndustryEntity;

import java.util.List;

public class IndustryAdapter extends BaseRecylerAdapter<IndustryEntity> {
    private int se;

    public IndustryAdapter(Context context, List<IndustryEntity> dataList, int layoutViewId) {
        super(context, dataList, layoutViewId);
        // -1 matches no position, so no row gets a yellow outline until setSe is called.
        this.se = -1;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setImageResource(R.id.iv_ic, mDatas.get(position).getIcId());
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        if (se == position) {
            holder.getView(R.id.con_se).setBackgroundResource(R.drawable.shape_bg_line_yellow);
        } else {
            holder.getView(R.id.con_se).setBackgroundResource(R.drawable.shape_bg_line_grey);
        }

    }

    public void setSe(int position) {
        this.se = position;
        // Rebinding every row clears the old highlight and draws the new one.
        notifyDataSetChanged();
    }

    public int getSe() {
        return se;
    }
}
