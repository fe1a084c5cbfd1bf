package coupon;

import com.ebay.kr.main.domain.home.content.section.data.ActionButtonComponentModel;
import com.ebay.kr.ralmelix.feature.common.bottomAction.coupon.ActionCouponState;
import com.ebay.kr.ralmelix.feature.common.bottomAction.coupon.CouponActionData;
import java.util.List;

/**
 * The coupon counterpart of app.daldaria.ActionButtonMapper: the callers take it when the action
 * button carries coupon event data.
 */
public abstract class CouponButtonMapper {
    /**
     * The button texts are joined as ActionButtonMapper joins them. The completed and error texts
     * are the result button texts of type "COMPLETE" and "ERROR" (null when absent), as
     * ActionComponentButton2 picks them. A downloaded coupon starts COMPLETED, a request that came
     * back without an answer ERROR, any other IDLE.
     */
    public static CouponActionData toButtonModel(ActionButtonComponentModel actionButtonComponentModel) {
        ActionButtonComponentModel.CouponEventData couponEventData = actionButtonComponentModel.getCouponEventData();
        String buttonText = null;
        int availableCouponCount = 0;
        boolean isCouponCountExpose = false;
        boolean isCouponDownload = false;
        if (couponEventData != null) {
            String buttonText2 = couponEventData.getButtonText2();
            if (buttonText2 == null || buttonText2.length() == 0) {
                buttonText = couponEventData.getButtonText();
            } else {
                buttonText = couponEventData.getButtonText() + ' ' + buttonText2;
            }
            availableCouponCount = couponEventData.getAvailableCouponCount();
            isCouponCountExpose = couponEventData.isCouponCountExpose();
            isCouponDownload = couponEventData.isCouponDownload();
        }
        ActionCouponState.CouponState couponState;
        if (isCouponDownload) {
            couponState = ActionCouponState.CouponState.COMPLETED;
        } else if (actionButtonComponentModel.isLoaded()) {
            couponState = ActionCouponState.CouponState.ERROR;
        } else {
            couponState = ActionCouponState.CouponState.IDLE;
        }
        List<ActionButtonComponentModel.ResultButtonText> resultTexts = actionButtonComponentModel.getCouponEventApplyResultButtonTexts();
        CouponActionData buttonModel = new CouponActionData(
                actionButtonComponentModel.getBackgroundColor(),
                actionButtonComponentModel.getTextColor(),
                actionButtonComponentModel.getBorderColor(),
                buttonText,
                resultText(resultTexts, "COMPLETE"),
                resultText(resultTexts, "ERROR"),
                actionButtonComponentModel.getLottieLoadingJsonUrl(),
                couponState,
                availableCouponCount,
                isCouponCountExpose);
        // The coupon click (ActionDispatcher kind 15) sends the request value and the click tracking.
        if (couponEventData != null) {
            buttonModel.setCouponNo(couponEventData.getEventApplyEncStr());
            buttonModel.setTracking(couponEventData.getUts());
        }
        return buttonModel;
    }

    /** The first result button text of the type, or null. */
    private static String resultText(List<ActionButtonComponentModel.ResultButtonText> resultTexts, String buttonType) {
        if (resultTexts != null) {
            for (ActionButtonComponentModel.ResultButtonText resultText : resultTexts) {
                if (buttonType.equals(resultText.getButtonType())) {
                    return resultText.getButtonText();
                }
            }
        }
        return null;
    }
}
