/*
 * Makes sure every image message in an outgoing batch carries a remote image address before it is
 * sent. hookBeforeSendRemote reads each message's template data; when none of the url keys holds a
 * value, it resolves the staged local file, uploads it to FileBroker on a blocking coroutine,
 * confirms the stored file through an MTOP call, and writes the url, file name and size back into
 * the template data. Any failing step drops the whole batch by returning null, while the other two
 * hooks pass messages through untouched.
 */
package com.ralmelix.elbenix.impl.im.message;

import android.app.Application;


import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralmelix.elbenix.api.service.network.NetworkRequest;
import com.ralmelix.elbenix.base.config.NetworkEnv;
import com.ralmelix.elbenix.impl.login.LoginService;
import com.ralmelix.elbenix.impl.network.MtopNetworkService;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.orm_common.model.ChatMessageBody;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.ripple.datasource.impl.sendmessage.ISendMessageHook;

import common.CommonService;
import elbenix.config.ImConfig;
import logging.AppLogger;
import app.dispatch3.LoggerService;
import response.ApiResponse;
import app.ui3.UiHelpers;
import app.util.ItemTextUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;


public final class ImageUploadSendHook implements ISendMessageHook {
    /**
     * Any non-blank value under one of these keys marks a message as already uploaded; after an
     * upload all three are set to the same url.
     */
    public static final List imageUrlKeys = kotlin.collections.CollectionsKt.listOf(new String[]{"imgUrl", "imageUrl", "url"});
    public final LoginService loginManager;
    /**
     * Sends the confirm request after an upload; the hook object itself is also handed to the
     * upload block.
     */
    public final MtopNetworkService networkClient;

    public ImageUploadSendHook(LoginService loginService, MtopNetworkService mtopNetworkService) {
        this.loginManager = loginService;
        this.networkClient = mtopNetworkService;
    }

    /**
     * Returns the list unchanged; in this class uploads happen only in hookBeforeSendRemote.
     */
    @Override
    public final Object hookBeforeSaveToLocalDB(Object messages, Object context, Map map) {
        return messages;
    }

    @Override
    public final Object hookBeforeUpdateRemoteData(Object messages, Object context, Map map) {
        return messages;
    }

