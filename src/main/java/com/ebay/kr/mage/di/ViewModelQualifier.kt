package com.ebay.kr.mage.di

/** The view model qualifier under the name the older Dagger-injected activities use: [ViewModelInject]. */
typealias ViewModelQualifier = ViewModelInject
