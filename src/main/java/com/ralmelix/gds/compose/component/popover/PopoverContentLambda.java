/*
 * Serves as the Function2 (Composer, Integer) block for two jobs, chosen by classId. One job is
 * the body handed to the Popup in GDSPopover. The other is the restart callback that
 * PopoverContent registers so it can recompose on its own. Both branches call
 * PopoverKt.PopoverContent with the stored arguments and return Unit.
 */
package com.ralmelix.gds.compose.component.popover;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class PopoverContentLambda implements Function2 {
    // 0: popover body content, 1: restart of PopoverContent
    public final int classId;
    public final float $maxWidth;
    public final PopoverType $type;
    public final CharSequence $sequence;
    public final String $title;
    public final String $subtitle;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final androidx.compose.foundation.shape.RoundedCornerShape $colors;
    public final androidx.compose.runtime.internal.ComposableLambda $content;
    /**
     * Holds a MutableState of Boolean when classId is 0 and the caller's Modifier when classId is
     * 1; each branch of invoke casts it to match.
     */
    public final Object $state;

    /**
     * Popup-body form: sets classId 0 and keeps the visibility state, whose value later picks the
     * alpha.
     */
    public PopoverContentLambda(float maxWidth, PopoverType type, CharSequence sequence, String title, String subtitle,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.foundation.shape.RoundedCornerShape path, androidx.compose.runtime.internal.ComposableLambda content, MutableState mutableState) {
        this.classId = 0;
        this.$maxWidth = maxWidth;
        this.$type = type;
        this.$sequence = sequence;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$onClick = onClick;
        this.$colors = path;
        this.$content = content;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.classId) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // A value of 2 in the low two bits means the caller reports nothing changed,
                    // so shouldRun is false and the body may be skipped; 0, 1 or 3 run it, and bit
                    // 0 alone forces execution.
                    boolean shouldRun = (intValue & 3) != 2;
                    int skipFlag = intValue & 1;
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.shouldExecute(shouldRun, skipFlag)) {
                        // Alpha is 1 while the state holds true and 0 while it holds false, so the
                        // popover is laid out but invisible until the state is set; GDSPopover
                        // creates it as false.
                        androidx.compose.ui.Modifier alphaModifier = androidx.compose.ui.draw.AlphaKt.alpha(androidx.compose.ui.Modifier.Companion,
                                ((Boolean) ((MutableState) this.$state).getValue()).booleanValue() ? 1.0F : 0.0F);
                        androidx.compose.runtime.internal.ComposableLambda content = this.$content;
                        // Passes changed as 0, so PopoverContent compares every argument itself.
                        PopoverKt.PopoverContent(alphaModifier, this.$maxWidth, this.$type, this.$sequence, this.$title,
                                this.$subtitle, this.$onClick, this.$colors, content, composer, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    // Flags come from updateChangedFlags(1); its bit 0 makes PopoverContent run
                    // its body instead of skipping.
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    androidx.compose.runtime.internal.ComposableLambda content = this.$content;
                    PopoverKt.PopoverContent((androidx.compose.ui.Modifier) this.$state, this.$maxWidth, this.$type,
                            this.$sequence, this.$title, this.$subtitle, this.$onClick, this.$colors, content, composer,
                            updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Restart form: classId 1, with the Modifier stored in $state; changed is accepted but not
     * kept.
     */
    public PopoverContentLambda(androidx.compose.ui.Modifier modifier, float maxWidth, PopoverType type,
            CharSequence sequence, String title, String subtitle, kotlin.jvm.functions.Function0 onClick, androidx.compose.foundation.shape.RoundedCornerShape path,
            androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.classId = 1;
        this.$state = modifier;
        this.$maxWidth = maxWidth;
        this.$type = type;
        this.$sequence = sequence;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$onClick = onClick;
        this.$colors = path;
        this.$content = content;
    }
}
