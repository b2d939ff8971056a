/*
 * Binary size constants in bytes, each 1024 times the one before; instantiation throws.
 */
package com.zalroria.utilsmodule.util;

public class SizeUtils {
    public static final long KB_2_BYTE = 1024;
    public static final long MB_2_BYTE = 1024 * KB_2_BYTE;
    public static final long GB_2_BYTE = 1024 * MB_2_BYTE;

    private SizeUtils() {
        throw new AssertionError();
    }
}
