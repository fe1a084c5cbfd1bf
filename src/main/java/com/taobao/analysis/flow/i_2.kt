package com.taobao.analysis.flow

/**
 * The area code of the search box's clear button (SectionClickListener kind 14 builds it with kind
 * 18): web.WebLauncher, the merged class of small constant objects told apart by kind, whose area
 * code no caller or data of the tree shows (null: the click goes untracked).
 */
typealias i_2 = web.WebLauncher
