package com.ebay.kr.mage.arch.data

/** Marks the data models that list view data may carry along (ViewDataBase.dataModel). */
interface DataModel
