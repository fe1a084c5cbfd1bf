package app.ui.label;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import app.compose.jvm.DpJvm;
import app.compose.jvm.JvmShape;
import app.compose.jvm.MeasureJvm;
import androidx.compose.ui.unit.LayoutDirection;

import app.util3.CommonUtils;

import androidx.compose.ui.unit.Density;

/**
 * 둥근 직사각형과 위쪽으로 솟은 화살표를 합친 라벨 Shape.
 * 직사각형은 화살표 높이만큼 아래에서 시작하고, 화살표는 오른쪽 끝에서
 * BannerHeight만큼 떨어진 지점을 중심으로 상단에 그려진다.
 * GradientLabel의 배경 Shape로 사용된다.
 */
public final class ArrowTabShape extends JvmShape {
    /** 화살표 높이 (DP 단위) */
    public static final float arrowHeight = 4;
    /** 화살표 너비 (DP 단위) */
    public static final float arrowWidth = 8;
    public final float cornerRadius;

    public ArrowTabShape(float cornerRadius) {
        float bannerHeight = LabelComposables.BannerHeight;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Outline a(long size, LayoutDirection layoutDirection, Density density) {
        float arrowHeightPx = DpJvm.toPx(density, arrowHeight);

        // 화살표 아래의 둥근 직사각형 영역 생성
        Path mainPath = AndroidPath_androidKt.Path();
        // size packs the width as float bits in the high 32 bits and the height in the low 32
        // bits.
        int widthBits = (int) (size >> 32);
        float width = Float.intBitsToFloat(widthBits);
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        float cornerRadiusPx = DpJvm.toPx(density, cornerRadius);
        long cornerBits = Float.floatToRawIntBits(cornerRadiusPx);
        // 좌상단 (left, top), 우하단 (right, bottom), corner radius (x, y) 설정
        addRoundRect(mainPath, CommonUtils.createRoundedRect(0.0f, arrowHeightPx, width, height,
            ((long) Float.floatToRawIntBits(cornerRadiusPx) & 4294967295L) | (cornerBits << 32)));

        // 화살표의 왼쪽 X좌표 계산 (오른쪽 끝 - BannerHeight만큼 이동 - arrowWidth/2 이동)
        float centerX = (width - DpJvm.toPx(density, LabelComposables.BannerHeight)) - (DpJvm.toPx(density, arrowWidth) / 2);
        float px = DpJvm.toPx(density, 1); // 1dp를 px로 변환한 단위

        // 화살표 Path 생성
        Path arrowPath = AndroidPath_androidKt.Path();
        // The outline uses literal multiples of px spanning 8 wide and 4 high. It matches
        // arrowWidth and arrowHeight only while those stay 8 and 4. Its base at 4px-units lies on
        // the rectangle's top edge.
        float f2 = 3.429f * px;
        arrowPath.moveTo(centerX + (6.909f * px), f2);
        float f3 = 3.782f * px;
        float f4 = 4.0f * px;
        arrowPath.cubicTo(((7.134f * px) + centerX), f3, ((7.55f * px) + centerX), f4, (8.0f * px) + centerX, f4);
        arrowPath.lineTo((0.0f * px) + centerX, f4);
        arrowPath.cubicTo((0.45f * px) + centerX, f4, (0.866f * px) + centerX, f3, (1.091f * px) + centerX, f2);
        float f6 = 0.571f * px;
        arrowPath.lineTo((2.909f * px) + centerX, f6);
        float f7 = 0.19f * px;
        arrowPath.cubicTo((3.394f * px) + centerX, -f7, (4.606f * px) + centerX, -f7, (px * 5.091f) + centerX, f6);
        arrowPath.close();

        // 메인 사각형과 화살표를 합집합(Union) 연산
        Path combinedPath = AndroidPath_androidKt.Path();
        // A failed combine throws instead of returning a partial outline.
        if (!MeasureJvm.op(combinedPath, mainPath, arrowPath, 2)) {
            throw new IllegalArgumentException("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
        }
        return new Outline.Generic(combinedPath);
    }

    /** Adds [rect] to [path] in the default (counter-clockwise) direction. */
    private static void addRoundRect(Path path, androidx.compose.ui.geometry.RoundRect rect) {
        path.addRoundRect(rect, Path.Direction.CounterClockwise);
    }
}
