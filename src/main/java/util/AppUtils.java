/*
 * Static helpers used across the app: slicing Compose text-field values around their selection,
 * cleaning and parsing text and numbers, span and tint work on views and Material text inputs,
 * camera rotation arithmetic, Base64 coding, stream copying and index checks. ImageTextField,
 * DisplayText, ActionButton and LocalizedContent follow the Compose calling convention. Each opens
 * a restart group, folds the caller's changed bits into per-parameter dirty bits, runs its body
 * only when something changed or a run is forced, and hands a restart block its arguments.
 * ImageTextField draws both of its texts through DisplayText. loadCachedAdvertisingId and
 * loadAdvertisingId share the static advertisingIdInfo and both return at once when it is already
 * set; the first fills it from stored settings and starts a loader thread, the second asks the
 * Play services advertising-ID service and stores a fresh ID under "_gaid".
 */
package util;

import app.compose.jvm.ShapeJvm;
import adid.service.client.core.binder.AdvertisingIdProxy;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.runtime.ProvidedValue;
import androidx.camera.camera2.internal.C_2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import app.compose.jvm.PaddingJvm;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.compose.jvm.TextRangeJvm;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.core.view.ViewCompat;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import ads.AdvertisingIdLoaderThread;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import codec.Base64Tables;

import com.ebay.kr.mage.common.CustomTypefaceSizeColorSpan;
import com.ebay.kr.mage.compose.arch.compose.DetailContentLambda;
import com.ebay.kr.picturepicker.editor.model.EdgeItem;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;
import com.ralmelix.gds.compose.common.ImagePosition;
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import common.CommonUtils;

import app.compose.component.Action;
import component.ActionButtonData;
import component.ActionButtonRestartBlock;
import app.compose.component.ContainerColors;
import app.compose.component.ContentSpec;
import app.compose.component.Expand;
import component.ImageTextRestartBlock;
import app.compose.component.Refresh;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import density.PixelRect;

import app.dispatch.ComposeLambda;

import o.AppContextHolder;

import geometry.FloatRect;

import app.image5.ImageData;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import label.DisplayTextRestartBlock;


import prefs.AppPreferences;

import logging.ErrorReporter;

import androidx.compose.foundation.shape.RoundedCornerShape;

import app.ui.theme2.ItemState;
import app.ui.theme2.CustomShape;

import androidx.media3.datasource.DataSourceInputStream;

import app.util.ItemTextUtils;

import app.compose.support.AppHelper;

import app.ui.theme.KoreanLocale;
import app.ui.theme.ThemeLambda;

import typography.GdsTextStyles;

import app.im.util.ImUtils;

import app.compose.jvm.BackgroundJvm;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.SizeJvm;
import app.compose.jvm.TextJvm;

/**
 * Declared abstract and made only of static members, so it is used through its class name and is
 * not instantiated here.
 */
public abstract class AppUtils {

    /**
     * Process-wide cache of the advertising ID and its limit-tracking flag; null means not loaded
     * yet. loadCachedAdvertisingId may set it from stored settings, and loadAdvertisingId sets it
     * from the service or, on failure, to an empty ID with tracking limited, so once it is set
     * neither loader does its work again.
     */
    public static AdvertisingIdClient.Info advertisingIdInfo;
    /**
     * Gate for logDebug and logInfo; while false both calls return without logging.
     */
    public static boolean debugLogEnabled;
    /**
     * Cleared by setLayoutSuppressed the first time suppressLayout turns out to be missing below
     * API 29, which turns later calls on those versions into no-ops.
     */
    public static boolean nativeSetterEnabled = true;
    public static final int NONE = 0;

    /**
     * Slices the annotated text from TextRangeJvm.min to TextRangeJvm.max of the packed selection,
     * keeping the spans inside that range; when the two ends are equal the result is empty.
     */
    public static final androidx.compose.ui.text.AnnotatedString getSelectedText(TextFieldValue value) {
        androidx.compose.ui.text.AnnotatedString text = value.getAnnotatedString();
        long selection = app.compose.jvm.TextRangeJvm.selection(value);
        return text.subSequence(app.compose.jvm.TextRangeJvm.min(selection), app.compose.jvm.TextRangeJvm.max(selection));
    }

    /**
     * Returns up to count characters that follow the selection's max end, cut off at the end of
     * the text. Example: text length 10, selection end 7 and count 5 give limit 12, clamped to 10,
     * so characters 7 to 9 come back.
     */
    public static final androidx.compose.ui.text.AnnotatedString getTextAfterSelection(TextFieldValue value, int count) {
        androidx.compose.ui.text.AnnotatedString text = value.getAnnotatedString();
        long selection = app.compose.jvm.TextRangeJvm.selection(value);
        int start = app.compose.jvm.TextRangeJvm.max(selection);
        int selectionEnd = app.compose.jvm.TextRangeJvm.max(selection);
        int limit = selectionEnd + count;
        // The test ((count ^ limit) & (selectionEnd ^ limit)) < 0 holds only when limit's sign
        // differs from both operands, which int addition produces only on wrap-around; for
        // instance selectionEnd 5 and count Integer.MAX_VALUE make limit negative.
        androidx.compose.ui.text.AnnotatedString fullText = value.getAnnotatedString();
        // on int overflow the end falls back to the text length
        return text.subSequence(start, Math.min(((count ^ limit) & (selectionEnd ^ limit)) < 0 ? fullText.getText().length() : limit,
                fullText.getText().length()));
    }

    /**
     * Returns up to count characters that come before the selection's min end, stopping at index
     * 0. Example: selection start 5 and count 3 give characters 2 to 4; count 10 gives limit -5,
     * which Math.max raises to 0, so characters 0 to 4 come back.
     */
    public static final androidx.compose.ui.text.AnnotatedString getTextBeforeSelection(TextFieldValue value, int count) {
        androidx.compose.ui.text.AnnotatedString text = value.getAnnotatedString();
        long selection = app.compose.jvm.TextRangeJvm.selection(value);
        int selectionStart = app.compose.jvm.TextRangeJvm.min(selection);
        // For subtraction the test ((selectionStart ^ limit) & (count ^ selectionStart)) < 0 is
        // true only when selectionStart and count have opposite signs and limit took count's sign,
        // i.e. the difference wrapped; start 5 with count Integer.MIN_VALUE is such a case.
        int limit = selectionStart - count;
        // on int overflow the start falls back to 0
        return text.subSequence(Math.max(0, ((selectionStart ^ limit) & (count ^ selectionStart)) < 0 ? 0 : limit),
                app.compose.jvm.TextRangeJvm.min(selection));
    }

    /**
     * Reads the current Density from LocalDensity through the composer, so it can only be called
     * during composition, and returns the long that DpJvm.toSp produces for the value with that
     * density.
     */
    public static final long convertDpToSp(float value, Composer composer) {
        ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
        return app.compose.jvm.DpJvm.toSp((Density) composer.consume(localDensity), value);
    }

    /**
     * Divides the pixel count by the composition's density and packs the float result with the
     * constant 4294967296L (2^32) through ImUtils.packFloatWithMask. Example: 30 px at density 3.0
     * gives 10.0 before packing. Like convertDpToSp, it needs an active composition to read
     * LocalDensity.
     */
    public static final long convertPxToSp(Composer composer, int px) {
        ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
        return ImUtils.packFloatWithMask(px / ((Density) composer.consume(localDensity)).getDensity(),
                4294967296L);
    }

