package common;

import app.syrotro.corner.TitleViewHolder;

import kotlin.jvm.functions.Function0;

/**
 * A row holder's view looked up on first use (the holder keeps it in a lazy), picked by kind.
 * Kind 11 is the corner alarm keyword row's title: the label view of the holder's binding.
 * Written by part app-m-z (its corner alarm rows need it) in the package the row names.
 */
public final class InputViewsFactory implements Function0 {
    public final Object owner;
    public final int kind;

    public InputViewsFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
                return ((TitleViewHolder) this.owner).binding.labelView;
            default:
                throw new IllegalArgumentException("no view for kind " + this.kind);
        }
    }
}
