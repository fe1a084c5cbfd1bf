/*
 * Logs each OkHttp call through AppLogger.d after its response arrives, with the content set by
 * the LogLevel chosen at construction. intercept sends the request first. For ALL or ONLY_RESPONSE
 * it reads the whole response body, formats it (indented when it parses as a JSON object) and
 * returns a rebuilt response carrying that text. Other levels log without the response body. Each
 * LogLevel holds a format string whose placeholders must match the arguments the build methods
 * pass in.
 */
package com.ebay.kr.mage.api.interceptor

import logging.AppLogger
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

/**
 * 통신 로그용 interceptor
 *
 * 로그레벨은 생성시 결정하면 됨
 */
class MageLogInterceptor(private val level: LogLevel = LogLevel.NON_BODY) : Interceptor {

    companion object {
        private val TAG = "RalmelixLogInterceptor"
    }

    /**
     * 로그메세지 빌드
     */
    private fun buildLogMessage(request: Request, response: Response, bodyString: String): String {
        val parsedBodyString = try {
            JSONObject(bodyString).toString(4)
                .replace("\\", "\"")
                .replace("\"/\"", "/")
                .replace("\"/", "/")
        } catch (e: JSONException) {
            // Text that is not a JSON object, such as an array, plain text or an empty string,
            // makes JSONObject throw and is logged unchanged.
            bodyString
        }
        // Only ALL and ONLY_RESPONSE reach this method, so the else branch fills the ONLY_RESPONSE
        // format: one %d for the code, then one %s for the body.
        return if (level == LogLevel.ALL) {
            String.format(
                level.logValue,
                request.method,
                request.url,
                readRequestBody(request),
                request.headers,
                response.code,
                parsedBodyString
            )
        } else {
            String.format(
                level.logValue,
                response.code,
                parsedBodyString
            )
        }
    }

    /**
     * body 없는 로그메세지 빌드
     */
    private fun buildNonBodyLogMessage(request: Request, response: Response): String {
        // NON_BODY takes five arguments, ending with the status code, while the else branch serves
        // ONLY_REQUEST, whose format has four %s and no %d.
        return if (level == LogLevel.NON_BODY) {
            String.format(
                level.logValue,
                request.method,
                request.url,
                readRequestBody(request),
                request.headers,
                response.code
            )
        } else {
            String.format(
                level.logValue,
                request.method,
                request.url,
                readRequestBody(request),
                request.headers
            )
        }
    }

    private fun readRequestBody(request: Request): String {
        return try {
            val buffer = Buffer()
            // With a null body, writeTo is skipped and the empty buffer yields an empty string.
            request.body?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        } catch (e: NullPointerException) {
            "did not have body"
        }
    }

    /**
     * 로그인터셉터. 출력로그는 level에 따라 다르도록.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The request is sent before any logging, so if proceed throws, nothing is logged for that
        // call.
        val response = chain.proceed(request)
        if (level == LogLevel.ALL || level == LogLevel.ONLY_RESPONSE) {
            val responseBody = response.body
            val contentType = responseBody?.contentType()
            // string() consumes the one-shot body stream, so the original response can no longer
            // supply it. A null body becomes the text "null".
            val bodyString = response.body?.string().toString()
            AppLogger.d(buildLogMessage(request, response, bodyString))
            // A new body built from the same text and content type lets later readers still
            // consume the response.
            return response.newBuilder().body(ResponseBody.create(contentType, bodyString)).build()
        } else {
            AppLogger.d(buildNonBodyLogMessage(request, response))
        }
        return response
    }

    /**
     * 로그레벨 선언
     *
     * @param logValue 로깅메세지 포맷 로깅문구 수정은 여기
     * ALL : ResponseBody 전체 모두 찍어야할때 사용.
     * NON_BODY : 로그에 request end points, response status code, header 찍는다.
     * ONLY_REQUEST : 로그에 request end points만 찍는다.
     * ONLY_RESPONSE : 로그에 response status code 와 ResponseBody 만 찍는다.
     */
    enum class LogLevel constructor(val logValue: String) {
        /**
         * Placeholders, in order, are method, URL, request body, headers, status code (%d) and
         * response body.
         */
        ALL(".\n-----------------------------------------\nRequestMethod : %s\nRequestUrl : %s\nRequestBody : %s\n\n----- Request headers ----- \n%s-----------------------------------------\n\nResponse code : %d\n\n----- ResponseBody ----- \n%s\n-----------------------------------------\n."),
        NON_BODY(".\n-----------------------------------------\nRequestMethod : %s\nRequestUrl : %s\nRequestBody : %s\n\n----- Request headers ----- \n%s-----------------------------------------\n\nResponse code : %d\n-----------------------------------------\n."),
        ONLY_REQUEST(".\n-----------------------------------------\nRequestMethod : %s\nRequestUrl : %s\nRequestBody : %s\n\n----- Request headers ----- \n%s\n-----------------------------------------\n."),
        ONLY_RESPONSE(".\n-----------------------------------------\nResponse code : %d\n\n----- ResponseBody ----- \n%s\n-----------------------------------------\n.")
    }
}
