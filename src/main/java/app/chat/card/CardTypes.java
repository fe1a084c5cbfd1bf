/*
 * Maps an incoming card type identifier to one of eight known card type keys. resolveCardType
 * trims the input and returns it unchanged when it exactly matches a known spec's type. Otherwise
 * it looks the input up in the alias map of alternative identifiers and numeric codes. Blank or
 * unknown input yields null.
 */
package app.chat.card;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class CardTypes {

    /** 已知卡片类型列表。 */
    public static final List<CardTypeSpec> cardTypes = CollectionsKt.listOf(new CardTypeSpec[]{
            new CardTypeSpec("text", "纯文本消息"),
            new CardTypeSpec("image", "图片消息"),
            new CardTypeSpec("image_link", "图片链接卡片"),
            new CardTypeSpec("voucher", "优惠券卡片"),
            new CardTypeSpec("product_list", "商品列表卡片"),
            new CardTypeSpec("order", "订单卡片"),
            new CardTypeSpec("redpacket", "红包卡片"),
            new CardTypeSpec("express", "物流快递卡片")
    });


    /** 其他类型标识到已知卡片类型的映射。 */
    public static final Object typeAliases = MapsKt.mapOf(
            new Pair("im_order_item", "order"),
            new Pair("im_order_card", "order"),
            new Pair("im_inviteorder_card", "order"),
            new Pair("im_voucher_card", "voucher"),
            new Pair("lzd_im_product_card", "product_list"),
            new Pair("lzd_im_make_offer_card", "product_list"),
            new Pair("im_lazmall_usp_card", "text"),
            new Pair("10003", "product_list"),
            new Pair("10004", "order"),
            new Pair("10005", "voucher"),
            new Pair("10010", "order"),
            new Pair("200003", "voucher"),
            new Pair("200007", "order"),
            new Pair("200013", "order"),
            new Pair("200014", "product_list"),
            new Pair("200018", "text")
    );

    public static String resolveCardType(String type) {
        // Null input becomes an empty string, so the blank check below returns null instead of
        // failing.
        String trimmed = type != null ? kotlin.text.StringsKt.trim(type).toString() : null;
        if (trimmed == null) trimmed = "";

        if (kotlin.text.StringsKt.isBlank(trimmed)) {
            return null;
        }

        // Known types are checked before aliases and matching is case-sensitive; for example "
        // order " trims to "order" and is returned as is, while "10004" falls through to the alias
        // map and resolves to "order".
        for (CardTypeSpec cardType : cardTypes) {
            if (cardType.type.equals(trimmed)) {
                return trimmed;
            }
        }
        // typeAliases is declared as Object, so it is cast back to a Map here, and any unlisted
        // key gives null.
        return (String) ((Map) typeAliases).get(trimmed);
    }
}
