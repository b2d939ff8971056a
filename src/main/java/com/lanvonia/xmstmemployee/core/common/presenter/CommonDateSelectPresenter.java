/*
 * Loads the open days for a horizontal date picker and builds the list for a week-aligned date
 * popup. queryOpenDate asks VenueRepository for open days starting today. On the main thread it
 * sets each OpenDayVo's parsed timestamp and a weekday or relative label, then hands the list to
 * the view's showDateInfo. showPop reads the repository's open-day list, prepends blank days back
 * to the Sunday of the first day's week, and passes the result to the view's showPop. Because
 * showPop reads timeStamp, those entries need that field filled.
 */
package com.lanvonia.xmstmemployee.core.common.presenter;

import com.zalroria.utilsmodule.util.TimeUtils;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.common.interfaces.ICommonDateSelectContrast;
import com.lanvonia.xmstmemployee.core.venue.entity.OpenDayVo;
import com.lanvonia.xmstmemployee.core.venue.repository.VenueRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 <p><b>Classname</b> CommonDateSelectPresenter </p>
 <p><b>Description</b> 通用的日期选择, 实现时间选择  </p>
 */
public class CommonDateSelectPresenter extends BusBasePresenter<ICommonDateSelectContrast.View> implements ICommonDateSelectContrast.Presenter {
    private VenueRepository venueRepository;

    public CommonDateSelectPresenter(ICommonDateSelectContrast.View view) {
        super(view);
        venueRepository = VenueRepository.getInstances();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void queryOpenDate(String selectDay) {
        // The query starts from today's date. The map and the view callback run on the main
        // thread, and errors, including a ParseException from a malformed day, go to the inherited
        // onFailed.
        venueRepository.queryOpenDay("", TimeUtils.getCurrentTimeInString(TimeUtils.DATE_FORMAT_DATE))
                .observeOn(AndroidSchedulers.mainThread())
                .map(openDayVos -> {
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd");
                    int i = 0;
                    for (OpenDayVo vo : openDayVos) {
                        // Days must be in yyyy-MM-dd form; the parsed value is local midnight,
                        // which showPop later uses as its anchor.
                        long longTime = simple.parse(vo.day).getTime();
                        calendar.setTimeInMillis(longTime);
                        vo.timeStamp = longTime;
                        // Calendar numbers weekdays from SUNDAY = 1 to SATURDAY = 7, so every day
                        // gets a weekday label, which the relative labels below may then replace.
                        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                            case Calendar.SUNDAY:
                                vo.desc = "周日";
                                break;
                            case Calendar.MONDAY:
                                vo.desc = "周一";
                                break;
                            case Calendar.TUESDAY:
                                vo.desc = "周二";
                                break;
                            case Calendar.WEDNESDAY:
                                vo.desc = "周三";
                                break;
                            case Calendar.THURSDAY:
                                vo.desc = "周四";
                                break;
                            case Calendar.FRIDAY:
                                vo.desc = "周五";
                                break;
                            case Calendar.SATURDAY:
                                vo.desc = "周六";
                                break;
                        }

                        // the first three days get relative labels; the first is preselected
                        if (i == 0) {
                            vo.desc = "今天";
                            vo.isSelected = true;
                        } else if (i == 1) {
                            vo.desc = "明天";
                        } else if (i == 2) {
                            vo.desc = "后天";
                        }
                        // The counter follows list order, so the relative labels assume the days
                        // arrive in ascending order starting from today.
                        i++;
                    }
                    return openDayVos;
                })
                .subscribe(openDayVos -> view.showDateInfo(openDayVos), onFailed, onCompleted, disposable);
    }

    @Override
    public void showPop() {
        List<OpenDayVo> openDayVos = venueRepository.getOpenDayVos();

        // A null or empty list opens no popup.
        if (openDayVos != null && openDayVos.size() > 0) {
            Observable.just(openDayVos)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(days -> {
                        OpenDayVo firstCard = openDayVos.get(0);
                        Calendar firstCalendar = Calendar.getInstance();//使用默认时区和语言环境获得一个日历。
                        firstCalendar.setTimeInMillis(firstCard.timeStamp);

                        int weekDay = firstCalendar.get(Calendar.DAY_OF_WEEK);//返回此日历的一个星期中的某一天。称作一周的日期。一周开始于SUNDAY

                        List<OpenDayVo> dayVos = new ArrayList<>();

                        // Each pass resets to the first day and steps back i - 1 days, so the
                        // padding comes out oldest first. Example: a Wednesday gives weekDay 4, i
                        // runs 4, 3, 2, and Sunday, Monday and Tuesday are added; a first day on
                        // Sunday adds nothing.
                        for (int i = weekDay; i > Calendar.SUNDAY; i--) {
                            OpenDayVo dayVo = new OpenDayVo();
                            firstCalendar.setTimeInMillis(firstCard.timeStamp);
                            // A zero or negative day of month rolls into the previous month under
                            // Calendar's default lenient mode, so padding can cross a month
                            // boundary.
                            firstCalendar.set(firstCalendar.get(Calendar.YEAR), firstCalendar.get(Calendar.MONTH), firstCalendar.get(Calendar.DAY_OF_MONTH) - i + 1);
                            dayVo.timeStamp = firstCalendar.getTimeInMillis();
                            // Padding entries carry only a timestamp; their other fields keep the
                            // OpenDayVo defaults.
                            dayVos.add(dayVo);
                        }
                        dayVos.addAll(days);
                        return dayVos;
                    })
                    .subscribe(list -> view.showPop(list));
        }
    }
}
