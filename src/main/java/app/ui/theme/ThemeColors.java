package app.ui.theme;

import androidx.camera.core.impl.utils.n_2;
import androidx.compose.ui.graphics.C_2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.H_2;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import ui.shape.PlatformBridge;

/**
 * Every colour is a separate constant, even where two share one argument. silverGray, lightGray
 * and mistGray are equal. So are deepGreen and redShade, lightBlue and pinkShade, tealColor and
 * navyBlue, ivoryColor and surfaceTint, and whiteColor and backgroundColor. Editing one leaves its
 * twins unchanged.
 */
public abstract class ThemeColors {
    public static final long pinkAccent = C_2.e(4294901862L);
    public static final long redAccent = C_2.e(4293454056L);
    public static final long greenAccent = C_2.e(4282008397L);
    public static final long blueAccent = C_2.e(4288256409L);
    public static final long lightBlue;
    public static final long brightRed;
    public static final long silverGray;
    public static final long softRed;
    public static final long backgroundColor;
    public static final long darkBlue;
    public static final long mediumGray;
    public static final long lightGray;
    public static final long slateGray;
    public static final H_2 primaryGradient;
    public static final H_2 secondaryGradient;
    public static final H_2 tertiaryGradient;
    public static final long deepGreen;
    public static final long amberColor;
    public static final long steelGray;
    public static final long mistGray;
    public static final H_2 stopsGradient;
    public static final long scrimStrong;
    public static final long scrimWeak;
    public static final long whiteColor;
    public static final long ivoryColor;
    public static final long oliveGreen;
    public static final long scrimLight;
    public static final long redShade;
    public static final long pinkShade;
    public static final long greenShade;
    public static final long tealColor;
    public static final long forestGreen;
    public static final long coolGray;
    public static final long dustyBlue;
    public static final long taupeGray;
    public static final long surfaceTint;
    public static final long peachColor;
    public static final long paleYellow;
    public static final long skyBlue;
    public static final long royalBlue;
    public static final long navyBlue;
    public static final long lavenderColor;
    public static final long aquaColor;

    static {
        C_2.e(4284376942L);
        lightBlue = C_2.e(4290624957L);
        brightRed = C_2.e(4294901760L);
        C_2.e(4294288931L);
        C_2.e(4294919236L);
        silverGray = C_2.e(4293848814L);
        softRed = C_2.e(4294572794L);
        // This is Color.e, the same value ThemeTypography uses for white.
        backgroundColor = Color.e;
        darkBlue = C_2.e(4281545523L);
        mediumGray = C_2.e(4288585374L);
        lightGray = C_2.e(4293848814L);
        slateGray = C_2.e(4285887861L);
        C_2.e(4292927712L);
        List gradientColors = n_2.z(new Color[]{new Color(C_2.e(4287693055L)), new Color(C_2.e(4284297470L)), new Color(C_2.e(4278615549L))});
        primaryGradient = new H_2(gradientColors, null, 0L, 9187343241974906880L);
        // softRed and backgroundColor must be assigned above this line, because the gradients
        // below read them.
        secondaryGradient = PlatformBridge.createHorizontalGradient(14, n_2.z(new Color[]{new Color(softRed), new Color(backgroundColor)}));
        tertiaryGradient = PlatformBridge.createHorizontalGradient(14, n_2.z(new Color[]{new Color(Color.b(0.0f, softRed)), new Color(softRed)}));
        deepGreen = C_2.e(4278240256L);
        amberColor = C_2.e(4293328355L);
        steelGray = C_2.e(4284572001L);
        mistGray = C_2.e(4293848814L);
        // Stops at 0, 0.1 and 1.0 go from backgroundColor to the softRed argument, which is then
        // held to the end. Each long packs two floats: x in the high 32 bits and y in the low 32
        // bits. The first long is (0, 0), which equals 0L. The second is (0, +Infinity), which
        // equals 2139095040L.
        stopsGradient = PlatformBridge.buildGradient(Arrays.copyOf(new Pair[]{new Pair(Float.valueOf(0.0f), new Color(backgroundColor)), new Pair(Float.valueOf(0.1f), new Color(C_2.e(4294572794L))), new Pair(Float.valueOf(1.0f), new Color(C_2.e(4294572794L)))}, 3),
                (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL,
                (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL);
        // Both scrims share one base colour and differ only in the first argument, 0.9 or 0.4.
        scrimStrong = Color.b(0.9f, C_2.e(4278190080L));
        scrimWeak = Color.b(0.4f, C_2.e(4278190080L));
        whiteColor = backgroundColor;
        C_2.c(637534208);
        ivoryColor = C_2.e(4294309365L);
        Color.b(0.95f, C_2.e(4294309365L));
        C_2.e(4285887861L);
        oliveGreen = C_2.e(4280427042L);
        C_2.e(4288256409L);
        C_2.e(4294111986L);
        C_2.e(4290493371L);
        scrimLight = C_2.c(218103808);
        C_2.c(855638016);
        redShade = C_2.e(4278240256L);
        pinkShade = C_2.e(4290624957L);
        greenShade = C_2.e(4280427042L);
        C_2.e(4285887861L);
        C_2.e(4282532418L);
        C_2.e(4278615549L);
        C_2.e(4278615549L);
        tealColor = C_2.e(4278615549L);
        C_2.e(4290502395L);
        C_2.e(4289190399L);
        forestGreen = C_2.e(4280427042L);
        coolGray = C_2.e(4282532418L);
        dustyBlue = C_2.e(4285887861L);
        taupeGray = C_2.e(4288585374L);
        surfaceTint = C_2.e(4294309365L);
        C_2.e(4292927712L);
        peachColor = C_2.e(4291611852L);
        paleYellow = C_2.e(4293257969L);
        skyBlue = C_2.e(4285053951L);
        royalBlue = C_2.e(4278215397L);
        navyBlue = C_2.e(4278615549L);
        lavenderColor = C_2.e(4288630015L);
        aquaColor = C_2.e(4281965055L);
    }
}
