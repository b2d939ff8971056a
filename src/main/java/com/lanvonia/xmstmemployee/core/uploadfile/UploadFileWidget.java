/*
 * Manages a three-column grid of files to upload: it picks images or one video, compresses them,
 * merges them into the list and hands them to a presenter for upload. The host activity must
 * forward picker results to onActivityResult for ImageSelector results and to
 * onActivityResultVideo for PictureSelector video results. New items are appended through
 * updateFiles, which passes the merged list to the presenter. The View methods showSelectedFiles,
 * uploadStatus and uploadSuc take the presenter's results back into the grid and to
 * UploadCallBack. onDestroy must be called to stop pending compression and release the presenter.
 */
package com.lanvonia.xmstmemployee.core.uploadfile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalroria.luqiaomodule.activity.BaseActivity;
import com.zalroria.luqiaomodule.activity.BaseWidgetHolder;
import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.utilsmodule.util.FileUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.PropertyValues;
import com.lanvonia.xmstmemployee.core.uploadfile.adpter.BaseUploadAdapter;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.BaseUploadVo;
import com.lanvonia.xmstmemployee.core.uploadfile.interfaces.IUploadFileContrast;
import com.lanvonia.xmstmemployee.core.uploadfile.presenter.UploadFilePresenter;
import com.lanvonia.xmstmemployee.core.uploadfile.view.ImageLoader;
import com.lanvonia.xmstmemployee.core.workbench.view.VideoPlayerActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;

