/*
 * One Handler on the main looper reposts a single Runnable each second, and the counting flag
 * marks a live countdown so that leaving the window can cancel it and report onPause at most once.
 */
package com.brarefen.basecore.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Skip button of the splash ad: counts down from 5 seconds, showing "跳过 N". The listener hears
 * onStart when the countdown starts, onPause when the button leaves the window before the end,
 * and onEnd when it reaches 0.
 */
public class SplashSkipButton extends TextView {

    private static final int COUNT_SECONDS = 5;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashSkipButtonListener countdownListener;
    private int secondsLeft;
    private boolean counting;

    /**
     * Starting from 5, the ticks at 1 to 4 seconds show 4 down to 1; the fifth tick lowers the
     * count to 0, stops reposting and calls onEnd.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                counting = false;
                setText("跳过 0");
                if (countdownListener != null) {
                    countdownListener.onEnd();
                }
                return;
            }
            setText("跳过 " + secondsLeft);
            handler.postDelayed(this, 1000);
        }
    };

    public SplashSkipButton(Context context) {
        super(context);
    }

    public SplashSkipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountdownListener(SplashSkipButtonListener listener) {
        this.countdownListener = listener;
    }

    public void startCountDown() {
        // Removing any pending tick first means a second start begins again from 5 instead of
        // running two ticks side by side.
        handler.removeCallbacks(tick);
        secondsLeft = COUNT_SECONDS;
        counting = true;
        setText("跳过 " + secondsLeft);
        if (countdownListener != null) {
            countdownListener.onStart();
        }
        handler.postDelayed(tick, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After onEnd counting is already false, so a later detach stays silent; the countdown
        // does not resume on reattach unless startCountDown is called again.
        if (counting) {
            counting = false;
            handler.removeCallbacks(tick);
            if (countdownListener != null) {
                countdownListener.onPause();
            }
        }
    }

    public interface SplashSkipButtonListener {
        void onStart();

        void onPause();

        void onEnd();
    }
}
