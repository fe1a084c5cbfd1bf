/*
 * Compose body for the stock-option tooltip, run as a Function2 that takes a Composer and change
 * flags. Mode 1 reads the holder's loading and firstText states and, while loading is true, shows
 * a GDSPopover with firstText as its title. It nests a mode 0 instance as the popover body, and
 * that instance renders the holder's secondText. Both modes read MutableState values during
 * composition, so writing those states in StockOptionViewHolder.bindData makes Compose recompose
 * them. The visibility state and the click callback are kept in the composer's remembered slots,
 * so they survive recompositions.
 */
package app.customs.list;

import actions.HolderAction;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ralmelix.gds.compose.component.popover.PopoverKt;
import com.ralmelix.gds.compose.component.popover.PopoverPosition;
import com.ralmelix.gds.compose.component.popover.PopoverType;
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.Unit;
import app.compose.jvm.TextJvm;

/**
 * Mode 0 renders the popover body text; mode 1 renders the tooltip popover itself.
 */
public final class PopoverContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 renders text, and any other value renders the popover.
     */
    public final int mode;
    public final StockOptionViewHolder holder;

    public PopoverContent(StockOptionViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    // The composer uses these change bits to decide whether this body must run;
                    // when it need not, skipToGroupEnd keeps the earlier output without reading
                    // secondText again.
                    boolean shouldRun = ($changed & 3) != 2;
                    int skipFlag = $changed & 1;
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.shouldExecute(shouldRun, skipFlag)) {
                        TextJvm.text(TextSpanUtils.buildJoinedText$default((List) holder.secondText.getValue(), null, false, true, composer, 11),
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 0x7fffe);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    boolean shouldRun = ($changed & 3) != 2;
                    int skipFlag = $changed & 1;
                    ComposerImpl composer2 = (ComposerImpl) composer;
                    if (composer2.shouldExecute(shouldRun, skipFlag)) {
                        StockOptionViewHolder holder = this.holder;
                        // Both branches open a replace group so that the single endReplaceGroup
                        // below always closes one; with loading false the group is empty and
                        // nothing is shown.
                        if ((Boolean) holder.loading.getValue()) {
                            composer2.startReplaceGroup(-1591544769);
                            Object remembered = composer2.rememberedValue();
                            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                            // The visibility state is created visible on first composition only;
                            // later recompositions reuse the remembered instance, so a show or
                            // hide done by the user survives them.
                            if (remembered == empty) {
                                remembered = new PopoverVisibilityState(true);
                                composer2.updateRememberedValue(remembered);
                            }
                            PopoverVisibilityState state = (PopoverVisibilityState) remembered;
                            PopoverType type = PopoverType.WithTitle;
                            androidx.compose.ui.text.AnnotatedString title = TextSpanUtils.buildJoinedText$default((List) holder.firstText.getValue(),
                                    null, false, false, composer, 15);
                            boolean changed = composer2.changedInstance(holder);
                            Object rememberedCallback = composer2.rememberedValue();
                            // Besides first use, the callback is also rebuilt whenever
                            // composer2.changedInstance(holder) returns true.
                            if (changed || rememberedCallback == empty) {
                                rememberedCallback = new HolderAction(holder, 1);
                                composer2.updateRememberedValue(rememberedCallback);
                            }
                            Function0 callback = (Function0) rememberedCallback;
                            // The popover is placed below its anchor, and its body is a nested
                            // mode 0 instance wrapped by rememberComposableLambda, so secondText
                            // is read only where the body text is composed.
                            PopoverPosition position = PopoverPosition.Bottom;
                            // With x as 0f, whose raw bits are 0, and y as 4f, whose bits are
                            // 0x40800000, the packed offset is 0x0000000040800000; the mask keeps
                            // a negative y's sign bits out of the x word.
                            int xBits = Float.floatToRawIntBits(0);
                            // offset is packed as two float bits: x in the high word, y in the low word
                            PopoverKt.GDSPopover(state, type, title, null, null, callback, position,
                                    Float.floatToRawIntBits(4) & 0xffffffffL | (long) xBits << 32, 0.0F,
                                    false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2059152183, true, new PopoverContent(holder, 0), composer, 54), composer,
                                    14155830, 792);
                        } else {
                            composer2.startReplaceGroup(-1593753209);
                        }
                        composer2.endReplaceGroup();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
