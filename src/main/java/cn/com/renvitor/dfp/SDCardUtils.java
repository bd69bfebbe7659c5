/*
 * Reads and overwrites small UTF-8 text files under the shared storage root and reports their
 * modification times. No method throws on I/O failure. Reads give null and writes give 0. saveFile
 * returns the same timestamp getLastModified would report, so a caller can record it and later
 * compare to tell whether the file was changed.
 */
package cn.com.renvitor.dfp;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Small text files kept on shared storage (dirPath under the storage root), so a device token
 * outlives a reinstall.
 */
class SDCardUtils {

    private static File file(String fileName, String dirPath) {
        // The path is relative to the storage root. dirPath "a/b" with fileName "t" resolves to
        // root/a/b/t.
        return new File(Environment.getExternalStorageDirectory(), dirPath + "/" + fileName);
    }

    /**
     * The file's text, or null when it cannot be read.
     */
    static String readFile(String fileName, String dirPath) {
        File f = file(fileName, dirPath);
        // A missing path, or one that is a directory, gives null.
        if (!f.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(f)) {
            byte[] data = new byte[(int) f.length()];
            int read = 0;
            // read may return fewer bytes than asked, so the loop continues until the buffer is
            // full. It stops early at end of stream if the file shrank after its length was taken.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Only the bytes actually read are decoded.
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Modification time of the file in milliseconds, 0 when it does not exist.
     */
    static long getLastModified(String fileName, String dirPath) {
        return file(fileName, dirPath).lastModified();
    }

    /**
     * Writes content over the file and returns its new modification time, or 0 when it could not
     * be written.
     */
    static long saveFile(String content, String fileName, String dirPath) {
        File f = file(fileName, dirPath);
        File dir = f.getParentFile();
        // Missing parent directories are created. Failing to create them is reported as 0, the
        // same as a failed write.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return 0;
        }
        // Opening the stream truncates any existing content, so the file holds only the new text.
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return 0;
        }
        // The stream is closed before this runs, so the returned time reflects the finished write.
        return f.lastModified();
    }
}
