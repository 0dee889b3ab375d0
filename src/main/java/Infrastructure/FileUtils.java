package Infrastructure;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Finds the file behind a picked or captured image.
 */
public class FileUtils {

    /**
     * A file Uri gives its path; a content Uri gives the MediaStore DATA column of its row, or null
     * when the resolver has no such row.
     */
    public static File getFile(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new File(cursor.getString(cursor.getColumnIndex(filePathColumn[0])));
        } finally {
            cursor.close();
        }
    }
}
