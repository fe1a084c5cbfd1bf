package anet.channel;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import anet.channel.heartbeat.IHeartbeat;
import anet.channel.quic.Http3ConnectionDetector;
import anet.channel.session.SessionRaceContents;
import anet.channel.status.NetworkStatusHelper;
import anet.channel.strategy.ConnProtocol;
import anet.channel.strategy.StrategySerializeHelper;
import anet.channel.strategy.StrategyTemplate;
import anet.channel.strategy.dispatch.DispatchConstants;
import anet.channel.strategy.dispatch.HttpDispatcher;
import anet.channel.thread.ThreadPoolExecutorFactory;
import anet.channel.util.ABSwitchUtils;
import anet.channel.util.ALog;
import anet.channel.util.HttpUrl;
import anet.channel.util.SharePreferencesUtils;
import anet.channel.util.Utils;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member except setUseLogAsync is static, so all callers in the process share one copy of
 * this configuration. Most boolean flags are volatile, so a value written on one thread is visible
 * to readers on other threads.
 */
public class AwcnConfig {
    private static final String TAG = "awcn.AwcnConfig";

    /**
     * The key names below are used as SharedPreferences keys or switch names. Those that init or
     * doInitTask read back are looked up in the default SharedPreferences of the Context passed to
     * init.
     */
    public static final String OKHTTP_SDK_SWITCH = "okhttp_sdk_enable";
    /**
     * Stored as a JSON array of host strings. doInitTask reads it and passes it to
     * setOkhttpHostWhiteList, and a missing key arrives as null, which leaves the current list
     * unchanged.
     */
    public static final String OKHTTP_H2_WHITE_LIST_KEY = "network_okhttp_white_list";
    /**
     * Stored as a JSON array that doInitTask hands to setOkhttpPreBuildList to fill
     * okhttpPreBuildList.
     */
    public static final String OKHTTP_H2_PRE_BUILD_LIST_KEY = "network_okhttp_pre_build_list";
    /**
     * init overwrites isOkHttpEnable from this key and uses true when the key is absent.
     */
    public static final String NETWORK_OKHTTP_ENABLE = "network_okhttp_enable";
    /**
     * doInitTask assigns isIpv6RectificationEnable from this key, with true as the default.
     */
    public static final String IPV6_RECTIFICATION_KEY = "network_ipv6_rectification";
    /**
     * doInitTask assigns isTunnelEnable from this key, with true as the default.
     */
    public static final String NETWORK_TUNNEL_KEY = "network_tunnel_enable";
    public static final String IPV6_DETECT_KEY = "network_ipv6_detect";
    public static final String TICKET_STORE_KEY = "network_ticket_store";
    /**
     * init passes this key to Utils.isABGlobalFeatureOpened rather than reading preferences. A
     * null result leaves isStrategyUpgradeEnable unchanged.
     */
    public static final String STRATEGY_UPDATE_KEY = "network_strategy_update";
    public static final String AMDC_REQUEST_OPTIMIZE = "amdc_request_optimize";
    public static final String AMDC_REQUEST_OPT_V2 = "amdc_request_optv2";
    /**
     * init applies this key only when it is present, so without it isAMDCProtocolDegraded keeps
     * its current value, which is true by default.
     */
    public static final String AMDC_PROTOCOL_DEGRADED_KEY = "amdc_protocol_degraded";
    public static final String H3_DETECT_OPT_SWITCH_V2 = "h3_detect_opt_v2";
    public static final String H3_HEARTBEAT_OPT_SWITCH = "h3_heartbeat_opt";

    public static final String H3_IP_SORT_OPT_SWITCH = "h3_ip_sort_opt";

    public static final String SPDY_SESSION_REUSE_OPT = "spdy_session_reuse_opt";

    /**
     * Stored as a JSON array of hosts and read by doInitTask. The empty default makes
     * setSpdySessionReuseHosts return without touching the current list.
     */
    public static final String SPDY_SESSION_REUSE_HOST = "spdy_session_reuse_host";

    public static final String UNION_HOST_PATH_SWITCH = "union_host_path_enable";

    public static final String ASYNC_AB_DATA_SWITCH = "async_ab_data_enable";

    public static final String DETECT_ENABLE_TNET_DETECT = "detect_enable_tnet_detect";

    /**
     * init reads this with getLong and a default of 500, so the stored value has to be a long.
     * SharedPreferences throws ClassCastException when this key holds a value of another type.
     */
    public static final String NETWORK_H2S_DNS_TIME_OUT = "network_h2s_dns_time_out";

    public static final String NETWORK_DETECT_SORTED_KEY = "network_detect_sorted_key";

    /**
     * 是否禁用VPN场景的H3特性
     */
    public static final String NETWORK_DISABLE_VPN_H3 = "network_disable_vpn_h3";
    /**
     * 长链重连延迟周期上限
     */
    private static final int MAX_ACCS_RECONNECT_PERIOD = 10 * 60 * 1000;

    public static final String AMDC_REQUEST_CNT_OPT = "amdc_request_cnt_opt";

    public static final String DETECT_CENTER_ENABLE = "DETECT_CENTER_ENABLE";

    public static final String HTTP3_ENABLE = "HTTP3_ENABLE";

    /**
     * This default is used both as the field's initial value; doInitTask uses a literal true when
     * the key is missing.
     */
    private static final boolean DEFAULT_NETWORK_DECOMPRESS_OPENED = true;
    /**
     * Written by setDecompressOpened and read back in doInitTask, with true as the default.
     */
    private static final String NETWORK_DECOMPRESS_ENABLE = "NETWORK_DECOMPRESS_ENABLE";

    public static final String AMDC_SECDATA_ENABLE = "amdc_secdata_enable";

    public static final String IPV6_RATE_OPTIMIZE_EANBLE = "IPV6_RATE_OPTIMIZE_EANBLE";

    public static final String NEXT_LAUNCH_FORBID = "NEXT_LAUNCH_FORBID"; // 次启LAUNCH禁用开关

    public static final String NETWORK_CONN_FAIL_OPT2 = "network_conn_fail_opt2"; // 建连失败逻辑优化

    public static final String NETWORK_PRESET_IP_ENABLE = "network_preset_ip_enable";
    public static final String NETWORK_CNAME_OPT_ENABLE = "network_cname_opt_enable";
    public static final String NETWORK_VPN_OPT_ENABLE = "network_vpn_opt_enable";
    public static final String NETWORK_AMDC_USE_OKHTTP = "network_amdc_use_okhttp2";
    public static final String NETWORK_APP_INIT_AMDC = "network_app_init_amdc2";
    public static final String NETWORK_DETECT_EXECUTOR_OPT = "network_detect_executor_opt";
    public static final String NETWORK_SESSION_ERROR_CLOSE = "network_session_error_close";
    public static final String NETWORK_LOCAL_STRATEGY_TRANS_OPT = "network_local_strategy_trans_opt";
    public static final String NETWORK_STRATEGY_ORANGE_VERSION_FETCH = "network_strategy_orange_version_fetch";
    public static final String NETWORK_SERVICE_CHANNEL_PROCESS_OPT = "network_service_channel_process_opt";
    public static final String NETWORK_H2_CDN_USE_TNET_H2S = "network_h2_cdn_use_tnet_h2s";
    public static final String NETWORK_AMDC_FIRST_REQ_MERGE_OPT = "network_amdc_first_req_merge_opt";
    public static final String REQ_FAST_TIMEOUT_OPT = "req_fast_timeout_opt";
    /**
     * Holds a JSON object. Its keys are union host-and-path strings, and its values give
     * reqTimeout, apiBlacklist and apiWhitelist. init hands it to setReqFastTimeoutOptConfigs when
     * it is non-empty.
     */
    public static final String REQ_FAST_TIMEOUT_OPT_CONFIGS = "req_fast_timeout_opt_configs";
    public static final String NETWORK_PROBE_CONNECTIVITY_ENABLE = "network_probe_connectivity_enable";
    /**
     * Stored as a JSON array of host strings and parsed by setProbeConnHostWhiteList during
     * doInitTask.
     */
    public static final String NETWORK_PROBE_CONN_HOST_WHITE_LIST = "network_probe_conn_host_white_list";
    /**
     * Stored as a JSON array of error codes. setProbeConnErrCodeWhiteList keeps them as strings,
     * and they are matched against String.valueOf of the int code.
     */
    public static final String NETWORK_PROBE_CONN_ERRCODE_WHITE_LIST = "network_probe_conn_errcode_white_list";
    public static final String NETWORK_RACE_SESSION_UCB_ENABLE = "network_race_session_ucb";
    /**
     * Stored as a string and parsed to an int by setFailH3StrategyRemove. Only a value above 0
     * turns the feature on.
     */
    public static final String NETWORK_FAIL_H3_STRATEGY_REMOVE = "network_fail_h3_strategy_remove";
    public static final String NETWORK_PHASE_TIME_ENABLE = "network_phase_time_switch_key";
    public static final String NETWORK_PHASE_TIME_HEADER_KEY = "network_phase_time_header_key";
    /**
     * Stored as a string. doInitTask parses it with Long.valueOf and passes it to
     * Http3ConnectionDetector.setDetectValidTime, ignoring values that do not parse.
     */
    public static final String NETWORK_HTTP3_DETECT_VALID_TIME = "network_http3_detect_valid_time";

    /**
     * The default is 10 * 1000 = 10000. setAccsReconnectionDelayPeriod keeps the value within
     * 0..600000.
     */
    private static volatile int accsReconnectionDelayPeriod = 10 * 1000;
    /**
     * 0-RTT连接优化
     */
    private static volatile boolean is0RTTOptimize = false;

    /**
     * AMDC服务降级
     */
    private static volatile boolean isAMDCProtocolDegraded = true;

    /**
     * 后台禁止创建长连SESSION
     */
    private static volatile boolean isAccsSessionCreateForbiddenInBg = false;

    /**
     * 是否检查异常SESSION
     */
    private static volatile boolean isCheckSessionAvailable = false;

    /**
     * cookie头重复修复，默认打开
     */
    private static volatile boolean isCookieHeaderRedundantFix = true;

    /**
     * setDefaultConfig turns this off for one specific package name. Otherwise it stays true
     * unless setBssidAndSidEnable is called.
     */
    private static volatile boolean isBssidAndSidEnable = true;

    /**
     * 启动环境是否优化
     */
    static boolean isLaunchOptimized = false;

    /**
     * 是否开启HTTP探测
     */
    private static volatile boolean isHttpDetectEnable = true;

    /**
     * 是否开启HTTP3
     */
    private static volatile boolean isHttp3Enable = true;

    /**
     * 测速中心开关
     */
    private static volatile boolean isDetectCenterEnable = true;

    /**
     * 忽略ABSwitch对XQUIC的开关
     */
    private static volatile boolean ignoreXquicAB = true;

    /**
     * 是否允许把IPv4转换成IPv6
     */
    private static volatile boolean isAllowConvertIPv4ToIPv6 = false;

    /**
     * XQUIC拥塞控制算法
     */
    private static volatile int xquicCongControl = -1;

    /**
     * 是否是次启时刻
     */
    private static volatile boolean isTbNextLaunch = false;

    /**
     * 是否开启IPV6黑名单
     */
    private static volatile boolean ipv6BlackListEnable = false;

    /**
     * IPv6 RateOpt feature master switch
     */
    private static volatile boolean ipv6RateOptimizeEnable = true;

    /**
     * IPv6 ip黑名单过期时间
     */
    private static volatile long ipv6BlackListTtl = 12 * 3600 * 1000;  // 12h

    /**
     * 是否开启IPv6
     */
    private static volatile boolean ipv6Enable = true;

    private static volatile boolean isRecreateSessionReturnFg = true;

    private static volatile boolean isIpv6OnlyEnable = true;

    private static volatile boolean isTnetHeaderCacheEnable = true;

    /**
     * 是否关闭空闲session
     */
    private static volatile boolean isIdleSessionCloseEnable = true;

    /**
     * ipv6探测开关
     */
    private static volatile boolean isIpv6DetectEnable = true;

    /**
     * 唯一标识开关
     */
    private static volatile boolean isStrategyNewUniqueIdEnable = true;

    /**
     * IPv6纠偏开关
     */
    private static volatile boolean isIpv6RectificationEnable = true;

    /**
     * ticket存储升级
     */
    private static volatile boolean isTicketStoreUpgrade = false;

    /**
     * 是否升级到通用策略:优化版策略
     */
    private static volatile boolean isStrategyUpgradeEnable = false;

    /**
     * 使用新的 ip sort 逻辑
     */
    private static volatile boolean isIpSortEnable = false;

    /**
     * 是否强制支持Tunnel协议
     */
    private static volatile boolean isTunnelEnable = true;

    /**
     * 是否强制支持okhttp协议
     */
    private static volatile boolean isOkHttpEnable = true;

    /**
     * 支持okhttp协议的host白名单
     */
    public static CopyOnWriteArrayList<String> okhttpHostWhiteList = null;

    /**
     * Null until setOkhttpPreBuildList receives a non-empty array that parses.
     * getOkhttpPreBuildList returns the field as it is, so it can return null.
     */
    private static CopyOnWriteArrayList<String> okhttpPreBuildList = null;

    /**
     * 开启socket boost的host白名单
     */
    private static CopyOnWriteArrayList<String> socketBoostHostWhiteList = null;

    /**
     * 是否开启RTT探测
     */
    private static volatile boolean isRTTDetectEnable = true;

    /**
     * session优雅切换
     */
    private static volatile boolean isSmoothReconnectEnable = false;
    /**
     * session复用优化
     */
    private static volatile boolean isSessionReuseOptimized = false;

    /**
     * MPQuic配置开关
     */
    private static volatile boolean isMPQuicConfigSwitch = true;

    /**
     * MPQuic用户开关
     */
    private static volatile boolean isMPQuicUserSwitch = false;

    /**
     * 是否移除bssid
     */
    private static volatile boolean isBssidRemoveEnable = false;

    /**
     * 多网融合网络切换监测开关
     */
    private static volatile boolean isMultiPathMonitorEnable = true;

    private static volatile boolean isSendConnectInfoByService = true;

    private static volatile boolean isSendConnectInfoByBroadcast = false;

    /**
     * 网络探测开关
     */
    private static volatile boolean isNetworkDetectEnable = false;

    /**
     * 多路径融合白名单
     */
    private static CopyOnWriteArrayList<String> multiPathHarmonyWhiteList;

    /**
     * 是否开启复杂建链开关
     */
    private static volatile boolean isComplexConnectEnable = true;

    /**
     * 复杂建链白名单
     */
    private static volatile CopyOnWriteArrayList<String> complexConnectWhiteList = null;

    /**
     * 复杂建链延时建链间隔
     */
    private static volatile long complexConnectDelayTime = 250;

    /**
     * 优化Eagain错误
     */
    private static volatile boolean isEagainOptimizeEnable = true;

    /**
     * 是否开启解压
     */
    private static boolean isDecompressOpened = DEFAULT_NETWORK_DECOMPRESS_OPENED;

    /**
     * amdc请求逻辑重构
     */
    private static volatile boolean isAmdcRequestOptimize = true;

    /**
     * amdc请求逻辑重构2
     */
    private static volatile boolean isAmdcOptV2 = false;

    /**
     * 网络测速
     */
    private static volatile boolean isNetDetectEnable = true;


    /**
     * h3测速优化
     */
    private static volatile boolean isH3DetectOpt = false;

    /**
     * h3心跳优化
     */
    private static volatile boolean isH3HeartbeatOpt = false;

    /**
     * h3 ip排序优化
     */
    private static volatile boolean isH3IpSortOpt = true;

    /**
     * 新的复用规则
     */
    private static volatile boolean isSpdySessionReuseOpt = false;

    /**
     * Starts as an empty, non-null list. setSpdySessionReuseHostDefault adds to it only while it
     * is still empty, and setSpdySessionReuseHosts replaces it with a new list.
     */
    private static volatile CopyOnWriteArrayList<String> spdySessionReuseHosts = new CopyOnWriteArrayList<>();

    /**
     * 新的测速排序逻辑
     */
    private static volatile boolean isNetDetectSortEnable = true;

    /**
     * amdcV7特性
     */
    private static volatile boolean isAmdcV7Enable = true;

