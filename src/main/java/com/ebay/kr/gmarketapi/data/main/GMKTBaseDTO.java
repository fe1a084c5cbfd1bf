/*
 * Base class for data objects that Gson converts to and from JSON text. The static helpers build a
 * subclass instance from a JSON string, or from a string stored under a key in a Bundle. The
 * instance methods write the object back as JSON into a Bundle or return it as a string. Every
 * conversion swallows its exception, so a failure shows up as a null result or a Bundle entry that
 * was never written.
 */
package com.ebay.kr.gmarketapi.data.main;

import android.os.Bundle;

import com.ebay.kr.base.model.ListItem;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class GMKTBaseDTO extends ListItem {
    private static final long serialVersionUID = 3846088691834014533L;


    /**
     * @brief json 파싱
     */
    public static GMKTBaseDTO fromJson(Class clazz, String data) {
        GMKTBaseDTO itemResult = null;
        try {
            // The cast fails if clazz is not a GMKTBaseDTO subclass; that failure is caught like a
            // parse error, and null is returned.
            itemResult = (GMKTBaseDTO) (new Gson().fromJson(data, clazz));
        } catch (Exception e) {

        }
        return itemResult;
    }

    /**
     * @brief json 파싱
     */
    public static GMKTBaseDTO restoreInatance(Bundle savedInstanceState, String key, Class clazz) {
        // getString gives null for a missing key, and Gson returns null for null input, so obj
        // stays null in that case.
        String data = savedInstanceState.getString(key);
        GMKTBaseDTO obj = null;
        try {
            obj = (GMKTBaseDTO) (new Gson().fromJson(data, clazz));
        } catch (Exception ee) {

        }
        return obj;
    }


    /**
     * @brief onSaveInstanceState
     */
    public void savedInstance(Bundle outState, String key) {
        try {
            outState.putString(key, (new Gson()).toJson(this));
        } catch (Exception e) {

        }
    }


    /**
     * @brief json 변환
     */
    public String toJson() {
        try{
            return (new Gson()).toJson(this);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Does nothing, so subclasses get their values only through the Gson helpers above unless they
     * override it.
     */
    @Override
    protected void deserialize(JSONObject json) throws JSONException {

    }
}
