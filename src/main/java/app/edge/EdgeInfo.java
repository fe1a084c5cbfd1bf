package app.edge;

import java.util.Objects;

/**
 * The price row an item card shows under its description (its price slot, app.itemcard3's
 * ItemCardData), as the home gallery card (V2ModuleComposables.renderItemCard) reads it through
 * app.itemcard2.ItemCardData.getEdgeInfo. Two rows are equal when their price slots are.
 */
public final class EdgeInfo {
    public final app.itemcard3.ItemCardData price;

    public EdgeInfo(app.itemcard3.ItemCardData price) {
        this.price = price;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EdgeInfo && Objects.equals(price, ((EdgeInfo) other).price);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(price);
    }
}
