/*
 * Fills one row with an AppProductInfo's id, product name, VIP type, original price and price,
 * each written into its own text view.
 */
package com.lanreno.design.ui.adapter;

import android.content.Context;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.lanreno.design.R;
import com.lanreno.design.entitys.AppProductInfo;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {

    private Context context;
    public VipInfoAdapter(Context context, List<AppProductInfo> list, int resId) {
        super(context, list, resId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AppProductInfo  info =  mDatas.get(position);
        // Each value is concatenated with an empty string so it reaches setText as a String
        // whatever its declared type.
        holder.setText(R.id.tvIdValue, ""+info.getId());
        holder.setText(R.id.TvNameValue, ""+info.getProduct_name());
        holder.setText(R.id.TvVipTypeValue, ""+info.getVip_type());
        holder.setText(R.id.TvOriginalPriceeValue, ""+info.getOriginal_price());
        holder.setText(R.id.TvPriceeValue, ""+info.getPrice());



    }
}
