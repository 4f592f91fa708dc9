/*
 * Builder gathers the texts and an optional listener, and create lays out a vertical column of
 * title, message and button row inside a new dialog, which it returns without showing it. The
 * constructor is private, so create is the only way to get a ConfirmDialog.
 */
package com.brarefen.basecore.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title, a message and two buttons. Either button closes the dialog and then tells the listener.
 * The views are built in code, so the library needs no layout of its own.
 */
public class ConfirmDialog extends Dialog {

    /**
     * The no-title feature has to be requested before any content is set, which create does later
     * with setContentView.
     */
    private ConfirmDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    public static class Builder {
        private final Activity activity;
        private String titleName;
        private String message;
        private String confirmBtn;
        private String cancelBtn;
        /**
         * Without a listener both buttons still close the dialog and report nothing.
         */
        private OnDialogClickListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitleName(String titleName) {
            this.titleName = titleName;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setConfirmBtn(String confirmBtn) {
            this.confirmBtn = confirmBtn;
            return this;
        }

        public Builder setCancelBtn(String cancelBtn) {
            this.cancelBtn = cancelBtn;
            return this;
        }

        public Builder setOnDialogClickListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        public ConfirmDialog create() {
            // Final because both click handlers capture it; each create call builds a fresh dialog
            // and fresh views, so one Builder can produce several dialogs.
            final ConfirmDialog dialog = new ConfirmDialog(activity);
            // 16 dp in pixels, truncated by the cast: density 2.0 gives 32, and density 1.33 gives
            // 21.
            int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);

            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            // The bottom padding is half the others, for example 16 px at density 2.0.
            root.setPadding(pad, pad, pad, pad / 2);

            TextView title = new TextView(activity);
            title.setText(titleName);
            title.setTextSize(18);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setGravity(Gravity.CENTER);
            root.addView(title);

            TextView content = new TextView(activity);
            content.setText(message);
            content.setTextSize(15);
            content.setPadding(0, pad, 0, pad);
            root.addView(content);

            LinearLayout buttons = new LinearLayout(activity);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            Button cancel = new Button(activity);
            cancel.setText(cancelBtn);
            // The dialog is dismissed before the listener runs, so a listener that opens another
            // dialog or closes the screen finds this one already going away.
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.cancel();
                }
            });
            Button confirm = new Button(activity);
            confirm.setText(confirmBtn);
            confirm.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.confirm();
                }
            });
            // Zero width with weight 1 on each button splits the row into two equal halves, with
            // cancel on the left and confirm on the right.
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            root.addView(buttons);

            dialog.setContentView(root);
            return dialog;
        }
    }
}
