/*
 * Binds icon-and-name items and highlights one selected row: the row at index se gets a yellow
 * outline and every other row a grey one.
 */
package com.lanreno.design.ui.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.lanreno.design.R;
import com.lanreno.design.entitys.IconTitleEntity;

import java.util.List;

public class IconTitleAdapter extends BaseRecylerAdapter<IconTitleEntity> {
    private int se;

    public IconTitleAdapter(Context context, List<IconTitleEntity> dataList, int layoutViewId) {
        super(context, dataList, layoutViewId);
        // Starting at 0 means the first item is highlighted before any choice is made.
        this.se = 0;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setImageResource(R.id.iv_icon, mDatas.get(position).getResId());
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        if (se == position) {
            holder.getView(R.id.con_layout).setBackgroundResource(R.drawable.shape_bg_line_yellow);
        } else {
            holder.getView(R.id.con_layout).setBackgroundResource(R.drawable.shape_bg_line_grey);
        }

    }

    public void setSe(int position) {
        this.se = position;
        // A full rebind is needed so the previously selected row loses its yellow outline as well.
        notifyDataSetChanged();
    }

    public int getSe() {
        return se;
    }
}
