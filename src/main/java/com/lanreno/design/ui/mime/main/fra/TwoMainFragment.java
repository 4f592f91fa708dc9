/*
 * Shows saved records from the database in a two-column grid and offers copy, rename, share and
 * delete for each through a popup menu. initView creates the list, adapter, popup and a single
 * name dialog; onResume reloads the list from the record DAO each time, so changes made elsewhere
 * appear on return. baseOnClick captures the clicked position, and each menu handler acts on
 * listAda at that position and writes changes back through the DAO.
 */
package com.lanreno.design.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.utils.VtbShareUtils;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.lanreno.design.R;
import com.lanreno.design.dao.DatabaseManager;
import com.lanreno.design.databinding.FraMainTwoBinding;
import com.lanreno.design.entitys.RecordEntity;
import com.lanreno.design.ui.adapter.RecordAdapter;
import com.lanreno.design.utils.VTBStringUtils;
import com.lanreno.design.widget.dialog.FileNameInputDialog;
import com.lanreno.design.widget.pop.PopupWindowManager;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> implements BaseAdapterOnClick {
    private RecordAdapter adapter;
    private List<RecordEntity> listAda;

    private PopupWindowManager pop;
    /**
     * Created once in initView and reused; each rename sets a new name and OK listener on the
     * builder before showing it.
     */
    private FileNameInputDialog nameDialog;
    private FileNameInputDialog.Builder nameBuilder;
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {
        nameBuilder = new FileNameInputDialog.Builder(mContext);
        nameDialog = nameBuilder.create();

        pop = new PopupWindowManager(mContext);
        listAda = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2,
                GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new RecordAdapter(mContext, listAda, R.layout.item_record, this);
        binding.recycler.setAdapter(adapter);

        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, not just once in initView.
        showList();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);

    }

    /**
     * 查询列表
     */
    private void showList(){
        // Cleared and refilled from queryAll, then handed to the adapter. The warning text is
        // shown only when the query returns no records.
        listAda.clear();
        listAda.addAll(DatabaseManager.getInstance(mContext).getRecordDao().queryAll());
        adapter.addAllAndClear(listAda);
        if(listAda.size()==0){
            binding.tvWarn.setVisibility(View.VISIBLE);
        }else{
            binding.tvWarn.setVisibility(View.GONE);
        }
    }

    @Override
    public void baseOnClick(View v, int i, Object o) {
        switch (v.getId()) {
            case R.id.iv_more:
                pop.showFileMenu(v, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View v, int p, Object o) {
                        switch (v.getId()) {
                            case R.id.tv_01://拷贝
                                // Copies the record's stored path as text.
                                VTBStringUtils.copyText(mContext,listAda.get(i).getPath());
                                break;
                            case R.id.tv_02://重命名

                                // The OK listener receives the entered name in o. It saves the
                                // name through update and redraws only row i.
                                nameBuilder.setName(listAda.get(i).getName(),"").setOkListener(new BaseAdapterOnClick() {
                                    @Override
                                    public void baseOnClick(View v, int p, Object o) {
                                        listAda.get(i).setName(o.toString());
                                        DatabaseManager.getInstance(mContext).getRecordDao().update(listAda.get(i));
                                        adapter.notifyItemChanged(i);
                                    }
                                });

                                nameDialog.show();
                                break;
                            case R.id.tv_03://分享
                                // Shares the PDF path when one is set, otherwise the record's main
                                // path, through the given FileProvider authority.
                                if(StringUtils.isEmpty(listAda.get(i).getPdfPath())){
                                    VtbShareUtils.shareFile(mContext,"com.wylogo.shejinb.fileprovider",listAda.get(i).getPath());
                                }else{
                                    VtbShareUtils.shareFile(mContext,"com.wylogo.shejinb.fileprovider",listAda.get(i).getPdfPath());
                                }
                             break;
                            case R.id.tv_04://删除
                                // After a delete the whole list is reloaded instead of removing
                                // one row, so positions captured by later clicks match the
                                // refreshed list.
                                DatabaseManager.getInstance(mContext).getRecordDao().delete(listAda.get(i));
                                showList();
                                break;
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
