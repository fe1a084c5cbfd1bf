/*
 * Holds the shared parts of the FileBroker image upload: a lazily built HTTP client, the upload
 * host picked once from the network environment, and the parser that turns the broker's JSON reply
 * into a FileBrokerResult. Host selection reads the installed common service, so host() must run
 * only after that service is installed. The parser either returns a result with a filename or
 * throws IllegalStateException with a reason.
 */
package com.ralmelix.elbenix.impl.im.message;


import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ebay.kr.picturepicker.editor.AppInitSupplier;
import com.ralmelix.elbenix.base.config.NetworkEnv;

import common.CommonService;
import elbenix.config.ImConfig;
import logging.AppLogger;
import support.Config;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class FileBrokerUploader {
    public static final Config config = new Config(19);
    /** The upload client's resolver (AppInitSupplier kind 28): the system's; declared before the client, which is built during class set-up. */
    public static final okhttp3.Dns dns = okhttp3.Dns.SYSTEM;
    /**
     * The supplier runs when httpClient below reads this lazy during class set-up; later getValue
     * calls return that same instance.
     */
    public static final kotlin.Lazy lazyUploadResult = kotlin.LazyKt.lazy(new AppInitSupplier(28));

    /** The upload client (15 s connect, 30 s read, no redirects), built on first use of the uploader. */
    public static final okhttp3.OkHttpClient httpClient = (okhttp3.OkHttpClient) lazyUploadResult.getValue();

    /** The FileBroker host of the current network environment, picked once. */
    private static final kotlin.Lazy fileBrokerHost$delegate = kotlin.LazyKt.lazy(FileBrokerUploader::fileBrokerHost_delegate$lambda$0);

    // Picks the file broker host for the current network environment.
    public static final String fileBrokerHost_delegate$lambda$0() {
        List primaryHosts = ImConfig.primaryHosts;
        CommonService commonService = AppLogger.commonService;
        // Throwing inside the lazy initialiser leaves the host unset, so a later host() call
        // retries the lookup instead of caching the failure.
        if (commonService == null) {
            throw new IllegalArgumentException("ICommonService not installed \u2014 ElbeNixServiceManager \u88c5\u914d\u9636\u6bb5\u672a\u8c03\u7528 install()");
        }
        NetworkEnv networkEnv = (NetworkEnv) commonService.networkEnv.value;
        // A null environment makes this switch throw NullPointerException; ONLINE uses a fixed
        // host, while PRE and DAILY share the configured file host.
        switch (networkEnv) {
            case ONLINE:
                return "upload.example";
            case PRE:
            case DAILY:
                return ImConfig.fileHost;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final FileBrokerResult parseUploadResponse(String str) {
        Object obj;
        try {
            obj = ResultJvm.constructor_impl(JSON.parseObject(str));
        } catch (Throwable th) {
            obj = kotlin.ResultKt.createFailure(th);
        }
        // A parse exception and a null parse result both lead to the not-JSON error below, which
        // quotes the raw body.
        JSONObject jSONObject = (JSONObject) (ResultJvm.isFailure_impl(obj) ? null : obj);
        if (jSONObject == null) {
            throw new IllegalStateException("FileBroker response not JSON: ".concat(str));
        }
        JSONObject jSONObject2 = jSONObject.getJSONObject("data");
        int topLevelCode = jSONObject.getIntValue("code");
        // Fields are read from the nested data object when present, otherwise from the top level;
        // fastjson's getIntValue gives 0 for a missing code, so {"code":0,"data":{"code":3}} fails
        // with code 3 and {"code":5,"data":{"code":0}} fails with code 5.
        if (jSONObject2 != null) {
            jSONObject = jSONObject2;
        }
        int intValue = jSONObject.getIntValue("code");
        // A non-zero top-level code wins over the nested one.
        if (topLevelCode != 0) {
            intValue = topLevelCode;
        }
        if (intValue != 0) {
            // Codes 1 to 9 map to fixed reasons, e.g. 2 gives file too large; any other non-zero
            // code gets a generic fallback text.
            String str2 = intValue != 1 ? intValue != 2 ? intValue != 3 ? intValue != 4 ? intValue != 5 ? intValue != 6 ? intValue != 7 ? intValue != 8 ? intValue != 9 ? "see http\u63a5\u5165filebroker2.md" : "daily quota exceeded" : "seller not certified" : "rate limited" : "invalid bizCode" : "login check failed" : "content/type mismatch" : "extension not in whitelist" : "file too large (>20MB)" : "empty file";
            throw new IllegalStateException("FileBroker upload failed: code=" + intValue + " (" + str2 + ")");
        }
        // Only filename is mandatory; url may be null, and width or height read as 0 when absent,
        // so callers must check them.
        String string = jSONObject.getString("filename");
        if (string == null) {
            throw new IllegalStateException("FileBroker upload succeeded but returned no filename");
        }
        String string2 = jSONObject.getString("url");
        int intValue2 = jSONObject.getIntValue("width");
        int intValue3 = jSONObject.getIntValue("height");
        return new FileBrokerResult(intValue2, intValue3, string, string2);
    }

    /** The FileBroker host the upload posts to. */
    public static String host() {
        // The first call runs the host selection above; if it threw, the exception reaches the
        // caller here.
        return (String) fileBrokerHost$delegate.getValue();
    }

    /** A FileBroker reply as its result; see {@link #parseUploadResponse(String)}. */
    public static FileBrokerResult parseResult(String body) {
        return parseUploadResponse(body);
    }
}
