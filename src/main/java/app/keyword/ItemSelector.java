package app.keyword;

import function.OneArgFunction;

import java.util.List;

public final class ItemSelector implements OneArgFunction {
    public final int variant;
    public final Object items;

    public ItemSelector(List keywordItems) {
        this.variant = 1;
        this.items = keywordItems;
    }

    @Override // function.OneArgFunction
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                int index = ((Number) obj).intValue();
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
