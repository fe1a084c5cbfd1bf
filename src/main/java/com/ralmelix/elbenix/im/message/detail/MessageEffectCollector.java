/*
 * Collects one-off effects from the message detail screen. ShowSnackbar posts its text to
 * SnackbarMessageBus, and OpenInquiryBoard navigates to its URL through the coordinator's
 * secondaryProvider, posting a snackbar if the result holds an exception. Any other effect type
 * throws NoWhenBranchMatchedException, and emit returns Unit without suspending.
 */
package com.ralmelix.elbenix.im.message.detail;

import android.content.Context;

import com.ralmelix.elbenix.im.common.SnackbarMessageBus;
import com.ralmelix.elbenix.impl.StartupCoordinator;

import core.ImModule;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import id.ConfigService;

public final class MessageEffectCollector implements FlowCollector {
    public final ImModule imModule;
    public final Context context;

    public MessageEffectCollector(ImModule imModule, Context context) {
        this.imModule = imModule;
        this.context = context;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        DetailContract event = (DetailContract) value;
        if (event instanceof ShowSnackbar) {
            kotlinx.coroutines.flow.MutableSharedFlow messages = SnackbarMessageBus.messageFlow;
            SnackbarMessageBus.postMessage(((ShowSnackbar) event).message);
        } else {
            if (!(event instanceof OpenInquiryBoard)) {
                throw new NoWhenBranchMatchedException();
            }
            // imModule must actually be a StartupCoordinator, or this cast throws.
            ConfigService configService = ((StartupCoordinator) this.imModule).secondaryProvider;
            String url = ((OpenInquiryBoard) event).url;
            Object model = configService.navigateTo(this.context, url, null);
            // Failure is read from the returned result; only a non-null exception posts the
            // message.
            Object throwable = ResultJvm.exceptionOrNull_impl(model);
            if (throwable != null) {
                SnackbarMessageBus.postMessage("Cannot open link");
            }

            ResultJvm.box_impl(model);
        }

        return Unit.INSTANCE;
    }
}
