/*
 * Loads one member activity and shows its data. It turns the activity's attached files into a
 * picture/video banner list and passes the activity's card reservation details to the view. Files
 * of typeclass 3 are not shown as banner entries; the path of the last one becomes the cover
 * picture of every video entry. When there are no files, or the request fails, the banner gets one
 * empty entry, so it is never given an empty list.
 */
package com.lanvonia.xmstmemployee.core.member.presenter;

import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.base.presenter.BusBasePresenter;
import com.lanvonia.xmstmemployee.core.member.entity.MemberActivityVo;
import com.lanvonia.xmstmemployee.core.member.entity.MemberInfoVo;
import com.lanvonia.xmstmemployee.core.member.interfaces.IMemberEventDetailContrast;
import com.lanvonia.xmstmemployee.core.member.repository.MemberEventRepository;
import com.lanvonia.xmstmemployee.core.ticket.entity.VideoPictureWrapperVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MemberEventDetailPresenter extends BusBasePresenter<IMemberEventDetailContrast.View> implements IMemberEventDetailContrast.Presenter {
    private MemberEventRepository memberEventRepository;
    private List<MemberInfoVo> memberInfoVos;

    public MemberEventDetailPresenter(IMemberEventDetailContrast.View view) {
        super(view);
        memberEventRepository = MemberEventRepository.getInstances();
    }


    @Override
    public void onDestroy() {
        memberEventRepository = null;
        super.onDestroy();
    }

    @Override
    public void queryMemberActivityDetail(String activityId) {
        memberEventRepository.queryMemberActivityDetail(activityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MemberActivityVo>() {
                    @Override
                    public void accept(MemberActivityVo memberActivityVo) throws Exception {
                        view.showData(memberActivityVo);
                        // A null or empty file list falls back to the one-entry empty banner.
                        if (memberActivityVo.sysPartFilesList != null && memberActivityVo.sysPartFilesList.size() > 0) {
                            List<VideoPictureWrapperVO> list = new ArrayList<>();
                            // Holds the thumbnail path; if several typeclass 3 files appear, the
                            // last one wins, and an empty string means no thumbnail.
                            String srcUrl = "";
                            for (MemberActivityVo.ActivityInfoBean activityInfoBean : memberActivityVo.sysPartFilesList) {
                                // 默认是1，图片，2，视频，3，缩略图
                                if (activityInfoBean.typeclass == 3) {
                                    srcUrl = activityInfoBean.path;
                                } else {
                                    VideoPictureWrapperVO videoPictureWrapperVO = new VideoPictureWrapperVO();
                                    // An entry becomes a video only when typeclass is 2 and the
                                    // path is non-empty. Every other file becomes a picture,
                                    // including a typeclass 2 file with an empty path, which
                                    // yields picUrl "".
                                    if (!StringUtils.isEmpty(activityInfoBean.path) && activityInfoBean.typeclass == 2) {
                                        videoPictureWrapperVO.videoUrl = activityInfoBean.path;
                                    } else {
                                        videoPictureWrapperVO.picUrl = activityInfoBean.path;
                                    }
                                    list.add(videoPictureWrapperVO);
                                }
                            }
                            // This second pass runs after every file has been seen, so a thumbnail
                            // listed after its video still applies. Each video entry gets the
                            // thumbnail as picUrl, and picture entries are left as they are.
                            for (VideoPictureWrapperVO videoPictureWrapperVO : list) {
                                if (!StringUtils.isEmpty(videoPictureWrapperVO.videoUrl) && !StringUtils.isEmpty(srcUrl)) {
                                    videoPictureWrapperVO.picUrl = srcUrl;
                                }
                            }
                            view.showPictureBanner(list);
                        } else {
                            showEmptyBanner();
                        }
                        // Reservation details are passed on without a null check, whichever banner
                        // branch ran.
                        view.showMemberReservation(memberActivityVo.mktMemberCardReservationDetailList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error the indicator is cleared and the empty banner is shown;
                        // showData and showMemberReservation are not called.
                        view.loaded();
                        showEmptyBanner();
                    }
                }, onCompleted, disposable);
    }

    /**
     * Holds a single VideoPictureWrapperVO with no URLs set, so the banner always has one item to
     * display.
     */
    public void showEmptyBanner() {
        List<VideoPictureWrapperVO> videoPictureWrapperVOS = new ArrayList<>();
        VideoPictureWrapperVO videoPictureWrapperVO = new VideoPictureWrapperVO();
        videoPictureWrapperVOS.add(videoPictureWrapperVO);
        view.showPictureBanner(videoPictureWrapperVOS);
    }
}
