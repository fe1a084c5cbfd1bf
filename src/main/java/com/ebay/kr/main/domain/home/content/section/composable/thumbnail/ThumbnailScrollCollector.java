package com.ebay.kr.main.domain.home.content.section.composable.thumbnail;

import androidx.compose.foundation.lazy.B_2;
import androidx.compose.runtime.Y_2;
import androidx.compose.runtime.Z_2;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ThumbnailScrollCollector implements FlowCollector {
    public final B_2 listState;
    public final float fraction;
    public final float spacing;
    public final Z_2 countState;
    public final Y_2 widthState;

    public ThumbnailScrollCollector(B_2 listState, float fraction, float spacing, Z_2 countState, Y_2 widthState) {
        this.listState = listState;
        this.fraction = fraction;
        this.spacing = spacing;
        this.countState = countState;
        this.widthState = widthState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        List items = (List) value;
        float scrolledWidth = listState.h() * fraction;
        // With h()=3, fraction 0.5, spacing 10, i()=100 and a count of 4, the result is (30 + 1.5
        // + 100) / 4 = 32.875. A count of 0 makes the float division give Infinity or NaN instead
        // of throwing.
        float totalWidth = (listState.h() * spacing + scrolledWidth + listState.i()) / (float) countState.getIntValue();
        widthState.setFloatValue(totalWidth);
        return Unit.INSTANCE;
    }
}
