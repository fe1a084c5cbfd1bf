/*
 * Configures the builder passed to onInit at startup: a size value is passed with the context and
 * logged, and default request options prefer 32-bit ARGB_8888 decoding but switch to 16-bit
 * RGB_565, with two further settings, on devices below API 24.
 */
package com.ebay.kr.common.glide

import diskcache.ContentGroupItemBottomSheetFragmentBinding
import app.compose.support.AppHelper
import android.content.Context
import android.os.Build
import com.bumptech.glide.e_2
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.j_2
import com.bumptech.glide.load.resource.bitmap.n_2
import com.bumptech.glide.request.RequestOptions
import log.LogDispatcher

class AppImageGlideModule : AppHelper() {
    override fun onInit(context: Context, builder: e_2) {
        // 100 * 1024 * 1024 * 3 is 314,572,800 bytes (300 MiB); the log line repeats the
        // expression, so change both together.
        builder.i = ContentGroupItemBottomSheetFragmentBinding(context, 100 * 1024 * 1024 * 3) // 디스크 캐시 사이즈 정의
        LogDispatcher.instance.logInfo("disk size = ${100 * 1024 * 1024 * 3}")

        val option = RequestOptions().g(DecodeFormat.PREFER_ARGB_8888) // 기본 디코드 포맷 정의
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            option.d(j_2.b).g(DecodeFormat.PREFER_RGB_565).r(n_2.i, false) // API 24 미만 기기에 대해서 16비트 포맷 설정
        }

        builder.m = androidx.core.view.n_2(option, 8)
    }
}
