package com.lanreno.design.utils;

/**
 * Page sizes for PDF export, in points (1/72 inch).
 */
public class DocumentPageSizeUtils {

    /**
     * Width and height of the page type. Type 1 is A4, the only type the app asks for; other
     * types get A4 as well.
     */
    public static Double[] getPageSize(int type) {
        return new Double[]{595.0, 842.0};
    }
}
