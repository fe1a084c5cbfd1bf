/*
 * Supplies ViewModelProvider with a BuyerChatEntryViewModel for one room. On each create call it
 * reads a fresh login context and wraps the stored network client in a new ChatPageMtopService.
 * The room id becomes the chat number, the stored user id becomes the seller id, and the login
 * member id becomes the buyer name.
 */
package com.ralmelix.elbenix.im.message.detail;

public final class BuyerChatEntryViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final String roomId;
    public final String userId;
    public final com.ralmelix.elbenix.impl.login.LoginService loginRepository;
    public final com.ralmelix.elbenix.impl.network.MtopNetworkService networkClient;

    public BuyerChatEntryViewModelFactory(String roomId, String userId, com.ralmelix.elbenix.impl.login.LoginService loginRepository, com.ralmelix.elbenix.impl.network.MtopNetworkService networkClient) {
        this.roomId = roomId;
        this.userId = userId;
        this.loginRepository = loginRepository;
        this.networkClient = networkClient;
    }

    @Override
    public final androidx.lifecycle.ViewModel create(Class modelClass) {
        // Read on every create call, so the buyer name reflects whoever is logged in when the view
        // model is built.
        com.ralmelix.elbenix.api.service.login.LoginContext2 loginContext = this.loginRepository.buildLoginContext();
        com.ralmelix.elbenix.impl.network.MtopNetworkService this_$iv = this.networkClient;
        app.seller.ChatPageMtopService chatRepository = new app.seller.ChatPageMtopService(this_$iv);
        String sellerId = this.userId;
        String buyerName = loginContext.memberId;
        // modelClass is ignored. This always returns a BuyerChatEntryViewModel, whatever class was
        // requested.
        return new BuyerChatEntryViewModel(this.roomId, buyerName, sellerId, chatRepository);
    }

    @Override
    public final androidx.lifecycle.ViewModel create(Class clazz, androidx.lifecycle.viewmodel.CreationExtras creationExtras) {
        // The creation extras are ignored and the call falls through to the single-argument
        // create.
        return create(clazz);
    }

    @Override
    public final androidx.lifecycle.ViewModel create(kotlin.reflect.KClass kClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return androidx.fragment.app.a_2.a(this, kClass, extras);
    }
}
