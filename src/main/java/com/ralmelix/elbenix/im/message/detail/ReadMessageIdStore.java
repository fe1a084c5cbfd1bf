/*
 * Loads a string-to-string map saved in key-value storage under gim.chat.readMessageId. The stored
 * string is Base64-decoded and read back as a Java serialized object. Only entries whose key and
 * value are both strings are kept. Missing, unreadable or non-map data all produce an empty map.
 * snapshot only retypes that result.
 */
package com.ralmelix.elbenix.im.message.detail;

import android.util.Base64;

import com.ralmelix.elbenix.impl.storage.DataStoreStorage;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import com.ralmelix.elbenix.impl.storage.KeyValueStorage;
import kotlin.Pair;
import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class ReadMessageIdStore {
    public final KeyValueStorage storage;

    public ReadMessageIdStore(KeyValueStorage storage) {
        this.storage = storage;
    }

    /** The saved read positions ("<occurTime>|<messageId>") by conversation id. */
    @SuppressWarnings("unchecked")
    public final Map<String, String> snapshot() {
        return (Map<String, String>) loadReadMessageIds();
    }

    public final Map loadReadMessageIds() {
        Serializable serializableValue;
        // The storage must be a DataStoreStorage; any other KeyValueStorage fails this cast.
        DataStoreStorage dataStoreStorage = (DataStoreStorage) this.storage;
        String string = dataStoreStorage.getString("gim.chat.readMessageId", null);
        if (string == null) {
            serializableValue = null;
        } else {
            // The stored value is a Base64-encoded serialized object; any failure yields null.
            Object result;
            try {
                // Malformed Base64 throws here. The outer catch turns that into a failure result.
                byte[] bytes = Base64.decode(string, 2);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                Serializable readValue;
                try {
                    ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                    try {
                        Object objectReadObject = objectInputStream.readObject();
                        // A read object that is not Serializable becomes null and is treated like
                        // missing data.
                        readValue = objectReadObject instanceof Serializable ? (Serializable) objectReadObject : null;
                    } catch (Throwable th) {
                        // Each stream is closed before the throwable is rethrown. The rethrow
                        // reaches the outer catch rather than the caller.
                        kotlin.io.CloseableKt.closeFinally(objectInputStream, th);
                        throw th;
                    }
                    objectInputStream.close();
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(byteArrayInputStream, th);
                    throw th;
                }
                byteArrayInputStream.close();
                result = ResultJvm.constructor_impl(readValue);
            } catch (Throwable th) {
                result = kotlin.ResultKt.createFailure(th);
            }
            // A failed read collapses to null, so corrupt data looks the same as no stored value.
            serializableValue = (Serializable) (ResultJvm.isFailure_impl(result) ? null : result);
        }
        // Values that are not a Map also yield the empty map.
        Map map = serializableValue instanceof Map ? (Map) serializableValue : null;
        if (map == null) {
            return kotlin.collections.MapsKt.emptyMap();
        }
        Iterable<Map.Entry> iterable = (Iterable) map.entrySet();
        Collection arrayList = new ArrayList();
        for (Map.Entry entry : iterable) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            String str = key instanceof String ? (String) key : null;
            // For example, stored entries {"a" to "1", "b" to 2, 3 to "x"} give {"a" to "1"}.
            // Pairs with a non-string key or value are dropped silently.
            Pair pairC = str != null ? value instanceof String ? new Pair(str, (String) value) : null : null;
            if (pairC != null) {
                arrayList.add(pairC);
            }
        }
        return kotlin.collections.MapsKt.toMap(arrayList);
    }
}
