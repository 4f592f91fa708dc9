/*
 * Lets the user build a trademark image on a StickerView. The logo image and the name and slogan
 * text come from a TrademarkEntity in the launching Intent, and the user can then add icons,
 * gallery pictures, drawings and text as stickers, with a background image view behind them. The
 * tempSticker field holds the current target: it is set when a sticker is added, clicked or
 * double-tapped and cleared when one is deleted. Every styling popup and colour dialog changes
 * that target and then calls replace so the view redraws it. Saving asks for confirmation and
 * permissions, writes two captures (one with background, one transparent) and opens SaveActivity,
 * which can close this screen by returning the key "finish".
 */
package com.lanreno.design.ui.mime.automatic;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.utils.LogUtil;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.utils.XXPermissionManager;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.brarefen.common.widget.pop.PopupWindowBase;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.lanreno.design.R;
import com.lanreno.design.common.VtbConstants;
import com.lanreno.design.databinding.ActivityTrademarkEditBinding;
import com.lanreno.design.entitys.IconTitleEntity;
import com.lanreno.design.entitys.ImageCoordinateEntity;
import com.lanreno.design.entitys.StickerListEntity;
import com.lanreno.design.entitys.TextCoordinateEntity;
import com.lanreno.design.entitys.TrademarkEntity;
import com.lanreno.design.ui.adapter.BgTitleAdapter;
import com.lanreno.design.ui.adapter.ViewAdapter;
import com.lanreno.design.ui.mime.edit.DrawingBoardActivity;
import com.lanreno.design.ui.mime.edit.IconSeActivity;
import com.lanreno.design.ui.mime.image.ImageListActivity;
import com.lanreno.design.ui.mime.save.SaveActivity;
import com.lanreno.design.utils.VTBStringUtils;
import com.lanreno.design.utils.VTBTimeUtils;
import com.lanreno.design.widget.pop.PopupWindowManager;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.PositionEntity;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 编辑商标页面
 */
public class TrademarkEditActivity extends BaseActivity<ActivityTrademarkEditBinding, BasePresenter> {

    /**
     * Created first in initView. The text input, typeface, alpha, stroke, shadow, spacing,
     * alignment and background-asset popups are all opened through this one manager.
     */
    private PopupWindowManager pop;
    /**
     * Target of every style action. It is replaced by whichever sticker was last added, clicked or
     * double-tapped, and set to null when any sticker is deleted. After a delete the actions do
     * nothing until another sticker is touched or added, because each handler checks for null
     * first.
     */
    private Sticker tempSticker;

    /**
     * Snapshot of the stickers, built each time the layer list is opened. Each entry keeps the
     * sticker's alpha so a hidden sticker can be shown again.
     */
    private List<StickerListEntity> viewList;
    private ViewAdapter viewAdapter;

