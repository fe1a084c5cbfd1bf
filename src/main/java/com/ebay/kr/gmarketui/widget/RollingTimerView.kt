package com.ebay.kr.gmarketui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.StyleableAttrs
import app.ui.binding.RollingTimerBinding
import androidx.core.content.res.ResourcesCompat

/**
 * RollingTimerView - HH:MM:SS 형식의 시간을 롤링 텍스트로 표시하는 타이머 뷰
 */
class RollingTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val binding by lazy { RollingTimerBinding.inflate(LayoutInflater.from(context), this) }

    init {
        orientation = HORIZONTAL

        // The two-argument constructor requires attrs: a null attrs throws, so this view cannot be
        // created in code without attributes.
        val typedArray = attrs?.let { context.theme.obtainStyledAttributes(it, StyleableAttrs.cardBorderAttrs, 0, 0) }
            ?: throw IllegalArgumentException("Must have to pass the attributes")

        // Attributes are read by their index in cardBorderAttrs, so changing the order of that
        // array changes which value each read returns.
        val textColor = typedArray.getColor(1, context.getColor(R.color.color_000005))
        val textSize = typedArray.getInt(2, 12)
        val textStyle = typedArray.getInt(3, 0)
        val minCharIdx = typedArray.getInt(0, 0)
        typedArray.recycle()

        // textStyle is used directly as an enum index. The default 0 picks the first entry, and a
        // value outside the entries range throws.
        val style = RollingTextType.entries[textStyle]
        // Zero or a negative value means no minimum, so null is passed instead of the number.
        val minCharIndex = if (minCharIdx > 0) minCharIdx else null

        // 시/분/초 롤링 텍스트 뷰 설정
        RollingTextView.setTextWithStyle(binding.tvHour, textSize, textColor, style, minCharIndex)
        RollingTextView.setTextWithStyle(binding.tvMinute, textSize, textColor, style, minCharIndex)
        RollingTextView.setTextWithStyle(binding.tvSecond, textSize, textColor, style, minCharIndex)

        val resId = when (style) {
            RollingTextType.GB -> style.fontResId
            RollingTextType.GR -> style.fontResId
            RollingTextType.SB -> 1
            RollingTextType.SR -> 0
        }

        // 구분자 뷰 및 텍스트 뷰 설정
        if (style == RollingTextType.GB || style == RollingTextType.GR) {
            binding.tvHourColon.apply { setTextColor(textColor); setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat()); typeface = ResourcesCompat.getFont(context, resId) }
            binding.tvMinuteColon.apply { setTextColor(textColor); setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat()); typeface = ResourcesCompat.getFont(context, resId) }
            binding.tvText.apply { setTextColor(textColor); setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat()); typeface = ResourcesCompat.getFont(context, resId) }
        } else {
            // SB and SR name no font resource (getFont throws for 1 and 0); like the rolling texts,
            // they use the system fonts.
            val systemFont = if (style == RollingTextType.SB) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            for (view in listOf(binding.tvHourColon, binding.tvMinuteColon, binding.tvText)) {
                view.setTextColor(textColor)
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
                view.typeface = systemFont
            }
        }
    }

    private var currentTime : String = ""

    /**
     * 시간 표시 영역 가시성 설정
     *
     * @param visible 가시성 여부
     *
     * ```
     * setTimeVisibility(true)  // 시간 표시
     * setTimeVisibility(false) // 시간 숨김
     * ```
     */
    private fun setTimeVisibility(visible: Boolean) {
        val visibility = if (visible) VISIBLE else GONE
        binding.apply {
            tvHour.visibility = visibility
            tvMinute.visibility = visibility
            tvSecond.visibility = visibility
            tvHourColon.visibility = visibility
            tvMinuteColon.visibility = visibility
        }
    }

    /**
     * 타이머 텍스트 설정
     *
     * @param timeText 시간 텍스트 (형식: HH:MM:SS)
     * @param nonTimeText 시간 외 텍스트 (시간 표시 영역에 표시할 텍스트가 없을 경우 표시)
     * @param animated 애니메이션 여부
     *
     * 애니메이션 시에는 변경된 부분만 애니메이션을 실행합니다.
     *
     * ```
     * setTimeText("01:23:45", "할인", animated = true)  // 01시 23분 45초
     * setTimeText(null, "할인", animated = false)       // 시간 없음
     * ```
     */
    fun setTimeText(timeText: String?, nonTimeText: String?, animated: Boolean) {
        // currentTime is left unchanged here, so the next animated call compares against the last
        // time that was actually shown.
        if(timeText == null) {
            setTimeVisibility(false)
            binding.tvText.text = nonTimeText
            return
        }

        // 시간 형식 검증
        if (!timeText.matches(Regex("^\\d{2}:\\d{2}:\\d{2}$"))) {
            throw IllegalArgumentException("Invalid time format. Expected format: HH:MM:SS (e.g., 00:00:00)")
        }

        // 시간 분할 및 길이 검증
        val times = timeText.split(":")
        if (times.size != 3) {
            throw IllegalArgumentException("Invalid time format. Expected format: HH:MM:SS")
        }

        setTimeVisibility(true)

        val (hour, minute, second) = times

        if (!animated) {
            // 애니메이션 없이 즉시 텍스트 변경
            binding.apply {
                tvHour.setText(hour)
                tvMinute.setText(minute)
                tvSecond.setText(second)
            }
        } else {
            // 변경된 부분만 애니메이션 실행
            val currentSplit = if (currentTime.isEmpty()) {
                listOf("", "", "")
            } else {
                currentTime.split(":")
            }
            binding.apply {
                if (hour != currentSplit.getOrNull(0)) tvHour.setTextWithAnimation(hour)
                if (minute != currentSplit.getOrNull(1)) tvMinute.setTextWithAnimation(minute)
                if (second != currentSplit.getOrNull(2)) tvSecond.setTextWithAnimation(second)
                nonTimeText?.let { binding.tvText.text = nonTimeText }
            }
        }

        // This is recorded on both paths, so an animated call only animates changed fields. For
        // example, "01:23:45" then "01:23:46" animates only the seconds.
        currentTime = timeText
    }
}
