/*
 * Stand-in for the maker's AKS crypto library, which no registry serves: only the members the SDK
 * calls.
 */
package com.wangyin.aks.security.api.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FileUtil {

    private FileUtil() {
        throw new AssertionError();
    }

    public static byte[] readFile(String path) throws IOException {
        return Files.readAllBytes(Paths.get(path));
    }
}
