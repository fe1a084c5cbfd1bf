package com.ralmelix.elbenix.impl.push

import org.android.agoo.accs.AgooService

/**
 * The app's Agoo service: the ACCS client hands the Agoo service ids ("agooTokenReport",
 * "AgooDeviceCommand") to it (see AccsAppReceiver); it runs as the SDK's AgooService.
 */
class RalmelixTaobaoPushService : AgooService()
