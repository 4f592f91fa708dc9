/*
 * Consent dialog that puts the app's label into its content text and reports four taps to one
 * Callback. The yes and no views close the dialog first, while the common_tv_yinsi and
 * common_tv_xieyi taps leave it showing.
 */
package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarefen.common.R;

/**
 * First-run consent: agree or refuse (both close the dialog), or open the privacy policy / user
 * agreement (the dialog stays). It cannot be dismissed any other way.
 */
public class PermissionsDialog extends Dialog {

    /**
     * Required: every click handler calls it without a null check.
     */
    private final Callback callback;

    public PermissionsDialog(@NonNull Context context, Callback callback) {
        super(context);
        this.callback = callback;
        // With both set, neither the back key nor a touch outside closes the dialog; only the yes
        // and no views do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_permissions);
        // The label is read through the package manager and fills the content string's format
        // argument.
        String appName = getContext().getApplicationInfo().loadLabel(getContext().getPackageManager()).toString();
        ((TextView) findViewById(R.id.common_tv_content))
                .setText(getContext().getString(R.string.common_permissions_content, appName));
        findViewById(R.id.common_tv_yes).setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
        findViewById(R.id.common_tv_no).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
        findViewById(R.id.common_tv_yinsi).setOnClickListener(v -> callback.onYinsi());
        findViewById(R.id.common_tv_xieyi).setOnClickListener(v -> callback.onXieyi());
    }

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }
}
