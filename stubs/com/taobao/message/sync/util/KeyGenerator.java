// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: makes a cache or
// map key from its parts, joined with "_".
package com.taobao.message.sync.util;

public class KeyGenerator {
    public static String generate(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                sb.append('_');
            }
            sb.append(parts[i]);
        }
        return sb.toString();
    }
}
