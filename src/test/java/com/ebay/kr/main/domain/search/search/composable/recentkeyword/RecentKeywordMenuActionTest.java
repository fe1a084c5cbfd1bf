/*
 * Builds the menu action from a shared params map, the value 1, a callback that records each
 * params object it receives, and a compose MutableState holding the menu's expansion. Invoking the
 * action once must send exactly one params object, collapse the menu, and leave the shared map's
 * keyword unchanged.
 */
package com.ebay.kr.main.domain.search.search.composable.recentkeyword;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.ebay.kr.main.domain.search.common.SearchType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import org.junit.Test;

/** A recent-keyword menu option of the non-zero kind, picked with the section's shared tracking params. */
public class RecentKeywordMenuActionTest {

    @Test
    public void pickingTheOptionLeavesTheSharedTrackingParamsAsTheyWere() {
        Map<String, Object> shared = new LinkedHashMap<>();
        shared.put("type", SearchType.Core.ordinal());
        shared.put("keyword", "shoes");
        MutableState<Boolean> expanded = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        List<Object> sent = new ArrayList<>();

        new RecentKeywordMenuAction(shared, 1, (kotlin.jvm.functions.Function1<Object, Unit>) params -> {
            sent.add(params);
            return Unit.INSTANCE;
        }, expanded).invoke();

        // The map is checked after the call, so an action that altered the shared map in place
        // would fail here.
        assertEquals("shoes", shared.get("keyword"));
        assertEquals(Boolean.FALSE, expanded.getValue());
        assertEquals(1, sent.size());
    }
}
