/*
 * Thin wrappers over Android APIs. Typed getters read serializable and parcelable extras by fixed
 * keys, and text-layout helpers cover line-break configuration and boring layouts. The typed
 * getters use the class-taking overloads from API level 33, which return null when the key is
 * absent.
 */
package com.ebay.kr.ralmelix.common;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.net.Uri;
import android.os.Bundle;
import android.os.Messenger;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import com.ebay.kr.gmarketui.activity.cart.entity.ANNACartResponse;
import com.ebay.kr.gmarketui.activity.cart.entity.BaseCartResponse;
import com.ebay.kr.main.domain.search.search.data.SAPHintTextItem;

import java.io.Serializable;
import java.util.HashMap;

public abstract class IntentBundleUtil {
    public static Serializable getTrackingOrigin(Intent intent) {
        return intent.getSerializableExtra("trackingOrigin", HashMap.class);
    }

    public static Serializable getSpmDataMap(Bundle bundle) {
        return bundle.getSerializable("spmDataMap", HashMap.class);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object getGoogleIdProfilePictureUri(Bundle bundle) {
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }

    public static Object getSelectiEventHeader(Bundle bundle) {
        return bundle.getParcelable("selectiEventHeaderData", ANNACartResponse.AddCartEvent.ANNASelectiEvent.class);
    }

    public static Object getSmileFreshEventHeader(Bundle bundle) {
        return bundle.getParcelable("smileFreshEventHeaderData", ANNACartResponse.AddCartEvent.ANNASmileFreshEvent.class);
    }

    public static Object getGeneralEventHeader(Bundle bundle) {
        return bundle.getParcelable("generalEventHeaderData", BaseCartResponse.AddCartEvent.GeneralEvent.class);
    }

    public static Serializable getHintTextItem(Bundle bundle) {
        return bundle.getSerializable("hintTextItem", SAPHintTextItem.class);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics getBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Returns metrics when the text can be laid out as a single simple line, and null
        // otherwise. true enables fallback line spacing, and the null argument makes the call
        // allocate new metrics.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int i, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean z, TextUtils.TruncateAt truncateAt, int i2) {
        // Builds the layout with spacing multiplier 1.0 and extra spacing 0, so lines keep the
        // font's natural height. i is the outer width, i2 the ellipsized width and z the font
        // padding flag; the final true enables fallback line spacing.
        return new BoringLayout(charSequence, textPaint, i, alignment, 1.0f, 0.0f, metrics, z, truncateAt, i2, true);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
