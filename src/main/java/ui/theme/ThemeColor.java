package ui.theme;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ComposerImpl;
import app.compose.jvm.ColorJvm;
import androidx.fragment.app.a_2;

/**
 * One ThemeColor per state and scheme. The kind field alone selects the color that invoke
 * produces.
 */
public final class ThemeColor implements Function2 {
    public static final ThemeColor basicDefault = new ThemeColor(0);
    public static final ThemeColor basicFocused = new ThemeColor(1);
    public static final ThemeColor basicPressed = new ThemeColor(2);
    public static final ThemeColor highlightDefault = new ThemeColor(3);
    public static final ThemeColor highlightFocused = new ThemeColor(4);
    public static final ThemeColor highlightPressed = new ThemeColor(5);
    public static final ThemeColor warningDefault = new ThemeColor(6);
    public static final ThemeColor warningFocused = new ThemeColor(7);
    public static final ThemeColor warningPressed = new ThemeColor(8);
    // Selects which of the colors above this instance resolves
    public final int kind;

    public ThemeColor(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        long color;
        ((Number) changed).intValue();
        // Kinds 0 to 7 each have their own constants. Kind 8 and every other value fall through to
        // the default branch.
        switch (this.kind) {
            case 0:
                color = a_2.j((ComposerImpl) composer, -820480812, 2131099851, (ComposerImpl) composer, false);
                break;
            case 1:
                color = a_2.j((ComposerImpl) composer, -1068257770, 2131099846, (ComposerImpl) composer, false);
                break;
            case 2:
                color = a_2.j((ComposerImpl) composer, -1342995956, 2131099854, (ComposerImpl) composer, false);
                break;
            case 3:
                color = a_2.j((ComposerImpl) composer, -329661538, 2131099705, (ComposerImpl) composer, false);
                break;
            case 4:
                color = a_2.j((ComposerImpl) composer, 499776540, 2131099701, (ComposerImpl) composer, false);
                break;
            case 5:
                color = a_2.j((ComposerImpl) composer, -1750603930, 2131099706, (ComposerImpl) composer, false);
                break;
            case 6:
                color = a_2.j((ComposerImpl) composer, 213943810, 2131100635, (ComposerImpl) composer, false);
                break;
            case 7:
                color = a_2.j((ComposerImpl) composer, -1676511548, 2131100631, (ComposerImpl) composer, false);
                break;
            default:
                color = a_2.j((ComposerImpl) composer, 588064058, 2131100636, (ComposerImpl) composer, false);
                break;
        }
        // Each call wraps the resolved long in a new v_2.
        return ColorJvm.box(color);
    }
}
