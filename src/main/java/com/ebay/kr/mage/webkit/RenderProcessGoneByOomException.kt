package com.ebay.kr.mage.webkit

/**
 * OOM에 의해 RenderProcessGone이 발생하였을 경우 발생하는 커스텀 오류.
 */
class RenderProcessGoneByOomException(pageUrl: String?, overrideUrl: String?) :
    Exception("Render Process Gone. Page Url: $pageUrl. Override Url: $overrideUrl. Caused by OOM.")
