/*
 * Null-safe blank checks, where a string of only whitespace counts as blank.
 */
package com.obtetix.open.support.util;

/**
 * 字符串工具类
 */
public class StringUtils {

    private StringUtils() {
        throw new AssertionError();
    }

    /**
     * null, "" or whitespace only
     */
    public static boolean isBlank(String str) {
        // trim strips only characters up to U+0020, so a string holding just a no-break space is
        // not blank.
        return str == null || str.trim().isEmpty();
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }
}
