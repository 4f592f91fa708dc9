/*
 * Lets the user pick one industry from a two-column grid built from
 * VtbConstants.getIndustryList(). Tapping a cell stores its position in the adapter as the current
 * selection. The next button moves the host AutomaticGenerateActivity to step "3", but only once a
 * selection exists, and getSe maps the stored position back to its entity. initView must run
 * before bindEvent because bindEvent uses the adapter that initView creates.
 */
package com.lanreno.design.ui.mime.automatic;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.lanreno.design.R;
import com.lanreno.design.common.VtbConstants;
import com.lanreno.design.databinding.FraAutomaticGenerateTwoBinding;
import com.lanreno.design.entitys.IndustryEntity;
import com.lanreno.design.ui.adapter.IndustryAdapter;

import java.util.List;

public class AutomaticGenerateTwoFragment extends BaseFragment<FraAutomaticGenerateTwoBinding, BasePresenter> {

    private IndustryAdapter adapter;
    /**
     * The same list handed to the adapter, so adapter positions index straight into it.
     */
    private List<IndustryEntity> listAda;

    public static AutomaticGenerateTwoFragment newInstance() {
        AutomaticGenerateTwoFragment fragment = new AutomaticGenerateTwoFragment();
        return fragment;
    }

    @Override
    public void initView() {
        listAda = VtbConstants.getIndustryList();
        GridLayoutManager manager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL,false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(15));

        adapter = new IndustryAdapter(mContext, listAda, R.layout.item_ag_industry);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object bean) {
                // The fragment keeps no position of its own; the adapter holds the pick, and each
                // tap replaces the previous one.
                adapter.setSe(position);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_next) {
            // A negative position means nothing has been tapped yet, so next is ignored; the cast
            // that follows requires the host to be AutomaticGenerateActivity.
            if (adapter.getSe() < 0){
                return;
            }
            ((AutomaticGenerateActivity)mContext).next("3");
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_automatic_generate_two;
    }

    /**
     * Precondition: a selection exists, since a negative position makes List.get throw
     * IndexOutOfBoundsException.
     */
    public IndustryEntity getSe() {
        return listAda.get(adapter.getSe());
    }

}
