package com.ebay.kr.main.domain.home.content.section.composable.thumbnail;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ThumbnailScrollCollector implements FlowCollector {
    public final LazyListState listState;
    public final float fraction;
    public final float spacing;
    public final MutableIntState countState;
    public final MutableFloatState widthState;

    public ThumbnailScrollCollector(LazyListState listState, float fraction, float spacing, MutableIntState countState, MutableFloatState widthState) {
        this.listState = listState;
        this.fraction = fraction;
        this.spacing = spacing;
        this.countState = countState;
        this.widthState = widthState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        List items = (List) value;
        float scrolledWidth = listState.getFirstVisibleItemIndex() * fraction;
        // With a first visible index of 3, fraction 0.5, spacing 10, a scroll offset of 100 and a
        // count of 4, the result is (30 + 1.5 + 100) / 4 = 32.875. A count of 0 makes the float
        // division give Infinity or NaN instead of throwing.
        float totalWidth = (listState.getFirstVisibleItemIndex() * spacing + scrolledWidth + listState.getFirstVisibleItemScrollOffset()) / (float) countState.getIntValue();
        widthState.setFloatValue(totalWidth);
        return Unit.INSTANCE;
    }
}
