// Stand-in for the Aspose.PDF library (commercial, not served): a small replacement that hands on to PDFBox.
package com.aspose.pdf;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A PDF document built page by page. Nothing is written until {@link #save(String)}, which reads
 * the image streams, writes the file with PDFBox and closes the streams.
 */
public class Document {
    private final PageCollection pages = new PageCollection();

    public PageCollection getPages() {
        return pages;
    }

    /**
     * Writes the PDF: one page per added page, each image scaled to fit its page and centred.
     * Failures are thrown unchecked.
     */
    public void save(String path) {
        try (PDDocument pdf = new PDDocument()) {
            for (Page page : pages.list) {
                PDRectangle box = new PDRectangle((float) page.width, (float) page.height);
                PDPage pdPage = new PDPage(box);
                pdf.addPage(pdPage);
                try (PDPageContentStream content = new PDPageContentStream(pdf, pdPage)) {
                    int n = 0;
                    for (Image image : page.getParagraphs().list) {
                        byte[] bytes = readAll(image.getImageStream());
                        PDImageXObject xImage = PDImageXObject.createFromByteArray(pdf, bytes, "image" + n++);
                        float scale = Math.min(box.getWidth() / xImage.getWidth(), box.getHeight() / xImage.getHeight());
                        float w = xImage.getWidth() * scale;
                        float h = xImage.getHeight() * scale;
                        content.drawImage(xImage, (box.getWidth() - w) / 2, (box.getHeight() - h) / 2, w, h);
                    }
                }
            }
            pdf.save(path);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
