/*
 * Connects this component's NetworkService role to the mtop SDK. The lifecycle hooks keep a seller
 * id header in step with the login session, and onInit sets up the SDK through
 * MtopNetworkInitializer. executeRequest turns a NetworkRequest into a synchronous MtopBusiness
 * call and maps the MtopResponse back into a NetworkResponse. Lifecycle methods return Kotlin
 * Result values, wrapping any throwable as a failure instead of throwing it. executeRequest reads
 * the same login session through loginManager and writes the chosen user id into the request's own
 * header map. It reports an invalid request or a null SDK response as a failed NetworkResponse
 * with code -1.
 */
package com.ralmelix.elbenix.impl.network;

import app.compose.layout.AppUtils;
import app.im.host.ElbeNixHostContext;
import logging.AppLogger;
import imscore.NetworkService;
import app.dispatch3.LoggerService;
import app.ui.binding.MtopNetworkInitializer;
import com.ralmelix.elbenix.api.service.network.NetworkResponse;
import com.ralmelix.elbenix.api.service.login.LoginContext2;

import androidx.window.area.f_2;

import com.alibaba.fastjson.JSON;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.umid.IUMIDComponent;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.main.domain.home.main.widget.HomeWidgetLambda;
import com.ebay.kr.vip.utils.StockOptionBinding;
import com.ralmelix.elbenix.api.service.network.NetworkRequest;
import com.ralmelix.elbenix.base.common.service.ElbeNixServiceName;
import com.ralmelix.elbenix.impl.internal.BaseComponent;
import com.ralmelix.elbenix.impl.login.LoginService;
import com.taobao.tao.remotebusiness.MtopBusiness;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;
import kotlin.text.StringsKt;

import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.util.MtopStatistics;

import org.json.JSONObject;

public final class MtopNetworkService extends BaseComponent implements NetworkService {

    /**
     * Supplies the session read by onStop and executeRequest, and is also passed into the
     * initializer built in onInit.
     */
    public final LoginService loginManager;
    public final StockOptionBinding executor;

    public MtopNetworkService(LoginService loginManager, StockOptionBinding executor) {
        this.loginManager = loginManager;
        this.executor = executor;
    }

    @Override
    public final ElbeNixServiceName getServiceName() {
        return ElbeNixServiceName.MTOP;
    }

    @Override
    public final Object onStart() {
        // Clears the seller id header by setting it to the empty string; any throwable comes back
        // as a failed Result rather than propagating.
        try {
            AppUtils.setSellerIdHeader("");
            return ResultJvm.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            return kotlin.ResultKt.createFailure(th);
        }
    }

    @Override
    public final Object onStop() {
        LoginContext2 loginContext2;
        // If reading the session throws, the failure is returned before the seller header is
        // touched.
        try {
            loginContext2 = this.loginManager.getSession();
        } catch (Throwable th) {
            return kotlin.ResultKt.createFailure(th);
        }
        String sid = loginContext2.sid;
        String str = loginContext2.userId;

        try {
            // The header takes the session user id even when it is blank, while the sid is passed
            // on to f_2.r only when it has non-whitespace content.
            AppUtils.setSellerIdHeader(str);
            if (!StringsKt.isBlank(sid)) {
                f_2.r(this.getHostContext().application, sid, str);
            }
            return ResultJvm.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th2) {
            return kotlin.ResultKt.createFailure(th2);
        }
    }

    @Override
    public final Object onInit(ElbeNixHostContext hostContext) {
        try {
            RalmelixApplication application = hostContext.application;
            // Builds the initializer from the host application, its network environment, a
            // HomeWidgetLambda built with this service, an object built from loginManager and the
            // executor, then runs initNetwork; a throw anywhere yields a failed Result.
            new MtopNetworkInitializer(
                    application,
                    hostContext.networkEnv,
                    new HomeWidgetLambda(this, 21),
                    new NetworkService$onInit$1$2(this.loginManager),
                    this.executor
            ).initNetwork();
            return ResultJvm.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            return kotlin.ResultKt.createFailure(th);
        }
    }

    public final String getUmidToken() {
        RalmelixApplication application = this.getHostContext().application;

        try {
            // Returns null when no UMID component is available or the token is null or blank; it
            // also returns null when an Exception escapes, and in that case logs a warning.
            IUMIDComponent umidComp = SecurityGuardManager.getInstance(application).getUMIDComp();
            if (umidComp == null) {
                return null;
            }

            // A failure of the synchronous UMID init is caught and discarded, so the token is
            // still read afterwards.
            try {
                ResultJvm.constructor_impl(umidComp.initUMIDSync(0));
            } catch (Throwable throwable) {
                ResultJvm.constructor_impl(new Result.Failure(throwable));
            }

            String token = umidComp.getSecurityToken(0);
            return token != null && !StringsKt.isBlank(token) ? token : null;
        } catch (Exception exception) {
            LoggerService logger = AppLogger.logger;
            // AppLogger.logger may be null; the warning is then dropped and null is still returned.
            if (logger != null) {
                logger.warn("MtopInitializer", "get UMID token failed", exception);
            }
            return null;
        }
    }

