package com.taobao.message.kit.provider;

/**
 * Most queries are keyed by an identity string; login, getIdentifier and getCountryCode take none,
 * so they cannot answer for a particular identity.
 */
public interface LoginProvider {
    /**
     * 判断当前用户是否登录
     *
     * @return true : 表示当前用户已经登录, false : 表示当前用户未登录
     */
    boolean isLogin(String identity);

    /**
     * 唤起登录
     */
    void login(boolean isAnim);

    /**
     * 获取用户认证id
     *
     * @return
     */
    String getIdentifier();


    String getNick(String identity);

    int getAccountType(String identity);

    /**
     * 获取用户id
     *
     * @return
     */
    String getUserId(String identity);

    /**
     * 获取登录用户id
     * @param identity
     * @return
     */
    String getLoginedUserId(String identity);

    /**
     * 获取子账号的master帐号
     * @param identity
     * @return
     */
    String getMasterUserId(String identity);

    /**
     * 获取卖家id
     *
     * @return
     */
    String getSellerId(String identity);

    /**
     * 检测当前登录用户session是否有效
     * @return
     */
    boolean  checkSessionValid(String identity);

    /**
     * 获取登录语言
     * @return
     */
    String getCountryCode();
}
