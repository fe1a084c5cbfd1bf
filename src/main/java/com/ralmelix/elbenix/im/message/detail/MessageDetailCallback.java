/*
 * Routes three kinds of callback from the message detail screen through one Function1, with kind
 * deciding how target and secondary are cast. Kind 0 handles an activity result by either
 * finishing through a Function0 or forwarding a block change to a BuyerMessageListViewModel. Kind
 * 1 navigates to a path through a StartupCoordinator's secondaryProvider, using secondary as the
 * Context. Any other kind handles card actions, opening links through one Function1 and passing
 * card events to another. Constructor objects that do not match the kind fail with
 * ClassCastException when invoked.
 */
package com.ralmelix.elbenix.im.message.detail;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.ralmelix.elbenix.im.common.SnackbarMessageBus;
import com.ralmelix.elbenix.impl.StartupCoordinator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;
import id.ConfigService;

public final class MessageDetailCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Its type depends on kind: a Function0, a StartupCoordinator or a URL-opening Function1.
     */
    public final Object target;
    public final Object secondary;

    public MessageDetailCallback(Object target, int kind, Object secondary) {
        this.kind = kind;
        this.target = target;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                ActivityResult result = (ActivityResult) value;
                Intent intent = result.getData();
                // A null data intent counts as not leaving the chat and also skips the block
                // branch.
                boolean shouldFinishActivity = intent != null && intent.getBooleanExtra("leftChat", false);
                // -1 is Activity.RESULT_OK; any other result code is ignored, even when leftChat
                // is set.
                if (result.getResultCode() == -1) {
                    // Leaving the chat wins over a block change when both extras are present.
                    if (shouldFinishActivity) {
                        ((kotlin.jvm.functions.Function0) target).invoke();
                    } else if (intent != null && intent.hasExtra("im_buyer_block")) {
                        boolean blocked = intent.getBooleanExtra("im_buyer_block", false);
                        BuyerBlockChanged block = new BuyerBlockChanged(blocked);
                        ((BuyerMessageListViewModel) secondary).onEvent(block);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String path = (String) value;
                ConfigService configService = ((StartupCoordinator) target).secondaryProvider;
                Context context = (Context) secondary;
                Object model = configService.navigateTo(context, path, null);
                // The navigation result is boxed and returned without being inspected, so any
                // failure is left to the caller.
                return ResultJvm.box_impl(model);
            }
            default: {
                app.interaction.AttachImageClickListener action = (app.interaction.AttachImageClickListener) value;
                if (action instanceof app.interaction.OpenUrl) {
                    String url = ((app.interaction.OpenUrl) action).url;
                    // The opener's result is unwrapped; a failure only posts a snackbar message.
                    Object result = app.compose.jvm.ResultJvm.unbox_impl(((kotlin.jvm.functions.Function1) target).invoke(url));
                    Object throwable = ResultJvm.exceptionOrNull_impl(result);
                    if (throwable != null) {
                        SnackbarMessageBus.postMessage("Cannot open link");
                    }
                    ResultJvm.box_impl(result);
                } else if (action instanceof app.interaction.QuickReplyAction) {
                    String contextId = ((app.interaction.QuickReplyAction) action).contextId;
                    kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) secondary;
                    String targetAccountId = ((app.interaction.QuickReplyAction) action).targetAccountId;
                    String cardButtonKey = ((app.interaction.QuickReplyAction) action).cardButtonKey;
                    String actionCode = ((app.interaction.QuickReplyAction) action).actionCode;
                    String roomId = ((app.interaction.QuickReplyAction) action).roomId;
                    onAction.invoke(new PerformQuickReplyAction(targetAccountId, actionCode, roomId, contextId, cardButtonKey));
                } else if (action instanceof app.interaction.SwitchToHuman) {
                    // Only a message is shown; no action is forwarded.
                    SnackbarMessageBus.postMessage("Switching to human service...");
                } else {
                    if (!(action instanceof app.interaction.MarkButtonClicked)) {
                        // Any action type not handled above ends in NoWhenBranchMatchedException
                        // rather than being ignored.
                        throw new NoWhenBranchMatchedException();
                    }
                    String cardButtonKey = ((app.interaction.MarkButtonClicked) action).cardButtonKey;
                    kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) secondary;
                    onAction.invoke(new MarkCardButtonClicked(cardButtonKey));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
