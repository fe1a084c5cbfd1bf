package app.auth.api

import auth.AuthLogBodyData
import auth.TokenDataResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface NaAuthApi {
    /** Na 토큰 생성 API */
    @POST("/hermes/auth/v1/na/token/create-token")
    suspend fun createToken(): TokenDataResult


    /** Na 인증 로그 전송 API */
    @PUT("/hermes/auth/v1/na/tracking/auth-log")
    suspend fun sendAuthLog(@Body body: AuthLogBodyData)

}
