package com.ebay.kr.ralmelix.welmetec.viewdata
