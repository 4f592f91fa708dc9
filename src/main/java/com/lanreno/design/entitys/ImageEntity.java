package com.lanreno.design.entitys;

/**
 * One gallery image: its file path and the name of the folder it is in.
 */
public class ImageEntity {
    private String path;
    private String name;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
