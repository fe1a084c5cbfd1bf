package lib.core.app.homeshopping.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What a section of the live-shopping home's tab holds ({@link CellData#getContent()}): the
 * benefit banners of its promotion card.
 */
public class HomeShoppingTabContent {
    @SerializedName("benefitItems")
    private List<BenefitItemData> benefitItems;

    public List<BenefitItemData> getBenefitItems() {
        return benefitItems;
    }
}
