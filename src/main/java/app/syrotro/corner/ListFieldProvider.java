/*
 * Supplies KeywordTagViewHolder's binding views to lazy delegates: 0 titleView, 1 descriptionView,
 * 2 listView, 3 emptyView, and any other value, negatives included, containerView. The binding is
 * read when invoke runs, not when the provider is built.
 */
package app.syrotro.corner;

import kotlin.jvm.functions.Function0;

/**
 * Lazily resolves one of the views of the keyword tag layout by index.
 */
public final class ListFieldProvider implements Function0 {
    public final int index;
    public final KeywordTagViewHolder holder;

    public ListFieldProvider(KeywordTagViewHolder keywordTagViewHolder, int i) {
        this.index = i;
        this.holder = keywordTagViewHolder;
    }

    @Override
    public final Object invoke() {
        return switch (this.index) {
            case 0 -> this.holder.binding.titleView;
            case 1 -> this.holder.binding.descriptionView;
            case 2 -> this.holder.binding.listView;
            case 3 -> this.holder.binding.emptyView;
            default -> this.holder.binding.containerView;
        };
    }
}
