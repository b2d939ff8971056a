/*
 * Runs the ticket and activity-code verification screen: the camera preview is opened in onResume
 * or surfaceCreated, and a CaptureActivityHandler decodes frames and calls handleDecode.
 * handleDecode turns the decoded text into hex and hands it to the presenter, either as a ticket
 * validation or as a reservation lookup, depending on the "index" extra. The presenter answers
 * through the View callbacks (validSuccess, getReservationInfo, showPhotoPop, failed, setTTS,
 * audioPlayer), which show dialogs, speech or audio. Those callbacks then call restartScan so
 * decoding resumes. The shared state is handler (null while paused), lastFailed (which form of the
 * code the next scan sends), and the dialog and timer pair that auto-dismisses success messages.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import butterknife.BindView;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.camera.CameraManager;
import com.google.zxing.decoding.CaptureActivityHandler;
import com.google.zxing.decoding.InactivityTimer;
import com.google.zxing.view.ViewfinderView;
import com.zalroria.luqiaomodule.model.EventBusMessage;
import com.zalroria.luqiaomodule.util.DialogUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.teachActivity.entity.MktTeachActivityReservationVO;
import com.lanvonia.xmstmemployee.core.workbench.entity.ValidTicketVo;
import com.lanvonia.xmstmemployee.core.workbench.interfaces.IQRCodeScanContrast;
import com.lanvonia.xmstmemployee.core.workbench.presenter.QRCodeScanPresenter;
import com.lanvonia.xmstmemployee.utils.BusDialogUtils;
import com.lanvonia.xmstmemployee.utils.MbsDialogUtils;
import com.lanvonia.xmstmemployee.utils.SpeechService;
import com.lanvonia.xmstmemployee.utils.widget.PopupWindowUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 二维码扫描界面
 */
public class QRCodeScanNewActivity extends BusBaseActivity<IQRCodeScanContrast.Presenter> implements IQRCodeScanContrast.View, SurfaceHolder.Callback, TextToSpeech.OnInitListener{

    /**
     * Filled in by QRCodeScanNewActivity_ViewBinding from R.id.viewfinder_content.
     */
    @BindView(R.id.viewfinder_content)
    ViewfinderView viewfinderView;

    public final static String INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result";

    public final static int RESULT_CODE_QR_SCAN = 0xA1;

    //扫码通过相册的请求码
    private static final int REQUEST_CODE_SCAN_GALLERY = 100;

    /**
     * Null while the activity is paused or after the camera failed to open; restartScan and
     * initCamera both check this.
     */
    private CaptureActivityHandler handler;

    /**
     * Lets onResume open the camera at once when the surface already exists, instead of waiting
     * for surfaceCreated.
     */
    private boolean hasSurface;

    private Vector<BarcodeFormat> decodeFormats;

    private String characterSet;

    private  InactivityTimer inactivityTimer;

    private static final float BEEP_VOLUME = 0.10f;

    private boolean playBeep;

    private boolean vibrate;

    private MbsDialogUtils dialog;

    private TextToSpeech textToSpeech;

    private int requestCode = 1;

    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 1;

    /**
     * Pending auto-dismiss of the success dialog; each new success disposes the previous one so
     * only the latest fires.
     */
    private Disposable timer;

    /**
     * Screen mode from the "index" extra: 2 means activity code and looks up a reservation; 0 and
     * 1 both validate tickets, and 1 only changes the title.
     */
    private int index;

    //活动id
    private String activityId;
    //相册路径
    private String photo_path;
    //相册图片bitmap
    private Bitmap scanBitmap;

    //记录上次是否识别失败
    private boolean lastFailed = false;


    /**
     * Created once in initAudios, reused for every audioPlayer call and released in onDestroy.
     */
    private SimpleExoPlayer player;//播放器


    @Override
    protected void initViews() {
        super.initViews();
        // 注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("票务核验");
        presenter = new QRCodeScanPresenter(this);

        // CameraManager.get() in onResume and onPause relies on this init having run first.
        CameraManager.init(this);
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);

