package com.soldevel.bluetooth.library.utils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

public class FileUtil {

    public static boolean checkFile(String path) {
        File file = getFileByPath(path);
        return file != null && file.isFile() && file.canRead();
    }

    /**
     * Length in bytes, 0 when the file does not exist.
     */
    public static int getFileLength(String path) {
        File file = getFileByPath(path);
        return file == null ? 0 : (int) file.length();
    }

    public static File getFileByPath(String path) {
        return StringUtils.isBlank(path) ? null : new File(path);
    }

    /**
     * The firmware image to upload.
     */
    public static File getUploadFile(String path) {
        return getFileByPath(path);
    }

    /**
     * Up to length bytes of file from offset; shorter at the end of the file, empty when unreadable.
     */
    public static byte[] getBlock(File file, int offset, int length) {
        if (file == null || offset < 0 || length <= 0) {
            return new byte[0];
        }
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] block = new byte[(int) Math.max(0, Math.min(length, in.length() - offset))];
            in.seek(offset);
            in.readFully(block);
            return block;
        } catch (IOException e) {
            BluetoothLog.e(e);
            return new byte[0];
        }
    }
}
