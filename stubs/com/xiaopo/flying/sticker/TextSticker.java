// Stand-in for the com.xiaopo.flying.sticker library (not served by any registry): a small working replacement written from its callers.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

/**
 * Text in a fixed box. resizeText picks the largest text size (up to the max text size) that fits the box.
 * Arrangement (setStroke2): 0 horizontal lines, 2 vertical (one character per line), 1 arched (one line on an arc).
 */
public class TextSticker extends Sticker {
    private static final float ARC = (float) Math.toRadians(120);
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int textColor = Color.BLACK;
    private int alpha = 255;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private float boxW, boxH;
    private float maxTextSize = -1; // -1: only the box limits the size
    private int arrangement;
    private boolean stroke, shadow, dirty = true;
    private float strokeWidth, shadowRadius, shadowDx, shadowDy;
    private int strokeColor, shadowColor;
    private StaticLayout layout;

    public TextSticker(Context context) {
        // default box for text added by hand: 240 x 60 dp (templates set their own box when placed)
        float density = context.getResources().getDisplayMetrics().density;
        boxW = 240 * density;
        boxH = 60 * density;
    }

    /** Sets the box (used when a template places the text); the caller resizes afterwards. */
    void setBox(float width, float height) {
        boxW = width;
        boxH = height;
        dirty = true;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        dirty = true;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        dirty = true;
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        dirty = true;
    }

    /** Letter spacing in em. */
    public void setLetterSpacing(float spacing) {
        paint.setLetterSpacing(spacing);
        dirty = true;
    }

    public void setMaxTextSize(float size) {
        maxTextSize = size;
        dirty = true;
    }

    /** Arrangement: 0 horizontal, 2 vertical (the box turns upright), 1 arched. */
    public void setStroke2(int code) {
        if ((code == 2) != (arrangement == 2)) {
            float w = boxW;
            boxW = boxH;
            boxH = w;
        }
        arrangement = code;
        dirty = true;
    }

    public boolean getIsStroke() {
        return stroke;
    }

    /** Outline drawn under the fill. */
    public void setStroke(boolean on, float width, int color) {
        stroke = on;
        strokeWidth = width;
        strokeColor = color;
    }

    public boolean getIsShadowLayer() {
        return shadow;
    }

    public void setShadowLayer(float radius, float dx, float dy, int color) {
        shadow = true;
        shadowRadius = radius;
        shadowDx = dx;
        shadowDy = dy;
        shadowColor = color;
    }

    public void clearShadowLayer() {
        shadow = false;
    }

    /** Picks the largest text size, up to the max text size, that fits the box; the box keeps its size. */
    public void resizeText() {
        float hi = maxTextSize > 0 ? maxTextSize : Math.max(boxW, boxH);
        if (!fits(hi)) {
            float lo = 1;
            for (int i = 0; i < 14; i++) {
                float mid = (lo + hi) / 2;
                if (fits(mid)) {
                    lo = mid;
                } else {
                    hi = mid;
                }
            }
            fits(lo);
        }
        dirty = false;
    }

    // Sets the size (and for horizontal text builds the layout); tells whether the text fits the box.
    private boolean fits(float size) {
        paint.setTextSize(size);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineH = fm.descent - fm.ascent;
        if (arrangement == 2) {
            List<String> chars = chars();
            float w = 0;
            for (String c : chars) {
                w = Math.max(w, paint.measureText(c));
            }
            float step = lineH + paint.getLetterSpacing() * size;
            return w <= boxW && chars.size() * step - (step - lineH) <= boxH;
        }
        if (arrangement == 1) {
            float r = paint.measureText(oneLine()) / ARC;
            return 2 * r * Math.sin(ARC / 2) + size <= boxW && r * (1 - Math.cos(ARC / 2)) + lineH <= boxH;
        }
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, (int) boxW))
                .setAlignment(alignment).setIncludePad(false).build();
        return layout.getHeight() <= boxH;
    }

    private List<String> chars() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < text.length(); i += Character.charCount(text.codePointAt(i))) {
            String c = new String(Character.toChars(text.codePointAt(i)));
            if (!"\n".equals(c) && !"\r".equals(c)) {
                list.add(c);
            }
        }
        return list;
    }

    private String oneLine() {
        return text.replace('\n', ' ');
    }

    @Override
    public float getWidth() {
        return boxW;
    }

    @Override
    public float getHeight() {
        return boxH;
    }

    @Override
    public Drawable getDrawable() {
        return null;
    }

    @Override
    public void draw(Canvas canvas) {
        if (alpha == 0) {
            return;
        }
        if (dirty) {
            resizeText();
        }
        int count = alpha < 255 ? canvas.saveLayerAlpha(null, alpha) : -1;
        if (stroke) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            applyShadow(true);
            drawText(canvas);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        applyShadow(!stroke);
        drawText(canvas);
        paint.clearShadowLayer();
        if (count >= 0) {
            canvas.restoreToCount(count);
        }
    }

    // The shadow goes on the lowest layer only (the outline when there is one).
    private void applyShadow(boolean on) {
        if (shadow && on) {
            paint.setShadowLayer(Math.max(shadowRadius, 0.5f), shadowDx, shadowDy, shadowColor);
        } else {
            paint.clearShadowLayer();
        }
    }

    private void drawText(Canvas canvas) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineH = fm.descent - fm.ascent;
        if (arrangement == 2) {
            List<String> chars = chars();
            float step = lineH + paint.getLetterSpacing() * paint.getTextSize();
            float total = chars.size() * step - (step - lineH);
            float y = alignment == Layout.Alignment.ALIGN_NORMAL ? 0
                    : alignment == Layout.Alignment.ALIGN_OPPOSITE ? boxH - total : (boxH - total) / 2;
            paint.setTextAlign(Paint.Align.CENTER);
            for (String c : chars) {
                canvas.drawText(c, boxW / 2, y - fm.ascent, paint);
                y += step;
            }
            paint.setTextAlign(Paint.Align.LEFT);
        } else if (arrangement == 1) {
            String line = oneLine();
            float r = Math.max(1, paint.measureText(line) / ARC);
            float top = (boxH - (r * (1 - (float) Math.cos(ARC / 2)) + lineH)) / 2 - fm.ascent;
            float sweep = (float) Math.toDegrees(ARC);
            Path path = new Path();
            path.addArc(new RectF(boxW / 2 - r, top, boxW / 2 + r, top + 2 * r), 270 - sweep / 2, sweep);
            canvas.drawTextOnPath(line, path, 0, 0, paint);
        } else {
            canvas.save();
            canvas.translate(0, (boxH - layout.getHeight()) / 2);
            layout.draw(canvas);
            canvas.restore();
        }
    }
}
