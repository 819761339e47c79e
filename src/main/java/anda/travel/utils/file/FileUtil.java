package anda.travel.utils.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

/**
 * Text files.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * Writes the text as UTF-8, replacing the file and creating its folders.
     *
     * @return false when the file could not be written
     */
    public static boolean writeFile(String filePath, String content) {
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        Writer writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(file, false), Charset.forName("UTF-8"));
            writer.write(content == null ? "" : content);
            writer.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * @return true when the file is gone afterwards
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        return !file.exists() || file.delete();
    }
}