    /**
     * Takes the 5-bit field that starts at bit shift. Example: value 704 (binary 1011000000) with
     * shift 6 gives binary 1011, i.e. 11. The mask drops any sign bits the arithmetic shift brings
     * in, so the result is always 0 to 31.
     */
    public static final int extractBits(int value, int shift) {
        return value >> shift & 0x1f;
    }

    /**
     * True only for a URL whose parsed scheme is http or https in any letter case. Null, empty and
     * scheme-less strings, other schemes and any exception from parsing give false; the Result
     * wrapping turns a thrown error into a failure that the last line maps to false.
     */
    public static final boolean isHttpUrl(String url) {
        if (url != null && url.length() != 0) {
            Object outcome;
            try {
                String scheme = Uri.parse(url).getScheme();
                outcome = ResultJvm.constructor_impl(scheme != null
                        && (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")));
            } catch (Throwable e) {
                outcome = kotlin.ResultKt.createFailure(e);
            }
            return (Boolean) (ResultJvm.isFailure_impl(outcome) ? Boolean.FALSE : outcome);
        }
        return false;
    }

    public static final boolean isNotNullOrEmpty(String str) {
        return !(str == null || str.length() == 0);
    }

    /**
     * True only when the left and right edge items are at least 100 apart and the top and bottom
     * ones are as well. Example: left 10 and right 105 differ by 95, so the result is false
     * whatever the vertical gap is.
     */
    public static boolean isFarFromEdges() {
        return !(Math.abs(EdgeItem.LEFT.getCoordinate() - EdgeItem.RIGHT.getCoordinate()) < 100.0F)
                && !(Math.abs(EdgeItem.TOP.getCoordinate() - EdgeItem.BOTTOM.getCoordinate()) < 100.0F);
    }

    /**
     * Styles the stretch from the first digit to the last digit, including any non-digits between
     * them, with the given absolute text size. When typeface is non-null it also applies that
     * typeface through CustomTypefaceSizeColorSpan, and with boldSuffix the text after the last
     * digit turns bold. Example: "Total 1,234 items" sizes "1,234" (indexes 6 to 10) and bolds "
     * items". A string with no digit comes back unstyled.
     */
    public static final SpannableStringBuilder spanDigits(String str, int textSize, Typeface typeface, boolean boldSuffix) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        int firstDigit = -1;
        for (int index = 0; index < str.length(); index++) {
            if (Character.isDigit(str.charAt(index))) {
                firstDigit = index;
                break;
            }
        }
        int lastDigit = -1;
        for (int index = str.length() - 1; index >= 0; index--) {
            if (Character.isDigit(str.charAt(index))) {
                lastDigit = index;
                break;
            }
        }
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at a span's edges does not
        // take on its style; StyleSpan(1) is Typeface.BOLD.
        if (firstDigit > -1 && lastDigit > -1) {
            if (typeface != null) {
                spannableStringBuilder.setSpan(new CustomTypefaceSizeColorSpan("", typeface, null, -1.0f), firstDigit, lastDigit + 1, 33);
            }
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(textSize), firstDigit, lastDigit + 1, 33);
            if (boldSuffix) {
                spannableStringBuilder.setSpan(new StyleSpan(1), lastDigit + 1, str.length(), 33);
            }
        }
        return spannableStringBuilder;
    }

