/*
 * Builds the base SPM intent, then starts SyroTroPlayerActivity from the hosting activity. The
 * player intent carries a company id and a broadcast sequence read from the first two arguments.
 * The superclass intent goes back to the caller, while the separate player intent is started here
 * as a side effect.
 */
package com.ebay.kr.syrotro.player.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import java.util.Arrays;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

import navigation.SPMIntentBuilder;

public final class PlayerLaunchContract extends SPMIntentBuilder {
    @Override
    public final Intent buildSpmIntent(Context context, Object... args) {
        // The superclass and the parsing below each work on their own copy of args.
        Intent result = super.buildSpmIntent(context, Arrays.copyOf(args, args.length));
        Object[] argsCopy = Arrays.copyOf(args, args.length);
        String companyId = null;
        String broadcastSeq = null;
        Object outcome;
        try {
            // getOrNull gives null for a missing position, so fewer than two args leave null
            // extras. A non-String argument makes a cast throw, which the catch below handles, and
            // the extras keep whatever was assigned before.
            companyId = (String) kotlin.collections.ArraysKt.getOrNull(argsCopy, 0);
            broadcastSeq = (String) kotlin.collections.ArraysKt.getOrNull(argsCopy, 1);
            outcome = ResultJvm.constructor_impl(Boolean.TRUE);
        } catch (Throwable th) {
            outcome = kotlin.ResultKt.createFailure(th);
        }
        // A failed parse turns the outcome into FALSE, but the launch below goes ahead either way.
        if (ResultJvm.exceptionOrNull_impl(outcome) != null) {
            outcome = Boolean.FALSE;
        }
        Boolean bool = (Boolean) outcome;
        bool.booleanValue();
        Context hostContext = FragmentComponentManager.findActivity(context);
        Intent intent = new Intent(hostContext, SyroTroPlayerActivity.class);
        intent.putExtra("COMPANY_ID", companyId);
        intent.putExtra("BROADCAST_SEQ", broadcastSeq);
        // The activity is started first, then overridePendingTransition sets the enter and exit
        // animations, which needs hostContext to be an Activity.
        hostContext.startActivity(intent);
        ((Activity) hostContext).overridePendingTransition(2130771997, 2130771998);
        return result;
    }
}
