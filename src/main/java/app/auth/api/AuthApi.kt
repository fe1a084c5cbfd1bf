/*
 * Declares Retrofit suspend endpoints under /hermes/auth/v1 for tokens, the login cookie, adult
 * expiry, member context, logout, the ATO result and session creation, each parsed into its result
 * type.
 */
package app.auth.api

import app.gnb.ATOCheckBody
import app.gnb.LoginCookieResult
import app.gnb.MemberContextResult
import auth.AidcSessionCreateBody
import auth.AidcSessionResult
import auth.SetLogoutBody
import auth.TokenDataResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {
    /**
     * The empty companion object lets other code declare extension members callable as
     * AuthApi.name.
     */
    companion object

    @GET("/hermes/auth/v1/token/update-token")
    suspend fun updateToken(): TokenDataResult

    @GET("/hermes/auth/v1/login/get-login-cookie")
    suspend fun getLoginCookie(): LoginCookieResult

    /**
     * The flag is sent as a query parameter, for example ?isAdult=true.
     */
    @GET("/hermes/auth/v1/token/update-adult-expire")
    suspend fun updateAdultExpire(
        @Query("isAdult") isAdult: Boolean
    ): TokenDataResult

    @GET("/hermes/auth/v1/security/get-member-context")
    suspend fun getMemberContext(): MemberContextResult

    /**
     * The caller supplies the Authorization header; logout and the ATO result return Any, so their
     * bodies are untyped.
     */
    @POST("/hermes/auth/v1/logout/set-logout")
    suspend fun setLogout(
        @Header("Authorization") authorization: String,
        @Body bodyData: SetLogoutBody
    ): Any
    @POST("/hermes/auth/v1/ato/get-ato-result")
    suspend fun getAtoResult(@Body bodyData: ATOCheckBody): Any

    /** 세션 생성 API */
    @POST("/hermes/auth/v1/session/create-session")
    suspend fun createSession(@Body body: AidcSessionCreateBody): List<AidcSessionResult>
}
