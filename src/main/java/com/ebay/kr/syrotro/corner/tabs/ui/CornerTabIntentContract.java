package com.ebay.kr.syrotro.corner.tabs.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;


import app.alarm.settings.HeaderInfo;
import intent.IntentBuilder;

import com.ebay.kr.ralmelix.base.activity.BaseFragmentActivity;
import com.ebay.kr.mage.common.AppInfo2;

import java.util.Arrays;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

/**
 * Builds the intent for SyroTroCornerTabActivity from positional arguments (tab id, company
 * id, header info, date), starts it and returns it.
 */
public class CornerTabIntentContract extends IntentBuilder {
    @Override
    public final Intent buildSpmIntent(Context context, Object... args) {
        Intent spmIntent = super.buildSpmIntent(context, Arrays.copyOf(args, args.length));
        Object[] objects = Arrays.copyOf(args, args.length);
        int cornerTabIdByBroadcast = 0;
        String companyId = null;
        HeaderInfo headerInfo = null;
        String broadcastDate = null;
        Object obj;
        try {
            // An argument of the wrong type counts as absent, which leaves the tab at 0 and the
            // others null.
            Object tabArg = kotlin.collections.ArraysKt.getOrNull(objects, 0);
            if (!(tabArg instanceof Integer)) {
                tabArg = null;
            }
            Integer tabId = (Integer) tabArg;
            if (tabId != null) {
                cornerTabIdByBroadcast = tabId.intValue();
            }
            Object companyIdArg = kotlin.collections.ArraysKt.getOrNull(objects, 1);
            if (!(companyIdArg instanceof String)) {
                companyIdArg = null;
            }
            companyId = (String) companyIdArg;
            Object headerArg = kotlin.collections.ArraysKt.getOrNull(objects, 2);
            if (!(headerArg instanceof HeaderInfo)) {
                headerArg = null;
            }
            headerInfo = (HeaderInfo) headerArg;
            Object dateArg = kotlin.collections.ArraysKt.getOrNull(objects, 3);
            if (!(dateArg instanceof String)) {
                dateArg = null;
            }
            broadcastDate = (String) dateArg;
            obj = ResultJvm.constructor_impl(Boolean.TRUE);
        } catch (Throwable e) {
            obj = kotlin.ResultKt.createFailure(e);
        }
        // On a throw while reading, the intent is still built from whatever was read before the
        // throw, with defaults for the rest.
        if (ResultJvm.exceptionOrNull_impl(obj) != null) {
            Context appContext = AppInfo2.context;
            obj = Boolean.FALSE;
        }
        ((Boolean) obj).getClass();
        spmIntent.setComponent(new ComponentName(context, SyroTroCornerTabActivity.class));
        // setFlags replaces any flags the base intent already carried, rather than adding to them.
        spmIntent.setFlags(805306368);
        spmIntent.putExtra("cornerTab", cornerTabIdByBroadcast);
        spmIntent.putExtra("companyId", companyId);
        spmIntent.putExtra("date", broadcastDate);
        String landingUrl = headerInfo != null ? headerInfo.getLandingUrl() : null;
        // Landing and logo extras are put only when non-empty, so the activity sees them missing
        // rather than as empty strings.
        if (!(landingUrl == null || landingUrl.length() == 0)) {
            spmIntent.putExtra("syroTroLanding", landingUrl);
        }
        String imageUrl = headerInfo != null ? headerInfo.getImageUrl() : null;
        if (!(imageUrl == null || imageUrl.length() == 0)) {
            spmIntent.putExtra("syroTroLogo", imageUrl);
        }
        BaseFragmentActivity.Companion.getClass();
        // The push animation type is stored on the intent before starting, and the transition is
        // applied right after startActivity.
        BaseFragmentActivity.putAnimationIntent(spmIntent, "ANIM_TYPE_PUSH");
        context.startActivity(spmIntent);
        BaseFragmentActivity.showActivityAnimation(context, "ANIM_TYPE_PUSH");
        return spmIntent;
    }

    /**
     * Opens the corner tab screen on the given tab for the given company ({@link #buildSpmIntent}
     * with those two arguments), as the corner's company tab does.
     */
    public final Intent start(Context context, Integer tabIndex, String companyId) {
        return buildSpmIntent(context, tabIndex, companyId);
    }

    /**
     * Opens the corner tab screen with the positional arguments {@link #buildSpmIntent} reads (tab
     * id, company id, header info, date); with none, on the first tab. The activity's companion
     * is this contract, so its callers start the screen through it.
     */
    public final Intent start(Context context, Object... args) {
        return buildSpmIntent(context, Arrays.copyOf(args, args.length));
    }

    /** Opens the corner tab screen on its first tab (the home corner's "more" link). */
    public final Intent open(Context context) {
        return buildSpmIntent(context);
    }
}
