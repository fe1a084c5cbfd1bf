package app.shared.lib.api.qna;

import com.ebay.kr.base.callback.RequestCallback;
import com.ebay.kr.ralmelix.common.AppUtils;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Sends the Q&A form's question (its fields as a form post) to the customer center's web API, which sits below the
 * shop API base like the form's inquiry kinds; the callback hears the reply text or the failure.
 */
public class QuestionSubmitter {
    private final RequestCallback callback;

    public QuestionSubmitter(RequestCallback callback) {
        this.callback = callback;
    }

    public void submit(Map<String, String> parameters) {
        FormBody.Builder form = new FormBody.Builder();
        if (parameters != null) {
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) form.add(entry.getKey(), entry.getValue());
            }
        }
        Request request;
        try {
            request = new Request.Builder().url(AppUtils.getBaseUrl() + "/Question/QuestionInsert").post(form.build()).build();
        } catch (RuntimeException e) {
            if (callback != null) callback.onError(-1, e.getMessage());
            return;
        }
        QnaRequests.enqueue(request, body -> body, callback);
    }
}