    //背景标题
    private BgTitleAdapter adapterBg;
    /**
     * Background categories from VtbConstants. An entry's assets path is either "album", "color"
     * or an assets folder name, and a folder name is also the key into mapPath.
     */
    private List<IconTitleEntity> listBg;
    /**
     * Filled asynchronously by showImage. It maps each category's assets path to that folder's
     * files as "folder/file" strings, and it stays null until the background listing has been
     * delivered.
     */
    private Map<String, List<String>> mapPath;

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. IconSeActivity returns an assets path in "icon". addSticker
     * fires onStickerAdded, so the new icon also becomes tempSticker.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                String icon = result.getData().getStringExtra("icon");
                if (!StringUtils.isEmpty(icon)) {
                    Drawable drawable = VTBStringUtils.getDrawableFromAssetsFile(mContext, icon);
                    if (drawable != null) {
                        binding.sticker.addSticker(new DrawableSticker(drawable));
                    }
                }
            }
        }
    });

    //相册图片
    private ActivityResultLauncher launcherImage = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        // ImageListActivity is opened with max 1, so only the first path of the returned "image"
        // list is used, and it is turned into a new DrawableSticker.
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                ArrayList<String> path = result.getData().getStringArrayListExtra("image");
                if (path != null) {
                    LogUtil.e("----------------", path);
                    Drawable drawable = VTBStringUtils.path2Drawable(mContext, path.get(0));
                    if (drawable != null) {
                        binding.sticker.addSticker(new DrawableSticker(drawable));
                    }
                }
            }
        }
    });
    //背景
    private ActivityResultLauncher launcherBg = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        // Glide loads the chosen picture as ivBg's image drawable. A background colour set earlier
        // stays as the view's background underneath it.
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                ArrayList<String> path = result.getData().getStringArrayListExtra("image");
                if (path != null) {
                    LogUtil.e("----------------", path);
                    Glide.with(mContext).load(path.get(0)).into(binding.ivBg);
                }
            }
        }
    });

    //绘制Sticker
    private ActivityResultLauncher launcherDra = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        // DrawingBoardActivity returns one path string in "image", unlike the gallery, which
        // returns a list under the same key.
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                String path = result.getData().getStringExtra("image");
                if (!StringUtils.isEmpty(path)) {
                    LogUtil.e("----------------", path);
                    Drawable drawable = VTBStringUtils.path2Drawable(mContext, path);
                    if (drawable != null) {
                        binding.sticker.addSticker(new DrawableSticker(drawable));
                    }
                }
            }
        }
    });

    //处理完成后返回
    private ActivityResultLauncher launcherSave = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        // Only an OK result carrying "key" equal to "finish" closes the editor. Any other result,
        // including backing out of SaveActivity, leaves it open with the canvas as it was.
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                String key = result.getData().getStringExtra("key");
                if (!StringUtils.isEmpty(key) && "finish".equals(key)) {
                    finish();
                }
            }
        }
    });

    /**
     * The layout is bound here, after super.onCreate, through the base class helper.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_trademark_edit);
    }

    /**
     * initSticker runs before show so the control icons and white background are in place before
     * the template stickers are added. initBgAdapter also starts the background asset listing.
     */
    @Override
    public void initView() {
        pop = new PopupWindowManager(mContext);

        initSticker();

        // Extras read: "trademark" (the template), "logo" (name text), "slogan" (tagline text) and
        // "drawcble" (where the image resource lives). The initial layout is built only when the
        // template is present.
        TrademarkEntity trademarkEntity = (TrademarkEntity) getIntent().getSerializableExtra("trademark");
        String trademarkLogo = getIntent().getStringExtra("logo");
        String trademarkSlogan = getIntent().getStringExtra("slogan");
        String resource = getIntent().getStringExtra("drawcble");
        if (trademarkEntity != null) {
            show(trademarkEntity, resource, trademarkLogo, trademarkSlogan);
        }

        initBgAdapter();

        //文本、图标列表
        viewList = new ArrayList<>();
        // The layer list scrolls horizontally with 10 of padding between items.
        LinearLayoutManager linear = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(linear);
        binding.recyclerView.addItemDecoration(new ItemDecorationPading(10));
        // Tapping a layer toggles its visibility. When the entry's show flag is false the sticker
        // goes to alpha 0; when it is true the saved alpha is restored. In both cases the sticker
        // becomes the handling sticker and replace redraws it.
        viewAdapter = new ViewAdapter(mContext, viewList, R.layout.item_view, new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int position, Object o) {
                if (!viewList.get(position).isShowSticker()) {
                    viewList.get(position).getSticker().setAlpha(0);
                    binding.sticker.setHandlingSticker(viewList.get(position).getSticker());
                    binding.sticker.replace(viewList.get(position).getSticker());
                } else {
                    // Alpha is restored through the concrete sticker type, so only TextSticker and
                    // DrawableSticker entries are handled, matching the two types the list builder
                    // adds.
                    if (viewList.get(position).getSticker() instanceof TextSticker) {
                        ((TextSticker) viewList.get(position).getSticker()).setAlpha(viewList.get(position).getAlphaSave());
                        binding.sticker.setHandlingSticker(viewList.get(position).getSticker());
                        binding.sticker.replace(viewList.get(position).getSticker());
                    } else if (viewList.get(position).getSticker() instanceof DrawableSticker) {
                        ((DrawableSticker) viewList.get(position).getSticker()).setAlpha(viewList.get(position).getAlphaSave());
                        binding.sticker.setHandlingSticker(viewList.get(position).getSticker());
                        binding.sticker.replace(viewList.get(position).getSticker());
                    }
                }
            }
        });
        binding.recyclerView.setAdapter(viewAdapter);

        // Registers the banner and activity statistics through the shared event manager.
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    /**
     * Wires the data-binding click handler and the StickerView callbacks that keep tempSticker and
     * the layer list in step with the canvas.
     */
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        binding.sticker.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            // A newly added sticker, whether added by the user or from the template, becomes the
            // target at once.
            @Override
            public void onStickerAdded(Sticker sticker) {
                Log.e("---------------", "onStickerAdded");
                tempSticker = sticker;
            }

            //单击返回点击的控件
            @Override
            public void onStickerClicked(Sticker sticker) {
                // Sets the tapped sticker as the target, so the next style action applies to it.
                Log.e("---------------", "onStickerClicked");
                tempSticker = sticker;
                stickerIsText();
            }

            // The target is dropped because it may be the sticker just removed.
            @Override
            public void onStickerDeleted(Sticker sticker) {
                Log.e("---------------", "onStickerDeleted");
                tempSticker = null;
                //从列表中删除
                if (viewList.size() > 0) {
                    // Walks backwards so that removing an entry does not shift the indices still
                    // to be visited. Entries are matched by reference to the deleted sticker, and
                    // the adapter is then refreshed from the trimmed list.
                    for (int i = viewList.size() - 1; i >= 0; i--) {
                        if (viewList.get(i).getSticker() == sticker) {
                            viewList.remove(i);
                        }
                    }
                    viewAdapter.addAllAndClear(viewList);
                }
            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {
                Log.e("---------------", "onStickerDragFinished");
            }

            @Override
            public void onStickerTouchedDown(Sticker sticker) {
                Log.e("---------------", "onStickerTouchedDown");
            }

            @Override
            public void onStickerZoomFinished(Sticker sticker) {
                Log.e("---------------", "onStickerZoomFinished");
            }

            @Override
            public void onStickerFlipped(Sticker sticker) {
                Log.e("---------------", "onStickerFlipped");
            }

            // Only text stickers react to a double tap. The input popup is prefilled with the
            // current text, and on confirm the text is replaced, resizeText recomputes the sticker
            // size for the new text, and replace redraws it.
            @Override
            public void onStickerDoubleTapped(Sticker sticker) {
                Log.e("---------------", "onDoubleTapped: double tap will be with two click");
                tempSticker = sticker;

                if (tempSticker != null) {
                    if (stickerIsText()) {
                        pop.showTextInput(binding.sticker, ((TextSticker) tempSticker).getText(), new PopupWindowBase.OnClickListener() {
                            @Override
                            public void onClick(Object o) {
                                ((TextSticker) tempSticker).setText(o.toString());
                                ((TextSticker) tempSticker).resizeText();
                                binding.sticker.replace(tempSticker);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Dispatches every clicked view of the layout. Most text actions only change tempSticker when
     * it is a TextSticker, and most clear no state when there is no target.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_save:
                // The save chain is confirm, then storage permissions, then the statistics
                // callback, and only after that saveTrademarkImg. Cancel or a refused permission
                // leaves everything unchanged.
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定保存图片", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        XXPermissionManager.requestPermissions(mContext, false, new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isAllGranted) {
                                if (isAllGranted) {
                                    VTBEventMgr.getInstance().statEventCommon(TrademarkEditActivity.this, new VTBEventMgr.EventCallback() {
                                        @Override
                                        public void eventFinish() {
                                            saveTrademarkImg();
                                        }
                                    });
                                }
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }

                    @Override
                    public void cancel() {
                        //放弃
                    }
                });
                break;
            case R.id.iv_view:
                // Opening the layer list rebuilds viewList from the stickers in the order
                // StickerView returns them. Other sticker types are skipped. Closing it only hides
                // the list.
                if (binding.recyclerView.getVisibility() == View.GONE) {
                    viewList.clear();

                    List<Sticker> stickers = binding.sticker.getStickers();
                    if (stickers.size() > 0) {
                        for (int i = 0; i < stickers.size(); i++) {
                            StickerListEntity entity = new StickerListEntity();
                            if (stickers.get(i) instanceof TextSticker) {
                                TextSticker sticker = (TextSticker) stickers.get(i);
                                // A saved alpha of 0 is stored as 255, so a sticker hidden through
                                // the list comes back fully opaque. For example, alpha 128 is kept
                                // as 128, but alpha 0 becomes 255.
                                entity.setAlphaSave(sticker.getAlpha() == 0 ? 255 : sticker.getAlpha());
                                entity.setSticker(sticker);
                                entity.setShowSticker(true);
                                entity.setText(sticker.getText());
                                entity.setTextColor(sticker.getTextColor());
                                viewList.add(entity);
                            } else if (stickers.get(i) instanceof DrawableSticker) {
                                entity.setAlphaSave(((DrawableSticker) stickers.get(i)).getAlpha() == 0 ? 255 : ((DrawableSticker) stickers.get(i)).getAlpha());
                                entity.setShowSticker(true);
                                // The drawable is converted to a bitmap for the list thumbnail;
                                // text entries carry their text and colour instead.
                                entity.setBitmap(ImageUtils.drawable2Bitmap(stickers.get(i).getDrawable()));
                                entity.setSticker(stickers.get(i));
                                viewList.add(entity);
                            }
                        }
                    }
                    // Passes viewList itself to the adapter, so the adapter and this activity work
                    // on the same entries.
                    viewAdapter.addAllAndClear(viewList);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_menu_01:
                // All three menu tabs go through setMenuStatus, which decides on the view id.
                setMenuStatus(v);
                break;
            case R.id.iv_menu_02:
                setMenuStatus(v);
                break;
            case R.id.iv_menu_03:
                setMenuStatus(v);
                break;
            case R.id.tv_bitmap_01:
                // The layer list is hidden before any add or picker action so it does not stay
                // open over a changed canvas.
                binding.recyclerView.setVisibility(View.GONE);
                launcher.launch(new Intent(mContext, IconSeActivity.class));
                break;
            case R.id.tv_bitmap_02:
                binding.recyclerView.setVisibility(View.GONE);
                // Storage permissions must be granted before the gallery opens; it is limited to
                // one picture.
                XXPermissionManager.requestPermissions(this, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isAllGranted) {
                        if (isAllGranted) {
                            Intent intent = new Intent(mContext, ImageListActivity.class);
                            intent.putExtra("max", 1);
                            launcherImage.launch(intent);
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.tv_bitmap_03:
                binding.recyclerView.setVisibility(View.GONE);
                launcherDra.launch(new Intent(mContext, DrawingBoardActivity.class));
                break;
            case R.id.tv_text_01:
                binding.recyclerView.setVisibility(View.GONE);
                // The new text sticker starts black with normal alignment. resizeText is called
                // before addSticker so the sticker has a size when StickerView places it.
                pop.showTextInput(v, "", new PopupWindowBase.OnClickListener() {
                    @Override
                    public void onClick(Object o) {
                        TextSticker textSticker = new TextSticker(mContext);
                        textSticker.setText(o.toString());
                        textSticker.setTextColor(Color.BLACK);
                        textSticker.setTextAlign(Layout.Alignment.ALIGN_NORMAL);
                        textSticker.resizeText();

                        binding.sticker.addSticker(textSticker);
                    }
                });
                break;
            case R.id.tv_text_02:
                // The typeface popup returns a Typeface object, which is applied only when the
                // target is text.
                pop.showTextTypeface(v, new PopupWindowBase.OnClickListener() {
                    @Override
                    public void onClick(Object o) {
                        if (tempSticker != null) {
                            if (stickerIsText()) {
                                ((TextSticker) tempSticker).setTypeface((Typeface) o);
                                binding.sticker.replace(tempSticker);
                            }
                        }
                    }
                });
                break;
            // Fill colour changes a text target's text colour. Any other target is cast to
            // DrawableSticker, and its drawable is tinted and set back, so the tint replaces the
            // icon's own colours.
            case R.id.tv_bitmap_04:
                //填充颜色：文字改颜色，图标着色
                new ColorPickerDialog.Builder(this, R.style.MyDialog)
                        .setTitle("填充颜色")
                        .setPreferenceName("MyColorPickerDialog")
                        .setPositiveButton("确定", new ColorEnvelopeListener() {
                            @Override
                            public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                                // With no target, the chosen colour is discarded.
                                if (tempSticker != null) {
                                    if (stickerIsText()) {
                                        ((TextSticker) tempSticker).setTextColor(envelope.getColor());
                                        binding.sticker.replace(tempSticker);
                                    } else {
                                        Drawable drawable = ((DrawableSticker) tempSticker).getDrawable();
                                        drawable = tintDrawable(drawable, envelope.getColor());
                                        ((DrawableSticker) tempSticker).setDrawable(drawable);
                                        binding.sticker.replace(tempSticker);
                                    }
                                }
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
                break;
            case R.id.tv_text_03:
                // Text colour applies only to text targets; an icon target is left unchanged.
                new ColorPickerDialog.Builder(this, R.style.MyDialog)
                        .setTitle("文字颜色")
                        .setPreferenceName("MyColorPickerDialog")
                        .setPositiveButton("确定", new ColorEnvelopeListener() {
                            @Override
                            public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                                if (tempSticker != null) {
                                    if (stickerIsText()) {
                                        ((TextSticker) tempSticker).setTextColor(envelope.getColor());
                                        binding.sticker.replace(tempSticker);
                                    }
                                }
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
                break;
            case R.id.tv_bitmap_05:
            case R.id.tv_text_04:
                // Both the image and text alpha buttons share one popup, which returns an int
                // passed directly to the sticker's setAlpha.
                pop.setBitmapAlpha(v, new PopupWindowBase.OnClickListener() {
                    @Override
                    public void onClick(Object o) {
                        if (tempSticker != null) {
                            if (stickerIsText()) {
                                ((TextSticker) tempSticker).setAlpha((int) o);
                            } else {
                                ((DrawableSticker) tempSticker).setAlpha((int) o);
                            }
                            binding.sticker.replace(tempSticker);
                        }
                    }
                });
                break;
            case R.id.tv_text_05:
                // The popup returns a style index. Values 0, 1 and 2 go to setStroke2, any other
                // value changes nothing, and resizeText and replace still run.
                pop.showTextArray(v, new PopupWindowBase.OnClickListener() {
                    @Override
                    public void onClick(Object o) {
                        if (tempSticker != null) {
                            if (stickerIsText()) {
                                if ((int) o == 0) {
                                    ((TextSticker) tempSticker).setStroke2(0);
                                } else if ((int) o == 1) {
                                    ((TextSticker) tempSticker).setStroke2(1);
                                } else if ((int) o == 2) {
                                    ((TextSticker) tempSticker).setStroke2(2);
                                }
                                ((TextSticker) tempSticker).resizeText();
                                binding.sticker.replace(tempSticker);
                            }
                        }
                    }
                });
                break;
            case R.id.tv_text_06:
                //字间距
                pop.setTextWordSpacing(v, new PopupWindowBase.OnClickListener() {
                    @Override
                    public void onClick(Object o) {
                        // The popup value is read from its string form and divided by 10. For
                        // example, 5 gives a letter spacing of 0.5. The text is then resized to
                        // fit the wider or narrower spacing.
                        if (tempSticker != null) {
                            if (stickerIsText()) {
                                ((TextSticker) tempSticker).setLetterSpacing(Float.valueOf(o.toString()) / 10);
                                ((TextSticker) tempSticker).resizeText();
                                binding.sticker.replace(tempSticker);
                            }
                        }
                    }
                });
                break;
            case R.id.tv_text_07:
                //文字对齐方式
                pop.showTextAlignment(v, new PopupWindowBase.OnClickListener() {
                    // The popup returns a Layout.Alignment, which is applied to the text;
                    // resizeText then recalculates the layout.
                    @Override
                    public void onClick(Object o) {
                        if (tempSticker != null) {
                            if (stickerIsText()) {
                                Layout.Alignment alignment = (Layout.Alignment) o;
                                ((TextSticker) tempSticker).setTextAlign(alignment);
                                ((TextSticker) tempSticker).resizeText();
                                binding.sticker.replace(tempSticker);
                            }
                        }
                    }
                });
                break;
            case R.id.tv_text_08:
                //文字阴影
                boolean flag = false;
                // flag seeds the popup's switch with the target's current shadow state and is
                // false when there is no text target. It is declared in this case but shares the
                // switch block's scope, so the stroke case below reuses it by assigning it first.
                if (tempSticker != null) {
                    if (stickerIsText()) {
                        flag = ((TextSticker) tempSticker).getIsShadowLayer();
                    }
                }

                // Four listeners are passed. Only the first checks isOpen: on applies the shadow,
                // off clears it. The other three always apply a shadow with the values they
                // receive.
                pop.setTextShadowLayer(v, flag, new PopupWindowManager.ShadowLayerListener() {
                    @Override
                    public void onListener(boolean isOpen, float progress, float dx, int color) {
                        if (isOpen) {
                            if (tempSticker != null) {
                                // progress is the shadow radius, and dx is used for both the x and
                                // y offsets, so the shadow always falls diagonally. For example,
                                // dx 4 gives an offset of (4, 4).
                                if (stickerIsText()) {
                                    ((TextSticker) tempSticker).setShadowLayer(progress, dx, dx, color);
                                    ((TextSticker) tempSticker).resizeText();
                                    binding.sticker.replace(tempSticker);
                                }
                            }
                        } else {
                            // Turning the shadow off clears it and resizes the text, because the
                            // shadow may have affected the measured size.
                            if (tempSticker != null) {
                                if (stickerIsText()) {
                                    ((TextSticker) tempSticker).clearShadowLayer();
                                    ((TextSticker) tempSticker).resizeText();
                                    binding.sticker.replace(tempSticker);
                                }
                            }
                        }
                    }
                }, new PopupWindowManager.ShadowLayerListener() {
                    // Same update as the enabled branch above, without the on/off check.
                    @Override
                    public void onListener(boolean isOpen, float progress, float dx, int color) {
                        if (tempSticker != null) {
                            if (stickerIsText()) {
                                ((TextSticker) tempSticker).setShadowLayer(progress, dx, dx, color);
                                ((TextSticker) tempSticker).resizeText();
                                binding.sticker.replace(tempSticker);
                            }
                        }
                    }
                }, new PopupWindowManager.ShadowLayerListener() {
                    @Override
                    public void onListener(boolean isOpen, float progress, float dx, int color) {
                        if (tempSticker != null) {
                            if (stickerIsText()) {
                                ((TextSticker) tempSticker).setShadowLayer(progress, dx, dx, color);
                                ((TextSticker) tempSticker).resizeText();
                                binding.sticker.replace(tempSticker);
                            }
                        }
                    }
                }, new PopupWindowManager.ShadowLayerListener() {
                    @Override
                    public void onListener(boolean isOpen, float progress, float dx, int color) {
                        if (tempSticker != null) {
                            if (stickerIsText()) {
                                ((TextSticker) tempSticker).setShadowLayer(progress, dx, dx, color);
                                ((TextSticker) tempSticker).resizeText();
                                binding.sticker.replace(tempSticker);
                            }
                        }
                    }
                });
                break;
            case R.id.tv_text_09:
                // Reuses the flag declared in the shadow case; here it holds the target's current
                // stroke state.
                flag = false;
                if (tempSticker != null) {
                    if (stickerIsText()) {
                        flag = ((TextSticker) tempSticker).getIsStroke();
                    }
                }

                // The three stroke listeners are identical: each passes the on/off state, width
                // and colour to setStroke, then resizes and redraws the text.
                pop.setTextStroke(v, flag, new PopupWindowManager.StrokeListener() {
                    @Override
                    public void onListener(boolean isOpen, float progress, int color) {
                        if (tempSticker != null) {
                            if (stickerIsText()) {
                                ((TextSticker) tempSticker).setStroke(isOpen, progress, color);
                                ((TextSticker) tempSticker).resizeText();
                                binding.sticker.replace(tempSticker);
                            }
                        }
                    }
                }, new PopupWindowManager.StrokeListener() {
                    @Override
                    public void onListener(boolean isOpen, float progress, int color) {
                        if (tempSticker != null) {
                            if (stickerIsText()) {
                                ((TextSticker) tempSticker).setStroke(isOpen, progress, color);
                                ((TextSticker) tempSticker).resizeText();
                                binding.sticker.replace(tempSticker);
                            }
                        }
                    }
                }, new PopupWindowManager.StrokeListener() {
                    @Override
                    public void onListener(boolean isOpen, float progress, int color) {
                        if (tempSticker != null) {
                            if (stickerIsText()) {
                                ((TextSticker) tempSticker).setStroke(isOpen, progress, color);
                                ((TextSticker) tempSticker).resizeText();
                                binding.sticker.replace(tempSticker);
                            }
                        }
                    }
                });
                break;
        }
    }

    //先保存再处理
    private void saveTrademarkImg() {
        // With no stickers, nothing is written and only a toast is shown.
        List<Sticker> list = binding.sticker.getStickers();
        if (list.size() == 0) {
            ToastUtils.showShort("请先添加图标或文字");
            return;
        }

        // The control icons (delete, zoom, flip) are hidden so they are not drawn into the saved
        // bitmaps, and shown again once both are written.
        binding.sticker.setShowIcons(false);
        // Base folder for the app's file_name directory; it is used below to build the paths given
        // to SaveActivity.
        String baseFilePath = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name));
        // Each file name is a timestamp from currentDateParserLong, taken separately for the JPG
        // and the PNG.
        String nameJPG = VTBTimeUtils.currentDateParserLong() + ".jpg";
        // First capture: the whole sticker view with its backgrounds in place, written as a JPG.
        VtbFileUtil.saveImageToGalleryJPG(mContext, ImageUtils.view2Bitmap(binding.sticker), getString(R.string.file_name), nameJPG, false);

        // The background drawables are saved before being cleared, so the exact same objects can
        // be put back.
        String nameOnly = "";
        // Clearing the background drawable, bitmap and sticker background color is what lets the
        // second capture come out transparent. They are put back after it, so the canvas is whole
        // when the user returns from SaveActivity.
        Drawable bgColor = binding.ivBg.getBackground();
        Drawable bgImage = binding.ivBg.getDrawable();
        Drawable stickerBg = binding.sticker.getBackground();
        binding.ivBg.setBackground(null);
        binding.ivBg.setImageBitmap(null);
        binding.sticker.setBackground(null);
        // Second capture, taken with the backgrounds removed and written as PNG, a format that
        // keeps transparency.
        String namePNG = VTBTimeUtils.currentDateParserLong() + ".png";
        VtbFileUtil.saveImageToGalleryPNG(mContext, ImageUtils.view2Bitmap(binding.sticker), getString(R.string.file_name), namePNG, false);
        // Restores the backgrounds and the control icons in the reverse of the removal order.
        binding.ivBg.setBackground(bgColor);
        binding.ivBg.setImageDrawable(bgImage);
        binding.sticker.setBackground(stickerBg);
        binding.sticker.setShowIcons(true);
        // The texts of all text stickers are joined in sticker order with no separator. For
        // example, "Acme" and "Fresh" give "AcmeFresh", and a canvas with only icons gives an
        // empty name.
        StringBuffer sb = new StringBuffer("");
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof TextSticker) {
                sb.append(((TextSticker) list.get(i)).getText());
            }
        }
        nameOnly = sb.toString();

        // SaveActivity receives both paths and the name; its result comes back through
        // launcherSave.
        Intent intent = new Intent(mContext, SaveActivity.class);
        intent.putExtra("path1", baseFilePath + "/" + nameJPG);
        intent.putExtra("path2", baseFilePath + "/" + namePNG);
        intent.putExtra("name", nameOnly);
        launcherSave.launch(intent);
    }

    //图标着色
    public static Drawable tintDrawable(@NonNull Drawable drawable, @ColorInt int color) {
        // DrawableCompat.wrap returns a drawable that supports tinting on all API levels, and
        // setTint colours it with its default SRC_IN mode. The caller must use the returned
        // wrapper, not the original drawable. The method keeps no instance state.
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    //菜单状态
    private void setMenuStatus(View v) {
        //未选中
        binding.ivMenu01.setImageResource(R.mipmap.ic_14_un);
        // All three tab icons are first reset to their unselected images, so exactly one ends up
        // highlighted.
        binding.ivMenu02.setImageResource(R.mipmap.ic_15_un);
        binding.ivMenu03.setImageResource(R.mipmap.ic_16_un);

        // The tapped tab gets its selected icon and its panel shown, and the other two panels are
        // hidden. Any other id leaves every icon unselected and the panels unchanged.
        switch (v.getId()) {
            case R.id.iv_menu_01:
                //选中
                binding.ivMenu01.setImageResource(R.mipmap.ic_14);

                binding.llMenu01.setVisibility(View.VISIBLE);
                binding.hsMenu02.setVisibility(View.GONE);
                binding.llMenu03.setVisibility(View.GONE);
                break;
            case R.id.iv_menu_02:
                //选中
                binding.ivMenu02.setImageResource(R.mipmap.ic_15);

                binding.llMenu01.setVisibility(View.GONE);
                binding.hsMenu02.setVisibility(View.VISIBLE);
                binding.llMenu03.setVisibility(View.GONE);
                break;
            case R.id.iv_menu_03:
                //选中
                binding.ivMenu03.setImageResource(R.mipmap.ic_16);

                binding.llMenu01.setVisibility(View.GONE);
                binding.hsMenu02.setVisibility(View.GONE);
                binding.llMenu03.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Sets up the delete, zoom and flip icons, each with its event, at the corner codes given in
     * the comment above.
     */
    private void initSticker() {
        //图标位置：0 左上，3 右下，1 右上
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.mipmap.ic_42), 0);
        deleteIcon.setIconEvent(new DeleteIconEvent());
        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.mipmap.ic_41), 3);
        zoomIcon.setIconEvent(new ZoomIconEvent());
        BitmapStickerIcon flipIcon = new BitmapStickerIcon(ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp), 1);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        // Setting the icons replaces the StickerView's own icon list with these three.
        binding.sticker.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));
        // This white background is what saveTrademarkImg clears for the transparent PNG and then
        // restores.
        binding.sticker.setBackgroundColor(Color.WHITE);
        // Stickers stay movable. Constrained mode is switched on in the StickerView.
        binding.sticker.setLocked(false);
        binding.sticker.setConstrained(true);
    }

    /**
     * Builds the starting layout from the template. Only the first image entry and the first two
     * text entries are used. Each sticker is added with a PositionEntity holding the entry's
     * width, height, left and top plus the template's total width, and addStickerNewTJQ places the
     * sticker from these values.
     */
    private void show(TrademarkEntity entity, String resource, String logo, String slogan) {
        //图标
        Drawable drawable = null;
        // When the source is "assets", the image name is read as an assets file path. Otherwise it
        // is looked up as a resource id by name.
        if (!StringUtils.isEmpty(resource) && "assets".equals(resource)) {
            //从assets文件夹中获取
            drawable = VTBStringUtils.getDrawableFromAssetsFile(mContext, entity.getImage_list().get(0).getResource_name());
        } else {
            drawable = ContextCompat.getDrawable(this, VTBStringUtils.getResource(mContext, entity.getImage_list().get(0).getResource_name()));
        }
        if (drawable != null) {
            // The image sticker is added only when its drawable loaded; the texts below are still
            // added without it.
            PositionEntity positionEntity = new PositionEntity();
            positionEntity.setWidth(entity.getImage_list().get(0).getWidth());
            positionEntity.setHeight(entity.getImage_list().get(0).getHeight());
            positionEntity.setLeft(entity.getImage_list().get(0).getLeft());
            positionEntity.setTop(entity.getImage_list().get(0).getTop());
            positionEntity.setTotalWidth(entity.getWidth());
            binding.sticker.addStickerNewTJQ(new DrawableSticker(drawable), positionEntity);
        }

        //商标名称
        if (!StringUtils.isEmpty(logo)) {
            PositionEntity positionEntity = new PositionEntity();
            // The text tag is 1 when the template image width is exactly 100, otherwise 2, and it
            // is set the same way for the slogan.
            if (entity.getImage_list().get(0).getWidth() == 100) {
                positionEntity.setTextTag(1);
            } else {
                positionEntity.setTextTag(2);
            }
            TextSticker textSticker = new TextSticker(this);
            textSticker.setText(logo);
            // The text colour is parsed from the template's colour string with Color.parseColor.
            textSticker.setTextColor(Color.parseColor(entity.getText_list().get(0).getText_color()));
            textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
            textSticker.resizeText();
            positionEntity.setWidth(entity.getText_list().get(0).getWidth());
            positionEntity.setHeight(entity.getText_list().get(0).getHeight());
            positionEntity.setLeft(entity.getText_list().get(0).getLeft());
            positionEntity.setTop(entity.getText_list().get(0).getTop());
            positionEntity.setTotalWidth(entity.getWidth());
            binding.sticker.addStickerNewTJQ(textSticker, positionEntity);
        }

        //商标介绍
        if (!StringUtils.isEmpty(slogan)) {
            PositionEntity positionEntity = new PositionEntity();
            // The slogan uses text entry 1 and, unlike the logo name, also takes a maximum text
            // size from the template before resizing.
            if (entity.getImage_list().get(0).getWidth() == 100) {
                positionEntity.setTextTag(1);
            } else {
                positionEntity.setTextTag(2);
            }

            TextSticker textSticker = new TextSticker(this);
            textSticker.setText(slogan);
            textSticker.setTextColor(Color.parseColor(entity.getText_list().get(1).getText_color()));
            textSticker.setMaxTextSize(entity.getText_list().get(1).getText_size());
            textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
            textSticker.resizeText();
            positionEntity.setWidth(entity.getText_list().get(1).getWidth());
            positionEntity.setHeight(entity.getText_list().get(1).getHeight());
            positionEntity.setLeft(entity.getText_list().get(1).getLeft());
            positionEntity.setTop(entity.getText_list().get(1).getTop());
            positionEntity.setTotalWidth(entity.getWidth());

            binding.sticker.addStickerNewTJQ(textSticker, positionEntity);
        }
    }

    /**
     * instanceof is false for null, so this also returns false when there is no target.
     */
    private boolean stickerIsText() {
        return tempSticker instanceof TextSticker;
    }

    //获取背景标题数据
    private void initBgAdapter() {
        // The category list must be loaded before showImage, which iterates it on a background
        // thread.
        listBg = VtbConstants.getBgTitleList();

        LinearLayoutManager linear = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        binding.recyclerBg.setLayoutManager(linear);
        binding.recyclerBg.addItemDecoration(new ItemDecorationPading(10));
        adapterBg = new BgTitleAdapter(mContext, listBg, R.layout.item_icon_bg);
        binding.recyclerBg.setAdapter(adapterBg);
        adapterBg.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                // "album" opens the gallery for one picture with the "cropping" key, after storage
                // permissions. "color" opens a colour picker. Any other category opens the popup
                // of that folder's assets from mapPath.
                if ("album".equals(listBg.get(position).getAssetsPath())) {
                    //相册不需要弹窗
                    XXPermissionManager.requestPermissions(mContext, false, new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isAllGranted) {
                            if (isAllGranted) {
                                Intent intent = new Intent(mContext, ImageListActivity.class);
                                intent.putExtra("max", 1);
                                intent.putExtra("key", "cropping");
                                launcherBg.launch(intent);
                            }
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

                } else if ("color".equals(listBg.get(position).getAssetsPath())) {
                    new ColorPickerDialog.Builder(mContext, R.style.MyDialog)
                            .setTitle("背景颜色")
                            .setPreferenceName("MyColorPickerDialog")
                            .setPositiveButton("确定", new ColorEnvelopeListener() {
                                @Override
                                public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                                    // The image is cleared first so the newly chosen background
                                    // colour is not covered by an earlier picture.
                                    binding.ivBg.setImageBitmap(null);
                                    binding.ivBg.setBackgroundColor(envelope.getColor());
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
                } else {
                    // The popup receives the category name and its file list. The chosen item is
                    // an assets path loaded as ivBg's image, and nothing changes if it fails to
                    // load.
                    pop.showBgColor(view, listBg.get(position).getName(), mapPath.get(listBg.get(position).getAssetsPath()), new PopupWindowBase.OnClickListener() {
                        @Override
                        public void onClick(Object o) {
                            Drawable drawable = VTBStringUtils.getDrawableFromAssetsFile(mContext, o.toString());
                            if (drawable != null) {
                                binding.ivBg.setImageDrawable(drawable);
                            }
                        }
                    });
                }
            }
        });
        // Starts the asset listing once the adapter and its click handler are in place.
        showImage();
    }

    //从assets获取图片
    private void showImage() {
        // Shows a loading dialog, lists every category's assets folder on an io thread, and hands
        // the map to the main thread, where the dialog is hidden and mapPath is stored.
        showLoadingDialog();

        Observable.create(new ObservableOnSubscribe<Map<String, List<String>>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Map<String, List<String>>> emitter) throws Exception {
                Map<String, List<String>> map = new HashMap<>();
                // Each category gets a map entry, even "album" and "color", whose lists are never
                // read.
                for (int i = 0; i < listBg.size(); i++) {
                    String path = listBg.get(i).getAssetsPath();
                    List<String> list = new ArrayList<>();
                    String[] pic = null;
                    try {
                        // A folder that fails to list prints the error and keeps an empty list, so
                        // its popup simply shows no items.
                        pic = mContext.getAssets().list(path);
                        for (String item : pic) {
                            // Items are stored as full assets paths. For example, folder "bg1"
                            // with file "a.png" gives "bg1/a.png", the form later given to
                            // getDrawableFromAssetsFile.
                            list.add(path + File.separator + item);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    map.put(path, list);
                }
                // The map is emitted once, after every category has been listed.
                emitter.onNext(map);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, List<String>>>() {
                    @Override
                    public void accept(Map<String, List<String>> map) throws Exception {
                        // The dialog is hidden before the map is stored, in the main-thread
                        // callback.
                        hideLoadingDialog();
                        mapPath = map;
                    }
                });
    }
}