    /**
     * Applies a single tint to the button's icon: the colour the list gives for the layout's
     * drawable states followed by the button's own. It does nothing when the icon is missing or
     * the list is null or not stateful, so a plain list leaves the current tint untouched.
     */
    public static void tintEndIcon(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] drawableState = textInputLayout.getDrawableState();
            int[] buttonDrawableState = checkableImageButton.getDrawableState();
            int length = drawableState.length;
            // The merged array keeps the layout's states first and appends the button's, so a
            // state set on the whole input, such as focus, also selects the icon's colour.
            int[] mergedState = Arrays.copyOf(drawableState, drawableState.length + buttonDrawableState.length);
            System.arraycopy(buttonDrawableState, 0, mergedState, length, buttonDrawableState.length);
            int colorForState = colorStateList.getColorForState(mergedState, colorStateList.getDefaultColor());
            // mutate gives this drawable its own state, so the tint does not spread to other users
            // of the same drawable resource; the mutated drawable is then set back on the button.
            Drawable mutated = drawable.mutate();
            mutated.setTintList(ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(mutated);
        }
    }

    /**
     * Deletes every run of whitespace, so "FF 00 AA" becomes "FF00AA"; normalizeColor relies on
     * it.
     */
    public static final String removeWhitespace(String str) {
        return new Regex("\\s+").replace(str, "");
    }

    /**
     * A title put together from parts (a brand, a space and the item name): runs of whitespace
     * become one space and the ends are trimmed, so a missing brand leaves no leading blank.
     */
    public static final String formatText(String str) {
        // Example: "  Acme   Shoe " becomes "Acme Shoe".
        return new Regex("\\s+").replace(str, " ").trim();
    }

    /**
     * Math.round rounds half up, so 1.5 becomes 2 and -1.5 becomes -1. Each edge is rounded on its
     * own, so the width and height can change by one pixel.
     */
    public static final PixelRect toIntRect(FloatRect rect) {
        return new PixelRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }

    /**
     * Derives the button's interaction flags from its listeners. Click and press are enabled only
     * with a click listener, long click only with the given long-click listener, and focus
     * whenever either exists.
     */
    public static void updateClickableState(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        WeakHashMap weakHashMap = app.internals.LibraryMembers.getStatic(ViewCompat.class, "sViewPropertyAnimatorMap");
        boolean hasOnClickListeners = checkableImageButton.hasOnClickListeners();
        boolean hasLongClickListener = onLongClickListener != null;
        boolean focusable = hasLongClickListener || hasOnClickListeners;
        checkableImageButton.setFocusable(focusable);
        checkableImageButton.setClickable(hasOnClickListeners);
        checkableImageButton.setPressable(hasOnClickListeners);
        checkableImageButton.setLongClickable(hasLongClickListener);
        // 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and _NO, so an icon that reacts to
        // nothing is hidden from accessibility services.
        checkableImageButton.setImportantForAccessibility(focusable ? 1 : 2);
    }

    /**
     * From API 29 suppressLayout is public and is called directly. Below that, the same call is
     * tried while nativeSetterEnabled holds. The first NoSuchMethodError clears the flag, so later
     * calls skip the attempt and leave layout unsuppressed.
     */
    public static void setLayoutSuppressed(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(suppress);
            return;
        }
        if (nativeSetterEnabled) {
            try {
                viewGroup.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                nativeSetterEnabled = false;
            }
        }
    }

    /**
     * Maps Surface.ROTATION_0 to ROTATION_270 (0 to 3) onto 0, 90, 180 and 270 degrees; any other
     * value throws IllegalArgumentException.
     */
    public static int surfaceRotationToDegrees(int rotation) {
        if (rotation == 0) {
            return 0;
        }
        if (rotation == 1) {
            return 90;
        }
        if (rotation == 2) {
            return 180;
        }
        if (rotation == 3) {
            return 270;
        }
        throw new IllegalArgumentException(("Unsupported surface rotation: " + rotation));
    }

    /**
     * intValue drops any fraction and keeps only the low 32 bits of a larger long, so "3.7" gives
     * 3 in a locale where the dot is the decimal separator.
     */
    public static final int parseInt(String str) {
        return parseNumber(str).intValue();
    }

    /**
     * Swaps each ASCII space for a no-break space (U+00A0) so that a text view does not break the
     * line there; other whitespace stays.
     */
    public static final String escapeSpecialChars(String str) {
        return kotlin.text.StringsKt.replace(str, " ", "\u00a0", false);
    }

    public static final long parseLong(String str) {
        return parseNumber(str).longValue();
    }

    /**
     * Parses the number after removing commas and spaces, using NumberFormat for the default
     * locale. Null, blank and unparsable input give the Integer 0. Otherwise the result is
     * whatever NumberFormat returns, typically a Long for whole numbers and a Double otherwise.
     */
    public static final Number parseNumber(String str) {
        if (str != null && !StringsKt.isBlank(str)) {
            // Example: "1, 234" becomes "1234". Because every comma is removed before parsing, a
            // locale that writes the decimal part after a comma reads "1,5" as 15.
            String cleaned = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(str, ",", "", false), " ", "", false);
            try {
                // NumberFormat.parse reads the longest number at the start and ignores the rest,
                // so "12abc" gives 12. Input that does not start with a number throws
                // ParseException, which ends in 0.
                Number parsed = NumberFormat.getInstance().parse(cleaned);
                if (parsed != null) {
                    return parsed;
                }
            } catch (ParseException e) {
            }
        }
        return 0;
    }

    /**
     * Replaces each slash with three no-break spaces followed by the combining character U+0338,
     * then each space with a no-break space, then each ASCII hyphen with U+2010. The slash goes
     * first; the text it inserts contains no space or hyphen, so the later replacements leave it
     * alone.
     */
    public static final String escapeSpecialChars2(String str) {
        return kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(str, "/", "\u00a0\u00a0\u00a0\u0338", false), " ", "\u00a0", false), "-", "\u2010", false);
    }

    /**
     * Emits, in this order, an image when position is LEFT, a gap, the subtitle, a gap, the title,
     * a gap, and an image when position is RIGHT. The subtitle, when present, takes weight 1 and
     * up to two lines while the title keeps one line; without a subtitle the title takes the
     * weight and two lines. An empty title and a null or empty subtitle are left out, and a null
     * image or another position shows no image.
     */
    public static final void ImageTextField(ColumnScope scope, androidx.compose.ui.text.AnnotatedString title, androidx.compose.ui.text.AnnotatedString subTitle,
            float textSpacing, ImageData image, float imageSpacing, ImagePosition position, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1578116203);
        int dirty;
        // Each parameter owns a three-bit slot in changed and dirty; the first is tested with mask
        // 6, the next with 0x30, and so on. A zero slot means the caller did not know, so the
        // composer is asked, and 4 (different) or 2 (same), shifted into that slot, is stored.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        // textSpacing and imageSpacing are never compared: 0xc00 and 0x30000 fill their slots
        // outright, so their values alone never cause the body to run.
        int dirtyWithSubTitle = ((changed & 0x180) == 0 ? dirty | (composerImpl.changed(subTitle) ? 256 : 128) : dirty) | 0xc00;
        int dirtyWithImage = ((changed & 0x6000) == 0 ? dirtyWithSubTitle | (composerImpl.changed(image) ? 16384 : 8192) : dirtyWithSubTitle) | 0x30000;
        if ((0x180000 & changed) == 0) {
            dirtyWithImage |= composerImpl.changed(position == null ? -1 : position.ordinal()) ? 1048576 : 524288;
        }
        // 0x92493 picks bit 0 and the low bit of each of the seven slots. The body is skipped only
        // when all those low bits are set (each argument same or static), bit 0 (forced run) is
        // clear, and the composer agrees; skipToGroupEnd then keeps the previous output.
        if (composerImpl.shouldExecute((0x92493 & dirtyWithImage) != 599186, dirtyWithImage & 1)) {
            // Inside the body the spacings are set to 4 and 2 whatever was passed in, so every
            // drawn gap uses those Dp values, and after a run the restart block receives these
            // values.
            textSpacing = 4;
            imageSpacing = 2;
            // hasText is true when either text will be shown; it decides whether an image gets a
            // gap next to it.
            boolean noSubTitle = subTitle == null || subTitle.getText().length() == 0;
            boolean hasTitle = title.getText().length() > 0;
            boolean hasText = !noSubTitle || hasTitle;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Each branch opens a group with its own key so the composer can tell the branches
            // apart between runs. Every startReplaceGroup here is matched by exactly one
            // endReplaceGroup on each path. In the non-null case, the two ends after the position
            // test close the position group and the outer -947344641 group.
            if (image == null) {
                composerImpl.startReplaceGroup(-947344642);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-947344641);
                if (position == ImagePosition.LEFT) {
                    composerImpl.startReplaceGroup(1751811324);
                    // dirtyWithImage >> 12 & 0xe moves the image's slot (bits 13 to 15) into the
                    // first slot, so its changed flags reach ImageContent as the first argument's.
                    ImReadinessChecker.ImageContent(image, composerImpl, dirtyWithImage >> 12 & 0xe);
                    if (hasText && !app.compose.jvm.DpJvm.equals(imageSpacing, 0f)) {
                        composerImpl.startReplaceGroup(1751919607);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(modifier, imageSpacing), composerImpl, 0);
                    } else {
                        composerImpl.startReplaceGroup(1745273517);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1745273517);
                }
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            }
            // The subtitle group stays open over the DisplayText call and closes after the
            // if/else; the gap and title groups below work the same way.
            if (!noSubTitle) {
                composerImpl.startReplaceGroup(-947008694);
                // The mask moves the subtitle's slot (bits 7 to 9) into DisplayText's text slot
                // (bits 4 to 6) and marks maxLines, a constant 2, with 0x180 so that it is not
                // compared.
                DisplayText(app.compose.jvm.OffsetJvm.offset(scope.weight(modifier, 1.0f, false), 0.0f, 1, 1), subTitle, 2, composerImpl,
                        dirtyWithImage >> 3 & 0x70 | 0x180);
            } else {
                composerImpl.startReplaceGroup(-953829779);
            }
            composerImpl.endReplaceGroup();
            // The textSpacing gap appears only when both subtitle and title are shown.
            if (!noSubTitle && hasTitle) {
                composerImpl.startReplaceGroup(-946783696);
                androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(modifier, textSpacing), composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-953829779);
            }
            composerImpl.endReplaceGroup();
            // With a subtitle, the title gets only an offset modifier and one line, since the
            // subtitle already holds the weight; alone, it takes weight 1 and two lines. Its
            // changed slot already sits at bits 4 to 6, where DisplayText's text slot is, so it is
            // only masked.
            if (hasTitle) {
                composerImpl.startReplaceGroup(-946688061);
                Modifier titleModifier;
                if (!noSubTitle) {
                    titleModifier = app.compose.jvm.OffsetJvm.offset(modifier, 0.0f, 1, 1);
                } else {
                    titleModifier = app.compose.jvm.OffsetJvm.offset(scope.weight(modifier, 1.0f, false), 0.0f, 1, 1);
                }
                DisplayText(titleModifier, title, noSubTitle ? 2 : 1, composerImpl, dirtyWithImage & 0x70);
            } else {
                composerImpl.startReplaceGroup(-953829779);
            }
            composerImpl.endReplaceGroup();
            // The right-hand image comes after its gap, mirroring the left case with its own keys.
            if (image == null) {
                composerImpl.startReplaceGroup(-946099651);
            } else {
                composerImpl.startReplaceGroup(-946099650);
                if (position == ImagePosition.RIGHT) {
                    composerImpl.startReplaceGroup(1109479891);
                    if (hasText && !app.compose.jvm.DpJvm.equals(imageSpacing, 0f)) {
                        composerImpl.startReplaceGroup(1109540558);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(SizeJvm.width(modifier, imageSpacing), composerImpl, 0);
                    } else {
                        composerImpl.startReplaceGroup(1101696132);
                    }
                    composerImpl.endReplaceGroup();
                    ImReadinessChecker.ImageContent(image, composerImpl, dirtyWithImage >> 12 & 0xe);
                } else {
                    composerImpl.startReplaceGroup(1101696132);
                }
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When the composer returns a scope, the restart block holds the current arguments and the
        // original changed bits, so a recomposition can call this function again.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ImageTextRestartBlock(scope, title, subTitle, textSpacing, image, imageSpacing, position, changed));
        }
    }

    /**
     * Draws the annotated text through TextJvm.text with the given modifier and line limit,
     * passing fixed zero, null, false and 1 arguments for its other parameters.
     */
    public static final void DisplayText(Modifier modifier, androidx.compose.ui.text.AnnotatedString text, int maxLines, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(120399471);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(maxLines) ? 256 : 128;
        }
        // 0x93 checks bit 0 and the low bit of each of the three slots, so the body is skipped
        // only when modifier, text and maxLines are all unchanged or static and the run is not
        // forced.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // TextJvm.text takes the text before the modifier, so the first mask swaps them: dirty
            // >> 3 & 0xe moves text's slot down and dirty << 3 & 0x70 moves the modifier's slot
            // up. The second mask passes maxLines' slot bits as they are and adds the fixed
            // 0x6000.
            TextJvm.text(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, maxLines, false, 1, 0, null, null, null, composerImpl,
                    dirty >> 3 & 0xe | dirty << 3 & 0x70, dirty & 0x380 | 0x6000, 503804);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new DisplayTextRestartBlock(modifier, text, maxLines, changed));
        }
    }

    /**
     * Each bit in defaults marks a parameter the caller left out: 4 for size (ItemState.Default), 8 for
     * enabled (true), 0x10 for border color (a color resource), 0x20 for border width (1), and
     * 0x40 and 0x80 for colors and content color (null, resolved further down).
     */
    public static final void ActionButton(Modifier modifier, ContentSpec content, ItemState size, boolean enabled,
            long borderColor, float borderWidth, ContainerColors colors, Color contentColor, Function0 onClick,
            Composer composer, int changed, int defaults) {
        // Resolves defaults, then derives the text style, padding and corner shape from the size,
        // a border from enabled, an icon from the content type, and the container colours. It
        // hands these with onClick to ButtonSurface.SurfaceContent, where DetailContentLambda
        // draws the content with the icon and the resolved content colour.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1532290822);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(content) ? 32 : 16;
        }
        // A set default bit fills the slot with 0x180 without asking the composer, since the value
        // is replaced below; otherwise bit 0x200 of changed chooses between changed and
        // changedInstance for the size object.
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(size) : composerImpl.changedInstance(size)) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        // borderColor is compared only when the caller supplied it. A defaulted colour is recorded
        // as 8192 ("same"), and its slot is cleared again once the default is computed below.
        if ((changed & 0x6000) == 0) {
            int borderColorFlag;
            if ((defaults & 0x10) == 0 && composerImpl.changed(borderColor)) {
                borderColorFlag = 16384;
            } else {
                borderColorFlag = 8192;
            }
            dirty |= borderColorFlag;
        }
        int borderWidthDefault = defaults & 0x20;
        if (borderWidthDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(borderWidth) ? 131072 : 65536;
        }
        int colorsDefault = defaults & 0x40;
        ContainerColors resolvedColors;
        if (colorsDefault != 0) {
            dirty |= 0x180000;
            resolvedColors = colors;
        } else {
            resolvedColors = colors;
            if ((changed & 0x180000) == 0) {
                dirty |= composerImpl.changed(colors) ? 1048576 : 524288;
            }
        }
        int contentColorDefault = defaults & 0x80;
        if (contentColorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(contentColor) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 67108864 : 33554432;
        }
        ItemState resolvedSize;
        Color resolvedContentColor;
        // 0x2492493 covers bit 0 and the low bit of all nine slots, so the body is skipped only
        // when every argument is unchanged or static and the run is not forced.
        if (composerImpl.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            composerImpl.startDefaults();
            Integer iconRes = null;
            // On a forced run with valid defaults, the arguments passed back by the restart block
            // already hold resolved values, so the defaults block is skipped and they are used as
            // they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedContentColor = contentColor;
                dirty = (defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty;
                resolvedSize = size;
            } else {
                // apply default values for parameters the caller left out
                if (sizeDefault != 0) {
                    resolvedSize = ItemState.Default.INSTANCE;
                } else {
                    resolvedSize = size;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                // colorResource is read inside the composition, so the default border colour
                // follows the current resources. Clearing 0xe000 empties the border colour's slot
                // because the value no longer comes from the caller.
                if ((defaults & 0x10) != 0) {
                    borderColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099849, composerImpl, 0);
                    dirty &= ~0xe000;
                }
                if (borderWidthDefault != 0) {
                    borderWidth = 1;
                }
                if (colorsDefault != 0) {
                    resolvedColors = null;
                }
                if (contentColorDefault != 0) {
                    resolvedContentColor = null;
                } else {
                    resolvedContentColor = contentColor;
                }
            }
            composerImpl.endDefaults();
            boolean isLarge = resolvedSize instanceof ItemState.Default;
            // Sizes other than the default, medium and custom ones are logged and nothing is
            // drawn. A restart block is still registered on this path.
            if (!isLarge && !(resolvedSize instanceof ItemState.Medium) && !(resolvedSize instanceof CustomShape)) {
                Log.d("GDS", "[" + resolvedSize + "] Not Supported ButtonSize in ActionButton");
                ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateScope(new ActionButtonRestartBlock(modifier, content, resolvedSize, enabled, borderColor,
                            borderWidth, resolvedColors, resolvedContentColor, onClick, changed, defaults, 0));
                    return;
                }
                return;
            }
            ActionButtonData buttonData = (ActionButtonData) GDSDataFactoryImpl.instance.create(ActionButtonData.class);
            composerImpl.startReplaceGroup(112265754);
            boolean isCustom = resolvedSize instanceof CustomShape;
            TextStyle textStyle;
            // Every group opened in a style branch is closed in that branch, and the CustomShape
            // branch nests a second group for its fallback to buttonLarge when the shape has no
            // text style; the outer 112265754 group closes after the branches.
            if (isCustom) {
                composerImpl.startReplaceGroup(-1270298577);
                textStyle = ((CustomShape) resolvedSize).getTextStyle();
                if (textStyle == null) {
                    composerImpl.startReplaceGroup(513213257);
                    textStyle = GdsTextStyles.INSTANCE.buttonLarge(false, composerImpl);
                } else {
                    composerImpl.startReplaceGroup(513211955);
                }
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            } else if (isLarge) {
                composerImpl.startReplaceGroup(513215465);
                textStyle = GdsTextStyles.INSTANCE.buttonLarge(false, composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                if (!(resolvedSize instanceof ItemState.Medium)) {
                    composerImpl.startReplaceGroup(513218878);
                    composerImpl.endReplaceGroup();
                    throw new IllegalArgumentException("Not supported type in ActionButton");
                }
                composerImpl.startReplaceGroup(513217673);
                textStyle = GdsTextStyles.INSTANCE.buttonMedium(composerImpl);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-1986449637);
            PaddingValues padding;
            // The padding is passed as horizontal and vertical amounts: 16 and 12 for Default, 16
            // and 8 for Medium; a CustomShape's padding field is used as is.
            if (isLarge) {
                float horizontal = 16;
                float vertical = 12;
                padding = PaddingJvm.paddingValues(horizontal, vertical, horizontal, vertical, 0);
            } else if (resolvedSize instanceof ItemState.Medium) {
                float horizontal = 16;
                float vertical = 8;
                padding = PaddingJvm.paddingValues(horizontal, vertical, horizontal, vertical, 0);
            } else {
                if (!isCustom) {
                    throw new IllegalArgumentException("Not supported type in ActionButton");
                }
                padding = ((CustomShape) resolvedSize).padding;
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(2049554925);
            RoundedCornerShape shape;
            // Default gets RoundedCornerShape 44 and Medium 36 through ShapeJvm. A CustomShape's
            // getRadius result is cast, so it must be a RoundedCornerShape or this throws
            // ClassCastException.
            if (isLarge) {
                shape = ShapeJvm.roundedCornerShape(44);
            } else if (resolvedSize instanceof ItemState.Medium) {
                shape = ShapeJvm.roundedCornerShape(36);
            } else {
                if (!isCustom) {
                    throw new IllegalArgumentException("Not supported type in ActionButton");
                }
                shape = (RoundedCornerShape) ((CustomShape) resolvedSize).getRadius();
            }
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(1811349194);
            // Enabled buttons get a stroke of borderWidth in borderColor; disabled ones get the
            // same width in ColorJvm.copy(0.4f, borderColor). rememberUpdatedState keeps the
            // latest stroke across recompositions.
            State borderState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(enabled ? BackgroundJvm.borderStroke(borderWidth, borderColor)
                    : BackgroundJvm.borderStroke(borderWidth, ColorJvm.copy(0.4f, borderColor)), composerImpl, 0);
            composerImpl.endReplaceGroup();
            androidx.compose.foundation.BorderStroke border = (androidx.compose.foundation.BorderStroke) borderState.getValue();
            int shiftedDirty = dirty >> 3;
            composerImpl.startReplaceGroup(-995058703);
            // Action, Expand and Refresh each select a drawable resource, and Expand chooses
            // between two by its expanded flag; any other content leaves iconRes null. The Expand
            // choice goes through rememberUpdatedState inside its own group.
            if (content instanceof Action) {
                composerImpl.startReplaceGroup(1526298722);
                composerImpl.endReplaceGroup();
                iconRes = 2131231280;
            } else if (content instanceof Expand) {
                composerImpl.startReplaceGroup(1526302198);
                Expand expand = (Expand) content;
                composerImpl.startReplaceGroup(-1630694908);
                State iconState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(expand.expanded ? 2131231282 : 2131231276, composerImpl, 0);
                composerImpl.endReplaceGroup();
                int iconValue = ((Number) iconState.getValue()).intValue();
                composerImpl.endReplaceGroup();
                iconRes = iconValue;
            } else if (content instanceof Refresh) {
                composerImpl.startReplaceGroup(1526304124);
                composerImpl.endReplaceGroup();
                iconRes = 2131231355;
            } else {
                composerImpl.startReplaceGroup(70819116);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
            ContainerColors buttonColors;
            // Without caller colours, a ContainerColors is built from two colour resources and the
            // ColorJvm.copy(0.4f, ...) forms of the same two, read from the composition on every
            // run of this branch.
            if (resolvedColors == null) {
                composerImpl.startReplaceGroup(-636341820);
                composerImpl.startReplaceGroup(-993242552);
                buttonColors = new ContainerColors(androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100704, composerImpl, 0),
                        androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099856, composerImpl, 0),
                        ColorJvm.copy(0.4f, androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131100704, composerImpl, 0)),
                        ColorJvm.copy(0.4f, androidx.compose.ui.res.ColorResources_androidKt.colorResource(2131099856, composerImpl, 0)));
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-636342657);
                composerImpl.endReplaceGroup();
                buttonColors = resolvedColors;
            }
            // The mask moves onClick's slot (bits 25 to 27) down to the first slot, the modifier's
            // up to the second and enabled's (bits 10 to 12) to the third, and sets 0x30000000 for
            // the lambda's slot; the final 256 is passed as given.
            ButtonSurface.SurfaceContent(onClick, modifier, enabled, shape, buttonColors, border, padding, textStyle, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(284805256, true,
                            new DetailContentLambda(content, 4, iconRes, resolvedContentColor), composerImpl, 54),
                    composerImpl, dirty >> 24 & 0xe | 0x30000000 | dirty << 3 & 0x70 | shiftedDirty & 0x380, 256);
        } else {
            // When the body is skipped, the incoming size and content colour go to the restart
            // block unchanged, as do the other arguments.
            composerImpl.skipToGroupEnd();
            resolvedSize = size;
            resolvedContentColor = contentColor;
        }
        // The last restart-block argument is 1 here and 0 on the unsupported-size path above.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ActionButtonRestartBlock(modifier, content, resolvedSize, enabled, borderColor, borderWidth,
                    resolvedColors, resolvedContentColor, onClick, changed, defaults, 1));
        }
    }

    /**
     * Runs content with LocalContext and LocalResources replaced by a context whose configuration
     * carries the locale, so string and resource lookups inside content use that locale.
     */
    public static final void LocalizedContent(Locale locale, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(629859354);
        // OR-ing 2 marks the locale slot as unchanged, so only content's slot (bit 0x10) and bit 0
        // decide whether the body runs: 0x13 against 18 skips it only when the caller reports
        // content unchanged and the run is not forced.
        int dirty = changed | 2;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composerImpl.startDefaults();
            // On every run except a forced one with valid defaults, locale is set to
            // KoreanLocale.koreanLocale before use; only on such a forced run does the value
            // passed in stay.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                locale = KoreanLocale.koreanLocale;
            }
            composerImpl.endDefaults();
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) composerImpl.consume(localContext);
            ProvidableCompositionLocal localResources = AndroidCompositionLocals_androidKt.getLocalResources();
            Resources resources = (Resources) composerImpl.consume(localResources);
            Configuration configuration = resources.getConfiguration();
            // The non-short-circuit | makes every changed call run each time. Composer.changed
            // also records the value in its slot, so skipping one would shift the later slot
            // reads.
            boolean inputsChanged = composerImpl.changed(context) | composerImpl.changed(locale);
            boolean invalid = composerImpl.changed(configuration) | inputsChanged;
            Object cached = composerImpl.rememberedValue();
            // The localized context is rebuilt only when context, locale or configuration changed,
            // or when nothing is remembered yet (Composer.Empty); otherwise the remembered one is
            // reused.
            if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // A copy of the configuration is changed, so the Resources object read from
                // LocalResources keeps its own locale.
                Configuration localizedConfiguration = new Configuration(resources.getConfiguration());
                localizedConfiguration.setLocale(locale);
                cached = context.createConfigurationContext(localizedConfiguration);
                composerImpl.updateRememberedValue(cached);
            }
            Context localizedContext = (Context) cached;
            // Both locals are provided together so that LocalResources matches the new
            // LocalContext; content runs inside a remembered composable lambda wrapped by
            // ThemeLambda.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{localContext.provides(localizedContext), localResources.provides(localizedContext.getResources())},
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(356599642, true, new ThemeLambda(content, 2), composerImpl, 54), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeLambda(locale, content, changed, 18));
        }
    }

    /**
     * offset and size each pack two floats as raw bits, the first in the high 32 bits and the
     * second in the low 32. The rectangle runs from (x, y) to (x + width, y + height). Example:
     * offset (10, 20) and size (5, 8) give left 10, top 20, right 15, bottom 28.
     */
    public static final FloatRect toRect(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 4294967295L));
        return new FloatRect(left, top, Float.intBitsToFloat((int) (size >> 32)) + left, Float.intBitsToFloat((int) (size & 4294967295L)) + top);
    }

    /**
     * Synchronized on the class and a no-op once advertisingIdInfo is set. It binds to the Play
     * services advertising-ID service, reads the ID and the limit-tracking flag through
     * AdvertisingIdProxy, and unbinds once bound. An unlimited, non-empty ID replaces the cache
     * and is written to common settings under "_gaid" when it differs, ignoring case, from the
     * cached one; a limited or empty ID is cached but not written.
     */
    public static synchronized void loadAdvertisingId(Context context) {
        if (advertisingIdInfo != null) {
            return;
        }
        try {
            com.google.android.gms.common.BlockingServiceConnection connection = new com.google.android.gms.common.BlockingServiceConnection();
            Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
            intent.setPackage("com.google.android.gms");
            // Flag 1 is Context.BIND_AUTO_CREATE, which starts the service if needed; a false
            // return skips both reading and unbinding.
            if (context.bindService(intent, connection, 1)) {
                try {
                    // getService waits until the service connects, so this method blocks the
                    // calling thread for that long.
                    IBinder binder = connection.getService();
                    if (binder != null) {
                        AdvertisingIdProxy adInfo = new AdvertisingIdProxy();
                        adInfo.binder = binder;
                        String advertisingId = adInfo.getId();
                        boolean limitAdTracking = adInfo.isLimitAdTrackingEnabled();
                        AppHelper.logDebugMessage("GoogleAdvertisingIdClient", "advertisingId", advertisingId, "limitAdTrackingEnabled", limitAdTracking);
                        if (!limitAdTracking && !TextUtils.isEmpty(advertisingId)) {
                            AdvertisingIdClient.Info current = advertisingIdInfo;
                            if (!advertisingId.equalsIgnoreCase(current != null ? current.getId() : null)) {
                                advertisingIdInfo = new AdvertisingIdClient.Info(advertisingId, limitAdTracking);
                                app.device2.AppUtils.putCommonSetting(AppContextHolder.instance.context, "_gaid", advertisingId);
                            }
                        } else {
                            advertisingIdInfo = new AdvertisingIdClient.Info(advertisingId, limitAdTracking);
                        }
                    }
                } catch (Exception e) {
                    AppHelper.logWarningWithThrowable(e, "GoogleAdvertisingIdClient");
                } finally {
                    // Unbinding sits in finally so that the connection is released even when
                    // reading the ID throws.
                    context.unbindService(connection);
                }
            }
        } catch (Throwable ignored) {
        }
        // This fallback also covers failures swallowed by the outer catch and a bind that returned
        // false, so advertisingIdInfo is never null after this method returns.
        if (advertisingIdInfo == null) {
            advertisingIdInfo = new AdvertisingIdClient.Info("", true);
        }
    }

    /**
     * Passes the tag and values to AppHelper.logDebugMessage only while debugLogEnabled is true.
     */
    public static void logDebug(String str, Object... objArr) {
        if (debugLogEnabled) {
            AppHelper.logDebugMessage(str, objArr);
        }
    }

    /**
     * Unlike tintEndIcon, this always mutates the icon and, for a null or non-stateful list, sets
     * the list directly; with null, that removes the tint. A stateful list is resolved against the
     * layout's states followed by the button's, as in tintEndIcon, and the single colour is set. A
     * non-null mode changes how the tint is blended.
     */
    public static void setEndIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            drawable = drawable.mutate();
            if (colorStateList == null || !colorStateList.isStateful()) {
                drawable.setTintList(colorStateList);
            } else {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] buttonDrawableState = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                int[] mergedState = Arrays.copyOf(drawableState, drawableState.length + buttonDrawableState.length);
                System.arraycopy(buttonDrawableState, 0, mergedState, length, buttonDrawableState.length);
                drawable.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(mergedState, colorStateList.getDefaultColor())));
            }
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }
        // mutate may return a different drawable object, so the drawable is set on the button only
        // when it is not already the one shown; a null icon is left as is.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    /**
     * When nothing is cached and a stored ID exists, gives advertisingIdInfo an early value from
     * the "_gaid" common setting, marked as not limited. It then logs the stored value and starts
     * AdvertisingIdLoaderThread with the context. Once the cache is set here, loadAdvertisingId
     * returns without asking the service.
     */
    public static void loadCachedAdvertisingId(Context context) {
        if (advertisingIdInfo != null) {
            return;
        }
        String cachedId = app.device2.AppUtils.getCommonSetting(AppContextHolder.instance.context, "_gaid");
        if (!TextUtils.isEmpty(cachedId)) {
            advertisingIdInfo = new AdvertisingIdClient.Info(cachedId, false);
        }
        AppHelper.logDebugMessage("GoogleAdvertisingIdClient", "gaidSp", cachedId);
        new AdvertisingIdLoaderThread(context).start();
    }

    /**
     * Forwards to AppHelper.logInfoMessage under the same debugLogEnabled gate as logDebug.
     */
    public static void logInfo(String str, Object... objArr) {
        if (debugLogEnabled) {
            AppHelper.logInfoMessage(str, objArr);
        }
    }

    /**
     * Accepts 0 to size - 1, the positions of existing elements; size 0 accepts nothing.
     */
    public static final void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(ItemTextUtils.concatIntPair(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Accepts 0 to size inclusive, so the position just past the end passes. Example: size 3
     * allows index 3 here but not in checkIndex.
     */
    public static final void checkPosition(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(ItemTextUtils.concatIntPair(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Bounds are checked before order, so (-1, 3, 5) and (2, 6, 5) throw
     * IndexOutOfBoundsException, while (3, 2, 5) throws IllegalArgumentException. fromIndex equal
     * to toIndex is an empty but valid range.
     */
    public static final void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(C_2.H(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ").append(size).toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(ItemTextUtils.concatIntPair(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Null is ignored, runtime exceptions from close are rethrown, and checked ones such as
     * IOException are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Maps 0 to 3 to FIT_XY, FIT_START, FIT_CENTER and FIT_END, 5 to CENTER_CROP and 6 to
     * CENTER_INSIDE; 4 and every other value give CENTER.
     */
    public static ImageView.ScaleType toScaleType(int value) {
        if (value == 0) {
            return ImageView.ScaleType.FIT_XY;
        }
        if (value == 1) {
            return ImageView.ScaleType.FIT_START;
        }
        if (value == 2) {
            return ImageView.ScaleType.FIT_CENTER;
        }
        if (value == 3) {
            return ImageView.ScaleType.FIT_END;
        }
        if (value == 5) {
            return ImageView.ScaleType.CENTER_CROP;
        }
        if (value == 6) {
            return ImageView.ScaleType.CENTER_INSIDE;
        }
        return ImageView.ScaleType.CENTER;
    }

    /**
     * An int[] is widened element by element into a new long[]. A long[] is returned as the same
     * array, so changes to the result show in the argument. Null and any other type give null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int index = 0; index < ints.length; index++) {
                longs[index] = ints[index];
            }
            return longs;
        }
        if (serializable instanceof long[]) {
            return (long[]) serializable;
        }
        return null;
    }

    /**
     * Copies exactly count bytes in chunks of at most 8192. Each read must fill the requested
     * chunk; a shorter read, even one that more data would follow, throws IOException, and bytes
     * already written stay in destination. A count of zero or less copies nothing.
     */
    public static void copyBytesLimited(DataSourceInputStream source, OutputStream destination, int count) throws IOException {
        byte[] buffer = new byte[8192];
        while (count > 0) {
            int chunk = Math.min(count, 8192);
            int read = source.read(buffer, 0, chunk);
            if (read != chunk) {
                throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
            }
            count -= read;
            destination.write(buffer, 0, read);
        }
    }

    /**
     * Copies until read returns -1, writing each block as it is read; neither stream is flushed or
     * closed here.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        while (true) {
            int read = inputStream.read(buffer);
            if (read == -1) {
                return;
            } else {
                outputStream.write(buffer, 0, read);
            }
        }
    }

    /**
     * Decodes Base64 bytes through Base64Tables.decodeTable into a new array. A fast path takes
     * four characters at a time while all four are valid; otherwise a per-character state machine
     * handles padding and the entries the table marks -1, which are skipped anywhere. Malformed
     * input throws IllegalArgumentException("bad base-64").
     */
    public static byte[] base64Decode(byte[] input) {
        int length = input.length;
        // Three bytes per four input characters is the most the input can produce, since skipped
        // characters and padding only lower the count; the array is trimmed at the end when fewer
        // bytes come out.
        int capacity = length * 3 / 4;
        byte[] output = new byte[capacity];
        int[] decodeTable = Base64Tables.decodeTable;
        int position = 0;
        int state = 0;
        int value = 0;
        int outputIndex = 0;
        while (true) {
            inputEnd: {
                if (position < length) {
                    if (state == 0) {
                        // fast path: four valid characters at a time
                        while (true) {
                            int next = position + 4;
                            if (next <= length) {
                                value = decodeTable[input[position] & 0xff] << 18 | decodeTable[input[position + 1] & 0xff] << 12
                                        | decodeTable[input[position + 2] & 0xff] << 6 | decodeTable[input[position + 3] & 0xff];
                                // A negative table entry stays negative after the left shifts and
                                // the OR, so value < 0 means one of the four characters is not a
                                // plain data character. The loop then drops to the per-character
                                // path at the same position without consuming any of the four.
                                if (value >= 0) {
                                    output[outputIndex + 2] = (byte) value;
                                    output[outputIndex + 1] = (byte) (value >> 8);
                                    output[outputIndex] = (byte) (value >> 16);
                                    outputIndex += 3;
                                    position = next;
                                    continue;
                                }
                            }
                            if (position >= length) {
                                break inputEnd;
                            }
                            break;
                        }
                    }
                    // state counts the data characters gathered in the current group: states 0 to
                    // 3 build value six bits at a time, and the fourth character completes three
                    // bytes. An entry of -2 after two characters writes one byte and moves to 4,
                    // which needs a second -2; after three characters it writes two bytes and
                    // moves to 5, where only -1 entries may follow. -2 anywhere else, any other
                    // negative, or data after padding ends in the exception.
                    int next = position + 1;
                    int digit = decodeTable[input[position] & 0xff];
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        if (state == 5 && digit != -1) {
                                            break;
                                        }
                                    } else if (digit == -2) {
                                        state++;
                                    } else if (digit != -1) {
                                        break;
                                    }
                                } else if (digit >= 0) {
                                    digit |= value << 6;
                                    output[outputIndex + 2] = (byte) digit;
                                    output[outputIndex + 1] = (byte) (digit >> 8);
                                    output[outputIndex] = (byte) (digit >> 16);
                                    outputIndex += 3;
                                    state = 0;
                                    value = digit;
                                } else if (digit == -2) {
                                    output[outputIndex + 1] = (byte) (value >> 2);
                                    output[outputIndex] = (byte) (value >> 10);
                                    outputIndex += 2;
                                    state = 5;
                                } else if (digit != -1) {
                                    break;
                                }
                            } else if (digit < 0) {
                                if (digit == -2) {
                                    output[outputIndex] = (byte) (value >> 4);
                                    state = 4;
                                    outputIndex++;
                                } else if (digit != -1) {
                                    break;
                                }
                            } else {
                                digit |= value << 6;
                                state++;
                                value = digit;
                            }
                        } else if (digit < 0) {
                            if (digit != -1) {
                                break;
                            }
                        } else {
                            digit |= value << 6;
                            state++;
                            value = digit;
                        }
                    } else if (digit < 0) {
                        if (digit != -1) {
                            break;
                        }
                    } else {
                        state++;
                        value = digit;
                    }
                    position = next;
                    continue;
                }
            }
            // At the end, a group of two or three characters without padding still yields one or
            // two bytes, as padding would. One lone character (state 1), or a single pad where two
            // are needed (state 4), is rejected.
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        if (state == 4) {
                            break;
                        }
                    } else {
                        int secondIndex = outputIndex + 1;
                        output[outputIndex] = (byte) (value >> 10);
                        outputIndex += 2;
                        output[secondIndex] = (byte) (value >> 2);
                    }
                } else {
                    output[outputIndex] = (byte) (value >> 4);
                    outputIndex++;
                }
                // The array is returned as is only when it was filled exactly; otherwise a copy of
                // the written part comes back. Example: one group ending in one pad gives capacity
                // 3 but only two bytes, so a two-byte copy is returned.
                if (outputIndex == capacity) {
                    return output;
                }
                byte[] trimmed = new byte[outputIndex];
                System.arraycopy(output, 0, trimmed, 0, outputIndex);
                return trimmed;
            }
            break;
        }
        throw new IllegalArgumentException("bad base-64");
    }

    /**
     * Encodes through Base64Tables.encodeTable into ceil(length / 3) × 4 bytes. Each full
     * three-byte group becomes four table characters, and one or two trailing bytes become two or
     * three characters padded with byte 61 ('=') to four. Example: five bytes give 8 output bytes,
     * the last of them one pad.
     */
    public static byte[] base64Encode(byte[] input) {
        int length = input.length;
        byte[] encodeTable = Base64Tables.encodeTable;
        int fullSize = length / 3 * 4;
        byte[] output = new byte[length % 3 > 0 ? fullSize + 4 : fullSize];
        int position = 0;
        // lineCounter starts at -1 and only decreases, so the branch that writes a newline byte
        // (10) and resets it to 19 is not reached for any array length, and the output has no line
        // breaks; the computed size has no room for them either.
        int lineCounter = -1;
        int outputIndex = 0;
        while (true) {
            int next = position + 3;
            if (next > length) {
                break;
            }
            // The first two bytes are combined into high before position moves forward by two to
            // read the third, and position = next then steps past it. The 24 bits are split into
            // four 6-bit table indexes.
            int high = (input[position] & 0xff) << 16 | (input[position + 1] & 0xff) << 8;
            position += 2;
            int triple = input[position] & 0xff | high;
            output[outputIndex] = encodeTable[triple >> 18 & 0x3f];
            output[outputIndex + 1] = encodeTable[triple >> 12 & 0x3f];
            output[outputIndex + 2] = encodeTable[triple >> 6 & 0x3f];
            output[outputIndex + 3] = encodeTable[triple & 0x3f];
            int afterGroup = outputIndex + 4;
            if (--lineCounter == 0) {
                outputIndex += 5;
                output[afterGroup] = 10;
                lineCounter = 19;
            } else {
                outputIndex = afterGroup;
            }
            position = next;
        }
        // A single leftover byte is shifted left by 4 to give 12 bits, i.e. two characters,
        // followed by two padding bytes.
        if (position == length - 1) {
            int bits = (input[position] & 0xff) << 4;
            output[outputIndex] = encodeTable[bits >> 6 & 0x3f];
            int thirdIndex = outputIndex + 2;
            output[outputIndex + 1] = encodeTable[bits & 0x3f];
            outputIndex += 3;
            output[thirdIndex] = 61;
            output[outputIndex] = 61;
            return output;
        }
        // Two leftover bytes form 18 bits (the first shifted by 10, the second by 2), giving three
        // characters and one padding byte; with no leftover the array is already full.
        if (position == length - 2) {
            int first = (input[position] & 0xff) << 10;
            int bits = (input[position + 1] & 0xff) << 2 | first;
            output[outputIndex] = encodeTable[bits >> 12 & 0x3f];
            int thirdIndex = outputIndex + 2;
            output[outputIndex + 1] = encodeTable[bits >> 6 & 0x3f];
            outputIndex += 3;
            output[thirdIndex] = encodeTable[bits & 0x3f];
            output[outputIndex] = 61;
        }
        return output;
    }

    /**
     * Form-encodes str as UTF-8 with URLEncoder, so a space becomes '+'. When encoding throws, the
     * failure goes to ErrorReporter and the input comes back unchanged.
     */
    public static String urlEncode(String str) {
        Object result = str;
        Object encoded;
        try {
            encoded = ResultJvm.constructor_impl(URLEncoder.encode(str, "UTF-8"));
        } catch (Throwable th) {
            encoded = kotlin.ResultKt.createFailure(th);
        }
        Throwable failure = ResultJvm.exceptionOrNull_impl(encoded);
        if (failure == null) {
            result = encoded;
        } else {
            ErrorReporter.INSTANCE.report(failure);
        }
        return (String) result;
    }

    /**
     * Every Java platform supports US-ASCII, so the AssertionError is not expected to happen, and
     * the Base64 output is plain ASCII anyway.
     */
    public static String base64EncodeToString(byte[] bytes) {
        try {
            return new String(base64Encode(bytes), "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * From API 24 the flags form is called with 0, Html.FROM_HTML_MODE_LEGACY; older versions use
     * the one-argument form, which behaves the same way.
     */
    public static final Spanned toSpanned(String str) {
        if (Build.VERSION.SDK_INT >= 24) {
            return Html.fromHtml(str, 0);
        }
        return Html.fromHtml(str);
    }

    /**
     * Reformats the number in groups of three with the default locale's grouping separator:
     * "1234567" gives "1,234,567", and "1,234" gives "1,234" again. It goes through parseInt, so
     * text that is not a number becomes "0" and any fraction is dropped.
     */
    public static final String formatNumberWithCommas(String str) {
        try {
            return new DecimalFormat("###,###,###,###").format(Integer.valueOf(parseInt(str)));
        } catch (NumberFormatException ignored) {
            return str;
        }
    }

    public static AppPreferences getAppInstance() {
        return AppPreferences.getInstance();
    }

    /**
     * Combines two rotations in degrees: when opposite-facing it uses the difference, otherwise
     * the sum, and both are wrapped into 0 to 359 when the inputs lie in that range. Example:
     * source 90 and destination 270 give 180 when opposite-facing and 0 otherwise.
     */
    public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        int result;
        if (isOppositeFacing) {
            result = (sourceRotationDegrees - destRotationDegrees + 360) % 360;
        } else {
            result = (sourceRotationDegrees + destRotationDegrees) % 360;
        }
        // The message is built only when CommonUtils allows level 2 logging for the truncated tag,
        // which keeps the string building off the normal path.
        if (CommonUtils.Companion.canLog(2, CommonUtils.Companion.truncateTag("CameraOrientationUtil"))) {
            CommonUtils.Companion.logDebug("CameraOrientationUtil",
                    C_2.H(destRotationDegrees, sourceRotationDegrees, "getRelativeImageRotation: destRotationDegrees=",
                            ", sourceRotationDegrees=", ", isOppositeFacing=").append(isOppositeFacing)
                            .append(", result=").append(result).toString());
        }
        return result;
    }

    /**
     * False for null, empty and whitespace-only text; hasText("  ") is false while isNotEmpty("
     * ") is true.
     */
    public static final boolean hasText(CharSequence text) {
        return text != null && !StringsKt.isBlank(text);
    }

    /**
     * Only null and length 0 count as empty; spaces count as content.
     */
    public static final boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() != 0;
    }

    /** A colour text without its whitespace; null gives the empty string. */
    public static final String normalizeColor(String color) {
        return color == null ? "" : removeWhitespace(color);
    }

    /** Shows the view when visible is true, then runs block on it; otherwise hides it (GONE). */
    public static final void showIf(View view, boolean visible, Function1<? super View, Unit> block) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
            block.invoke(view);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Whether the URI is a login (or logout) page or the app's login result, as the layout
     * helpers' {@link app.compose.layout.AppUtils#isLoginUrl} decides it; the URL factory asks it
     * under this class's name.
     */
    public static final boolean isLoginUrl(Uri uri, String scheme, String authority) {
        return app.compose.layout.AppUtils.isLoginUrl(uri, scheme, authority);
    }
}
