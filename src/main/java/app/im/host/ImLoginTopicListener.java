package app.im.host;

import com.ralmelix.elbenix.impl.im.RalmelixIMService;
import com.ralmelix.elbenix.impl.im.conversation.ConversationListServiceImpl;
import com.ralmelix.elbenix.impl.internal.BaseComponent;
import com.ralmelix.elbenix.impl.login.LoginService;
import com.ralmelix.elbenix.impl.login.account.AccountCenter;

import app.compose.jvm.ResultJvm;
import app.event.Event2;
import app.eventbus.TopicEventListener;
import kotlin.Result;
import logging.AppLogger;

/**
 * The login topics on the IM suite's bus: once the app's login has refreshed the IM session
 * ("login_topic_gmkt_login") the account centre fetches the member's profile; once it has
 * ("login_topic_aidc_login") the login service, the IM service (its SDK's second start-up phase)
 * and the conversation list are told of the signed-in user, in that order.
 */
public final class ImLoginTopicListener implements TopicEventListener {
    private final AccountCenter accountCenter;
    private final LoginService loginService;
    private final BaseComponent[] loginComponents;

    public ImLoginTopicListener(AccountCenter accountCenter, LoginService loginService, RalmelixIMService imService, ConversationListServiceImpl conversationList) {
        this.accountCenter = accountCenter;
        this.loginService = loginService;
        this.loginComponents = new BaseComponent[]{loginService, imService, conversationList};
    }

    @Override
    public void onEvent(Event2 event) {
        if ("login_topic_gmkt_login".equals(event.topic)) {
            accountCenter.onSessionRefreshed(loginService.getSession().sid);
        } else if ("login_topic_aidc_login".equals(event.topic)) {
            for (BaseComponent component : loginComponents) {
                Object outcome = component.onLogin();
                // A Kotlin service hands back its Result boxed, a Java one the raw form.
                Throwable failure = ResultJvm.exceptionOrNull_impl(outcome instanceof Result ? ResultJvm.unbox_impl(outcome) : outcome);
                if (failure != null) {
                    AppLogger.error("ElbeNixLogin", component.getServiceName() + " onLogin failed", failure);
                }
            }
        }
    }
}