    /**
     * okhttp sdk开关
     */
    private static volatile boolean isOKhttpSDKEnable = true;

    /**
     * enable union host & path strategy
     */
    private static volatile boolean isUnionHostPathEnable = true;

    private static volatile boolean addonHeadersEnable = true;

    private static volatile boolean asyncABDataEnable = false;

    private static volatile boolean isHttp3RTT1Enable = true;

    private static volatile boolean isH2CdnEnable = true;

    /**
     * 是否开启acs 请求Phase 耗时对外输出开关
     *  */
    private static volatile boolean isNetworkPhaseTimeEnable = true;
    /**
     * isOrangeNetDetectSortedKey reads this directly, and isPostNetDetectSortedKey combines it
     * with ABSwitchUtils.isAmdcPolicyOpt. init loads it from NETWORK_DETECT_SORTED_KEY with a
     * default of false.
     */
    private static volatile boolean orangeNetDetectSortedKey = false;

    /**
     * Starts empty, and setPhaseTimeHeaderKeys only ever replaces it with a non-null list, so
     * getPhaseTimeHeaderKeys returns a non-null list.
     */
    private static volatile CopyOnWriteArrayList<String> phaseTimeHeaderKeys = new CopyOnWriteArrayList<String>();

    /**
     * Null until setH3CdnList parses a non-empty array. isInH3CdnList treats both null and empty
     * as no match.
     */
    private static CopyOnWriteArrayList<String> h3CdnList = null;

    /**
     * 异常建链逻辑优化
     */
    private static volatile boolean connFailOptEnable2 = true;

    /**
     * 异常建链失败码列表
     */
    private static CopyOnWriteArrayList<Integer> connFailOptList = new CopyOnWriteArrayList<>();

    /**
     * HTTP探测白名单
     */
    private static volatile CopyOnWriteArrayList<String> httpDetectWhiteList;

    /**
     * Holds the hosts for isAllowHttpDnsNotify. It is null until setHttpDnsNotifyWhiteList
     * succeeds, and while it is null every lookup returns false.
     */
    private static volatile CopyOnWriteArrayList<String> httpDnsNotifyWhiteList;

    /**
     * 长链重试黑名单
     */
    public static CopyOnWriteArrayList<String> longLinkRetryBlackList = null;

    private static volatile boolean amdcRequestCntOpt = true;

    /**
     * Other code reads and writes these public flags directly, as well as through the accessors.
     * init reloads the first five from preferences with a default of true, and sessionInfoOpt with
     * a default of false. useSysLogPrint is only switched on by init's system-property check.
     */
    public static volatile boolean isAmdcSecDataEnable = true;
    public static volatile boolean isPresetIpEnable = true;
    public static volatile boolean isCnameOptEnable = true;
    public static volatile boolean vpnOptEnable = true;
    public static volatile boolean longLinkRetryOpt = true;
    public static volatile boolean sessionInfoOpt = false;
    public static volatile boolean useSysLogPrint = false;

    private static volatile boolean isHorseRaceEnable = true;

    private static volatile boolean isHttpsSniEnable = true;

    private static volatile boolean isMTUConnectOptimize = false;

    private static volatile boolean isMTUDetectEnable = false;

    private static volatile boolean sslMetaKeyOptEnable = false;

    /**
     * init overwrites this from NETWORK_H2S_DNS_TIME_OUT with 500 as the fallback.
     * setH2sDnsTimeOut accepts any value without checking it.
     */
    private static volatile long h2sDnsTimeOut = 500L;

    /**
     * 对应外层 network_amdc_use_okhttp2
     * 是否使用okhttp请求AMDC
     */
    private static volatile boolean amdcUseOkhttp = false;

    /**
     * 对应外层 network_app_init_amdc2
     * APP启动时是否手动触发AMDC
     */
    private static volatile boolean appInitAmdc = false;

    /**
     * 备用链路特性总开关
     */
    private static volatile boolean isStandbySessionEnable = true;

    /**
     * 是否使用备用链路进行请求发送
     */
    private static volatile boolean isStandbySessionReqEnable = true;

    /**
     * 等待服务端返回数据包超时时间
     */
    private static int standbyReceivePacketTimeout = 5;

    /**
     * 备用链路检测间隔
     */
    private static int standbyTimeoutCheck = 5;

    /**
     * 备用链路连接服务器连接超时时间
     */
    private static int standbyConnectTimeout = 5;

    /**
     * 检测网络切换间隔
     */
    private static int standbySwitchIntervalForCon = 60;

    /**
     * 备用链路每小时最大重试次数
     */
    private static int standbyMaxRetryPerHour = 4;

    /**
     * 探测执行器优化
     */
    private static volatile boolean detectExecutorOpt = true;

    /**
     * 关闭异常的session
     */
    private static volatile boolean sessionErrorClose = false;

    /**
     * 优化的amdc本地兜底策略
     */
    private static volatile boolean localStrategyTransOpt = true;

    /**
     * strategy更新增加version过滤
     */
    private static volatile boolean strategyOrangeVersionFetchEnable = true;

    /**
     * channel在service进程的网络优化
     */
    private static volatile boolean channelNetworkServiceOpt = true;

    /**
     * h2cdn使用tnet内部握手逻辑
     */
    private static volatile boolean h2CdnUseTnetH2s = false;

    /**
     * amdc首次请求合并优化
     */
    private static volatile boolean amdcFirstReqMerge = false;

    /**
     * 请求快速失败优化
     */
    private static volatile boolean reqFastTimeoutOptEnable = false;

    /**
     * 失败探活逻辑优化
     */
    private static volatile boolean probeConnectivityEnable = false;

    /**
     * 失败探活域名白名单
     */
    public static CopyOnWriteArrayList<String> probeConnHostWhiteList = null;

    /**
     * 失败探活错误码白名单
     */
    public static CopyOnWriteArrayList<String> probeConnErrCodeWhiteList = null;

    /**
     * 优选UCB算法
     */
    private static volatile boolean raceSessionUseUcb = false;

    /**
     * 多次请求h3失败，删除优选ip
     */
    private static volatile int failH3StrategyRemove = 0;

    /**
     * 预建连默认开启开关
     */
    private static boolean policyRaceOpenedDefault = false;

    /**
     * Keyed by the union host-and-path string that SessionCenter.getUnionHostAndPath produces for
     * a request URL. setReqFastTimeoutOptConfigs adds entries or replaces entries that share a
     * key, and never clears old ones.
     */
    public static volatile Map<String, ReqFastTimeoutOptConfig> reqFastTimeoutOptConfigs = new ConcurrentHashMap<>();

    public static final String NETWORK_LONGLINK_RETRY_OPT = "network_longlink_retry_opt";
    public static final String NETWORK_LONGLINK_RETRY_BLACKLIST = "network_longlink_retry_blacklist";

    public static final String NETWORK_STRATEGY_VALID_TIME = "network_strategy_valid_time";

    // tlog相关开关
    public static final String NETWORK_SESSION_INFO_OPT = "network_session_info_opt";
    /**
     * Only init sets this to true, when the log property for awcn_forcePreENV is at VERBOSE.
     * isForcePreENV reports it.
     */
    public static volatile boolean forcePreENV = false;
    public static volatile boolean disableTlog = false;
    public static volatile boolean useLogAsync = false;


    public static final String NETWORK_PRESET_SESSION = "network_preset_session";
    public static final String NETWORK_H3_CDN_LIST = "network_h3_cdn_list";
    public static final String NETWORK_CONN_FAIL_OPT_CODE_LIST = "network_conn_fail_opt_code_list";

    /**
     * compareAndSet(false, true) lets exactly one init call run the body. Later or concurrent
     * calls return at once, even while the first call is still running.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    public static final String NETWORK_SSL_META_KEY_OPT = "network_ssl_meta_key_opt"; // ssl tnet meta key优化开关

    // 预置长连session配置
    public static String sPresetSessionJSON;

    /**
     * tnet检测逻辑
     */
    public static volatile boolean enableTnetDetect = true;

    public static final String NETWORK_ENANBLE_RACE_SESSION = "enable_race_session";
    public static final String NETWORK_ENANBLE_RACE_2ND_SESSION_MAJOR = "enable_race_2nd_session_major";
    public static final String NETWORK_RACE_SESSION_CONFIG = "race_session_config";

    /**
     * init loads this only when NETWORK_ENANBLE_RACE_SESSION is present.
     */
    public static volatile boolean enableRaceSession = false;

    public static volatile boolean enableRace2ndSessionMajor = false;

    /**
     * Not volatile. setEnablePicThreadPool writes it and isEnablePicThreadPool reads it.
     */
    public static boolean enablePicThreadPool = false;

    public static final String NETWORK_ALLOW_NET_FULL_LOW_LATENCY_ENABLE = "network_allow_net_full_low_latency_enable";
    public static final String NETWORK_LOW_LATENCY_WHITE_LIST_KEY = "network_low_latency_url_white_list_key";
    public static final String NETWORK_STANDBY_SESSION_CONFIG = "network_standby_session_config";
    public static final String NETWORK_STANDBY_SESSION_ENABLE = "network_standby_session_enable";
    public static final String NETWORK_STANDBY_SESSION_REQ_ENABLE = "network_standby_session_req_enable";

    /**
     * 优化cname切换与cdn切换
     */
    public static final String NETWORK_ENABLE_CNAME_CDN_CHANGE = "network_cname_cdn_change";
    public static volatile boolean enableCnameCDNChange = false;

    /**
     * 关闭过期 Session
     */
    public static final String NETWORK_ENABLE_DEPRECATED_SESSION_CLOSE = "network_deprecated_session_close";
    public static volatile boolean enableDeprecatedSessionClose = false;

    /**
     * ACCS内部优先级
     */
    public static final String NETWORK_ENABLE_REQUEST_PRIORITY = "network_enable_request_priority";
    /**
     * Not volatile. init sets it only when NETWORK_ENABLE_REQUEST_PRIORITY is present.
     */
    public static boolean enableRequestPriority = false;

    public static final String MULTI_PATH_MONITOR_KEY = "multi_path_monitor";
    public static final String MULTI_PATH_HARMONY_WHITE_LIST = "multi_path_harmony_white_list";

    public static final String ADMC_NET_DETECT_SWITCH = "amdc_net_detect_switch";

    public static final String ADMC_NET_DETECT_SORT_SWITCH = "amdc_net_detect_sort_switch";
    public static final String ADMC_V7_SWITCH = "amdc_v7_switch2";

    public static final String ADDON_HEADERS_SWITCH = "network_addon_headers_enable";

    //h3黑名单
    public static final String HTTP3_BLACK_LIST_KEY = "network_http3_black_list";

    //domainfronting是否建立h2s链接
    public static final String NETWORK_H2_CDN_ENABLE = "network_h2_cdn_enable";


    /**
     * H3 白名单
     */
    private static CopyOnWriteArrayList<String> http3WhiteList;
    /**
     * Null until setHttp3BlackList parses a non-empty array.
     */
    private static CopyOnWriteArrayList<String> http3BlackList;

    //lowlantency下开放的敏感请求
    private static ConcurrentHashMap<String, List<String>> allowFullLowLatencyUrlWhiteList = null;
    //low latency下开放的接口ping 配置
    private static volatile long pingTime = 200;

    //low latency全开关
    private static volatile boolean isAllowNetFullLowLatencyEnable = false;

    /**
     * A shared sentinel that setArrayListAllMatch stores for any key whose JSON value is the bare
     * string "*". isPrefixUrlInArrayList compares against it by reference, and nothing ever adds
     * to it, so the identity check grants every path, not the list's contents.
     */
    private static final CopyOnWriteArrayList<String> ALLOW_ALL_PATH = new CopyOnWriteArrayList<String>();

    /**
     * Delegates to ABSwitchUtils. The combined getters here, such as isAmdcV7Enable, isHttp3Enable
     * and isSessionInfoOpt, consult that class on every call.
     */
    public static void disableABSwitch() {
        ABSwitchUtils.disableABSwitch();
    }

    /**
     * Parses a JSON array of preset session entries and registers each host's protocol with
     * StrategyTemplate. It also registers a SessionInfo for each keep-alive entry. It runs only in
     * the target process and returns at once for empty input. Example: an entry with a valid host,
     * protocol "P" and isKeepAlive true registers ConnProtocol.valueOf("P", null, null) for that
     * host, plus a SessionInfo for it.
     */
    public static void registerPresetSessions(String presetSessionJSON) {
        if (!GlobalAppRuntimeInfo.isTargetProcess() || TextUtils.isEmpty(presetSessionJSON)) {
            return;
        }
        // One try covers the whole loop. An entry that throws, such as a non-object element,
        // therefore stops registration for every later entry, while entries already registered
        // stay.
        try {
            JSONArray presetSessions = new JSONArray(presetSessionJSON);
            for (int i = 0, len = presetSessions.length(); i < len; i++) {
                JSONObject session = presetSessions.getJSONObject(i);

                // A missing host is read as "" and checked like any other host. An entry that
                // fails Utils.checkHostValidAndNotIp is skipped rather than aborting the loop.
                String host = session.has("host") ? session.getString("host") : "";
                if (!anet.channel.strategy.utils.Utils.checkHostValidAndNotIp(host)) {
                    continue;
                }
                String protocol = null;
                if (session.has("protocol")) {
                    protocol = session.getString("protocol");
                }
                // protocol is the only other required field. rtt, publickey and mappingHost stay
                // null when absent and are passed on as null.
                if (protocol == null) {
                    continue;
                }
                String rtt = null;
                if (session.has("rtt")) {
                    rtt = session.getString("rtt");
                }
                String publicKey = null;
                if (session.has("publickey")) {
                    publicKey = session.getString("publickey");
                }
                String mappingHost = null;
                if (session.has("mappingHost")) {
                    mappingHost = session.getString("mappingHost");
                }
                // With a mappingHost, the protocol is registered for the host together with that
                // mapping host; without one, it is registered for the host alone.
                if (mappingHost != null) {
                    StrategyTemplate.getInstance().registerConnProtocol(host, mappingHost, ConnProtocol.valueOf(protocol, rtt, publicKey));
                } else {
                    StrategyTemplate.getInstance().registerConnProtocol(host, ConnProtocol.valueOf(protocol, rtt, publicKey));
                }

                // Only an explicit true creates a SessionInfo. It is built with create(host, true,
                // false) and null auth, heartbeat and data-frame callback.
                if (session.has("isKeepAlive") && session.getBoolean("isKeepAlive")) {
                    SessionInfo info = SessionInfo.create(host, true, false, (IAuth) null, (IHeartbeat) null,
                            (CustomDataFrameCb) null);
                    SessionCenter.getInstance().registerSessionInfo(info);
                }
            }
        } catch (Exception e) {
            ALog.e(TAG, "[registerPresetSessions]", null, e);
        }
    }

    /**
     * Registers preset sessions only if ABSwitchUtils.isRegisterPresetSessionEnable allows it. It
     * prefers the string stored under NETWORK_PRESET_SESSION and falls back to sPresetSessionJSON,
     * using only one source per call. doInitTask schedules this after setDefaultConfig, so the
     * fallback is already filled by the time it runs.
     */
    static void setRegisterPresetSession(String presetSessionConfig) {
        if (!ABSwitchUtils.isRegisterPresetSessionEnable()) {
            return;
        }
        if (!TextUtils.isEmpty(presetSessionConfig)) {
            ALog.i(TAG, "orange\u515c\u5e95\u957f\u8fde\u7b56\u7565.", null, NETWORK_PRESET_SESSION, presetSessionConfig);
            registerPresetSessions(presetSessionConfig);
            return;
        }
        String presetSessionJSON = AwcnConfig.sPresetSessionJSON;
        if (!TextUtils.isEmpty(presetSessionJSON)) {
            ALog.i(TAG, "\u672c\u5730\u515c\u5e95\u957f\u8fde\u7b56\u7565.", null, NETWORK_PRESET_SESSION, presetSessionJSON);
            registerPresetSessions(presetSessionJSON);
        }
    }

