/*
 * Wraps an indication instance as a modifier element, the value that the composed indication
 * modifier returns.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class a0_2 implements Modifier.Element {
    public final IndicationInstance a;

    public a0_2(IndicationInstance indicationInstance) {
        this.a = indicationInstance;
    }

    @Override
    public final boolean all(Function1 predicate) {
        return Modifier.Element.super.all(predicate);
    }

    @Override
    public final Object foldIn(Object obj, Function2 operation) {
        // Folding applies the operation once, to the accumulator and this element.
        return operation.invoke(obj, this);
    }

    @Override
    public final Modifier then(Modifier modifier) {
        return Modifier.Element.super.then(modifier);
    }
}