    // Returns null to abort the send when an image cannot be uploaded and confirmed.
    @Override
    public final Object hookBeforeSendRemote(Object messages, Object context, Map map) {
        // Bodies are updated in place as the loop goes, so messages handled before a failing one
        // keep their new template data even though the batch is dropped.
        List list = (List) messages;
        Application application = ConfigManager.getInstance().getEnvParamsProvider().getApplication();
        // Without an Application nothing can be staged or uploaded, so the batch is dropped even
        // when no message needs an upload.
        if (application == null) {
            LoggerService loggerService = AppLogger.loggerService;
            if (loggerService != null) {
                loggerService.error("ImageSendMessageHook", "no application from envParamsProvider; cannot upload image", null);
            }
            return null;
        }
        // Each message keeps an ok flag that any failing step clears; a message that already
        // carries a url leaves it true.
        for (MessageModel messageModel : (List<MessageModel>) list) {
            ChatMessageBody body = messageModel.getBody();
            boolean ok = true;
            // A message with no body is sent as is.
            if (body != null) {
                Object a;
                try {
                    a = ResultJvm.constructor_impl(JSON.parseObject(body.getTemplateData()));
                } catch (Throwable th) {
                    a = kotlin.ResultKt.createFailure(th);
                }
                JSONObject jSONObject = (JSONObject) (ResultJvm.isFailure_impl(a) ? null : a);
                // Unparsable or null template data is treated as an empty object, so the message
                // counts as having no url and, after an upload, its template data holds only the
                // new fields.
                if (jSONObject == null) {
                    jSONObject = new JSONObject();
                }
                boolean z;
                Iterable iterable = imageUrlKeys;
                if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                    z = false;
                } else {
                    Iterator it2 = iterable.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            z = false;
                            break;
                        }
                        // Keys are tried in list order and the first non-blank value stops the
                        // scan, e.g. {"url":"x"} needs no upload but {"imgUrl":" "} does.
                        String string = jSONObject.getString((String) it2.next());
                        if (string != null && !StringsKt.isBlank(string)) {
                            z = true;
                            break;
                        }
                    }
                }
                if (!z) {
                    Map<String, String> localData = messageModel.getLocalData();
                    // The staged file path comes from the message's local data under localUrl;
                    // missing local data is treated like a missing path.
                    String localUri = localData != null ? localData.get("localUrl") : null;
                    if (localUri == null || StringsKt.isBlank(localUri)) {
                        LoggerService loggerService2 = AppLogger.loggerService;
                        if (loggerService2 != null) {
                            loggerService2.error("ImageSendMessageHook", "image message has neither a remote url nor a local url; aborting send", null);
                        }
                        ok = false;
                    } else {
                        // Null means the staged file can no longer be found; any non-null result,
                        // even one that differs from the stored path, is the file that gets
                        // uploaded.
                        String message = ImageStagingKt.resolveStagedImage(application, localUri);
                        if (message == null) {
                            String clientCode = messageModel.getClientCode();
                            LoggerService loggerService3 = AppLogger.loggerService;
                            if (loggerService3 != null) {
                                loggerService3.error("ImageSendMessageHook", UiHelpers.concatFive("staged image is gone (cache purged?) clientCode=", clientCode, " stored=", localUri, "; aborting send"), null);
                            }
                            ok = false;
                        } else {
                            // A re-resolved path is only logged as a warning; the upload and later
                            // steps use it.
                            if (!message.equals(localUri)) {
                                LoggerService loggerService4 = AppLogger.loggerService;
                                if (loggerService4 != null) {
                                    loggerService4.warn("ImageSendMessageHook", ItemTextUtils.buildString5("staged image re-resolved clientCode=", messageModel.getClientCode(), " ", localUri, " -> ").append(message).toString(), null);
                                }
                            }
                            Object uploadIfNeeded;
                            try {
                                ImageSendMessageHook$uploadIfNeeded$uploaded$1$1 uploadBlock = new ImageSendMessageHook$uploadIfNeeded$uploaded$1$1(application, message, this, null);
                                // runBlocking holds the calling thread until the upload coroutine
                                // ends; any exception it throws becomes a failed result instead of
                                // escaping the hook.
                                uploadIfNeeded = ResultJvm.constructor_impl((FileBrokerResult) kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, uploadBlock));
                            } catch (Throwable th) {
                                uploadIfNeeded = kotlin.ResultKt.createFailure(th);
                            }
                            // The result is read as either an exception or a FileBrokerResult; an
                            // upload failure logs its message and aborts the batch.
                            Throwable uploadError = ResultJvm.exceptionOrNull_impl(uploadIfNeeded);
                            if (uploadError != null) {
                                String message2 = uploadError.getMessage();
                                LoggerService loggerService5 = AppLogger.loggerService;
                                if (loggerService5 != null) {
                                    loggerService5.error("ImageSendMessageHook", ItemTextUtils.concatStrings("image upload failed: ", message2), uploadError);
                                }
                                ok = false;
                            } else {
                                FileBrokerResult fileBrokerResult = (FileBrokerResult) uploadIfNeeded;
                                String str = fileBrokerResult.url;
                                // A null or blank url aborts the send, even though a filename was
                                // returned.
                                if (str != null && !StringsKt.isBlank(str)) {
                                    MtopNetworkService networkService = this.networkClient;
                                    String fileName = fileBrokerResult.filename;
                                    String confirmApi = ImConfig.fileBrokerConfirmApi;
                                    boolean confirmed;
                                    // With no confirm API configured no upload is ever confirmed,
                                    // so every message that needs an upload aborts its batch.
                                    if (confirmApi.length() == 0) {
                                        LoggerService confirmLogger = AppLogger.loggerService;
                                        if (confirmLogger != null) {
                                            confirmLogger.info("FileBrokerConfirmer", "[DIAG] confirm SKIP: fileBrokerConfirmApi not configured for this flavor");
                                        }
                                        confirmed = false;
                                    } else {
                                        Object confirmResult;
                                        try {
                                            // The confirm call posts bizCode and the returned
                                            // fileName, in that order, as a session-bound API
                                            // request at version 1.0.
                                            NetworkRequest request = new NetworkRequest(confirmApi, "1.0");
                                            request.setSessionSensitive(true);
                                            request.setHttpMethod("POST");
                                            CommonService commonService = AppLogger.commonService;
                                            // A missing common service throws here and, like every
                                            // other error in this block, is caught and counted as
                                            // a failed confirm.
                                            if (commonService == null) {
                                                throw new IllegalArgumentException("ICommonService not installed \u2014 ElbeNixServiceManager \u88c5\u914d\u9636\u6bb5\u672a\u8c03\u7528 install()");
                                            }
                                            // The business code depends on the network
                                            // environment, as the upload host does.
                                            String bizCode = ImConfig.bizCode((NetworkEnv) commonService.networkEnv.value);
                                            Pair pair = new Pair<>("bizCode", bizCode);
                                            Pair pair1 = new Pair<>("fileName", fileName);
                                            Pair[] pairs = new Pair[2];
                                            pairs[0] = pair;
                                            pairs[1] = pair1;
                                            request.setRequestParams(kotlin.collections.MapsKt.linkedMapOf(pairs));
                                            ApiResponse response = networkService.execute(request);
                                            // A transport-level failure carries the server's error
                                            // message, or API failed: followed by the return code
                                            // when there is none.
                                            if (!response.success) {
                                                String errorMessage = response.errorMessage;
                                                if (errorMessage == null) {
                                                    errorMessage = "API failed: " + response.retCode;
                                                }
                                                throw new IllegalStateException(errorMessage);
                                            }
                                            JSONObject data = response.data;
                                            Object success;
                                            if (data != null) {
                                                success = data.get("success");
                                            } else {
                                                success = null;
                                            }
                                            // A missing or unrecognised "success" value counts as success.
                                            boolean booleanValue;
                                            // Only Boolean false or a string equal to false
                                            // ignoring case, such as FALSE, fails; values like no
                                            // or 0 still count as success.
                                            if (success instanceof Boolean) {
                                                booleanValue = (Boolean) success;
                                            } else if (success instanceof String && kotlin.text.StringsKt.equals((String) success, "false", true)) {
                                                booleanValue = false;
                                            } else {
                                                booleanValue = true;
                                            }
                                            if (!booleanValue) {
                                                throw new IllegalStateException("confirm biz success=false: " + response.rawData);
                                            }
                                            LoggerService confirmLogger = AppLogger.loggerService;
                                            if (confirmLogger != null) {
                                                confirmLogger.info("FileBrokerConfirmer", "[DIAG] confirm OK fileName=".concat(fileName));
                                            }
                                            confirmResult = ResultJvm.constructor_impl(Boolean.TRUE);
                                        } catch (Throwable th) {
                                            confirmResult = kotlin.ResultKt.createFailure(th);
                                        }
                                        Throwable confirmError = ResultJvm.exceptionOrNull_impl(confirmResult);
                                        // Any error is logged with the file name and turned into
                                        // FALSE, so the send is aborted below.
                                        if (confirmError != null) {
                                            String failure = UiHelpers.concatFour("[DIAG] confirm FAILED fileName=", fileName, ": ", confirmError.getMessage());
                                            LoggerService confirmLogger = AppLogger.loggerService;
                                            if (confirmLogger != null) {
                                                confirmLogger.error("FileBrokerConfirmer", failure, confirmError);
                                            }
                                            confirmResult = Boolean.FALSE;
                                        }
                                        confirmed = (Boolean) confirmResult;
                                    }
                                    if (confirmed) {
                                        // On confirm, the url goes under every key in imageUrlKeys
                                        // plus fileName; width and height are written only when
                                        // positive, e.g. 800 by 0 sets width and leaves any old
                                        // height.
                                        Iterator it3 = imageUrlKeys.iterator();
                                        while (it3.hasNext()) {
                                            jSONObject.put((String) it3.next(), str);
                                        }
                                        jSONObject.put("fileName", fileBrokerResult.filename);
                                        int i = fileBrokerResult.width;
                                        if (i > 0) {
                                            jSONObject.put("width", Integer.valueOf(i));
                                        }
                                        int i2 = fileBrokerResult.height;
                                        if (i2 > 0) {
                                            jSONObject.put("height", Integer.valueOf(i2));
                                        }
                                        body.setTemplateData(JSON.toJSONString(jSONObject));
                                    } else {
                                        LoggerService loggerService6 = AppLogger.loggerService;
                                        if (loggerService6 != null) {
                                            loggerService6.error("ImageSendMessageHook", ("image confirm failed for fileName=" + fileBrokerResult.filename + "; aborting send"), null);
                                        }
                                        ok = false;
                                    }
                                } else {
                                    String fileName = fileBrokerResult.filename;
                                    LoggerService loggerService7 = AppLogger.loggerService;
                                    if (loggerService7 != null) {
                                        loggerService7.error("ImageSendMessageHook", "image upload returned no url for fileName=".concat(fileName), null);
                                    }
                                    ok = false;
                                }
                            }
                        }
                    }
                }
            }
            // One failed message drops the whole batch: later messages are not examined and null
            // is returned.
            if (!ok) {
                list = null;
                break;
            }
        }
        // On success the same list is returned, with the bodies of uploaded images rewritten.
        return list;
    }
}
