/*
 * Drives a single image upload slot made of a thumbnail and a close button. Tapping the thumbnail
 * either opens a full-screen viewer for an already shown http image or, when permissions are held,
 * starts a camera-only capture. The host activity must forward its results to onActivityResult,
 * which takes the first non-empty returned path, compresses it and passes it to the presenter's
 * fileUpload. The presenter reports back through uploadSucceed, which shows the remote image and
 * hands the entity to the UploadCallBack. The widget registers on the default EventBus when built,
 * and onDestroy must be called to unregister it and release the presenter.
 */
package com.lanvonia.xmstmemployee.core.uploadfile;

import static android.app.Activity.RESULT_OK;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.zalroria.luqiaomodule.activity.BaseActivity;
import com.zalroria.luqiaomodule.activity.BaseWidgetHolder;
import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.utilsmodule.util.FileUtils;
import com.zalroria.utilsmodule.util.ImageUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.squareup.picasso.Picasso;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.UploadFileVo;
import com.lanvonia.xmstmemployee.core.uploadfile.interfaces.IUploadPicContrast;
import com.lanvonia.xmstmemployee.core.uploadfile.presenter.UploadPicPresenter;
import com.lanvonia.xmstmemployee.utils.ImageCompressUtils;
import com.lanvonia.xmstmemployee.utils.RoundedCornersTransformation;
import com.lanvonia.xmstmemployee.utils.widget.RoundCornerEnum;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class BaseUploadImgWidget extends BaseWidgetHolder<IUploadPicContrast.Presenter> implements IUploadPicContrast.View {
    /**
     * All three must be granted before a picker or camera is started; otherwise an EventBus
     * message of type 311 is posted instead.
     */
    public static String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.iv_user_head)
    ImageView ivHead;
    @BindView(R.id.iv_head_close)
    ImageView ivHeadClose;

    /**
     * Last path given to showHeadUrl; only a value containing "http" counts as a shown image that
     * a tap will preview.
     */
    private String imgUrl;
    /**
     * Set when the close button clears the image, so the next tap starts a new capture even though
     * imgUrl still holds the old URL; showHeadUrl clears it once a URL is displayed.
     */
    private boolean needUpdate;
    private String folderPath;
    /**
     * onActivityResult routes REQUEST_CODE_PICTURE to the ImageSelector branch and every other
     * code to the Matisse branch, where REQUEST_CODE_VIDEO selects video handling.
     */
    final int REQUEST_CODE_PICTURE = 10001;
    final int REQUEST_CODE_PICTURE_PICKER = 10002;
    final int REQUEST_CODE_VIDEO = 10003;

    /**
     * Starts at the picture code; setUploadType overwrites it with whatever the caller passes.
     */
    private int requestType = REQUEST_CODE_PICTURE;

    public void setUploadType(int requestType) {
        this.requestType = requestType;
    }

    /**
     * mCallBack is assigned before registering because onPermissionRequest is a sticky subscriber,
     * and registration can deliver an already posted type-600 message at once, which reaches the
     * callback.
     */
    public BaseUploadImgWidget(BaseActivity activity, UploadCallBack callBack) {
        super(activity);
        mCallBack = callBack;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ivHead.setOnClickListener(onClickListener);
        ivHeadClose.setOnClickListener(onClickListener);
        initView();
    }

    /**
     * Same setup as the other constructor, for a holder built around an existing item view.
     */
    public BaseUploadImgWidget(BaseActivity activity, View itemView, UploadCallBack callBack) {
        super(activity, itemView);
        mCallBack = callBack;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ivHead.setOnClickListener(onClickListener);
        ivHeadClose.setOnClickListener(onClickListener);
        initView();
    }

    /**
     * Creates the presenter that uploadImage and uploadVideo rely on, makes sure the local folder
     * exists, and shows the placeholder head image.
     */
    private void initView() {
        presenter = new UploadPicPresenter(this);
        folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/xmstm/";
        boolean fileExist = FileUtils.isFolderExist(folderPath);
        if (!fileExist) {
            FileUtils.makeFolders(folderPath);
        }
        ivHead.setImageResource(R.drawable.ic_upload_contacts_head);
    }


    /**
     * Only a non-empty path containing "http" is loaded; anything else, such as null or
     * "/sdcard/a.jpg", resets to the placeholder and hides the close button. The same drawable
     * serves as Picasso's placeholder and error image.
     */
    public void showHeadUrl(String path) {
        imgUrl = path;
        if (StringUtils.isEmpty(imgUrl) || !imgUrl.contains("http")) {
            ivHead.setImageResource(R.drawable.ic_upload_contacts_head);
            ivHeadClose.setVisibility(View.GONE);
            return;
        }

        Picasso.with(mActivity)
                .load(imgUrl)
                .error(R.drawable.ic_upload_contacts_head)
                .placeholder(R.drawable.ic_upload_contacts_head)
                .transform(new RoundedCornersTransformation(20, 0, RoundCornerEnum.All))
                .into(ivHead);
        ivHeadClose.setVisibility(View.VISIBLE);
        // With needUpdate cleared, the next tap on the thumbnail opens the viewer rather than a
        // new capture.
        needUpdate = false;
    }

    @Override
    public void uploadSucceed(UploadFileVo entity, int type) {
        // The type argument is not read; the path is shown first, and the callback fires only when
        // it is non-empty, so an empty path resets the slot without telling the caller.
        showHeadUrl(entity.path);
        if (!StringUtils.isEmpty(entity.path)) {
            mCallBack.handleUploadFileVo(entity);
        }
    }

    View.OnClickListener onClickListener = v -> {
        switch (v.getId()) {
            case R.id.iv_head_close:
                needUpdate = true;
                ivHead.setImageResource(R.drawable.ic_upload_contacts_head);
                ivHeadClose.setVisibility(View.GONE);
                // imgUrl is kept; needUpdate alone decides that the next tap captures instead of
                // previewing.
                this.mCallBack.handleClearImage();
                break;
            case R.id.iv_user_head:
                // A shown remote image that has not been cleared opens ImagePagerActivity with a
                // one-item list at position 0 and downloading turned off.
                if (!StringUtils.isEmpty(imgUrl) && imgUrl.contains("http") && !needUpdate) {
                    ArrayList<String> list = new ArrayList<>();
                    list.clear();
                    list.add(imgUrl);
                    PictureConfig config = new PictureConfig.Builder()
                            .setListData(list)
                            .setPosition(0)
                            .needDownload(false)
                            .setPlacrHolder(R.drawable.ic_error_rec_corner_10)
                            .build();
                    ImagePagerActivity.startActivity(mActivity, config);
                    break;
                }

                if (!EasyPermissions.hasPermissions(mActivity, PERMISSIONS)) {
                    // ask the host screen to request the missing permissions
                    EventBus.getDefault().post(new EventBusMessage<>(311));
                } else {
                    uploadPhoto();
                }
                break;
            default:
                break;
        }
    };

    /**
     * Opens the Matisse picker for one item with camera capture through the app's file provider.
     * Video types are offered only when type is REQUEST_CODE_VIDEO, and type doubles as the
     * request code, so onActivityResult can tell video from image.
     */
    private void upload(int type) {
        if (!EasyPermissions.hasPermissions(mActivity, PERMISSIONS)) {
            EventBus.getDefault().post(new EventBusMessage<>(311));
        } else {
            Set<MimeType> mMimeTypeSet = MimeType.ofImage();
            Set<MimeType> imgSet = type == REQUEST_CODE_VIDEO ? MimeType.ofVideo() : mMimeTypeSet;
            Matisse.from(mActivity)
                    .choose(imgSet)
                    .countable(true)
                    .maxSelectable(1)
                    .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new PicassoEngine())
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.lanvonia.xmstmemployee.fileprovider"))
                    .forResult(type);
        }
    }

    /**
     * The result arrives under REQUEST_CODE_PICTURE and must be forwarded to onActivityResult by
     * the host.
     */
    public void uploadPhoto() {
        ImageSelector.builder()
                .onlyTakePhoto(true)
                .start(mActivity, REQUEST_CODE_PICTURE);
    }

    private void uploadImage(String path, int requestType) {
        // Takes the name between the last slash and the last dot, e.g. "/dcim/IMG_01.png" gives
        // "IMG_01" and the compressed file "IMG_01.jpg". The path must have a dot after its last
        // slash, or substring throws.
        String tag = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
        String compressPath = ImageCompressUtils.compressBmpFromBmp(path, tag + ".jpg");
        // The compressed copy, not the original, is what the presenter uploads.
        presenter.fileUpload(compressPath, requestType);
    }

    private void uploadVideo(String path, int requestType) {
        String tag = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."));
        // Same naming rule with ".mp4" appended; the result of ImageUtils.compressImage is what
        // gets uploaded.
        String videoPath = ImageUtils.compressImage(path, tag + ".mp4", 50);
        presenter.fileUpload(videoPath, requestType);
    }

    /**
     * Although default is written first, Java takes it only when no case label fits, so 10001
     * still reaches the REQUEST_CODE_PICTURE block, while 10002, 10003 and any other code go to
     * the Matisse branch.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        switch (requestCode) {
            default: {
                // any other request code comes from the Matisse picker
                if (resultCode == RESULT_OK) {
                    String photo = "";
                    // Reads the file paths that Matisse attached to the result intent.
                    List<String> photoList = Matisse.obtainPathResult(result);

                    // The first non-empty path wins. If there is none, nothing is uploaded.
                    for (String url : photoList) {
                        if (!StringUtils.isEmpty(url)) {
                            photo = url;
                            break;
                        }
                    }

                    if (StringUtils.isEmpty(photo)) {
                        break;
                    }
                    if (requestCode == REQUEST_CODE_VIDEO) {
                        uploadVideo(photo, requestCode);
                    } else {
                        uploadImage(photo, requestCode);
                    }
                }
                break;
            }
            case REQUEST_CODE_PICTURE: {
                if (resultCode == RESULT_OK) {
                    // A RESULT_OK with no intent returns without uploading.
                    if (result == null) {
                        return;
                    }
                    String photo = "";
                    // ImageSelector places its chosen paths under the "select_result" extra; the
                    // first non-empty one is compressed and uploaded with REQUEST_CODE_PICTURE as
                    // its type.
                    List<String> photoList = result.getStringArrayListExtra("select_result");

                    for (String url : photoList) {
                        if (!StringUtils.isEmpty(url)) {
                            photo = url;
                            break;
                        }
                    }

                    if (StringUtils.isEmpty(photo)) {
                        break;
                    }
                    uploadImage(photo, requestCode);
                }
                break;
            }
        }
    }

    /**
     * Sticky delivery on the main thread means a type-600 message posted before this widget
     * registered is still received. Its msg must be a String path; it is shown and passed on as if
     * an upload had succeeded, with type 1. Other types are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPermissionRequest(EventBusMessage event) {
        switch (event.type) {
            case 600:
                String filePath = (String) event.msg;
                UploadFileVo entity = new UploadFileVo();
                entity.path = filePath;
                uploadSucceed(entity, 1);
                break;
            default:
                break;
        }
    }

    /**
     * The presenter's progress and message hooks do nothing in this widget.
     */
    @Override
    public void loading() {

    }

    @Override
    public void loaded() {

    }

    @Override
    public void toast(String message) {

    }

    /**
     * Unregisters first so the bus stops holding this widget, then destroys and drops the
     * presenter before the superclass teardown; the null and registration checks let it run more
     * than once.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        super.onDestroy();
    }

    /**
     * handleUploadFileVo receives an uploaded entity with a non-empty path; handleClearImage runs
     * when the close button empties the slot.
     */
    public interface UploadCallBack {
        void handleUploadFileVo(UploadFileVo entity);

        void handleClearImage();
    }

    private UploadCallBack mCallBack;

    /**
     * File Uris and Uris without a scheme yield their path, and content Uris yield the MediaStore
     * DATA column of the first row. If that gives nothing, the last segment of the Uri string is
     * looked for in the public Pictures folder, and if absent there the app's own Pictures path is
     * returned. A null Uri returns null.
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // Closed whether or not a row was found.
                cursor.close();
            }
        }
        if (TextUtils.isEmpty(data) && uri != null) {
            String name = uri.toString();
            String str = name.substring(name.lastIndexOf("/"));
            File storageDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES);
            File attachedFile = new File(storageDir, str);
            if (attachedFile.exists()) {
                data = attachedFile.getAbsolutePath();
            } else {
                // Returned whether or not such a file exists.
                data = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), str).getAbsolutePath();
            }
        }
        return data;
    }


}
