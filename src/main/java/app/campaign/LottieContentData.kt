package app.campaign

/**
 * 로띠 콘텐츠 재생을 위한 데이터 클래스
 */
data class LottieContentData(
    /** 로띠 콘텐츠 자체 String */
    val lottieIntroPlayJsonUrl: String?,
    val lottieIntroPlayDescription: String?,
    val adIntroPlay: AdIntroPlay?,
)
