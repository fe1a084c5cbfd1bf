/*
 * Copies one shipping SelectDisplay into immutable fields for display. A missing name or position
 * URL becomes an empty string, and two flags are derived from the raw values.
 */
package app.detail.payment;

import com.ebay.kr.vip.presentation.detail.data.ItemResponse;

public final class PaymentInfo {
    public final String label;
    public final String description;
    public final String extra;
    public final boolean hasDescription;
    public final String paymentType;
    public final boolean payOnArrival;

    /**
     * paymentType and extra copy the raw getter results and may be null, while label and
     * description never are.
     */
    public PaymentInfo(ItemResponse.Shipping.SelectDisplay selectDisplay) {
        String name = selectDisplay.getName();
        this.label = name == null ? "" : name;
        String positionViewUrl = selectDisplay.getPositionViewUrl();
        this.description = positionViewUrl != null ? positionViewUrl : "";
        // equals is called on the literal, so a null pay type gives false rather than an
        // exception.
        this.payOnArrival = "PAYMENT_ON_ARRIVAL".equals(selectDisplay.getShippingChargePayType());
        String positionViewUrl2 = selectDisplay.getPositionViewUrl();
        this.hasDescription = positionViewUrl2 != null && positionViewUrl2.length() > 0;
        this.paymentType = selectDisplay.getShippingChargePayType();
        this.extra = selectDisplay.getShippingMethodType();
    }

    /** The method's name as the delivery method picker shows it ([label]). */
    public final String getName() {
        return this.label;
    }
}
