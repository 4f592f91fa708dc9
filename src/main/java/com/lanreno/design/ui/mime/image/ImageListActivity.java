/*
 * Lets the user pick up to max images from the device's MediaStore and hands their paths back to
 * the calling activity. When a "key" extra is present, the first picked image goes through
 * CroppingActivity before the result is returned. initView reads the extras, builds the
 * three-column grid and the horizontal strip of picked images, then calls showImage. showImage
 * queries the images on an io thread, groups them by parent folder into fileList, and fills the
 * grid on the main thread. Taps from both adapters come back through baseOnClick, which keeps
 * listSe, the counter and the next button in step.
 */
package com.lanreno.design.ui.mime.image;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.widget.pop.PopupWindowBase;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.lanreno.design.R;
import com.lanreno.design.databinding.ActivityImageListBinding;
import com.lanreno.design.entitys.ImageEntity;
import com.lanreno.design.entitys.ImageFileEntity;
import com.lanreno.design.ui.adapter.ImageAdapter;
import com.lanreno.design.ui.adapter.ImageSeAdapter;
import com.lanreno.design.widget.pop.PopupWindowManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImageListActivity extends BaseActivity<ActivityImageListBinding, BasePresenter> implements BaseAdapterOnClick {
    /**
     * Folder groups offered by the tv_name popup. It is assigned by showImage's background work
     * and stays null until that runs. Entry 0 is the "all images" group, present only when at
     * least one image was found.
     */
    private List<ImageFileEntity> fileList;
    private ImageAdapter adapter;
    /**
     * Images currently shown in the grid. It is refilled and then handed to adapter through
     * addAllAndClear each time the grid content changes.
     */
    private List<ImageEntity> listAda;
    private ImageSeAdapter adapterTwo;
    /**
     * Selected image paths, copied from adapter.getListSe(). It is sent back under the "image"
     * extra, and its first entry is what gets cropped.
     */
    private ArrayList<String> listSe;
    /**
     * Selection limit from the "max" extra, 9 when absent. It is also passed to ImageAdapter and
     * shown in the counter.
     */
    private int max;
    private PopupWindowManager pop;
    /**
     * A non-empty value makes tv_next open CroppingActivity instead of returning the selection
     * directly.
     */
    private String key;

    /**
     * Receives CroppingActivity's result. On RESULT_OK with a non-empty "image" string, it wraps
     * that single path in a one-element list under the same "image" key, so callers read one
     * result shape either way. In every other case this activity stays open.
     */
    private ActivityResultLauncher launcherBg = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if(result.getResultCode() == Activity.RESULT_OK){
                        if(result.getData() != null){
                            String path = result.getData().getStringExtra("image");
                            if(!StringUtils.isEmpty(path)) {
                                ArrayList<String> listDa = new ArrayList<>();
                                listDa.add(path);
                                Intent intent=new Intent();
                                intent.putStringArrayListExtra("image",listDa);
                                setResult(Activity.RESULT_OK,intent);
                                finish();
                            }
                        }
                    }
                }
            }
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_list);
    }

    @Override
    public void initView() {
        pop = new PopupWindowManager(mContext);
        max = getIntent().getIntExtra("max",9);
        key = getIntent().getStringExtra("key");
        binding.textView4.setText(String.format(getString(R.string.text_select_max),max));
        // Counter format is "(selected/max)", for example "(0/9)" with the default max.
        binding.tvSize.setText("(0/"+max+")");

        listAda = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3,RecyclerView.VERTICAL,false);
        binding.recyclerImage.setLayoutManager(gridLayoutManager);
        binding.recyclerImage.addItemDecoration(new ItemDecorationPading(10));
        // The adapter gets max and this activity as its click target, so grid taps arrive in
        // baseOnClick.
        adapter = new ImageAdapter(mContext,listAda, R.layout.item_image,max,this);
        binding.recyclerImage.setAdapter(adapter);

        listSe = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false);
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(5));
        // Strip of picked images; its delete taps also come to baseOnClick.
        adapterTwo = new ImageSeAdapter(mContext,listSe, R.layout.item_image_se,this);
        binding.recycler.setAdapter(adapterTwo);

        // Called last because its result writes into listAda and adapter, which must already
        // exist.
        showImage();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.ic_home://返回首页
                finish();
                break;
            case R.id.tv_clear://清空
                // Clears the adapter's selection and the strip, then resets the counter and the
                // next-button background. bg_next_02 is the same empty-selection look baseOnClick
                // uses.
                adapter.clearList();
                listSe.clear();
                adapterTwo.addAllAndClear(listSe);
                binding.tvSize.setText("(0/"+max+")");
                binding.tvNext.setBackgroundResource(R.mipmap.bg_next_02);
                break;
            case R.id.tv_name://选择文件夹
                // The popup returns an Integer index into fileList, where 0 is the all-images
                // group.
                pop.showSelectedFile(view, fileList, new PopupWindowBase.OnClickListener() {
                    @Override
                    public void onClick(Object o) {
                        ImageFileEntity fileEntity = fileList.get((Integer) o);
                        binding.tvName.setText(fileEntity.getName());
                        // Replaces the grid with the chosen folder's images.
                        listAda.clear();
                        listAda.addAll(fileEntity.getList());
                        adapter.addAllAndClear(listAda);
                    }
                });
                break;
            case R.id.tv_next://操作下一步
                // With nothing selected, the tap does nothing.
                if(listSe.size() == 0){
                    return;
                }
                // Without a key, all selected paths are returned at once.
                if(StringUtils.isEmpty(key)){
                    Intent intent=new Intent();
                    intent.putStringArrayListExtra("image",listSe);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }else {
                    // With a key, only the first selected path is cropped, and launcherBg turns
                    // the crop into the result.
                    Intent intent = new Intent(mContext,CroppingActivity.class);
                    intent.putExtra("path",listSe.get(0));
                    launcherBg.launch(intent);
                }
                break;
        }
    }

    /**
     * 显示图片数据
     */
    private void showImage() {
        // The dialog is hidden by whichever consumer, success or error, runs.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<ImageEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ImageEntity>> emitter) throws Exception {
                List<ImageEntity> list = new ArrayList<>();
                Map<String, List<ImageEntity>> imageFileList = new HashMap<>();
                Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentResolver cr = mContext.getContentResolver();
                // Five MIME types are ORed, and each "?" is bound in order to an entry of
                // selectionArgs.
                String selection = MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?";
                String[] selectionArgs = {"image/jpeg", "image/png", "image/jpg", "image/bmp", "image/webp"};
                // Newest first by DATE_TAKEN. The all-images list and every folder list keep this
                // order, since images are appended as rows are read.
                String sortOrder = MediaStore.Images.Media.DATE_TAKEN + " DESC";
                Cursor cursor = cr.query(imageUri, null, selection, selectionArgs, sortOrder);
                // A null cursor emits an empty list without rebuilding fileList.
                if (cursor == null) {
                    emitter.onNext(list);
                    return;
                }
                while (cursor.moveToNext()) {
                    // The DATA column holds the image's file path, which is split into its parent
                    // folder below.
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    File imageFile = new File(path);
                    //通过图片的路径获取父路径
                    File parentFile = imageFile.getParentFile();
                    // Images without a parent folder are left out of every list.
                    if (parentFile == null) {
                        continue;
                    }
                    //获取父路径的绝对路径
                    String fileParentPath = parentFile.getAbsolutePath();
                    //获取父路径的名字
                    String fileParentName = parentFile.getName();
                    ImageEntity itemBean = new ImageEntity();
                    itemBean.setPath(path);
                    // The image carries its folder's name, which later becomes the folder's label.
                    itemBean.setName(fileParentName);
                    list.add(itemBean);
                    //根据文件路径存储图片
                    if (imageFileList.get(fileParentPath) == null) {
                        List<ImageEntity> nodeLists = new ArrayList<ImageEntity>();
                        nodeLists.add(itemBean);
                        imageFileList.put(fileParentPath, nodeLists);
                    } else {
                        List<ImageEntity> filesList = imageFileList.get(fileParentPath);
                        filesList.add(itemBean);
                        imageFileList.put(fileParentPath, filesList);
                    }
                }
                cursor.close();

                // Rebuilt on every load. It stays empty when no image was found.
                fileList = new ArrayList<>();
                if(list.size() >0){
                    ImageFileEntity fileEntity = new ImageFileEntity();
                    fileEntity.setName(getString(R.string.text_image_all));
                    fileEntity.setList(list);
                    fileEntity.setSize(list.size());
                    // The group's path is the newest image's path, not a folder path.
                    fileEntity.setPath(list.get(0).getPath());
                    fileList.add(fileEntity);
                    // HashMap iteration order decides the order of the folders after entry 0,
                    // unrelated to date or name.
                    Set<Map.Entry<String, List<ImageEntity>>> entrySet = imageFileList.entrySet();
                    for (Map.Entry<String, List<ImageEntity>> entry : entrySet) {
                        ImageFileEntity fileEntity1 = new ImageFileEntity();
                        // Folders are keyed by path; each is shown by its own name.
                        fileEntity1.setName(entry.getValue().get(0).getName());
                        fileEntity1.setList(entry.getValue());
                        fileEntity1.setSize(entry.getValue().size());
                        // Like entry 0, the path here is that of the folder's newest image.
                        fileEntity1.setPath(entry.getValue().get(0).getPath());
                        fileList.add(fileEntity1);
                    }
                }
                // Only one value is ever emitted and onComplete is never called; a failed query
                // only takes the loading dialog down.
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ImageEntity>>() {
                    @Override
                    public void accept(@NonNull List<ImageEntity> entities) throws Exception {
                        hideLoadingDialog();
                        listAda.clear();
                        listAda.addAll(entities);
                        adapter.addAllAndClear(listAda);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // On failure the grid keeps whatever it held before.
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    public void baseOnClick(View view, int pos, Object data) {
        switch (view.getId()){
            // Delete tap in the strip, where pos indexes listSe. The same pos is then passed to
            // adapter.remove, so the strip and the adapter's selection must share one order.
            case R.id.iv_delete:
                listSe.remove(pos);
                adapterTwo.addAllAndClear(listSe);
                adapter.remove(pos);
                // For example, 3 selected with max 9 shows "(3/9)".
                binding.tvSize.setText("("+listSe.size()+"/"+max+")");
                // bg_next marks at least one selection and bg_next_02 marks none, matching the
                // tv_clear case.
                if(listSe.size() > 0){
                    binding.tvNext.setBackgroundResource(R.mipmap.bg_next);
                }else {
                    binding.tvNext.setBackgroundResource(R.mipmap.bg_next_02);
                }
                break;
            // Grid tap: the adapter has already updated its own selection, so listSe is replaced
            // wholesale from adapter.getListSe().
            case R.id.iv_image:
                listSe.clear();
                listSe.addAll(adapter.getListSe());
                adapterTwo.addAllAndClear(listSe);
                binding.tvSize.setText("("+listSe.size()+"/"+max+")");
                if(listSe.size() > 0){
                    binding.tvNext.setBackgroundResource(R.mipmap.bg_next);
                }else {
                    binding.tvNext.setBackgroundResource(R.mipmap.bg_next_02);
                }
                break;
        }
    }
}
