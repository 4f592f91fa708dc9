/*
 * Builds the first main tab: a one-image banner, four horizontal logo rows, and links to the
 * editor, the category browse screen and the settings screen. initView gives each RecyclerView an
 * empty list and an adapter, then calls show, which builds the row data on an IO thread and hands
 * it to the adapters on the main thread. The four lists are shared fields: the background task
 * fills listTwo to listFour directly and only emits the first row's data, which the main-thread
 * callback appends to listOne. The item listeners set up in bindEvent read those same lists by
 * click position to build the editor's extras.
 */
package com.lanreno.design.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.lanreno.design.R;
import com.lanreno.design.databinding.FraMainOneBinding;
import com.lanreno.design.entitys.LogoEntity;
import com.lanreno.design.entitys.TrademarkEntity;
import com.lanreno.design.ui.adapter.FilmBannerAdapter;
import com.lanreno.design.ui.adapter.TrademarkAdapter;
import com.lanreno.design.ui.adapter.TrademarkHomeAdapter;
import com.lanreno.design.ui.mime.automatic.AutomaticGenerateActivity;
import com.lanreno.design.ui.mime.automatic.LookOverActivity;
import com.lanreno.design.ui.mime.automatic.TrademarkEditActivity;
import com.lanreno.design.ui.mime.main.MyActivity;
import com.lanreno.design.utils.VTBStringUtils;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    /**
     * First row only; it uses its own adapter type and item layout, unlike the three
     * TrademarkAdapter rows.
     */
    private TrademarkHomeAdapter adapterOne;
    private TrademarkAdapter adapterTwo,adapterThree,adapterFour;
    /**
     * Backing lists for rows one to four, in screen order; each is created in initView and filled
     * by show.
     */
    private List<TrademarkEntity> listOne,listTwo,listThree,listFour;
    /**
     * Subscription to the load started in show; it is set once initView has run and is released in
     * onDestroyView.
     */
    private Disposable disposable;
    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment reaches the CREATED state.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                result.getData();
            }
        }
    });
    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void initView() {

        binding.tvTitle.setText("Logo智能设计");

        // The banner holds a single drawable and advances every 5000 ms, with a white selected
        // indicator.
        List<Integer> datas = new ArrayList<>();
        datas.add(R.mipmap.ic_banner_01);
        binding.banner.addBannerLifecycleObserver(mContext)
                //添加数据
                .setAdapter(new FilmBannerAdapter(datas))
                //添加圆形指示器
                .setIndicator(new CircleIndicator(mContext))
                .setIndicatorHeight(20)
                .setBannerRound(20)
                .setLoopTime(5000)
                //设置指示器选中的颜色
                .setIndicatorSelectedColor(Color.WHITE);
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Position 0 opens automatic generation; position 1 only shows a toast.
                if(position==0) {
                    skipAct(AutomaticGenerateActivity.class);
                }else if(position==1){
                    ToastUtils.showShort("加入会员");
                }
            }
        });

        listOne = new ArrayList<>();
        // Each of the four rows follows the same setup: a horizontal LinearLayoutManager, a
        // 10-unit padding decoration, its own list and its own adapter.
        LinearLayoutManager managerOne = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding. recycler01.setLayoutManager(managerOne);
        binding.recycler01.addItemDecoration(new ItemDecorationPading(10));
        adapterOne = new TrademarkHomeAdapter(mContext, listOne, R.layout.item_trademark_two);
        binding. recycler01.setAdapter(adapterOne);

        listTwo = new ArrayList<>();
        LinearLayoutManager managerTwo = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding. recycler02.setLayoutManager(managerTwo);
        binding.recycler02.addItemDecoration(new ItemDecorationPading(10));
        // Rows two to four share the item_trademark_three layout and the same setName("LOGO","")
        // call, differing only in their list.
        adapterTwo = new TrademarkAdapter(mContext, listTwo, R.layout.item_trademark_three);
        adapterTwo.setName("LOGO","");
        binding. recycler02.setAdapter(adapterTwo);

        listThree = new ArrayList<>();
        LinearLayoutManager managerThree = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding. recycler03.setLayoutManager(managerThree);
        binding.recycler03.addItemDecoration(new ItemDecorationPading(10));
        adapterThree = new TrademarkAdapter(mContext, listThree, R.layout.item_trademark_three);
        adapterThree.setName("LOGO","");
        binding. recycler03.setAdapter(adapterThree);

        listFour = new ArrayList<>();
        LinearLayoutManager managerFour = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding. recycler04.setLayoutManager(managerFour);
        binding.recycler04.addItemDecoration(new ItemDecorationPading(10));
        adapterFour = new TrademarkAdapter(mContext, listFour, R.layout.item_trademark_three);
        adapterFour.setName("LOGO","");
        binding. recycler04.setAdapter(adapterFour);


        // Must run after all four adapters exist, because its main-thread callback calls
        // addAllAndClear on each of them.
        show();

        VTBEventMgr.getInstance().statEventExpress(getActivity(), binding.container5);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume rather than once in initView, so each return to this tab is
        // counted again.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);


        // Row one passes the first text entry of the clicked entity as "logo". It is the only row
        // that adds "drawcble"="assets", since its image resource names are asset paths built in
        // show.
        adapterOne.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int i, Object o) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("trademark",listOne.get(i));
                // Calls get(0) on the text list; the template parsed in show always has two text
                // entries, so this index exists for row-one items.
                bundle.putString("logo",listOne.get(i).getText_list().get(0).getText());
                bundle.putString("slogan","");
                bundle.putString("drawcble","assets");
                skipAct(TrademarkEditActivity.class,bundle);
            }
        });

        // Rows two to four pass the fixed text "LOGO" as "logo" and leave out the "drawcble" key.
        adapterTwo.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int i, Object o) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("trademark",listTwo.get(i));
                bundle.putString("logo","LOGO");
                bundle.putString("slogan","");
                skipAct(TrademarkEditActivity.class,bundle);
            }
        });
        adapterThree.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int i, Object o) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("trademark",listThree.get(i));
                bundle.putString("logo","LOGO");
                bundle.putString("slogan","");
                skipAct(TrademarkEditActivity.class,bundle);
            }
        });
        adapterFour.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int i, Object o) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("trademark",listFour.get(i));
                bundle.putString("logo","LOGO");
                bundle.putString("slogan","");
                skipAct(TrademarkEditActivity.class,bundle);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_set:
                // Both storage permissions must be granted before MyActivity opens; if either is
                // denied, nothing happens.
                XXPermissionManager.requestPermissions(mContext,false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if(isSuccess){
                            skipAct(MyActivity.class);
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            // Each "more" link opens LookOverActivity with a category title: 01 maps to 最新, 02 to
            // 运动, 03 to 徽标 and 04 to 建筑.
            case R.id.tv_more_01:
                start("最新");
                break;
            case R.id.tv_more_02:
                start("运动");
                break;
            case R.id.tv_more_03:
                start("徽标");
                break;
            case R.id.tv_more_04:
                start("建筑");
                break;
        }
    }

    /**
     * The title is the only extra passed to LookOverActivity.
     */
    private void start(String title){
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        skipAct(LookOverActivity.class,bundle);
    }


    /**
     * 加载商标数据
     */
    private void show(){
        // The loading dialog is hidden at the start of the success callback.
        showLoadingDialog();

        disposable = Observable.create(new ObservableOnSubscribe<List<TrademarkEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TrademarkEntity>> emitter) throws Exception {
                List<TrademarkEntity> list = new ArrayList<>();
                try {
                    // Each file under the assets folder "home" becomes one row-one entity.
                    String[]files = mContext.getAssets().list("home");
                    for (int i=0;i<files.length;i++) {
                        // The template is parsed again for every file so that each entity is a
                        // separate object, and the setter below changes only that one. For files x
                        // and y, the image resource names become "home/x" and "home/y".
                        TrademarkEntity trademarkEntity= new Gson().fromJson("{\n          \"width\": 500,\n          \"height\": 500,\n          \"background_res_name\": \"shuicai_3\",\n          \"key_words\": [\n            \"科技\",\n            \"IT\",\n            \"电商\",\n            \"信息技术\",\n            \"互联网\"\n          ],\n          \"image_list\": [\n            {\n              \"resource_name\": \"\",\n              \"left\": 150.0,\n              \"top\": 83.0,\n              \"width\": 200.0,\n              \"height\": 200.0,\n              \"alpha\": 255,\n              \"rotation\": 0.0,\n              \"scale_x\": 1.0,\n              \"scale_y\": 1.0\n            }\n          ],\n          \"text_list\": [\n            {\n              \"text\": \"LOGO\",\n              \"text_color\": \"#FF0025FF\",\n              \"text_size\": 74.0,\n              \"char_spacing\": 0.0,\n              \"font_name\": \"\",\n              \"left\": 100.0,\n              \"top\": 307.0,\n              \"width\": 300.0,\n              \"height\": 74.0,\n              \"alpha\": 255,\n              \"rotation\": 0.0,\n              \"scale_x\": 1.0,\n              \"scale_y\": 1.0\n            },\n            {\n              \"text\": \"\",\n              \"text_color\": \"#FFC7EEFF\",\n              \"text_size\": 20.0,\n              \"char_spacing\": 2.0,\n              \"font_name\": \"\",\n              \"left\": 100.0,\n              \"top\": 397.0,\n              \"width\": 300.0,\n              \"height\": 20.0,\n              \"alpha\": 255,\n              \"rotation\": 0.0,\n              \"scale_x\": 1.0,\n              \"scale_y\": 1.0\n            }\n          ]\n        }", TrademarkEntity.class);
                        trademarkEntity.getImage_list().get(0).setResource_name("home/"+files[i]);
                        list.add(trademarkEntity);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The row-one order is shuffled, so it changes on each load.
                Collections.shuffle(list );
                //行业
                String str= VTBStringUtils.getJson("logo_detail_info.json", mContext);
                List< LogoEntity> logoEntities = new Gson().fromJson(str,new TypeToken<List<LogoEntity>>() {}.getType());

                // Three industry names feed rows two, three and four; other entries are skipped.
                // If a name appears again, its items are appended and the whole list is
                // reshuffled. These lists are written directly from this IO thread.
                for (int i=0 ;i<logoEntities.size();i++){
                    if("体育健身".equals(logoEntities.get(i).getIndustry_name())){
                        listTwo.addAll(logoEntities.get(i).getLogo_item_info_list());
                        Collections.shuffle(listTwo);
                    }else if("其他行业".equals(logoEntities.get(i).getIndustry_name())){
                        listThree.addAll(logoEntities.get(i).getLogo_item_info_list());
                        Collections.shuffle(listThree);
                    }else if("建筑家具".equals(logoEntities.get(i).getIndustry_name())){
                        listFour.addAll(logoEntities.get(i).getLogo_item_info_list());
                        Collections.shuffle(listFour);
                    }
                }

                // Only row one's data goes through the emitter; rows two to four are already in
                // their fields.
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TrademarkEntity>>() {
                    @Override
                    public void accept(List<TrademarkEntity> list) throws Exception {
                        hideLoadingDialog();
                        if(list!=null){
                            // Appended rather than replaced; initView creates a fresh listOne for
                            // every new view, so each load starts from an empty list.
                            listOne.addAll(list);
                            adapterOne.addAllAndClear(listOne);
                        }
                        // Rows two to four reach their adapters only here, on the main thread,
                        // after the background fill has finished.
                        adapterTwo.addAllAndClear(listTwo);
                        adapterThree.addAllAndClear(listThree);
                        adapterFour.addAllAndClear(listFour);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // The load starts again with the next view, in initView.
        disposable.dispose();
        // Disposed before super.onDestroyView so that a pending result is not delivered to
        // adapters of the destroyed view.
        super.onDestroyView();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
}
