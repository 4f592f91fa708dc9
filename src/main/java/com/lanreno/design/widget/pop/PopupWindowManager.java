/*
 * Builds the editor's pop-up panels for picking files, pens, stroke and eraser sizes, image alpha,
 * text content, font, alignment, arrangement, spacing, shadow, stroke, background color, save or
 * share, and file actions. Each public method inflates its own layout into the inherited view
 * field and wraps it in a new focusable PopupWindow stored in the inherited popWindow field. It
 * then runs packagePopWindow, shows the window, and only then looks up the controls and wires
 * their handlers. Choices reach the caller through the base OnClickListener, whose argument type
 * varies by panel, or through ShadowLayerListener, StrokeListener or BaseAdapterOnClick. Every
 * handler reads popWindow when it fires, so a dismiss closes the panel this manager built last,
 * and one manager should show one panel at a time.
 */
package com.lanreno.design.widget.pop;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Layout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.widget.pop.PopupWindowBase;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.lanreno.design.R;
import com.lanreno.design.entitys.ImageFileEntity;
import com.lanreno.design.entitys.TypefaceEntity;
import com.lanreno.design.ui.adapter.IconSeAdapter;
import com.lanreno.design.ui.adapter.ImageFileAdapter;
import com.lanreno.design.ui.adapter.TypefaceAdapter;
import com.lanreno.design.utils.FontCache;
import com.lanreno.design.widget.view.CicleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state of its own; the Activity, the inflated layout and the current PopupWindow live in
 * fields inherited from PopupWindowBase and are overwritten by every show method.
 */
public class PopupWindowManager extends PopupWindowBase {

