/*
 * Opens the message report page for a message, passing a conversation id and the message's item id
 * through the coordinator's secondaryProvider. The conversation id comes from the message's title
 * and falls back twice when that is blank. Sheet extras are added only for a sheet.
 */
package com.ralmelix.elbenix.im.message.detail;

import android.content.Context;
import android.os.Bundle;

import com.ralmelix.elbenix.impl.StartupCoordinator;

import kotlin.Unit;
import kotlin.text.StringsKt;
import id.ConfigService;
import app.chat.render.MessageRender;

public final class ReportMessageAction implements kotlin.jvm.functions.Function1 {
    public final StartupCoordinator imModule;
    public final Context context;
    public final boolean isSheet;
    public final boolean isOpenOverlay;
    public final androidx.compose.runtime.MutableState conversationState;
    public final String fallbackConversationId;

    public ReportMessageAction(StartupCoordinator imModule, Context context, boolean isSheet, boolean isOpenOverlay, androidx.compose.runtime.MutableState conversationState, String fallbackConversationId) {
        this.imModule = imModule;
        this.context = context;
        this.isSheet = isSheet;
        this.isOpenOverlay = isOpenOverlay;
        this.conversationState = conversationState;
        this.fallbackConversationId = fallbackConversationId;
    }

    @Override
    public final Object invoke(Object value) {
        MessageRender message = (MessageRender) value;
        ConfigService configService = this.imModule.secondaryProvider;
        Bundle extraParams = new Bundle();
        String conversationId = message.getTitle();
        // Render factories leave the title null; that reads as blank.
        if (conversationId == null) {
            conversationId = "";
        }
        // falls back to the screen state's id, then to the given fallback id
        if (StringsKt.isBlank(conversationId)) {
            conversationId = ((MessageDetailContractState) this.conversationState.getValue()).conversationId;
            if (StringsKt.isBlank(conversationId)) {
                conversationId = this.fallbackConversationId;
            }
        }
        extraParams.putString("conversationId", conversationId);
        // The item id is stored as given; Bundle accepts a null string.
        extraParams.putString("messageId", message.getItemId());
        // Only isSheet gates the sheet extras here, so isOpenOverlay alone adds nothing.
        if (isSheet) {
            if (isOpenOverlay) {
                extraParams.putBoolean("isOpenOverlay", true);
            }
            extraParams.putInt("imSheetDepth", 1);
        }
        configService.navigateToPage(this.context, "/message/report", extraParams);
        return Unit.INSTANCE;
    }
}