        initTTS();
        // Creates the player that stopMusic, startPlayer and onDestroy use without a null check.
        initAudios();
    }

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_qr_code_scan);
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing, which selects ticket validation.
        int index = intent.getIntExtra("index", 0);
        this.index = index;
        if(index==1){
            mToolbar.initToolbarWithBackAndTitle("活动核销码核验");
        }else if(index==2){
            mToolbar.initToolbarWithBackAndTitle("活动码核验");
            // Only read in mode 2; if it is missing or empty, handleDecode sends nothing for
            // activity codes.
            activityId = intent.getStringExtra("activityId");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = findViewById(R.id.scanner_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // Activity再次激活会回调此方法，此前初始化过Camera，故直接初始化解码控件
            initCamera(surfaceHolder);
        } else {
            // 添加一次回调，用于Camera初始化
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        // Reset on every resume, so any handler created after this gets null formats and charset.
        decodeFormats = null;
        characterSet = null;

    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            // Decoding is stopped before the camera driver is closed; clearing the field makes
            // restartScan a no-op until a new handler exists.
            handler.quitSynchronously();
            handler = null;
        }
        // 停止预览并清除所有回调
        CameraManager.get().closeDriver();
    }

    /**
     * 处理扫码结果
     */
    public void handleDecode(Result result, final Bitmap barcode) {
        inactivityTimer.onActivity();//重置定时器
        String resultString = result.getText();
        Log.e(TAG,"resultString:" + resultString);
        // An empty result restarts the scan without calling the presenter.
        if (StringUtils.isEmpty(resultString)) {
            //Result failed!
            toast("无法识别图片内容");
            restartScan();
        } else {
            // Builds a hex form of the text: a char with any high-byte bit becomes 4 digits,
            // otherwise 2. For example "A1" gives "4131" and U+4E2D gives "4e2d".
            String s = new String();
            for(int i = 0; i < resultString.length(); i++){
                char c = resultString.charAt(i);
                String temp;
                if( ( c & 0xFF00 )!=0){
                    temp = String.format("%04x", c & 0xFFFF);
                }else{
                    temp = String.format("%02x", c & 0xFF);
                }
                s += temp;
            }
            Log.e(TAG,"s:" + s);

            try {
                // s1 and s2 are only logged, so an encoding failure here affects nothing but the
                // log.
                String s1 = String.format("%x", new BigInteger(1, resultString.getBytes(getEncoding(resultString))));
                String s2 = String.format("%x", new BigInteger(1, resultString.getBytes(getEncoding(s))));
                Log.e(TAG,"s=-formatUtf-> " + s1);
                Log.e(TAG,"s=-formatGb-> " + s2);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            if (index == 2) {//活动码
                if (presenter != null && !StringUtils.isEmpty(activityId)) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("activityId",activityId);
                    // In activity mode the hex string, not the raw text, is sent as the
                    // reservation id.
                    map.put("reservationId", s);

                    ((IQRCodeScanContrast.Presenter) presenter).getUserReservationInfo(map);
                }
            } else {
                if (presenter != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    // After failed() set the flag, the next scan sends the raw text once and then
                    // returns to sending hex, so a retry tries the other form.
                    if(lastFailed){
                        map.put("qrCode", resultString);//上次核验失败时使用原始内容
                        lastFailed = false;
                    }else{
                        map.put("qrCode", s);//编码
                    }
                    map.put("verifyInfoType", 9);
                    ((IQRCodeScanContrast.Presenter) presenter).validTicket(map);
                }
            }
        }

    }

    /**
     * Open failures show a message and return without creating a handler. No decoding runs until
     * the next resume or surface creation opens the camera again.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "openDriver failed", e);
            toast("无法打开相机");
            return;
        }
        // Prevents a second handler when the camera is reopened while one is already running.
        if (handler == null) {
            handler = new CaptureActivityHandler(this, decodeFormats, characterSet);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Only the first creation opens the camera; later resumes take the hasSurface branch in
        // onResume.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // With this false, the next onResume registers the callback again and waits for a new
        // surface.
        hasSurface = false;

    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    @Override
    public void restartScan() {
        // Ignored while paused or after a camera failure, since there is no handler to message.
        if (handler == null) {
            return;
        }
        Message message = handler.obtainMessage();
        // Decoding resumes only through this message to the capture handler.
        message.what = R.id.restart_preview;
        handler.sendMessage(message);
    }

    @Override
    public void validSuccess(ValidTicketVo item) {
        String text = "核验成功";
        if (item != null && !StringUtils.isEmpty(item.commodityTicketName)) {
            // For example, names "X" and "Y" produce "X(Y)" on one line and 核验成功 on the next.
            text = item.commodityTicketName + "(" + item.ticketTypeName + ")"+"\n"+"核验成功";
        }
        // The dialog is built once and reused; later successes only replace its text. Its confirm
        // button restarts scanning.
        if (dialog == null) {
            dialog = MbsDialogUtils.getInstance(this).builder();
            dialog.setContentText(text)
                    .setContentGravity(Gravity.CENTER)
                    .setBtnSubmitBg(R.drawable.btn_ticket_valid)
                    .setBtnSubmitText("确认")
                    .onPositiveClickListener(() -> {
                        restartScan();
                    })
                    .onNegativeClickListener(() -> {});
        } else {
            dialog.setContentText(text);
        }
        dialog.show();
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
        // After 3 s on the main thread, a dialog that is still showing is dismissed and dropped,
        // so the next success builds a fresh one, and scanning restarts. If the user already
        // confirmed, the dialog is no longer shown and nothing runs again.
        timer = Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong)->{
                    if (dialog != null && dialog.isShow()) {
                        dialog.dismissDialog();
                        dialog = null;
                        restartScan();
                    }
                });
    }

    @Override
    public void validTeachActivitySuc() {
        dismissAllWindow();
        String text = "核验成功";
        if (dialog == null) {
            dialog = MbsDialogUtils.getInstance(this).builder();
            dialog.setContentText(text)
                    .setContentGravity(Gravity.CENTER)
                    .setBtnSubmitBg(R.drawable.btn_ticket_valid)
                    .setBtnSubmitText("确认")
                    .onPositiveClickListener(() -> {
                        restartScan();
                    })
                    .onNegativeClickListener(() -> {});
        }
        // A reused dialog keeps whatever text it already holds; only a newly built one gets
        // "核验成功".
        dialog.show();
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
        timer = Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong)->{
                    if (dialog != null && dialog.isShow()) {
                        dialog.dismissDialog();
                        restartScan();
                    }
                });

    }

    @Override
    public void getReservationInfo(MktTeachActivityReservationVO vo) {
        // Confirming with a count shows loading and submits validTeachActivity with that
        // verifyNum; cancelling just restarts the scan.
        BusDialogUtils.teachActivityValidDialog(this, vo, (num)->{
            if (presenter != null) {
                loading();
                HashMap<String, Object> map = new HashMap<>();
                map.put("activityId", vo.activityId);
                map.put("reservationId", vo.reservationId);
                map.put("verifyNum", num);
                ((IQRCodeScanContrast.Presenter) presenter).validTeachActivity(map);
            }

        }, (o)->{
            restartScan();
        });
    }

    @Override
    public void getReservationInfoFailed(String msg) {
        // Pressing the single button restarts scanning, so a failed lookup never leaves the camera
        // idle.
        BusDialogUtils.createMessageDialog(this, "", msg, "确定", new DialogUtils.ButtonClickListener() {
            @Override
            public void onClick(Object object) {
                restartScan();
            }
        },
                false);
    }


    /**
     * 照片弹框
     */
    @Override
    public void showPhotoPop(ValidTicketVo item) {
        // Confirming the photo resends validTicket with the item's qrCode, memberCardId and the
        // screen index; cancelling restarts scanning.
        PopupWindowUtils.photoCheckPop(this, item.photoUrl, new PopupWindowUtils.PhotoValidCallBack() {
            @Override
            public void handle() {
                if (presenter != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("qrCode", item.qrCode);//编码
                    map.put("index",index);
                    map.put("memberCardId",item.memberCardId);
                    ((IQRCodeScanContrast.Presenter) presenter).validTicket(map);
                }
            }

            @Override
            public void handleCancel() {
                restartScan();
            }

        });
    }
    @Override
    public void failed() {
        // Read by the next handleDecode, which then sends the raw text instead of the hex form.
        lastFailed = true;
    }
    @Override
    public void setTTS(String msg) {
        // Stops any playing audio first so it does not overlap the spoken message.
        stopMusic();
        SpeechService.speakText(msg);
    }

    @Override
    public void audioPlayer(String url) {
        stopMusic();
        startPlayer(url);
    }

    public void initTTS() {
        SpeechService.init(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }



    @Subscribe
    public void onMsg(EventBusMessage<String> stringEventBusMessage) {
    }

    // 检测字符串的编码
    public static String getEncoding(String str) {
        // Tries GB2312, ISO-8859-1, UTF-8 and GBK in that order and returns the first charset
        // under which isEncoding holds, or "" when none does. Plain ASCII such as "abc"
        // round-trips under GB2312, so it returns GB2312.
        String encode = "GB2312";
        try {
            if (isEncoding(str, encode)) {
                return encode;
            }
        } catch (Exception exception) {
        }
        encode = "ISO-8859-1";
        try {
            if (isEncoding(str, encode)) {
                return encode;
            }
        } catch (Exception exception) {
        }
        encode = "UTF-8";
        try {
            if (isEncoding(str, encode)) {
                return encode;
            }
        } catch (Exception exception) {
        }
        encode = "GBK";
        try {
            if (isEncoding(str, encode)) {
                return encode;
            }
        } catch (Exception exception) {
        }
        return "";
    }

    // 判断是否是某种编码
    public static boolean isEncoding(String str, String encode) {
        try {
            // Encodes with the platform default charset and decodes with the given one; the check
            // passes only if that round trip gives back the same string.
            if (str.equals(new String(str.getBytes(), encode))) {
                return true;
            }
        } catch (java.io.UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return false;
    }
    public void startPlayer(String url){
        // A null url is ignored, and whatever stopMusic stopped stays stopped.
        if(url==null){
            return;
        }
        // The second argument is the user-agent string passed to the data source factory.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this, "audio/mpeg");
        ConcatenatingMediaSource mediaSources = new ConcatenatingMediaSource();
        mediaSources.addMediaSource(new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url)));
        //调取后就能播放
        player.setPlayWhenReady(true);
        // Because play-when-ready is set first, playback starts as soon as preparation finishes.
        player.prepare(mediaSources);
    }

    public void initAudios() {
        //播放,初始化实例
        if(player == null){
            player = ExoPlayerFactory.newSimpleInstance(this,new DefaultTrackSelector());
            // Plays at 0.8 speed with normal pitch.
            player.setPlaybackParameters(new PlaybackParameters(0.8f,1f));
        }
    }

    public void stopMusic() {
        //停止播放
        player.stop();
    }
    @Override
    public void onInit(int status) {
        // The result is only logged; nothing else depends on it.
        if (status == TextToSpeech.SUCCESS) {
            Log.d(TAG, "init success");
        }else{
            Log.d(TAG, "init fail");
        }
    }


    @Override
    protected void onDestroy() {
        // The timer is disposed so a pending auto-dismiss cannot touch the dialog or handler after
        // destruction.
        inactivityTimer.shutdown();
        SpeechService.release();
        player.release();
        if(timer!=null){
            if(!timer.isDisposed()){
                timer.dispose();
                timer = null;
            }
        }
        super.onDestroy();
    }
}
