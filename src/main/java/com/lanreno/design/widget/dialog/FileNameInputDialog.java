package com.lanreno.design.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.brarefen.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.brarefen.common.utils.ToastUtils;
import com.lanreno.design.databinding.DialogFilenameInputBinding;

/**
 * Asks for a file name. The dialog is made once from its Builder and reads the builder's current
 * name, text and OK listener each time it is shown, so one dialog serves every rename. OK passes
 * the entered name to the listener as the data argument; an empty name is refused.
 */
public class FileNameInputDialog extends Dialog {
    private final Builder builder;
    private final DialogFilenameInputBinding binding;

    private FileNameInputDialog(@NonNull Context context, Builder builder) {
        super(context);
        this.builder = builder;
        // Inflated against a parent so the root keeps the size its layout gives (300dp wide).
        this.binding = DialogFilenameInputBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot(), binding.getRoot().getLayoutParams());
        Window window = getWindow();
        if (window != null) {
            // The layout draws its own card, so the window itself stays see-through.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.etFilename.getText().toString().trim();
                if (name.isEmpty()) {
                    ToastUtils.showShort("请输入文件名");
                    return;
                }
                dismiss();
                if (builder.okListener != null) {
                    builder.okListener.baseOnClick(v, 0, name);
                }
            }
        });
    }

    @Override
    public void show() {
        // The first show creates the views (onCreate); then the builder's current values apply.
        super.show();
        binding.etFilename.setText(builder.name);
        if (builder.name != null) {
            binding.etFilename.setSelection(builder.name.length());
        }
        if (!TextUtils.isEmpty(builder.second)) {
            binding.tvContent.setText(builder.second);
        }
    }

    public static class Builder {
        private final Context context;
        private String name;
        private String second;
        private BaseAdapterOnClick okListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The name to start from and, when not empty, a text shown above the input.
         */
        public Builder setName(String name, String second) {
            this.name = name;
            this.second = second;
            return this;
        }

        public Builder setOkListener(BaseAdapterOnClick okListener) {
            this.okListener = okListener;
            return this;
        }

        public FileNameInputDialog create() {
            return new FileNameInputDialog(context, this);
        }
    }
}
