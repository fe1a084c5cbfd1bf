/*
 * Turns a purchase's product data into the attribute map the Airbridge SDK expects and sends it as
 * one tracked event. Each detail becomes its own product map with a fixed KRW currency and
 * position 0. The outer map then adds the total value, the currency and the transaction id.
 */
package com.ebay.kr.vip.utils;

import co.ab180.airbridge.Airbridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class AirbridgeEventTracker {

    /**
     * 에어브릿지 이벤트 트래킹을 위해 사용하는 함수입니다.
     * data 가 null 이면 빈 속성으로 전송합니다.
     *
     * @param actionName 트래킹 할 액션 명
     * @param data       트래킹에 필요한 상품 데이터들 {@link AirBridgeProductData}
     */
    public static void trackPurchaseEvent(final String actionName, final AirBridgeProductData data) {
        Map attributes;
        if (data != null) {
            List<AirBridgeDataDetail> details = data.getDetails();
            ArrayList<Map> products = null;
            if (details != null) {
                // The size hint is the list's own size; the 10 is only Kotlin's fallback for
                // iterables that are not collections.
                products = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(details, 10));
                for (AirBridgeDataDetail detail : details) {
                    products.add(MapsKt.mapOf(
                            new Pair<>("productID", detail != null ? detail.getItemId() : null),
                            new Pair<>("name", String.valueOf(detail != null ? detail.getOrderId() : null)),
                            new Pair<>("quantity", detail != null ? detail.getQuantity() : null),
                            new Pair<>("currency", "KRW"),
                            new Pair<>("price", detail != null ? detail.getPrice() : null),
                            new Pair<>("position", 0)
                    ));
                }
            }
            // When details is null, "products" goes in with a null value rather than an empty
            // list, and a null transaction id becomes the text "null".
            attributes = MapsKt.mapOf(
                    new Pair<>("products", products),
                    new Pair<>("value", data.getTotalValue()),
                    new Pair<>("currency", "KRW"),
                    new Pair<>("transactionID", String.valueOf(data.getTransactionId()))
            );
        } else {
            // A null data still sends the event under actionName, just with no attributes.
            attributes = MapsKt.emptyMap();
        }
        Airbridge.Interface.trackEvent(actionName, attributes);
    }

}
