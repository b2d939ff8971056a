/*
 * Holds the detail response for one teaching activity: its batch detail with scheduled time slots,
 * its uploaded files, its order, an access code and its evaluations. The presenters each read one
 * part. TeachDetailPresenter passes the batch state to the view. TeachDetailInfoPresenter shows
 * the batch and splits its tags. TeachDetailEvaluatePresenter lists evaluations, and the two file
 * presenters sort activityFiles into photos and videos.
 */
package com.lanvonia.xmstmemployee.core.teachActivity.entity;

import com.google.gson.annotations.SerializedName;
import com.lanvonia.xmstmemployee.core.uploadfile.entity.BaseUploadVo;

import java.io.Serializable;
import java.util.List;

public class TeachActivityInfoVo implements Serializable {

    public ActivityBatchDetailVOBean activityBatchDetailVO;
    /**
     * Presenters flag an entry as a video when its fileType contains .mp4, .3gp or .mov, so
     * fileType has to be non-null for each entry.
     */
    public List<BaseUploadVo> activityFiles;
    public ActivityOrderVOBean activityOrderVO;
    public String activityAccessCode;
    /**
     * The evaluations tab shows this list only when it is non-null and has at least one element.
     */
    public List<ActivityEvaluateVOsBean> activityEvaluateVOs;

    public class ActivityBatchDetailVOBean implements Serializable {

        /**
         * Gson fills this from the JSON key id, so renaming the field does not change which key is
         * read as long as the annotation stays.
         */
        @SerializedName("id")
        public String idX;
        /**
         * Read from the JSON key state and passed straight to the detail view's showStatus by
         * TeachDetailPresenter.
         */
        @SerializedName("state")
        public int stateX;
        public String activityBindId;
        public int activityPrice;
        public String activityDetail;
        public String activityName;
        public String activityPosition;
        public String activityPlayer;
        public String activityExplain;
        public String realStartTime;
        public String realEndTime;
        public int quantityLimit;
        public String activityBatchTime;
        public int refundType;
        public String activityTypeName;
        public int activityDuration;
        public int feeType;
        public int verifyType;

        /**
         * Comma-separated, split by TeachDetailInfoPresenter, so "art,music" becomes two tags.
         */
        public String tag;
        public List<TeachActivityBatchTimesBean> teachActivityBatchTimes;


        public class TeachActivityBatchTimesBean implements Serializable {

            public String activityId;
            public String realStartTime;
            public String realEndTime;
            public int reservationLimit; //预约限制
            // 可预约数量
            public int canReservationNum;

        }
    }

    public class ActivityOrderVOBean implements Serializable {

        public int receivableAmount;
        public int refundAmount;
        public String refundTime;
        public String payTradeNo;
        public String customerId;
        public String quantity;
        public int itemType;
        public int payChannel;
        public int refundState;
        public int refundQuantity;
        public int refundWay;
        public String orderTime;
        public String orderId;
        public String customerPhone;
        public String payTime;
        public int payState;
        public String itemName;

    }

    public class ActivityEvaluateVOsBean implements Serializable {

        public String activityId;
        public String customerId;
        public String customerPhone;
        public String customerAssess;
        public int customerGrade;
        public String customerAdvice;
        public String assessTime;

        @SerializedName("id")
        public String idX;
        public String title;

    }

}
