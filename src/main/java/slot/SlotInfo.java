package slot;

/**
 * The price slot of an item card (app.itemcard2.ItemCardData.getSlotInfo): the card's price and
 * coupon block, whose texts app.itemcard3.ItemCardData gives.
 */
public interface SlotInfo {
}
