package app.option

/**
 * 단일 옵션 이미지 표시.
 * @param state 이미지 정보를 가지는 object.
 */
internal data class OpenSingleImage(val state: SingleImage): OptionValueSet