    /** {@link #executeRequest} with its answer in the field form the image upload's confirm reads. */
    public final response.ApiResponse execute(NetworkRequest request) {
        return new response.ApiResponse(executeRequest(request));
    }

    public final NetworkResponse executeRequest(NetworkRequest request) {
        ElbeNixHostContext hostContext = this.getHostContext();
        // The session is read on every call, even when the request header later overrides its user
        // id.
        String userId = this.loginManager.getSession().userId;

        // a non-blank id already present in the request headers takes precedence
        String headerUserId = request.getHeaders().get("x-gmkt-sid");
        // Example: a session id "u1" with a header of "u2" sends "u2", while a header of "  " is
        // treated as absent, so "u1" is kept.
        if (headerUserId != null) {
            if (StringsKt.isBlank(headerUserId)) {
                headerUserId = null;
            }

            if (headerUserId != null) {
                userId = headerUserId;
            }
        }

        // With no usable id, the x-gmkt-sid header is left as it was, yet the seller header is
        // still overwritten with the blank value.
        if (StringsKt.isBlank(userId)) {
            AppUtils.setSellerIdHeader(userId);
            LoggerService logger = AppLogger.logger;
            if (logger != null) {
                logger.warn("NetworkService", "skip Ralmelix headers: empty userId", null);
            }
        } else {
            // This writes into the caller's own request header map, so the id is copied into the
            // SDK headers later along with the rest.
            request.getHeaders().put("x-gmkt-sid", userId);
            AppUtils.setSellerIdHeader(userId);
        }

        RalmelixApplication application = hostContext.application;

        // The check runs after the header step, so even a rejected request has had its headers
        // updated; no SDK call is made and the response carries code -1.
        if (!request.checkValid()) {
            return new NetworkResponse(false,
                    "REQUEST_INVALID",
                    "apiName or apiVersion is blank",
                    -1, null, null, null, null, null
            );
        }

        MtopRequest mtopRequest = new MtopRequest();
        mtopRequest.setApiName(request.getApiName());
        mtopRequest.setVersion(request.getApiVersion());
        mtopRequest.setNeedEcode(request.getSessionSensitive());

        Map<String, String> params = new LinkedHashMap<>();

        // Entries with null values are dropped and insertion order is kept. Example: {a="1",
        // b=null} becomes the data text {"a":"1"}, and if nothing is left, no data is set at all.
        for (Map.Entry<String, String> entry : request.getRequestParams().entrySet()) {
            String k = entry.getKey();
            String v = entry.getValue();

            if (v != null) {
                params.put(k, v);
            }
        }

        if (!params.isEmpty()) {
            mtopRequest.setData(JSON.toJSONString(params));
        }

        MtopBusiness mtopBusiness = MtopBusiness.build(Mtop.instance("INNER", application), mtopRequest);
        Map<String, String> mapOfHeaders = kotlin.collections.MapsKt.linkedMapOf(new Pair<>("x-ralmelix-mw-compat", "1"));
        mtopBusiness.headers(mapOfHeaders);
        mapOfHeaders.remove("x-ralmelix-mw-compat");

        // An empty isolate tag is treated like null; a non-empty one goes into both the
        // EagleEye-UserData header and the tb_eagleeyex_scm_project query parameter.
        String isolateTag = request.getIsolateTag();
        String tag;
        if (isolateTag != null) {
            tag = isolateTag;
            if (tag.length() <= 0) {
                tag = null;
            }

            if (tag != null) {
                mtopBusiness.headers(kotlin.collections.MapsKt.linkedMapOf(new Pair<>("EagleEye-UserData", tag)));
                mtopBusiness.addHttpQueryParameter("tb_eagleeyex_scm_project", tag);
            }
        }

        String httpMethod = request.getHttpMethod();

        // Uppercasing with Locale.ROOT keeps the comparison independent of the device locale, so
        // "post" maps to POST; any value other than POST or HEAD, for example "PUT", falls back to
        // GET.
        String uppercase = httpMethod.toUpperCase(Locale.ROOT);

        MethodEnum method = uppercase.equals("POST")
                ? MethodEnum.POST
                : uppercase.equals("HEAD") ? MethodEnum.HEAD : MethodEnum.GET;

        mtopBusiness.reqMethod(method);
        // Zero or negative timeouts and retry counts leave the SDK's own defaults in place.
        if (request.getConnectionTimeoutMills() > 0) {
            mtopBusiness.setConnectionTimeoutMilliSecond(request.getConnectionTimeoutMills());
        }

        if (request.getSocketTimeoutMills() > 0) {
            mtopBusiness.setSocketTimeoutMilliSecond(request.getSocketTimeoutMills());
        }

        if (request.getRetryTimes() > 0) {
            mtopBusiness.retryTime(request.getRetryTimes());
        }

        if (request.getUseWua()) {
            mtopBusiness.useWua();
        }

        // epssflag is put in first, so a request header with the same key overwrites it; null
        // header values are skipped.
        Map<String, String> headers = new LinkedHashMap<>();
        if (request.getEpssType() != 0) {
            headers.put("epssflag", String.valueOf(request.getEpssType()));
        }

        for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (value != null) {
                headers.put(key, value);
            }
        }

