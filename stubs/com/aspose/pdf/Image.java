// Stand-in for the Aspose.PDF library (commercial, not served): a small replacement that hands on to PDFBox.
package com.aspose.pdf;

import java.io.InputStream;

/**
 * An image paragraph. The stream is read (and closed) when the document is saved.
 */
public class Image {
    private InputStream imageStream;

    public void setImageStream(InputStream stream) {
        this.imageStream = stream;
    }

    InputStream getImageStream() {
        return imageStream;
    }
}
