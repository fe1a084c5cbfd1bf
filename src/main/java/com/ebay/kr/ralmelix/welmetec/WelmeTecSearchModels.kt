package com.ebay.kr.ralmelix.welmetec

import com.ebay.kr.welmetec.api.response.WelmeTecHotKeywordModel
import com.ebay.kr.welmetec.search.model.WelmeTecHotKeywordListModel

/**
 * The hot keyword list model of a repository answer that may be missing: no answer gives an
 * empty list.
 */
fun WelmeTecHotKeywordListModel(itemList: ArrayList<WelmeTecHotKeywordModel>?): WelmeTecHotKeywordListModel =
    WelmeTecHotKeywordListModel(itemList ?: arrayListOf())
