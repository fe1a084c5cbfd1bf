package actions;

/**
 * The parameters a tracking request (the measurement request, kind 13) is sent with; the caller's
 * builder block fills them: text is the URL the request sends (an item's ATS click URL).
 */
public final class ActionParams {
    public String text;
}
