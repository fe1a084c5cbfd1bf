/*
 * Supplies AlarmKeywordViewHolder's binding views to its lazy delegates: 0 guideText1, 1
 * guideText2, 2 guideSubText, 3 keywordInput, and any other value actionView. invoke reads
 * holder.binding when it runs, so the binding must be set before the first getValue.
 */
package app.syrotro.corner;

import kotlin.jvm.functions.Function0;

/**
 * Lazily resolves one of the views of the keyword input layout by index.
 */
public final class KeywordViewProvider implements Function0 {
    public final int index;
    public final AlarmKeywordViewHolder holder;

    public KeywordViewProvider(AlarmKeywordViewHolder alarmKeywordViewHolder, int i) {
        this.index = i;
        this.holder = alarmKeywordViewHolder;
    }

    @Override
    public final Object invoke() {
        return switch (this.index) {
            case 0 -> this.holder.binding.guideText1;
            case 1 -> this.holder.binding.guideText2;
            case 2 -> this.holder.binding.guideSubText;
            case 3 -> this.holder.binding.keywordInput;
            default -> this.holder.binding.actionView;
        };
    }
}
