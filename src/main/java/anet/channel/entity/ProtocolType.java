/*
 * Maps protocol bit flags to names: TCP is bit 0, UDP bit 1 and ALL both. Any other value also
 * prints as "UDP".
 */
package anet.channel.entity;

public final class ProtocolType {

    public static int TCP = 1;
    public static int UDP = 1 << 1;
    public static int ALL = ((1 << 1) | 1);

    public static String type2String(int protocolType) {
        if (protocolType == TCP) {
            return "TCP";
        } else if (protocolType == ALL) {
            return "ALL";
        }
        return "UDP";
    }
}
