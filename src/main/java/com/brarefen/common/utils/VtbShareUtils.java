/*
 * Shares one file through a system chooser. The path becomes a FileProvider content URI, the MIME
 * type is guessed from the extension, and the receiving app gets read access to the URI.
 */
package com.brarefen.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.brarefen.common.R;

import java.io.File;
import java.util.Locale;

public class VtbShareUtils {

    /** Offers the file to other apps (chooser) through the FileProvider of the given authority. */
    public static void shareFile(Context context, String authority, String filePath) {
        File file = new File(filePath);
        // FileProvider throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        Uri uri = FileProvider.getUriForFile(context, authority, file);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type == null ? "*/*" : type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.common_share)));
    }
}