    /**
     * The Activity is the context for inflation, the list adapters, font loading and the color
     * picker dialogs. It is not null-checked here, and every show method dereferences it.
     */
    public PopupWindowManager(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * 选择文件
     */
    public void showSelectedFile(View view, List<ImageFileEntity> list, OnClickListener listener){
        // A fresh layout is inflated with a null parent on each call, so views, adapters and item
        // decorations from an earlier panel are not reused or stacked.
        this.view = LayoutInflater.from(mContext).inflate(R.layout.pop_selected_file, null, false);
        // The final true makes the window focusable. Width spans the full width and height wraps
        // the content; every panel in this class uses the same pattern.
        popWindow = new PopupWindow(this.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        // Hangs below the anchor instead of at the bottom like the other panels. The parameter
        // named view shadows the field, which is why the inflated layout is always reached as
        // this.view.
        popWindow.showAsDropDown(view);
        RecyclerView recycler = this.view.findViewById(R.id.recycler);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new ItemDecorationPading(5));
        // The adapter gets the caller's list as passed, so the position reported below indexes
        // that same list.
        ImageFileAdapter adapter = new ImageFileAdapter(mContext, list, R.layout.item_image_file);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object bean) {
                // With a null listener a tap does nothing, not even closing the panel. Otherwise
                // the caller receives the row index (0 for the first file) and the panel closes
                // after the callback returns.
                if (listener != null) {
                    listener.onClick(position);
                    popWindow.dismiss();
                }
            }
        });
    }

    /**
     * 选择画笔
     */
    public void showPen(View view, OnClickListener listener) {
        // Pen picker pinned to the bottom of the anchor's window. It offers six pen icons and a
        // cancel icon.
        this.view = LayoutInflater.from(mContext).inflate(R.layout.pop_pen, null, false);
        popWindow = new PopupWindow(this.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        // Gravity.BOTTOM with zero offsets; the anchor only identifies the window to attach to.
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // The six icons behave the same way: the tapped ImageView itself goes to the listener, so
        // the caller tells pens apart by that view (for example its id), not by an index.
        ImageView ivPen01 = this.view.findViewById(R.id.iv_pen_01);
        ImageView ivPen02 = this.view.findViewById(R.id.iv_pen_02);
        ImageView ivPen03 = this.view.findViewById(R.id.iv_pen_03);
        ImageView ivPen04 = this.view.findViewById(R.id.iv_pen_04);
        ImageView ivPen05 = this.view.findViewById(R.id.iv_pen_05);
        ImageView ivPen06 = this.view.findViewById(R.id.iv_pen_06);
        // Cancel closes the panel without any callback.
        ImageView ivCancle = this.view.findViewById(R.id.iv_cancle);
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        ivPen01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only after the callback and only when a listener exists; the five
                // handlers below repeat this exactly.
                if (listener != null) {
                    listener.onClick(v);
                    popWindow.dismiss();
                }
            }
        });
        ivPen02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                    popWindow.dismiss();
                }
            }
        });
        ivPen03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                    popWindow.dismiss();
                }
            }
        });
        ivPen04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                    popWindow.dismiss();
                }
            }
        });
        ivPen05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                    popWindow.dismiss();
                }
            }
        });
        ivPen06.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                    popWindow.dismiss();
                }
            }
        });
    }

    /**
     * 设置画笔大小
     * @param lineStrokeWidth
     */
    public void setPenThickness(View view, int lineStrokeWidth, OnClickListener listener){
        // Stroke-width panel: a seek bar plus a preview bar whose height shows the width.
        this.view = LayoutInflater.from(mContext).inflate(R.layout.pop_pen_thickness, null, false);
        popWindow = new PopupWindow(this.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ImageView ivCancle = this.view.findViewById(R.id.iv_cancle);
        SeekBar bar = this.view.findViewById(R.id.seekBar);
        View view_thickness = this.view.findViewById(R.id.view_thickness);
        // The cast needs view_thickness to sit directly in a ConstraintLayout; any other parent
        // makes opening the panel throw ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view_thickness.getLayoutParams();
        // The preview height is the raw width in pixels, so a width of 12 gives a bar 12 px tall.
        // A height of 0 is ConstraintLayout's MATCH_CONSTRAINT value, so a zero width sizes the
        // bar from its constraints.
        layoutParams.height = lineStrokeWidth;
        view_thickness.setLayoutParams(layoutParams);
        // Set before the change listener is attached, so opening the panel fires no callback.
        // SeekBar clamps the value into 0..max, while the preview above keeps the unclamped
        // number.
        bar.setProgress(lineStrokeWidth);
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        // Only the release of a drag is reported, so the caller gets one width per gesture and
        // intermediate values are ignored.
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Both the callback and the preview resize sit inside this check, so without a
                // listener the preview stays at its opening height.
                if (listener != null) {
                    listener.onClick(seekBar.getProgress());
                    // The preview tracks the released value; releasing at 40 sends 40 and makes
                    // the bar 40 px tall.
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view_thickness.getLayoutParams();
                    layoutParams.height = seekBar.getProgress();
                    view_thickness.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * 设置橡皮大小
     * @param lineStrokeWidth
     */
    public void setEraserThickness(View view,int lineStrokeWidth, OnClickListener listener){
        // Eraser-size panel with the same flow as setPenThickness: the starting width drives both
        // the preview height and the bar position, and only drag releases are reported.
        this.view = LayoutInflater.from(mContext).inflate(R.layout.pop_eraser_thickness, null, false);
        popWindow = new PopupWindow(this.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ImageView ivCancle = this.view.findViewById(R.id.iv_cancle);
        SeekBar bar = this.view.findViewById(R.id.seekBar);
        View view_thickness = this.view.findViewById(R.id.view_thickness);
        // Same ConstraintLayout parent requirement and zero-height behaviour as the pen panel.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view_thickness.getLayoutParams();
        layoutParams.height = lineStrokeWidth;
        view_thickness.setLayoutParams(layoutParams);
        bar.setProgress(lineStrokeWidth);
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // As in the pen panel, a missing listener also leaves the preview unchanged.
                if (listener != null) {
                    listener.onClick(seekBar.getProgress());
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view_thickness.getLayoutParams();
                    layoutParams.height = seekBar.getProgress();
                    view_thickness.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * 设置图片透明度
     */
    public void setBitmapAlpha(View view, OnClickListener listener) {
        // Image alpha panel; the bar's starting position and max come from the layout, not from
        // the image's current alpha.
        this.view = LayoutInflater.from(mContext).inflate(R.layout.pop_bitmap_alpha, null, false);
        popWindow = new PopupWindow(this.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ImageView ivCancle = this.view.findViewById(R.id.iv_cancle);
        SeekBar bar = this.view.findViewById(R.id.seekBar);
        TextView textView5 = this.view.findViewById(R.id.textView5);
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Counts only user drags and reports every step, so one gesture can produce many
                // callbacks. Programmatic progress changes are filtered out.
                if (fromUser) {
                    if (listener != null) {
                        listener.onClick(seekBar.getProgress());
                        try {
                            // Integer percentage of max: progress 128 of max 255 gives 12800 / 255
                            // = 50, shown as 50%. The try catches the ArithmeticException a max of
                            // 0 would raise, and the label changes only when a listener exists.
                            textView5.setText((progress * 100)/seekBar.getMax()+"%");
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * 文本输入
     */
    public void showTextInput(View view, String text, OnClickListener listener) {
        // Text entry panel with an OK icon; its layout has no cancel handler wired here.
        this.view = LayoutInflater.from(mContext).inflate(R.layout.pop_text_input, null, false);
        popWindow = new PopupWindow(this.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ImageView ivOk = this.view.findViewById(R.id.iv_ok);
        EditText et_text = this.view.findViewById(R.id.et_text);
        // Prefills the current text and moves the cursor to its end so typing appends.
        et_text.setText(text);
        et_text.setSelection(et_text.getText().length());
        ivOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = et_text.getText().toString();
                // StringUtils.isEmpty is true only for null or zero length, so whitespace-only
                // text passes. Empty text shows a short toast and keeps the panel open.
                if (StringUtils.isEmpty(s)) {
                    ToastUtils.showShort("请先输入内容");
                    return;
                }
                // The confirmed string goes to the listener and the panel closes. With no
                // listener, OK does nothing after the empty check.
                if (listener != null) {
                    listener.onClick(s);
                    popWindow.dismiss();
                }
            }
        });
    }

    /**
     * 选择字体样式
     */
    public void showTextTypeface(View view, OnClickListener listener){
        // Font picker shown as a horizontal strip; it stays open after each pick so fonts can be
        // compared.
        this.view = LayoutInflater.from(mContext).inflate(R.layout.pop_text_typeface, null, false);
        popWindow = new PopupWindow(this.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ImageView ivCancle = this.view.findViewById(R.id.iv_cancle);
        RecyclerView recyclerTypeface = this.view.findViewById(R.id.recycler_typeface);
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        // The list is rebuilt on every call, so any selection set through setSe belongs only to
        // this adapter instance.
        final List<TypefaceEntity> list = new ArrayList<>();
        TypefaceEntity entity = new TypefaceEntity();
        entity.setName("默认");
        // Entry 0 is the platform default face. The other three are asset font files loaded
        // through FontCache with Typeface.BOLD as the requested style.
        entity.setType(Typeface.DEFAULT);
        list.add(entity);
        TypefaceEntity entity02 = new TypefaceEntity();
        entity02.setName("手书体");
        entity02.setType(FontCache.getTypeface("fonts/手书体.ttf", mContext, Typeface.BOLD));
        list.add(entity02);
        TypefaceEntity entity03 = new TypefaceEntity();
        entity03.setName("简行体");
        entity03.setType(FontCache.getTypeface("fonts/AaJianXing.ttf", mContext, Typeface.BOLD));
        list.add(entity03);
        TypefaceEntity entity04 = new TypefaceEntity();
        entity04.setName("方正行楷简体");
        entity04.setType(FontCache.getTypeface("fonts/FZXKJW--GB1-0.ttf", mContext, Typeface.BOLD));
        list.add(entity04);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerTypeface.setLayoutManager(manager);
        recyclerTypeface.addItemDecoration(new ItemDecorationPading(25));
        TypefaceAdapter adapter = new TypefaceAdapter(mContext, list, R.layout.item_typeface);
        recyclerTypeface.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object bean) {
                // Marks the tapped item in the adapter before the callback. The listener receives
                // the Typeface object itself, not its name or index.
                adapter.setSe(position);
                if (listener != null) {
                    listener.onClick(list.get(position).getType());
                }
            }
        });
    }

    /**
     * 设置文本对齐方式
     * ALIGN_NORMAL
     * ALIGN_CENTER
     * ALIGN_OPPOSITE
     */
    public void showTextAlignment(View view, OnClickListener listener) {
        // Alignment panel with three buttons; it stays open after a pick.
        this.view = LayoutInflater.from(mContext).inflate(R.layout.pop_text_alignment, null, false);
        popWindow = new PopupWindow(this.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ImageView ivCancle = this.view.findViewById(R.id.iv_cancle);
        ImageView iv_01 = this.view.findViewById(R.id.iv_01);
        ImageView iv_02 = this.view.findViewById(R.id.iv_02);
        ImageView iv_03 = this.view.findViewById(R.id.iv_03);
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        iv_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped button gets the yellow shape and the other two the grey one, so
                // exactly one is highlighted after any tap. The first highlight comes from the
                // layout, not from the text's current alignment.
                iv_01.setBackgroundResource(R.drawable.shape_radius_yellow);
                iv_02.setBackgroundResource(R.drawable.shape_radius_grey);
                iv_03.setBackgroundResource(R.drawable.shape_radius_grey);
                if (listener != null) {
                    // Buttons map in order to ALIGN_NORMAL, ALIGN_CENTER and ALIGN_OPPOSITE of
                    // android.text.Layout.Alignment.
                    listener.onClick(Layout.Alignment.ALIGN_NORMAL);
                }
            }
        });
        iv_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_01.setBackgroundResource(R.drawable.shape_radius_grey);
                iv_02.setBackgroundResource(R.drawable.shape_radius_yellow);
                iv_03.setBackgroundResource(R.drawable.shape_radius_grey);
                if (listener != null) {
                    listener.onClick(Layout.Alignment.ALIGN_CENTER);
                }
            }
        });
        iv_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_01.setBackgroundResource(R.drawable.shape_radius_grey);
                iv_02.setBackgroundResource(R.drawable.shape_radius_grey);
                iv_03.setBackgroundResource(R.drawable.shape_radius_yellow);
                if (listener != null) {
                    listener.onClick(Layout.Alignment.ALIGN_OPPOSITE);
                }
            }
        });
    }

    /**
     * 设置文本排列方式
     */
    public void showTextArray(View view, OnClickListener listener) {
        // Arrangement panel: same three-button highlight scheme as the alignment panel, but it
        // reports integer codes.
        this.view = LayoutInflater.from(mContext).inflate(R.layout.pop_text_array, null, false);
        popWindow = new PopupWindow(this.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ImageView ivCancle = this.view.findViewById(R.id.iv_cancle);
        ImageView iv_01 = this.view.findViewById(R.id.iv_01);
        ImageView iv_02 = this.view.findViewById(R.id.iv_02);
        ImageView iv_03 = this.view.findViewById(R.id.iv_03);
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        iv_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_01.setBackgroundResource(R.drawable.shape_radius_yellow);
                iv_02.setBackgroundResource(R.drawable.shape_radius_grey);
                iv_03.setBackgroundResource(R.drawable.shape_radius_grey);
                if (listener != null) {
                    // The first button reports 0.
                    listener.onClick(0);
                }
            }
        });
        iv_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_01.setBackgroundResource(R.drawable.shape_radius_grey);
                iv_02.setBackgroundResource(R.drawable.shape_radius_yellow);
                iv_03.setBackgroundResource(R.drawable.shape_radius_grey);
                if (listener != null) {
                    // The middle button reports 2 and the third reports 1, so the codes do not
                    // follow button order; receivers must match these exact values.
                    listener.onClick(2);
                }
            }
        });
        iv_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_01.setBackgroundResource(R.drawable.shape_radius_grey);
                iv_02.setBackgroundResource(R.drawable.shape_radius_grey);
                iv_03.setBackgroundResource(R.drawable.shape_radius_yellow);
                if (listener != null) {
                    listener.onClick(1);
                }
            }
        });
    }

    /**
     * 设置文本的字间距
     */
    public void setTextWordSpacing(View view, OnClickListener listener) {
        // Letter-spacing panel with the same seek-bar flow as setBitmapAlpha: user drags only,
        // every step reported, and the label shown as an integer percentage of max.
        this.view = LayoutInflater.from(mContext).inflate(R.layout.pop_word_spacing, null, false);
        popWindow = new PopupWindow(this.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ImageView ivCancle = this.view.findViewById(R.id.iv_cancle);
        SeekBar bar = this.view.findViewById(R.id.seekBar);
        TextView textView5 = this.view.findViewById(R.id.textView5);
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    if (listener != null) {
                        listener.onClick(seekBar.getProgress());
                        try {
                            // Same arithmetic as the alpha label; for example progress 30 of max
                            // 100 shows 30%, and a max of 0 is caught here.
                            textView5.setText((progress * 100)/seekBar.getMax()+"%");
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * 设置文本阴影回调
     */
    public interface ShadowLayerListener {
        /**
         * Carries the shadow switch state, the first and second seek-bar progress widened from int
         * to float, and the swatch color as an int.
         */
        void onListener(boolean isChecked, float progress_y_01, float progress_x_02, int color);
    }

    /**
     * 设置文本阴影
     */
    public void setTextShadowLayer(View view, boolean isChecked, ShadowLayerListener listener, ShadowLayerListener listener02, ShadowLayerListener listener03, ShadowLayerListener listener04) {
        // Four listeners split the events: listener handles checkbox toggles, listener02 confirmed
        // colors, listener03 the first bar and listener04 the second. Each receives the whole
        // current state, read from the controls when the event fires.
        this.view = LayoutInflater.from(mContext).inflate(R.layout.pop_text_shadowlayer, null, false);
        popWindow = new PopupWindow(this.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ImageView ivCancle = this.view.findViewById(R.id.iv_cancle);
        SeekBar seekBar_01 = this.view.findViewById(R.id.seekBar);
        SeekBar seekBar_02 = this.view.findViewById(R.id.seekBar_02);
        CheckBox checkBox = this.view.findViewById(R.id.checkBox);
        // Applied before the change listener is attached, so restoring the saved state fires no
        // callback.
        checkBox.setChecked(isChecked);
        CicleView iv_01 = this.view.findViewById(R.id.iv_01);
        ImageView ivImage = this.view.findViewById(R.id.imageView);
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires on both check and uncheck with the current progress and color, so the
                // caller can also remove the shadow when it is turned off.
                if (listener != null) {
                    listener.onListener(isChecked, seekBar_01.getProgress(), seekBar_02.getProgress(), iv_01.getColor());
                }
            }
        });
        /**
         * 颜色选择
         */
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new color dialog is built on each tap. The stroke panel below uses the same
                // preference name, so both dialogs store their picks under one key.
                final ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder(mContext, R.style.MyDialog)
                        .setTitle("填充颜色")
                        .setPreferenceName("MyColorPickerDialog")
                        .setPositiveButton("确定",
                                new ColorEnvelopeListener() {
                                    @Override
                                    public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                                        // The swatch always takes the picked color, but the caller
                                        // hears of it only while the shadow is on. Turning it on
                                        // later sends the stored swatch color through the checkbox
                                        // callback.
                                        iv_01.setColor(envelope.getColor());
                                        if (listener02 != null) {
                                            if (checkBox.isChecked()) {
                                                listener02.onListener(true,seekBar_01.getProgress(), seekBar_02.getProgress(), iv_01.getColor());
                                            }
                                        }
                                    }
                                })
                        .setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Cancel only closes the dialog; the swatch keeps its
                                        // previous color.
                                        dialogInterface.dismiss();
                                    }
                                });
                builder.attachAlphaSlideBar(true); // ATTENTION: setPreferenceName() 必须使用.
                builder.attachBrightnessSlideBar(true); // ATTENTION: setPreferenceName() 必须使用.
                builder.setBottomSpace(12); // set a bottom space between the last slidebar and buttons.
                builder.show();
            }
        });
        seekBar_01.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Reports only user drags made while the shadow is on, at every step. Moving a bar
                // while it is off just changes the value that the next checkbox or color event
                // carries.
                if (fromUser && listener03 != null) {
                    if (checkBox.isChecked()) {
                        listener03.onListener(true,seekBar_01.getProgress(), seekBar_02.getProgress(), iv_01.getColor());
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        seekBar_02.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same rule for the second bar, which fills the third callback argument.
                if (fromUser && listener04 != null) {
                    if (checkBox.isChecked()) {
                        listener04.onListener(true,seekBar_01.getProgress(), seekBar_02.getProgress(), iv_01.getColor());
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * 设置文本边框回调
     */
    public interface StrokeListener {
        /**
         * Same idea as ShadowLayerListener, with a single seek-bar progress.
         */
        void onListener(boolean isChecked, float progress_y_01, int color);
    }

    /**
     * 设置文本边框
     */
    public void setTextStroke(View view, boolean isChecked, StrokeListener listener, StrokeListener listener02, StrokeListener listener03) {
        // Mirrors setTextShadowLayer with one seek bar. listener gets checkbox toggles, listener02
        // confirmed colors and listener03 bar drags, and the last two fire only while the checkbox
        // is checked.
        this.view = LayoutInflater.from(mContext).inflate(R.layout.pop_text_stroke, null, false);
        popWindow = new PopupWindow(this.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ImageView ivCancle = this.view.findViewById(R.id.iv_cancle);
        SeekBar seekBar_01 = this.view.findViewById(R.id.seekBar);
        CheckBox checkBox = this.view.findViewById(R.id.checkBox);
        // Set before the listener is attached, so opening the panel fires nothing.
        checkBox.setChecked(isChecked);
        CicleView iv_01 = this.view.findViewById(R.id.iv_01);
        ImageView ivImage = this.view.findViewById(R.id.imageView);
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sent on both states so the caller can add or remove the outline.
                if (listener != null) {
                    listener.onListener(isChecked, seekBar_01.getProgress(), iv_01.getColor());
                }
            }
        });
        /**
         * 颜色选择
         */
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder(mContext, R.style.MyDialog)
                        .setTitle("填充颜色")
                        .setPreferenceName("MyColorPickerDialog")
                        .setPositiveButton("确定",
                                new ColorEnvelopeListener() {
                                    @Override
                                    public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                                        // The swatch updates even when the outline is off, and the
                                        // color reaches the caller only if it is on.
                                        iv_01.setColor(envelope.getColor());
                                        if (listener02 != null) {
                                            if (checkBox.isChecked()) {
                                                listener02.onListener(true, seekBar_01.getProgress(), iv_01.getColor());
                                            }
                                        }
                                    }
                                })
                        .setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                });
                builder.attachAlphaSlideBar(true); // ATTENTION: setPreferenceName() 必须使用.
                builder.attachBrightnessSlideBar(true); // ATTENTION: setPreferenceName() 必须使用.
                builder.setBottomSpace(12); // set a bottom space between the last slidebar and buttons.
                builder.show();
            }
        });
        seekBar_01.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Drags fire on every step while checked; otherwise they only change the value the
                // next event will carry.
                if (fromUser && listener03 != null) {
                    if (checkBox.isChecked()) {
                        listener03.onListener(true, seekBar_01.getProgress(), iv_01.getColor());
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * 设置背景颜色
     */
    public void showBgColor(View view, String title, List<String> list, OnClickListener listener) {
        // Reuses the font panel's layout, so the list is recycler_typeface and textView3 is
        // retitled with the caller's title.
        this.view = LayoutInflater.from(mContext).inflate(R.layout.pop_text_typeface, null, false);
        popWindow = new PopupWindow(this.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ImageView ivCancle = this.view.findViewById(R.id.iv_cancle);
        RecyclerView recycler = this.view.findViewById(R.id.recycler_typeface);
        TextView textView3 = this.view.findViewById(R.id.textView3);
        textView3.setText(title);
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new ItemDecorationPading(15));
        // Each string in the caller's list becomes one swatch item.
        IconSeAdapter adapter = new IconSeAdapter(mContext, list, R.layout.item_bg_color);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object bean) {
                // A tap returns the string at that position, so tapping the second item sends
                // list.get(1). The panel closes only when a listener exists.
                if (listener != null) {
                    listener.onClick(list.get(position));
                    popWindow.dismiss();
                }
            }
        });
    }

    /**
     * 保存分享图片
     */
    public void showSaveShare(View view, OnClickListener listener){
        // Save-or-share dialog, centered on screen unlike the bottom panels.
        this.view = LayoutInflater.from(mContext).inflate(R.layout.pop_save_share, null, false);
        popWindow = new PopupWindow(this.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        ImageView ivCancle = this.view.findViewById(R.id.iv_cancle);
        TextView tvShare = this.view.findViewById(R.id.tv_share);
        TextView tv02 = this.view.findViewById(R.id.tv_02);
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The close icon and tv_02 both report the string cancle and tv_share reports
                    // share; callers must compare against these exact spellings.
                    listener.onClick("cancle");
                }
                // Closes even when no listener is set, unlike the pickers that dismiss only inside
                // the null check.
                popWindow.dismiss();
            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick("share");
                }
                popWindow.dismiss();
            }
        });
        tv02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick("cancle");
                }
                popWindow.dismiss();
            }
        });
    }

    /**
     * 文件管理菜单
     */
    public void showFileMenu(View view, BaseAdapterOnClick listener){
        // File action menu with four text entries and a cancel icon.
        this.view = LayoutInflater.from(mContext).inflate(R.layout.pop_file_menu, null, false);
        popWindow = new PopupWindow(this.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ImageView ivCancle = this.view.findViewById(R.id.iv_cancle);
        TextView tv01 = this.view.findViewById(R.id.tv_01);
        TextView tv02 = this.view.findViewById(R.id.tv_02);
        TextView tv03 = this.view.findViewById(R.id.tv_03);
        TextView tv04 = this.view.findViewById(R.id.tv_04);
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        tv01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // All four entries pass position 0 and a null item, so the caller can tell
                    // them apart only by the clicked view v.
                    listener.baseOnClick(v,0, null);
                }
                // Closes after every entry, whether or not a listener exists.
                popWindow.dismiss();
            }
        });
        tv02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.baseOnClick(v,0, null);
                }
                popWindow.dismiss();
            }
        });
        tv03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.baseOnClick(v,0, null);
                }
                popWindow.dismiss();
            }
        });
        tv04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.baseOnClick(v,0, null);
                }
                popWindow.dismiss();
            }
        });

    }



}
