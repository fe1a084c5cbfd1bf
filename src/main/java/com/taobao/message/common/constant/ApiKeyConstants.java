package com.taobao.message.common.constant;

/**
 * String keys that name API operations. Each constant must keep a distinct value, because two
 * constants with the same string could not be told apart by a string comparison. Changing a value
 * also changes the key that every caller of that constant sends or matches.
 */
public class ApiKeyConstants {



    public final static String CHATTING_SETTING_USER_BLACKLIST_DELETE = "chatting_setting_user_blacklist_delete";
    public final static String CHATTING_SETTING_USER_BLACKLIST_QUERY = "chatting_setting_user_blacklist_query";
    public final static String CHATTING_SETTING_USER_BLACKLIST_ADD = "chatting_setting_user_blacklist_add";
    public final static String CHATTING_SETTING_USER_BLACKLIST_REASON_QUERY = "chatting_setting_user_blacklist_reason_query";

    /**
     * The value is spelled "confing". Anything that matches this key compares this exact string,
     * so keep the value as written even though it differs from the constant name.
     */
    public final static String GET_CONFIG_SETTING = "get_confing_setting";
    public final static String MESSAGE_SETTING_LIST_SWITCH_API_KEY = "message_setting_list_switch_api_key";
    public final static String MESSAGE_SETTING_SWITCH_API_KEY = "message_setting_switch_api_key";

    //消息合群
    public final static String GROUP_BATCH_MESSAGE_READ = "group_batch_message_read";

    public final static String SESSION_VIEW_COLOR_TAG="session_view_color_tag";
    public final static String SESSION_VIEW_STAR ="session_view_star";
    public final static String SESSION_VIEW_UNSTAR ="session_view_unstar";
    public final static String SESSION_VIEW_MUTE ="session_view_mute";

    public final static String MTOP_CHAT_MESSAGE_REPORT_API_KEY = "im_chat_report_message";
    public final static String MTOP_CHAT_MESSAGE_REPORT_CATEGORY_API_KEY = "im_chat_report_category";
    public final static String MTOP_CHAT_MESSAGE_RECALL_API_KEY = "im_chat_recall_message";

    public final static String CLEAR_NODE_NONREAD_NUMBER_API_KEY = "clear_node_nonread_number";
    public final static String GET_ACCOUNT_API_KEY = "get_account_api_key";
    public final static String GET_SESSION_TAG_API_KEY = "get_session_tag_api_key";
    public final static String GET_EXPRESSION_LIST_API_KEY = "get_expression_list_api_key";
    public final static String GET_DOWNLOAD_TOKEN_API_KEY = "get_download_token_api_key";
    public final static String OPEN_SESSION_API_KEY = "open_session_api_key";
    public final static String PUT_RANGE_OFFSET_API_KEY = "put_range_offset_api_key";
    public final static String BATCH_PUT_RANGE_OFFSET = "batch_put_range_offset";
    public final static String QUERY_MESSAGE_LIST_API_KEY = "query_message_list_api_key";
    public final static String QUERY_SESSION_INFO_API_KEY = "query_session_info_api_key";
    public final static String QUERY_SESSION_LIST_API_KEY = "query_session_list_api_key";
    public final static String SEND_MESSAGE_API_KEY = "send_message_api_key";
    public final static String BATCH_SEND_MESSAGE_API_KEY = "batch_send_message_api_key";
    public final static String SYNC_DATA_API_KEY = "sync_data_api_key";
    public final static String UPLOAD_LOG_SERVICE_API_KEY = "upload_log_service_api_key";
    /**
     * This value is camelCase, unlike the snake_case keys around it, and it is a different string
     * from QUERY_AFFECTED_NODELIST below.
     */
    public final static String QUERY_AFFECTED_NODELIST_API_KEY = "queryAffectedNodeList";


    public final static String QUERY_AFFECTED_NODELIST = "query_affected_nodelist";
    public final static String QUERY_MESSAGE_READ_DETAIL = "query_message_read_detail";


}
