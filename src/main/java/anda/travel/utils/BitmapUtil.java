package anda.travel.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap files.
 */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * Writes the bitmap as a JPEG file of that name in the app's cache folder.
     *
     * @return the file, or null when it could not be written
     */
    public static File saveBitmap(Bitmap bitmap, String fileName) {
        File file = new File(Utils.getContext().getCacheDir(), fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
            out.flush();
            return file;
        } catch (IOException e) {
            Logger.errorThrowable(e);
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
