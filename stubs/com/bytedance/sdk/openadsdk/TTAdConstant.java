// Stand-in for the ad SDK com.bytedance.sdk.openadsdk (not served by any registry): a plain replacement
// written from its callers (AdShowUtils); it serves no ads.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    /** Interaction type of an ad that downloads an app (AdShowUtils also tests the literal 4). */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    /** Video orientation: portrait. */
    public static final int VERTICAL = 1;

    /** Scene names passed when a video ad is shown. */
    public enum RitScenes {
        GAME_GIFT_BONUS,
        CUSTOMIZE_SCENES
    }
}
