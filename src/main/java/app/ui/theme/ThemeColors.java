/*
 * Defines the app's colour palette as packed Compose colour longs, the gradients built from them,
 * and a few Android int colours for views. Field initialisers run in textual order: first the
 * accents, then the dot-indicator colours, then the static block, then the text and badge colours
 * below it. The block assigns the remaining constants and builds each gradient from colours it has
 * already set, so backgroundColor and softRed must be assigned before the gradients that use them.
 * colorOf reads colours from resources, and highlightColor hands pinkAccent to Android views.
 */
package app.ui.theme;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.LinearGradient;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import ui.shape.PlatformBridge;

public abstract class ThemeColors {
    /**
     * Each long comes from ColorKt.Color with a 32-bit ARGB value, which gives a packed sRGB
     * colour that Compose APIs take as a Color.
     */
    public static final long pinkAccent = androidx.compose.ui.graphics.ColorKt.Color(4294901862L);
    public static final long redAccent = androidx.compose.ui.graphics.ColorKt.Color(4293454056L);
    public static final long greenAccent = androidx.compose.ui.graphics.ColorKt.Color(4282008397L);
    public static final long blueAccent = androidx.compose.ui.graphics.ColorKt.Color(4288256409L);
    /**
     * Declared blank, and Java requires every final to be assigned once in the static block below,
     * so each of these must keep its assignment there.
     */
    public static final long lightBlue;
    public static final long brightRed;
    public static final long silverGray;
    public static final long softRed;
    public static final long backgroundColor;
    public static final long darkBlue;
    public static final long mediumGray;
    public static final long lightGray;
    public static final long slateGray;
    public static final LinearGradient primaryGradient;
    public static final LinearGradient secondaryGradient;
    public static final LinearGradient tertiaryGradient;
    public static final long deepGreen;
    public static final long amberColor;
    public static final long steelGray;
    public static final long mistGray;
    public static final LinearGradient stopsGradient;
    public static final long scrimStrong;
    public static final long scrimWeak;
    public static final long whiteColor;
    /**
     * The app's primary colour (theme.AppTheme.primaryColor, blue #1E63E9) as a view colour (ARGB
     * int), for views such as the recent air searches' tab indicator.
     */
    public static int getPrimaryColor() {
        // Returns a literal ARGB int rather than converting one of the packed longs, so it does
        // not change when the palette fields do.
        return 0xFF1E63E9;
    }
    /** whiteColor as a view colour (ARGB int), for window parts such as the status bar. */
    public static final int white = 0xFFFFFFFF;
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
    /*
     * The dot loading indicator's colours (ImComposablesKt.DotLoadingIndicator). Blue: the two
     * light blues this class computes next to tealColor, the edge dots first; Bot: the purple to
     * blue of primaryGradient, edge, middle and centre.
     */
    public static final long dotLoadingPrimary = androidx.compose.ui.graphics.ColorKt.Color(4290502395L);
    public static final long dotLoadingSecondary = androidx.compose.ui.graphics.ColorKt.Color(4289190399L);
    public static final long dotLoadingAltPrimary = androidx.compose.ui.graphics.ColorKt.Color(4287693055L);
    public static final long dotLoadingAltMiddle = androidx.compose.ui.graphics.ColorKt.Color(4284297470L);
    public static final long dotLoadingAltSecondary = androidx.compose.ui.graphics.ColorKt.Color(4278615549L);

