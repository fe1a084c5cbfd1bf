package com.ralmelix.elbenix.impl.im.conversation;

import com.ebay.kr.syrotro.common.ConversationUiMapper;
import com.ebay.kr.vip.presentation.detail.data.SwitchSupplier;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import logging.AppLogger;

/**
 * The conversation list's controller builder that OnLoginAdapterLauncher launches on the service's
 * scope once a user is signed in (the compiled coroutine of ConversationListServiceImpl.onLogin's
 * newAdapter): it builds the ConversationDataAdapter over the message SDK's session list of
 * userId, hands it the list changes, installs it as the service's listController (stopping the
 * one before) and then publishes the adapter's snapshots into the service's conversationsFlow
 * (ConversationFlowCollector kind 0) for as long as the scope lives.
 */
public final class ConversationListServiceImpl$onLogin$newAdapter$2$1 implements Function2<Object, Object, Object> {
    public final String userId;
    public final String shopId;
    public final String procedure;
    public final ConversationListServiceImpl owner;
    public final String buyerId;

    public ConversationListServiceImpl$onLogin$newAdapter$2$1(String userId, String shopId, String procedure, ConversationListServiceImpl owner, String buyerId, Continuation continuation) {
        this.userId = userId;
        this.shopId = shopId;
        this.procedure = procedure;
        this.owner = owner;
        this.buyerId = buyerId;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ConversationListServiceImpl service = this.owner;
        ConversationDataAdapter adapter = new ConversationDataAdapter(new ConversationRequestFactory() {
        }, new ConversationUiMapper() {
        }, null, service.getScope(), new ConversationListSettings() {
        }, new SwitchSupplier(service, 19));
        ConversationSession session = (ConversationSession) new SessionProviderFactory(service, this.userId).invoke();
        adapter.setAdapterHandle(session);
        adapter.setCurrentSellerId(this.shopId);
        session.list.addOnListChangedCallback(adapter.getListChangeCallback());
        ConversationDataAdapter previous = service.getListController();
        service.setListController(adapter);
        if (previous != null) {
            previous.stop();
        }
        AppLogger.info("ConversationListService", "list controller started identifier=" + this.userId + " buyer=" + this.buyerId);
        // The collection never completes: it ends with the service's scope.
        return adapter.getConversations().collect(new ConversationFlowCollector(service, 0), (Continuation) continuation);
    }
}
