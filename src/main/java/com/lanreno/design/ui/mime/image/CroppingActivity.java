/*
 * Crops an image file passed in the path extra, saves the result to the gallery and returns the
 * saved path to the caller. initView decodes the file, shows it fitted to the screen with zoom
 * off, and builds a row of aspect-ratio labels whose clicks reshape the crop panel. Saving asks
 * for storage permissions and a confirmation, then CropImageTask maps the panel's rectangle from
 * view coordinates into bitmap pixels on a background thread and cuts that region out. Back on the
 * main thread it writes the crop as a JPEG and finishes with the path in the image extra.
 */
package com.lanreno.design.ui.mime.image;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.lanreno.design.R;
import com.lanreno.design.databinding.ActivityCroppingBinding;
import com.lanreno.design.utils.VTBTimeUtils;
import com.xinlan.imageeditlibrary.editimage.model.RatioItem;
import com.xinlan.imageeditlibrary.editimage.utils.Matrix3;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouchBase;

import java.util.ArrayList;
import java.util.List;

public class CroppingActivity extends WrapperBaseActivity<ActivityCroppingBinding, BasePresenter> {

    private Bitmap mBitmap;

    private String mPath;

    /**
     * Shared by every instance and filled once in the static block; setUpRatioList builds one
     * label per entry, in this order.
     */
    private static List<RatioItem> dataList = new ArrayList<RatioItem>();

    private List<TextView> textViewList = new ArrayList<TextView>();

