package com.ebay.kr.main.domain.home.main.widget

/** The home tab row's selection and label style (the one type under the name the tab cells use). */
typealias TabStyle = SelectedIndicatorData
