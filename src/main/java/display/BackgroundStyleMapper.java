/*
 * Builds the background, padding and bottom-divider settings for a home module from a height type,
 * a list of color strings and a divider flag. Each color string is parsed on its own; a failure is
 * logged and replaced by opaque black. One color becomes a solid brush and several become a
 * gradient. Paddings are fixed, and a divider is added only when the flag is set.
 */
package display;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.Color;

import app.home.background.BackgroundConfig;
import app.home.background.Brush;
import app.home.background.DividerConfig;
import app.home.background.FillType;
import app.home.background.Gradient;
import app.home.background.HomeModuleBackgroundUiData;
import app.home.background.SolidBrush;

import com.ebay.kr.main.domain.home.content.section.data.ItemV2TemplateModel;

import color.ColorParser;
import log.LogDispatcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import app.compose.jvm.PaddingJvm;

/**
 * 백그라운드 스타일링을 앱에서 계산한다.
 */
public abstract class BackgroundStyleMapper {
    /**
     * Returns module styling whose background is null unless the height type maps to case 2 and at
     * least one color is given, and whose divider is null unless dividerEnabled is true.
     */
    public static final HomeModuleBackgroundUiData buildStyle(ItemV2TemplateModel.TemplateMetadata.BackgroundHeightType heightType,
                                                              List<String> bgColors,
                                                              boolean dividerEnabled) {
        //모듈 뒷 배경
        int heightCase = heightType == null ? -1 : BackgroundHeightMappings.$EnumSwitchMapping$0[heightType.ordinal()];
        BackgroundConfig backgroundConfig = null;
        if (heightCase != -1 && heightCase != 1) {
            if (heightCase != 2) {
                // Any mapped case other than -1, 1 or 2 throws NoWhenBranchMatchedException
                // instead of returning a style.
                throw new NoWhenBranchMatchedException();
            }
            // Even in case 2, a null or empty color list leaves backgroundConfig null, so the
            // module gets no background.
            if(bgColors != null && !bgColors.isEmpty()) {
                FillType fillType = new FillType();
                Brush brush = null;
                // Exactly one color gives a SolidBrush; two or more give a Gradient in list order,
                // so three strings yield three gradient stops.
                if (bgColors.size() == 1) {
                    Object colorResult;
                    try {
                        colorResult = ResultJvm.constructor_impl(ColorParser.parseColor(bgColors.get(0)));
                    } catch (Throwable e) {
                        colorResult = kotlin.ResultKt.createFailure(e);
                    }
                    // Exceptions thrown by parseColor are caught into the result above, so they
                    // reach the logger here instead of escaping the method.
                    Throwable error = ResultJvm.exceptionOrNull_impl(colorResult);
                    if (error != null) {
                        LogDispatcher.instance.logException(error);
                        // 파싱 실패 시 검정색
                        colorResult = 0xFF000000;
                    }
                    // The parsed ARGB int is turned into a Compose color value for the brush.
                    int colorInt = ((Number) colorResult).intValue();
                    long colorLong = androidx.compose.ui.graphics.ColorKt.Color(colorInt);
                    brush = new SolidBrush(colorLong);
                } else {
                    ArrayList<Object> colors = new ArrayList<>();
                    for (String bgColor : bgColors) {
                        Object colorResult;
                        try {
                            colorResult = ResultJvm.constructor_impl(ColorParser.parseColor(bgColor));
                        } catch (Throwable e) {
                            colorResult = kotlin.ResultKt.createFailure(e);
                        }
                        Throwable error = ResultJvm.exceptionOrNull_impl(colorResult);
                        if (error != null) {
                            LogDispatcher.instance.logException(error);
                            // Falling back to black instead of skipping the entry keeps exactly
                            // one gradient stop per input string.
                            colorResult = 0xFF000000;
                        }
                        int colorInt = ((Number) colorResult).intValue();
                        long colorLong = androidx.compose.ui.graphics.ColorKt.Color(colorInt);
                        colors.add(app.compose.jvm.ColorJvm.box(colorLong));
                    }
                    brush = new Gradient(colors);
                }
                backgroundConfig = new BackgroundConfig(fillType, brush);
            }
        }

        // Container padding is the same for every call; header and body paddings get all-zero
        // arguments.
        PaddingValues containerPadding = PaddingJvm.paddingValues(0.0F, 16, 0.0F, 0.0F, 13);

        PaddingValues headerPadding = PaddingJvm.paddingValues(0, 0, 0, 0, 0);
        PaddingValues bodyPadding = PaddingJvm.paddingValues(0, 0, 0, 0, 0);

        //모듈 하단 구분선
        DividerConfig dividerConfig = null;
        if(dividerEnabled) {
            long colorLong = androidx.compose.ui.graphics.ColorKt.Color(0xFFF5F5F5L);
            SolidBrush dividerFill = new SolidBrush(colorLong);
            PaddingValues dividerPadding = PaddingJvm.paddingValues(0, 0, 0, 0, 0);
            // The divider uses a fixed opaque color, the value 4 and all-zero padding.
            dividerConfig = new DividerConfig(dividerFill, 4, dividerPadding);
        }

        return HomeModuleBackgroundUiData.create(backgroundConfig,
                containerPadding,
                headerPadding,
                bodyPadding,
                dividerConfig);
    }
}
