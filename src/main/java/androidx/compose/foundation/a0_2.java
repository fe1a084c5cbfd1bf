package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class a0_2 implements Modifier.Element {
    public final X_2 a;

    public a0_2(X_2 indicationInstance) {
        this.a = indicationInstance;
    }

    @Override
    public final boolean Z(Function1 predicate) {
        return androidx.compose.foundation.layout.E0_2.a(this, predicate);
    }

    @Override
    public final Object foldIn(Object obj, Function2 operation) {
        // This folds by applying the operation once to this single element with the accumulated
        // value.
        return operation.invoke(obj, this);
    }

    @Override
    public final Modifier then(Modifier modifier) {
        return androidx.compose.foundation.layout.E0_2.c(this, modifier);
    }
}
