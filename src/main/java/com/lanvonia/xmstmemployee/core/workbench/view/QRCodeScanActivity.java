/*
 * Runs a QR verification screen in which a ZXingView decodes codes from the camera, or from one
 * image picked through Matisse. Each decoded string is hex-encoded and sent to the presenter's
 * validTicket as "qrCode", and scanning stays paused until the presenter answers through the view
 * methods. validSuccess shows a dialog whose confirm button resumes scanning, showPhotoPop lets
 * the operator confirm a photo and resubmit, and setTTS speaks messages. The camera runs between
 * onStart and onStop, and onDestroy releases the EventBus registration and the speech engine.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.MktTeachActivityReservationVO;
import com.lanvonia.xmstmemployee.core.uploadfile.BaseUploadImgWidget;
import com.lanvonia.xmstmemployee.core.workbench.entity.ValidTicketVo;
import com.lanvonia.xmstmemployee.core.workbench.interfaces.IQRCodeScanContrast;
import com.lanvonia.xmstmemployee.core.workbench.presenter.QRCodeScanPresenter;
import com.lanvonia.xmstmemployee.core.workbench.view.test.ZXingView;
import com.lanvonia.xmstmemployee.utils.MbsDialogUtils;
import com.lanvonia.xmstmemployee.utils.widget.PopupWindowUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

public class QRCodeScanActivity extends BusBaseActivity<IQRCodeScanContrast.Presenter> implements IQRCodeScanContrast.View , QRCodeView.Delegate, TextToSpeech.OnInitListener {

    @BindView(R.id.zxing_view)
    ZXingView mZXingView;

    // 系统相册选择照片
    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 1; // 相册
    /**
     * Used both to launch the picker and, through REQUEST_CODE_CHOOSE_PHOTO_ALBUM, to match the
     * result in onActivityResult; if the two differ, picked images are never decoded.
     */
    private int requestCode = REQUEST_CODE_CHOOSE_PHOTO_ALBUM;

    /**
     * Built on the first success only and then reused, so its text and listeners are set once.
     */
    private MbsDialogUtils dialog;

    private TextToSpeech textToSpeech;

    /**
     * Read from the "index" intent extra with a default of 0; the value 1 switches the title, and
     * the value is forwarded when a photo check is resubmitted.
     */
    private int index ;

    @Override
    protected void initViews() {
        super.initViews();
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("票务核验");

        // The presenter is created before the delegate is set, so scan callbacks can reach it.
        presenter = new QRCodeScanPresenter(this);
        mZXingView.setDelegate(this);

        initTTS();
    }


    private void selectPhoto() {
        // Without the storage permissions, message code 311 is posted with the permission list and
        // the picker is not opened in this call.
        if (!EasyPermissions.hasPermissions(this, BaseUploadImgWidget.PERMISSIONS)) {
            // 请求存储权限
            EventBus.getDefault().post(new EventBusMessage<>(311, BaseUploadImgWidget.PERMISSIONS));
        } else {
            // Picks a single image, with camera capture through the FileProvider authority; the
            // result comes back to onActivityResult under requestCode.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .countable(true)
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new PicassoEngine())
                    .capture(true)  // 是否支持拍照
                    .captureStrategy(new CaptureStrategy(true, "com.lanvonia.xmstmemployee.fileprovider"))
                    .forResult(requestCode);
        }
    }

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_qr_code_scan);
    }

    @Override
    protected void initData() {
        // Relies on mToolbar having already been created in initViews.
        index = getIntent().getIntExtra("index",0);
        if (index == 1){
            mToolbar.initToolbarWithBackAndTitle("活动核销码核验");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera is reopened on every start, so the preview resumes after returning from the
        // picker.
        mZXingView.startCamera();

        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        mZXingView.onDestroy();
        // stop ends any speech in progress, and shutdown then frees the engine created in initTTS.
        textToSpeech.stop();
        textToSpeech.shutdown();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // 将扫描结果转换为十六进制字符串
        String s = new String();
        // Chars below 0x100 become two hex digits and the others become four; for example "A1"
        // gives "4131" and U+0101 gives "0101".
        for (int i = 0; result != null && i < result.length(); i++) {
            char c = result.charAt(i);
            if ((c & 0xFF00) == 0) {
                s += String.format("%02x", c & 0x00FF);
            } else {
                s += String.format("%04x", c & 0xFFFF);
            }
        }
        Log.e(TAG, "s= "+s);

        // An empty result resumes spotting at once; otherwise spotting stops and the box is hidden
        // until restartScan runs.
        if(StringUtils.isEmpty(result)) {
            toast("无法识别图片内容");
            mZXingView.startSpot(); // 开始识别
        }else{
            if(presenter != null){
                HashMap<String,Object> parmMap = new HashMap<>();
                parmMap.put("qrCode",s);
                presenter.validTicket(parmMap);
            }
            mZXingView.stopSpot();
            mZXingView.hiddenScanRect();

        }
    }

    /**
     * Called from the success dialog's confirm button and from the photo popup's cancel.
     */
    @Override
    public void restartScan() {
        mZXingView.startSpot();
        mZXingView.showScanRect();
    }

    @Override
    public void validSuccess(ValidTicketVo response) {
        if (dialog == null) {
            dialog = MbsDialogUtils.getInstance(this).builder();
            // The negative button does nothing, so scanning stays paused.
            dialog.setContentText("核验成功")
                    .setBtnSubmitBg(R.drawable.btn_ticket_valid)
                    .setBtnSubmitText("确认")
                    .onPositiveClickListener(() -> restartScan())
                    .onNegativeClickListener(() -> {
                    });
        }
        dialog.show();
    }

    @Override
    public void showPhotoPop(ValidTicketVo item) {
        // The popup's confirm resubmits the qrCode held by the returned item together with index
        // and memberCardId, and its cancel resumes scanning.
        PopupWindowUtils.photoCheckPop(this, item.photoUrl, new PopupWindowUtils.PhotoValidCallBack() {
            @Override
            public void handle() {
                if (presenter != null) {
                    HashMap<String,Object> parmMap = new HashMap<>();
                    parmMap.put("qrCode",item.qrCode);
                    parmMap.put("index",index);
                    parmMap.put("memberCardId",item.memberCardId);
                    presenter.validTicket(parmMap);
                }
            }

            @Override
            public void handleCancel() {
                restartScan();
            }
        });
    }

    @Override
    public void setTTS(String msg) {
        // stop clears the queue, so QUEUE_ADD leaves only this message to play and any earlier one
        // is cut off.
        if(textToSpeech.isSpeaking())
            textToSpeech.stop();
        textToSpeech.speak(msg,TextToSpeech.QUEUE_ADD,null);
    }

    @Override
    public void audioPlayer(String url) {
        // This only stops any speech in progress.
        if(textToSpeech.isSpeaking())
            textToSpeech.stop();
    }

    /**
     * 初始化TTS
     */
    public void initTTS() {
        textToSpeech  = new TextToSpeech(this,this); // 参数Context,TextToSpeech.OnInitListener
        //设置语言
        int result = textToSpeech.setLanguage(Locale.CHINESE);
        //判断是否支持该语言
        if (!(result == TextToSpeech.LANG_AVAILABLE ||result == TextToSpeech.LANG_COUNTRY_AVAILABLE)){
            Log.e(TAG,"TTS暂时不支持这种语音的朗读！");
        }

        textToSpeech.setPitch(1);// 设置音调，值越大声音越尖（女生），值越小则变成男声
        // A pitch of 1 is the normal pitch, and a rate of 1.5 speaks at one and a half times
        // normal speed.
        textToSpeech.setSpeechRate(1.5f); //设置语速
    }

    @Override
    public void onInit(int status) {
        // The status is only logged and is not stored.
        if (status==TextToSpeech.SUCCESS){
            Log.d(TAG ,"init success");
        }else {
            Log.d(TAG, "init fail");
        }
    }


    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        Log.e(TAG, "\n环境过暗，请打开闪光灯-->isDark:"+isDark);
        // The contains check keeps repeated dark callbacks from appending the hint again; for
        // example, "X" becomes "X\n<hint>" when dark and goes back to "X" when bright. An empty
        // tip is left unchanged.
        if (isDark) {
            if (!StringUtils.isEmpty(tipText) && !tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (!StringUtils.isEmpty(tipText) && tipText.contains(ambientBrightnessTip)) {
                // Cuts the text at the start of the hint, which also drops anything after it.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns here; onStart has already restarted the camera.
        if (resultCode != Activity.RESULT_OK) return;

        // decodeQRCode reports through onScanQRCodeSuccess, the same path as the camera.
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别

        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM) {
            List<String> requestPaths = Matisse.obtainPathResult(data);
            // Only the first non-empty path is decoded.
            for (String imgPath: requestPaths) {
                if (StringUtils.isEmpty(imgPath)) continue;
                // 识别第一张有效图片
                mZXingView.decodeQRCode(imgPath);
                Log.e(TAG, "result-->"+imgPath);
                break;
            }
        }
    }

    @Subscribe
    public void onMsg(EventBusMessage<String> msg) {
    }

    /**
     * The contract's reservation and activity callbacks have empty bodies in this class.
     */
    @Override
    public void getReservationInfo(MktTeachActivityReservationVO vo) {

    }

    @Override
    public void validTeachActivitySuc() {
    }

    @Override
    public void getReservationInfoFailed(String msg) {

    }

    @Override
    public void failed() {
    }
}
