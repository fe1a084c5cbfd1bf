package com.taobao.message.kit.provider;

/**
 * Multi language provider
 */

public interface MultiLanguageProvider {

    /**
     * Keys for getString lookups, which always take a default value alongside the key.
     */
    String MESSAGE_DRAFT = "message_draft";

    String MESSAGE_FAILED_TOSEND = "message_failed_tosend";

    String MESSAGE_READ = "message_read";

    String MESSAGE_UN_READ = "message_un_read";

    /**
     * 获取多语言配置
     * @param key
     * @param defaultValue
     * @return
     */
    String getString(String key, String defaultValue);

    /**
     * get当前语言
     * @return
     */
    Language getCurrentLanguage();

    /**
     * 返回语言code
     * @return 返回不同语言的code
     */
    String getCurLanguageCode();

}
