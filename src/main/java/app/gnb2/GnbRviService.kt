/*
 * Retrofit endpoint that loads RecentItemData through one suspending GET request.
 */
package app.gnb2

import retrofit2.http.GET
import app.recent.RecentItemData

interface GnbRviService {
    @GET("/hermes/facade/v1/gnb/rvi")
    suspend fun fetchGnbRvi(): RecentItemData

    companion object
}
