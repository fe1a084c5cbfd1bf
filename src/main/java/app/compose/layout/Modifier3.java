package app.compose.layout;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * A modifier step the home item cards apply to one of their parts, picked by {@link #kind}:
 * 3, the gallery card's description (V2ModuleComposables.renderItemCard), which takes the modifier
 * as given: the whole card is the click target, so the description adds none of its own.
 */
public final class Modifier3 implements Function1<Modifier, Modifier> {
    public final int kind;

    public Modifier3(int kind) {
        this.kind = kind;
    }

    @Override
    public Modifier invoke(Modifier modifier) {
        switch (kind) {
            case 3:
                return modifier;
            default:
                throw new IllegalArgumentException("Modifier3 has no kind " + kind);
        }
    }
}
