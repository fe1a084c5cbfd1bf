package com.ebay.kr.mage.ui.common

/** This text in bold ([toBoldText]); null stays null. */
fun DisplayText?.toBoldText(): DisplayText? = toBoldText(this)
