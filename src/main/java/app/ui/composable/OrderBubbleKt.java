/*
 * Turns a chat card model into an order bubble. OrderBubble converts the model to a JSON object
 * and reads order, product, option, icon, price and count values with fallbacks. It normalises
 * them and hands them to OrderBubbleItemContent inside a BubbleCard. Missing values become empty
 * strings, except iconUrl, which becomes null, so the content only needs blank checks. formatCount
 * and the shape, colour and text style constants here are shared with the content class.
 */
package app.ui.composable;

import app.compose.jvm.ShapeJvm;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.PlatformTextStyle;

import app.chat.render.CardRenderModel;

import com.alibaba.fastjson.JSONObject;
import com.ralmelix.elbenix.im.message.detail.bubble.MessageBubbleKt2;

import kotlin.jvm.functions.Function0;

import java.text.NumberFormat;
import java.util.Locale;


import androidx.compose.foundation.shape.RoundedCornerShape;
import app.compose.jvm.TextStyleJvm;

public abstract class OrderBubbleKt {
    /**
     * Rounded corner shapes: corner size 8 for the image clip and border, 4 for the card surface.
     */
    public static final RoundedCornerShape paddingSmall = ShapeJvm.roundedCornerShape(8);
    public static final RoundedCornerShape paddingTiny = ShapeJvm.roundedCornerShape(4);
    public static final long dividerColor = androidx.compose.ui.graphics.ColorKt.Color(335544320);
    /**
     * Style for the product name, with platform font padding turned off and a centred line height.
     */
    public static final TextStyle bodyTextStyle = TextStyleJvm.textStyle(0L, 0L, null, null, 0L, 0L, 0, 0L, new PlatformTextStyle(false),
            TextStyleJvm.getCenteredLineHeight(), 0, 15204351);

    /**
     * Reads the model only through its JSON form; the changed bits decide whether the body may be
     * skipped.
     */
    public static final void OrderBubble(CardRenderModel model, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1391007010);
        int dirty;
        // If the caller did not report the model's state (bits 1-2 clear), instances are compared:
        // 4 marks changed, 2 unchanged. E.g. changed 0 and a new model give dirty 4, so (4 & 3) !=
        // 2 and the body runs.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldExecute((dirty & 3) != 2, 1 & dirty)) {
            // json may be null; every lookup below checks for that.
            JSONObject json = JsonUtils.toJsonObject(model);
            String empty = "";

            // Prefer orderId, fall back to orderNumber
            String orderNumber = json != null ? json.getString("orderId") : null;
            // A blank orderId counts as missing, so orderNumber is tried; if both are missing or
            // blank the result is empty.
            if (orderNumber != null && kotlin.text.StringsKt.isBlank(orderNumber)) {
                orderNumber = null;
            }
            if (orderNumber == null) {
                orderNumber = json != null ? json.getString("orderNumber") : null;
                if (orderNumber == null || kotlin.text.StringsKt.isBlank(orderNumber)) {
                    orderNumber = "";
                }
            }

            String orderDate = json != null ? json.getString("orderDate") : null;
            if (orderDate == null || kotlin.text.StringsKt.isBlank(orderDate)) {
                orderDate = "";
            }

            // Prefer productName, then title, then content
            String productName = json != null ? json.getString("productName") : null;
            if (productName != null && kotlin.text.StringsKt.isBlank(productName)) {
                productName = null;
            }
            if (productName == null) {
                productName = json != null ? json.getString("title") : null;
                if (productName != null && kotlin.text.StringsKt.isBlank(productName)) {
                    productName = null;
                }
                if (productName == null) {
                    productName = json != null ? json.getString("content") : null;
                    // A non-null content is used even if blank; the content class hides blank
                    // names.
                    if (productName == null) {
                        productName = "";
                    }
                }
            }

            String optionValue = json != null ? json.getString("optionValue") : null;
            if (optionValue == null || kotlin.text.StringsKt.isBlank(optionValue)) {
                optionValue = "";
            }

            String iconUrl = json != null ? json.getString("iconUrl") : null;
            // Unlike the other fields, a missing or blank icon URL stays null instead of becoming
            // empty.
            if (iconUrl != null && kotlin.text.StringsKt.isBlank(iconUrl)) {
                iconUrl = null;
            }

            String totalPrice = json != null ? json.getString("totalPrice") : null;
            if (totalPrice == null || kotlin.text.StringsKt.isBlank(totalPrice)) {
                totalPrice = "";
            }

            // Strip the currency suffix and reformat the number with grouping separators
            String price = kotlin.text.StringsKt.trim(kotlin.text.StringsKt.removeSuffix(kotlin.text.StringsKt.trim(totalPrice).toString(), "원"))
                    .toString();
            // " 12,000원 " trims to "12,000원", loses the suffix, becomes 12000 once commas are
            // dropped, and is reformatted as "12,000". Text that still is not a whole number is
            // shown as trimmed.
            Long priceValue = kotlin.text.StringsKt.toLongOrNull(kotlin.text.StringsKt.replace(price, ",", "", false));
            if (priceValue != null) {
                long value = priceValue;
                price = NumberFormat.getNumberInstance(Locale.KOREA).format(value);
            }

            String itemsCount = json != null ? json.getString("itemsCount") : null;
            if (itemsCount == null) {
                itemsCount = "";
            }
            String quantity = json != null ? json.getString("quantity") : null;
            if (quantity == null) {
                quantity = empty;
            }
            // itemsCount wins when it is a positive integer; otherwise quantity is tried, e.g.
            // itemsCount "0" and quantity "2" give "2".
            String count = formatCount(itemsCount);
            if (count.length() == 0) {
                count = formatCount(quantity);
            }

            // Keeps only the model's changed bits to pass on to the child calls.
            int modelChanged = dirty & 0xe;
            // The content class makes its outer column clickable only when this handler is
            // non-null.
            Function0 onClick = ConfigurationChangeCallbacks.rememberOnClick(model, json, composerImpl, modelChanged, 4);
            RoundedCornerShape bubbleShape = MessageBubbleKt2.bubbleShape;
            // Padding values 12, 12, 12 and 16 surround the content lambda, which receives every
            // normalised string.
            DealTextItemCompact.BubbleCard(model, null, null, null, app.compose.jvm.PaddingJvm.paddingValues(12.0F, 12.0F, 12.0F, 16.0F, 0), 0L,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(600828657, true,
                            new OrderBubbleItemContent(onClick, orderDate, orderNumber, iconUrl, productName,
                                    optionValue, price, model, count),
                            composerImpl, 54),
                    composerImpl, modelChanged | 0x180000, 46);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own; it is given a callback
        // built from the same model and the caller's original changed value.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BubbleSectionLambda(model, changed, 3));
        }
    }

    // Returns the trimmed value as a positive integer string, or "" otherwise
    public static final String formatCount(String value) {
        Integer number = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.trim(value).toString());
        // Zero, negatives and non-numbers give empty, e.g. " 3 " gives "3" while "0" gives "".
        if (number != null && number.intValue() > 0) {
            return number.toString();
        }
        return "";
    }
}
