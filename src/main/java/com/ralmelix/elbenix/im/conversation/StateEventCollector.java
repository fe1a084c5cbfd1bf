/*
 * A stateless singleton collector: for each emitted ShowError it posts the message to
 * SnackbarMessageBus and returns Unit without suspending.
 */
package com.ralmelix.elbenix.im.conversation;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class StateEventCollector implements kotlinx.coroutines.flow.FlowCollector {
    public static final StateEventCollector INSTANCE = new StateEventCollector();

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        ShowError showError = (ShowError) obj;
        // A null value fails this check and ends in NoWhenBranchMatchedException; a value of any
        // other type already fails the cast above.
        if (showError instanceof ShowError) {
            MutableSharedFlow messageFlow = com.ralmelix.elbenix.im.common.SnackbarMessageBus.messageFlow;
            com.ralmelix.elbenix.im.common.SnackbarMessageBus.postMessage(showError.message);
            return kotlin.Unit.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }
}
