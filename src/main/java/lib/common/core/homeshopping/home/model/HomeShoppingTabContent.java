package lib.common.core.homeshopping.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What a section of the live-shopping home's tab holds ({@link CellData#getContent()}): the
 * broadcasting companies its company grid lists.
 */
public class HomeShoppingTabContent {
    @SerializedName("companies")
    private List<CompanyData> companies;

    public List<CompanyData> getCompanies() {
        return companies;
    }
}
