/*
 * Shows coupons as expandable rows. onCreateViewHolder inflates one row layout, and bindItemData
 * fills the texts from a CouponVo and restores whether its rule panel is open. A tap on the rule
 * bar flips that state and animates the panel and arrow through the two helper methods. The open
 * state lives in each item's isShow flag, not in the holder, so it survives holder reuse while
 * scrolling.
 */
package com.lanvonia.xmstmemployee.core.coupon.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalroria.luqiaomodule.adapter.BaseRecyclerAdapter;
import com.zalroria.luqiaomodule.adapter.viewholder.BaseRecyclerHolder;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.coupon.entity.CouponVo;
import com.lanvonia.xmstmemployee.utils.SpannableStringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.cachapa.expandablelayout.ExpandableLayout;

public class CouponAdapter extends BaseRecyclerAdapter<CouponVo, CouponAdapter.ViewHolder> {
    /**
     * Day-precision year.month.day pattern, using the default locale and time zone, shared by
     * every row.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
    public CouponAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.items_coupon,parent,false);
        return new ViewHolder(v);
    }


    @Override
    protected void bindItemData(ViewHolder holder, CouponVo item) {
        holder.tvTitle.setText(item.couponName);
        holder.tvAmount.setText(item.couponAmountExpress);
        holder.tv_socpe.setText(item.couponScopeExpress);
        // beginTime and endTime are read as milliseconds since the epoch, giving two
        // year.month.day dates joined by a hyphen.
        holder.tvDeadline.setText(sdf.format(new Date(item.beginTime)) + "-" + sdf.format(new Date(item.endTime)));
        holder.tvRuleDesc.setText(item.couponDescription);
        holder.el.setExpanded(item.isShow);
        // A reused holder may still carry the fill-after rotation left by its previous item, so
        // that rotation is cleared before the arrow state is set.
        holder.ivDirection.clearAnimation();
        if (item.isShow) {
            // A 180-to-180 rotation about the image centre with no duration just holds the arrow
            // flipped, matching an already open panel with no visible motion.
            Animation arrow = new RotateAnimation(180f, 180f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            arrow.setFillAfter(true);
            holder.ivDirection.startAnimation(arrow);
        }
        // The listener is replaced on every bind, so it toggles the item this holder currently
        // shows.
        holder.lin_rule.setOnClickListener(v -> {
            item.isShow = !item.isShow;
            if (item.isShow) {
                setTimeTableExpand(holder.el, holder.ivDirection);
            } else {
                setTimeTableCollapse(holder.el, holder.ivDirection);
            }
        });
    }

    /**
     * CouponAdapter$ViewHolder_ViewBinding fills these fields, using the ids in the annotations.
     */
    public class ViewHolder extends BaseRecyclerHolder {
        @BindView(R.id.tv_voucher_title)
        TextView tvTitle;
        @BindView(R.id.tv_voucher_deadline)
        TextView tvDeadline;
        @BindView(R.id.tv_rule_desc)
        TextView tvRuleDesc;
        @BindView(R.id.el_rule_desc)
        ExpandableLayout el;
        @BindView(R.id.lin_rule)
        RelativeLayout lin_rule;
        @BindView(R.id.iv_rule)
        ImageView ivDirection;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_socpe)
        TextView tv_socpe;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    void setTimeTableExpand(ExpandableLayout el, ImageView imageView) {
        el.expand();
        //设置图片动画
        Animation animation = new RotateAnimation(0f, 180f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setFillAfter(true);
        imageView.startAnimation(animation);

    }

    void setTimeTableCollapse(ExpandableLayout el, ImageView imageView) {
        el.collapse();
        //设置图片动画
        Animation animation = new RotateAnimation(180f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setFillAfter(true);
        imageView.startAnimation(animation);

    }


    /**
     * 部分字体加粗变大
     */
    private void setSpannableStr(TextView view, String str, String keyStr, int size) {
        int index0 = str.indexOf(keyStr);
        int index1 = index0 + keyStr.length();
        SpannableStringUtils.getInstance(str).setTextStyle(index0, index1, Typeface.BOLD).setTextSize(index0, index1, size).setText(view);
    }
}
