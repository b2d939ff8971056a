/*
 * Binds one member card page of a banner view: an avatar or card face, the name, a masked identity
 * number, a physical card number and a validity line. isMemberInfo chooses which image path loads
 * and whether the card number row is visible. For member cards the last line reads the expiry
 * label with validDateEnd; otherwise it shows commoditySummary, or a fixed default phrase when
 * that is empty. The class is also its own creator, giving the banner new holders and the layout
 * id.
 */
package com.lanvonia.xmstmemployee.core.member.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zalroria.utilsmodule.util.StringUtils;
import com.lanvonia.xmstmemployee.R;
import com.lanvonia.xmstmemployee.core.member.entity.MemberCardInfoVo;
import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;

public class MemberCardInfoViewHolder implements ViewHolder<MemberCardInfoVo>, HolderCreator<MemberCardInfoViewHolder> {
    private Context mContext;
    public MemberCardInfoViewHolder(Activity activity) {
        mContext = activity;
    }

    @Override
    public void onBind(View itemView, MemberCardInfoVo data, int position, int size) {
        RelativeLayout relLayout = itemView.findViewById(R.id.rel_layout);
        ImageView ivUserHead = itemView.findViewById(R.id.iv_head);
        TextView tvName  = itemView.findViewById(R.id.tv_name);
        TextView tvId = itemView.findViewById(R.id.tv_id);
        TextView tvCardEntityNo = itemView.findViewById(R.id.tv_card_entity_no);//实体卡号
        TextView tvDateLine = itemView.findViewById(R.id.tv_date_line);
        //显示头像
        String path;
        // A member card shows the card-face image and the card number row. Otherwise the image
        // comes from memberCardImagePath and the row is GONE, freeing its space.
        if(data.isMemberInfo){//会员卡卡面
             path  =data.cardUrlPath;
            tvCardEntityNo.setVisibility(View.VISIBLE);
        }else{
             path = data.memberCardImagePath;
            tvCardEntityNo.setVisibility(View.GONE);
        }
        // With no path, the default logo is set directly without Glide. With a path, the same logo
        // shows while loading and on failure, and the loaded image is cropped to a circle.
        if(!StringUtils.isEmpty(path)){
            Glide.with(mContext)
                    .load(path)
                    .error(R.drawable.ic_member_card_user_head_logo)
                     .placeholder(R.drawable.ic_member_card_user_head_logo)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(ivUserHead);
        }else{
            ivUserHead.setImageResource(R.drawable.ic_member_card_user_head_logo);
        }
        //显示会员姓名
        String name = data.name;
       // The name is written only when present, so an empty name leaves the view's existing text.
       if(!StringUtils.isEmpty(name)) tvName.setText(name);
        //显示身份证号
        if(!StringUtils.isEmpty(data.identityNumberDesensit)){
            tvId.setText(data.identityNumberDesensit + "");
        }else{
            tvId.setText("");
        }
        //显示实体卡号
        if(!StringUtils.isEmpty(data.memberCardNo)){
            // Prefixes the number with the physical card label. The text is set only when a number
            // exists, while visibility was already decided above by isMemberInfo.
            tvCardEntityNo.setText("实体卡号："+data.memberCardNo);
        }
        //显示有效期至
        tvDateLine.setText( data.isMemberInfo ? "有效期至："+data.validDateEnd:!StringUtils.isEmpty(data.commoditySummary) ?data.commoditySummary:"全年畅玩全馆");

    }

    @Override
    public MemberCardInfoViewHolder createViewHolder() {
        // Passes the same context on; the cast holds because the constructor stored an Activity.
        return new MemberCardInfoViewHolder((Activity) mContext);
    }

    @Override
    public int getLayoutId() {
        // onBind looks up views by id in this layout, so it must contain iv_head, tv_name, tv_id,
        // tv_card_entity_no and tv_date_line.
        return R.layout.view_member_card_info;
    }
}
