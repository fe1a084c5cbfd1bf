package app.compose.component

/**
 * 컨테이너 색상 등을 정의할 수 있는 컨텐츠를 나타냅니다.
 *
 * @property colors 컨테이너의 색상 정보입니다.
 */
data class Custom(
    val colors: ContainerColors?,
)
