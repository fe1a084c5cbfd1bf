/*
 * Captures every argument of a call to s_2.b, including a modifier, a LazyListState, padding, the
 * reverseLayout and isVertical flags, fling and overscroll objects, alignments, arrangements and
 * the content lambda. Keeping them lets the same call be replayed whenever Compose invokes this
 * Function2 again with a Composer. All fields are fixed at construction and only read in invoke.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.layout.PaddingValuesImpl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class p_2 implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.foundation.lazy.LazyListState state;
    public final PaddingValuesImpl contentPadding;
    public final boolean reverseLayout;
    public final boolean isVertical;
    public final androidx.compose.foundation.gestures.x_2 flingBehavior;
    public final boolean userScrollEnabled;
    public final androidx.compose.foundation.d_2 overscrollEffect;
    public final androidx.compose.ui.Alignment.Horizontal horizontalAlignment;
    public final androidx.compose.foundation.layout.i_2 verticalArrangement;
    public final androidx.compose.ui.Alignment.Vertical verticalAlignment;
    public final androidx.compose.foundation.layout.f_2 horizontalArrangement;
    public final Function1 content;
    /**
     * Two packed changed-flag words from the original call; invoke adjusts both before passing
     * them on.
     */
    public final int changed;
    public final int changedFlags;
    /**
     * Forwarded unchanged as the last argument, after both flag words.
     */
    public final int scrollToIndex;

    public p_2(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, PaddingValuesImpl contentPadding, boolean reverseLayout, boolean isVertical, androidx.compose.foundation.gestures.x_2 flingBehavior, boolean userScrollEnabled, androidx.compose.foundation.d_2 overscrollEffect, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.foundation.layout.i_2 verticalArrangement, androidx.compose.ui.Alignment.Vertical verticalAlignment, androidx.compose.foundation.layout.f_2 horizontalArrangement, Function1 content, int changed, int changedFlags, int scrollToIndex) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.isVertical = isVertical;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.scrollToIndex = scrollToIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Composer argument is the only part of the incoming call that reaches s_2.b; the
        // Integer beside it is only dereferenced, which throws NullPointerException when it is
        // null.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Bit 0 of the first word is forced on before updateChangedFlags, so a stored 0x30 goes in
        // as 0x31; the second word goes through updateChangedFlags without that bit.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        Function1 content = this.content;
        int scrollToIndex = this.scrollToIndex;
        // Argument order must match s_2.b's parameter list exactly, with the composer inserted
        // between the content lambda and the two flag words.
        s_2.b(this.modifier, this.state, this.contentPadding, this.reverseLayout, this.isVertical, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.horizontalAlignment, this.verticalArrangement, this.verticalAlignment, this.horizontalArrangement, content, composer, updatedChanged, updatedChangedFlags, scrollToIndex);
        return Unit.INSTANCE;
    }
}
