/*
 * Describes one trademark template: its size, a background given by name, and lists of image and
 * text placements. TrademarkAdapter reads a background that starts with "#" as a color, and uses
 * the first image entry and the first two text entries.
 */
package com.lanreno.design.entitys;

import java.io.Serializable;
import java.util.List;

public class TrademarkEntity implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as later field changes
     * stay compatible.
     */
    private static final long serialVersionUID = 4392658638228501L;

    private int width;
    private int height;
    private String background_res_name;
    private List<ImageCoordinateEntity> image_list;
    private List<TextCoordinateEntity> text_list;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getBackground_res_name() {
        return background_res_name;
    }

    public void setBackground_res_name(String background_res_name) {
        this.background_res_name = background_res_name;
    }

    public List<ImageCoordinateEntity> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<ImageCoordinateEntity> image_list) {
        this.image_list = image_list;
    }

    public List<TextCoordinateEntity> getText_list() {
        return text_list;
    }

    public void setText_list(List<TextCoordinateEntity> text_list) {
        this.text_list = text_list;
    }
}
