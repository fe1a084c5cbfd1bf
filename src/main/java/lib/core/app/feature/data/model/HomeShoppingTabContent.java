package lib.core.app.feature.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What a section of the live-shopping TV home holds ({@link CellData#getContent()}): the
 * categories of its category row and the broadcasting companies of its company row.
 */
public class HomeShoppingTabContent {
    @SerializedName("categories")
    private List<CategoryData> categories;

    public List<CategoryData> getCategories() {
        return categories;
    }

    @SerializedName("companies")
    private List<CompanyData> companies;

    public List<CompanyData> getCompanies() {
        return companies;
    }
}
