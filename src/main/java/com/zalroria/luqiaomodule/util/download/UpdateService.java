/*
 * Runs at most one download at a time on a background thread. onStartCommand checks the action and
 * url and sets isDownloading; the thread downloads, clears the flag, installs on success and stops
 * the service. The file is named after the URL's last path segment.
 */
package com.zalroria.luqiaomodule.util.download;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.zalroria.luqiaomodule.interfaces.BaseConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 安装包下载服务: started with action ACTION_START_DOWNLOAD and the apk address in the "url" extra,
 * it downloads the file into the app's external files directory (Download) and then opens the
 * system installer for it. The service stops itself when the download ends or fails.
 * On Android 7+ the file is handed to the installer through the FileProvider with authority
 * "<package name>.fileprovider", which must cover that directory.
 */
public class UpdateService extends Service implements BaseConstant {
    private static final String TAG = "UpdateService";
    /** 下载地址 */
    public static final String EXTRA_URL = "url";
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private final OkHttpClient okHttpClient = new OkHttpClient();
    /**
     * Volatile because the main thread sets it and the download thread clears it; start requests
     * that arrive while it is true are ignored.
     */
    private volatile boolean isDownloading;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        if (intent != null && ACTION_START_DOWNLOAD.equals(intent.getAction()) && !isDownloading) {
            final String url = intent.getStringExtra(EXTRA_URL);
            if (url == null || url.isEmpty()) {
                // stopSelf(startId) stops the service only if no later start request has arrived.
                stopSelf(startId);
                return START_NOT_STICKY;
            }
            isDownloading = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    File apk = download(url);
                    // The flag is cleared before install, so a new start request can be accepted
                    // while the installer is showing.
                    isDownloading = false;
                    if (apk != null) {
                        install(apk);
                    }
                    // stopSelf() without an id stops the service regardless of later start
                    // requests.
                    stopSelf();
                }
            }, TAG).start();
        }
        return START_NOT_STICKY;
    }

    /**
     * @return the downloaded file, or null when the download failed
     */
    private File download(String url) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            // getExternalFilesDir returns null when shared storage is unavailable, so the internal
            // files directory is used instead.
            dir = getFilesDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "download: cannot create " + dir);
            return null;
        }
        // Example: a path /files/app-release.apk saves as app-release.apk, and a URL with no path
        // saves as update.apk; an existing file with the same name is overwritten.
        String fileName = Uri.parse(url).getLastPathSegment();
        if (fileName == null || fileName.isEmpty()) {
            fileName = "update.apk";
        }
        File file = new File(dir, fileName);
        Request request = new Request.Builder().url(url).build();
        Response response = null;
        try {
            response = okHttpClient.newCall(request).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                Log.e(TAG, "download failed: HTTP " + response.code() + " " + url);
                return null;
            }
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                out.flush();
            } finally {
                out.close();
            }
            Log.i(TAG, "downloaded " + url + " to " + file.getAbsolutePath());
            return file;
        } catch (IOException e) {
            Log.e(TAG, "download failed: " + url, e);
            // The partial file is deleted, so a failed download leaves nothing behind to install.
            file.delete();
            return null;
        } finally {
            if (response != null) {
                // Closing the response releases its connection on every path, including the early
                // return on an HTTP failure.
                response.close();
            }
        }
    }

    /**
     * 打开系统安装界面
     */
    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because a Service has no task of its own to start the activity in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, APK_MIME_TYPE);
        startActivity(intent);
    }
}
