package app.cartoption;

import com.ebay.kr.vip.presentation.option.data.OrderResponse;

public abstract class OptionItemBase {

    public OrderResponse.OrderInfo order;

    public Number amount = 0;

    /** The count or rate the rule grants (a coupon gift counts 1). */
    public Number count;

    /** The promotion box's texts of the rule ({@link #order}), or null without a rule. */
    public final OrderResponse.OrderInfo.Box getBox() {
        return order != null ? order.getBox() : null;
    }
}
