package com.ebay.kr.ralmelix.welmetec

/** The smile delivery screens' base ([com.ebay.kr.gmarket.welmetec.WelmeTecBaseActivity]) under the name this package's screens extend. */
typealias WelmeTecBaseActivity = com.ebay.kr.gmarket.welmetec.WelmeTecBaseActivity
