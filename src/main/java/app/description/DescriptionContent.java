package app.description;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.ralmelix.elbenix.impl.im.accs.ItemCardTagRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * An item card's description block as composable content, picked by {@link #kind}: 15, the home
 * gallery card's (V2ModuleComposables.renderItemCard): the title and label images of
 * {@link #description} (ImUtils.TagRow, as the list item card draws them) in the modifier that
 * {@link #modifier} makes of the plain one; nothing without a description.
 */
public final class DescriptionContent implements Function2<Composer, Integer, Unit> {
    public final DescriptionInfo description;
    public final int kind;
    public final Function1<Modifier, Modifier> modifier;

    public DescriptionContent(DescriptionInfo description, int kind, Function1<Modifier, Modifier> modifier) {
        this.description = description;
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 15:
                if (description != null) {
                    ItemCardTagRowKt.TagRow(ImUtils.INSTANCE, modifier.invoke(Modifier.Companion), description, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("DescriptionContent has no kind " + kind);
        }
    }
}
