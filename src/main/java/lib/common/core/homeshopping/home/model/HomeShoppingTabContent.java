package lib.common.core.homeshopping.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What a section of the live-shopping home's tab holds ({@link CellData#getContent()}): the
 * broadcasting companies its company grid lists, and the rows of its best list.
 */
public class HomeShoppingTabContent {
    @SerializedName("companies")
    private List<CompanyData> companies;

    public List<CompanyData> getCompanies() {
        return companies;
    }

    @SerializedName("bestItems")
    private List<BestItemData> bestItems;

    public List<BestItemData> getBestItems() {
        return bestItems;
    }
}
