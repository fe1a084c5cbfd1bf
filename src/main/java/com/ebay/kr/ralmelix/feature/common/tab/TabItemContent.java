/*
 * Composes one tab of the LazyRow from the lazy item scope, the tab's index, the composer and the
 * change flags. It looks up the tab in the list and marks it selected when its index equals
 * selectedIndex. It also remembers a TabClickCallback for that index, then calls
 * TabComponents.TabComponent with the row's default UI type and container colour code from
 * TabData.
 */
package com.ebay.kr.ralmelix.feature.common.tab;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.home.TabData;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class TabItemContent implements Function4 {
    public final List tabs;
    public final TabSource tabItem;
    public final int selectedIndex;
    public final Function1 onClick;
    public final LazyListState state;
    public final CoroutineScope scope;

    public TabItemContent(List list, TabSource tabSource, int i9, Function1 oneArgFunction, LazyListState lazyListState, CoroutineScope coroutineScope) {
        this.tabs = list;
        this.tabItem = tabSource;
        this.selectedIndex = i9;
        this.onClick = oneArgFunction;
        this.state = lazyListState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        LazyItemScope itemScope = (LazyItemScope) o;
        int tabIndex = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // A slot the caller left at 0 is filled by asking the composer: 4 or 32 for changed, 2 or
        // 16 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composerImpl.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composerImpl.changed(tabIndex) ? 32 : 16;
        }
        // 147 is bit 0 plus the unchanged bits 2, 16 and 128, so the body is skipped only when the
        // masked value is 146.
        if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
            // The LazyRow item count comes from this same list, so tabIndex stays within bounds.
            TabItemData tabItemData = (TabItemData) this.tabs.get(tabIndex);
            composerImpl.startReplaceGroup(-522430078);
            TabData tabData = (TabData) this.tabItem;
            TabUiType defaultUiType = tabData.getDefaultUiType();
            boolean selected = tabIndex == this.selectedIndex;
            Function1 oneArgFunction = this.onClick;
            // The index counts as changed when its slot is marked 32, or when the caller's bits
            // leave it open and the composer reports a change.
            boolean clickOrIndexChanged = composerImpl.changed(oneArgFunction) | ((((changed & 112) ^ 48) > 32 && composerImpl.changed(tabIndex)) || (changed & 48) == 32);
            boolean callbackInputsChanged = clickOrIndexChanged | composerImpl.changed(this.state) | composerImpl.changedInstance(this.scope);
            Object objQ = composerImpl.rememberedValue();
            if (callbackInputsChanged || objQ == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objQ = new TabClickCallback(oneArgFunction, tabIndex, this.state, this.scope);
                composerImpl.updateRememberedValue(objQ);
            }
            // Passing 0 as changed makes TabComponent compare every argument itself.
            TabComponents.TabComponent(tabItemData, defaultUiType, tabData.getDefaultSelectedContainerColorCode(), selected, (Function0) objQ, composer, 0);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
