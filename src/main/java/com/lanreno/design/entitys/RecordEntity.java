package com.lanreno.design.entitys;

/**
 * A saved export (a row of the records table): name, creation time in milliseconds, the JPG
 * path, the PNG path and the PDF path ("" when no PDF was made). The id is the row key.
 */
public class RecordEntity {
    private long id;
    private String name;
    private long createTime;
    private String path;
    private String pngPath;
    private String pdfPath;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPngPath() {
        return pngPath;
    }

    public void setPngPath(String pngPath) {
        this.pngPath = pngPath;
    }

    public String getPdfPath() {
        return pdfPath;
    }

    public void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }
}
