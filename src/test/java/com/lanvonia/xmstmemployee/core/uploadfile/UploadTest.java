package com.lanvonia.xmstmemployee.core.uploadfile;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanvonia.xmstmemployee.AppDriver;
import com.lanvonia.xmstmemployee.core.teachActivity.TeachTest;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.TeachRecordVo;
import com.lanvonia.xmstmemployee.core.teachActivity.repository.TeachActivityRepository;
import com.lanvonia.xmstmemployee.core.teachActivity.view.TeachDetailActivity;
import com.lanvonia.xmstmemployee.core.teachActivity.view.TeachUploadFileActivity;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.BaseUploadVo;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.ObsAkVo;
import com.lanvonia.xmstmemployee.core.uploadfile.repository.FileRepository;
import com.lanvonia.xmstmemployee.core.usercenter.entity.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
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

/** T4 editing an activity's photos (pick, compress, upload to storage, save) and T5's credential rule. */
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
        d = TeachTest.teachList();
        TeachRecordVo record = new Gson().fromJson("{\"activityId\":\"" + activityId + "\"}", TeachRecordVo.class);
        d.start(new Intent(d.app(), TeachDetailActivity.class).putExtra("TeachRecordVo", record)).waitFor(300);
        d.click("tv_operate_edit").waitFor(300);
        assertEquals(TeachUploadFileActivity.class, d.current().getClass());
    }

    /** Taps the add tile, lets the picker, Luban and the upload run, and returns the photo grid's items. */
    @SuppressWarnings("unchecked")
    private List<BaseUploadVo> pickAndUpload() throws Exception {
        d.click("iv_pic");
        for (int i = 0; i < 10; i++) {
            Thread.sleep(200);
            d.waitFor(100);
        }
        RecyclerView rv = (RecyclerView) d.find("rv_photo");
        return ((com.lanvonia.xmstmemployee.core.uploadfile.adpter.BaseUploadAdapter) rv.getAdapter()).getItemList();
    }

    private static int get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        return c.getResponseCode();
    }

    @Test
    public void pickedPhotosGoToStorageAndAreSavedWithTheActivity() throws Exception {
        openEdit("ta6");
        List<BaseUploadVo> items = pickAndUpload();
        BaseUploadVo photo = items.get(items.size() - 1);
        assertEquals(100, photo.progressStatus);
        assertTrue(photo.path, photo.path.contains("/museum-files/employee/image/"));
        assertEquals(200, get(photo.path));
        d.click("lin_bottom");
        Thread.sleep(700); // the save button takes the last tap of each half second
        d.waitFor(300);
        assertEquals("保存成功！", d.latestToast());
        assertEquals(TeachDetailActivity.class, d.current().getClass());
        // the activity now holds the photo
        d.start(new Intent(d.app(), TeachDetailActivity.class).putExtra("TeachRecordVo",
                new Gson().fromJson("{\"activityId\":\"ta6\"}", TeachRecordVo.class))).waitFor(300);
        List<BaseUploadVo> files = TeachActivityRepository.getInstance().getDetail().blockingFirst().activityFiles;
        assertEquals(1, files.size());
        assertEquals(photo.path, files.get(0).path);
    }

    @Test
    public void expiredCredentialsAreFetchedAgainBeforeTheUpload() throws Exception {
        openEdit("ta7");
        ObsAkVo before = FileRepository.getInstance().getObsAkVo();
        before.expiresAt = String.valueOf(System.currentTimeMillis() - 1000); // their time is up
        List<BaseUploadVo> items = pickAndUpload();
        ObsAkVo now = FileRepository.getInstance().getObsAkVo();
        assertNotSame(before, now);
        assertTrue(Long.parseLong(now.expiresAt) > System.currentTimeMillis());
        BaseUploadVo photo = items.get(items.size() - 1);
        assertEquals(100, photo.progressStatus);
        assertEquals(200, get(photo.path));
    }
}
