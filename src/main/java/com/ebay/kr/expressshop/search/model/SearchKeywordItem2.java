package com.ebay.kr.expressshop.search.model;

import com.ebay.kr.base.model.ListItem;
import com.google.gson.annotations.SerializedName;

/**
 * One autocomplete suggestion of the express shop search (LorriZaAutoCompleteCell): the suggested
 * keyword, its type ("C" a category, "K" a keyword) and the text the user typed, which the cell
 * colours inside the keyword.
 */
public class SearchKeywordItem2 extends ListItem {
    @SerializedName("keyword")
    private String keyword;

    @SerializedName("type")
    private String type;

    private String inputKeyword;

    public SearchKeywordItem2() {
    }

    public SearchKeywordItem2(String keyword, String type, String inputKeyword) {
        this.keyword = keyword;
        this.type = type;
        this.inputKeyword = inputKeyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInputKeyword() {
        return inputKeyword;
    }

    public void setInputKeyword(String inputKeyword) {
        this.inputKeyword = inputKeyword;
    }
}
