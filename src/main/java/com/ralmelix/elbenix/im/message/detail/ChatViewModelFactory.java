/*
 * ViewModel factory that captures the chat room's identifiers and shared services at construction,
 * then assembles a BuyerMessageListViewModel on each create call. Per-call helpers (a
 * ChatPageMtopService over the network client, a read-marker store, an optional connectivity
 * monitor) are built fresh inside create, so each view model gets its own instances while the
 * injected services are shared. Every create overload ends up in the single-argument version or in
 * the KClass helper.
 */
package com.ralmelix.elbenix.im.message.detail;

import android.content.Context;
import com.ralmelix.elbenix.im.common.ConnectivityMonitor;
import com.ralmelix.elbenix.impl.im.RalmelixIMService;
import com.ralmelix.elbenix.impl.login.LoginService;
import com.ralmelix.elbenix.impl.network.MtopNetworkService;
import com.ralmelix.elbenix.impl.storage.StorageService;
import com.ralmelix.elbenix.impl.storage.ConfigQuery;
import com.ralmelix.elbenix.impl.storage.KeyValueStorage;
import app.seller.ChatPageMtopService;

public final class ChatViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {

    public final String roomId;
    public final String buyerId;
    public final int chatSource;
    public final RalmelixIMService chatRepository;
    public final LoginService loginManager;
    public final MtopNetworkService networkClient;
    public final StorageService storage;
    public final String shopName;
    public final String orderNo;
    public final String userToken;
    public final Context appContext;

    public ChatViewModelFactory(String roomId, String buyerId, int chatSource,
            RalmelixIMService chatRepository, LoginService loginManager, MtopNetworkService networkClient,
            StorageService storage, String shopName, String orderNo, String userToken,
            Context appContext) {
        this.roomId = roomId;
        this.buyerId = buyerId;
        this.chatSource = chatSource;
        this.chatRepository = chatRepository;
        this.loginManager = loginManager;
        this.networkClient = networkClient;
        this.storage = storage;
        this.shopName = shopName;
        this.orderNo = orderNo;
        this.userToken = userToken;
        this.appContext = appContext;
    }

    @Override
    public androidx.lifecycle.ViewModel create(Class modelClass) {
        // The requested class is not checked: whatever modelClass is passed, a
        // BuyerMessageListViewModel is returned, so callers must only request that type.
        ChatPageMtopService mtopService = new ChatPageMtopService(this.networkClient);
        // Read-message ids are kept in the key-value storage that the storage service returns for
        // the "im_chat_read_marker" query, and ReadMessageIdStore wraps that storage.
        ConfigQuery query = new ConfigQuery("im_chat_read_marker");
        KeyValueStorage storageKvs = this.storage.getStorage(query);
        ReadMessageIdStore readMessageIdStore = new ReadMessageIdStore(storageKvs);
        Context context = this.appContext;
        // With no application context no monitor can be created, so the view model receives null
        // and must run without connectivity tracking.
        ConnectivityMonitor connectivityMonitor = context != null ? new ConnectivityMonitor(context) : null;
        Object companion = BuyerMessageListViewModel.Companion;
        // Argument order must match the view model constructor: the two created helpers go sixth
        // and seventh, and the monitor goes last.
        return new BuyerMessageListViewModel(
                this.roomId,
                this.buyerId,
                this.chatSource,
                this.chatRepository,
                this.loginManager,
                mtopService,
                readMessageIdStore,
                this.shopName,
                this.orderNo,
                this.userToken,
                connectivityMonitor
        );
    }

    @Override
    public androidx.lifecycle.ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        // The creation extras are ignored; this overload delegates directly to the single-argument
        // create.
        return create(modelClass);
    }

    @Override
    public androidx.lifecycle.ViewModel create(kotlin.reflect.KClass kClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return androidx.fragment.app.a_2.a(this, kClass, extras);
    }
}
