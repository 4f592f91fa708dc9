/*
 * Lets the user pick an icon from bundled assets: a horizontal strip of category titles sits above
 * a three-column grid of icon paths, and tapping an icon finishes the activity with that path as
 * its result. initView builds both lists and calls showImage, which lists every category's asset
 * folder on an IO thread and hands the resulting map back on the main thread. Title clicks then
 * swap the grid contents from that map, so they depend on the load having delivered.
 */
package com.lanreno.design.ui.mime.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.lanreno.design.R;
import com.lanreno.design.common.VtbConstants;
import com.lanreno.design.databinding.ActivityIconSeBinding;
import com.lanreno.design.entitys.IconTitleEntity;
import com.lanreno.design.ui.adapter.IconSeAdapter;
import com.lanreno.design.ui.adapter.IconTitleAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IconSeActivity extends BaseActivity<ActivityIconSeBinding, BasePresenter> {

    private IconSeAdapter adapter;
    private IconTitleAdapter adapterTitle;

    private List<IconTitleEntity> listTitle;
    /**
     * Backing list for the grid; the click handlers index into it, so it must hold the same
     * entries, in the same order, as the adapter last received.
     */
    private List<String> listAda;

    /**
     * Maps each category's asset folder to its full icon paths; stays null until showImage
     * delivers its map.
     */
    private Map<String, List<String>> mapPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_icon_se);
    }

    @Override
    public void initView() {
        listAda = new ArrayList<>();
        GridLayoutManager manger = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manger);
        binding.recycler.addItemDecoration(new ItemDecorationPading(15));
        adapter = new IconSeAdapter(mContext, listAda, R.layout.item_icon);
        binding.recycler.setAdapter(adapter);

        listTitle = VtbConstants.getIconTitleList();

        LinearLayoutManager managerTitle = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerTitle.setLayoutManager(managerTitle);
        binding.recyclerTitle.addItemDecoration(new ItemDecorationPading(25));
        adapterTitle = new IconTitleAdapter(mContext, listTitle, R.layout.item_icon_title);
        binding.recyclerTitle.setAdapter(adapterTitle);

        // Starts with the first category's name, matching the grid that showImage fills from
        // category 0; an empty title list would throw here.
        binding.tvTitle.setText(listTitle.get(0).getName());

        showImage();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        adapterTitle.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                listAda.clear();
                // Looks the category up by its asset folder, the same key showImage used, so the
                // grid shows that folder's files.
                listAda.addAll(mapPath.get(listTitle.get(position).getAssetsPath()));
                adapter.addAllAndClear(listAda);

                adapterTitle.setSe(position);
                binding.tvTitle.setText(listTitle.get(position).getName());
            }
        });

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                Intent intent = new Intent();
                // Returns the asset-relative path under the icon extra, e.g. folder icon/food with
                // file a.png gives icon/food/a.png.
                intent.putExtra("icon", listAda.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        }
    }

    private void showImage() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<Map<String, List<String>>>() {

            @Override
            public void subscribe(ObservableEmitter<Map<String, List<String>>> emitter) throws Exception {

                Map<String, List<String>> map = new HashMap<>();
                // Every category gets an entry, even when listing its folder fails, so later
                // lookups by folder find a list.
                for (int i = 0; i < listTitle.size(); i++) {
                    String assetsPath = listTitle.get(i).getAssetsPath();
                    List<String> lis = new ArrayList<>();
                    try {
                        // list returns bare file names, so each is prefixed with its folder to
                        // form a full asset path.
                        String[] fileLis = mContext.getAssets().list(assetsPath);
                        for (String s : fileLis) {
                            lis.add(assetsPath + File.separator + s);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    map.put(assetsPath, lis);
                }

                // Only this one value is emitted and the stream is never completed; the map is all
                // the subscriber needs.
                emitter.onNext(map);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, List<String>>>() {
                    @Override
                    public void accept(Map<String, List<String>> folderPaths) throws Exception {
                        // Runs on the main thread because of observeOn, so views, the adapter and
                        // listAda can be touched here.
                        hideLoadingDialog();
                        listAda.clear();
                        listAda.addAll(folderPaths.get(listTitle.get(0).getAssetsPath()));
                        adapter.addAllAndClear(listAda);

                        mapPath = folderPaths;
                    }
                });
    }
}
