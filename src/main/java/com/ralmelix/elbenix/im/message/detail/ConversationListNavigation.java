/*
 * Builds the extras for the conversation-list page and opens that page through the coordinator's
 * secondaryProvider each time it is invoked. It always returns Unit.
 */
package com.ralmelix.elbenix.im.message.detail;

import android.content.Context;
import android.os.Bundle;

import com.ralmelix.elbenix.impl.StartupCoordinator;

import kotlin.Unit;
import id.ConfigService;

public final class ConversationListNavigation implements kotlin.jvm.functions.Function0 {
    public final StartupCoordinator imModule;
    public final Context context;
    public final boolean inSheet;
    public final boolean inOverlay;
    public final boolean isOpenOverlay;

    public ConversationListNavigation(StartupCoordinator imModule, Context context, boolean inSheet, boolean inOverlay, boolean isOpenOverlay) {
        this.imModule = imModule;
        this.context = context;
        this.inSheet = inSheet;
        this.inOverlay = inOverlay;
        this.isOpenOverlay = isOpenOverlay;
    }

    @Override
    public final Object invoke() {
        ConfigService configService = this.imModule.secondaryProvider;
        Bundle extraParams = new Bundle();
        // Sheet depth and the overlay flag are written only when the screen sits in a sheet or an
        // overlay. With both false the bundle stays empty, even when isOpenOverlay is true.
        if (this.inSheet || this.inOverlay) {
            if (this.isOpenOverlay) {
                extraParams.putBoolean("isOpenOverlay", true);
            }
            extraParams.putInt("imSheetDepth", 1);
        }
        configService.navigateToPage(this.context, "/conversation/list", extraParams);
        return Unit.INSTANCE;
    }
}
