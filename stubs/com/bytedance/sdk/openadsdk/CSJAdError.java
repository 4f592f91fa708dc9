// Stand-in for the ad SDK com.bytedance.sdk.openadsdk (not served by any registry): a plain replacement
// written from its callers (AdShowUtils); it serves no ads.
package com.bytedance.sdk.openadsdk;

public class CSJAdError {

    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
