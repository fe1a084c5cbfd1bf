package lib.common.core.homeshopping.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What a section of the live-shopping home's tab holds ({@link CellData#getContent()}): the
 * broadcasting companies its company grid lists, the rows of its best list and the pages of
 * its best pick pager.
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

    @SerializedName("bestPickItems")
    private List<BenefitItemData> bestPickItems;

    public List<BenefitItemData> getBestPickItems() {
        return bestPickItems;
    }
}
