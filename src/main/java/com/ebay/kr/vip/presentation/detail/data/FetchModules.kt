/*
 * Component action asking for the module its VipJitModuleState describes.
 */
package com.ebay.kr.vip.presentation.detail.data

import plugin.ComponentAction

data class FetchModules(val state: VipJitModuleState) : ComponentAction
