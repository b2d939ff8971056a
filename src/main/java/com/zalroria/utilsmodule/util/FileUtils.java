package com.zalroria.utilsmodule.util;

import java.io.File;

public class FileUtils {

    private FileUtils() {
        throw new AssertionError();
    }

    public static boolean isFolderExist(String directoryPath) {
        if (StringUtils.isEmpty(directoryPath)) {
            return false;
        }
        File dir = new File(directoryPath);
        return dir.exists() && dir.isDirectory();
    }

    /**
     * Creates the folder and any missing parents.
     *
     * @return true if the folder exists afterwards
     */
    public static boolean makeFolders(String directoryPath) {
        if (StringUtils.isEmpty(directoryPath)) {
            return false;
        }
        File folder = new File(directoryPath);
        return (folder.exists() && folder.isDirectory()) || folder.mkdirs();
    }
}
