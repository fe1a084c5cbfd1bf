/*
 * Renders one entry of a lazy list of tabs as a chip. invoke reads the item scope and index,
 * builds the dirty flags for both, and then either skips or looks up items[index] as a
 * TabData.Tab. A tab without a title emits an empty group. Otherwise the title's background,
 * border and text colors are parsed into a chip style, the chip is marked selected when index
 * equals selectedIndex, and a remembered IndexCallback reports the index to onItemClick on click.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import ui.chip.ChipBorderSet;
import ui.chip.ChipColorSet;
import chip.ChipStyle;
import util.ViewUtils;
import color.ColorParser;
import com.ebay.kr.vip.presentation.detail.data.TabData;
import app.device.CommonUtils;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.shop.viewdata.TabInterface;

import java.util.List;

public final class LazyItemContent implements Function4 {
    public final List items;
    public final int selectedIndex;
    public final Function1 onItemClick;

    public LazyItemContent(int selectedIndex, Function1 onItemClick, List items) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Bits 1 and 2 describe itemScope. If the caller left them zero, f's result picks 4 or 2;
        // otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4 and 5 describe index and are filled the same way, with d's result picking 32 or
        // 16.
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).d(index) ? 32 : 16;
        }
        // The mask 0x93 tests bits 0, 1, 4 and 7. Only the pattern 146 (bits 1, 4 and 7 set, bit 0
        // clear) allows skipping, so a dirty value of 18 still composes.
        boolean shouldCompose = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            // Every element must be a TabData.Tab, or the cast below throws.
            TabInterface tabInterface = (TabInterface) this.items.get(index);
            composerImpl.startReplaceGroup(-261312882);
            TabData.Tab tab = (TabData.Tab) tabInterface;
            TabData.Tab.TabTitle entitled = tab.getEntitled();
            // The two branches open groups with different keys, so the composer never matches the
            // slots of a titled tab against those of an untitled one.
            if (entitled == null) {
                composerImpl.startReplaceGroup(-261302313);
            } else {
                composerImpl.startReplaceGroup(-261302312);
                // Each color string goes through ColorParser and then into a Compose Color. The
                // same resolved resource color fills the remaining chip slots.
                long backgroundColor = androidx.compose.ui.graphics.ColorKt.Color(ColorParser.parseColor(entitled.getBackgroundColor()));
                long borderColor = androidx.compose.ui.graphics.ColorKt.Color(ColorParser.parseColor(entitled.getBorderColor()));
                long textColor = androidx.compose.ui.graphics.ColorKt.Color(ColorParser.parseColor(entitled.getTextColor()));
                long transparent = CommonUtils.resolveColor(composer, 2131100704);
                long transparent2 = CommonUtils.resolveColor(composer, 2131100704);
                long transparent3 = CommonUtils.resolveColor(composer, 2131100704);
                ChipColorSet chipColorSet = new ChipColorSet(backgroundColor, borderColor, transparent3, transparent, textColor, transparent2);
                long transparent4 = CommonUtils.resolveColor(composer, 2131100704);
                ChipBorderSet chipBorderSet = new ChipBorderSet(backgroundColor, borderColor, transparent4, 0.0F, 0.0F);
                ChipStyle chipStyle = new ChipStyle(chipColorSet, chipBorderSet, null, null, null, 60);
                boolean selected = index == this.selectedIndex;
                androidx.compose.runtime.internal.ComposableLambda label = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1804183162, true,
                        new androidx.compose.foundation.text.contextmenu.internal.t_2(tab, 3), composer, 54);
                androidx.core.view.E_2 labelContent = new androidx.core.view.E_2(label);
                Function1 onItemClick = this.onItemClick;
                // The single | makes changed(onItemClick) run on every pass. For index, bits 0x20
                // mark it changed and bits 0x10 mark it unchanged. With neither bit set (0 ^ 0x30
                // = 48 > 32), the composer is asked.
                boolean invalid = composerImpl.changed(onItemClick)
                        | ((((dirty & 0x70) ^ 0x30) > 32 && composerImpl.changed(index)) || (dirty & 0x30) == 32);
                Object onClick = composerImpl.rememberedValue();
                // The callback is rebuilt only when onItemClick or index changed or nothing is
                // stored yet, so a stable chip keeps the same click object across recompositions.
                if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClick = new IndexCallback(index, 0, onItemClick);
                    composerImpl.updateRememberedValue(onClick);
                }
                ViewUtils.Chip(null, chipStyle, selected, false, labelContent, false, (Function0) onClick, composer, 0, 41);
            }
            // The first call closes the branch group and the second closes the group opened with
            // key -261312882.
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
