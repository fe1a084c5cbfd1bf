package com.ebay.kr.renewal_vip.data;

/**
 * The error an item API reports in a response's Exception field. Like the responses that hold it,
 * its JSON keys are the capitalized field names: Code ("C" asks the user to confirm and resubmit),
 * Message to show, and a page to open instead (RedirectUrl, with RedirectParam when given).
 */
public class ApiError {
    public String Code;
    public String Message;
    public String RedirectUrl;
    public String RedirectParam;

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public String getRedirectUrl() {
        return RedirectUrl;
    }

    public String getRedirectParam() {
        return RedirectParam;
    }

    /** The title of the page to open (Title), when the API gives one. */
    public String Title;

    public String getTitle() {
        return Title;
    }

    /** The page to open ({@link #getRedirectUrl}), under the name the mini item page's Q&A reads it by. */
    public String getUrl() {
        return RedirectUrl;
    }
}
