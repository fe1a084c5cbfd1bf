package elbenix.config;


import com.ralmelix.elbenix.base.config.NetworkEnv;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Holds only static configuration and is abstract, so it is used through the class rather than an
 * instance.
 */
public abstract class ImConfig {

    public static final String confirmApi = "mtop.gmkt.im.filebroker.buyer.confirm";

    public static final String defaultTag = "";

    public static final Object defaultParams = MapsKt.mapOf(new Pair<>("quick_reply_open", "1"), new Pair<>("cur_country", "kr"), new Pair<>("use_local_config", "1"));

    public static final String switchToHumanApi = "mtop.im.ai.conversation.switchToHuman";

    /**
     * singleton and singletonList return immutable collections, so these cannot be added to at
     * runtime.
     */
    public static final Set pushConfigApis = Collections.singleton("mtop.lazada.mobile.push.config.query");

    /**
     * Maps im_global to its three switch names.
     */
    public static final Map globalSwitches = kotlin.collections.MapsKt.mapOf(new Pair<>("im_global", kotlin.collections.CollectionsKt.listOf(new String[]{"downgrade", "enable_sync", "smart_heartbeat_interval"})));

    public static final String sessionIdKey = "lzd_sid";

    public static final String fileHost = "pre-filebroker.example";

    public static final String bucketName = "ralmelix_im_buyer_pic";

    public static final int configVersion = 1;

    public static final int maxRetries = 6;

    /** The account type of the app's users (buyers) in the message SDK's calls. */
    public static final int accountType = 1;

    public static final List primaryHosts = kotlin.collections.CollectionsKt.listOf(new String[]{"203.0.113.10", "203.0.113.11"});

    public static final List preHosts = kotlin.collections.CollectionsKt.listOf(new String[]{"203.0.113.12", "203.0.113.13"});

    /**
     * DAILY shares its hosts with PRE, as it also shares its ACS hosts and orange endpoints.
     */
    public static final List dailyHosts = kotlin.collections.CollectionsKt.listOf(new String[]{"203.0.113.12", "203.0.113.13"});

    public static final List syncTopics = Collections.singletonList("im-gmkt-sync");

    /**
     * Sending and batch sending resolve to the same API name.
     */
    public static final Map<String, String> apiKeys = MapsKt.mapOf(new Pair<>("query_session_list_api_key", "mtop.gmkt.im.use.app.buyer.messagebox.querySessionList"), new Pair<>("query_message_list_api_key", "mtop.gmkt.im.use.app.buyer.messagebox.queryMessageListBySessionId"), new Pair<>("sync_data_api_key", "mtop.gmkt.im.sync.app.buyer.sync"), new Pair<>("get_account_api_key", ""), new Pair<>("open_session_api_key", "mtop.gmkt.im.use.app.buyer.mtopImSessionViewService.openSession"), new Pair<>("send_message_api_key", "mtop.gmkt.im.receiver.app.buyer.imMessage.sendImMessage"), new Pair<>("batch_send_message_api_key", "mtop.gmkt.im.receiver.app.buyer.imMessage.sendImMessage"), new Pair<>("put_range_offset_api_key", "mtop.gmkt.im.receiver.app.buyer.usermessage.putRangeReadOffset"), new Pair<>("im_chat_recall_message", "mtop.gmkt.im.receiver.app.buyer.msg.recall"), new Pair<>("get_confing_setting", ""), new Pair<>("session_view_mute", ""), new Pair<>("message_setting_list_switch_api_key", ""), new Pair<>("message_setting_switch_api_key", ""), new Pair<>("get_download_token_api_key", ""), new Pair<>("upload_log_service_api_key", "mtop.gmkt.im.use.app.buyer.mtopLogService.uploadLog"), new Pair<>("remove_session_view_api_key", "mtop.gmkt.im.receiver.app.buyer.imSessionView.deleteSessionView"));

    /**
     * Two separate empty arrays; every environment passes both to OrangeHosts.
     */
    public static final String[] emptyStringArray = new String[0];

    public static final String[] emptyStringArrayAlt = new String[0];

    public static final String[] onlineAcsHosts = {"acs-m.example"};

    public static final String[] preAcsHosts = {"acs-wapa.example"};

    public static final String[] dailyAcsHosts = {"acs-wapa.example"};

    public static OrangeHosts createOrangeConfig(NetworkEnv env, String tag) {
        // A null env throws NullPointerException at the switch; the default branch is reached only
        // by a NetworkEnv constant not listed here.
        switch (env) {
            case ONLINE:
                return new OrangeHosts("orange-dc.example", "orange-ack.example", onlineAcsHosts, emptyStringArray, emptyStringArrayAlt, tag);
            case PRE:
                return new OrangeHosts("orange-dc-pre.example", "orange-ack-pre.example", preAcsHosts, emptyStringArray, emptyStringArrayAlt, tag);
            case DAILY:
                return new OrangeHosts("orange-dc-pre.example", "orange-ack-pre.example", dailyAcsHosts, emptyStringArray, emptyStringArrayAlt, tag);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // ONLINE and DAILY share the production bucket, PRE uses the base one
    public static String getBucketName(NetworkEnv env) {
        // Same null and unlisted-constant behaviour as createOrangeConfig.
        switch (env) {
            case ONLINE:
            case DAILY:
                return "ralmelix_im_buyer_pic_prod";
            case PRE:
                return bucketName;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The host binding of the FileBroker upload: a fixed address the upload host is bound to while
     * testing. Empty when none is set, which is the default; the upload only logs it.
     */
    public static String hostBinding = "";

    /**
     * The FileBroker bizCode an image upload sends for the network environment: the environment's
     * image bucket ({@link #getBucketName(NetworkEnv)}).
     */
    public static String bizCodeFor(NetworkEnv env) {
        return getBucketName(env);
    }

    /** The FileBroker confirm API an uploaded image is confirmed through ({@link #confirmApi}). */
    public static final String fileBrokerConfirmApi = confirmApi;

    /** {@link #bizCodeFor(NetworkEnv)}, under the name the upload hook reads it by. */
    public static String bizCode(NetworkEnv env) {
        return bizCodeFor(env);
    }

    /**
     * The network environment the IM suite runs against (its hosts, buckets and orange endpoints
     * follow it): ONLINE until the config component's start-up (ConfigService) sets the host's.
     */
    public static volatile NetworkEnv current = NetworkEnv.ONLINE;
}
