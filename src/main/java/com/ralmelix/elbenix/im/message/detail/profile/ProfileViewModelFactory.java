/*
 * Builds a BuyerSellerProfileViewModel from the two ids and three services given to the
 * constructor. Each Class-based create call wraps the stored network service in a new
 * ChatPageMtopService and passes it with the other values. The CreationExtras overload simply
 * falls through to that path.
 */
package com.ralmelix.elbenix.im.message.detail.profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.seller.ChatPageMtopService;

/**
 * 프로필 화면 ViewModel 생성 팩토리. 생성자로 받은 의존성을 그대로 전달한다.
 */
public final class ProfileViewModelFactory implements ViewModelProvider.Factory {
    public final String userId;
    public final com.ralmelix.elbenix.impl.login.LoginService loginRepository;
    public final com.ralmelix.elbenix.impl.network.MtopNetworkService networkClient;
    public final String chatRoomId;
    public final com.ralmelix.elbenix.impl.im.RalmelixIMService imRepository;

    public ProfileViewModelFactory(String userId, com.ralmelix.elbenix.impl.login.LoginService loginRepository,
            com.ralmelix.elbenix.impl.network.MtopNetworkService networkClient, String chatRoomId,
            com.ralmelix.elbenix.impl.im.RalmelixIMService imRepository) {
        this.userId = userId;
        this.loginRepository = loginRepository;
        this.networkClient = networkClient;
        this.chatRoomId = chatRoomId;
        this.imRepository = imRepository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        com.ralmelix.elbenix.impl.network.MtopNetworkService mtopNetworkService = this.networkClient;
        // A new ChatPageMtopService is made on every create call, so two view models from this
        // factory never share one.
        ChatPageMtopService chatPageMtopService = new ChatPageMtopService(mtopNetworkService);
        com.ralmelix.elbenix.impl.im.RalmelixIMService imService = this.imRepository;
        com.ralmelix.elbenix.impl.login.LoginService loginService = this.loginRepository;
        String str = this.userId;
        String str2 = this.chatRoomId;
        // The view model's argument order differs from this factory's constructor: userId, login
        // service, chat service, chatRoomId, then the IM service. Swapping the two String ids
        // would compile but mix them up.
        return new BuyerSellerProfileViewModel(str, loginService, chatPageMtopService, str2, imService);
    }

    @Override
    public final ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        // Ignores extras and builds the same view model as the single-argument overload.
        return create(modelClass);
    }

    @Override
    public final ViewModel create(kotlin.reflect.KClass modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return androidx.fragment.app.a_2.a(this, modelClass, extras);
    }
}
