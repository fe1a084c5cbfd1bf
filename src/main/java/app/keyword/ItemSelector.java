/*
 * Maps a list index to a value. Variant 0, made with the sequence constructor, returns that
 * keyword's text; variant 1 returns null.
 */
package app.keyword;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ItemSelector implements Function1 {
    public final int variant;
    public final Object items;

    public ItemSelector(List keywordItems) {
        this.variant = 1;
        this.items = keywordItems;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                int index = ((Number) obj).intValue();
                // The list must hold TopRelatedKeywordItemViewData, or the cast throws.
                return ((TopRelatedKeywordItemViewData) ((List) this.items).get(index)).text;
            }
            default: {
                int index = ((Number) obj).intValue();
                ((List) this.items).get(index);
                return null;
            }
        }
    }

    public ItemSelector(kotlin.sequences.l sequence, List keywordItems) {
        this.variant = 0;
        this.items = keywordItems;
    }
}
