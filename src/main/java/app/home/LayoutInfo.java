package app.home;

// 각 레이아웃별 특화된 정보를 정의하는 인터페이스
public interface LayoutInfo {
}
