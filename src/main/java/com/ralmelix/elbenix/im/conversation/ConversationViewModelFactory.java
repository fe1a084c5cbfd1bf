/*
 * Creates the conversation list's view model from the IM service, the network service and the
 * event bus given at construction. A ConnectivityMonitor is added when a context is present.
 */
package com.ralmelix.elbenix.im.conversation;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralmelix.elbenix.im.common.ConnectivityMonitor;
import com.ralmelix.elbenix.impl.network.MtopNetworkService;

import app.event3.EventBus;
import kotlin.reflect.KClass;
import com.ralmelix.elbenix.impl.im.RalmelixIMService;

public final class ConversationViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;
    public final MtopNetworkService networkClient;
    public final RalmelixIMService sessionRepository;
    public final EventBus tracker;

    @Override
    public final ViewModel create(Class clazz) {
        Context context = this.context;
        // A null context gives the view model no connectivity monitor.
        ConnectivityMonitor connectivityMonitor2 = context != null ? new ConnectivityMonitor(context) : null;
        BuyerConversationListViewModel buyer = new BuyerConversationListViewModel(this.sessionRepository, this.networkClient, this.tracker, connectivityMonitor2);
        return buyer;
    }

    @Override
    public final ViewModel create(Class clazz, androidx.lifecycle.viewmodel.CreationExtras extras) {
        // Extras are ignored; creation depends only on the stored dependencies.
        return create(clazz);
    }

    @Override
    public final ViewModel create(kotlin.reflect.KClass modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return androidx.fragment.app.a_2.a(this, modelClass, extras);
    }

    public ConversationViewModelFactory(RalmelixIMService sessionRepository, MtopNetworkService networkClient, EventBus tracker, Context context) {
        super();
        this.sessionRepository = sessionRepository;
        this.networkClient = networkClient;
        this.tracker = tracker;
        this.context = context;
    }
}
