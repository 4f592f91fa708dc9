// Stand-in for the ad SDK com.bytedance.sdk.openadsdk (not served by any registry): a plain replacement
// written from its callers (AdShowUtils); it serves no ads.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