public class UploadFileWidget extends BaseWidgetHolder<IUploadFileContrast.Presenter> implements IUploadFileContrast.View, PropertyValues {
    public static String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,};
    RecyclerView mRv;
    BaseUploadAdapter adapter;
    /**
     * REQUEST_CODE_VIDEO selects the video picker when the add tile is tapped. The value is also the
     * ImageSelector request code and is copied into each new item's type.
     */
    int requestType = REQUEST_CODE_PICTURE;
    private String folderPath;
    UploadCallBack mCallBack;
    private LoadingPopupView xpopCompress;
    private Disposable compressDisposable;

    /**
     * Registers with EventBus and creates the presenter through initView, then stores the callback
     * and the RecyclerView before building the adapter, since initFileAdapter reads mRv.
     */
    public UploadFileWidget(BaseActivity activity, RecyclerView rv, UploadCallBack callBack) {
        super(activity);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        mCallBack = callBack;
        mRv = rv;
        initFileAdapter();
    }

    /**
     * Creates the presenter but sets neither mRv nor adapter, so the methods that read adapter
     * rely on the RecyclerView constructor having been used.
     */
    public UploadFileWidget(BaseActivity activity, View parent, UploadCallBack callBack) {
        super(activity);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        mCallBack = callBack;
    }

    /**
     * The given items are appended after the current ones for display, but only the given list,
     * not the merged one, is passed to the callback.
     */
    public void setInitData(List<BaseUploadVo> list) {
        updateFiles(list);
        mCallBack.handleUploadFileVo(list);
    }

    private void initFileAdapter() {
        mRv.setLayoutManager(new GridLayoutManager(mActivity, 3));
        adapter = new BaseUploadAdapter(mActivity) {
            @Override
            protected void bindItemData(ViewHolder holder, BaseUploadVo item) {
                // Row height is set from the adapter's width value on every bind, so recycled
                // holders keep the same height.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.layout.getLayoutParams();
                layoutParams.height = (int) width;
                holder.layout.setLayoutParams(layoutParams);
                // The add tile shows only the add icon, with neither delete nor play badge.
                if (item.isAdd) {
                    holder.ivPic.setImageResource(R.drawable.ic_add_pic);
                    holder.ivClose.setVisibility(View.GONE);
                    holder.ivPlay.setVisibility(View.GONE);
                } else {
                    if (item.isVideo) {
                        holder.ivPlay.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivPlay.setVisibility(View.GONE);
                    }
                    Glide.with(mContext).load(item.originUrl).error(R.drawable.ic_error_rec_corner_10).placeholder(R.drawable.ic_error_rec_corner_10).centerCrop().into(holder.ivPic);
                    //只有上传成功的图片,才可以删除
                    if (!StringUtils.isEmpty(item.serviceUrl) && item.progressStatus >= 100) {
                        holder.ivClose.setVisibility(View.VISIBLE);
                        // The position is read at click time, so removal stays correct after
                        // earlier rows were removed; the shortened list goes to the presenter and
                        // the callback gets the adapter's list.
                        holder.ivClose.setOnClickListener(v -> {
                            List<BaseUploadVo> list = adapter.removeData(holder.getAdapterPosition());
                            presenter.updateFiles(list);
                            mCallBack.handleUploadFileVo(adapter.getItemList());
                        });
                    } else {
                        holder.ivClose.setVisibility(View.GONE);
                    }
                    // A non-empty serviceUrl with progressStatus below 100 means the upload is
                    // running, so the dimmed background and progress view show progressStatus.
                    if (!StringUtils.isEmpty(item.serviceUrl) && item.progressStatus < 100) {
                        holder.pvUpload.setVisibility(View.VISIBLE);
                        holder.vBg.setVisibility(View.VISIBLE);
                        holder.pvUpload.setProgress(item.progressStatus);
                    } else {
                        holder.vBg.setVisibility(View.GONE);
                        holder.pvUpload.setVisibility(View.GONE);
                    }
                }

                holder.ivPic.setOnClickListener(v -> {
                    // An empty originUrl marks the add tile: tapping it opens the video picker or
                    // the multi-image picker according to requestType.
                    if (StringUtils.isEmpty(item.originUrl)) {
                        if (requestType == REQUEST_CODE_VIDEO) {
                            selectedVideo();
                        } else {
                            selectedFile();
                        }
                    } else {
                        // Videos and images can be previewed only once progressStatus reaches 100;
                        // earlier taps are logged and ignored.
                        if (item.isVideo) {
                            if (item.progressStatus < 100) {
                                Log.e(TAG, "视频上传中...");
                                return;
                            }
                            //预览视频
                            Intent intent = new Intent(mContext, VideoPlayerActivity.class);
                            // The player gets the uploaded serviceUrl, not the local path.
                            intent.putExtra("path", item.serviceUrl);
                            mContext.startActivity(intent);
                        } else {
                            //预览图片
                            if (item.progressStatus < 100) {
                                Log.e(TAG, "图片上传中...");
                                return;
                            }
                            // The viewer opens at this holder's position and keeps this image as
                            // its source view while the user pages.
                            new XPopup.Builder(mContext).asImageViewer(holder.ivPic, holder.getAdapterPosition(), list, new OnSrcViewUpdateListener() {
                                @Override
                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                    popupView.updateSrcView(holder.ivPic);
                                }
                            }, new ImageLoader()).show();
                        }
                    }
                });
            }
        };
        mRv.setAdapter(adapter);
        // The grid starts with a single add tile.
        List<BaseUploadVo> list = new ArrayList<>();
        BaseUploadVo vo = new BaseUploadVo();
        vo.isAdd = true;
        list.add(vo);
        adapter.setItems(list);
    }

    /**
     * Only one video can be picked. Its result arrives with request code REQUEST_CODE_VIDEO.
     */
    final void selectedVideo() {
        PictureSelector.create(mActivity).openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .isCamera(true)
                .forResult(REQUEST_CODE_VIDEO);
    }

    public void setUploadType(int type) {
        requestType = type;
    }

    /**
     * 创建文件夹
     * 获取AK
     */
    private void initView() {
        // The presenter is created here, before the constructors assign the callback or the
        // adapter, so queryAk runs while those are still unset.
        presenter = new UploadFilePresenter(this);
        folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/xmstm/";
        if (!FileUtils.isFolderExist(folderPath)) {
            FileUtils.makeFolders(folderPath);
        }
        presenter.queryAk();
    }


    @Override
    public void uploadStatus(BaseUploadVo baseUploadVo) {
        // Any status change redraws the whole grid, because the changed item's position isn't
        // tracked here.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void uploadSuc(BaseUploadVo baseUploadVo) {
        // Reports the whole current list, not just the finished item.
        mCallBack.handleUploadFileVo(adapter.getItemList());
    }

    @Override
    public void showSelectedFiles(List<BaseUploadVo> list) {
        adapter.setItems(list);
    }

    public void selectedFile() {
        // The limit is nine minus the current adapter item count, so with four items in the list
        // the picker allows five more.
        ImageSelector.builder().useCamera(true).setSingle(false)
                .setMaxSelectCount(9 - adapter.getItemList().size()).canPreview(true).start(mActivity, requestType); // 打开相册
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed picker returns without changing anything.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        List<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
        List<BaseUploadVo> list = new ArrayList();
        for (String string : stringArrayListExtra) {
            BaseUploadVo vo = new BaseUploadVo();
            // Each raw path becomes an item typed with the current requestType; the video branch
            // uploads these directly.
            vo.type = requestType;
            vo.originUrl = string;
            list.add(vo);
        }
        // Request code REQUEST_CODE_VIDEO uploads the raw paths with flag 1. Any other code compresses the
        // images with Luban first and uploads them with flag 0.
        if (requestCode == REQUEST_CODE_VIDEO) {
            updateFiles(list);
            presenter.uploadFiles(list, 1);
        } else {
            loading();
            // The first observeOn moves the Luban compression onto an IO thread, and the second
            // brings the result back to the main thread for the UI. On error the dialog is hidden
            // and nothing is uploaded. The disposable lets onDestroy stop a pending compression.
            compressDisposable = Observable.just(stringArrayListExtra).observeOn(Schedulers.io())
                    .map(new Function<List<String>, List<BaseUploadVo>>() {
                        @Override
                        public List<BaseUploadVo> apply(List<String> list) throws Exception {
                            //耗时操作
                            List<BaseUploadVo> tempList = new ArrayList<>();
                            List<File> files = Luban.with(mActivity).load(list).get();
                            for (File file : files) {
                                BaseUploadVo vo = new BaseUploadVo();
                                vo.type = requestType;
                                vo.originUrl = file.getPath();
                                tempList.add(vo);
                            }
                            return tempList;
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list1 -> {
                        // The compressed items are merged into the grid before the upload starts.
                        updateFiles(list1);
                        loaded();
                        presenter.uploadFiles(list1, 0);
                    }, throwable -> loaded());
        }

    }

    public void onActivityResultVideo(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Each content URI is resolved to a file path, which is an empty string when the lookup
        // fails.
        List<LocalMedia> list  = PictureSelector.obtainMultipleResult(data);
        List<BaseUploadVo> tempList = new ArrayList<>();
        for (LocalMedia localMedia : list) {
            BaseUploadVo vo = new BaseUploadVo();
            vo.type = requestType;
            vo.isVideo = true;
            String file =  VideoCompressUtils.getFileFromContentUri(mActivity,Uri.parse(localMedia.getPath()));
            vo.originUrl = file;
            tempList.add(vo);
        }
        updateFiles(tempList);
        // Only the first picked video is compressed and uploaded, matching maxSelectNum(1) in
        // selectedVideo.
        if(tempList.size()>0){
            BaseUploadVo baseUploadVo = tempList.get(0);
            loading();
            // When compression ends, originUrl is swapped for the output path, which is the
            // original path if compression failed, and the whole tempList is uploaded with flag 1.
            VideoCompressUtils.compressVideo(mActivity, baseUploadVo.originUrl, new VideoCompressUtils.CallBack() {
                @Override
                public void handleUrl(String url) {
                    // The widget may be destroyed while the video is compressed.
                    if (presenter == null) {
                        return;
                    }
                    loaded();
                    baseUploadVo.originUrl = url;
                    presenter.uploadFiles(tempList, 1);
                }

                @Override
                public void handleProgress(int progress) {
                    baseUploadVo.progressStatus = progress;
                }
            });
        }
    }

    /**
     * Copies the adapter's items and appends the new ones, so the adapter's own list isn't changed
     * here; the presenter gets the combined list.
     */
    private void updateFiles(List<BaseUploadVo> tempList) {
        List<BaseUploadVo> list = new ArrayList<>();
        list.addAll(adapter.getItemList());
        list.addAll(tempList);
        presenter.updateFiles(list);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPermissionRequest(EventBusMessage msg) {
        int type = msg.type;
    }

    @Override
    public void loading() {
        // Images and video share this compression message.
        showLoading("文件压缩中...");
    }

    @Override
    public void loaded() {
        hideLoading();
    }

    @Override
    public void toast(String msg) {

    }

    @Override
    public void onDestroy() {
        // Disposing first stops a running image compression so its result can't reach a destroyed
        // widget. Nulling presenter afterwards makes a late video callback return early.
        if (compressDisposable != null) {
            compressDisposable.dispose();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        super.onDestroy();
    }

    public interface UploadCallBack {
        void handleUploadFileVo(List<BaseUploadVo> list);
    }
}
