package com.ebay.kr.syrotro.common

/**
 * The supplier of a fixed click area code chosen by kind, as ActionClickListener kind 6 names it:
 * display.SectionMapperFactory, the TitleBuilder that hands out one constant area code per kind.
 */
typealias ConstantAreaCodeSupplier = display.SectionMapperFactory
