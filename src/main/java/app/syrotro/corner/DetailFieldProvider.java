/*
 * Supplies BroadcastHolder's binding views to lazy delegates: 0 imageView, 1 titleView, 2
 * priceView, 3 discountView, 4 channelView, 5 timeView, 6 badgeView, and any other value,
 * negatives included, alarmView. The binding is read when invoke runs, not at construction.
 */
package app.syrotro.corner;

import kotlin.jvm.functions.Function0;

/**
 * Lazily resolves one of the views of the broadcast layout by index.
 */
public final class DetailFieldProvider implements Function0 {
    public final int index;
    public final BroadcastHolder holder;

    public DetailFieldProvider(BroadcastHolder broadcastHolder, int i) {
        this.index = i;
        this.holder = broadcastHolder;
    }

    @Override
    public final Object invoke() {
        return switch (this.index) {
            case 0 -> this.holder.binding.imageView;
            case 1 -> this.holder.binding.titleView;
            case 2 -> this.holder.binding.priceView;
            case 3 -> this.holder.binding.discountView;
            case 4 -> this.holder.binding.channelView;
            case 5 -> this.holder.binding.timeView;
            case 6 -> this.holder.binding.badgeView;
            default -> this.holder.binding.alarmView;
        };
    }
}
