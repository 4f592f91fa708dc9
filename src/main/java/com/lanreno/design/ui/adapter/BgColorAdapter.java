/*
 * Binds each Integer in the data list as a color swatch, with no selection state or click
 * handling.
 */
package com.lanreno.design.ui.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.lanreno.design.R;

import java.util.List;

public class BgColorAdapter extends BaseRecylerAdapter<Integer> {

    public BgColorAdapter(Context context, List<Integer> dataList, int layoutViewId) {
        super(context, dataList, layoutViewId);

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The Integer is unboxed as a packed color int, so entries must be non-null.
        holder.getImageView(R.id.iv_bg).setBackgroundColor(mDatas.get(position));
    }

}
