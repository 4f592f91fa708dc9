package com.brarefen.common.widget.dialog;

import android.content.Context;

public class DialogUtil {

    /** Shows a ConfirmDialog asking the user to confirm message. */
    public static void showConfirmRreceiptDialog(Context context, String title, String message,
                                                 ConfirmDialog.OnDialogClickListener listener) {
        new ConfirmDialog(context, title, message, listener).show();
    }
}
