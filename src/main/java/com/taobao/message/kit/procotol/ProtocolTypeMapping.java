/*
 * Static registry from message type to one handler instance, which registration creates by
 * reflection with newInstance, so handlers need an accessible no-argument constructor.
 */
package com.taobao.message.kit.procotol;

import android.util.Log;
import android.util.SparseArray;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;

public class ProtocolTypeMapping {
    private static final String TAG="ProtocolTypeMapping";
    private static SparseArray<ProtocolBodyHandler> typeToBodyHandler = new SparseArray<>();

    public static ProtocolBodyHandler<?> getProtocolBodyHandler(int type){
        return  typeToBodyHandler.get(type);
    }

    public static void registerProtocolBodyHandler(int type,Class<? extends ProtocolBodyHandler> handler){
        try {
            // Registering a type again replaces its handler; if creation fails, the error is
            // logged and the type keeps whatever it had before.
            typeToBodyHandler.put(type,handler.newInstance());
        } catch (Exception e) {
            Log.e(TAG, "Failed to create protocol body handler for type " + type + ": " + handler, e);
            ImUtils.log3(Log.INFO,TAG,
                    ImUtils.concatWithNewline());
        }
    }
}
