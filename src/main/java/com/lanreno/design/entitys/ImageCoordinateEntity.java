package com.lanreno.design.entitys;

import java.io.Serializable;

/**
 * One image placement of a logo template. Field names are the JSON keys, so Gson fills them
 * directly; positions and sizes are in template canvas units.
 */
public class ImageCoordinateEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A drawable name, or an assets path when the template comes from the assets folder.
     */
    private String resource_name;
    private float left;
    private float top;
    private float width;
    private float height;
    private int alpha;
    private float rotation;
    private float scale_x;
    private float scale_y;

    public String getResource_name() {
        return resource_name;
    }

    public void setResource_name(String resource_name) {
        this.resource_name = resource_name;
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
