/*
 * Shrinks a video on a background thread to half its width and height and a quarter of its bitrate
 * with VideoProcessor. The output goes to a newly reserved file in the cache movie folder, and
 * CallBack receives the output path, or the input path on failure. getFileFromContentUri
 * separately turns a content URI into the file path stored in MediaStore's DATA column.
 */
package com.lanvonia.xmstmemployee.core.uploadfile;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.hw.videoprocessor.VideoProcessor;

import java.io.File;
import java.io.IOException;

public class VideoCompressUtils {
    static final String TAG = "VideoCompressUtils";
    /**
     * Shared by every call and used only for the timing log.
     */
    private static long start;
    private static long end;

    interface CallBack {
        void handleUrl(String path);

        void handleProgress(int progress);
    }

    public static void compressVideo(Context context, String videoPath, CallBack callBack) {

        File outputDir = getTempMovieDir(context);
        // The loop tries scale_video.mp4, then scale_video1.mp4, scale_video2.mp4 and so on until
        // reserve creates a new file, so each call gets its own output name. This runs on the
        // caller's thread before the worker starts.
        File file = new File(outputDir, "scale_video" + ".mp4");
        int i = 0;
        while (!reserve(file)) {
            i++;
            file = new File(outputDir, "scale_video" + i + ".mp4");
        }
        final String output = file.getAbsolutePath();

        // Metadata reading, transcoding and the callback all run on this new thread.
        new Thread(() -> {
            boolean success = false;
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(videoPath);
                // A missing metadata key makes parseInt throw, and the original video is handed
                // on instead. For example, 1920x1080 at 8000000 becomes 960x540 at 2000000.
                int width = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                int height = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                int bitrate = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                // 输出宽高减半，码率降为原来的 1/4
                int outWidth = width / 2;
                int outHeight = height / 2;
                int outBitrate = bitrate / 4;

                start = System.currentTimeMillis();
                VideoProcessor.processor(context)
                        .input(videoPath)
                        .output(output)
                        .outHeight(outHeight)
                        .outWidth(outWidth)
                        .bitrate(outBitrate)
                        .progressListener(progress -> Log.e(TAG, (progress * 100) + "%"))
                        .process();
                success = true;
            } catch (Exception t) {
                t.printStackTrace();
            } finally {
                try {
                    // The retriever is released whether or not processing succeeded.
                    mmr.release();
                } catch (Exception ignored) {
                }
            }
            // handleUrl is called on the worker thread: with the compressed file, or with the
            // original video when compression fails.
            if (success) {
                end = System.currentTimeMillis();
                Log.e("aaa", "压缩耗时：" + (end - start) / 1000 + "秒");
                Log.e("aaa", "视频压缩后大小：" + (new File(output).length() / 1024 / 1024) + "MB");
                Log.e("aaa", "视频大小：" + (new File(videoPath).length() / 1024 / 1024) + "MB");
                callBack.handleUrl(output);
            } else {
                callBack.handleUrl(videoPath);
            }
        }).start();
    }


    /**
     * createNewFile returns false when the name is taken. If it throws, the name counts as
     * reserved only when no file exists there, which also ends the loop in compressVideo.
     */
    private static boolean reserve(File file) {
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return !file.exists();
        }
    }

    private static File getTempMovieDir(Context context) {
        // The mkdirs result is ignored, so an already existing folder is fine.
        File dir = new File(context.getCacheDir(), "movie");
        dir.mkdirs();
        return dir;
    }

    public static String getFileFromContentUri(Context context, Uri contentUri) {
        // Returns null for a null URI, and an empty string when the query gives no cursor.
        if (contentUri == null) {
            return null;
        }
        String[] filePathColumn = { MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME };
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(contentUri, filePathColumn, null,
                null, null);
        if (cursor == null) {
            return "";
        }

        // An empty cursor or a missing DATA column makes getString throw; the catch then falls
        // through to return an empty string, and the cursor is closed either way.
        cursor.moveToFirst();
        try {
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            return cursor.getString(columnIndex);
        } catch (Exception e) {
        } finally {
            cursor.close();
        }
        return "";
    }
}
