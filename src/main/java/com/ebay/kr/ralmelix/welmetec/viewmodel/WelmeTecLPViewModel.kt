/*
 * Declares an empty view model class with no members.
 */
package com.ebay.kr.ralmelix.welmetec.viewmodel

class WelmeTecLPViewModel
