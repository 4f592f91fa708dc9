// Stand-in for the Aspose.PDF library (commercial, not served): a small replacement that hands on to PDFBox.
package com.aspose.pdf;

/**
 * One page: its size in points (A4 unless set) and the images drawn on it.
 */
public class Page {
    double width = 595;
    double height = 842;
    private final Paragraphs paragraphs = new Paragraphs();

    public void setPageSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public Paragraphs getParagraphs() {
        return paragraphs;
    }
}
