/*
 * Hands a prebuilt map to ParamMapSource; each build returns that same map.
 */
package com.ebay.kr.main.domain.search.result.viewmodel

import com.ebay.kr.montelena.ParamMapSource

class ParamMapBuilder(
    private val map: HashMap<String, Any>
) : ParamMapSource {

    override fun build(): HashMap<String, Any> = map
}
