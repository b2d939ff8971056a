/*
 * Shows one QR ticket at a time from the venue's list, with left and right arrows paging through
 * it. The constructor creates a QrCodePresenter and at once calls queryQrCodeList; the presenter
 * hands the list back through showData, which stores it and renders currentPosition.
 * setCurrentViewData fills the text fields, loads the ticket picture with Glide, and shows a
 * generated QR bitmap or a verified or refunded icon, each with a shrink-and-return spring
 * animation. mTicketCodeVoList and currentPosition are shared by showData, clickView and
 * setCurrentViewData.
 */
package com.lanvonia.xmstmemployee.core.qrcode.widget;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.animation.SpringAnimation;
import android.support.animation.SpringForce;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalroria.luqiaomodule.activity.BaseActivity;
import com.zalroria.luqiaomodule.activity.BaseWidgetHolder;
import com.zalroria.utilsmodule.util.NetWorkUtils;
import com.zalroria.utilsmodule.util.StringUtils;
import com.zalroria.utilsmodule.util.TimeUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.constant.IntentParam;
import com.lanvonia.xmstmemployee.base.constant.PropertyValues;
import com.lanvonia.xmstmemployee.base.constant.SystemConstant;
import com.lanvonia.xmstmemployee.core.qrcode.constants.QrCodeStateEnum;
import com.lanvonia.xmstmemployee.core.qrcode.entity.TicketCodeVo;
import com.lanvonia.xmstmemployee.core.qrcode.interfaces.IQrCodeContrast;
import com.lanvonia.xmstmemployee.core.qrcode.presenter.QrCodePresenter;
import com.lanvonia.xmstmemployee.utils.BusQRCodeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class QrCodeWidget extends BaseWidgetHolder<IQrCodeContrast.Presenter> implements IQrCodeContrast.View,
    SystemConstant,
    IntentParam,
    PropertyValues {


  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.iv_pic)
  ImageView ivPic;
  @BindView(R.id.tv_ticket_type)
  TextView tvTicketType;
  @BindView(R.id.tv_qr_code_user_info)
  TextView tvQrCodeUserInfo;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.tv_chanel)
  TextView tvChanel;
  @BindView(R.id.iv_qr_code)
  ImageView ivQRCode;
  @BindView(R.id.iv_left)
  ImageView ivLeft;
  @BindView(R.id.iv_right)
  ImageView ivRight;
  /**
   * Null until the first showData; rendering and the right-arrow click both check it before use.
   */
  private List<TicketCodeVo> mTicketCodeVoList;
  /**
   * Index of the ticket on screen; a new list does not reset it.
   */
  private int currentPosition = 0;

  private SimpleDateFormat sdf;

  public QrCodeWidget(BaseActivity activity) {
    super(activity);
    // presenter must be set before initView, which uses it to start the request.
    presenter = new QrCodePresenter(this);
    initView();
    sdf = TimeUtils.DEFAULT_DATE_FORMAT;
  }


  public void initData() {

  }


  /**
   * 初始化界面
   */
  private void initView() {
    presenter.queryQrCodeList();
  }

  /**
   * 显示二维码、状态
   *
   * @param qrCodeImg 二维码
   * @param state     二维码状态枚举id
   */
  private void showQrCodeState(Bitmap qrCodeImg, int state) {
    // fromStatus never returns null, so unknown states fall into the regular branch; for example,
    // state 2 shows the verified icon in place of the QR code.
    switch (QrCodeStateEnum.fromStatus(state)) {

      //核销
      case QR_CODE_STATUS_VERIFY:
        //设置为已核销的二维码
        ivQRCode.setImageResource(R.drawable.ic_in_library_sucess);
        qrCodeAnim(ivQRCode);
        break;
      case QR_CODE_STATUS_REFUND:
        //设置为已退票的二维码
        ivQRCode.setImageResource(R.drawable.ic_in_library_failed);
        qrCodeAnim(ivQRCode);
        break;
      //正常状态
      case QR_CODE_STATUS_REGULAR:
      default:
        // Only this branch zeroes the padding; the icon branches leave whatever padding the view
        // already has.
        ivQRCode.setPadding(0, 0, 0, 0);
        ivQRCode.setImageBitmap(qrCodeImg);
        qrCodeAnim(ivQRCode);
        break;
    }
    ivQRCode.invalidate();
  }

  @OnClick({R.id.iv_left, R.id.iv_right})
  public void clickView(View view) {
    switch (view.getId()) {
      case R.id.iv_left:
        // The check keeps the index at 0 or above; the pre-decrement makes the new index the one
        // rendered.
        if (currentPosition > 0) {
          setCurrentViewData(--currentPosition);
        }

        break;
      case R.id.iv_right:
        // With 3 tickets at index 2 the test 2 < 2 fails and the click does nothing; a null list
        // also ignores the click.
        if (mTicketCodeVoList != null && currentPosition < mTicketCodeVoList.size() - 1) {
          setCurrentViewData(++currentPosition);
        }
        break;
      default:
        break;
    }
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void loading() {
    mActivity.showLoadingDialog("");
  }

  @Override
  public void loaded() {
    mActivity.hideLoadingDialog();
  }

  @Override
  public void toast(String msg) {

  }

  @Override
  public void showData(List<TicketCodeVo> qrCodeList) {
    // The old list is replaced but currentPosition is kept, so a refresh redraws the same index.
    mTicketCodeVoList = qrCodeList;
    setCurrentViewData(currentPosition);

  }

  /**
   * 设置界面的数据
   *
   * @param position
   */
  public void setCurrentViewData(int position) {
    // A null or empty list leaves every view unchanged.
    if (mTicketCodeVoList != null && mTicketCodeVoList.size() > 0) {
      TicketCodeVo qrCodeVo = mTicketCodeVoList.get(position);
      currentPosition = position;
      // Concatenating with "" turns the field into a String; a null field shows as the text null.
      tvTitle.setText("" + qrCodeVo.commodityTicketName);
      tvTicketType.setText("" + qrCodeVo.ticketTypeName);
      tvQrCodeUserInfo.setText(qrCodeVo.visitorName + "  " + qrCodeVo.visitorIdentity);
      tvTime.setText("入馆时间：" + qrCodeVo.validTime);
      tvChanel.setText("购买渠道：" + qrCodeVo.distributionChannelName);

      Glide.with(mActivity)
          .load("" + qrCodeVo.commodityTicketPicture)
          .placeholder(R.drawable.ic_error_rec_corner_10)
          .error(R.drawable.ic_error_rec_corner_10)
          .into(ivPic);

      // With no QR text the image view keeps whatever it showed before, such as a previous
      // ticket's code or the disconnect icon.
      if (!StringUtils.isEmpty(qrCodeVo.ticketNoQr)) {
        Bitmap qrCodeBitMap = BusQRCodeUtils.createQRImage(qrCodeVo.ticketNoQr);
        showQrCodeState(qrCodeBitMap, qrCodeVo.state);
      }
    }

  }


  @Override
  public void onResume() {
    super.onResume();
    // The disconnect icon is set only here; it stays until setCurrentViewData next draws a QR code
    // or state icon.
    if (!NetWorkUtils.isNetworkConnected(mActivity)) {
      ivQRCode.setImageResource(R.drawable.ic_network_disconnect);
    }
  }

  /**
   * Runs two independent spring pairs, one on SCALE_X and one on SCALE_Y: each shrinks the view
   * from 1 to 0.01, and its end listener then springs it from 0.01 back to 1, with low-bounce
   * overshoot near each target.
   */
  private void qrCodeAnim(View view) {
    SpringForce vibration1 = new SpringForce()
        .setDampingRatio(SpringForce.DAMPING_RATIO_LOW_BOUNCY)
        .setStiffness(SpringForce.STIFFNESS_LOW)
        .setFinalPosition(0.01f);
    SpringAnimation vibAnimation1 = new SpringAnimation(view, SpringAnimation.SCALE_X)
        .setSpring(vibration1)
        .setStartValue(1f);
    // The listener ignores the canceled flag, so the grow-back spring starts even when the shrink
    // is cut short.
    vibAnimation1.addEndListener((dynamicAnimation, canceled, value, velocity) -> {
      SpringForce vibration2 = new SpringForce()
          .setDampingRatio(SpringForce.DAMPING_RATIO_LOW_BOUNCY)
          .setStiffness(SpringForce.STIFFNESS_LOW)
          .setFinalPosition(1f);
      SpringAnimation vibAnimation2 = new SpringAnimation(view, SpringAnimation.SCALE_X)
          .setSpring(vibration2)
          .setStartValue(0.01f);
      vibAnimation2.start();
    });
    vibAnimation1.start();

    SpringForce vibration3 = new SpringForce()
        .setDampingRatio(SpringForce.DAMPING_RATIO_LOW_BOUNCY)
        .setStiffness(SpringForce.STIFFNESS_LOW)
        .setFinalPosition(0.01f);
    SpringAnimation vibAnimation3 = new SpringAnimation(view, SpringAnimation.SCALE_Y)
        .setSpring(vibration3)
        .setStartValue(1f);
    vibAnimation3.addEndListener((dynamicAnimation, canceled, value, velocity) -> {
      SpringForce vibration4 = new SpringForce()
          .setDampingRatio(SpringForce.DAMPING_RATIO_LOW_BOUNCY)
          .setStiffness(SpringForce.STIFFNESS_LOW)
          .setFinalPosition(1f);
      SpringAnimation vibAnimation4 = new SpringAnimation(view, SpringAnimation.SCALE_Y)
          .setSpring(vibration4)
          .setStartValue(0.01f);
      vibAnimation4.start();
    });
    vibAnimation3.start();
  }
}
