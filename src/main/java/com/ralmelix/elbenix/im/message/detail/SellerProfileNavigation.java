/*
 * Opens the seller profile page for a result, passing the peer id, title, a conversation id and
 * sheet flags as extras. The path is resolved through the ActiveEventCache held in the
 * secondaryProvider's storage. The launch goes through PageRouter.launch with an
 * IntentLaunchCallback built around the given launcher. Any throwable during resolving or
 * launching is caught, and invoke returns Unit either way.
 */
package com.ralmelix.elbenix.im.message.detail;

import android.content.Context;
import android.os.Bundle;

import com.ralmelix.elbenix.impl.StartupCoordinator;

import kotlin.Pair;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;
import kotlin.text.StringsKt;
import id.ConfigService;
import navigation.ActiveEventCache;

public final class SellerProfileNavigation implements kotlin.jvm.functions.Function0 {
    public final StartupCoordinator imModule;
    public final Context context;
    public final androidx.activity.compose.ManagedActivityResultLauncher launcher;
    public final String peerId;
    public final String title;
    public final boolean isSheet;
    public final boolean isOpenOverlay;
    public final androidx.compose.runtime.MutableState conversationState;
    public final String fallbackConversationId;

    public SellerProfileNavigation(StartupCoordinator imModule, Context context, androidx.activity.compose.ManagedActivityResultLauncher launcher, String peerId, String title, boolean isSheet, boolean isOpenOverlay, androidx.compose.runtime.MutableState conversationState, String fallbackConversationId) {
        this.imModule = imModule;
        this.context = context;
        this.launcher = launcher;
        this.peerId = peerId;
        this.title = title;
        this.isSheet = isSheet;
        this.isOpenOverlay = isOpenOverlay;
        this.conversationState = conversationState;
        this.fallbackConversationId = fallbackConversationId;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        androidx.activity.compose.ManagedActivityResultLauncher launcher = this.launcher;
        Unit unit = Unit.INSTANCE;
        ConfigService configService = this.imModule.secondaryProvider;
        Bundle extraParams = new Bundle();
        extraParams.putString("peerId", peerId);
        extraParams.putString("title", title);
        String fallback = ((MessageDetailContractState) conversationState.getValue()).conversationId;
        // There is only one fallback step: when the state's id is blank, the fallback id is used
        // as is, even if it is blank too.
        extraParams.putString("conversationId", StringsKt.isBlank(fallback) ? this.fallbackConversationId : fallback);
        extraParams.putBoolean("disableTransition", true);
        // As in ReportMessageAction, only isSheet gates imSheetDepth and the overlay flag.
        if (isSheet) {
            if (isOpenOverlay) {
                extraParams.putBoolean("isOpenOverlay", true);
            }
            extraParams.putInt("imSheetDepth", 1);
        }
        try {
            // parameter pairs are built but not used further
            new Pair("context", context.getClass().getName());
            new Pair("page", "/seller/profile");
            new Pair("launcher", launcher.getClass().getName());
            new Pair("extraParams", extraParams);
            new Pair("flags", null);
            if (StringsKt.isBlank("/seller/profile")) {
                throw new IllegalArgumentException("navigateToPageForResult: page must not be blank");
            }
            // storage must hold an ActiveEventCache; a wrong type throws ClassCastException, which
            // the catch below absorbs.
            ActiveEventCache pageRouter = (ActiveEventCache) configService.storage;
            IntentLaunchCallback resultCallback = new IntentLaunchCallback(launcher);
            String uri = pageRouter.resolveUrl("/seller/profile");
            // A path that resolves to null launches nothing and still returns Unit without error.
            if (uri != null) {
                PageRouter.launch(context, uri, extraParams, null, resultCallback);
            }
            ResultJvm.constructor_impl(unit);
            return unit;
        } catch (Throwable e) {
            // The throwable is wrapped in a failure value that is not returned, so the caller only
            // ever sees Unit.
            kotlin.ResultKt.createFailure(e);
            return unit;
        }
    }
}
