package com.ralmelix.elbenix.impl.graph

import androidx.core.view.E_2
import com.ralmelix.elbenix.impl.im.RalmelixIMService as IMService
import com.ralmelix.elbenix.impl.login.LoginService
import com.ralmelix.elbenix.impl.login.account.AccountCenter
import com.ralmelix.elbenix.impl.network.MtopNetworkService
import com.ralmelix.elbenix.impl.push.PushRegistry
import com.ralmelix.elbenix.impl.storage.StorageService
import common.CommonService
import id.ConfigService
import app.event3.EventBus
import imageloader.ImageLoaderService
import app.dispatch3.LoggerService
import app.tracking4.TrackService

/**
 * 服务依赖图。
 */
data class Graph(
    val isMainProcess: Boolean,
    // ── 服务发现 ──
    val serviceDirectory: E_2,
    val imService: IMService,
    val loginService: LoginService,
    val storageService: StorageService,
    val networkService: MtopNetworkService,
    val configService: ConfigService,
    val navigationService: ConfigService,
    val imageLoaderService: ImageLoaderService,
    val loggerService: LoggerService,
    val trackService: TrackService,
    val eventService: EventBus,
    val labService: ImageLoaderService,
    val commonService: CommonService,
    val pushService: PushRegistry,
    val accountCenter: AccountCenter
)
