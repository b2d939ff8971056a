/*
 * Lets staff look up tickets by identity card number or phone number for a chosen date, then
 * verify them. initData reads the "index" extra to pick the mode. onRefresh and onLoadMore check
 * the input and send the date plus either identity or mobile to the presenter's paging calls.
 * Pages come back through showData, which works out each order's latest verification time before
 * handing the page to the base list. Tapping tv_valid on an item sends validTicket, and
 * validSuccess shows a dialog that closes itself after three seconds and refreshes. The presenter
 * can ask for speech or audio playback, and both stop the player first.
 */
package com.lanvonia.xmstmemployee.core.workbench.view;

import android.content.Context;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.zalroria.luqiaomodule.model.PageData;
import com.zalroria.luqiaomodule.page.IBasePageListContrast;
import com.zalroria.utilsmodule.util.StringUtils;
import com.zalroria.utilsmodule.util.TimeUtils;
import com.zalroria.utilsmodule.util.ViewUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.PropertyValues;
import com.lanvonia.xmstmemployee.base.view.BusBasePageListActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.workbench.adapter.TicketValidAdapter;
import com.lanvonia.xmstmemployee.core.workbench.entity.TicketOrderInfoVo;
import com.lanvonia.xmstmemployee.core.workbench.entity.ValidTicketVo;
import com.lanvonia.xmstmemployee.core.workbench.interfaces.ITicketValidContrast;
import com.lanvonia.xmstmemployee.core.workbench.presenter.TicketValidPresenter;
import com.lanvonia.xmstmemployee.utils.MbsDialogUtils;
import com.lanvonia.xmstmemployee.utils.RexUtils;
import com.lanvonia.xmstmemployee.utils.SpeechService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TicketValidActivity extends BusBasePageListActivity<TicketOrderInfoVo, ITicketValidContrast.Presenter, TicketValidAdapter> implements ITicketValidContrast.View, PropertyValues, TextToSpeech.OnInitListener {

    @BindView(R.id.tv_date)
    TextView tvDate;
    //切换身份证核验，电话核验时的 提示文本
    @BindView(R.id.tv_id_title)
    TextView tvIdTitle;
    //输入的身份证号和电话号码
    @BindView(R.id.edt_id_phone)
    EditText edtIdPhone;

    /**
     * Built once in initTimePicker and reused on each tap of tv_date.
     */
    private TimePickerView pvTime;
    /**
     * Date sent as the "date" request parameter in yyyy-MM-dd form. tvDate shows the same day in a
     * year/month/day format, and the two are always updated together.
     */
    private String selectDate;

    private TicketValidAdapter adapter;

    //用来标记是身份证核验还是电话号码核验
    private int index;

    //播放语音的
    private SimpleExoPlayer player;

    /**
     * Created on the first successful verification and reused afterwards; only its text changes.
     */
    private MbsDialogUtils dialog;
    /**
     * Pending auto-dismiss for the success dialog. At most one is kept, because a new success
     * disposes the old one.
     */
    private Disposable timer;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_ticket_valid);
    }

    @Override
    protected TicketValidAdapter getAdapter(Context context) {
        return new TicketValidAdapter(this);
    }

    @Override
    protected ITicketValidContrast.Presenter getPresenter(IBasePageListContrast.View<TicketOrderInfoVo> view) {
        return new TicketValidPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        mToolbar.initToolbarWithBackAndTitle("票务核验");

        // The picker is built before the date fields are set. Its callback only runs when the user
        // picks a date.
        initTimePicker();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Both the request date and the displayed date start at today.
        selectDate = TimeUtils.getCurrentTimeInString(simpleDateFormat);

        simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        tvDate.setText(TimeUtils.getCurrentTimeInString(simpleDateFormat));

        //初始化语音服务
        initTTS();
        //初始化音乐播放器
        initAudios();

    }

    @Override
    protected void initData() {
        // Without the extra, the screen works in identity-card mode. Any other value gets the
        // phone labels below.
        index = getIntent().getIntExtra("index", FROM_VALID_TICKET_ID);
        if (index == FROM_VALID_TICKET_ID) {
            tvIdTitle.setText("身份证号");
            edtIdPhone.setHint("请输入身份证号");
        } else {
            tvIdTitle.setText("电话号码");
            edtIdPhone.setHint("请输入电话号码");
        }
    }


    //    数据为空时显示的文本
    @Override
    public void noMessage() {
        super.noMessage();
        ivEmpty.setImageResource(R.drawable.ic_empty_coupon);
        tvEmpty.setText("暂时没有数据");
    }


    //    网络连接不可用
    @Override
    public void networkNoConnection() {
        // Shows the same empty image as noMessage, with a network message instead.
        ivEmpty.setImageResource(R.drawable.ic_empty_coupon);
        tvEmpty.setText("网络不佳，请重新请求");
    }

    @OnClick({R.id.tv_query, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_query:
                ViewUtils.hideKeyboard(TicketValidActivity.this, edtIdPhone);
                // The query starts by putting layoutRefresh into its refreshing state, the same
                // step the picker and dialog use. The keyboard is hidden first so the list is
                // visible.
                layoutRefresh.setRefreshing(true);
                break;
            case R.id.tv_date:
                pvTime.show();
                break;
            default:
                break;
        }
    }

    //    选择时间
    private void initTimePicker() {
        // Picking a date updates the display text and the request date, then starts a new query
        // for that day.
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, (date, v) -> {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
            tvDate.setText(TimeUtils.getTime(date.getTime(), simpleDateFormat));
            selectDate = TimeUtils.getTime(date.getTime(), TimeUtils.DATE_FORMAT_DATE);
            layoutRefresh.setRefreshing(true);
        });
        // Only the year, month and day columns are shown; the hour, minute and second columns are
        // off.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});

        Calendar startDate = Calendar.getInstance();
        // startYear is today with its year set to 1900. Together with endDate as now, this means
        // no future day can be chosen.
        Calendar startYear = Calendar.getInstance();
        startYear.set(Calendar.YEAR, 1900);
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        timePickerBuilder.setRangDate(startYear, endDate);

        startDate.setTime(new Date());
        // The picker opens on today.
        timePickerBuilder.setDate(startDate);

        timePickerBuilder.isCyclic(false);//滑动不循环

        // Tapping outside the picker closes it without choosing a date.
        timePickerBuilder.setOutSideCancelable(true);
        pvTime = timePickerBuilder.build();
    }

    @Override
    public void showData(PageData<TicketOrderInfoVo> pageData) {
        List<TicketOrderInfoVo> childList = pageData.list;

        if (childList != null && childList.size() > 0) {
            long transTime;
            for (TicketOrderInfoVo data : childList) {
                List<TicketOrderInfoVo.TransBean> transList = data.transList;
                // Each trans time is parsed with DEFAULT_DATE_FORMAT and stored on the trans as
                // transTimeTs. The largest value is kept in lastTransTimeTs. For example, trans
                // times parsing to 100 and 250 leave lastTransTimeTs at 250 if it held less
                // before.
                for (TicketOrderInfoVo.TransBean trans : transList) {
                    transTime = TimeUtils.dateToTimestamp(trans.transTime, TimeUtils.DEFAULT_DATE_FORMAT);
                    trans.transTimeTs = transTime;
                    if (data.lastTransTimeTs < transTime) {
                        data.lastTransTimeTs = transTime;
                    }
                }
            }
        }
        // The base call comes after the loop, so the adapter already sees the computed timestamps.
        super.showData(pageData);
    }

    @Override
    public void validSuccess(ValidTicketVo validTicketVo) {
        String message;
        // With a ticket name, the text is "name(type)" followed by a success line. A null result
        // or an empty name falls back to the plain success text.
        if (validTicketVo != null && !StringUtils.isEmpty(validTicketVo.commodityTicketName)) {
            message = validTicketVo.commodityTicketName + "(" + validTicketVo.ticketTypeName + ")\n核验成功";
        } else {
            message = "核验成功";
        }
        // Built only once. Confirming refreshes the list, and the negative button only closes the
        // dialog.
        if (dialog == null) {
            dialog = MbsDialogUtils.getInstance(this).builder();
            dialog.setContentText(message)
                    .setContentGravity(Gravity.CENTER)
                    .setBtnSubmitBg(R.drawable.btn_ticket_valid)
                    .setBtnSubmitText("确认")
                    .onPositiveClickListener(() -> layoutRefresh.setRefreshing(true))
                    .onNegativeClickListener(() -> {
                    });
        }
        // The text is set again on every call, because the builder block above runs only the first
        // time.
        dialog.setContentText(message);
        dialog.show();

        // Cancels an earlier countdown, so a new success starts a fresh three-second wait.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }

        // After three seconds on the main thread, the dialog is closed and the list refreshed, but
        // only if it is still showing. If the user already confirmed, the refresh is not repeated.
        timer = Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            if (dialog != null && dialog.isShow()) {
                dialog.dismissDialog();
                layoutRefresh.setRefreshing(true);
            }
        });
    }

    @Override
    public void onRefresh() {
        // If validation fails, the user gets a toast and loaded() ends the refreshing state. It
        // returns without a request, so the list keeps its old contents.
        HashMap<String, Object> params = new HashMap<>();
        params.put("date", selectDate);
        String idPhone = edtIdPhone.getText().toString();

        if (index == FROM_VALID_TICKET_ID) {
            if (StringUtils.isEmpty(idPhone)) {
                toast("请输入身份证号");
                loaded();
                return;
            }
            if (!RexUtils.isIDCard(idPhone)) {
                toast("请输入正确的身份证号");
                loaded();
                return;
            }
            params.put("identity", idPhone);
        } else {
            if (StringUtils.isEmpty(idPhone)) {
                toast("请输入电话号码");
                loaded();
                return;
            }
            if (!RexUtils.isPhoneNo(idPhone)) {
                toast("请输入正确的电话号码");
                loaded();
                return;
            }
            params.put("mobile", idPhone);
        }
        // Loads the first page for the date and the identity or mobile number.
        presenter.listFirstPage(params);
    }

    @Override
    public void onLoadMore() {
        // Load-more repeats the same checks against the current input. Changing the text between
        // pages therefore changes the query the next page uses.
        HashMap<String, Object> params = new HashMap<>();
        params.put("date", selectDate);
        String idPhone = edtIdPhone.getText().toString();

        if (index == FROM_VALID_TICKET_ID) {
            if (StringUtils.isEmpty(idPhone)) {
                toast("请输入身份证号");
                loaded();
                return;
            }
            if (!RexUtils.isIDCard(idPhone)) {
                toast("请输入正确的身份证号");
                loaded();
                return;
            }
            params.put("identity", idPhone);
        } else {
            if (StringUtils.isEmpty(idPhone)) {
                toast("请输入电话号码");
                loaded();
                return;
            }
            if (!RexUtils.isPhoneNo(idPhone)) {
                toast("请输入正确的电话号码");
                loaded();
                return;
            }
            params.put("mobile", idPhone);
        }
        presenter.listNextPage(params);
    }

    @Override
    public void onItemClick(TicketOrderInfoVo data, int position, View view) {
        if (view.getId() == R.id.tv_valid) {
            // Shows loading before the request. The presenter's answer reaches validSuccess.
            loading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("ticketId", data.ticketId);
            if (index == FROM_VALID_TICKET_ID) {
                // verifyInfoType is 7 for identity mode and 8 for phone mode. An index matching
                // neither constant sends no verifyInfoType.
                params.put("verifyInfoType", 7);
            } else if (index == FROM_VALID_TICKET_PHONE) {
                params.put("verifyInfoType", 8);
            }
            presenter.validTicket(params);
        }
    }

    //播放语音
    @Override
    public void setTTS(String content) {

        // Any playing audio is stopped first so speech does not overlap it.
        stopMusic();
        SpeechService.speakText(content);
    }

    @Override
    public void audioPlayer(String url) {
        stopMusic();
        startPlayer(url);
    }

    /**
     * 初始化语音合成
     */
    public void initTTS() {
        // Starts the shared speech service with this activity. SpeechService.release in onDestroy
        // ends it.
        SpeechService.init(this);
    }

    @Override
    public void onInit(int status) {
        // The result is only logged; speech requests do not depend on it.
        if (status == TextToSpeech.SUCCESS) {
            Log.d(TAG, "init success");
        } else {
            Log.d(TAG, "init fail");
        }
    }


    /**
     * 初始化媒体播放器
     */
    public void initAudios() {
        // The player is created once. stopMusic, startPlayer and onDestroy rely on initViews
        // having run this.
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector());
            //这里修改了播放器的播放速度，如果声音速度听起来不对可修改这里
            player.setPlaybackParameters(new PlaybackParameters(0.8f, 1f));
        }
    }

    public void startPlayer(String absoluteAddress) {
        // A null url plays nothing, and the current state is kept.
        if (absoluteAddress == null)
            return;
        // The second argument of DefaultDataSourceFactory is its user-agent string.
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(this, "audio/mpeg");
        //拼接播放资源
        ConcatenatingMediaSource source = new ConcatenatingMediaSource();
        // The concatenating source holds a single entry: the extractor source for this url.
        source.addMediaSource(new ExtractorMediaSource.Factory(factory).createMediaSource(Uri.parse(absoluteAddress)));
        //播放
        player.setPlayWhenReady(true);
        player.prepare(source);
    }

    public void stopMusic() {
        // Stops playback of the current source; the player can then be prepared again with a new
        // one.
        player.stop();
    }

    @Override
    protected void onDestroy() {
        // Releases speech and the player, and disposes a pending timer so its callback cannot
        // touch the dialog after the activity is gone.
        SpeechService.release();
        player.release();

        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }

        super.onDestroy();
    }
}
