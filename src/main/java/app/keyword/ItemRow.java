/*
 * Lazy-list item content for the keyword list: called with an item scope, an index, the composer
 * and change flags, it draws the keyword at that index. Change bits for the scope and index are
 * filled in when the caller gave none, and the body is skipped when neither changed. Keywords with
 * non-empty text are drawn through AppUtils2.showSectionTitle with the stored options value and
 * the content click function; an empty-text keyword yields an empty group and takes no space.
 */
package app.keyword;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.compose.support.AppUtils2;

import java.util.List;

import kotlin.Unit;

public final class ItemRow implements Function4 {
    public final Function1 content;
    public final Object items;
    public final long options;

    public ItemRow(List list, long j, Function1 oneArgFunction) {
        this.items = list;
        this.options = j;
        this.content = oneArgFunction;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        // When the caller left the scope bits unset, compare the scope here: 4 if changed, 2 if
        // not.
        if ((flags & 6) == 0) {
            flags |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
        }
        // Same for the index bits: 32 if the index changed, 16 if not.
        if ((flags & 48) == 0) {
            flags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skips only for 2 | 16 | 128 = 146; a changed index gives 2 | 32 | 128 = 162, and 162 &
        // 147 = 130, so the row is drawn.
        if (composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
            // The index must lie inside items, or get throws IndexOutOfBoundsException.
            TopRelatedKeywordItemViewData item = (TopRelatedKeywordItemViewData) ((List) this.items).get(index);
            composerImpl.startReplaceGroup(272405968);
            // Each branch has its own group key, so switching a keyword between empty and
            // non-empty text replaces the group's slots instead of mixing them.
            if (item.text.length() > 0) {
                composerImpl.startReplaceGroup(272432875);
                AppUtils2.showSectionTitle(item, this.options, this.content, composer, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(269647742);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
