/*
 * Shows a shuffled, vertically scrolling list of logo templates chosen by the "title" intent
 * extra, and opens TrademarkEditActivity for the one tapped. show builds the list on an io thread
 * from one of two sources. For "最新" it makes one template per image under assets/home; for the
 * other titles it takes the logo items of one industry from logo_detail_info.json. On the main
 * thread the loading dialog is hidden and an adapter matching the source is chosen. The title thus
 * drives the toolbar text, the data source, the adapter and the extras sent to the editor.
 */
package com.lanreno.design.ui.mime.automatic;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.lanreno.design.R;
import com.lanreno.design.databinding.ActivityLookOverBinding;
import com.lanreno.design.entitys.LogoEntity;
import com.lanreno.design.entitys.TrademarkEntity;
import com.lanreno.design.ui.adapter.TrademarkAdapter;
import com.lanreno.design.ui.adapter.TrademarkHomeAdapter;
import com.lanreno.design.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LookOverActivity extends WrapperBaseActivity<ActivityLookOverBinding, BasePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_look_over);
    }

    @Override
    public void initView() {
        // The title is read once and passed into show; a null or unknown title falls through to
        // the JSON branch, matches no industry and yields an empty list.
        String title = getIntent().getStringExtra("title");
        initToolBar(title);
        getImageViewLeft().setImageResource(R.mipmap.ic_back_01);

        show(title);
    }

    private void show(final String title){
        // Shown before the work starts and hidden in the main-thread consumer once the list
        // arrives.
        showLoadingDialog();
        // The asset listing and JSON parsing in subscribe run on Schedulers.io() because of
        // subscribeOn below; observeOn moves the result to the main thread before any view is
        // touched.
        Observable.create(new ObservableOnSubscribe<List<TrademarkEntity>>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<TrademarkEntity>> emitter) throws Exception {
                List<TrademarkEntity> listTo = new ArrayList<>();
                if ("最新".equals(title)) {
                    try {
                        // one template entity per image in assets/home
                        for (String s : mContext.getAssets().list("home")) {
                            // Each image gets a fresh entity parsed from the same template: a 500
                            // by 500 canvas with one 200 by 200 image slot at (150, 83) and two
                            // text items, the first reading "LOGO" and the second empty. Parsing
                            // again per file gives separate objects, so setting one entity's image
                            // name leaves the others unchanged.
                            TrademarkEntity bean = new Gson().fromJson("{\n" +
                                    "          \"width\": 500,\n" +
                                    "          \"height\": 500,\n" +
                                    "          \"background_res_name\": \"shuicai_3\",\n" +
                                    "          \"key_words\": [\n" +
                                    "            \"科技\",\n" +
                                    "            \"IT\",\n" +
                                    "            \"电商\",\n" +
                                    "            \"信息技术\",\n" +
                                    "            \"互联网\"\n" +
                                    "          ],\n" +
                                    "          \"image_list\": [\n" +
                                    "            {\n" +
                                    "              \"resource_name\": \"\",\n" +
                                    "              \"left\": 150.0,\n" +
                                    "              \"top\": 83.0,\n" +
                                    "              \"width\": 200.0,\n" +
                                    "              \"height\": 200.0,\n" +
                                    "              \"alpha\": 255,\n" +
                                    "              \"rotation\": 0.0,\n" +
                                    "              \"scale_x\": 1.0,\n" +
                                    "              \"scale_y\": 1.0\n" +
                                    "            }\n" +
                                    "          ],\n" +
                                    "          \"text_list\": [\n" +
                                    "            {\n" +
                                    "              \"text\": \"LOGO\",\n" +
                                    "              \"text_color\": \"#FF0025FF\",\n" +
                                    "              \"text_size\": 74.0,\n" +
                                    "              \"char_spacing\": 0.0,\n" +
                                    "              \"font_name\": \"\",\n" +
                                    "              \"left\": 100.0,\n" +
                                    "              \"top\": 307.0,\n" +
                                    "              \"width\": 300.0,\n" +
                                    "              \"height\": 74.0,\n" +
                                    "              \"alpha\": 255,\n" +
                                    "              \"rotation\": 0.0,\n" +
                                    "              \"scale_x\": 1.0,\n" +
                                    "              \"scale_y\": 1.0\n" +
                                    "            },\n" +
                                    "            {\n" +
                                    "              \"text\": \"\",\n" +
                                    "              \"text_color\": \"#FFC7EEFF\",\n" +
                                    "              \"text_size\": 20.0,\n" +
                                    "              \"char_spacing\": 2.0,\n" +
                                    "              \"font_name\": \"\",\n" +
                                    "              \"left\": 100.0,\n" +
                                    "              \"top\": 397.0,\n" +
                                    "              \"width\": 300.0,\n" +
                                    "              \"height\": 20.0,\n" +
                                    "              \"alpha\": 255,\n" +
                                    "              \"rotation\": 0.0,\n" +
                                    "              \"scale_x\": 1.0,\n" +
                                    "              \"scale_y\": 1.0\n" +
                                    "            }\n" +
                                    "          ]\n" +
                                    "        }", TrademarkEntity.class);
                            // Fills the template's only image slot with the asset path; for a file
                            // "a.png" this gives "home/a.png", relative to the assets root that
                            // getAssets().list("home") reads from.
                            bean.getImage_list().get(0).setResource_name("home/"+s);
                            listTo.add(bean);
                        }
                    } catch (IOException e) {
                        // If listing fails, whatever was added so far, possibly nothing, is still
                        // shuffled and emitted below.
                        e.printStackTrace();
                    }
                } else {
                    String json = VTBStringUtils.getJson("logo_detail_info.json", mContext);
                    // Each LogoEntity groups the logo items of one industry under its industry
                    // name.
                    List<LogoEntity> list = new Gson().fromJson(json, new TypeToken<List<LogoEntity>>() {
                    }.getType());
                    // The titles "运动", "徽标" and "建筑" each map to one industry name, and every
                    // entry whose name matches is appended, so two entries with the same name
                    // would both contribute. Any other title matches nothing.
                    for (int i = 0; i < list.size(); i++) {
                        if ("运动".equals(title) && "体育健身".equals(list.get(i).getIndustry_name())) {
                            listTo.addAll(list.get(i).getLogo_item_info_list());
                        } else if ("徽标".equals(title) && "其他行业".equals(list.get(i).getIndustry_name())) {
                            listTo.addAll(list.get(i).getLogo_item_info_list());
                        } else if ("建筑".equals(title) && "建筑家具".equals(list.get(i).getIndustry_name())) {
                            listTo.addAll(list.get(i).getLogo_item_info_list());
                        }
                    }
                }
                // Shuffles in place so the order differs each time the screen opens; an empty list
                // stays as it is.
                Collections.shuffle(listTo);
                // Emits the single list that the consumer below renders.
                emitter.onNext(listTo);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TrademarkEntity>>() {
                    @Override
                    public void accept(@io.reactivex.rxjava3.annotations.NonNull List<TrademarkEntity> list) throws Exception {
                        hideLoadingDialog();
                        if (list != null) {
                            // Uses the same title test as the producer, so the adapter always
                            // matches the kind of entity built: TrademarkHomeAdapter with
                            // item_trademark_four for asset templates, and TrademarkAdapter with
                            // item_trademark for the JSON items.
                            if ("最新".equals(title)) {
                                LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
                                binding.recycler.setLayoutManager(manager);
                                // ItemDecorationPading(10) is added once for each call of show,
                                // and initView makes that call once.
                                binding.recycler.addItemDecoration(new ItemDecorationPading(10));
                                TrademarkHomeAdapter adapter = new TrademarkHomeAdapter(mContext, list, R.layout.item_trademark_four);
                                binding.recycler.setAdapter(adapter);
                                adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position, Object bean) {
                                        Bundle bundle = new Bundle();
                                        // The tapped entity is sent whole as a Serializable; list
                                        // is the shuffled list, so the position matches what is on
                                        // screen.
                                        bundle.putSerializable("trademark", list.get(position));
                                        // For asset templates the logo text is the first text
                                        // item, "LOGO" from the template, and the slogan starts
                                        // empty.
                                        bundle.putString("logo", list.get(position).getText_list().get(0).getText());
                                        bundle.putString("slogan", "");
                                        // Only this branch adds "drawcble" with the value
                                        // "assets"; here the entity's image name is the
                                        // assets/home path set above, unlike the JSON items.
                                        bundle.putString("drawcble", "assets");
                                        skipAct(TrademarkEditActivity.class, bundle);
                                        }
                                });
                            } else {
                                LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
                                binding.recycler.setLayoutManager(manager);
                                binding.recycler.addItemDecoration(new ItemDecorationPading(10));
                                TrademarkAdapter adapter = new TrademarkAdapter(mContext, list, R.layout.item_trademark);
                                // Uses the same "LOGO" and empty pair that the tap handler sends
                                // as the logo and slogan extras.
                                adapter.setName("LOGO", "");
                                binding.recycler.setAdapter(adapter);
                                adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position, Object bean) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("trademark", list.get(position));
                                        bundle.putString("logo", "LOGO");
                                        bundle.putString("slogan", "");
                                        skipAct(TrademarkEditActivity.class, bundle);
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Nothing to bind here: the only clicks are list items, and their listeners are set in show
     * once the data has arrived.
     */
    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }
}
