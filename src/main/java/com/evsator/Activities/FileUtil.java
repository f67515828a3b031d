/*
 * Turns an attachment pick into a local file path for the registration forms, and supplies small
 * string and date helpers. pick shows a chooser that starts either the camera or the system
 * document picker, tagged with request code CAMERA or GALLERY. The calling activity's
 * onActivityResult passes the outcome to result. For a document, result copies the content into
 * the cache directory through getPath. For a photo, it writes the returned thumbnail bitmap as a
 * JPEG in the files directory. getFileName, stamp and isActive keep no state; they derive a
 * display name, a formatted current time, and whether a yyyy-MM-dd date lies in the future.
 */
package com.evsator.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.appcompat.app.AlertDialog;

import com.evsator.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Local file path of a picked document (content:// Uris are copied into the cache dir).
public class FileUtil {
    /**
     * Request codes for startActivityForResult. result treats any code other than GALLERY as a
     * camera result.
     */
    static final int CAMERA = 1, GALLERY = 2;

    public static String getPath(Context context, Uri uri) throws IOException {
        if (!"content".equals(uri.getScheme())) return uri.getPath();
        String name = "document";
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            // The provider's display name is used when the cursor has a first row with a non-null
            // value; otherwise "document" stays. File.getName keeps only the last segment, so
            // "a/b.pdf" becomes "b.pdf" and the copy stays directly inside the cache directory.
            if (c != null && c.moveToFirst() && c.getString(0) != null) name = new File(c.getString(0)).getName();
        }
        // Rejecting "." and ".." stops the target from resolving to the cache directory itself or
        // its parent. An earlier copy with the same display name is overwritten.
        if (name.isEmpty() || name.equals(".") || name.equals("..")) name = "document";
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            // Copies in 8192-byte chunks until read returns -1 at end of stream.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return file.getPath();
    }

    // the forms' "Attach Document" chooser; the result goes to result()
    static void pick(final Activity a) {
        // "Cancel" (index 2) matches neither branch, so it only closes the dialog. Whatever the
        // user picks comes back through the activity's onActivityResult, not here.
        new AlertDialog.Builder(a).setTitle(R.string.attach_document)
                .setItems(new CharSequence[]{"Take Photo", "Choose from Gallery", "Cancel"}, (d, i) -> {
                    // Without EXTRA_OUTPUT the camera returns only a small Bitmap in the "data"
                    // extra, and result reads that extra.
                    if (i == 0) a.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA);
                    if (i == 1) a.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT)
                            .addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), GALLERY);
                }).show();
    }

    /**
     * Callers invoke this only after RESULT_OK. A GALLERY result is copied by getPath; any other
     * code is handled as a camera thumbnail.
     */
    static String result(Activity a, int requestCode, Intent data) throws IOException {
        if (requestCode == GALLERY) return getPath(a, data.getData());
        // The name is fourteen digits (year, month, day, 24-hour hour, minute, second) plus
        // ".jpeg", so two captures within the same second share one file.
        File file = new File(a.getFilesDir(), stamp("yyyyMMddHHmmss") + ".jpeg");
        try (OutputStream out = new FileOutputStream(file)) {
            ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file.getPath();
    }

    static String getFileName(String path) {
        // Returns the text after the last '/'. With no slash, lastIndexOf gives -1 and the whole
        // string comes back: "/x/cache/report.pdf" gives "report.pdf", and "-" stays "-".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    static String stamp(String pattern) {
        // An English locale keeps the digits and field text the same whatever the device locale
        // is.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }

    static boolean isActive(String date) {
        try {
            // A yyyy-MM-dd date parses to midnight at the start of that day. The result is
            // therefore false from the start of the named day onward, and also for null or
            // unparseable input, which the catch turns into false.
            return date != null && new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date).after(new Date());
        } catch (Exception e) {
            return false;
        }
    }
}
