/*
 * Builds the settings-screen intent from the parent contract and points it at SettingsActivity. It
 * then starts that screen at once and sets the transition on the calling activity.
 */
package com.ebay.kr.ralmelix.settings.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import contract.SpmIntentContract;

import java.util.Arrays;

public final class SettingsIntentContract extends SpmIntentContract {

    @Override
    public final Intent buildIntent(Context context, Object... args) {
        Intent intent = super.buildIntent(context, Arrays.copyOf(args, args.length));
        intent.setComponent(new ComponentName(context, SettingsActivity.class));
        // The screen is launched inside the builder, so each buildIntent call starts it again.
        context.startActivity(intent);
        ImUtilsKt.findAppCompatActivity(context).overridePendingTransition(2130771994, 2130771995);
        return intent;
    }
}