    /**
     * Must be called before init. init reads the non-volatile isLaunchOptimized once, copies it
     * into isAsyncIpStackDetect and isAsyncLoadStrategyEnable, and uses it to choose whether
     * doInitTask runs on a pool thread. A change made after init affects none of these.
     */
    public static void setIsLaunchOptimized(boolean isLaunchOptimized) {
        AwcnConfig.isLaunchOptimized = isLaunchOptimized;
    }

    public static void set0RTTOptimize(boolean is0RTTOptimize) {
        AwcnConfig.is0RTTOptimize = is0RTTOptimize;
    }

    /**
     * init replaces this only when AMDC_PROTOCOL_DEGRADED_KEY is stored. The value also feeds
     * isStrategyUpgradeEnable, which returns true whenever this flag is false.
     */
    public static void setAMDCProtocolDegraded(boolean isAMDCProtocolDegraded) {
        AwcnConfig.isAMDCProtocolDegraded = isAMDCProtocolDegraded;
    }

    public static void setAccsSessionCreateForbiddenInBg(boolean isAccsSessionCreateForbiddenInBg) {
        AwcnConfig.isAccsSessionCreateForbiddenInBg = isAccsSessionCreateForbiddenInBg;
    }

    public static int getAccsReconnectionDelayPeriod() {
        return accsReconnectionDelayPeriod;
    }

    /**
     * Clamps the value into 0..600000. For example, -5 becomes 0, 30000 stays 30000, and 900000
     * becomes 600000.
     */
    public static void setAccsReconnectionDelayPeriod(int period) {
        if (period < 0) {
            period = 0;
        }
        AwcnConfig.accsReconnectionDelayPeriod = (period > MAX_ACCS_RECONNECT_PERIOD) ? MAX_ACCS_RECONNECT_PERIOD : period;
    }

    public static void setIsAllowConvertIPv4ToIPv6(boolean isAllowConvertIPv4ToIPv6) {
        AwcnConfig.isAllowConvertIPv4ToIPv6 = isAllowConvertIPv4ToIPv6;
    }

    public static void setCheckSessionAvailable(boolean checkSessionAvailable) {
        isCheckSessionAvailable = checkSessionAvailable;
    }

    /**
     * When true, isHttp3Enable and isHttp3EnableAbortVPN no longer need
     * ABSwitchUtils.isXquicEnable(), and only the local HTTP3 flag, plus the VPN rule in
     * isHttp3Enable, remain. The change is logged at error level.
     */
    public static void ignoreXquicAB(boolean isIgnore) {
        AwcnConfig.ignoreXquicAB = isIgnore;
        ALog.e(TAG, "[ignoreXquicAB]", null, "isIgnore", isIgnore);
    }

    /**
     * Negative values are ignored, so the initial -1 is seen only until some non-negative value
     * has been set.
     */
    public static void setXquicCongControl(int congControl) {
        if (congControl < 0) {
            return;
        }
        AwcnConfig.xquicCongControl = congControl;
    }

    public static void setTbNextLaunch(boolean tbNextLaunch) {
        AwcnConfig.isTbNextLaunch = tbNextLaunch;
    }

    public static void setEagainOptimizeEnable(boolean eagainOptimizeEnable) {
        AwcnConfig.isEagainOptimizeEnable = eagainOptimizeEnable;
    }

    public static void setIpv6BlackListEnable(boolean enable) {
        AwcnConfig.ipv6BlackListEnable = enable;
    }

    /**
     * No validation is done. The default is 12 * 3600 * 1000 = 43200000.
     */
    public static void setIpv6BlackListTtl(long ttl) {
        AwcnConfig.ipv6BlackListTtl = ttl;
    }

    public static void setRecreateSessionReturnFg(boolean isRecreateSessionReturnFg) {
        AwcnConfig.isRecreateSessionReturnFg = isRecreateSessionReturnFg;
    }

    public static void setIpv6RateOptimizeEnable(boolean enable) {
        AwcnConfig.ipv6RateOptimizeEnable = enable;
        ALog.e(TAG, "[setIpv6RateOptimizeEnable]", null, "status", enable);
    }

    public static void setIpv6Enable(boolean ipv6Enable) {
        AwcnConfig.ipv6Enable = ipv6Enable;
    }


    public static void setIpv6OnlyEnable(boolean enable) {
        AwcnConfig.isIpv6OnlyEnable = enable;
    }

    public static void setIpv6DetectEnable(boolean enable) {
        AwcnConfig.isIpv6DetectEnable = enable;
    }

    public static boolean isIpv6DetectEnable() {
        return AwcnConfig.isIpv6DetectEnable;
    }

    public static void setIpSortEnable(boolean enable) {
        AwcnConfig.isIpSortEnable = enable;
    }

    public static void setStrategyNewUniqueIdEnable(boolean enable) {
        AwcnConfig.isStrategyNewUniqueIdEnable = enable;
    }

    public static void setIdleSessionCloseEnable(boolean enable) {
        AwcnConfig.isIdleSessionCloseEnable = enable;
    }

    public static void setHttp3RTT1Enable(boolean enable) {
        AwcnConfig.isHttp3RTT1Enable = enable;
    }

    public static void setTicketStoreUpgrade(boolean isTicketStoreUpgrade) {
        AwcnConfig.isTicketStoreUpgrade = isTicketStoreUpgrade;
    }

    /**
     * init may replace this with the AB global feature result for STRATEGY_UPDATE_KEY when that
     * result is non-null.
     */
    public static void setStrategyUpgradeEnable(boolean isStrategyUpgradeEnable) {
        AwcnConfig.isStrategyUpgradeEnable = isStrategyUpgradeEnable;
    }

    /**
     * doInitTask overwrites this from IPV6_RECTIFICATION_KEY (default true). A call made before
     * doInitTask runs, including while it is pending on a pool thread, is therefore lost.
     */
    public static void setIpv6RectificationEnable(boolean ipv6RectificationEnable) {
        AwcnConfig.isIpv6RectificationEnable = ipv6RectificationEnable;
    }

    /**
     * doInitTask overwrites this in the same way, from NETWORK_TUNNEL_KEY with a default of true.
     */
    public static void setTunnelEnable(boolean isTunnelEnable) {
        AwcnConfig.isTunnelEnable = isTunnelEnable;
    }

    /**
     * A value set before init is replaced there from NETWORK_OKHTTP_ENABLE, with a default of
     * true.
     */
    public static void setOkHttpEnable(boolean isOkhttpEnable) {
        AwcnConfig.isOkHttpEnable = isOkhttpEnable;
    }

    public static void setDetectCenterEnable(boolean isEnable) {
        AwcnConfig.isDetectCenterEnable = isEnable;
    }

    public static void setHttpDetectEnable(boolean isEnable) {
        isHttpDetectEnable = isEnable;
    }

    /**
     * This is only one input to isHttp3Enable, which also needs the XQUIC AB switch or
     * ignoreXquicAB, and which is cut off on a VPN when forceDisableVpnH3 is set.
     */
    public static void setHttp3Enable(boolean isEnable) {
        isHttp3Enable = isEnable;
        ALog.e(TAG, "[setHttp3Enable]", null, "enable", isEnable);
    }

    /**
     * Updates the in-memory flag and persists it with apply(), which writes asynchronously.
     * doInitTask reads it back on the next start, with true as the default. Preferences are
     * reached through GlobalAppRuntimeInfo.getContext().
     */
    public static void setDecompressOpened(boolean isOpened) {
        isDecompressOpened = isOpened;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(GlobalAppRuntimeInfo.getContext());
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(NETWORK_DECOMPRESS_ENABLE, isDecompressOpened);
        editor.apply();
    }

    public static boolean isDecompressOpend() {
        return isDecompressOpened;
    }

    /**
     * A value set before init is replaced there from AMDC_REQUEST_OPTIMIZE, with a default of
     * true.
     */
    public static void setAmdcRequestOptimize(boolean isEnable) {
        AwcnConfig.isAmdcRequestOptimize = isEnable;
    }

    public static boolean isAmdcRequestOptimize() {
        return isAmdcRequestOptimize;
    }

    /**
     * A value set before init is replaced there from AMDC_REQUEST_OPT_V2, with a default of false.
     */
    public static void setAmdcOptV2(boolean isAmdcOptV2) {
        AwcnConfig.isAmdcOptV2 = isAmdcOptV2;
    }

    public static boolean isAmdcOptV2() {
        return isAmdcOptV2;
    }

    /**
     * A value set before init is replaced there from AMDC_REQUEST_CNT_OPT, with a default of true.
     */
    public static void setAmdcRequestCntOpt(boolean amdcRequestCntOpt) {
        AwcnConfig.amdcRequestCntOpt = amdcRequestCntOpt;
    }

    public static boolean isAmdcRequestCntOpt() {
        return amdcRequestCntOpt;
    }

    /**
     * A value set before init is replaced there from H3_DETECT_OPT_SWITCH_V2, with a default of
     * false.
     */
    public static void setH3DetectOpt(boolean isEnable) {
        AwcnConfig.isH3DetectOpt = isEnable;
    }

    public static boolean isH3DetectOpt() {
        return isH3DetectOpt;
    }

    /**
     * A value set before init is replaced there from H3_HEARTBEAT_OPT_SWITCH, with a default of
     * false.
     */
    public static void setH3HeartbeatOpt(boolean isEnable) {
        AwcnConfig.isH3HeartbeatOpt = isEnable;
    }

    public static boolean isH3HeartbeatOpt() {
        return isH3HeartbeatOpt;
    }

    /**
     * A value set before init is replaced there from H3_IP_SORT_OPT_SWITCH, with a default of
     * true.
     */
    public static void setH3IpSortOpt(boolean isH3IpSortOpt) {
        AwcnConfig.isH3IpSortOpt = isH3IpSortOpt;
    }

    public static boolean isH3IpSortOpt() {
        return isH3IpSortOpt;
    }

    /**
     * A value set before init is replaced there from SPDY_SESSION_REUSE_OPT, with a default of
     * false. The host list that goes with it is managed separately by setSpdySessionReuseHosts and
     * setSpdySessionReuseHostDefault.
     */
    public static void setSpdySessionReuseOpt(boolean flag) {
        AwcnConfig.isSpdySessionReuseOpt = flag;
    }

    public static boolean isSpdySessionReuseOpt() {
        return AwcnConfig.isSpdySessionReuseOpt;
    }

    /**
     * This flag is separate from isNetDetectEnable below. init does not load it, so it stays false
     * until this setter is called.
     */
    public static void setNetworkDetectEnable(boolean isEnable) {
        AwcnConfig.isNetworkDetectEnable = isEnable;
    }

    public static boolean isNetworkDetectEnable() {
        return AwcnConfig.isNetworkDetectEnable;
    }



    /**
     * A value set before init is replaced there from ADMC_NET_DETECT_SWITCH, with a default of
     * true.
     */
    public static void setNetDetectEnable(boolean isEnable) {
        AwcnConfig.isNetDetectEnable = isEnable;
    }

    public static boolean isNetDetectEnable() {
        return AwcnConfig.isNetDetectEnable;
    }

    /**
     * A value set before init is replaced there from ADMC_NET_DETECT_SORT_SWITCH (default true).
     * isNetDetectSortEnable also needs the AB switch.
     */
    public static void setNetDetectSortEnable(boolean isEnable) {
        AwcnConfig.isNetDetectSortEnable = isEnable;
    }

    /**
     * A value set before init is replaced there from ADMC_V7_SWITCH (default true). isAmdcV7Enable
     * also needs the AB switch.
     */
    public static void setAmdcV7Enable(boolean isEnable) {
        AwcnConfig.isAmdcV7Enable = isEnable;
    }

    /**
     * Both the local flag and ABSwitchUtils.isAmdcV7Enable() must be true, and the AB side is
     * asked on every call.
     */
    public static boolean isAmdcV7Enable() {
        return AwcnConfig.isAmdcV7Enable && ABSwitchUtils.isAmdcV7Enable();
    }

    /**
     * Same pattern as isAmdcV7Enable: the local flag and the AB result must both be true.
     */
    public static boolean isNetDetectSortEnable() {
        return AwcnConfig.isNetDetectSortEnable && ABSwitchUtils.isNetDetectSortEnable();
    }

    /**
     * A value set before init is replaced there from OKHTTP_SDK_SWITCH, with a default of true.
     */
    public static void setOKhttpSDKEnable(boolean isEnable) {
        AwcnConfig.isOKhttpSDKEnable = isEnable;
    }

    public static boolean isOKhttpSDKEnable() {
        return AwcnConfig.isOKhttpSDKEnable;
    }

    /**
     * A value set before init is replaced there from UNION_HOST_PATH_SWITCH, with a default of
     * true.
     */
    public static void setUnionHostPathEnable(boolean enable) {
        AwcnConfig.isUnionHostPathEnable = enable;
    }

    public static boolean isUnionHostPathEnable() {
        return AwcnConfig.isUnionHostPathEnable;
    }

    public static void setMPQuicConfigSwitch(boolean enable) {
        isMPQuicConfigSwitch = enable;
    }

    public static void setMPQuicUserSwitch(boolean enable) {
        isMPQuicUserSwitch = enable;
    }

    /**
     * Needs both the config switch (default true) and the user switch (default false), so it stays
     * off until setMPQuicUserSwitch(true) is called.
     */
    public static boolean isMPQuicEnable() {
        return isMPQuicConfigSwitch && isMPQuicUserSwitch;
    }

    /**
     * A value set before init is replaced there from ADDON_HEADERS_SWITCH, with a default of true.
     */
    public static void setAddonHeadersEnable(boolean enable) {
        addonHeadersEnable = enable;
    }

    public static boolean isAddonHeadersEnable() {
        return addonHeadersEnable;
    }

