/*
 * Edits the photo and video attachments of the activity given by the "activityId" Intent extra.
 * Two UploadFileWidget instances, one for each RecyclerView, report their current items through
 * callbacks, and this class copies those items into photosList and videoList. initData asks the
 * presenter for the existing files, which come back through showPhotos and showVideos to seed the
 * widgets. Tapping the bottom bar sends activityId plus the merged file list to presenter.save,
 * and showUploadSuc closes the screen. Picker results reach the matching widget through
 * onActivityResult, keyed by request code.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.PropertyValues;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.teachActivity.interfaces.ITeachUploadFileContrast;
import com.lanvonia.xmstmemployee.core.teachActivity.presenter.TeachUploadFilePresenter;
import com.lanvonia.xmstmemployee.core.uploadfile.UploadFileWidget;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.BaseUploadVo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 文件：TeachUploadFileActivity
 *
 * @Purpose 上传活动图片、视频
 */
public class TeachUploadFileActivity extends BusBaseActivity<ITeachUploadFileContrast.Presenter>
        implements ITeachUploadFileContrast.View {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;

    private UploadFileWidget uploadFileWidget; //上传图片
    private UploadFileWidget uploadVideoWidget;//上传视频

    /**
     * Each callback replaces the whole list with clear and addAll, so the list object that the
     * save handler reads stays the same and always holds the widget's latest items.
     */
    private List<BaseUploadVo> photosList = new ArrayList<>();//图片列表
    private List<BaseUploadVo> videoList = new ArrayList<>();//视频列表
    private String activityId;//活动ID

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_upload_file);
    }

    @Override
    protected void initViews() {
        super.initViews();

        mToolbar = new BusBaseToolbar(this);
        ((BusBaseToolbar) mToolbar).initToolbarWithBackAndTitle("编辑");
        // initData calls into the presenter, so it relies on initViews having run first.
        presenter = new TeachUploadFilePresenter(this);

        uploadFileWidget = new UploadFileWidget(this, rvPhoto, new UploadFileWidget.UploadCallBack() {
            @Override
            public void handleUploadFileVo(List<BaseUploadVo> baseUploadVos) {//图片
                photosList.clear();
                photosList.addAll(baseUploadVos);
            }
        });
        // This request code is also what onActivityResult matches on to route picker results back
        // to the right widget.
        uploadFileWidget.setUploadType(PropertyValues.REQUEST_CODE_PICTURE_PICKER);

        uploadVideoWidget = new UploadFileWidget(this, rvVideo, new UploadFileWidget.UploadCallBack() {
            @Override
            public void handleUploadFileVo(List<BaseUploadVo> baseUploadVos) {//视频
                videoList.clear();
                videoList.addAll(baseUploadVos);
            }
        });
        uploadVideoWidget.setUploadType(PropertyValues.REQUEST_CODE_VIDEO);

        //点击保存
        addDisposable(RxView.clicks(linBottom)
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Clicks pass through throttleLast(500 ms), so a burst of taps within one
                    // window produces a single save, fired at the end of that window.
                    List<BaseUploadVo> dealList = new ArrayList<>();
                    // Videos are added before photos, which sets the order of the combined "files"
                    // entry.
                    dealList.addAll(videoList);//添加视频
                    dealList.addAll(photosList);//添加图片
                    Map<String, Object> map = new HashMap<>();
                    // activityId comes from the Intent and is null if the extra was missing.
                    map.put("activityId", activityId);
                    map.put("files", dealList);
                    presenter.save(map);
                }));

    }

    @Override
    public void showUploadSuc() {//上传成功
        finish();
    }

    @Override
    public void showPhotos(List<BaseUploadVo> list) {
        // An empty list leaves the widget untouched instead of resetting it.
        if (list.size() > 0) {
            uploadFileWidget.setInitData(list);
        }
    }

    @Override
    public void showVideos(List<BaseUploadVo> list) {
        if (list.size() > 0) {
            uploadVideoWidget.setInitData(list);
        }
    }

    @Override
    protected void initData() {
        activityId = getIntent().getStringExtra("activityId");
        presenter.getDetailActivityFiles();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are forwarded. Any other result code returns early without
        // reaching super.onActivityResult.
        switch (resultCode) {
            case RESULT_OK:
                if (uploadFileWidget != null && requestCode == PropertyValues.REQUEST_CODE_PICTURE_PICKER) {
                    uploadFileWidget.onActivityResult(requestCode, resultCode, data);
                }
                if (uploadVideoWidget != null && requestCode == PropertyValues.REQUEST_CODE_VIDEO) {
                    // The video widget takes results through onActivityResultVideo rather than
                    // onActivityResult.
                    uploadVideoWidget.onActivityResultVideo(requestCode, resultCode, data);
                }
                break;
            default:
                return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Each widget is released and its field set to null, and the null checks in
        // onActivityResult rely on this.
        if (uploadFileWidget != null) {
            uploadFileWidget.onDestroy();
            uploadFileWidget = null;
        }
        if (uploadVideoWidget != null) {
            uploadVideoWidget.onDestroy();
            uploadVideoWidget = null;
        }
        super.onDestroy();
    }
}
