package com.ebay.kr.ralmelix.apps

/** The app's feature switches ([com.ebay.kr.gmarket.apps.AppFeatures]) under the package the smile delivery list reads them from. */
typealias AppFeatures = com.ebay.kr.gmarket.apps.AppFeatures
