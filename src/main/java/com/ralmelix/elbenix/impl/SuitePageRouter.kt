package com.ralmelix.elbenix.impl

import android.content.Context
import android.os.Bundle
import id.ConfigService

/**
 * The IM suite's page router ([ElbeNixServices.router]): opens a page of the suite by its name
 * ("/message/list", ...) with the extras its screen reads, through the navigation config service
 * ([ConfigService.navigateToPage]: the page's registered url, which opens the page's own screen).
 */
class SuitePageRouter(private val configService: ConfigService) {
    fun navigateTo(context: Context, page: String, extras: Bundle?): Any? = configService.navigateToPage(context, page, extras)
}
