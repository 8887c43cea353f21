/*
 * Opens PDF documents for Android's PdfRenderer. getPdfRenderer turns a file into a renderer and
 * returns null when opening fails. getSeekableFileDescriptor resolves a path string to a read-only
 * ParcelFileDescriptor: it tries an existing file first, then the cache directory for relative
 * paths, then the content resolver with a file URI for absolute ones.
 */
package com.eltadex.nurse.widget.pdf;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.eltadex.nurse.utils.KLog;

import java.io.File;
import java.io.IOException;
import java.net.URI;

public class PdfHelp {

    /**
     * Returns null instead of throwing when the file cannot be opened or parsed. On success the
     * descriptor stays open, because the renderer reads from it.
     */
    public static PdfRenderer getPdfRenderer(File pdfFile) {
        PdfRenderer pdfRenderer;
        ParcelFileDescriptor fd = null;
        try {
            fd = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
            pdfRenderer = new PdfRenderer(fd);
        } catch (IOException e) {
            KLog.logExc(e);
            // fd is non-null here only when open succeeded and the PdfRenderer constructor then
            // threw, so it is closed here to avoid leaking it.
            if (fd != null) {
                try {
                    fd.close();
                } catch (IOException closeExc) {
                    KLog.logExc(closeExc);
                }
            }
            pdfRenderer = null;
        }
        return pdfRenderer;
    }

    protected static ParcelFileDescriptor getSeekableFileDescriptor(Context context, String pdfUrl) throws IOException {
        File fileTmp = new File(pdfUrl);
        if (fileTmp.exists())
            return ParcelFileDescriptor.open(fileTmp, ParcelFileDescriptor.MODE_READ_ONLY);
        ParcelFileDescriptor fileDescriptor;
        if (!pdfUrl.startsWith("/")) {
            // Relative paths are resolved against the cache directory
            File temp = new File(context.getCacheDir(), pdfUrl);
            fileDescriptor = ParcelFileDescriptor.open(temp, ParcelFileDescriptor.MODE_READ_ONLY);
        } else {
            URI uri = URI.create(String.format("file://%s", pdfUrl));
            fileDescriptor = context.getContentResolver().openFileDescriptor(Uri.parse(uri.toString()), "r");
        }

        return fileDescriptor;
    }
}
