/*
 * Renders a PrintDocumentAdapter straight into a file. onLayout runs first, and only when layout
 * finishes is the file opened and onWrite asked for all pages. The descriptor opened in the layout
 * callback is shared with the write callback, which closes it whether the write finishes, fails or
 * is cancelled. No result goes back to the caller of layoutAndWrite.
 */
package android.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

/**
 * Runs a PrintDocumentAdapter's layout and write steps into a file without the print dialog. It
 * lives in android.print because the result callbacks' constructors are package-private.
 */
public class PdfWriteHelper {

    public static void layoutAndWrite(final PrintDocumentAdapter adapter, PrintAttributes attributes, final File file) {
        // Null is passed for the old attributes, the cancellation signal and the extras.
        // onLayoutFailed and onLayoutCancelled are not overridden, so the file is opened only
        // after a finished layout.
        adapter.onLayout(null, attributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                final ParcelFileDescriptor descriptor;
                try {
                    // CREATE together with TRUNCATE gives an empty file every time, clearing any
                    // earlier content. An IOException is printed and ends the call with nothing
                    // written.
                    descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE
                            | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_READ_WRITE);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                // The CancellationSignal is created inline and not kept, so nothing here can
                // cancel the write.
                adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(),
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                close(descriptor);
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                close(descriptor);
                            }

                            @Override
                            public void onWriteCancelled() {
                                close(descriptor);
                            }
                        });
            }
        }, null);
    }

    /**
     * Each of the three write outcomes closes the descriptor the same way; a failure to close is
     * printed and swallowed.
     */
    static void close(ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
