package com.ebay.kr.main.domain.home.main.viewmodels

/** The home screen's view model (tabs, content, welcome area) that HomeFragment observes: [HomeViewModel]. */
typealias HomeMainViewModel = HomeViewModel
