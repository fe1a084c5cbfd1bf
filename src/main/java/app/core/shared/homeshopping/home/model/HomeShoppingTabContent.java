package app.core.shared.homeshopping.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What a section of the live-shopping TV home holds ({@link CellData#getContent()}): the banners
 * of its popular programs row.
 */
public class HomeShoppingTabContent {
    @SerializedName("items")
    private List<BenefitItemData> items;

    public List<BenefitItemData> getItems() {
        return items;
    }
}
