// Stand-in for the Aspose.PDF library (commercial, not served): a small replacement that hands on to PDFBox.
package com.aspose.pdf;

import java.util.ArrayList;
import java.util.List;

/**
 * The content of a {@link Page}; here only images.
 */
public class Paragraphs {
    final List<Image> list = new ArrayList<Image>();

    public void add(Image image) {
        list.add(image);
    }
}
