package com.ebay.kr.ralmelix.benchmarkable.vip.data

/**
 * The content of one VIP detail sub-section (DetailSubSectionItemInfo.data); [T] is the concrete
 * content type, which the drawing code casts to by the sub-section's type.
 */
interface TextButtonType<T>