        if (!headers.isEmpty()) {
            mtopBusiness.headers(headers);
        }

        // Blocks the calling thread until the SDK returns.
        MtopResponse response = mtopBusiness.syncRequest();
        if (response == null) {
            return new NetworkResponse(false, "RESPONSE_NULL", "mtopsdk returned null response", -1, null, null, null, null, null);
        }

        JSONObject jsonObject = response.getDataJsonObject();

        // dataText prefers the SDK's parsed data object. Otherwise the raw body is decoded as
        // UTF-8 and its "data" member is taken, as an object or else as an array, so a body
        // {"data":[1,2]} yields "[1,2]".
        String dataText;
        if (jsonObject == null || (dataText = jsonObject.toString()) == null) {
            // fall back to the "data" member of the raw response body
            byte[] byteArray = response.getBytedata();
            if (byteArray != null) {
                Object parsedData;
                try {
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    String data = new String(byteArray, charset);
                    com.alibaba.fastjson.JSONObject jsonObject2 = JSON.parseObject(data);
                    com.alibaba.fastjson.JSONObject innerData2 = jsonObject2.getJSONObject("data");
                    String innerData;
                    if (innerData2 == null || (innerData = innerData2.toString()) == null) {
                        com.alibaba.fastjson.JSONArray dataArray = jsonObject2.getJSONArray("data");

                        if (dataArray != null) {
                            innerData = dataArray.toString();
                        } else {
                            innerData = null;
                        }
                    }
                    parsedData = ResultJvm.constructor_impl(innerData);
                } catch (Throwable throwable) {
                    parsedData = kotlin.ResultKt.createFailure(throwable);
                }

                // Any decoding or parsing error leaves dataText null instead of failing the
                // request.
                dataText = (String) (ResultJvm.isFailure_impl(parsedData) ? null : parsedData);
            } else {
                dataText = null;
            }
        }

        boolean apiSuccess = response.isApiSuccess();
        String retCode = response.getRetCode();
        String retMsg = response.getRetMsg();
        int responseCode = response.getResponseCode();
        byte[] rawBytes = response.getBytedata();
        Map<String, List<String>> headerFields = response.getHeaderFields();

        com.alibaba.fastjson.JSONObject dataJson;
        // dataJson is filled only when dataText parses as a fastjson object; blank text or a parse
        // failure leaves it null.
        if (dataText != null && !StringsKt.isBlank(dataText)) {
            Object parsed;
            try {
                parsed = ResultJvm.constructor_impl(JSON.parseObject(dataText));
            } catch (Throwable throwable) {
                parsed = kotlin.ResultKt.createFailure(throwable);
            }
            dataJson = (com.alibaba.fastjson.JSONObject) (ResultJvm.isFailure_impl(parsed) ? null : parsed);
        } else {
            dataJson = null;
        }

        MtopStatistics mtopStat = response.getMtopStat();
        if (mtopStat != null) {
            tag = mtopStat.eagleEyeTraceId;
        } else {
            tag = null;
        }

        if (tag == null || StringsKt.isBlank(tag)) {
            Map<String, List<String>> headerFields2 = response.getHeaderFields();
            if (headerFields2 != null) {
                List<String> eagleEyeHeader = headerFields2.get("eagleeye-traceid");

                if (eagleEyeHeader != null) {
                    String headerTraceId = null;
                    for (String candidate : eagleEyeHeader) {
                        if (candidate != null && !StringsKt.isBlank(candidate)) {
                            headerTraceId = candidate;
                            break;
                        }
                    }
                    tag = headerTraceId;
                }
            }
        }

        // The SDK's success flag, return code and message, HTTP code, raw bytes and header fields
        // are passed through as read, together with the whole MtopResponse.
        return new NetworkResponse(apiSuccess, retCode, retMsg, responseCode, dataText, rawBytes, headerFields, dataJson, response);
    }

}
