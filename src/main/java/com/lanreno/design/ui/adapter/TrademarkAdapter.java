/*
 * Previews trademark templates filled with one shared name and slogan, which are set through
 * setName. Each row picks one of two layouts, con_01 or con_02, by the first image's width. It
 * then sets the name, the slogan, their colors from the first two text entries, and the first
 * image as a drawable. Any failure while binding a row is logged, and the row keeps what was set
 * before the failure.
 */
package com.lanreno.design.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.utils.LogUtil;
import com.lanreno.design.R;
import com.lanreno.design.entitys.TrademarkEntity;
import com.lanreno.design.utils.VTBStringUtils;

import java.util.List;

public class TrademarkAdapter extends BaseRecylerAdapter<TrademarkEntity> {
    private Context context;

    /**
     * Shared by every row. setName does not rebind, so rows already shown keep the old text until
     * the adapter is refreshed.
     */
    private String name;
    private String slogan;

    public TrademarkAdapter(Context context, List<TrademarkEntity> dataList, int layoutViewId) {
        super(context, dataList, layoutViewId);
        this.context = context;

    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        try {
            // Only a background name starting with "#" is applied as a color; other names leave
            // the row's background as it was.
            if (mDatas.get(position).getBackground_res_name().startsWith("#")) {
                holder.getView(R.id.con_bg).setBackgroundColor(VTBStringUtils.StringtoColor(mDatas.get(position).getBackground_res_name()));
            }
            // A first image exactly 100 wide selects con_01 and hides con_02; any other width
            // selects con_02.
            if (mDatas.get(position).getImage_list().get(0).getWidth() == 100.0f) {
                holder.getView(R.id.con_01).setVisibility(View.VISIBLE);
                holder.getView(R.id.con_02).setVisibility(View.GONE);
                holder.setText(R.id.tv_name, name);
                holder.setText(R.id.tv_slogan, slogan);
                holder.getTextView(R.id.tv_name).setTextColor(VTBStringUtils.StringtoColor(mDatas.get(position).getText_list().get(0).getText_color()));
                holder.getTextView(R.id.tv_slogan).setTextColor(VTBStringUtils.StringtoColor(mDatas.get(position).getText_list().get(1).getText_color()));
                // The image's resource_name is turned into a drawable id through
                // VTBStringUtils.getResource.
                holder.getImageView(R.id.iv_title).setImageResource(VTBStringUtils.getResource(context,mDatas.get(position).getImage_list().get(0).getResource_name()));
            } else {
                holder.getView(R.id.con_01).setVisibility(View.GONE);
                holder.getView(R.id.con_02).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_name_02, name);
                holder.setText(R.id.tv_slogan_02, slogan);
                holder.getTextView(R.id.tv_name_02).setTextColor(VTBStringUtils.StringtoColor(mDatas.get(position).getText_list().get(0).getText_color()));
                holder.getTextView(R.id.tv_slogan_02).setTextColor(VTBStringUtils.StringtoColor(mDatas.get(position).getText_list().get(1).getText_color()));
                holder.getImageView(R.id.iv_title_02).setImageResource(VTBStringUtils.getResource(context,mDatas.get(position).getImage_list().get(0).getResource_name()));

            }
        }catch (Exception e){
            // A null background name, an empty image_list or a text_list with fewer than two
            // entries all end here instead of escaping from convert.
            LogUtil.e("-------------------------","Exception"+e.getMessage());
            e.printStackTrace();
        }


    }

    public void setName(String name, String slogan) {
        this.name = name;
        this.slogan = slogan;
    }

    public String getName() {
        return name;
    }

    public String getSlogan() {
        return slogan;
    }
}
