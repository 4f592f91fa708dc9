/*
 * Shows two image files passed in as intent extras and exports them when the user picks one of two
 * buttons. The both-files button adds both images to the gallery, then merges them into a two-page
 * PDF on an IO thread. The image-only button deletes the second file and adds only the first. Each
 * successful export writes one record to the database and opens a save/share popup anchored on the
 * first preview. The fields path1, path2 and name are filled in initView, and every export method
 * reads them from there. Each save runs only after the confirm dialog is accepted and the storage
 * permissions are granted.
 */
package com.lanreno.design.ui.mime.save;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.aspose.pdf.Document;
import com.aspose.pdf.Image;
import com.aspose.pdf.Page;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.LogUtil;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.utils.VtbShareUtils;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.brarefen.common.widget.pop.PopupWindowBase;
import com.lanreno.design.R;
import com.lanreno.design.dao.DatabaseManager;
import com.lanreno.design.databinding.ActivitySaveBinding;
import com.lanreno.design.entitys.RecordEntity;
import com.lanreno.design.utils.DocumentPageSizeUtils;
import com.lanreno.design.utils.VTBTimeUtils;
import com.lanreno.design.widget.pop.PopupWindowManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class SaveActivity extends WrapperBaseActivity<ActivitySaveBinding, BasePresenter> {
    /**
     * First image: it is shown in three previews, becomes the first PDF page and is stored as the
     * record's main path.
     */
    private String path1;
    /**
     * Second image: it is shown in iv03 and becomes the second PDF page, and the image-only export
     * deletes it.
     */
    private String path2;
    /**
     * Stored as the record's name; read from the "name" extra.
     */
    private String name;
    /**
     * Created in initView and used by showPop for the post-save popup.
     */
    private PopupWindowManager pop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_save);
    }

    @Override
    public void initView() {
        pop = new PopupWindowManager(mContext);
        initToolBar("导出");
        getImageViewLeft().setImageResource(R.mipmap.ic_back_01);
        getToolBar().setBackground(null);
        // A missing extra leaves the field null, and new File(null) in the export handlers then
        // throws a NullPointerException, which their catch turns into the failure toast.
        path1 = getIntent().getStringExtra("path1");
        path2 = getIntent().getStringExtra("path2");
        name = getIntent().getStringExtra("name");
        LogUtil.e("---------------", path1);
        LogUtil.e("---------------", path2);

        // Three previews show the first image and only iv03 shows the second, all with a 30-pixel
        // rounded-corner transform.
        Glide.with(mContext).load(path1).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(binding.iv01);
        Glide.with(mContext).load(path1).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(binding.iv02);
        Glide.with(mContext).load(path1).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(binding.iv04);
        Glide.with(mContext).load(path2).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(binding.iv03);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Only tv_save_02 and tv_save_01 are handled; any other id falls through the switch and
        // does nothing.
        switch (v.getId()) {
            // Both-files export: confirm, then permissions, then both gallery inserts, then
            // savePdf. The record and popup come later from savePdf's asynchronous result, not
            // from this handler.
            case R.id.tv_save_02:
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定保存图片和pdf文件", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        XXPermissionManager.requestPermissions(mContext, false, new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isSuccess) {
                                // A denied permission ends the flow silently, with no toast and
                                // nothing saved.
                                if (isSuccess) {
                                    try {
                                        File file1 = new File(path1);
                                        // If inserting either image throws, the catch below also
                                        // skips savePdf, so no PDF or record is made even when the
                                        // first image was already added to the gallery; the user
                                        // is told the save failed.
                                        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file1.getAbsolutePath(), file1.getName(), null);
                                        File file2 = new File(path2);
                                        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file2.getAbsolutePath(), file2.getName(), null);
                                        savePdf();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtils.showShort("保存失败,请重试");
                                    }
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            // Image-only export: it never builds a PDF, so it writes the record and opens the
            // popup right here.
            case R.id.tv_save_01:
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定保存图片", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        XXPermissionManager.requestPermissions(mContext, false, new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isSuccess) {
                                if (isSuccess) {
                                    // The image-only export deletes the second file before saving,
                                    // so insertRecord stores no png path for it.
                                    FileUtils.delete(path2);
                                    try {
                                        File file1 = new File(path1);
                                        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file1.getAbsolutePath(), file1.getName(), null);
                                        // The empty string is the "no PDF" marker in the record.
                                        insertRecord("");
                                        // Here the popup's share action shares the first image
                                        // itself.
                                        showPop(path1);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtils.showShort("保存失败,请重试");
                                    }
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
        }
    }

    /**
     * Builds one page per image in a fixed order, path1 then path2, and saves synchronously on the
     * calling thread, which is the IO thread in savePdf. The file name starts with
     * System.currentTimeMillis(), so repeated exports get distinct names in the app's base folder.
     */
    private File mergePdf(String path1, String path2) {
        Document doc = new Document();
        addBMPtoPDF(doc, path1);
        addBMPtoPDF(doc, path2);
        File file = new File(VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name)), System.currentTimeMillis() + "_PDF合并.pdf");
        doc.save(file.getPath());
        return file;
    }

    public void addBMPtoPDF(Document document, String filePath) {
        Page page = document.getPages().add();
        // getPageSize returns the width at index 0 and the height at index 1, matching the order
        // setPageSize takes them in.
        Double[] size = DocumentPageSizeUtils.getPageSize(1);
        FileInputStream imageStream = null;
        try {
            imageStream = new FileInputStream(filePath);
        } catch (FileNotFoundException e) {
            return;
        }
        page.setPageSize(size[0], size[1]);
        Image image = new Image();
        // The image is given the open stream, not a decoded bitmap, and is added as a paragraph of
        // the new page.
        image.setImageStream(imageStream);
        page.getParagraphs().add(image);
    }

    private void savePdf() {
        // The loading dialog is shown before the work starts, and both the success and the error
        // consumers hide it.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                // An exception here reaches the error handler in subscribe, which hides the
                // loading dialog and shows the failure toast.
                File file = mergePdf(path1, path2);
                // The emitter sends exactly one path and never calls onComplete, so the success
                // consumer runs once per export.
                if (file != null) {
                    emitter.onNext(file.getPath());
                } else {
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        hideLoadingDialog();
                        // An empty path leads only to the failure toast, with no record and no
                        // popup.
                        if (StringUtils.isEmpty(path)) {
                            ToastUtils.showShort("保存失败,请重试");
                        } else {
                            ToastUtils.showShort("保存成功");
                            // In this flow path2 was not deleted, so the record keeps both the png
                            // path and the PDF path.
                            insertRecord(path);
                            showPop(path);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadingDialog();
                        ToastUtils.showShort("保存失败,请重试");
                    }
                });
    }

    /**
     * path1 is stored as it stands, path2 only while its file exists, and an empty pdf path means
     * no PDF was produced.
     */
    private void insertRecord(String pdf) {
        RecordEntity entity = new RecordEntity();
        entity.setName(name);
        // The creation time comes from VTBTimeUtils as a long, at the moment the record is built.
        entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        entity.setPath(path1);
        entity.setPngPath(FileUtils.isFileExists(path2) ? path2 : "");
        entity.setPdfPath(pdf);
        // The insert is called on the caller's thread, which is the main thread in both export
        // flows.
        DatabaseManager.getInstance(mContext).getRecordDao().insert(entity);
    }

    /**
     * The popup reports its choice as an object compared through toString(). "cancle" returns
     * RESULT_OK with key=finish and closes the screen, and "share" shares the given path. Any
     * other value is ignored.
     */
    private void showPop(String path) {
        pop.showSaveShare(binding.iv01, new PopupWindowBase.OnClickListener() {
            @Override
            public void onClick(Object obj) {
                if ("cancle".equals(obj.toString())) {
                    Intent intent = new Intent();
                    intent.putExtra("key", "finish");
                    setResult(RESULT_OK, intent);
                    finish();
                } else if ("share".equals(obj.toString())) {
                    // The path is the PDF in the both-files export and the first image in the
                    // image-only export.
                    VtbShareUtils.shareFile(mContext, "com.wylogo.shejinb.fileprovider", path);
                }
            }
        });
    }
}
