/*
 * Retrofit service with one suspending GET that returns the deserialized category list.
 */
package app.category

import app.category.model.CPPCategoryList
import retrofit2.http.GET

interface CategoryApi {

    companion object

    @GET("/hermes/facade/v1/cpp/categories")
    suspend fun fetchCategories(): CPPCategoryList
}
