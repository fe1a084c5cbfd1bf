/*
 * Builds and launches the intent for the VIP screen from positional arguments: item code, modal
 * flag, extra value and two optional flags. A bad or missing required argument stops the reading,
 * and the later values keep their defaults. An empty item code shows a toast and returns the
 * intent without starting it. Otherwise a VipInfo is wrapped in a bundle, the push animation is
 * attached and the activity is started.
 */
package com.ebay.kr.vip.presentation;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;


import com.ebay.kr.ralmelix.base.activity.BaseFragmentActivity;
import com.ebay.kr.mage.common.AppInfo2;
import com.ebay.kr.vip.data.VipInfo;

import intent.IntentBuilder;

import java.util.Arrays;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class VipIntentBuilder extends IntentBuilder {
    @Override
    public final Intent buildSpmIntent(Context context, Object... initialData) {
        Intent spmIntent = super.buildSpmIntent(context, Arrays.copyOf(initialData, initialData.length));
        Object[] data = Arrays.copyOf(initialData, initialData.length);
        String itemCode = "";
        boolean isModalShow = false;
        String parsedExtraValue = "";
        String extraValue;
        boolean optionalFlag = false;
        boolean secondOptionalFlag = false;
        Object result;
        // Values read before a failure are kept; the rest stay at their defaults.
        try {
            // Index 0 must be a String. Any other type throws ClassCastException, which lands in
            // the catch with every later value left at its default.
            itemCode = (String) kotlin.collections.ArraysKt.getOrNull(data, 0);
            // Index 1 is required: a missing or null entry unboxes null and throws, which leaves
            // isModalShow false.
            isModalShow = (Boolean) kotlin.collections.ArraysKt.getOrNull(data, 1);
            extraValue = parsedExtraValue = (String) kotlin.collections.ArraysKt.getOrNull(data, 2);
            // Indexes 3 and 4 are optional: a missing or non-Boolean value becomes false without
            // throwing. Example: ["123", true] yields itemCode "123", isModalShow true, extraValue
            // null and both flags false.
            Object thirdValue = kotlin.collections.ArraysKt.getOrNull(data, 3);
            Boolean bool = thirdValue instanceof Boolean ? (Boolean) thirdValue : null;
            optionalFlag = bool != null ? bool : false;
            Object fourthValue = kotlin.collections.ArraysKt.getOrNull(data, 4);
            Boolean bool2 = fourthValue instanceof Boolean ? (Boolean) fourthValue : null;
            secondOptionalFlag = bool2 != null ? bool2 : false;
            result = ResultJvm.constructor_impl(Boolean.TRUE);
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
            // Keeps extraValue assigned on failure. It is "" if the throw came before index 2 was
            // read.
            extraValue = parsedExtraValue;
        }
        if (ResultJvm.exceptionOrNull_impl(result) != null) {
            Context appContext = AppInfo2.appContext;
            result = Boolean.FALSE;
        }
        ((Boolean) result).getClass();
        if (itemCode == null || itemCode.length() == 0) {
            Toast.makeText(context, "잘못된 상품번호 입니다.", 0).show();
            return spmIntent;
        }
        VipInfo vipInfo = new VipInfo(itemCode, isModalShow, extraValue, optionalFlag, secondOptionalFlag, null);
        spmIntent.setComponent(new ComponentName(context, VipActivity.class));
        Bundle bundle = new Bundle();
        bundle.putParcelable("VIP_INFO", vipInfo);
        // The VipInfo is stored in a bundle, and that bundle is stored under the same key. A
        // reader must take the bundle first and then the parcelable inside it.
        spmIntent.putExtra("VIP_INFO", bundle);
        // A non-Activity context gets an extra launch flag before the start.
        if (!(context instanceof Activity)) {
            spmIntent.addFlags(268435456);
        }
        BaseFragmentActivity.Companion.getClass();
        BaseFragmentActivity.putAnimationIntent(spmIntent, "ANIM_TYPE_PUSH");
        context.startActivity(spmIntent);
        // Modal launches skip the push transition, although the animation extra is still attached
        // to the intent.
        if (!isModalShow) {
            BaseFragmentActivity.showActivityAnimation(context, "ANIM_TYPE_PUSH");
        }
        return spmIntent;
    }
}
