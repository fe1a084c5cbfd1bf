package app.category

import app.category.model.CPPCategoryList
import http.GetEndpoint

interface CategoryApi {

    companion object

    /**
     * GET request with no parameters returning the whole category list.
     */
    @GetEndpoint("/hermes/facade/v1/cpp/categories")
    suspend fun fetchCategories(): CPPCategoryList
}
