/*
 * Builds the corner activity's intent and also starts it. The base builder's intent gets the
 * activity as its component, a fixed flag set and a push animation extra. The activity is then
 * started and the push transition shown.
 */
package com.ebay.kr.syrotro.corner.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import intent.IntentBuilder;

import com.ebay.kr.ralmelix.base.activity.BaseFragmentActivity;

import java.util.Arrays;

public final class SyroTroCornerIntentBuilder extends IntentBuilder {
    @Override
    public final Intent buildSpmIntent(Context context, Object... args) {
        Intent buildSpmIntent = super.buildSpmIntent(context, Arrays.copyOf(args, args.length));
        buildSpmIntent.setComponent(new ComponentName(context, SyroTroCornerActivity.class));
        buildSpmIntent.setFlags(805306368);
        BaseFragmentActivity.Companion.getClass();
        BaseFragmentActivity.putAnimationIntent(buildSpmIntent, "ANIM_TYPE_PUSH");
        // Starting happens here, so a caller receives an intent that has already been launched.
        context.startActivity(buildSpmIntent);
        BaseFragmentActivity.showActivityAnimation(context, "ANIM_TYPE_PUSH");
        return buildSpmIntent;
    }
}
