/*
 * Static byte helpers. readFile drains an InputStream into a byte array through a 1024-byte buffer
 * and closes the stream in a finally block, so the stream is closed whether reading succeeds or
 * throws.
 */
package com.obtetix.open.support.util;

import com.obtetix.open.support.constant.Constants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * Throwing here also stops reflective creation of this static-only class.
     */
    private FileUtils() {
        throw new AssertionError();
    }

    /**
     * Reads the stream to its end and closes it.
     */
    public static byte[] readFile(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(Constants.INIT_SIZE);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
