/*
 * Shows the logo templates for one industry. initView reads the IndustryEntity passed under
 * "industry", gives its logo name and slogan to TrademarkAdapter and calls show with the industry
 * name. show parses logo_detail_info.json on the io scheduler, keeps the template list of the
 * matching industry and adds it to the list on the main thread. Tapping an item opens
 * TrademarkEditActivity with that template plus the adapter's name and slogan.
 */
package com.lanreno.design.ui.mime.automatic;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.lanreno.design.R;
import com.lanreno.design.databinding.ActivityAutomaticGenerateShowBinding;
import com.lanreno.design.entitys.IndustryEntity;
import com.lanreno.design.entitys.LogoEntity;
import com.lanreno.design.entitys.TrademarkEntity;
import com.lanreno.design.ui.adapter.TrademarkAdapter;
import com.lanreno.design.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动生成展示logo
 */
public class AutomaticGenerateShowActivity extends WrapperBaseActivity<ActivityAutomaticGenerateShowBinding, BasePresenter> {

    /**
     * Item clicks look up the tapped template by position in this list.
     */
    private List<TrademarkEntity> listAda;
    private TrademarkAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_automatic_generate_show);
    }

    @Override
    public void initView() {
        initToolBar("");
        getImageViewLeft().setImageResource(R.mipmap.ic_back_01);
        IndustryEntity entity = (IndustryEntity) getIntent().getSerializableExtra("industry");
        listAda = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(25));
        adapter = new TrademarkAdapter(mContext, listAda, R.layout.item_trademark);
        if (null != entity) {
            // A null or empty slogan is turned into an empty string before it reaches the adapter.
            adapter.setName(entity.getLogoName(), !StringUtils.isEmpty(entity.getSlogan()) ? entity.getSlogan() : "");
        }
        binding.recycler.setAdapter(adapter);

        // The industry name selects which template group show loads.
        show(entity.getName());
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("trademark", listAda.get(position));
                // Name and slogan are taken from the adapter, so they are whatever setName stored
                // there.
                bundle.putString("logo", adapter.getName());
                bundle.putString("slogan", adapter.getSlogan());
                skipAct(TrademarkEditActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
    }

    private void show(String industry) {
        // The dialog shown here is hidden in the consumer once the list arrives.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<TrademarkEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TrademarkEntity>> emitter) throws Exception {
                // Reading and parsing the asset run on the io scheduler set by subscribeOn below.
                String json = VTBStringUtils.getJson("logo_detail_info.json",mContext);
                List<LogoEntity> logoEntities = new Gson().fromJson(json, new TypeToken<List<LogoEntity>>() {
                }.getType());
                List<TrademarkEntity> listTemp = new ArrayList<>();
                // The loop has no break, so if several entries share the industry name the last
                // one wins; with no match the empty list is emitted.
                for (int i = 0; i < logoEntities.size(); i++) {
                    if (industry.equals(logoEntities.get(i).getIndustry_name())) {
                        listTemp = logoEntities.get(i).getLogo_item_info_list();
                    }
                }
                emitter.onNext(listTemp);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TrademarkEntity>>() {
                    @Override
                    public void accept(List<TrademarkEntity> li) throws Exception {
                        // The dialog is hidden before the null check, so it closes even when no
                        // list is added.
                        hideLoadingDialog();
                        if (null != li) {
                            // Matching templates are appended to listAda, and the whole list is
                            // then handed to the adapter's addAllAndClear.
                            listAda.addAll(li);
                            adapter.addAllAndClear(listAda);
                        }
                    }
                });
    }
}
