package app.option

/**
 * 옵션 이미지 확대 보기.
 * @param state 이미지 페이저 상태.
 */
internal data class OpenOptionImagePager(val state: OptionValues): OptionValueSet
