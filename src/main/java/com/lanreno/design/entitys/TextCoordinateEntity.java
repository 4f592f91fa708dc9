package com.lanreno.design.entitys;

import java.io.Serializable;

/**
 * One text placement of a logo template. Field names are the JSON keys, so Gson fills them
 * directly; text_color is a "#AARRGGBB" string.
 */
public class TextCoordinateEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String text;
    private String text_color;
    private float text_size;
    private float char_spacing;
    private String font_name;
    private float left;
    private float top;
    private float width;
    private float height;
    private int alpha;
    private float rotation;
    private float scale_x;
    private float scale_y;

    public String getText() {
        return text;
    }

    public String getText_color() {
        return text_color;
    }

    public float getText_size() {
        return text_size;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
