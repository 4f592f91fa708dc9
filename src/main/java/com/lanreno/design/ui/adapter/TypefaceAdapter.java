/*
 * Lists fonts by name and draws each name in its own Typeface. The row at index se gets a yellow
 * outline and the others a grey one.
 */
package com.lanreno.design.ui.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.lanreno.design.R;
import com.lanreno.design.entitys.TypefaceEntity;

import java.util.List;

public class TypefaceAdapter extends BaseRecylerAdapter<TypefaceEntity> {
    private int se;

    public TypefaceAdapter(Context context, List<TypefaceEntity> dataList, int layoutViewId) {
        super(context, dataList, layoutViewId);
        // The first font is marked as chosen before any selection is made.
        this.se = 0;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        // The name is drawn in the entry's own Typeface, so each row previews its font.
        holder.getTextView(R.id.tv_name).setTypeface(mDatas.get(position).getType());
        if (se == position) {
            holder.getView(R.id.con_layout).setBackgroundResource(R.drawable.shape_bg_line_yellow);
        } else {
            holder.getView(R.id.con_layout).setBackgroundResource(R.drawable.shape_bg_line_grey);
        }

    }

    public void setSe(int position) {
        this.se = position;
        // notifyDataSetChanged rebinds every row, so only the new index stays outlined.
        notifyDataSetChanged();
    }

    public int getSe() {
        return se;
    }
}