    static {
        androidx.compose.ui.graphics.ColorKt.Color(4284376942L);
        lightBlue = androidx.compose.ui.graphics.ColorKt.Color(4290624957L);
        brightRed = androidx.compose.ui.graphics.ColorKt.Color(4294901760L);
        androidx.compose.ui.graphics.ColorKt.Color(4294288931L);
        androidx.compose.ui.graphics.ColorKt.Color(4294919236L);
        silverGray = androidx.compose.ui.graphics.ColorKt.Color(4293848814L);
        softRed = androidx.compose.ui.graphics.ColorKt.Color(4294572794L);
        // secondaryGradient, stopsGradient and whiteColor all read backgroundColor further down,
        // so this line must stay ahead of them.
        backgroundColor = app.compose.jvm.ColorJvm.WHITE;
        darkBlue = androidx.compose.ui.graphics.ColorKt.Color(4281545523L);
        mediumGray = androidx.compose.ui.graphics.ColorKt.Color(4288585374L);
        // lightGray, silverGray, mistGray and badgeOffBackground all use one literal.
        lightGray = androidx.compose.ui.graphics.ColorKt.Color(4293848814L);
        slateGray = androidx.compose.ui.graphics.ColorKt.Color(4285887861L);
        androidx.compose.ui.graphics.ColorKt.Color(4292927712L);
        // The three stops use the same literals as dotLoadingAltPrimary, dotLoadingAltMiddle and
        // dotLoadingAltSecondary, passed through ColorJvm.box to fill the Color list.
        List gradientColors = kotlin.collections.CollectionsKt.listOf(new Color[]{app.compose.jvm.ColorJvm.box(androidx.compose.ui.graphics.ColorKt.Color(4287693055L)), app.compose.jvm.ColorJvm.box(androidx.compose.ui.graphics.ColorKt.Color(4284297470L)), app.compose.jvm.ColorJvm.box(androidx.compose.ui.graphics.ColorKt.Color(4278615549L))});
        primaryGradient = app.compose.jvm.GradientJvm.linearGradient(gradientColors, null, 0L, 9187343241974906880L);
        // Runs across the width from softRed at the start to backgroundColor at the end.
        secondaryGradient = app.compose.jvm.GradientJvm.horizontalGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{app.compose.jvm.ColorJvm.box(softRed), app.compose.jvm.ColorJvm.box(backgroundColor)}));
        // Pairs a ColorJvm.copy of softRed made with 0.0 with softRed itself, so both ends share
        // one hue and differ only in what that copy changes.
        tertiaryGradient = app.compose.jvm.GradientJvm.horizontalGradient(kotlin.collections.CollectionsKt.listOf(new Color[]{app.compose.jvm.ColorJvm.box(app.compose.jvm.ColorJvm.copy(0.0f, softRed)), app.compose.jvm.ColorJvm.box(softRed)}));
        deepGreen = androidx.compose.ui.graphics.ColorKt.Color(4278240256L);
        amberColor = androidx.compose.ui.graphics.ColorKt.Color(4293328355L);
        steelGray = androidx.compose.ui.graphics.ColorKt.Color(4284572001L);
        mistGray = androidx.compose.ui.graphics.ColorKt.Color(4293848814L);
        // Stops: backgroundColor at 0, then the softRed literal from 0.1 to 1, so the whole colour
        // change happens in the first tenth. Each of the two longs after the array packs a float
        // pair, the first float in the high 32 bits and the second in the low 32, as Compose packs
        // an Offset: (0, 0) and (0, infinity).
        stopsGradient = PlatformBridge.buildGradient(Arrays.copyOf(new Pair[]{new Pair(Float.valueOf(0.0f), app.compose.jvm.ColorJvm.box(backgroundColor)), new Pair(Float.valueOf(0.1f), app.compose.jvm.ColorJvm.box(androidx.compose.ui.graphics.ColorKt.Color(4294572794L))), new Pair(Float.valueOf(1.0f), app.compose.jvm.ColorJvm.box(androidx.compose.ui.graphics.ColorKt.Color(4294572794L)))}, 3),
                (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL,
                (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL);
        // scrimStrong and scrimWeak are copies of one base colour that differ only in the 0.9 and
        // the 0.4 passed to ColorJvm.copy.
        scrimStrong = app.compose.jvm.ColorJvm.copy(0.9f, androidx.compose.ui.graphics.ColorKt.Color(4278190080L));
        scrimWeak = app.compose.jvm.ColorJvm.copy(0.4f, androidx.compose.ui.graphics.ColorKt.Color(4278190080L));
        // Must come after the backgroundColor assignment, because it takes that same value.
        whiteColor = backgroundColor;
        androidx.compose.ui.graphics.ColorKt.Color(637534208);
        ivoryColor = androidx.compose.ui.graphics.ColorKt.Color(4294309365L);
        app.compose.jvm.ColorJvm.copy(0.95f, androidx.compose.ui.graphics.ColorKt.Color(4294309365L));
        androidx.compose.ui.graphics.ColorKt.Color(4285887861L);
        oliveGreen = androidx.compose.ui.graphics.ColorKt.Color(4280427042L);
        androidx.compose.ui.graphics.ColorKt.Color(4288256409L);
        androidx.compose.ui.graphics.ColorKt.Color(4294111986L);
        androidx.compose.ui.graphics.ColorKt.Color(4290493371L);
        scrimLight = androidx.compose.ui.graphics.ColorKt.Color(218103808);
        androidx.compose.ui.graphics.ColorKt.Color(855638016);
        // The shade fields reuse other constants' literals: redShade matches deepGreen, pinkShade
        // matches lightBlue, and greenShade matches oliveGreen and forestGreen. Each is a separate
        // call, so editing one leaves the others as they are.
        redShade = androidx.compose.ui.graphics.ColorKt.Color(4278240256L);
        pinkShade = androidx.compose.ui.graphics.ColorKt.Color(4290624957L);
        greenShade = androidx.compose.ui.graphics.ColorKt.Color(4280427042L);
        androidx.compose.ui.graphics.ColorKt.Color(4285887861L);
        androidx.compose.ui.graphics.ColorKt.Color(4282532418L);
        androidx.compose.ui.graphics.ColorKt.Color(4278615549L);
        androidx.compose.ui.graphics.ColorKt.Color(4278615549L);
        // tealColor, navyBlue and dotLoadingAltSecondary share one literal, so changing only one
        // of them splits them apart.
        tealColor = androidx.compose.ui.graphics.ColorKt.Color(4278615549L);
        androidx.compose.ui.graphics.ColorKt.Color(4290502395L);
        androidx.compose.ui.graphics.ColorKt.Color(4289190399L);
        forestGreen = androidx.compose.ui.graphics.ColorKt.Color(4280427042L);
        coolGray = androidx.compose.ui.graphics.ColorKt.Color(4282532418L);
        dustyBlue = androidx.compose.ui.graphics.ColorKt.Color(4285887861L);
        taupeGray = androidx.compose.ui.graphics.ColorKt.Color(4288585374L);
        surfaceTint = androidx.compose.ui.graphics.ColorKt.Color(4294309365L);
        androidx.compose.ui.graphics.ColorKt.Color(4292927712L);
        peachColor = androidx.compose.ui.graphics.ColorKt.Color(4291611852L);
        paleYellow = androidx.compose.ui.graphics.ColorKt.Color(4293257969L);
        skyBlue = androidx.compose.ui.graphics.ColorKt.Color(4285053951L);
        royalBlue = androidx.compose.ui.graphics.ColorKt.Color(4278215397L);
        navyBlue = androidx.compose.ui.graphics.ColorKt.Color(4278615549L);
        lavenderColor = androidx.compose.ui.graphics.ColorKt.Color(4288630015L);
        aquaColor = androidx.compose.ui.graphics.ColorKt.Color(4281965055L);
    }

    /** A tab title's text: dark grey (#222222, as forestGreen). */
    public static final long titleText = androidx.compose.ui.graphics.ColorKt.Color(4280427042L);
    /** A tab subtitle's text: mid grey (as mediumGray). */
    public static final long subtitleText = androidx.compose.ui.graphics.ColorKt.Color(4288585374L);
    /** The "on" badge: blue (as royalBlue) with white text. */
    public static final long badgeOnBackground = androidx.compose.ui.graphics.ColorKt.Color(4278215397L);
    /**
     * Like the other fields after the static block, it is initialised only after that block runs,
     * so the block cannot use it.
     */
    public static final long badgeOnText = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    /** The "off" badge: light grey (as silverGray) with mid grey text. */
    public static final long badgeOffBackground = androidx.compose.ui.graphics.ColorKt.Color(4293848814L);
    /**
     * Same literal as subtitleText, mediumGray and taupeGray.
     */
    public static final long badgeOffText = androidx.compose.ui.graphics.ColorKt.Color(4288585374L);
    /** A card's background behind an attachment option: white (theme.AppTheme.cardBackground). */
    public static final long cardBackground = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);
    /** Secondary text, such as an attachment option's label: grey #757575 (theme.AppTheme.secondaryText). */
    public static final long secondaryText = androidx.compose.ui.graphics.ColorKt.Color(4285887861L);

    /**
     * The highlight colour of text spans (BindingAdapter's highlighted titles) as an Android colour
     * int: the theme's pink accent, whose ARGB the packed sRGB Compose colour holds in its high bits.
     */
    /**
     * The colour of resource [id] read in composition (colorResource), as the packed value the claim
     * sections pass to their dots, texts, backgrounds and borders.
     */
    public static long colorOf(androidx.compose.runtime.Composer composer, int id) {
        // colorResource reads the current context's resources through the composition, so this
        // works only while composing; the 0 is the changed-flags argument.
        return app.compose.jvm.ComposerCalls.colorResource(id, composer, 0);
    }

    /**
     * Needs no conversion call: pinkAccent is a packed sRGB colour, so an unsigned shift right by
     * 32 brings its ARGB word into the low bits, and the int cast keeps them. Example: a packed
     * 0xFF1E63E9_00000000 becomes 0xFF1E63E9.
     */
    public static int highlightColor() {
        return (int) (pinkAccent >>> 32);
    }
}
