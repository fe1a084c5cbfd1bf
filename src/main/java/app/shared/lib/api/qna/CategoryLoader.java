package app.shared.lib.api.qna;

import android.net.Uri;

import com.ebay.kr.base.callback.RequestCallback;
import com.ebay.kr.gmarketapi.data.myg.QnACategoryCode;
import com.ebay.kr.ralmelix.common.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import okhttp3.Request;

/**
 * Loads the Q&A form's inquiry categories: the groups (class type "M") or the categories of one
 * group (class type "S" with the group's code as the high code), as an ArrayList of
 * QnACategoryCode handed to the callback.
 */
public class CategoryLoader {
    private final RequestCallback callback;

    public CategoryLoader(RequestCallback callback) {
        this.callback = callback;
    }

    public void load(String classType, String highCode) {
        String url = AppUtils.getBaseUrl() + "/Qna/Category?classType=" + Uri.encode(classType == null ? "" : classType)
                + "&highCode=" + Uri.encode(highCode == null ? "" : highCode);
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (RuntimeException e) {
            if (callback != null) callback.onError(-1, e.getMessage());
            return;
        }
        QnaRequests.enqueue(request, body -> {
            ArrayList<QnACategoryCode> list = new Gson().fromJson(body, new TypeToken<ArrayList<QnACategoryCode>>() { }.getType());
            return list != null ? list : new ArrayList<QnACategoryCode>();
        }, callback);
    }
}
