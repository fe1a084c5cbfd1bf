/*
 * Renders a row of theme-deal items as a seven-argument composable function. Its arguments are a
 * key, two colours, a visibility flag, a visibility callback, the composer and the change flags.
 * Each run that is not skipped remembers a set tied to the key and the item list. It then launches
 * a remembered effect that receives the list state, visibility, callback, set, items and
 * item-click handler. Finally it builds one composable entry per item, plus an optional footer,
 * and passes them to ImReadinessChecker.itemRow as an immutable list with the shared list state,
 * padding and spacing.
 */
package com.ebay.kr.main.domain.home.content.section.composable.themedeal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.content.ComposeContentLambda2;
import kotlinx.collections.immutable.ImmutableList;
import app.home.model2.ItemComponentModelV2;
import app.compose.support.AppUtils2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.builders.ListBuilder;
import kotlin.Unit;
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.PaddingJvm;

public final class ThemeDealRowSection implements Function7 {
    public final String themeColor;
    public final boolean showFooter;
    public final Function1 onSectionClick;
    public final Function0 footerSupplier;

    public final List<ItemComponentModelV2> items;
    public final LazyListState listState;
    public final Function1 onItemClick;

    public ThemeDealRowSection(List<ItemComponentModelV2> items, LazyListState listState, Function1 onItemClick, boolean showFooter, String themeColor, Function1 onSectionClick, Function0 footerSupplier) {
        this.items = items;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.showFooter = showFooter;
        this.themeColor = themeColor;
        this.onSectionClick = onSectionClick;
        this.footerSupplier = footerSupplier;
    }

    @Override
    public final Object invoke(Object keyArg, Object colorArg, Object secondColorArg, Object visibleArg, Object callbackArg, Object composerArg, Object changedArg) {
        // The arguments arrive boxed. Colours are unwrapped to raw longs through
        // ColorJvm.rawValue.
        long key = ((Number) keyArg).longValue();
        long color = app.compose.jvm.ColorJvm.rawValue(colorArg);
        long secondColor = app.compose.jvm.ColorJvm.rawValue(secondColorArg);
        boolean isVisible = ((Boolean) visibleArg).booleanValue();
        Function1 onVisible = (Function1) callbackArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        int changed = changedFlags;
        // Each parameter owns a bit slot in the flags: 6 for the key, 48 for the colour, 384 for
        // the second colour, 3072 for visibility and 24576 for the callback. When the caller
        // leaves a slot at zero, the composer is asked instead. For example, a key that differs
        // from the last run adds 4, and an equal one adds 2.
        if ((changedFlags & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(key) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changed |= ((ComposerImpl) composer).changed(color) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            changed |= ((ComposerImpl) composer).changed(secondColor) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            changed |= ((ComposerImpl) composer).changed(isVisible) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            changed |= ((ComposerImpl) composer).changedInstance(onVisible) ? 16384 : 8192;
        }
        // The body is skipped only when the masked slots exactly match the all-unchanged pattern
        // and bit 0 of the flags is clear.
        if (((ComposerImpl) composer).shouldExecute((changed & 74899) != 74898, changed & 1)) {
            // The set is recreated when the key slot reads 4 (changed) or the items list differs.
            // A new key or a new list therefore starts with an empty set. On the first run the
            // remembered value is empty, which also forces creation.
            boolean isKeyInvalidated1 = (changed & 14) == 4 | ((ComposerImpl) composer).changed(this.items);
            Object s1 = ((ComposerImpl) composer).rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (isKeyInvalidated1 || s1 == empty) {
                // LinkedHashSet keeps insertion order. This same instance is handed to the effect
                // below.
                s1 = new LinkedHashSet<>();
                ((ComposerImpl) composer).updateRememberedValue(s1);
            }
            Set set = (Set) s1;
            Long boxedKey = key;
            // The effect body is rebuilt when the visibility slot reads 2048 or the callback slot
            // reads 16384, each marking a changed value. It is also rebuilt when the list state,
            // items, set or item-click handler differ.
            boolean isKeyInvalidated2 = (changed & 7168) == 2048 | ((ComposerImpl) composer).changed(this.listState) | ((ComposerImpl) composer).changedInstance(this.items)
                    | (changed & 57344) == 16384 | ((ComposerImpl) composer).changedInstance(set) | ((ComposerImpl) composer).changed(this.onItemClick);
            Object effect = ((ComposerImpl) composer).rememberedValue();
            if (isKeyInvalidated2 || effect == empty) {
                effect = new ThemeDealRowComposeKt$ThemeDealRowCompose$1$1$1(this.listState, isVisible, onVisible, set, this.items, this.onItemClick, null);
                ((ComposerImpl) composer).updateRememberedValue(effect);
            }
            // The effect restarts only when the key, list state or items change. A change to
            // isVisible or onVisible alone replaces the remembered body above but does not
            // relaunch a running effect.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(boxedKey, this.listState, this.items, (Function2) effect, composer, 0);
            PaddingValues contentPadding = PaddingJvm.paddingValues(2, 16);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacings = ArrangementJvm.spacedBy(8);
            ((ComposerImpl) composer).startReplaceGroup(-247280647);
            // Entries are collected in display order: one per item in list order, then the footer
            // when enabled.
            ListBuilder builder = new ListBuilder();
            ((ComposerImpl) composer).startReplaceGroup(-247279097);
            Iterable<ItemComponentModelV2> itemList = this.items;
            // Initial capacity is the item count, or 10 when the iterable is not a collection.
            ArrayList contents = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(itemList, 10));
            for (ItemComponentModelV2 item : itemList) {
                // Each item's entry captures that item, the section theme colour and the section
                // click handler.
                contents.add(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-556665875, true, new ComposeContentLambda2(item, 21, this.themeColor, this.onSectionClick), composer, 54));
            }
            ((ComposerImpl) composer).endReplaceGroup();
            builder.addAll(contents);
            // The footer is built from both colours and the footer supplier. For example, three
            // items with showFooter true produce four entries. The two branches open differently
            // keyed groups, so toggling showFooter keeps later remembered slots aligned.
            if (this.showFooter) {
                ((ComposerImpl) composer).startReplaceGroup(-1630729712);
                builder.add(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1707653402, true, new ConversationAdapter(color, secondColor, this.footerSupplier, 1), composer, 54));
            } else {
                ((ComposerImpl) composer).startReplaceGroup(982876781);
            }
            ((ComposerImpl) composer).endReplaceGroup();
            List items2 = builder.build();
            ((ComposerImpl) composer).endReplaceGroup();
            // The built list is converted to an immutable list before being passed to the row.
            ImmutableList immutableItems = AppUtils2.toImmutableList((Iterable) items2);
            // The row shares this section's list state, so the launched effect above observes the
            // same scroll position.
            ImReadinessChecker.itemRow(null, this.listState, contentPadding, spacings, null, null, false, null, immutableItems, null, composer, 24960, 1513);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
