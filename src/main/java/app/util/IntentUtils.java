/*
 * Prepares intents that hand a content URI to another app, and turns a file into such a URI
 * through a FileProvider.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public abstract class IntentUtils {
    public static void setUriIntent(Context context, Intent intent, String mimeType, Uri uri, boolean canWrite) {
        // Read permission is always granted and write permission only when canWrite is true. The
        // context argument is not used.
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (canWrite) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }


    public static Uri getFileUri(Context context, File file) {
        // The authority is the package name plus ".fileProvider", so it must match a FileProvider
        // declared for this app with that authority.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
    }

}
