package app.diff;

import app.diff2.DiffableItem;

/**
 * The header row of the same-image item layer: the container's title, sort and delivery fee
 * switch. There is one such row in the list, so any two are the same item; their contents are the
 * same when the containers are equal.
 */
public final class ContainerDiffCallback implements DiffableItem {
    public final ItemCardWithSameImageContainer container;

    public ContainerDiffCallback(ItemCardWithSameImageContainer container) {
        this.container = container;
    }

    @Override
    public boolean isItemsSame(Object other) {
        return other instanceof ContainerDiffCallback;
    }

    @Override
    public boolean isContentsSame(Object other) {
        return other instanceof ContainerDiffCallback
                && this.container.equals(((ContainerDiffCallback) other).container);
    }
}
