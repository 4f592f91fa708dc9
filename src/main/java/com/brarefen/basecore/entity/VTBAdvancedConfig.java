package com.brarefen.basecore.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-slot ad rules from the server's "advanced" section, under the slot keys "t0".."t5", "com",
 * "s", "i" and "b"; plus the confirm-before-reward flags ("cfm") and that dialog's texts ("cfmt").
 */
public class VTBAdvancedConfig {

    private final Map<String, tabCommonConfig> configs = new HashMap<>();
    private final CfmConfig cfmConfig = new CfmConfig();
    private final PopWindowConfig popWindowConfig = new PopWindowConfig();

    public void addOneConfig(String key, tabCommonConfig config) {
        configs.put(key, config);
    }

    /**
     * Null when the server sent no rule for the key.
     */
    public tabCommonConfig getOneConfig(String key) {
        return configs.get(key);
    }

    public CfmConfig getCfmConfig() {
        return cfmConfig;
    }

    public PopWindowConfig getPopWindowConfig() {
        return popWindowConfig;
    }

    /**
     * One slot: open or not, show on every count-th call (count <= 0: every call), and the ad type
     * (1 interstitial, 2 full-screen video, 3 reward video, 4 one of those at random).
     */
    public static class tabCommonConfig {
        public boolean isOpen;
        public int count;
        public int adType;
    }

    public static class CfmConfig {
        public boolean popWindowStatus;
        public boolean adStatus;
        public boolean vipStatus;
    }

    public static class PopWindowConfig {
        public String title;
        public String content;
        public String vipContenet;
        public String cancelContent;
    }
}
