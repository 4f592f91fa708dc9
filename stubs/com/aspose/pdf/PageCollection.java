// Stand-in for the Aspose.PDF library (commercial, not served): a small replacement that hands on to PDFBox.
package com.aspose.pdf;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a {@link Document}, in the order they were added.
 */
public class PageCollection {
    final List<Page> list = new ArrayList<Page>();

    /**
     * Appends a new A4 page and returns it.
     */
    public Page add() {
        Page page = new Page();
        list.add(page);
        return page;
    }
}
