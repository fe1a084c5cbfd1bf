package com.ebay.kr.expressshop.corner.repository

import app.gnb2.StargateConfig

/**
 * The express shop (LorriZa) home service the DI module builds on the StarGate gateway. Its
 * requests are declared here as the home screen's repository comes to call them.
 */
interface ExpressShopHomeApi {
    companion object {
        /** The StarGate gateway the service is built on. */
        @JvmStatic
        fun baseUrl(): String = StargateConfig.BASE_URL
    }
}
