package com.lanreno.design.entitys;

import java.util.List;

/**
 * One gallery folder: its name, its images, their count and the path of the cover image.
 */
public class ImageFileEntity {
    private String name;
    private List<ImageEntity> list;
    private int size;
    private String path;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ImageEntity> getList() {
        return list;
    }

    public void setList(List<ImageEntity> list) {
        this.list = list;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
