/*
 * Loads one advertisement entry and shows its title, body text, publish time and top image.
 * initData reads the "id" and "advType" extras sent by NoticeActivity, asks NoticesDetailPresenter
 * for the record and sets the toolbar title by type. The presenter later hands the record back
 * through showData. The advType read in initData also decides, in showData, which title field is
 * used and how the HTML body is rendered, so both methods depend on that shared value.
 */
package com.lanvonia.xmstmemployee.core.notice.view;

import android.content.Intent;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.base.view.BusBaseActivity;
import com.lanvonia.xmstmemployee.base.view.BusBaseToolbar;
import com.lanvonia.xmstmemployee.core.notice.HomeAdvTypeEnum;
import com.lanvonia.xmstmemployee.core.notice.entity.NoticeVo;
import com.lanvonia.xmstmemployee.core.notice.interfaces.INoticeDetailContrast;
import com.lanvonia.xmstmemployee.core.notice.presenter.NoticesDetailPresenter;
import com.lanvonia.xmstmemployee.utils.RichTextUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class NoticeDetailActivity extends BusBaseActivity<INoticeDetailContrast.Presenter> implements INoticeDetailContrast.View {
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;


    /**
     * Record id. initData overwrites it with the intent extra, which is null if the extra was not
     * sent.
     */
    private String id = "";
    /**
     * Type code set in initData and read again in showData.
     */
    private int advType;

    @Override
    protected void setContentResource() {
        setContentView(R.layout.activity_notice_detail);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mToolbar = new BusBaseToolbar(this);
        // The presenter is created during view setup, so it already exists when initData calls
        // queryDetail.
        presenter = new NoticesDetailPresenter(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");

        // Falls back to the notice type when the extra is missing, the same default NoticeActivity
        // uses.
        advType = intent.getIntExtra("advType", HomeAdvTypeEnum.HOME_ADV_TYPE_NOTICE.type);

        // The request is sent before the toolbar title is set; the title switch does not depend on
        // the result.
        presenter.queryDetail(id, advType);

        switch (HomeAdvTypeEnum.fromType(advType)) {
            case HOME_ADV_TYPE_NOTICE:
                mToolbar.initToolbarWithBackAndTitle("公告通知");
                break;
            case HOME_ADV_TYPE_THEME:
                mToolbar.initToolbarWithBackAndTitle("主题");
                break;
            case HOME_ADV_TYPE_WISDOM_MAP:
                mToolbar.initToolbarWithBackAndTitle("智慧图谱");
                break;
            case HOME_ADV_TYPE_TRAVEL:
                mToolbar.initToolbarWithBackAndTitle("游玩攻略");
                break;
            case HOME_ADV_TYPE_BANNER:
                mToolbar.initToolbarWithBackAndTitle("轮播");
                break;
        }
    }

    @Override
    public void showData(NoticeVo noticeVo) {

        // Notice entries use noticeTitle and plain HTML rendering. Every other type uses advTitle,
        // and its HTML may contain images.
        if (advType == HomeAdvTypeEnum.HOME_ADV_TYPE_NOTICE.type) {
            // Appending "" turns a null title into the text "null" instead of passing null to the
            // view.
            tvNoticeTitle.setText(noticeVo.noticeTitle + "");
            // An empty body leaves the content view with whatever text it already holds.
            if (!StringUtils.isEmpty(noticeVo.content)) {
                tvContent.setText(Html.fromHtml(noticeVo.content));
            }
        } else {
            tvNoticeTitle.setText(noticeVo.advTitle + "");
            if (!StringUtils.isEmpty(noticeVo.content)) {
                // 含图片的富文本需要加载网络图片
                if (noticeVo.content.contains("<img")) {
                    RichTextUtils.showRichHtmlWithImageUrl(tvContent, noticeVo.content);
                } else {
                    tvContent.setText(Html.fromHtml(noticeVo.content));
                }

            }

        }
        // The publish time is shown as received; a null value shows as "null".
        tvPublishTime.setText(noticeVo.publishTime + "");
        if (!StringUtils.isEmpty(noticeVo.picUrl)) {
            // Loads the picture with all corners rounded by 20 pixels and no margin. The default
            // drawable is shown while the load is pending.
            Glide.with(activity()).load(noticeVo.picUrl).
                    placeholder(R.drawable.ic_notice_detail_logo_default_corner_10).
                    placeholder(R.drawable.ic_notice_detail_logo_default_corner_10).
                    apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(20, 0,
                            RoundedCornersTransformation.CornerType.ALL))).into(ivTop);
        } else {
            // Without a picture URL, the same default drawable is set directly.
            ivTop.setImageResource(R.drawable.ic_notice_detail_logo_default_corner_10);
        }
    }
}
