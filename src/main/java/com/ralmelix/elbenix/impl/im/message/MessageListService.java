/*
 * Runs as the message list component: at init it registers the image upload send hook with the
 * ripple hook manager, and across start and stop it clears and refills a cached access token. Init
 * failures come back as a failed result rather than an exception.
 */
package com.ralmelix.elbenix.impl.im.message;


import com.ralmelix.elbenix.base.common.service.ElbeNixServiceName;
import com.ralmelix.elbenix.impl.internal.BaseComponent;
import com.ralmelix.elbenix.impl.login.LoginService;
import com.ralmelix.elbenix.impl.network.MtopNetworkService;
import com.taobao.message.ripple.datasource.impl.sendmessage.RippleMessageSendHookManager;

import app.im.host.ElbeNixHostContext;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class MessageListService extends BaseComponent {
    /**
     * Volatile, so a value written in onStart or onStop is seen at once by other threads.
     */
    public volatile String cachedAccessToken;
    public final LoginService loginManager;
    public final MtopNetworkService networkClient;

    public MessageListService(LoginService loginService, MtopNetworkService mtopNetworkService) {
        this.loginManager = loginService;
        this.networkClient = mtopNetworkService;
        this.cachedAccessToken = "";
    }

    @Override
    public final ElbeNixServiceName getServiceName() {
        return ElbeNixServiceName.MESSAGE_LIST;
    }

    @Override
    public final Object onInit(ElbeNixHostContext elbeNixHostContext) {
        try {
            // The hook shares this component's login and network services.
            RippleMessageSendHookManager.getInstance().registerSendMessageHook(3, new ImageUploadSendHook(this.loginManager, this.networkClient));
            return ResultJvm.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            return kotlin.ResultKt.createFailure(th);
        }
    }

    @Override
    public final Object onStart() {
        this.cachedAccessToken = "";
        return ResultJvm.constructor_impl(Unit.INSTANCE);
    }

    @Override
    public final Object onStop() {
        String accessToken = this.loginManager.buildLoginContext().accessToken;
        // A blank token is stored as an empty string.
        this.cachedAccessToken = StringsKt.isBlank("kr") || StringsKt.isBlank(accessToken) ? "" : accessToken;
        return ResultJvm.constructor_impl(Unit.INSTANCE);
    }
}
