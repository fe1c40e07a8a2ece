/*
 * Wraps one fixed PrintAttributes and hands each adapter, together with those attributes and the
 * target file, to PdfWriteHelper.layoutAndWrite.
 */
package pdf;

import android.print.PdfWriteHelper;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;

import java.io.File;

/**
 * Prints a document adapter (e.g. a WebView's) into a PDF file with fixed print attributes.
 */
public class PdfPrinter {

    private final PrintAttributes attributes;

    public PdfPrinter(PrintAttributes attributes) {
        this.attributes = attributes;
    }

    public void printToPdf(PrintDocumentAdapter adapter, File dir, String fileName) {
        // The output file is fileName inside dir: dir /x with fileName a.pdf gives /x/a.pdf.
        PdfWriteHelper.layoutAndWrite(adapter, attributes, new File(dir, fileName));
    }
}
