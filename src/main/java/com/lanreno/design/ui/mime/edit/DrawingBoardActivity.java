/*
 * A freehand drawing screen built around DrawBoardView whose result is the path of a saved PNG.
 * onClickCallback routes every toolbar tap. Undo, redo and a confirmed clear act on the board
 * directly, and the pen and eraser buttons swap panels and modes under the showPen flag. Popups
 * from PopupWindowManager choose a shape tool or a stroke width. Save writes the board bitmap once
 * storage permissions are granted, then returns the file path through setResult and closes.
 */
package com.lanreno.design.ui.mime.edit;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.king.drawboard.view.DrawBoardView;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.brarefen.common.widget.pop.PopupWindowBase;
import com.lanreno.design.R;
import com.lanreno.design.databinding.ActivityDrawingBoardBinding;
import com.lanreno.design.utils.VTBTimeUtils;
import com.lanreno.design.widget.pop.PopupWindowManager;

import java.io.File;

public class DrawingBoardActivity extends BaseActivity<ActivityDrawingBoardBinding, BasePresenter> {

    /**
     * True while the pen panel is shown and the board is in a pen or shape mode; the pen and
     * eraser branches flip it and return early when it already holds the wanted value, so repeated
     * taps change nothing.
     */
    private boolean showPen = true;
    private PopupWindowManager pop;
    /**
     * Starting values shown by the thickness popups; they reach the board only when the user picks
     * a width, and each pick is also stored here so the next popup opens at it.
     */
    private int lineStrokeWidth = 5;
    private int eraserStrokeWidth = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_drawing_board);
    }

    @Override
    public void initView() {
        pop = new PopupWindowManager(mContext);
        // Starts in pen mode to match showPen = true.
        binding.drawBoardView.setDrawMode(DrawBoardView.MODE_PEN);
        // The starting color goes through setDrawTextColor, the same setter the color picker below
        // calls.
        binding.drawBoardView.setDrawTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_left) {
            binding.drawBoardView.undo();
        } else if (id == R.id.iv_right) {
            binding.drawBoardView.redo();
        } else if (id == R.id.iv_clear) {
            // Clearing asks first, and cancel leaves the board untouched.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定清除画布", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    binding.drawBoardView.clear();
                }

                @Override
                public void cancel() {

                }
            });
        } else if (id == R.id.iv_pen) {
            if (showPen){
                return;
            }
            showPen = true;
            binding.llPen.setVisibility(View.VISIBLE);
            binding.iv04.setVisibility(View.GONE);
            // A bottom padding of 80 marks the active tool and the other button is reset to 0; the
            // eraser branch mirrors this.
            binding.ivPen.setPadding(0, 0, 0, 80);
            binding.ivEraser.setPadding(0, 0, 0, 0);
            binding.drawBoardView.setDrawMode(DrawBoardView.MODE_PEN);
        } else if (id == R.id.iv_01) {
            // setPreferenceName lets the color picker remember its last state under that key, and
            // the alpha and brightness bars allow a translucent or darker color.
            new ColorPickerDialog.Builder(this,R.style.MyDialog)
                    .setTitle("画笔颜色")
                    .setPreferenceName("MyColorPickerDialog")
                    .setPositiveButton("确定", new ColorEnvelopeListener() {
                        @Override
                        public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                            // The chosen color goes to the board and to the iv01 swatch, so the
                            // button shows the current color.
                            binding.drawBoardView.setDrawTextColor(envelope.getColor());
                            binding.iv01.setColor(envelope.getColor());
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .attachAlphaSlideBar(true)
                    .attachBrightnessSlideBar(true)
                    .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
                    .show();
        } else if (id == R.id.iv_03) {
            pop.showPen(view, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object bean) {
                    // The popup passes the tapped View as bean. Each id swaps the iv03 icon, and
                    // iv_pen_01, 02, 04 and 05 also set pen, line, oval or rect mode.
                    switch (((View)bean).getId()) {
                        case R.id.iv_pen_01:
                            binding.iv03.setImageResource(R.mipmap.ic_48);
                            binding.drawBoardView.setDrawMode(DrawBoardView.MODE_PEN);
                            break;
                        case R.id.iv_pen_02:
                            binding.iv03.setImageResource(R.mipmap.ic_46);
                            binding.drawBoardView.setDrawMode(DrawBoardView.MODE_LINE);
                            break;
                        case R.id.iv_pen_03:
                            binding.iv03.setImageResource(R.mipmap.ic_49);
                            break;
                        case R.id.iv_pen_04:
                            binding.iv03.setImageResource(R.mipmap.ic_50);
                            binding.drawBoardView.setDrawMode(DrawBoardView.MODE_OVAL);
                            break;
                        case R.id.iv_pen_05:
                            binding.iv03.setImageResource(R.mipmap.ic_51);
                            binding.drawBoardView.setDrawMode(DrawBoardView.MODE_RECT);
                            break;
                        case R.id.iv_pen_06:
                            binding.iv03.setImageResource(R.mipmap.ic_52);
                            break;
                    }
                }
            });
        }else if (id == R.id.iv_02) {
            pop.setPenThickness(view, lineStrokeWidth, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object bean) {
                    // The popup must deliver an Integer here, or the cast throws
                    // ClassCastException.
                    lineStrokeWidth = (int) bean;
                    binding.drawBoardView.setLineStrokeWidth(lineStrokeWidth);
                }
            });
        } else if (id == R.id.iv_eraser) {
            if (!showPen){
                return;
            }
            showPen = false;
            binding.llPen.setVisibility(View.GONE);
            binding.iv04.setVisibility(View.VISIBLE);
            binding.ivPen.setPadding(0, 0, 0, 0);
            binding.ivEraser.setPadding(0, 0, 0, 80);
            // Eraser mode replaces whichever pen or shape mode was active; going back through
            // iv_pen restores plain pen mode, not the last shape.
            binding.drawBoardView.setDrawMode(DrawBoardView.MODE_ERASER);
        }  else if (id == R.id.iv_04) {
            pop.setEraserThickness(view, eraserStrokeWidth, new PopupWindowBase.OnClickListener() {
                @Override
                public void onClick(Object bean) {
                    eraserStrokeWidth = (int) bean;
                    binding.drawBoardView.setEraserStrokeWidth(eraserStrokeWidth);
                }
            });
        } else if (id == R.id.iv_save) {
            // Saving needs the storage permissions; if they are denied nothing happens and the
            // screen stays open.
            XXPermissionManager.requestPermissions(this, false, new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean granted) {
                    if (granted) {
                        String filePath = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name));
                        // The name is the current date string plus ".png", placed in the folder
                        // VtbFileUtil.getBaseFilePath gives for R.string.file_name.
                        String fileName = VTBTimeUtils.getNowDate()+".png";
                        File file = new File(filePath, fileName);
                        // ImageUtils.save returns false when writing fails; the file is then
                        // dropped, so no result is set and the activity stays open.
                        if (!ImageUtils.save(binding.drawBoardView.getImageBitmap(), file, Bitmap.CompressFormat.PNG)) {
                            file = null;
                        }

                        if (file != null){
                            // The caller receives the saved path under the "image" extra with
                            // RESULT_OK.
                            Intent intent = new Intent();
                            intent.putExtra("image", file.getPath());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (id == R.id.iv_back) {
            // Closing without setResult leaves the default RESULT_CANCELED.
            finish();
        }
    }
}
