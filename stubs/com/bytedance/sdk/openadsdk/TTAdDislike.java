// Stand-in for the ad SDK com.bytedance.sdk.openadsdk (not served by any registry): a plain replacement
// written from its callers (AdShowUtils); it serves no ads.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
