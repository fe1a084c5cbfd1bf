/*
 * Handles horizontal drag gestures for a card pager. When disabledState is not true, it passes
 * four callbacks to detectHorizontalDragGestures, and all of them share the dragOffset state. The
 * drag-start, cancel and drag callbacks are built around dragOffset alone. The drag-end callback
 * is a SnapToPageAction, which reads dragOffset and currentPage, picks the target page, resets the
 * offset and reports the page to onPageSelected.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import com.ebay.kr.ralmelix.feature.vip.composable.ComposeLambdaDispatcher;
import com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner.IndexedCallback;
import com.ebay.kr.vip.presentation.detail.data.SwitchSupplier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PagerDragHandler implements PointerInputEventHandler {

    public final androidx.compose.runtime.MutableState disabledState;
    public final MutableFloatState dragOffset;
    /**
     * Passed on to SnapToPageAction together with threshold, so the handler itself does not use
     * it.
     */
    public final int pageCount;
    public final float threshold;
    public final Function1 onPageSelected;
    public final androidx.compose.runtime.MutableIntState currentPage;

    public PagerDragHandler(androidx.compose.runtime.MutableState disabledState, MutableFloatState mutableFloatState, int i, float f, Function1 function1, androidx.compose.runtime.MutableIntState intState) {
        this.disabledState = disabledState;
        this.dragOffset = mutableFloatState;
        this.pageCount = i;
        this.threshold = f;
        this.onPageSelected = function1;
        this.currentPage = intState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // Read once each time the handler starts. When true, it returns at once and no drag
        // detection is set up.
        if (((Boolean) this.disabledState.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        MutableFloatState mutableFloatState = this.dragOffset;
        IndexedCallback dragStartCallback = new IndexedCallback(mutableFloatState, 1);
        // Arguments follow the library order: on drag start, on drag end, on drag cancel, then on
        // each horizontal drag.
        Object result = androidx.compose.foundation.gestures.DragGestureDetectorKt.detectHorizontalDragGestures(pointerInputScope, (Function1) dragStartCallback, (kotlin.jvm.functions.Function0) new SnapToPageAction(this.pageCount, this.threshold, this.onPageSelected, this.currentPage, mutableFloatState), (kotlin.jvm.functions.Function0) new SwitchSupplier(mutableFloatState, 13), (kotlin.jvm.functions.Function2) new ComposeLambdaDispatcher(mutableFloatState, 29), continuation);
        // The suspended marker is passed back unchanged so the detector can resume later. Any
        // other result ends with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
