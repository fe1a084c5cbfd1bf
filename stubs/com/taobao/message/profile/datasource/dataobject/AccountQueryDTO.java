// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: one account to
// look up, by its type and id.
package com.taobao.message.profile.datasource.dataobject;

public class AccountQueryDTO {
    private final int userType;
    private final String userId;

    public AccountQueryDTO(int userType, String userId) {
        this.userType = userType;
        this.userId = userId;
    }

    public int getUserType() {
        return userType;
    }

    public String getUserId() {
        return userId;
    }

    /** The key one account is known by, the same for a query and for its result. */
    public static String getUniqueKey(String userId, int userType) {
        return userId + "_" + userType;
    }
}
