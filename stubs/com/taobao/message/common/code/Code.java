// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: the id of a
// message, session or node, with an optional client-side id; two codes are equal when both ids are.
package com.taobao.message.common.code;

import java.io.Serializable;
import java.util.Objects;

public class Code implements Serializable {
    /** Whether codes are being debugged; off in this build. */
    public static boolean DEBUG = false;

    private String id;
    private String clientId;

    /** For JSON readers, which fill the fields through the setters. */
    public Code() {
    }

    public Code(String id) {
        this.id = id;
    }

    public Code(String id, String clientId) {
        this.id = id;
        this.clientId = clientId;
    }

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getClientId() { return clientId; }

    public void setClientId(String clientId) { this.clientId = clientId; }

    /** The text shown for this code in logs. */
    public String toDisplayName() {
        return toString();
    }

    /** True when the code holds neither id. */
    public boolean isNull() {
        return id == null && clientId == null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Code)) return false;
        Code other = (Code) o;
        return Objects.equals(id, other.id) && Objects.equals(clientId, other.clientId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, clientId);
    }

    @Override
    public String toString() {
        return clientId == null ? String.valueOf(id) : id + "|" + clientId;
    }
}
