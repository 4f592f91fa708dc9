// Stand-in for the ad SDK com.bytedance.sdk.openadsdk (not served by any registry): a plain replacement
// written from its callers (AdShowUtils); it serves no ads.
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

/**
 * A loaded splash ad (the stand-in never has one).
 */
public interface CSJSplashAd {

    void showSplashView(ViewGroup container);

    void setSplashAdListener(SplashAdListener listener);

    int getInteractionType();

    void setDownloadListener(TTAppDownloadListener listener);

    void hideSkipButton();

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
