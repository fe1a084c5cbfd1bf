package app.cartoption;

import com.ebay.kr.vip.presentation.option.data.OrderResponse;

public abstract class OptionItemBase {

    public OrderResponse.OrderInfo order;

    public Number amount = 0;
}