    /**
     * Parses a JSON object into a map from each key to a list of path prefixes, for the
     * low-latency whitelist. Empty input returns null, and input that fails to parse as a whole
     * returns an empty map. Each key is handled on its own: "*" maps to ALLOW_ALL_PATH, an array
     * keeps only its string elements, and any other value is dropped. Example:
     * {"url":["/a",3],"ping":["150"]} gives url mapped to ["/a"] and ping mapped to ["150"].
     */
    private static ConcurrentHashMap<String, List<String>> setArrayListAllMatch(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        ConcurrentHashMap<String, List<String>> urlMap = new ConcurrentHashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> iter = jsonObject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                Object obj = jsonObject.get(key);
                try {
                    // This compares against the JSON value itself, so only a bare string "*" means
                    // all paths. A "*" inside an array is kept as an ordinary prefix and matches
                    // only URLs that start with that character.
                    if ("*".equals(obj)) {
                        urlMap.put(key, ALLOW_ALL_PATH);
                    } else if (obj instanceof JSONArray) {
                        JSONArray jsonPathArray = (JSONArray) obj;
                        int size = jsonPathArray.length();
                        List<String> strList = new ArrayList<String>(size);
                        for (int i = 0; i < size; i++) {
                            Object o = jsonPathArray.get(i);
                            if (o instanceof String) {
                                strList.add((String) o);
                            }
                        }
                        // Keys whose array holds no strings are left out, so lookups for them
                        // behave as not whitelisted.
                        if (!strList.isEmpty()) {
                            urlMap.put(key, strList);
                        }
                    }
                } catch (JSONException ignore) {
                }
            }
        } catch (JSONException e) {
            // Only the constructor call sits outside the per-key try, so this catch covers
            // unparsable input, and the empty map is returned instead of null.
            ALog.e(TAG, "setArrayListAllMatch failed", null, e);
        }
        return urlMap;
    }

    /**
     * init replaces this only when NETWORK_ALLOW_NET_FULL_LOW_LATENCY_ENABLE is stored. The getter
     * additionally checks the AB ping time.
     */
    public static void setAllowNetFullLowLatencyEnable(boolean enable) {
        AwcnConfig.isAllowNetFullLowLatencyEnable = enable;
    }

    /**
     * An AB ping time of 0 leaves the decision to the local flag; any other value also requires
     * the ping time to be positive. With the flag true, AB 0 gives true, AB 300 gives true, and AB
     * -1 gives false. The AB value is read twice.
     */
    public static boolean isAllowNetFullLowLatencyEnable() {
        if (ABSwitchUtils.getNetFullLowLatencyPingTime() == 0) {
            return isAllowNetFullLowLatencyEnable;
        }
        return isAllowNetFullLowLatencyEnable && ABSwitchUtils.getNetFullLowLatencyPingTime() > 0;
    }

    /**
     * Replaces the whole map. Unlike the list setters, empty input yields null here, which clears
     * both the URL whitelist and the "ping" entry that getPingTime reads.
     */
    public static void setAllowFullLowLatencyUrlWhiteList(String json) {
        allowFullLowLatencyUrlWhiteList = setArrayListAllMatch(json);
    }

    public static void setTnetHeaderCacheEnable(boolean enable) {
        AwcnConfig.isTnetHeaderCacheEnable = enable;
    }

    public static void setSendConnectInfoByService(boolean isEnable) {
        AwcnConfig.isSendConnectInfoByService = isEnable;
    }

    public static boolean isSendConnectInfoByService() {
        return AwcnConfig.isSendConnectInfoByService;
    }

    public static void setSendConnectInfoByBroadcast(boolean isEnable) {
        AwcnConfig.isSendConnectInfoByBroadcast = isEnable;
    }

    public static boolean isSendConnectInfoByBroadcast() {
        return AwcnConfig.isSendConnectInfoByBroadcast;
    }

    public static void setComplexConnectEnable(boolean isEnable) {
        AwcnConfig.isComplexConnectEnable = isEnable;
    }

    public static boolean isComplexConnectEnable() {
        return AwcnConfig.isComplexConnectEnable;
    }

    public static void setRTTDetectEnable(boolean enable) {
        AwcnConfig.isRTTDetectEnable = enable;
    }

    public static boolean isRTTDetectEnable() {
        return AwcnConfig.isRTTDetectEnable;
    }

    public static void setSmoothReconnectEnable(boolean enable) {
        isSmoothReconnectEnable = enable;
    }

    public static boolean isSmoothReconnectEnable() {
        return isSmoothReconnectEnable;
    }

    public static void setSessionReuseOptimized(boolean enable) {
        isSessionReuseOptimized = enable;
    }

    public static boolean isSessionReuseOptimized() {
        return isSessionReuseOptimized;
    }

    public static void setBssidRemoveEnable(boolean enable) {
        isBssidRemoveEnable = enable;
    }

    public static boolean isBssidRemoveEnable() {
        return isBssidRemoveEnable;
    }

    /**
     * doInitTask overwrites this from MULTI_PATH_MONITOR_KEY (default true), so a call made before
     * doInitTask runs is lost.
     */
    public static void setMultiNetworkMonitorEnable(boolean enable) {
        isMultiPathMonitorEnable = enable;
    }

    public static boolean isMultiPathMonitorEnable() {
        return isMultiPathMonitorEnable;
    }

    /**
     * Empty input or a parse failure keeps the previous list, empty strings are dropped, and the
     * new list is assigned in one step. A "*" element allows every URL in isAllowComplexConnect.
     */
    public static void setComplexConnectWhiteList(String whiteList) {
        if (TextUtils.isEmpty(whiteList)) {
            return;
        }
        try {
            CopyOnWriteArrayList<String> whiteLists = new CopyOnWriteArrayList<>();
            JSONArray array = new JSONArray(whiteList);
            for (int i = 0; i < array.length(); i++) {
                String address = array.getString(i);
                if (!TextUtils.isEmpty(address)) {
                    whiteLists.add(address);
                }
            }
            complexConnectWhiteList = whiteLists;
        } catch (Exception e) {
            ALog.e(TAG, "[setComplexConnectWhiteList] error", null, e);
        }
    }

    /**
     * Uses an exact string match unless the list holds "*". A null list or an empty url gives
     * false. Example: the list ["*"] allows any non-empty url, while ["/x"] allows only the exact
     * string "/x".
     */
    public static boolean isAllowComplexConnect(String url) {
        if (complexConnectWhiteList == null || TextUtils.isEmpty(url)) {
            return false;
        }
        if (complexConnectWhiteList.contains("*")) {
            return true;
        }
        return complexConnectWhiteList.contains(url);
    }

    /**
     * No validation is done. The default is 250.
     */
    public static void setComplexConnectDelayTime(long time) {
        AwcnConfig.complexConnectDelayTime = time;
    }

    public static long getComplexConnectDelayTime() {
        return AwcnConfig.complexConnectDelayTime;
    }

    /**
     * Fills per-package defaults. It picks a default triple of domains for
     * DispatchConstants.AMDC_SERVER_DOMAIN by package name, and for one package it also turns off
     * isBssidAndSidEnable and sets sPresetSessionJSON. A null context is treated as an empty
     * package name and falls into the last branch.
     */
    public static void setDefaultConfig(Context context) {
        String pkg = "";
        if (context != null) {
            pkg = context.getPackageName();
        }
        // Only this package gets a built-in preset session JSON. setRegisterPresetSession uses it
        // later when no stored config exists.
        if ("com.alibaba.aliexpresshd".equals(pkg)) {
            isBssidAndSidEnable = false;
            // Each branch fills the domain array only while it is still empty, so domains
            // configured before this call are kept.
            if (DispatchConstants.AMDC_SERVER_DOMAIN.length == 0) {
                DispatchConstants.AMDC_SERVER_DOMAIN = new String[]{"amdc.shop.example", "pre-amdc.shop.example",
                        "daily-amdc.shop.example"};
            }
            sPresetSessionJSON = "[{\"host\":\"acs.shop.example\",\"protocol\":\"http3_1rtt\"},"
                    + "{\"host\":\"www.shop.example/ssr\",\"mappingHost\":\"acs.shop.example\",\"protocol\":\"http3_1rtt\"},"
                    + "{\"host\":\"recom-acs.shop.example\",\"protocol\":\"http3_1rtt\"}]";
        } else if ("com.lazada.android.dev".equals(pkg) || "com.lazada.android".equals(pkg)) {
            if (DispatchConstants.AMDC_SERVER_DOMAIN.length == 0) {
                DispatchConstants.AMDC_SERVER_DOMAIN = new String[]{"amdc.market.example", "amdc-wapa.market.example",
                        "amdc-waptest.market.example"};
            }
        } else if ("com.miravia.android.dev".equals(pkg) || "com.miravia.android".equals(pkg)) {
            if (DispatchConstants.AMDC_SERVER_DOMAIN.length == 0) {
                DispatchConstants.AMDC_SERVER_DOMAIN = new String[]{"amdc.outlet.example", "amdc-wapa.market.example",
                        "amdc-waptest.market.example"};
            }
        } else if ("com.alibaba.intl.android.apps.poseidon".equals(pkg)) {
            if (DispatchConstants.AMDC_SERVER_DOMAIN.length == 0) {
                DispatchConstants.AMDC_SERVER_DOMAIN = new String[]{"amdc.trade.example", "pre-amdc.trade.example",
                        "daily-amdc.shop.example"};
            }
        } else {
            if (DispatchConstants.AMDC_SERVER_DOMAIN.length == 0) {
                DispatchConstants.AMDC_SERVER_DOMAIN = new String[]{"amdc.shop.example", "pre-amdc.shop.example",
                        "daily-amdc.shop.example"};
            }
        }
    }

    /**
     * Second stage of init. It loads the lists and the remaining preference-backed values, applies
     * setDefaultConfig, and schedules preset session registration for 100 ms later. Because it may
     * run on a pool thread, these values can still be unset right after init returns.
     */
    static void doInitTask(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        AwcnConfig.isMultiPathMonitorEnable = sp.getBoolean(MULTI_PATH_MONITOR_KEY, true);
        // A missing key reads as null, which each list setter ignores, so the current list is
        // kept.
        String httpDetectHostString = sp.getString(OKHTTP_H2_WHITE_LIST_KEY, null);
        setOkhttpHostWhiteList(httpDetectHostString);
        String okhttpPreBuildList = sp.getString(OKHTTP_H2_PRE_BUILD_LIST_KEY, null);
        AwcnConfig.setOkhttpPreBuildList(okhttpPreBuildList);
        String probeConnHosts = sp.getString(NETWORK_PROBE_CONN_HOST_WHITE_LIST, null);
        setProbeConnHostWhiteList(probeConnHosts);
        String probeConnErrCodes = sp.getString(NETWORK_PROBE_CONN_ERRCODE_WHITE_LIST, null);
        setProbeConnErrCodeWhiteList(probeConnErrCodes);
        AwcnConfig.isIpv6RectificationEnable = sp.getBoolean(AwcnConfig.IPV6_RECTIFICATION_KEY, true);
        AwcnConfig.isTunnelEnable = sp.getBoolean(AwcnConfig.NETWORK_TUNNEL_KEY, true);
        // Restores the value that setDecompressOpened persisted, or true if it was never written.
        AwcnConfig.isDecompressOpened = sp.getBoolean(NETWORK_DECOMPRESS_ENABLE, true);

        // The empty default makes setPhaseTimeHeaderKeys return early, keeping the current list,
        // which starts out empty.
        String phaseTimeHeaderKey = sp.getString(NETWORK_PHASE_TIME_HEADER_KEY, "");
        AwcnConfig.setPhaseTimeHeaderKeys(phaseTimeHeaderKey);

        // 自定义复用规则
        String spdyReuseHost = sp.getString(SPDY_SESSION_REUSE_HOST, "");
        AwcnConfig.setSpdySessionReuseHosts(spdyReuseHost);

        // 设置H3探测有效时间
        String detectValidTime = sp.getString(NETWORK_HTTP3_DETECT_VALID_TIME, "");
        // A value that Long.valueOf rejects is silently ignored, and the detector keeps its own
        // setting.
        try {
            if (!TextUtils.isEmpty(detectValidTime)) {
                Http3ConnectionDetector.setDetectValidTime(Long.valueOf(detectValidTime));
            }
        } catch (Exception ignore) {
        }

        // Read now and captured by the delayed task below, so that registration does not see later
        // changes to the stored string.
        String presetSessionConfig = sp.getString(NETWORK_PRESET_SESSION, "");

        // Must run before the task is scheduled, because it may set sPresetSessionJSON, which
        // setRegisterPresetSession uses as its fallback.
        setDefaultConfig(context);
        // The 100 ms delay moves session registration off the init path. When the task runs, it
        // uses the captured string and the current sPresetSessionJSON.
        ThreadPoolExecutorFactory.submitScheduledTask(new Runnable() {
            @Override
            public void run() {
                setRegisterPresetSession(presetSessionConfig);
            }
        }, 100, TimeUnit.MILLISECONDS);

    }

    /**
     * Loads the configuration once per process from system log properties, AB switches and the
     * default SharedPreferences, then runs doInitTask. Flags read with a default are overwritten
     * during this first run. Flags guarded by sp.contains keep their field default, or an earlier
     * setter value, when the key is missing. Later calls return without doing anything.
     */
    public static void init(Context context) {
        if (initialized.compareAndSet(false, true)) {
            try {
                // Switched on through the log.tag.awcn_useSysLogPrint system property at VERBOSE.
                // Any Throwable from these checks is swallowed, so the property lookups cannot
                // stop init.
                if (Log.isLoggable("awcn_useSysLogPrint", Log.VERBOSE)) {
                    //仅在 adb shell setprop log.tag.awcn_useSysLogPrint VERBOSE 时，才会开启system log直接打印网络库日志
                    useSysLogPrint = true;
                    ALog.i(TAG, "useSysLogPrint is true", null);
                }
                if (Log.isLoggable("awcn_forcePreENV", Log.VERBOSE)) {
                    //仅在 adb shell setprop log.tag.awcn_forcePreENV VERBOSE 时，才会连接预发环境
                    forcePreENV = true;
                    ALog.i(TAG, "forcePreENV is true", null);
                }
            } catch (Throwable e) {
                //ignore
            }

            // Copies isLaunchOptimized into the two async flags. Calling setIsLaunchOptimized
            // after this point does not update them.
            isAsyncIpStackDetect = AwcnConfig.isLaunchOptimized;
            isAsyncLoadStrategyEnable = AwcnConfig.isLaunchOptimized;
            ALog.i(TAG, "awcnconfig init", null, "isLaunchOptimized", AwcnConfig.isLaunchOptimized);

            // Read from the core preferences rather than the default ones. When the key is
            // missing, the default two-element array is parsed.
            setHarmonyWhiteList(SharePreferencesUtils.getCorePreferences(context)
                    .getString(MULTI_PATH_HARMONY_WHITE_LIST, "[\"2.0.0\",\"3.0.0\"]"));

            // A Boolean wrapper, where null means no AB decision; that case is handled below.
            Boolean bssidRemoveEnable = ABSwitchUtils.isABGlobalFeatureOpened(context, "network_bssid_remove");
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            // Only a stored value replaces the default of true.
            if (sp.contains(AMDC_PROTOCOL_DEGRADED_KEY)) {
                AwcnConfig.isAMDCProtocolDegraded = sp.getBoolean(AMDC_PROTOCOL_DEGRADED_KEY, true);
            }

            Boolean strategyUpgradeEnable = Utils.isABGlobalFeatureOpened(context, STRATEGY_UPDATE_KEY);
            if (strategyUpgradeEnable != null) {
                AwcnConfig.isStrategyUpgradeEnable = strategyUpgradeEnable;
            }
            // The AB result can only switch bssid removal on. A false or null result leaves the
            // current value.
            if (bssidRemoveEnable != null && bssidRemoveEnable) {
                AwcnConfig.isBssidRemoveEnable = true;
            }
            // From here the flags are read unconditionally. Each one is reset to its stored value,
            // or to the default given here, replacing any setter call made before init.
            AwcnConfig.isAmdcRequestOptimize = sp.getBoolean(AMDC_REQUEST_OPTIMIZE, true);
            AwcnConfig.isAmdcOptV2 = sp.getBoolean(AMDC_REQUEST_OPT_V2, false);
            AwcnConfig.isOkHttpEnable = sp.getBoolean(NETWORK_OKHTTP_ENABLE, true);
            AwcnConfig.isNetDetectEnable = sp.getBoolean(ADMC_NET_DETECT_SWITCH, true);
            AwcnConfig.isH3DetectOpt = sp.getBoolean(H3_DETECT_OPT_SWITCH_V2, false);
            AwcnConfig.isH3HeartbeatOpt = sp.getBoolean(H3_HEARTBEAT_OPT_SWITCH, false);
            AwcnConfig.isH3IpSortOpt = sp.getBoolean(H3_IP_SORT_OPT_SWITCH, true);
            AwcnConfig.isSpdySessionReuseOpt = sp.getBoolean(SPDY_SESSION_REUSE_OPT, false);
            AwcnConfig.isNetDetectSortEnable = sp.getBoolean(ADMC_NET_DETECT_SORT_SWITCH, true);
            AwcnConfig.isAmdcV7Enable = sp.getBoolean(ADMC_V7_SWITCH, true);
            AwcnConfig.isOKhttpSDKEnable = sp.getBoolean(OKHTTP_SDK_SWITCH, true);
            AwcnConfig.isUnionHostPathEnable = sp.getBoolean(UNION_HOST_PATH_SWITCH, true);
            AwcnConfig.addonHeadersEnable = sp.getBoolean(ADDON_HEADERS_SWITCH, true);
            AwcnConfig.asyncABDataEnable = sp.getBoolean(ASYNC_AB_DATA_SWITCH, false);
            AwcnConfig.isH2CdnEnable = sp.getBoolean(NETWORK_H2_CDN_ENABLE, true);
            ALog.e(TAG, "init config,network_h2_cdn_enable:" + isH2CdnEnable, null);
            AwcnConfig.isNetworkPhaseTimeEnable = sp.getBoolean(NETWORK_PHASE_TIME_ENABLE, true);
            AwcnConfig.orangeNetDetectSortedKey = sp.getBoolean(NETWORK_DETECT_SORTED_KEY, false);
            AwcnConfig.connFailOptEnable2 = sp.getBoolean(NETWORK_CONN_FAIL_OPT2, true);
            AwcnConfig.isAmdcSecDataEnable = sp.getBoolean(AMDC_SECDATA_ENABLE, true);
            AwcnConfig.amdcRequestCntOpt = sp.getBoolean(AMDC_REQUEST_CNT_OPT, true);
            isPresetIpEnable = sp.getBoolean(NETWORK_PRESET_IP_ENABLE, true);
            isCnameOptEnable = sp.getBoolean(NETWORK_CNAME_OPT_ENABLE, true);
            vpnOptEnable = sp.getBoolean(NETWORK_VPN_OPT_ENABLE, true);
            longLinkRetryOpt = sp.getBoolean(NETWORK_LONGLINK_RETRY_OPT, true);

            sessionInfoOpt = sp.getBoolean(NETWORK_SESSION_INFO_OPT, false);


            // From here most values are applied only when their key exists. Without the key, the
            // field default or an earlier setter value stays.
            if (sp.contains(DETECT_ENABLE_TNET_DETECT)) {
                enableTnetDetect = sp.getBoolean(DETECT_ENABLE_TNET_DETECT, false);
            }

            if (sp.contains(NETWORK_DISABLE_VPN_H3)) {
                AwcnConfig.forceDisableVpnH3 = sp.getBoolean(NETWORK_DISABLE_VPN_H3, false);
            }

            if (sp.contains(NETWORK_AMDC_USE_OKHTTP)) {
                amdcUseOkhttp = sp.getBoolean(NETWORK_AMDC_USE_OKHTTP, false);
                ALog.i(TAG, "init config,network_amdc_use_okhttp2:" + amdcUseOkhttp, null);
            }

            if (sp.contains(NETWORK_APP_INIT_AMDC)) {
                appInitAmdc = sp.getBoolean(NETWORK_APP_INIT_AMDC, false);
                ALog.i(TAG, "init config,network_app_init_amdc2:" + appInitAmdc, null);
            }

            if (sp.contains(NETWORK_STANDBY_SESSION_ENABLE)) {
                isStandbySessionEnable = sp.getBoolean(NETWORK_STANDBY_SESSION_ENABLE, false);
                ALog.i(TAG, "init config,network_standby_session_enable:" + isStandbySessionEnable, null);
            }

            if (sp.contains(NETWORK_STANDBY_SESSION_REQ_ENABLE)) {
                isStandbySessionReqEnable = sp.getBoolean(NETWORK_STANDBY_SESSION_REQ_ENABLE, false);
                ALog.i(TAG, "init config,network_standby_session_req_enable:" + isStandbySessionReqEnable, null);
            }

            if (sp.contains(NETWORK_DETECT_EXECUTOR_OPT)) {
                detectExecutorOpt = sp.getBoolean(NETWORK_DETECT_EXECUTOR_OPT, false);
                ALog.i(TAG, "init config,network_detect_executor_opt:" + detectExecutorOpt, null);
            }

            if (sp.contains(NETWORK_SESSION_ERROR_CLOSE)) {
                sessionErrorClose = sp.getBoolean(NETWORK_SESSION_ERROR_CLOSE, false);
                ALog.i(TAG, "init config,network_session_error_close:" + sessionErrorClose, null);
            }

            // Parsed by setStandbySessionConfig, which updates each numeric field it finds in the
            // JSON.
            if (sp.contains(NETWORK_STANDBY_SESSION_CONFIG)) {

                setStandbySessionConfig(sp.getString(NETWORK_STANDBY_SESSION_CONFIG, ""));
            }


            if (sp.contains(NETWORK_ENABLE_CNAME_CDN_CHANGE)) {
                enableCnameCDNChange = sp.getBoolean(NETWORK_ENABLE_CNAME_CDN_CHANGE, false);
                ALog.i(TAG, "init config,network_cname_cdn_change:" + enableCnameCDNChange, null);
            }

            if (sp.contains(NETWORK_ENABLE_DEPRECATED_SESSION_CLOSE)) {
                enableDeprecatedSessionClose = sp.getBoolean(NETWORK_ENABLE_DEPRECATED_SESSION_CLOSE, false);
                ALog.i(TAG, "init config,network_deprecated_session_close:" + enableDeprecatedSessionClose, null);
            }

            if (sp.contains(NETWORK_ENANBLE_RACE_SESSION)) {
                enableRaceSession = sp.getBoolean(NETWORK_ENANBLE_RACE_SESSION, false);
                ALog.i(TAG, "init config,enable_race_session:" + enableRaceSession, null);
            }

            if (sp.contains(NETWORK_ENANBLE_RACE_2ND_SESSION_MAJOR)) {
                enableRace2ndSessionMajor = sp.getBoolean(NETWORK_ENANBLE_RACE_2ND_SESSION_MAJOR, false);
                ALog.i(TAG, "init config,enable_race_2nd_session_major:" + enableRace2ndSessionMajor, null);
            }

            // The raw JSON is passed to SessionRaceContents.setRaceSessionConfig unchanged.
            if (sp.contains(NETWORK_RACE_SESSION_CONFIG)) {
                SessionRaceContents.setRaceSessionConfig(sp.getString(NETWORK_RACE_SESSION_CONFIG, ""));
            }

            if (sp.contains(NETWORK_ALLOW_NET_FULL_LOW_LATENCY_ENABLE)) {
                isAllowNetFullLowLatencyEnable = sp.getBoolean(NETWORK_ALLOW_NET_FULL_LOW_LATENCY_ENABLE, false);
            }

            // Passes the stored JSON to setAllowFullLowLatencyUrlWhiteList. A stored empty string
            // would set the map to null.
            if (sp.contains(NETWORK_LOW_LATENCY_WHITE_LIST_KEY)) {
                AwcnConfig.setAllowFullLowLatencyUrlWhiteList(sp.getString(NETWORK_LOW_LATENCY_WHITE_LIST_KEY,
                    null));
            }

            // Guarded here because setLongLinkRetryBlackList has no empty-input check of its own.
            String longLinkRetryDirtyPackage = sp.getString(NETWORK_LONGLINK_RETRY_BLACKLIST, "");
            if (!TextUtils.isEmpty(longLinkRetryDirtyPackage)) {
                setLongLinkRetryBlackList(longLinkRetryDirtyPackage);
            }

            // Stored as a string. A value that Long.parseLong rejects is ignored, and
            // StrategySerializeHelper keeps its period.
            String strategyValidTime = sp.getString(NETWORK_STRATEGY_VALID_TIME, "");
            if (!TextUtils.isEmpty(strategyValidTime)) {
                try {
                    StrategySerializeHelper.setStrategyAvailablePeriod(Long.parseLong(strategyValidTime));
                } catch (Throwable e) {
                }
            }

            // The empty default is ignored by setConnFailOptCodeList, so connFailOptList keeps its
            // current value.
            String connFailCodeList = sp.getString(NETWORK_CONN_FAIL_OPT_CODE_LIST, "");
            setConnFailOptCodeList(connFailCodeList);

            // Read unconditionally, with a default of false.
            AwcnConfig.sslMetaKeyOptEnable = sp.getBoolean(NETWORK_SSL_META_KEY_OPT, false);

            AwcnConfig.h2sDnsTimeOut = sp.getLong(NETWORK_H2S_DNS_TIME_OUT, 500L);

            if (sp.contains(NETWORK_ENABLE_REQUEST_PRIORITY)) {
                enableRequestPriority = sp.getBoolean(NETWORK_ENABLE_REQUEST_PRIORITY, false);
                ALog.i(TAG, "init config,network_enable_request_priority:" + enableRequestPriority, null);
            }

            if (sp.contains(NETWORK_LOCAL_STRATEGY_TRANS_OPT)) {
                localStrategyTransOpt = sp.getBoolean(NETWORK_LOCAL_STRATEGY_TRANS_OPT, false);
                ALog.i(TAG, "init config,network_local_strategy_trans_opt:" + localStrategyTransOpt, null);
            }


            if (sp.contains(NETWORK_STRATEGY_ORANGE_VERSION_FETCH)) {
                strategyOrangeVersionFetchEnable = sp.getBoolean(NETWORK_STRATEGY_ORANGE_VERSION_FETCH, false);
                ALog.i(TAG, "init config,network_strategy_orange_version_fetch:" + strategyOrangeVersionFetchEnable, null);
            }


            if (sp.contains(NETWORK_SERVICE_CHANNEL_PROCESS_OPT)) {
                channelNetworkServiceOpt = sp.getBoolean(NETWORK_SERVICE_CHANNEL_PROCESS_OPT, false);
                ALog.i(TAG, "init config,network_service_channel_process_opt:" + channelNetworkServiceOpt, null);
            }

            if (sp.contains(NETWORK_H2_CDN_USE_TNET_H2S)) {
                h2CdnUseTnetH2s = sp.getBoolean(NETWORK_H2_CDN_USE_TNET_H2S, false);
                ALog.i(TAG, "init config,network_h2_cdn_use_tnet_h2s:" + h2CdnUseTnetH2s, null);
            }

            if (sp.contains(NETWORK_AMDC_FIRST_REQ_MERGE_OPT)) {
                amdcFirstReqMerge = sp.getBoolean(NETWORK_AMDC_FIRST_REQ_MERGE_OPT, false);
                ALog.i(TAG, "init config,network_amdc_first_req_merge_opt:" + amdcFirstReqMerge, null);
            }

            if (sp.contains(REQ_FAST_TIMEOUT_OPT)) {
                reqFastTimeoutOptEnable = sp.getBoolean(REQ_FAST_TIMEOUT_OPT, false);
            }

            // Entries are merged into reqFastTimeoutOptConfigs alongside any set earlier.
            if (sp.contains(REQ_FAST_TIMEOUT_OPT_CONFIGS)) {
                String reqFastTimeoutConfigs = sp.getString(REQ_FAST_TIMEOUT_OPT_CONFIGS, "");
                if (!TextUtils.isEmpty(reqFastTimeoutConfigs)) {
                    setReqFastTimeoutOptConfigs(reqFastTimeoutConfigs);
                }
            }

            if (sp.contains(NETWORK_PROBE_CONNECTIVITY_ENABLE)) {
                probeConnectivityEnable = sp.getBoolean(NETWORK_PROBE_CONNECTIVITY_ENABLE, false);
            }

            if (sp.contains(NETWORK_RACE_SESSION_UCB_ENABLE)) {
                raceSessionUseUcb = sp.getBoolean(NETWORK_RACE_SESSION_UCB_ENABLE, false);
                ALog.i(TAG, "init config,network_race_session_ucb:" + raceSessionUseUcb, null);
            }

            // The log line shows the resulting count, which stays at its previous value when the
            // stored string is not an integer.
            if (sp.contains(NETWORK_FAIL_H3_STRATEGY_REMOVE)) {
                setFailH3StrategyRemove(sp.getString(NETWORK_FAIL_H3_STRATEGY_REMOVE, null));
                ALog.i(TAG, "init config,network_fail_h3_strategy_remove:" + failH3StrategyRemove, null);
            }

            // With launch optimization, doInitTask goes to the thread pool and init returns before
            // the lists are loaded. Otherwise doInitTask runs on the calling thread.
            if (isLaunchOptimized) {
                ThreadPoolExecutorFactory.submitScheduledTask(new Runnable() {
                    @Override
                    public void run() {
                        doInitTask(context);
                    }
                });
            } else {
                doInitTask(context);
            }
        }
    }

    /**
     * Parses a JSON array of host strings. Empty input or a parse failure keeps the previous list,
     * empty elements are dropped, and the new list replaces the old one in a single assignment.
     * Example: ["h1","","h2"] yields ["h1","h2"].
     */
    public static void setHttpDetectWhiteList(String httpDetectHosts) {
        if (TextUtils.isEmpty(httpDetectHosts)) {
            return;
        }
        try {
            CopyOnWriteArrayList<String> whiteLists = new CopyOnWriteArrayList<>();
            JSONArray array = new JSONArray(httpDetectHosts);
            String address;
            for (int i = 0; i < array.length(); i++) {
                address = array.getString(i);
                if (!TextUtils.isEmpty(address)) {
                    whiteLists.add(address);
                }
            }
            httpDetectWhiteList = whiteLists;
        } catch (Exception e) {
            ALog.e(TAG, "[setHttpDetectWhiteList] error", null, e);
        }
    }

    /**
     * Matches the host exactly, with no "*" wildcard for this list. A null list or an empty host
     * gives false.
     */
    public static boolean isAllowHttpDetect(String host) {
        if (httpDetectWhiteList == null || TextUtils.isEmpty(host)) {
            return false;
        }
        return httpDetectWhiteList.contains(host);
    }

    /**
     * Uses the same parsing rules as setHttpDetectWhiteList.
     */
    public static void setHttpDnsNotifyWhiteList(String httpDnsNotifyHosts) {
        if (TextUtils.isEmpty(httpDnsNotifyHosts)) {
            return;
        }
        try {
            CopyOnWriteArrayList<String> whiteLists = new CopyOnWriteArrayList<>();
            JSONArray array = new JSONArray(httpDnsNotifyHosts);
            String address;
            for (int i = 0; i < array.length(); i++) {
                address = array.getString(i);
                if (!TextUtils.isEmpty(address)) {
                    whiteLists.add(address);
                }
            }
            httpDnsNotifyWhiteList = whiteLists;
        } catch (Exception e) {
            ALog.e(TAG, "[setHttpDnsNotifyWhiteList] error", null, e);
        }
    }

    /**
     * Exact match only. It returns false while the list has never been set.
     */
    public static boolean isAllowHttpDnsNotify(String host) {
        if (httpDnsNotifyWhiteList == null || TextUtils.isEmpty(host)) {
            return false;
        }
        return httpDnsNotifyWhiteList.contains(host);
    }

    /**
     * Uses the same parsing rules. A "*" element lets isInOkhttpWhiteList accept any host. The
     * field is public, so other code can also read it directly.
     */
    public static void setOkhttpHostWhiteList(String okhttpHosts) {
        if (TextUtils.isEmpty(okhttpHosts)) {
            return;
        }
        try {
            CopyOnWriteArrayList<String> whiteLists = new CopyOnWriteArrayList<>();
            JSONArray array = new JSONArray(okhttpHosts);
            String address;
            for (int i = 0; i < array.length(); i++) {
                address = array.getString(i);
                if (!TextUtils.isEmpty(address)) {
                    whiteLists.add(address);
                }
            }
            okhttpHostWhiteList = whiteLists;
        } catch (Exception e) {
            ALog.e(TAG, "[setOkhttpHostWhiteList] error", null, e);
        }
    }

    /**
     * Uses the same parsing rules as the other list setters, filling the list that
     * getOkhttpPreBuildList returns.
     */
    public static void setOkhttpPreBuildList(String okhttpPreBuildList) {
        if (TextUtils.isEmpty(okhttpPreBuildList)) {
            return;
        }
        try {
            CopyOnWriteArrayList<String> whiteLists = new CopyOnWriteArrayList<>();
            JSONArray array = new JSONArray(okhttpPreBuildList);
            String address;
            for (int i = 0; i < array.length(); i++) {
                address = array.getString(i);
                if (!TextUtils.isEmpty(address)) {
                    whiteLists.add(address);
                }
            }
            AwcnConfig.okhttpPreBuildList = whiteLists;
        } catch (Exception e) {
            ALog.e(TAG, "[setOkhttpPreBuildList] error", null, e);
        }
    }

    public static List<String> getOkhttpPreBuildList() {
        return okhttpPreBuildList;
    }

    /**
     * Adds the given hosts only while the current list is empty and hosts is non-null. A list that
     * doInitTask already loaded through setSpdySessionReuseHosts therefore takes precedence. It
     * adds to the existing list instead of replacing it.
     */
    public static void setSpdySessionReuseHostDefault(ArrayList<String> hosts) {
        if (spdySessionReuseHosts.isEmpty() && hosts != null) {
            spdySessionReuseHosts.addAll(hosts);
            ALog.i(TAG, "setSpdySessionReuseHostDefault", null, "hosts", hosts);
        }
    }

    /**
     * Replaces the list with the parsed one, which also discards defaults already added by
     * setSpdySessionReuseHostDefault.
     */
    public static void setSpdySessionReuseHosts(String spdySessionReuseHosts) {
        if (TextUtils.isEmpty(spdySessionReuseHosts)) {
            return;
        }
        try {
            CopyOnWriteArrayList<String> whiteLists = new CopyOnWriteArrayList<>();
            JSONArray array = new JSONArray(spdySessionReuseHosts);
            String address;
            for (int i = 0; i < array.length(); i++) {
                address = array.getString(i);
                if (!TextUtils.isEmpty(address)) {
                    whiteLists.add(address);
                }
            }
            AwcnConfig.spdySessionReuseHosts = whiteLists;
        } catch (Exception e) {
            ALog.e(TAG, "[setSpdySessionReuseHost] error", null, e);
        }
    }

    /**
     * Returns the live list, which is never null. After a replacement, callers holding the old
     * reference keep seeing the old list.
     */
    public static List<String> getSpdySessionReuseHosts() {
        return spdySessionReuseHosts;
    }

    /**
     * Uses the same parsing rules. init supplies the core-preferences value or the default
     * two-element array.
     */
    public static void setHarmonyWhiteList(String harmonyWhiteList) {
        if (TextUtils.isEmpty(harmonyWhiteList)) {
            return;
        }
        try {
            CopyOnWriteArrayList<String> whiteLists = new CopyOnWriteArrayList<>();
            JSONArray array = new JSONArray(harmonyWhiteList);
            String address;
            for (int i = 0; i < array.length(); i++) {
                address = array.getString(i);
                if (!TextUtils.isEmpty(address)) {
                    whiteLists.add(address);
                }
            }
            multiPathHarmonyWhiteList = whiteLists;
        } catch (Exception e) {
            ALog.e(TAG, "[setHarmonyWhiteList] error", null, e);
        }
    }

    /**
     * Looks only at the "url" key of the low-latency map, using the prefix matching of
     * isPrefixUrlInArrayList.
     */
    public static boolean isUrlInLowLatencyWhiteList(String url) {
        return isPrefixUrlInArrayList(url, allowFullLowLatencyUrlWhiteList, "url");
    }

    /**
     * A positive AB ping time wins and is returned without touching the cached field. Otherwise
     * the first element under the "ping" key is parsed and cached in pingTime. With no such key,
     * the last cached value is returned, which starts at 200.
     */
    public static long getPingTime() {
        try {
            if (ABSwitchUtils.getNetFullLowLatencyPingTime() > 0) {
                return ABSwitchUtils.getNetFullLowLatencyPingTime();
            }
            if (null != allowFullLowLatencyUrlWhiteList && !allowFullLowLatencyUrlWhiteList.isEmpty()) {
                List<String> pingTimeStrs = allowFullLowLatencyUrlWhiteList.get("ping");
                if (null != pingTimeStrs) {
                    pingTime = Long.parseLong(pingTimeStrs.get(0));
                }
            }
        } catch (Throwable e) {
            // Any failure resets the cache to 200. That covers a value such as "abc", and also a
            // "ping":"*" entry, which maps to the empty sentinel and so has no first element.
            pingTime = 200;
            ALog.e(TAG, "[getFullLowLatencyPingTime] error", null, e);
        }
        return pingTime;
    }

    /**
     * True for an exact entry or a "*" entry. A null or empty list gives false.
     */
    public static boolean isInHarmonyWhiteList(String harmonyDomain) {
        return multiPathHarmonyWhiteList != null && multiPathHarmonyWhiteList.size() > 0
                && (multiPathHarmonyWhiteList.contains(harmonyDomain)
                || multiPathHarmonyWhiteList.contains("*"));
    }

    /**
     * Checks in order the AB whitelist, then the hosts HttpDispatcher starts with, then the local
     * list with "*" support. The first hit returns true.
     */
    public static boolean isInOkhttpWhiteList(String okhttpDomain) {
        if (ABSwitchUtils.isInOkhttpWhiteList(okhttpDomain)) {
            return true;
        }
        if (HttpDispatcher.getInstance().getInitHosts().contains(okhttpDomain)) {
            return true;
        }
        if (okhttpHostWhiteList == null || okhttpHostWhiteList.size() <= 0) {
            return false;
        }
        return okhttpHostWhiteList.contains(okhttpDomain)
                || okhttpHostWhiteList.contains("*");
    }

    /**
     * Uses the same parsing rules. isHostInHttp3WhiteList matches exactly.
     */
    public static void setHttp3WhiteList(String httpHosts) {
        if (TextUtils.isEmpty(httpHosts)) {
            return;
        }
        try {
            CopyOnWriteArrayList<String> whiteLists = new CopyOnWriteArrayList<>();
            JSONArray array = new JSONArray(httpHosts);
            String address;
            for (int i = 0; i < array.length(); i++) {
                address = array.getString(i);
                if (!TextUtils.isEmpty(address)) {
                    whiteLists.add(address);
                }
            }
            http3WhiteList = whiteLists;
        } catch (Exception e) {
            ALog.e(TAG, "[setHttp3WhiteList] error", null, e);
        }
    }

    /**
     * Uses the same parsing rules. isSocketBoostHost matches exactly, without a wildcard.
     */
    public static void setSocketBoostHost(String socketBoostHosts) {
        if (TextUtils.isEmpty(socketBoostHosts)) {
            return;
        }
        try {
            CopyOnWriteArrayList<String> whiteLists = new CopyOnWriteArrayList<>();
            JSONArray array = new JSONArray(socketBoostHosts);
            String address;
            for (int i = 0; i < array.length(); i++) {
                address = array.getString(i);
                if (!TextUtils.isEmpty(address)) {
                    whiteLists.add(address);
                }
            }
            socketBoostHostWhiteList = whiteLists;
        } catch (Exception e) {
            ALog.e(TAG, "[setSocketBoostHost] error", null, e);
        }
    }

    public static boolean isSocketBoostHost(String host) {
        if (socketBoostHostWhiteList == null || socketBoostHostWhiteList.isEmpty()) {
            return false;
        }
        return socketBoostHostWhiteList.contains(host);
    }

    /**
     * Uses the same parsing rules as setHttp3WhiteList.
     */
    public static void setHttp3BlackList(String httpHosts) {
        if (TextUtils.isEmpty(httpHosts)) {
            return;
        }
        try {
            CopyOnWriteArrayList<String> blackLists = new CopyOnWriteArrayList<>();
            JSONArray array = new JSONArray(httpHosts);
            String address;
            for (int i = 0; i < array.length(); i++) {
                address = array.getString(i);
                if (!TextUtils.isEmpty(address)) {
                    blackLists.add(address);
                }
            }
            http3BlackList = blackLists;
        } catch (Exception e) {
            ALog.e(TAG, "[setHttp3BlackList] error", null, e);
        }
    }

    /**
     * Exact match. A null list or an empty host gives false.
     */
    public static boolean isHostInHttp3WhiteList(String host) {
        if (!TextUtils.isEmpty(host) && http3WhiteList != null) {
            return http3WhiteList.contains(host);
        }
        return false;
    }

    /**
     * Exact match, also without a wildcard. A null list or an empty host gives false.
     */
    public static boolean isHostInHttp3BlackList(String host) {
        if (!TextUtils.isEmpty(host) && http3BlackList != null) {
            return http3BlackList.contains(host);
        }
        return false;
    }

    /**
     * init replaces this only when NETWORK_STRATEGY_ORANGE_VERSION_FETCH is stored.
     */
    public static void setStrategyOrangeVersionFetchEnable(boolean isEnable) {
        AwcnConfig.strategyOrangeVersionFetchEnable = isEnable;
    }

    public static boolean isStrategyOrangeVersionFetchEnable() {
        return AwcnConfig.strategyOrangeVersionFetchEnable;
    }

    /**
     * init replaces this only when NETWORK_H2_CDN_USE_TNET_H2S is stored.
     */
    public static void setH2CdnUseTnetH2s(boolean isEnable) {
        AwcnConfig.h2CdnUseTnetH2s = isEnable;
    }

    public static boolean isH2CdnUseTnetH2s() {
        return AwcnConfig.h2CdnUseTnetH2s;
    }

    /**
     * init replaces this only when NETWORK_AMDC_FIRST_REQ_MERGE_OPT is stored.
     */
    public static void setAmdcFirstReqMerge(boolean isEnable) {
        AwcnConfig.amdcFirstReqMerge = isEnable;
    }

    public static boolean isAmdcFirstReqMerge() {
        return AwcnConfig.amdcFirstReqMerge;
    }

    public static void setHttpsSniEnable(boolean enable) {
        AwcnConfig.isHttpsSniEnable = enable;
    }

    public static boolean isHttpsSniEnable() {
        return AwcnConfig.isHttpsSniEnable;
    }

    /**
     * init replaces this only when NETWORK_DETECT_EXECUTOR_OPT is stored.
     */
    public static void setDetectExecutorOpt(boolean isEnable) {
        AwcnConfig.detectExecutorOpt = isEnable;
    }

    public static boolean isDetectExecutorOpt() {
        return AwcnConfig.detectExecutorOpt;
    }

    /**
     * init replaces this only when NETWORK_SESSION_ERROR_CLOSE is stored.
     */
    public static void setSessionErrorClose(boolean isEnable) {
        AwcnConfig.sessionErrorClose = isEnable;
    }

    public static boolean isSessionErrorClose() {
        return AwcnConfig.sessionErrorClose;
    }

    /**
     * init replaces this only when NETWORK_LOCAL_STRATEGY_TRANS_OPT is stored.
     */
    public static void setLocalStrategyTransOpt(boolean enable) {
        AwcnConfig.localStrategyTransOpt = enable;
    }

    public static boolean isLocalStrategyTransOpt() {
        return AwcnConfig.localStrategyTransOpt;
    }

    /**
     * A value set before init is replaced there from NETWORK_DETECT_SORTED_KEY, with a default of
     * false.
     */
    public static void setOrangeNetDetectSortedKey(boolean enable) {
        AwcnConfig.orangeNetDetectSortedKey = enable;
    }

    public static boolean isOrangeNetDetectSortedKey() {
        return AwcnConfig.orangeNetDetectSortedKey;
    }

    /**
     * True if either the local sorted-key flag or ABSwitchUtils.isAmdcPolicyOpt() is on.
     * isOrangeNetDetectSortedKey, by contrast, reads only the local flag.
     */
    public static boolean isPostNetDetectSortedKey() {
        return AwcnConfig.orangeNetDetectSortedKey || ABSwitchUtils.isAmdcPolicyOpt();
    }

    /**
     * Uses the same parsing rules, and the resulting list is logged at error level. A "*" element
     * makes isInH3CdnList accept any cname.
     */
    public static void setH3CdnList(String h3CdnList) {
        if (TextUtils.isEmpty(h3CdnList)) {
            return;
        }
        try {
            JSONArray array = new JSONArray(h3CdnList);
            CopyOnWriteArrayList<String> whiteLists = new CopyOnWriteArrayList<>();
            String address;
            for (int i = 0; i < array.length(); i++) {
                address = array.getString(i);
                if (!TextUtils.isEmpty(address)) {
                    whiteLists.add(address);
                }
            }
            AwcnConfig.h3CdnList = whiteLists;
            ALog.e(TAG, "[setH3CdnList]", null, String.valueOf(whiteLists));
        } catch (Exception e) {
            ALog.e(TAG, "[setH3CdnList] error ", null, Log.getStackTraceString(e));
        }
    }

    /**
     * True for an exact cname match or a "*" entry. A null or empty list gives false.
     */
    public static boolean isInH3CdnList(String cname) {
        if (AwcnConfig.h3CdnList == null || AwcnConfig.h3CdnList.isEmpty()) {
            return false;
        }
        return AwcnConfig.h3CdnList.contains(cname) || AwcnConfig.h3CdnList.contains("*");
    }

    /**
     * A value set before init is replaced there from NETWORK_CONN_FAIL_OPT2, with a default of
     * true.
     */
    public static void setConnFailOptEnable2(boolean enable) {
        AwcnConfig.connFailOptEnable2 = enable;
    }

    public static boolean isConnFailOptEnable2() {
        return AwcnConfig.connFailOptEnable2;
    }

    /**
     * A value set before init is replaced there from NETWORK_H2_CDN_ENABLE, with a default of
     * true.
     */
    public static void setH2CdnEnable(boolean enable) {
        AwcnConfig.isH2CdnEnable = enable;
    }

    public static boolean isH2CdnEnable() {
        return AwcnConfig.isH2CdnEnable;
    }

    /**
     * A value set before init is replaced there from NETWORK_PHASE_TIME_ENABLE, with a default of
     * true.
     */
    public static void setNetworkPhaseTimeEnable(boolean enable) {
        AwcnConfig.isNetworkPhaseTimeEnable = enable;
    }

    public static boolean isNetworkPhaseTimeEnable() {
        return AwcnConfig.isNetworkPhaseTimeEnable;
    }


    /**
     * Uses the same parsing rules, and keeps the non-empty entries in input order.
     */
    public static void setPhaseTimeHeaderKeys(String phaseTimeHeaderKeys) {
        if (TextUtils.isEmpty(phaseTimeHeaderKeys)) {
            return;
        }
        try {
            JSONArray array = new JSONArray(phaseTimeHeaderKeys);
            CopyOnWriteArrayList<String> headers = new CopyOnWriteArrayList<>();
            String address;
            for (int i = 0; i < array.length(); i++) {
                address = array.getString(i);
                if (!TextUtils.isEmpty(address)) {
                    headers.add(address);
                }
            }
            AwcnConfig.phaseTimeHeaderKeys = headers;
        } catch (Exception e) {
            ALog.e(TAG, "[setPhaseTimeHeaderKeys] error", null, e);
        }
    }

    public static List<String> getPhaseTimeHeaderKeys() {
        return AwcnConfig.phaseTimeHeaderKeys;
    }


    /**
     * Parses a JSON array with getInt. An element that cannot be read as an int aborts the parse,
     * and the previous list stays. Duplicates are kept, and an empty array replaces the list with
     * an empty one.
     */
    public static void setConnFailOptCodeList(String errCodeList) {
        if (TextUtils.isEmpty(errCodeList)) {
            return;
        }
        try {
            JSONArray array = new JSONArray(errCodeList);
            CopyOnWriteArrayList<Integer> errorList = new CopyOnWriteArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                int code = array.getInt(i);
                errorList.add(code);
            }
            connFailOptList = errorList;
            ALog.e(TAG, "[setConnFailOptCodeList]", null, String.valueOf(errorList));
        } catch (Exception e) {
            ALog.e(TAG, "[setConnFailOptCodeList] error ", null, Log.getStackTraceString(e));
        }
    }

    /**
     * A membership test on the boxed code. The list starts empty, so this returns false until
     * codes are set.
     */
    public static boolean isInConnFailOptCodeList(int errCode) {
        return connFailOptList.contains(errCode);
    }

    /**
     * Does prefix matching over the list stored under key. The "*" sentinel grants any URL, and a
     * missing or empty list grants none. Example: with {"url":["/api/"]}, the url "/api/x" gives
     * true and "/other" gives false.
     */
    public static boolean isPrefixUrlInArrayList(String url, ConcurrentHashMap<String, List<String>> list, String key) {
        if (url == null || TextUtils.isEmpty(url) || list == null || key == null) {
            return false;
        }

        List<String> strList = list.get(key);
        // A reference comparison with the shared sentinel, so only a value mapped from a bare "*"
        // reaches this branch.
        if (strList == ALLOW_ALL_PATH) {
            return true;
        }
        if (strList == null || strList.isEmpty()) {
            return false;
        } else {
            for (String str : strList) {
                if (url.startsWith(str)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A value set before init is replaced there from AMDC_SECDATA_ENABLE, with a default of true.
     */
    public static void setAmdcSecDataEnable(boolean enable) {
        AwcnConfig.isAmdcSecDataEnable = enable;
    }

    public static boolean isAmdcSecDataEnable() {
        return AwcnConfig.isAmdcSecDataEnable;
    }

    /**
     * 按host配置的错误码判断是否需要断开长连接
     */
    public static boolean shouldDisconnectLongLink(String hostWithPath, int errorCode) {
        // Looks up exactly the key passed in. An empty key, an empty map, or no codes for that key
        // gives false.
        if (TextUtils.isEmpty(hostWithPath) || longLinkDisconnectErrorCodeMap.isEmpty()) {
            return false;
        }
        List<Integer> errorCodes = longLinkDisconnectErrorCodeMap.get(hostWithPath);
        if (errorCodes == null || errorCodes.isEmpty()) {
            return false;
        }
        // Passing an int to contains on a List<Integer> autoboxes it, so the comparison is by
        // value.
        boolean result = errorCodes.contains(errorCode);
        if (result) {
            ALog.i(TAG, "[shouldDisconnectLongLink] match", null, "host", hostWithPath, "errorCode", errorCode);
        }
        return result;
    }

    public static void setCookieHeaderRedundantFix(boolean isEnable) {
        isCookieHeaderRedundantFix = isEnable;
    }

    public static boolean isCookieHeaderRedundantFix() {
        return isCookieHeaderRedundantFix;
    }

    /**
     * init replaces this only when NETWORK_APP_INIT_AMDC is stored.
     */
    public static void setAppInitAmdcEnable(boolean enable) {
        appInitAmdc = enable;
    }

    public static boolean isAppInitAmdcEnable() {
        return appInitAmdc;
    }

    /**
     * init replaces this only when NETWORK_AMDC_USE_OKHTTP is stored.
     */
    public static void setAmdcUseOkhttp(boolean enable) {
        amdcUseOkhttp = enable;
    }

    public static boolean isAmdcUseOkhttp() {
        return amdcUseOkhttp;
    }

    /**
     * The same rule as isHttp3Enable without the VPN check: the HTTP3 flag plus either
     * ABSwitchUtils.isXquicEnable() or ignoreXquicAB.
     */
    public static boolean isHttp3EnableAbortVPN() {
        return isHttp3Enable && (ABSwitchUtils.isXquicEnable() || ignoreXquicAB);
    }

    /**
     * Requires the HTTP3 flag and either the XQUIC AB switch or ignoreXquicAB. Example: with all
     * of these true, being on a VPN with forceDisableVpnH3 true gives false, while the same
     * settings on a non-VPN network give true.
     */
    public static boolean isHttp3Enable() {
        boolean enable = isHttp3Enable && (ABSwitchUtils.isXquicEnable() || ignoreXquicAB);

        // The VPN rule is checked after enable is computed and overrides it. Each such call writes
        // an error-level log line.
        if (NetworkStatusHelper.isVpn() && forceDisableVpnH3) {
            ALog.e(TAG, "vpn isHttp3Enable return.", null, "forceDisableH3", Boolean.valueOf(forceDisableVpnH3));
            return false;
        } else {
            return enable;
        }
    }

    /**
     * Defaults to true, so HTTP3 is off on a VPN unless a stored NETWORK_DISABLE_VPN_H3 of false,
     * or a call passing false to forceDisableHttp3 or forceDisableVpnHttp3, clears it.
     */
    private static volatile boolean forceDisableVpnH3 = true;

    /**
     * Also persists the choice under NETWORK_DISABLE_VPN_H3 when an application context exists, so
     * init restores it on the next launch. Without a context, only the in-memory value changes.
     */
    public static void forceDisableHttp3(boolean isDisable) {
        AwcnConfig.forceDisableVpnH3 = isDisable;
        ALog.e(TAG, "[forceDisableH3]", null, "isDisable", isDisable);
        if (GlobalAppRuntimeInfo.getContext() != null) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(GlobalAppRuntimeInfo.getContext());
            sharedPreferences.edit().putBoolean(NETWORK_DISABLE_VPN_H3, isDisable).apply();
        }
    }

    /**
     * Changes only the in-memory value. The next init reloads whatever forceDisableHttp3 last
     * stored.
     */
    public static void forceDisableVpnHttp3(boolean isDisable) {
        AwcnConfig.forceDisableVpnH3 = isDisable;
        ALog.e(TAG, "[forceDisableVpnHttp3]", null, "isDisable", isDisable);
    }

    public static boolean is0RTTOptimize() {
        return is0RTTOptimize;
    }

    public static boolean isCheckSessionAvailable() {
        return isCheckSessionAvailable;
    }

    public static boolean isAllowConvertIPv4ToIPv6() {
        return isAllowConvertIPv4ToIPv6;
    }

    public static int getXquicCongControl() {
        return xquicCongControl;
    }

    public static boolean isIpv6BlackListEnable() {
        return ipv6BlackListEnable;
    }

    public static long getIpv6BlackListTtl() {
        return ipv6BlackListTtl;
    }

    public static boolean isIpv6RateOptimizeEnable() {
        return ipv6RateOptimizeEnable;
    }

    public static boolean isIpv6Enable() {
        return ipv6Enable;
    }


    public static boolean isStrategyNewUniqueIdEnable() {
        return isStrategyNewUniqueIdEnable;
    }

    public static boolean isHttp3RTT1Enable() {
        return isHttp3RTT1Enable;
    }

    public static boolean isTicketStoreUpgrade() {
        return isTicketStoreUpgrade;
    }

    /**
     * True when the upgrade flag is set or AMDC protocol degradation is off. With the defaults
     * (false and true), it returns false.
     */
    public static boolean isStrategyUpgradeEnable() {
        return isStrategyUpgradeEnable || !isAMDCProtocolDegraded();
    }

    public static boolean isTnetHeaderCacheEnable() {
        return isTnetHeaderCacheEnable;
    }

    public static boolean isAMDCProtocolDegraded() {
        return isAMDCProtocolDegraded;
    }

    public static boolean isAccsSessionCreateForbiddenInBg() {
        return isAccsSessionCreateForbiddenInBg;
    }

    public static boolean isIpv6OnlyEnable() {
        return isIpv6OnlyEnable;
    }

    public static boolean isIdleSessionCloseEnable() {
        return isIdleSessionCloseEnable;
    }

    public static boolean isTbNextLaunch() {
        return isTbNextLaunch;
    }

    public static boolean isIpSortEnable() {
        return isIpSortEnable;
    }

    public static boolean isHorseRaceEnable() {
        return isHorseRaceEnable;
    }

    public static boolean isRecreateSessionReturnFg() {
        return isRecreateSessionReturnFg;
    }


    public static boolean isEagainOptimizeEnable() {
        return isEagainOptimizeEnable;
    }

    public static boolean isIpv6RectificationEnable() {
        return isIpv6RectificationEnable;
    }

    public static boolean isTunnelEnable() {
        return isTunnelEnable;
    }

    public static boolean isOkHttpEnable() {
        return isOkHttpEnable;
    }

    public static boolean isHttpDetectEnable() {
        return isHttpDetectEnable;
    }

    public static void setHorseRaceEnable(boolean flag) {
        AwcnConfig.isHorseRaceEnable = flag;
    }

    public static boolean isDetectCenterEnable() {
        return isDetectCenterEnable;
    }

    public static void setMTUDetectEnable(boolean mtuDetectEnable) {
        isMTUDetectEnable = mtuDetectEnable;
    }

    public static boolean isMTUDetectEnable() {
        return isMTUDetectEnable;
    }

    public static void setMTUConnectOptimize(boolean connectOptimizeEnable) {
        isMTUConnectOptimize = connectOptimizeEnable;
    }

    public static boolean isMTUConnectOptimize() {
        return isMTUConnectOptimize;
    }


    /**
     * Matches the URL path by prefix against each entry. A null URL, a null or empty list, or a
     * null path gives false. Example: the entry "/a" matches the path "/a/b".
     */
    public static boolean isInLongLinkRetryBlackList(HttpUrl httpUrl) {
        if (AwcnConfig.longLinkRetryBlackList != null && !AwcnConfig.longLinkRetryBlackList.isEmpty() && httpUrl != null) {
            for (String blackList : AwcnConfig.longLinkRetryBlackList) {
                if (httpUrl.path() != null && httpUrl.path().startsWith(blackList)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isPolicyRaceOpenedDefault() {
        return policyRaceOpenedDefault;
    }

    public static void setPolicyRaceOpenedDefault(boolean policyRaceOpenedDefault) {
        AwcnConfig.policyRaceOpenedDefault = policyRaceOpenedDefault;
    }

    /**
     * Has no empty-input check, which is why init guards its call. A parse failure is logged and
     * the previous list stays. The new list is logged at error level.
     */
    public static void setLongLinkRetryBlackList(String blackList) {
        try {
            JSONArray array = new JSONArray(blackList);
            CopyOnWriteArrayList<String> retryBlackList = new CopyOnWriteArrayList<>();
            String dirtyPackage;
            for (int i = 0; i < array.length(); i++) {
                dirtyPackage = array.getString(i);
                if (!TextUtils.isEmpty(dirtyPackage)) {
                    retryBlackList.add(dirtyPackage);
                }
            }
            longLinkRetryBlackList = retryBlackList;
            ALog.e(TAG, "[setLongLinkRetryBlackList]", null, String.valueOf(retryBlackList));
        } catch (Exception e) {
            ALog.e(TAG, "[setLongLinkRetryBlackList] error ", null, Log.getStackTraceString(e));
        }
    }

    /**
     * Maps a host-with-path to its disconnect error codes. Only setLongLinkDisconnectErrorCodes
     * adds or replaces entries, and nothing removes them.
     */
    private static ConcurrentHashMap<String, List<Integer>> longLinkDisconnectErrorCodeMap = new ConcurrentHashMap<>();

    /**
     * Parses a JSON array of ints for one key and replaces that key's list. An empty array or a
     * parse error leaves any earlier list for the key in place. Example: ("h/p", "[-1, 7]") makes
     * shouldDisconnectLongLink("h/p", 7) return true.
     */
    public static void setLongLinkDisconnectErrorCodes(String host, String errorCodes) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(errorCodes)) {
            ALog.e(TAG, "[setLongLinkDisconnectErrorCodes] invalid params", null, "host", host, "errorCodes", errorCodes);
            return;
        }

        try {
            JSONArray array = new JSONArray(errorCodes);
            List<Integer> codeList = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                codeList.add(array.getInt(i));
            }
            if (!codeList.isEmpty()) {
                longLinkDisconnectErrorCodeMap.put(host, codeList);
                ALog.i(TAG, "[setLongLinkDisconnectErrorCodes] success", null, "host", host, "errorCodes", codeList);
            }
        } catch (Exception e) {
            ALog.e(TAG, "[setLongLinkDisconnectErrorCodes] error", null, "host", host, Log.getStackTraceString(e));
        }
    }

    /**
     * An instance method, but it writes the static useLogAsync, so the setting applies to the
     * whole process.
     */
    public void setUseLogAsync(boolean isUseLogAsync) {
        useLogAsync = isUseLogAsync;
    }


    /**
     * Null until setExceptionDetectUrl succeeds or getExceptionDetectUrl creates an empty list.
     */
    private static volatile CopyOnWriteArrayList<String> exceptionDetectUrlList;

    /**
     * Uses the same parsing rules as the other list setters.
     */
    public static void setExceptionDetectUrl(String urlList){
        if (TextUtils.isEmpty(urlList)) {
            return;
        }
        try {
            CopyOnWriteArrayList<String> whiteLists = new CopyOnWriteArrayList<>();
            JSONArray array = new JSONArray(urlList);
            String address;
            for (int i = 0; i < array.length(); i++) {
                address = array.getString(i);
                if (!TextUtils.isEmpty(address)) {
                    whiteLists.add(address);
                }
            }
            exceptionDetectUrlList = whiteLists;
        } catch (Exception e) {
            ALog.e(TAG, "[setExceptionDetectUrl] error", null, e);
        }
    }

    /**
     * Creates an empty list on first access, so callers get a non-null list. The returned list is
     * the live one.
     */
    public static CopyOnWriteArrayList<String> getExceptionDetectUrl(){
        if(exceptionDetectUrlList==null){
            exceptionDetectUrlList = new CopyOnWriteArrayList<>();
        }
        return exceptionDetectUrlList;
    }


    public static boolean isDisableTlog(){
        return disableTlog;
    }

    public static boolean isForcePreENV(){
        return  forcePreENV;
    }

    /**
     * A value set before init is replaced there from NETWORK_SESSION_INFO_OPT (default false).
     * isSessionInfoOpt can still return true through the AB switch.
     */
    public static void setSessionInfoOpt(boolean enable) {
        sessionInfoOpt = enable;
    }

    /**
     * True if the local flag or ABSwitchUtils.isEnableSessionInfoOpt() is on. It writes a log line
     * on every call.
     */
    public static boolean isSessionInfoOpt(){
        boolean autoEnable = sessionInfoOpt||ABSwitchUtils.isEnableSessionInfoOpt();
        ALog.i(TAG, "isSessionInfoOpt", null, "isEnable", autoEnable);
        return autoEnable;
    }

    /**
     * A value set before init is replaced there from NETWORK_CNAME_OPT_ENABLE, with a default of
     * true.
     */
    public static void setCnameOptEnable(boolean enable) {
        isCnameOptEnable = enable;
    }

    public static boolean isCnameOptEnable(){
        return isCnameOptEnable;
    }

    /**
     * A value set before init is replaced there from NETWORK_PRESET_IP_ENABLE, with a default of
     * true.
     */
    public static void setPresetIpEnable(boolean enable) {
        isPresetIpEnable = enable;
    }

    public static boolean isPresetIpEnable() {
        return isPresetIpEnable;
    }

    public static boolean isUseLogAsync(){
        return useLogAsync;
    }


    public static boolean isUseSysLogPrint(){
        return useSysLogPrint;
    }

    /**
     * A value set before init is replaced there from NETWORK_SSL_META_KEY_OPT, with a default of
     * false.
     */
    public static void setSslMetaKeyOptEnable(boolean enable) {
        sslMetaKeyOptEnable = enable;
    }

    public static boolean isSslMetaKeyOptEnable(){
        return sslMetaKeyOptEnable;
    }

    /**
     * init replaces this only when NETWORK_ENABLE_DEPRECATED_SESSION_CLOSE is stored.
     */
    public static void setEnableDeprecatedSessionClose(boolean enable) {
        enableDeprecatedSessionClose = enable;
    }

    public static boolean isEnableDeprecatedSessionClose() {
        return enableDeprecatedSessionClose;
    }

    /**
     * init replaces this only when NETWORK_ENABLE_CNAME_CDN_CHANGE is stored.
     */
    public static void setEnableCnameCDNChange(boolean enable) {
        enableCnameCDNChange = enable;
    }

    public static boolean isEnableCnameCDNChange() {
        return enableCnameCDNChange;
    }

    /**
     * A value set before init is replaced there from NETWORK_VPN_OPT_ENABLE, with a default of
     * true.
     */
    public static void setVpnOptEnable(boolean enable) {
        vpnOptEnable = enable;
    }

    public static boolean isVpnOptEnable() {
        return vpnOptEnable;
    }

    /**
     * A value set before init is replaced there from NETWORK_LONGLINK_RETRY_OPT (default true).
     * isLongLinkRetryOpt can still report false.
     */
    public static void setLongLinkRetryOpt(boolean enable) {
        longLinkRetryOpt = enable;
    }

    /**
     * Request fast-timeout mode forces this to false whatever longLinkRetryOpt holds, so the two
     * are never both reported as enabled.
     */
    public static boolean isLongLinkRetryOpt() {
        if (isReqFastTimeoutOptEnable()) {
            return false;
        }
        return longLinkRetryOpt;
    }

    public static void setH2sDnsTimeOut(long timeOut) {
        h2sDnsTimeOut = timeOut;
    }

    public static long getH2sDnsTimeOut() {
        return h2sDnsTimeOut;
    }

    public static boolean isEnableReqPriority() {
        return enableRequestPriority;
    }

    public static boolean isEnablePicThreadPool() {
        return enablePicThreadPool;
    }

    /**
     * init applies DETECT_ENABLE_TNET_DETECT only when it is stored, keeping the default of true
     * otherwise.
     */
    public static void setEnableTnetDetect(boolean enable) {
        enableTnetDetect = enable;
    }

    public static boolean isEnableTnetDetect() {
        return enableTnetDetect;
    }

    /**
     * init replaces this only when NETWORK_ENANBLE_RACE_SESSION is stored.
     */
    public static void setEnableRaceSession(boolean enable) {
        enableRaceSession = enable;
    }

    public static boolean isEnableRaceSession() {
        return enableRaceSession;
    }

    /**
     * init replaces this only when NETWORK_ENANBLE_RACE_2ND_SESSION_MAJOR is stored.
     */
    public static void setEnableRace2ndSessionMajor(boolean enable) {
        enableRace2ndSessionMajor = enable;
    }

    public static boolean isEnableRace2ndSessionMajor() {
        return enableRace2ndSessionMajor;
    }

    /**
     * init replaces this only when NETWORK_PROBE_CONNECTIVITY_ENABLE is stored.
     */
    public static void setProbeConnectivityEnable(boolean enable) {
        probeConnectivityEnable = enable;
    }

    public static boolean isProbeConnectivityEnable() {
        return probeConnectivityEnable;
    }

    /**
     * init replaces this only when NETWORK_RACE_SESSION_UCB_ENABLE is stored.
     */
    public static void setRaceSessionUseUcb(boolean enable) {
        raceSessionUseUcb = enable;
    }

    public static boolean isRaceSessionUseUcb() {
        return raceSessionUseUcb;
    }

    /**
     * Exact host match. A null or empty list gives false.
     */
    public static boolean isInProbeConnHostWhiteList(String host) {
        if (AwcnConfig.probeConnHostWhiteList == null || AwcnConfig.probeConnHostWhiteList.size() <= 0) {
            return false;
        }
        return AwcnConfig.probeConnHostWhiteList.contains(host);
    }

    /**
     * Codes are stored as strings, so the int is converted first. A stored "-101" matches errCode
     * -101, but " -101" with a leading space does not.
     */
    public static boolean isInProbeConnErrCodeWhiteList(int errCode) {
        if (probeConnErrCodeWhiteList == null || probeConnErrCodeWhiteList.size() <= 0) {
            return false;
        }
        return AwcnConfig.probeConnErrCodeWhiteList.contains(String.valueOf(errCode));
    }

    /**
     * Uses the same parsing rules, and the result is logged at error level.
     */
    public static void setProbeConnHostWhiteList(String handleHosts) {
        if (TextUtils.isEmpty(handleHosts)) {
            return;
        }
        try {
            CopyOnWriteArrayList<String> whiteLists = new CopyOnWriteArrayList<>();
            JSONArray array = new JSONArray(handleHosts);
            String address;
            for (int i = 0; i < array.length(); i++) {
                address = array.getString(i);
                if (!TextUtils.isEmpty(address)) {
                    whiteLists.add(address);
                }
            }
            probeConnHostWhiteList = whiteLists;
            ALog.e(TAG, "[setProbeConnHostWhiteList]", null, String.valueOf(whiteLists));
        } catch (Exception e) {
            ALog.e(TAG, "[setProbeConnHostWhiteList] error", null, e);
        }
    }

    /**
     * Keeps each code as a string without checking that it is numeric, so a non-numeric entry can
     * never match.
     */
    public static void setProbeConnErrCodeWhiteList(String errCodes) {
        if (TextUtils.isEmpty(errCodes)) {
            return;
        }
        try {
            CopyOnWriteArrayList<String> whiteLists = new CopyOnWriteArrayList<>();
            JSONArray array = new JSONArray(errCodes);
            String errCode;
            for (int i = 0; i < array.length(); i++) {
                errCode = array.getString(i);
                if (!TextUtils.isEmpty(errCode)) {
                    whiteLists.add(errCode);
                }
            }
            probeConnErrCodeWhiteList = whiteLists;
            ALog.e(TAG, "[setProbeConnErrCodeWhiteList]", null, String.valueOf(whiteLists));
        } catch (Exception e) {
            ALog.e(TAG, "[setProbeConnErrCodeWhiteList] error", null, e);
        }
    }

    /**
     * Parses the trimmed string, so " 3 " gives 3. Empty or unparsable input leaves the previous
     * count. Zero or a negative number disables the feature through isFailH3StrategyRemoveEnable.
     */
    public static void setFailH3StrategyRemove(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                failH3StrategyRemove = Integer.parseInt(value.trim());
            } catch (Throwable e) {

            }
        }
    }

    public static int getFailH3StrategyRemoveCnt() {
        return failH3StrategyRemove;
    }

    /**
     * Enabled only for a count above 0, so the default of 0 keeps it off.
     */
    public static boolean isFailH3StrategyRemoveEnable() {
        return failH3StrategyRemove > 0;
    }

    /**
     * init replaces this only when NETWORK_SERVICE_CHANNEL_PROCESS_OPT is stored.
     */
    public static void setChannelNetworkServiceOpt(boolean enable) {
        channelNetworkServiceOpt = enable;
    }

    public static boolean isChannelNetworkServiceOpt() {
        return channelNetworkServiceOpt;
    }

    /**
     * 异步加载ipStack检测
     */
    private static boolean isAsyncIpStackDetect = false;

    /**
     * Set only by init, from isLaunchOptimized; there is no setter.
     */
    public static boolean isAsyncIpStackDetect() {
        return AwcnConfig.isAsyncIpStackDetect;
    }

    /**
     * 异步加载Strategy策略
     */
    private static boolean isAsyncLoadStrategyEnable = false;

    /**
     * init seeds this from isLaunchOptimized, and setAsyncLoadStrategyEnable can change it
     * afterwards.
     */
    public static boolean isAsyncLoadStrategyEnable() {
        return AwcnConfig.isAsyncLoadStrategyEnable;
    }

    public static void setAsyncLoadStrategyEnable(boolean isEnable) {
        AwcnConfig.isAsyncLoadStrategyEnable = isEnable;
    }

    /**
     * setDefaultConfig clears this for one package, and setBssidAndSidEnable can override it
     * either way.
     */
    public static boolean isBssidAndSidEnable() {
        return AwcnConfig.isBssidAndSidEnable;
    }

    public static void setBssidAndSidEnable(boolean isEnable) {
        AwcnConfig.isBssidAndSidEnable = isEnable;
    }

    /**
     * app生命周期注册监听
     */
    private static boolean isAppLifeCycleListenerEnable = true;

    public static boolean isAppLifeCycleListenerEnable() {
        return AwcnConfig.isAppLifeCycleListenerEnable;
    }

    public static void setAppLifeCycleListenerEnable(boolean isEnable) {
        AwcnConfig.isAppLifeCycleListenerEnable = isEnable;
    }

    /**
     * A value set before init is replaced there from ASYNC_AB_DATA_SWITCH, with a default of
     * false.
     */
    public static void setAsyncABDataEnable(boolean enable) {
        asyncABDataEnable = enable;
    }

    public static boolean isAsyncABDataEnable() {
        return asyncABDataEnable;
    }

    /**
     * While on, this also makes isLongLinkRetryOpt report false. init replaces it only when
     * REQ_FAST_TIMEOUT_OPT is stored.
     */
    public static void setReqFastTimeoutOptEnable(boolean enable) {
        reqFastTimeoutOptEnable = enable;
    }

    public static boolean isReqFastTimeoutOptEnable() {
        return reqFastTimeoutOptEnable;
    }

    /**
     * Looks up the config by the URL's union host-and-path. If its apiWhitelist is non-empty, only
     * paths starting with one of its prefixes qualify. Otherwise, a path starting with an
     * apiBlacklist prefix is excluded and every other path qualifies. Example: a whitelist ["/a"]
     * accepts "/a/1" and rejects "/b"; an empty whitelist with a blacklist ["/b"] rejects "/b/2"
     * and accepts "/c".
     */
    public static boolean isInReqFastTimeoutOptHosts(HttpUrl httpUrl) {
        if (reqFastTimeoutOptConfigs == null || httpUrl == null) {
            return false;
        }
        String url = SessionCenter.getUnionHostAndPath(httpUrl);
        // With no config for the key, the URL is not covered.
        if (!reqFastTimeoutOptConfigs.containsKey(url)) {
            return false;
        }

        // 白名单控制
        ReqFastTimeoutOptConfig reqFastTimeoutOptConfig = reqFastTimeoutOptConfigs.get(url);
        String httpUrlPath = httpUrl.path();
        // A non-empty whitelist decides on its own, and the blacklist is not consulted.
        if (reqFastTimeoutOptConfig != null && !reqFastTimeoutOptConfig.apiWhitelist.isEmpty()) {
            for (String apiHostPath : reqFastTimeoutOptConfig.apiWhitelist) {
                if (httpUrlPath != null && httpUrlPath.startsWith(apiHostPath)) {
                    ALog.i(TAG, "isInReqFastTimeoutOptHosts in apiWhiteList", null, "httpUrl", httpUrl);
                    return true;
                }
            }
            ALog.i(TAG, "isInReqFastTimeoutOptHosts not in apiWhiteList", null, "httpUrl", httpUrl);
            return false;
        }

        // 黑名单控制
        if (reqFastTimeoutOptConfig != null && !reqFastTimeoutOptConfig.apiBlacklist.isEmpty()) {
            for (String apiHostPath : reqFastTimeoutOptConfig.apiBlacklist) {
                if (httpUrlPath != null && httpUrlPath.startsWith(apiHostPath)) {
                    ALog.i(TAG, "isInReqFastTimeoutOptHosts in apiBlacklist", null, "httpUrl", httpUrl);
                    return false;
                }
            }
        }

        ALog.i(TAG, "isInReqFastTimeoutOptHosts host support", httpUrl.getSeq(), "host", url);
        return true;
    }

    /**
     * Returns -1 when there is no config for the URL's union host-and-path. Otherwise it returns
     * that config's reqTimeout, which is 5000 unless the JSON set another value.
     */
    public static int getReqFastTimeout(HttpUrl httpUrl) {
        if (reqFastTimeoutOptConfigs == null || httpUrl == null) {
            return -1;
        }

        String url = SessionCenter.getUnionHostAndPath(httpUrl);
        ReqFastTimeoutOptConfig reqFastTimeoutOptConfig = reqFastTimeoutOptConfigs.get(url);
        if (reqFastTimeoutOptConfig == null) {
            return -1;
        }
        return reqFastTimeoutOptConfig.reqTimeout;
    }

    /**
     * Parses a JSON object keyed by union host-and-path, where each value is an object with
     * optional reqTimeout, apiBlacklist and apiWhitelist. Entries are added to the existing map or
     * replace an entry with the same key, and none are removed. One try covers all keys, so a
     * malformed entry stops the rest, while entries already put stay.
     */
    public static void setReqFastTimeoutOptConfigs(String configs) {
        if (!TextUtils.isEmpty(configs)) {
            try {
                JSONObject jsonObject = new JSONObject(configs);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String host = iterator.next();
                    // A value that is not a JSON object throws here and ends the loop.
                    JSONObject jsonObjectChild = jsonObject.getJSONObject(host);

                    ReqFastTimeoutOptConfig reqFastTimeoutOptConfig = new ReqFastTimeoutOptConfig();
                    if (jsonObjectChild.has("reqTimeout")) {
                        reqFastTimeoutOptConfig.reqTimeout = jsonObjectChild.getInt("reqTimeout");
                    }
                    if (jsonObjectChild.has("apiBlacklist")) {
                        JSONArray reqJson = jsonObjectChild.getJSONArray("apiBlacklist");
                        for (int i = 0; i < reqJson.length(); i++) {
                            reqFastTimeoutOptConfig.apiBlacklist.add(reqJson.getString(i));
                        }
                    }
                    if (jsonObjectChild.has("apiWhitelist")) {
                        JSONArray reqJson = jsonObjectChild.getJSONArray("apiWhitelist");
                        for (int i = 0; i < reqJson.length(); i++) {
                            reqFastTimeoutOptConfig.apiWhitelist.add(reqJson.getString(i));
                        }
                    }

                    // The config is put only after it is complete, so a half-parsed entry never
                    // reaches the map.
                    reqFastTimeoutOptConfigs.put(host, reqFastTimeoutOptConfig);
                }
            } catch (Exception e) {
                ALog.e(TAG, "[setReqFastTimeoutOptConfigs] error ", null, e);
            }
        }
    }

    public static void setEnablePicThreadPool(boolean enable) {
        enablePicThreadPool = enable;
        ALog.i(TAG, "setEnablePicThreadPool", null, "enable", enable);
    }


    public static void setEnableReqPriority(boolean enable) {
        enableRequestPriority = enable;
        ALog.i(TAG, "setEnableReqPriority", null, "enable", enable);
    }

    /**
     * init replaces this only when NETWORK_STANDBY_SESSION_ENABLE is stored.
     */
    public static void setStandbySessionEnable(boolean isEnable) {
        AwcnConfig.isStandbySessionEnable = isEnable;
    }
    public static boolean isStandbySessionEnable(){
        return AwcnConfig.isStandbySessionEnable;
    }

    /**
     * init replaces this only when NETWORK_STANDBY_SESSION_REQ_ENABLE is stored.
     */
    public static void setStandbySessionReqEnable(boolean isEnable) {
        AwcnConfig.isStandbySessionReqEnable = isEnable;
    }
    public static boolean isStandbySessionReqEnable(){
        return AwcnConfig.isStandbySessionReqEnable;
    }

    /**
     * The standby getters start at 5, 5, 5, 60 and 4. Only setStandbySessionConfig changes them.
     */
    public static int getStandbyReceivePacketTimeout() {
        return AwcnConfig.standbyReceivePacketTimeout;
    }



    public static int getStandbyTimeoutCheck(){
        return AwcnConfig.standbyTimeoutCheck;
    }

    public static int getStandbyConnectTimeout() {
        return AwcnConfig.standbyConnectTimeout;
    }

    public static int getStandbySwitchIntervalForCon() {
        return AwcnConfig.standbySwitchIntervalForCon;
    }

    public static int getStandbyMaxRetryPerHour() {
        return AwcnConfig.standbyMaxRetryPerHour;
    }

    /**
     * Reads five optional keys from a JSON object, each as a string parsed with Integer.parseInt.
     * The order is maxRetryPerHour, switchIntervalForCon, timeoutCheck, connectTimeout,
     * receivePacketTimeout. getString also accepts JSON numbers, and a missing or empty key keeps
     * the current value. A value that fails to parse aborts the rest, while fields already
     * assigned keep their new values. Example: {"maxRetryPerHour":6,"timeoutCheck":"x"} sets 6,
     * then stops at timeoutCheck.
     */
    public static void setStandbySessionConfig(String standbySessionConfig) {
        if(TextUtils.isEmpty(standbySessionConfig))
            return;
        ALog.i(TAG, "setStandbySessionConfig", null, "config", standbySessionConfig);
        try
        {
            JSONObject standbySessionConfigObj = new JSONObject(standbySessionConfig);
            String maxRetryPerHour = standbySessionConfigObj.has("maxRetryPerHour") ? standbySessionConfigObj.getString("maxRetryPerHour"):"";
            if(!TextUtils.isEmpty(maxRetryPerHour))
                AwcnConfig.standbyMaxRetryPerHour = Integer.parseInt(maxRetryPerHour);

            String switchIntervalForCon = standbySessionConfigObj.has("switchIntervalForCon") ? standbySessionConfigObj.getString("switchIntervalForCon"):"";
            if(!TextUtils.isEmpty(switchIntervalForCon))
                AwcnConfig.standbySwitchIntervalForCon = Integer.parseInt(switchIntervalForCon);

            String timeoutCheck = standbySessionConfigObj.has("timeoutCheck") ? standbySessionConfigObj.getString("timeoutCheck"):"";
            if(!TextUtils.isEmpty(timeoutCheck))
                AwcnConfig.standbyTimeoutCheck = Integer.parseInt(timeoutCheck);

            String connectTimeout = standbySessionConfigObj.has("connectTimeout") ? standbySessionConfigObj.getString("connectTimeout"):"";
            if(!TextUtils.isEmpty(connectTimeout))
                AwcnConfig.standbyConnectTimeout = Integer.parseInt(connectTimeout);

            String receivePacketTimeout = standbySessionConfigObj.has("receivePacketTimeout") ? standbySessionConfigObj.getString("receivePacketTimeout"):"";
            if(!TextUtils.isEmpty(receivePacketTimeout))
                AwcnConfig.standbyReceivePacketTimeout = Integer.parseInt(receivePacketTimeout);
        }
        catch (Exception e)
        {
            ALog.e(TAG, "[setStandbySessionConfig] error", null, e);
        }
    }


    /**
     * Per-URL settings for fast request timeouts. reqTimeout starts at 5000 and both path-prefix
     * lists start empty, so an entry parsed with no keys covers every path under its host-and-path
     * with that timeout.
     */
    public static class ReqFastTimeoutOptConfig {
        public int reqTimeout = 5000; //请求超时时间
        public List<String> apiBlacklist = new ArrayList<>(); //黑名单path前缀
        public List<String> apiWhitelist = new ArrayList<>(); //白名单path前缀
    }
}
