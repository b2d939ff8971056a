package com.zalroria.utilsmodule.util;

import com.zalroria.utilsmodule.entity.PatchResult;

public class PatchUtils {

    /**
     * 合并
     * @param oldApk            老的apk
     * @param newApk            生成的新的apk
     * @param patchPath         差分包的路径
     */
    public static native PatchResult patch(String oldApk, String newApk, String patchPath);
}
