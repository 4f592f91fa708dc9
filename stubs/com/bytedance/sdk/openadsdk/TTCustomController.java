// Stand-in for the ad SDK com.bytedance.sdk.openadsdk (not served by any registry): a plain replacement
// written from its callers (AdShowUtils); it serves no ads.
package com.bytedance.sdk.openadsdk;

/**
 * The app's answers to what the SDK may read from the device.
 */
public abstract class TTCustomController {

    public abstract boolean isCanUsePhoneState();

    public abstract boolean alist();
}
