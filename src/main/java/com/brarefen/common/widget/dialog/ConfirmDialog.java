/*
 * Two-button confirmation dialog. The constructor stores the texts and the listener, and onCreate,
 * run when the dialog is first shown, fills the layout. Each button dismisses the dialog and then
 * calls the matching listener method.
 */
package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarefen.common.R;

/**
 * Title (hidden when empty), message, and confirm / cancel; either button closes the dialog
 * before telling the listener.
 */
public class ConfirmDialog extends Dialog {

    private final String title;
    private final String message;
    private final OnDialogClickListener listener;

    public ConfirmDialog(@NonNull Context context, String title, String message, OnDialogClickListener listener) {
        super(context);
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since a window feature cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_confirm);
        TextView tvTitle = findViewById(R.id.common_tv_title);
        // A null or "" title hides the title view entirely.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        ((TextView) findViewById(R.id.common_tv_message)).setText(message);
        findViewById(R.id.common_tv_confirm).setOnClickListener(v -> {
            dismiss();
            // With a null listener, both buttons only close the dialog.
            if (listener != null) {
                listener.confirm();
            }
        });
        findViewById(R.id.common_tv_cancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.cancel();
            }
        });
    }

    /**
     * Closing with the back key calls neither method; only the two buttons report.
     */
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
