package app.vip.data;

import app.diff2.DiffableItem;
import app.home.model2.AirLatestSearchComponentModel;

/**
 * The row DeliveryInfoViewHolder binds: the recent air search it shows ({@link #info}, which its
 * binding ItemInfoBinding3 reads and whose landing URL and tracking a tap opens and sends).
 */
public final class DeliveryInfoItem implements DiffableItem {
    public final AirLatestSearchComponentModel info;

    public DeliveryInfoItem(AirLatestSearchComponentModel info) {
        this.info = info;
    }

    @Override
    public boolean isItemsSame(Object obj) {
        return obj instanceof DeliveryInfoItem;
    }

    @Override
    public boolean isContentsSame(Object obj) {
        return obj instanceof DeliveryInfoItem && java.util.Objects.equals(info, ((DeliveryInfoItem) obj).info);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DeliveryInfoItem && java.util.Objects.equals(info, ((DeliveryInfoItem) obj).info);
    }

    @Override
    public int hashCode() {
        return info != null ? info.hashCode() : 0;
    }
}