    /**
     * The label currently drawn in the selected colour; setUpRatioList starts it at the first
     * entry, none.
     */
    public TextView selctedTextView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_cropping);
    }

    @Override
    public void initView() {
        mPath = getIntent().getStringExtra("path");

        mBitmap = BitmapFactory.decodeFile(mPath);

        // If decoding fails the image and crop panel stay empty, but the ratio labels are still
        // built.
        if (mBitmap != null) {
            onShow();
        }

        setUpRatioList();
    }

    static {
        // Each ratio is the first number divided by the second, so 3:4 gives 0.75 and 2:1 gives
        // 2.0; none carries -1 instead.
        dataList.add(new RatioItem("none", -1.0f));
        dataList.add(new RatioItem("1:1", 1.0f));
        dataList.add(new RatioItem("1:2", 1.0f / 2));
        dataList.add(new RatioItem("1:3", 1.0f / 3));
        dataList.add(new RatioItem("2:3", 2 / 3.0f));
        dataList.add(new RatioItem("3:4", 3 / 4.0f));
        dataList.add(new RatioItem("2:1", 2.0f / 1));
        dataList.add(new RatioItem("3:1", 3.0f / 1));
        dataList.add(new RatioItem("3:2", 3.0f / 2));
        dataList.add(new RatioItem("4:3", 4.0f / 3));
    }


    public void onShow() {
        binding.mainImage.setImageBitmap(mBitmap);
        binding.mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        // With scaling off, the image keeps the fitted matrix that both the crop rectangle and the
        // later coordinate mapping are based on.
        binding.mainImage.setScaleEnabled(false);

        // Posted so it runs after layout; before that the view has no size and the fitted bitmap
        // bounds are not known. The crop panel then starts out covering the whole displayed image.
        binding.mainImage.post(new Runnable() {
            @Override
            public void run() {
                final RectF bitmapRect = binding.mainImage.getBitmapRect();
                binding.cropPanel.setCropRect(bitmapRect);
            }
        });
    }

    private CropRationClick mCropRationClick = new CropRationClick();

    public static int SELECTED_COLOR = Color.BLUE;
    public static int UNSELECTED_COLOR = Color.BLACK;

    private void setUpRatioList() {
        // Clearing first keeps labels from doubling if this runs again on the same layout.
        binding.ratioListGroup.removeAllViews();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.leftMargin = 20;
        params.rightMargin = 20;

        int size = dataList.size();

        for (int i = 0; i < size; ++i) {
            TextView textView = new TextView(mContext);
            textView.setTextColor(UNSELECTED_COLOR);
            textView.setTextSize(20f);
            textView.setText(dataList.get(i).getText());

            textViewList.add(textView);

            binding.ratioListGroup.addView(textView, params);

            textView.setTag(i);

            if (i == 0) {
                selctedTextView = textView;
            }

            // Writes into the shared static items, storing each one's position in the list.
            dataList.get(i).setIndex(i);
            // The click handler reads this RatioItem back from the tag to get the ratio.
            textView.setTag(dataList.get(i));
            textView.setOnClickListener(mCropRationClick);
        }

        // Relies on dataList being non-empty, which the static block ensures.
        selctedTextView.setTextColor(SELECTED_COLOR);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();

        if (viewId == R.id.tv_cancle) {
            finish();
        } else if (viewId == R.id.tv_save) {
            // Storage permissions come first; if any is refused, nothing happens and no dialog
            // appears.
            XXPermissionManager.requestPermissions(CroppingActivity.this, false, new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isAllGranted) {
                    if (isAllGranted) {
                        DialogUtil.showConfirmRreceiptDialog(CroppingActivity.this.mContext,
                                "", "点击确定使用图片", new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void confirm() {
                                // Cropping starts only on confirm; cancel leaves the screen
                                // unchanged.
                                applyCropImage();
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    private final class CropRationClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            TextView textview = (TextView) v;
            // The old label is reset before the switch, so only one label is highlighted at a
            // time.
            selctedTextView.setTextColor(UNSELECTED_COLOR);

            RatioItem item = (RatioItem) v.getTag();
            selctedTextView = textview;
            selctedTextView.setTextColor(SELECTED_COLOR);
            // The panel receives the current on-screen bitmap bounds together with the chosen
            // ratio, which is -1 for none.
            binding.cropPanel.setRatioCropRect(binding.mainImage.getBitmapRect(),
                    item.getRatio());
        }

    }

    public void applyCropImage() {
        CropImageTask task = new CropImageTask();
        task.execute(mBitmap);
    }


    /**
     * Runs the crop off the main thread, with the loading dialog shown from onPreExecute until
     * onPostExecute or cancellation.
     */
    private final class CropImageTask extends AsyncTask<Bitmap, Void, Bitmap> {
        @Override
        protected void onCancelled() {
            super.onCancelled();
            hideLoadingDialog();
        }

        @Override
        protected void onCancelled(Bitmap bitmap) {
            super.onCancelled(bitmap);
            hideLoadingDialog();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoadingDialog();
        }

        @Override
        protected Bitmap doInBackground(Bitmap... params) {
            // The crop rectangle is in view coordinates; applying the inverse of the image view
            // matrix turns it into bitmap pixels. With a matrix that scales by 0.5 and shifts down
            // 100, a view rect from (50,150) to (250,350) maps to (100,100) to (500,500), a 400 by
            // 400 crop.
            final RectF rect = binding.cropPanel.getCropRect();
            Matrix imageViewMatrix = binding.mainImage.getImageViewMatrix();
            // The nine matrix values are read out, inverted with Matrix3 and loaded back into a
            // Matrix so mapRect can apply the inverse.
            float[] values = new float[9];
            imageViewMatrix.getValues(values);
            Matrix3 matrix3 = new Matrix3(values);
            Matrix3 invertMatrix3 = matrix3.inverseMatrix();
            Matrix invertMatrix = new Matrix();
            invertMatrix.setValues(invertMatrix3.getValues());
            invertMatrix.mapRect(rect);
            // The float edges are truncated to ints. createBitmap throws if the rectangle extends
            // past the bitmap bounds. Without a decoded bitmap there is nothing to crop.
            if (params[0] == null) return null;
            return Bitmap.createBitmap(params[0], (int) rect.left, (int) rect.top, (int) rect.width(), (int) rect.height());
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            hideLoadingDialog();
            // A null result means there was no decoded bitmap, so nothing is saved.
            if (bitmap == null) return;

            // The file name is the value from VTBTimeUtils.currentDateParserLong followed by .jpg.
            String path = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy",
                    VTBTimeUtils.currentDateParserLong() + ".jpg", true);
            // An empty path means saving failed; the activity then stays open and shows no
            // message.
            if (!StringUtils.isEmpty(path)) {
                ToastUtils.showToastOnUiThread(mContext, "保存成功");
                Intent intent = new Intent();
                intent.putExtra("image", path);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
