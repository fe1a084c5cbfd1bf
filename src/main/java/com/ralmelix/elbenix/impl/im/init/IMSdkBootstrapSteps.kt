package com.ralmelix.elbenix.impl.im.init

import com.ebay.kr.picturepicker.editor.AppInitSupplier
import com.ebay.kr.vip.presentation.detail.ui.DetailComposeLambda
import com.ralmelix.elbenix.impl.im.ImSdkCallAdapter
import com.taobao.message.kit.provider.ConfigurableInfoProvider

/*
 * The steps IMSdkBootstrap runs, one function each. Their bodies stand in the project's merged
 * lambda classes, which hold the compiled form of these function references: each function hands
 * its arguments to the lambda of its kind.
 */

/** Hands the SDK its dependency and module providers (MessageInitializer.injectDependency). */
internal fun injectDependencyImpl(dependencies: DependencyProviderImpl, modules: ModuleExtendProviderImpl) {
    DetailComposeLambda(0, 28).invoke(dependencies, modules)
}

/** Sets the SDK's language from a language tag ("ko-KR"). */
internal fun setLocalLanguageImpl(languageTag: String) {
    ImSdkCallAdapter(8).invoke(languageTag)
}

internal fun setConfigurableInfoProviderImpl(provider: ConfigurableInfoProvider) {
    ImSdkCallAdapter(9).invoke(provider)
}

internal fun setConfigParamProviderImpl(provider: ConfigParamProviderImpl) {
    ImSdkCallAdapter(10).invoke(provider)
}

/** Registers the MTOP request-cost monitor once. */
internal fun initMtopMonitorCompatImpl() {
    AppInitSupplier(24).invoke()
}

internal fun initMessageSyncSDKImpl() {
    AppInitSupplier(25).invoke()
}

/** Registers the conversation list's summary transform of each message type. */
internal fun initSendMessageHookImpl() {
    AppInitSupplier(26).invoke()
}

/** Gives the SDK the app's time formatter for message dates. */
internal fun registerMessageDateFormatImpl() {
    AppInitSupplier(22).invoke()
}

internal fun initMessageSdkWithIdentifierImpl(identifier: String) {
    ImSdkCallAdapter(5).invoke(identifier)
}

internal fun startSmartHeartTaskImpl(identifier: String) {
    ImSdkCallAdapter(6).invoke(identifier)
}

internal fun cancelSyncTaskImpl() {
    AppInitSupplier(23).invoke()
}

/** The first message sync of a signed-in identifier (sync type 0). */
internal fun syncByIdentifierImpl(identifier: String) {
    ImSdkCallAdapter(7).invoke(identifier)
}
