/*
 * Captures every argument of one AppUtils.ActionButton call so Compose can rerun it. The fields
 * are set once in the constructor, and invoke passes them back unchanged with the composer it is
 * given.
 */
package component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import app.compose.component.ContainerColors;
import app.compose.component.ContentSpec;
import app.ui.theme2.ItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import util.AppUtils;

/**
 * The restart block of AppUtils.ActionButton: recomposition calls it again with the resolved size,
 * colors and content color and the same defaults. exit says where the button registered it: 0 on
 * the unsupported-size path (nothing drawn), 1 at the normal end.
 */
public final class ActionButtonRestartBlock implements Function2 {
    public final Modifier modifier;
    public final ContentSpec content;
    public final ItemState size;
    public final boolean enabled;
    public final long borderColor;
    public final float borderWidth;
    public final ContainerColors colors;
    public final Color contentColor;
    public final Function0 onClick;
    /**
     * The changed mask of the original call. invoke ORs in 1 and runs it through
     * updateChangedFlags, as Compose restart lambdas do with their changed mask.
     */
    public final int changed;
    /**
     * The defaults bitmask, passed back as it is so the same parameters that took default values
     * stay defaulted on the rerun.
     */
    public final int defaults;
    /**
     * Never read by invoke; it only records where the block was registered.
     */
    public final int exit;

    public ActionButtonRestartBlock(Modifier modifier, ContentSpec content, ItemState size, boolean enabled, long borderColor,
            float borderWidth, ContainerColors colors, Color contentColor, Function0 onClick, int changed, int defaults, int exit) {
        this.modifier = modifier;
        this.content = content;
        this.size = size;
        this.enabled = enabled;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.colors = colors;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.exit = exit;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is ignored; composer is the one the runtime supplies for this rerun.
        AppUtils.ActionButton(modifier, content, size, enabled, borderColor, borderWidth, colors, contentColor, onClick,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
