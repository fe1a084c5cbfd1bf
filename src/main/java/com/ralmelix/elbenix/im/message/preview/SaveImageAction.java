/*
 * Click handler for the save button. It holds the URL, the composition's coroutine scope, the
 * saving flag and a context. When invoked with a non-null URL, it sets the flag to true, which
 * disables the save button in ImagePreviewContent. It then launches the save coroutine with those
 * values. A null URL does nothing, and Unit is returned either way.
 */
package com.ralmelix.elbenix.im.message.preview;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class SaveImageAction implements Function0 {
    public final String imageUrl;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState savingState;

    public SaveImageAction(String str, CoroutineScope coroutineScope, MutableState mutableState, Context context) {
        this.imageUrl = str;
        this.scope = coroutineScope;
        this.savingState = mutableState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        String str = this.imageUrl;
        if (str != null) {
            Boolean valueOf = Boolean.TRUE;
            MutableState mutableState = this.savingState;
            // Set before launching, so the button is disabled for the next recomposition even
            // before the coroutine starts.
            mutableState.setValue(valueOf);
            // DEFAULT start schedules the coroutine right away on the scope's context. The
            // coroutine also receives the saving flag.
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImagePreviewScreenKt$ImagePreviewScreen$1$4$1$1$1(context, str, mutableState, null));
        }
        return Unit.INSTANCE;
    }
}
