/*
 * Loads each asset font file once and keeps it in a shared map, then applies the requested style
 * on every call.
 */
package com.lanreno.design.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces loaded from the assets folder, each file loaded once.
 */
public class FontCache {
    private static final Map<String, Typeface> cache = new HashMap<>();

    public static synchronized Typeface getTypeface(String assetPath, Context context, int style) {
        Typeface typeface = cache.get(assetPath);
        if (typeface == null) {
            // If the file cannot be loaded this throws, and nothing is cached.
            typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            cache.put(assetPath, typeface);
        }
        // The styled Typeface itself is not cached.
        return Typeface.create(typeface, style);
    }
}
