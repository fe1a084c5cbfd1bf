/*
 * Draw callback that crops a rectangle from the bitmap, with bounds given as fractions of its
 * width and height, and draws that crop scaled to fit the canvas with its aspect ratio kept and
 * centered, over a fill of backgroundColor. The fields are fixed at construction, and each invoke
 * recomputes everything from the current draw size.
 */
package com.ebay.kr.main.domain.search.search.ui.compose.image;


import app.search.DetectedObject;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.DrawJvm;

public final class ImageFitDrawer implements Function1 {
    public final androidx.compose.ui.graphics.ImageBitmap image;
    public final DetectedObject bounds;
    public final long backgroundColor;

    public ImageFitDrawer(androidx.compose.ui.graphics.ImageBitmap imageBitmap, DetectedObject similarityObject, long backgroundColor) {
        this.image = imageBitmap;
        this.bounds = similarityObject;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        androidx.compose.ui.graphics.ImageBitmap imageBitmap = this.image;
        int width = imageBitmap.getWidth();
        int height = imageBitmap.getHeight();
        DetectedObject similarityObject = this.bounds;
        // 원본 이미지에서 잘라낼 영역 (비율 좌표를 픽셀로 변환)
        float imageWidth = width;
        float left = similarityObject.left;
        // Fractions become pixels by truncation: a 1000x800 bitmap with left 0.1, right 0.6, top
        // 0.25 and bottom 0.75 gives a source at (100, 200) sized 500x400.
        int srcX = (int) (left * imageWidth);
        float imageHeight = height;
        float top = similarityObject.top;
        int srcY = (int) (top * imageHeight);
        int srcWidth = (int) ((similarityObject.right - left) * imageWidth);
        int srcHeight = (int) ((similarityObject.bottom - top) * imageHeight);
        // 비율을 유지한 채 캔버스에 맞추고 가운데 정렬
        float canvasWidth = Float.intBitsToFloat((int) (DrawJvm.drawSize(drawScope) >> 32));
        float srcWidthF = srcWidth;
        float canvasHeight = Float.intBitsToFloat((int) (DrawJvm.drawSize(drawScope) & 4294967295L));
        float srcHeightF = srcHeight;
        // The smaller ratio makes both sides fit: a 500x400 source on a 300x300 canvas gives
        // min(0.6, 0.75) = 0.6, so a 300x240 image is drawn at x 0 and y (300 - 240) / 2 = 30.
        float min = Math.min(canvasWidth / srcWidthF, canvasHeight / srcHeightF);
        int dstWidth = (int) (srcWidthF * min);
        int dstHeight = (int) (srcHeightF * min);
        float remainingWidth = Float.intBitsToFloat((int) (DrawJvm.drawSize(drawScope) >> 32)) - dstWidth;
        float two = 2;
        int dstY = (int) ((Float.intBitsToFloat((int) (DrawJvm.drawSize(drawScope) & 4294967295L)) - dstHeight) / two);
        // The background is painted first so that the image drawn next lands on top of it.
        DrawJvm.drawRect(drawScope, androidx.compose.ui.graphics.ColorKt.Color(ColorJvm.toArgb(this.backgroundColor)), 0L, 0L, 0.0f, null, null, 126);
        // Offsets and sizes are packed with x in the high 32 bits and y in the low 32 bits; the
        // mask stops a negative y from overwriting x.
        DrawJvm.drawImage(drawScope, this.image, (long) srcX << 32 | srcY & 4294967295L, (long) srcWidth << 32 | srcHeight & 4294967295L,
                (long) (int) (remainingWidth / two) << 32 | dstY & 4294967295L, (long) dstWidth << 32 | dstHeight & 4294967295L, 0.0f, null, 0, 992);
        return Unit.INSTANCE;
    }
}
