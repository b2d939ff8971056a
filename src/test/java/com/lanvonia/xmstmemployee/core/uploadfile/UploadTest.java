/*
 * Tests the upload path for education activity files and the image widget, against the server
 * started once for the class. Before each test a fresh 80x60 PNG is written and named in
 * museum.pickImage, so the image picker returns it. Tests reach TeachUploadFileActivity through
 * TeachTest.teachList and the detail screen, tap an add tile, wait for the pick, compression and
 * upload, then read the grid's BaseUploadVo items. An upload counts as done when progressStatus
 * reaches 100 and its URL answers HTTP 200, and saving is checked by reading the activity's files
 * back from TeachActivityRepository.
 */
package com.lanvonia.xmstmemployee.core.uploadfile;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.google.gson.Gson;
import com.lanvonia.xmstmemployee.AppDriver;
import com.lanvonia.xmstmemployee.core.teachActivity.TeachTest;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachRecordVo;
import com.lanvonia.xmstmemployee.core.teachActivity.repository.TeachActivityRepository;
import com.lanvonia.xmstmemployee.core.teachActivity.view.TeachDetailActivity;
import com.lanvonia.xmstmemployee.core.teachActivity.view.TeachUploadFileActivity;
import com.lanvonia.xmstmemployee.core.uploadfile.adpter.BaseUploadAdapter;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.BaseUploadVo;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.ObsAkVo;
import com.lanvonia.xmstmemployee.core.uploadfile.repository.FileRepository;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;
import com.lanvonia.xmstmemployee.core.workbench.view.VideoPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mp4parser.boxes.iso14496.part12.FileTypeBox;
import org.mp4parser.boxes.iso14496.part12.MovieBox;
import org.mp4parser.boxes.iso14496.part12.MovieHeaderBox;
import org.mp4parser.boxes.iso14496.part12.TrackBox;
import org.mp4parser.boxes.iso14496.part12.TrackHeaderBox;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** Editing an activity's photos and video (pick, compress, upload to storage, save), the image widget and its credential rule. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    private AppDriver d;

    @Before
    public void loggedOut() throws Exception {
        UserInfo.getInstance().logOut();
        // Each test gets its own temporary PNG as the image the picker hands back.
        File photo = File.createTempFile("pick", ".png");
        ImageIO.write(new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "png", photo);
        System.setProperty("museum.pickImage", photo.getPath());
    }

    @After
    public void close() {
        if (d != null) d.close();
    }

    /** The edit screen of a running activity with no files yet, reached from its detail. */
    private void openEdit(String activityId) {
        // Reuses the admin login and the list screen from TeachTest.
        d = TeachTest.teachList();
        TeachRecordVo record = new Gson().fromJson("{\"activityId\":\"" + activityId + "\"}", TeachRecordVo.class);
        d.start(new Intent(d.app(), TeachDetailActivity.class).putExtra("TeachRecordVo", record)).waitFor(300);
        // The detail screen's edit button opens the upload screen.
        d.click("tv_operate_edit").waitFor(300);
        assertEquals(TeachUploadFileActivity.class, d.current().getClass());
    }

    /** Taps the add tile, lets the picker, Luban and the upload run, and returns the photo grid's items. */
    private List<BaseUploadVo> pickAndUpload() throws Exception {
        d.click("iv_pic");
        return uploaded("rv_photo");
    }

    /** Lets the picker, the compression and the upload run, and returns the items of grid listId. */
    @SuppressWarnings("unchecked")
    private List<BaseUploadVo> uploaded(String listId) throws Exception {
        // Ten rounds of a real 200 ms sleep plus 100 ms of driver time, about 3 s in all; the real
        // sleep matters because the upload runs off the main thread.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(200);
            d.waitFor(100);
        }
        // Reads the adapter's list itself, and the tests take its last item as the one just added.
        return ((BaseUploadAdapter) ((RecyclerView) d.find(listId)).getAdapter()).getItemList();
    }

    /** A two-second 640x360 MP4 (its header boxes and 64 KB of media data). */
    private static File clip() throws Exception {
        // Built with mp4parser boxes: ftyp, then moov holding mvhd with timescale 1000 and
        // duration 2000, so 2000 / 1000 = 2 s, and one trak whose tkhd is 640x360.
        File video = File.createTempFile("clip", ".mp4");
        try (java.nio.channels.FileChannel out = new java.io.FileOutputStream(video).getChannel()) {
            new FileTypeBox("isom", 0, java.util.Arrays.asList("isom", "mp41")).getBox(out);
            MovieBox moov = new MovieBox();
            MovieHeaderBox mvhd = new MovieHeaderBox();
            mvhd.setTimescale(1000);
            mvhd.setDuration(2000);
            mvhd.setCreationTime(new java.util.Date());
            mvhd.setModificationTime(new java.util.Date());
            moov.addBox(mvhd);
            TrackBox trak = new TrackBox();
            TrackHeaderBox tkhd = new TrackHeaderBox();
            tkhd.setWidth(640);
            tkhd.setHeight(360);
            tkhd.setCreationTime(new java.util.Date());
            tkhd.setModificationTime(new java.util.Date());
            trak.addBox(tkhd);
            moov.addBox(trak);
            moov.getBox(out);
            // The size field 8 + 65536 covers the box's own 8-byte header (size and type) plus
            // 65536 zero bytes of data.
            java.nio.ByteBuffer mdat = java.nio.ByteBuffer.allocate(8 + 65536).putInt(8 + 65536).put("mdat".getBytes());
            // After the puts the position is 8; without the rewind, write would send only the
            // zeros and drop the header.
            mdat.rewind();
            out.write(mdat);
        }
        return video;
    }

    private static int get(String url) throws Exception {
        // Only the status code is read, and 200 shows that the file is in storage.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        return c.getResponseCode();
    }

    @Test
    public void pickedPhotosAndAVideoGoToStorageAndAreSavedWithTheActivity() throws Exception {
        openEdit("ta6");
        List<BaseUploadVo> items = pickAndUpload();
        BaseUploadVo photo = items.get(items.size() - 1);
        assertEquals(100, photo.progressStatus);
        // Photos are stored under the employee image path.
        assertTrue(photo.path, photo.path.contains("/museum-files/employee/image/"));
        assertEquals(200, get(photo.path));
        // the video: picked from the gallery, compressed, uploaded, and it plays from storage
        d.offerVideo(clip()).clickIn("rv_video", 0, "iv_pic");
        List<BaseUploadVo> videos = uploaded("rv_video");
        BaseUploadVo video = videos.get(videos.size() - 1);
        assertEquals(100, video.progressStatus);
        assertTrue(video.path, video.path.contains("/museum-files/employee/video/"));
        assertEquals(200, get(video.path));
        // Tapping a tile that already holds an uploaded video plays it instead of adding another.
        d.clickIn("rv_video", videos.size() - 1, "iv_pic");
        assertEquals(VideoPlayerActivity.class, d.current().getClass());
        d.back();
        d.click("lin_bottom");
        Thread.sleep(700); // the save button takes the last tap of each half second
        d.waitFor(300);
        assertEquals("保存成功！", d.latestToast());
        assertEquals(TeachDetailActivity.class, d.current().getClass());
        // the activity now holds the photo
        d.start(new Intent(d.app(), TeachDetailActivity.class).putExtra("TeachRecordVo",
                new Gson().fromJson("{\"activityId\":\"ta6\"}", TeachRecordVo.class))).waitFor(300);
        // Reads the saved detail straight from the repository; blockingFirst waits for its first
        // value.
        List<BaseUploadVo> files = TeachActivityRepository.getInstance().getDetail().blockingFirst().activityFiles;
        assertEquals(2, files.size());
        assertEquals(video.path, files.get(0).path); // videos first
        assertEquals(photo.path, files.get(1).path);
        // editing again: the saved photo keeps the add tile beside it, so one more can be picked
        d.click("tv_operate_edit").waitFor(300);
        items = pickAndUpload();
        // 3 items: the add tile at index 0, the saved photo at 1 and the new upload at 2.
        assertEquals(3, items.size());
        assertEquals(photo.path, items.get(1).path);
        assertEquals(100, items.get(2).progressStatus);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theImageWidgetUploadsACameraPhotoAndOpensTheStoredOneInTheViewer() throws Exception {
        // Querying an identity number loads a person whose head photo the widget shows.
        d = new AppDriver().logIn("staff", "123456").clickItem("rv_menu", 1); // face reset holds the widget
        d.type("edt_id", "35020319900101123X").click("tv_query");
        // With the widget's permissions granted up front, the tap goes straight to the camera.
        org.robolectric.Shadows.shadowOf(d.app()).grantPermissions(BaseUploadImgWidget.PERMISSIONS);
        d.click("iv_head_close").click("iv_user_head"); // cleared: the tap takes a photo, which is compressed and uploaded
        d.click("iv_user_head"); // the uploaded photo is shown: the tap opens it
        assertEquals(ImagePagerActivity.class, d.current().getClass());
        // PictureConfig keeps its URLs in a private field named list, so reflection reads it from
        // the viewer's intent extra.
        java.lang.reflect.Field list = PictureConfig.class.getDeclaredField("list");
        list.setAccessible(true);
        String url = ((List<String>) list.get(d.current().getIntent().getSerializableExtra("picture_config"))).get(0);
        // Face photos are stored under /employee/face/.
        assertTrue(url, url.contains("/employee/face/"));
        assertEquals(200, get(url));
    }

    @Test
    public void aVideoThatCannotBeCompressedIsUploadedAsItIs() throws Exception {
        openEdit("ta7");
        d.offerVideo(clip());
        org.robolectric.shadows.ShadowMediaMetadataRetriever.reset(); // its size and bit rate cannot be read
        d.clickIn("rv_video", 0, "iv_pic");
        List<BaseUploadVo> videos = uploaded("rv_video");
        BaseUploadVo video = videos.get(videos.size() - 1);
        // Even without compression the original file reaches 100 and storage.
        assertEquals(100, video.progressStatus);
        assertEquals(200, get(video.path));
    }

    @Test
    public void expiredCredentialsAreFetchedAgainBeforeTheUpload() throws Exception {
        openEdit("ta7");
        // The repository's cached credentials; changing expiresAt in place makes them count as
        // expired.
        ObsAkVo before = FileRepository.getInstance().getObsAkVo();
        before.expiresAt = String.valueOf(System.currentTimeMillis() - 1000); // their time is up
        List<BaseUploadVo> items = pickAndUpload();
        ObsAkVo now = FileRepository.getInstance().getObsAkVo();
        // A different object shows they were fetched again, and the new expiry lies in the future.
        assertNotSame(before, now);
        assertTrue(Long.parseLong(now.expiresAt) > System.currentTimeMillis());
        BaseUploadVo photo = items.get(items.size() - 1);
        assertEquals(100, photo.progressStatus);
        assertEquals(200, get(photo.path));
    }
}
