/*
 * Keeps one of several unrelated sets of state in the same untyped fields, chosen by the
 * constructor and recorded in viewType: a layout binding (0), a concat adapter controller (1),
 * network startup configuration (2), calendar item styles (3), a set of strings with a payload
 * (4), an item card binding (5), or nothing (6). For type 2, initNetwork first sets up the
 * transport chain: AMDC dispatch domains and fixed IPs, ANet, TNet, and the strategy and session
 * centers. Then, only in the main process, it preloads SecurityGuard, runs configureMtop, creates
 * the INNER MTOP instance and runs initUmid. For type 1, refreshStateRestorationPolicy,
 * itemCountBefore, locateWrapper and wrapperForHolder read the wrapper list, holder map and
 * reusable result built by that constructor. Every method casts the fields to what its own
 * constructor stored, so it assumes that field layout.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ConcatAdapter.Config.StableIdMode;
import androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy;

import anet.channel.SessionCenter;
import anet.channel.entity.ENV;
import anet.channel.strategy.StrategyCenter;
import anet.channel.strategy.dispatch.AmdcRuntimeInfo;
import anet.channel.strategy.dispatch.DispatchConstants;

import anetwork.channel.config.NetworkConfigCenter;
import anetwork.channel.http.NetworkSdkSetting;

import app.appinfo.AppInfoProvider;
import app.internals.LibraryStatics;
import common.CommonService;
import app.dispatch3.LoggerService;
import kotlin.jvm.functions.Function0;
import app.payload.ItemPayload;
import app.logging.AppLog;
import logging.AppLogger;
import app.internals.LibraryMembers;
import com.google.android.material.resources.MaterialResources;

import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.umid.IUMIDComponent;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.ralmelix.feature.common.itemcard.ItemCardCartButton;
import com.ebay.kr.ralmelix.feature.common.itemcard.thumbnail.ThumbnailView;
import com.ebay.kr.main.domain.home.main.widget.HomeWidgetLambda;
import com.ebay.kr.vip.utils.ItemDescriptionStateHolder;
import com.ebay.kr.vip.utils.StockOptionBinding;
import com.ralmelix.elbenix.base.config.NetworkEnv;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleClickHandler;
import com.ralmelix.elbenix.impl.network.internal.RalmelixRemoteLogin;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.MaterialCalendar;
import com.taobao.tao.remotebusiness.login.RemoteLogin;
import com.ut.device.UTDevice;

import elbenix.config.ImConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import mtopsdk.common.util.RemoteConfig;
import mtopsdk.config.MtopConfigOrangeListenerImpl;
import mtopsdk.mtop.domain.EnvModeEnum;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopAccountSiteUtils;
import mtopsdk.mtop.intf.MtopSetting;
import mtopsdk.network.impl.ANetworkCallFactory;
import androidx.viewbinding.ViewBindings;

/**
 * Initializes the network stack: AMDC -> TNet -> Strategy/Session -> SecurityGuard preload -> MTOP -> UMID.
 * MTOP setup is skipped in the :channel process.
 * Depending on {@code viewType}, an instance instead holds view binding, adapter wrapper or calendar style state.
 */
public final class MtopNetworkInitializer implements androidx.viewbinding.ViewBinding {

    /**
     * Set once by each constructor and never changed; it tells which meaning the Object fields
     * below carry. getRoot uses it to pick the cast for primary.
     */
    public final int viewType;
	/**
	 * The Application for type 2, the root view for types 0 and 5, the ConcatAdapter for type 1, a
	 * calendar style for type 3 and a String for type 4.
	 */
	public Object primary;
	/**
	 * The TTID string for type 2, which initNetwork passes to ANet and to the MTOP instance; a
	 * view, style, stable id mode or String for the other types.
	 */
	public Object ttid;
	/**
	 * The NetworkEnv for type 2, which selects the ANet, MTOP and UMID environments; for type 1 it
	 * holds the view type storage.
	 */
	public Object networkEnv;
	public Object secondary;
	public Object extra;
	/**
	 * The StockOptionBinding for type 2; for type 1, the ordered wrapper list that every
	 * adapter-position method walks.
	 */
	public Object wrappers;
	/**
	 * The app version for type 2; for type 1, the reusable position result that locateWrapper
	 * hands out.
	 */
	public Object cache;
	/**
	 * The app key for type 2; for type 1, the stable id storage; for type 3, the Paint.
	 */
	public Object appKey;

    /**
     * Leaves every Object field null under viewType 6, so getRoot returns null for this instance.
     */
    public MtopNetworkInitializer() {
        viewType = 6;
    }

    /**
     * Looks up the required children in a fixed order and updates id before each lookup, so the
     * exception names the first missing view. iv_icon is only checked for presence and is not
     * passed on.
     */
    public static MtopNetworkInitializer bind(View rootView) {
        int id = R.id.ib_root;
        CardView ibRoot = (CardView) ViewBindings.findChildViewById(rootView, R.id.ib_root);
        if (ibRoot != null) {
            id = R.id.iv_arrow;
            AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
            if (ivArrow != null) {
                id = R.id.iv_icon;
                if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon)) != null) {
                    id = R.id.lyt_inquiry_percent;
                    RelativeLayout lytInquiryPercent = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.lyt_inquiry_percent);
                    if (lytInquiryPercent != null) {
                        id = R.id.textView3;
                        AppCompatImageView textView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.textView3);
                        if (textView3 != null) {
                            id = R.id.tv_label;
                            TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_label);
                            if (tvLabel != null) {
                                id = R.id.tv_site;
                                TextView tvSite = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_site);
                                if (tvSite != null) {
                                    id = R.id.tv_ttid;
                                    TextView tvTtid = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_ttid);
                                    if (tvTtid != null) {
                                        // The root itself is cast to ConstraintLayout, so a root
                                        // of any other class throws ClassCastException here.
                                        return new MtopNetworkInitializer((ConstraintLayout) rootView, ibRoot, ivArrow, lytInquiryPercent, textView3, tvLabel, tvSite, tvTtid);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a child is missing; getResourceName turns the last id tried into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 配置 MTOP 签名、域名和环境参数。
     */
	public void configureMtop() {
		List primaryHosts = ImConfig.primaryHosts;
		// The app version that the type-2 constructor read from CommonService.
		String appVersion = (String) this.cache;
		try {
			// Failure to register the config listener is only logged as a warning, and the
			// remaining MTOP settings are still applied.
			MtopSetting.setMtopConfigListener(new MtopConfigOrangeListenerImpl());
		} catch (Exception e) {
			LoggerService logger = AppLog.logger;
			if (logger != null) {
			    logger.warn(
					"MtopInitializer", "setMtopConfigListener failed (mtopsdk_config may be absent)",
					e
				);
			}
		}
		// The ANet call factory is wrapped together with the StockOptionBinding held in wrappers
		// before it is registered for the INNER instance.
		ANetworkCallFactory networkCallFactory = new ANetworkCallFactory((RalmelixApplication) primary);
		MtopSetting.setCallFactoryImpl("INNER",
			new ItemDescriptionStateHolder(networkCallFactory, (StockOptionBinding) wrappers)
        );
		MtopSetting.setAppKey("INNER", (String) this.appKey);
		// The index values 0 and 2 are the same ones printed as [0,2] in the summary log at the
		// end of this method.
		MtopSetting.setAppKeyIndex("INNER", 0, 2);
		MtopSetting.setAppVersion("INNER", appVersion);
		MtopSetting.setEnableProperty("INNER", "ENABLE_NEW_DEVICE_ID", false);
		// The region and language headers are fixed literals and are added to every request of the
		// INNER instance.
		MtopSetting.setParam("INNER", "HEADER", "x-i18n-regionID", "kr");
		MtopSetting.setParam("INNER", "HEADER", "x-i18n-language", "ko");
		try {
			// A null or blank utdid leaves the header unset and only logs a warning; only the
			// first 8 characters reach the log, and an exception here does not stop the later
			// steps.
			String utdid = UTDevice.getUtdid((RalmelixApplication) this.primary);
			if (utdid != null && !kotlin.text.StringsKt.isBlank(utdid)) {
				MtopSetting.setParam("INNER", "HEADER", "utdid", utdid);
                String utdidLog = "utdid set: " + kotlin.text.StringsKt.take(utdid, 8) + "...";
                LoggerService logger = AppLog.logger;
                if (logger != null) {
                    logger.info("MtopInitializer", utdidLog);
                }
			} else {
                LoggerService logger = AppLog.logger;
                if (logger != null) {
                    logger.warn("MtopInitializer", "utdid is empty, MTOP requests may fail", null);
                }
			}
		} catch (Exception e) {
			LoggerService logger = AppLog.logger;
			if (logger != null) {
			    logger.warn("MtopInitializer", "utdid init failed", e);
			}
		}
		try {
			// The Android ID is sent as X-CID and handled the same way as utdid: it is skipped
			// with a warning when blank, and only the first 8 characters are logged.
			String cid = Settings.Secure.getString(((RalmelixApplication) this.primary).getContentResolver(),
                    "android_id");
			if (cid != null && !kotlin.text.StringsKt.isBlank(cid)) {
				MtopSetting.setParam("INNER", "HEADER", "X-CID", cid);
                String cidLog = "x-cid set: " + kotlin.text.StringsKt.take(cid, 8) + "...";
                LoggerService logger = AppLog.logger;
                if (logger != null) {
                    logger.info("MtopInitializer", cidLog);
                }
			} else {
                LoggerService logger = AppLog.logger;
                if (logger != null) {
                    logger.warn("MtopInitializer", "x-cid is empty, MTOP requests may fail", null);
                }
			}
		} catch (Exception e) {
			LoggerService logger = AppLog.logger;
			if (logger != null) {
			    logger.warn("MtopInitializer", "x-cid init failed", e);
			}
		}
		// Hosts are given in the order online, pre and daily.
		MtopSetting.setMtopDomain("INNER", "api.shop.example", "api-pre.shop.example",
            "api-daily.shop.example");
		// The summary repeats the literal hosts, region and language, so it must be edited
		// together with the calls above to stay accurate.
		String hostInfo = new StringBuilder().append("Applied MTOP host settings appKey=")
				.append((String) this.appKey).append(" appKeyIndex=").append("[0,2]").append(" online=")
				.append("api.shop.example").append(" pre=").append("api-pre.shop.example").append(" region=")
				.append("kr").append(" language=").append("ko").toString();
        LoggerService logger = AppLog.logger;
        if (logger != null) {
            logger.info("MtopInitializer", hostInfo);
        }
	}

    /** 返回项根分组的视图。 */
	@Override
	public View getRoot() {
		// Only type 0 stores a ConstraintLayout. Every other type is cast to ThumbnailView, which
		// holds only for type 5 or a null primary.
		switch(viewType) {
			case(0): return (ConstraintLayout) primary;
			default: return (ThumbnailView) primary;
		}
	}

    /**
     * Applies PREVENT to the outer adapter if any wrapped adapter prevents state restoration, ALLOW otherwise.
     */
	public void refreshStateRestorationPolicy() {
		// Starts from ALLOW and stops at the first wrapper whose adapter is PREVENT, or is
		// PREVENT_WHEN_EMPTY with a cached count of 0. For example, wrappers with ALLOW and with
		// PREVENT_WHEN_EMPTY holding 0 items give PREVENT.
		StateRestorationPolicy policy = StateRestorationPolicy.ALLOW;
		for (Object wrapper : (ArrayList<Object>) wrappers) {
			StateRestorationPolicy wrapperPolicy = LibraryMembers.<androidx.recyclerview.widget.RecyclerView.Adapter>get(wrapper, "adapter").getStateRestorationPolicy();
			if (wrapperPolicy == StateRestorationPolicy.PREVENT
					|| (wrapperPolicy == StateRestorationPolicy.PREVENT_WHEN_EMPTY && LibraryMembers.<Integer>get(wrapper, "mCachedItemCount") == 0)) {
				policy = StateRestorationPolicy.PREVENT;
				break;
			}
		}
		androidx.recyclerview.widget.RecyclerView.Adapter adapter = (androidx.recyclerview.widget.ConcatAdapter) primary;
		// The new policy is pushed to the outer ConcatAdapter only when it differs from the
		// current one.
		if (policy != adapter.getStateRestorationPolicy()) {
			LibraryMembers.call(adapter, "internalSetStateRestorationPolicy", policy);
		}
	}

    /** Sums the item counts of all wrappers placed before the given one. */
	public int itemCountBefore(Object target) {
		// Matches the target by identity and adds up the cached counts before it. Counts 3, 5 and
		// 2 with the third wrapper as target give 8. A target not in the list gives the total of
		// all counts.
		int count = 0;
		for (Object wrapper : (ArrayList<Object>) wrappers) {
			if (wrapper == target) {
				break;
			}
			count += LibraryMembers.<Integer>get(wrapper, "mCachedItemCount");
		}
		return count;
	}

    /** Finds the wrapper holding the given global position and the position inside it. */
	public Object locateWrapper(int position) {
		// A single result object is reused. If it is already flagged mInUse, a fresh one is
		// created so that two callers never share it; otherwise it is claimed by setting the flag.
		Object result = this.cache;
		if (LibraryMembers.<Boolean>get(result, "mInUse")) {
			result = LibraryMembers.create("androidx.recyclerview.widget.ConcatAdapterController$WrapperAndLocalPosition");
		} else {
			LibraryMembers.set(result, "mInUse", true);
		}
		// Subtracts each wrapper's count until one is larger than the remainder. With counts 3 and
		// 5, position 4 skips the first wrapper (4 - 3 = 1) and lands in the second at local
		// position 1.
		int localPosition = position;
		for (Object wrapper : (ArrayList<Object>) wrappers) {
			int count = LibraryMembers.<Integer>get(wrapper, "mCachedItemCount");
			if (count > localPosition) {
				LibraryMembers.set(result, "mWrapper", wrapper);
				LibraryMembers.set(result, "mLocalPosition", localPosition);
				break;
			}
			localPosition -= count;
		}
		// A result with no wrapper means no wrapper covered the position, for example a position
		// at or past the total count, or an empty list.
		if (LibraryMembers.get(result, "mWrapper") == null) {
			throw new IllegalArgumentException("Cannot find wrapper for " + position);
		}
		return result;
	}

	public Object wrapperForHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
		// extra is an IdentityHashMap, so only the very ViewHolder object recorded at bind time is
		// found; an equal but different holder is not.
		Object wrapper = ((IdentityHashMap) extra).get(holder);
		if (wrapper == null) {
			throw new IllegalStateException("Cannot find wrapper for " + holder
					+ ", seems like it is not bound by this adapter: " + this);
		}
		return wrapper;
	}

    /*
     * 初始化 UMID SDK。
     */
	public void initUmid() {
		// Every exception is caught and logged as an error, so a UMID failure does not propagate
		// into initNetwork, which calls this method last.
		try {
			SecurityGuardManager sgManager = SecurityGuardManager.getInstance((RalmelixApplication) this.primary);
			IUMIDComponent umidComp = sgManager.getUMIDComp();
			if (umidComp != null) {
				// DAILY passes 2 and PRE or ONLINE pass 0; MtopUmidInitListener receives the
				// outcome.
				umidComp.initUMID(((NetworkEnv) this.networkEnv) == NetworkEnv.DAILY ? 2 : 0,
                        new MtopUmidInitListener());
			} else {
                LoggerService logger = AppLog.logger;
                if (logger != null) {
                    logger.warn("MtopInitializer", "UMID component is null, skip UMID init", null);
                }
			}
		} catch (Exception e) {
			LoggerService logger = AppLog.logger;
			if (logger != null) {
			    logger.error("MtopInitializer", "UMID init failed", e);
			}
		}
	}

    /**
     * 初始化 ANet、TNet、Strategy、Session 和 MTOP 的网络链路。
     */
	public void initNetwork() {
		// The three lists become the fixed-IP rows in the order primary, pre, daily, matching the
		// order of the three dispatch domains below.
		List hosts = ImConfig.preHosts;
		List fallbackIps = ImConfig.dailyHosts;
		List ips = ImConfig.primaryHosts;
        // Maps PRE to PREPARE, DAILY to TEST and ONLINE to ONLINE. Any other value throws
        // NoWhenBranchMatchedException before anything is configured.
        ENV env = switch ((NetworkEnv) this.networkEnv) {
			case PRE -> ENV.PREPARE;
			case DAILY -> ENV.TEST;
			case ONLINE -> ENV.ONLINE;
			default -> throw new NoWhenBranchMatchedException();
		};
		DispatchConstants.setAmdcServerDomain(new String[]{ "dispatch.shop.example",
            "dispatch-pre.shop.example", "dispatch-pre.shop.example" });
		// Each list is copied into a String array, so a later change to an ImConfig list does not
		// reach the table already set.
		DispatchConstants.setAmdcServerFixIp(new String[][]{
			(String[]) ((Collection) ips).toArray(new String[0]),
			(String[]) ((Collection) hosts).toArray(new String[0]),
			(String[]) ((Collection) fallbackIps).toArray(new String[0]) });
		// Forced HTTPS and the dispatch table are all set before NetworkSdkSetting.init runs.
		AmdcRuntimeInfo.setForceHttps(true);
		NetworkSdkSetting.init((RalmelixApplication) this.primary);
		NetworkSdkSetting.setTtid((String) this.ttid);
		try {
			// A TNet load failure is logged and startup continues, so the strategy, session and
			// MTOP steps still run.
			NetworkSdkSetting.loadTNet((RalmelixApplication) this.primary);
            LoggerService tlogger = AppLog.logger;
            if (tlogger != null) {
                tlogger.info("MtopInitializer", "TNet loaded successfully");
            }
		} catch (Exception e) {
			LoggerService logger = AppLog.logger;
			if (logger != null) {
			    logger.error(
					"MtopInitializer", "TNet load FAILED — falling back to standard HTTPS", e
				);
			}
		}
		StrategyCenter.getInstance().initialize((RalmelixApplication) this.primary);
		// The session center is keyed by the app key read in the constructor and by the ANet ENV
		// mapped above.
		SessionCenter.init((RalmelixApplication) this.primary, (String) this.appKey, env);
		NetworkConfigCenter.setSpdyEnabled(true);
		NetworkConfigCenter.setSSLEnabled(true);
		String transportInfo = new StringBuilder().append("Applied network transport env=").append(env)
				.append(" appKey=").append((String) this.appKey).append(" ttid=").append((String) this.ttid)
				.append(" amdc=").append("dispatch.shop.example").append('/').append("dispatch-pre.shop.example")
				.append('/').append("dispatch-pre.shop.example").append(" spdy=").append(true).append(" ssl=")
				.append(true).toString();
        LoggerService nlogger = AppLog.logger;
        if (nlogger != null) {
            nlogger.info("MtopInitializer", transportInfo);
        }
		// A missing CommonService throws uncaught here, after all the transport setup above has
		// already been applied.
		CommonService commonService = AppLogger.commonService;
		if (commonService == null) {
		    throw new IllegalArgumentException(
				"ICommonService not installed — ElbeNixServiceManager 装配阶段未调用 install()"
			);
		}
		// Only the main process goes on to SecurityGuard and MTOP; any other process logs the skip
		// and returns.
		if (commonService.processInfo.isMainProcess((RalmelixApplication) this.primary)) {
			try {
				// Getting the instance is the whole preload; a failure is logged but MTOP setup is
				// still attempted.
				SecurityGuardManager sgMgr = SecurityGuardManager.getInstance((RalmelixApplication) this.primary);
				String sgInfo = new StringBuilder().append("SecurityGuard preload ok: ").append(sgMgr).toString();
                LoggerService slogger = AppLog.logger;
                if (slogger != null) {
                    slogger.info("MtopInitializer", sgInfo);
                }
			} catch (Exception e) {
				LoggerService logger = AppLog.logger;
				if (logger != null) {
				    logger.error("MtopInitializer", "SecurityGuard preload FAILED — MTOP signing will not work", e);
				}
			}
			try {
				// Set before configureMtop and before the MTOP instance is created.
				RemoteConfig.getInstance().removePreLimitOfLogin = true;
				configureMtop();
				// Uses the same INNER instance id that configureMtop wrote its settings under.
				Mtop mtopIns = Mtop.instance("INNER", (RalmelixApplication) this.primary, (String) this.ttid);
                mtopIns.getMtopConfig().mtopInitFinishListener = new MtopInitFinishLogger();
				MtopAccountSiteUtils.bindInstanceId("taobao");
				mtopIns.registerTtid((String) this.ttid);
				// Uses the same environment mapping as the ANet ENV above, here to MTOP's
				// EnvModeEnum.
				EnvModeEnum mtopEnv = switch ((NetworkEnv) this.networkEnv) {
					case PRE -> EnvModeEnum.PREPARE;
					case DAILY -> EnvModeEnum.TEST;
					case ONLINE -> EnvModeEnum.ONLINE;
					default -> throw new NoWhenBranchMatchedException();
				};
				mtopIns.switchEnvMode(mtopEnv);
                // The login bridge receives the HomeWidgetLambda, the loginInfo function and a
                // BubbleClickHandler built with this instance and the argument 3.
                RemoteLogin.setLoginImpl(mtopIns,
						new RalmelixRemoteLogin((HomeWidgetLambda) this.secondary,
						(Function0) this.extra, new BubbleClickHandler(this, 3)));
				// Runs last and inside this try block, so it only runs when every earlier MTOP
				// step succeeded.
				initUmid();
                String initOk = "MTOP init completed successfully, ttid=" + (String) this.ttid + " networkEnv="
						+ (NetworkEnv) this.networkEnv;
                LoggerService mlogger = AppLog.logger;
                if (mlogger != null) {
                    mlogger.info("MtopInitializer", initOk);
                }
			} catch (Exception e) {
				// Any exception above aborts the remaining MTOP steps; it is logged as an error
				// and not rethrown.
				LoggerService logger = AppLog.logger;
				if (logger != null) {
				    logger.error("MtopInitializer", "MTOP init FAILED — subsequent requests will fail", e);
				}
			}
		} else {
            LoggerService logger = AppLog.logger;
            if (logger != null) {
                logger.info("MtopInitializer", "skip preloadSecurityGuard + initMtop in :channel process");
            }
		}
	}

    /**
     * Builds the type-2 instance. The app version, TTID and app key are read from CommonService,
     * and each of the three reads throws IllegalArgumentException if the service is not installed.
     */
    public MtopNetworkInitializer(RalmelixApplication application, NetworkEnv networkEnv, HomeWidgetLambda homeWidget,
            Function0 loginInfo, StockOptionBinding callFactoryOptions) {
        viewType = 2;
        primary = application;
        this.networkEnv = networkEnv;
        this.secondary = homeWidget;
        this.extra = loginInfo;
        this.wrappers = callFactoryOptions;
        CommonService commonService = AppLogger.commonService;
        if (commonService == null) {
            throw new IllegalArgumentException(
                "ICommonService not installed — ElbeNixServiceManager 装配阶段未调用 install()"
            );
        }
        // The app version is stored in cache, which configureMtop later reads as the MTOP app
        // version.
        cache = commonService.appInfo.getAppVersion(application);
        CommonService versionService = AppLogger.commonService;
        if (versionService == null) {
            throw new IllegalArgumentException(
                "ICommonService not installed — ElbeNixServiceManager 装配阶段未调用 install()"
            );
        }
        AppInfoProvider appInfo = versionService.appInfo;
        String defaultPrefix = "600000";
        String configuredPrefix;
        // The literal is not blank, so configuredPrefix is 600000; the default would apply only if
        // it were blank.
        if (!kotlin.text.StringsKt.isBlank("600000")) {
            configuredPrefix = "600000";
        } else {
            configuredPrefix = null;
        }
        String ttidPrefix = configuredPrefix != null ? configuredPrefix : defaultPrefix;
        List primaryHosts = ImConfig.primaryHosts;
        // The ttid is produced by C_2.A from the prefix, the literal @shop_android_ and the app
        // version read a second time.
        ttid = androidx.camera.camera2.internal.C_2.A(ttidPrefix, "@shop_android_", appInfo.getAppVersion(application));
        CommonService keyService = AppLogger.commonService;
        if (keyService == null) {
            throw new IllegalArgumentException(
                "ICommonService not installed — ElbeNixServiceManager 装配阶段未调用 install()"
            );
        }
        appKey = keyService.appInfo.getAppKey();
    }

    /**
     * Builds the type-5 item card binding: primary gets the ThumbnailView, which getRoot returns,
     * and the other views are spread over the remaining fields.
     */
    public MtopNetworkInitializer(ThumbnailView thumbnailView, MaterialCardView cardView, ItemCardCartButton cartButton,
            AppCompatTextView firstText, androidx.recyclerview.widget.D0_2 recyclerItem, AppCompatImageView imageView,
            AppCompatTextView secondText, AppCompatTextView thirdText) {
        viewType = 5;
        primary = thumbnailView;
        this.networkEnv = cardView;
        this.extra = cartButton;
        this.wrappers = firstText;
        this.cache = recyclerItem;
        this.secondary = imageView;
        this.ttid = secondText;
        this.appKey = thirdText;
    }

    /**
     * Builds the type-0 binding used by bind: primary gets the root ConstraintLayout that getRoot
     * returns, and the seven children go into the other fields.
     */
    public MtopNetworkInitializer(ConstraintLayout rootView, CardView ibRoot, AppCompatImageView ivArrow,
            RelativeLayout lytInquiryPercent, AppCompatImageView textView3, TextView tvLabel, TextView tvSite,
            TextView tvTtid) {
        viewType = 0;
        primary = rootView;
        this.networkEnv = ibRoot;
        this.secondary = ivArrow;
        this.wrappers = lytInquiryPercent;
        this.extra = textView3;
        this.cache = tvLabel;
        this.ttid = tvSite;
        this.appKey = tvTtid;
    }

    /**
     * Resolves the MaterialCalendar style from the theme, failing if it is absent, and turns the
     * resource ids at several styleable indices into item styles. The colour list at index 7
     * supplies the Paint colour, and the TypedArray is recycled only after its last read.
     */
    public MtopNetworkInitializer(Context context) {
        viewType = 3;
        TypedArray array = context.obtainStyledAttributes(com.google.android.material.resources.MaterialAttributes.resolveTypedValueOrThrow(context,
                2130969518, MaterialCalendar.class.getCanonicalName()).data, com.google.android.material.R.styleable.MaterialCalendar);
        primary = LibraryStatics.call("com.google.android.material.datepicker.CalendarItemStyle", "create", context, array.getResourceId(4, 0));
        ttid = LibraryStatics.call("com.google.android.material.datepicker.CalendarItemStyle", "create", context, array.getResourceId(2, 0));
        networkEnv = LibraryStatics.call("com.google.android.material.datepicker.CalendarItemStyle", "create", context, array.getResourceId(3, 0));
        secondary = LibraryStatics.call("com.google.android.material.datepicker.CalendarItemStyle", "create", context, array.getResourceId(5, 0));
        ColorStateList colors = MaterialResources.getColorStateList(context, array, 7);
        extra = LibraryStatics.call("com.google.android.material.datepicker.CalendarItemStyle", "create", context, array.getResourceId(9, 0));
        wrappers = LibraryStatics.call("com.google.android.material.datepicker.CalendarItemStyle", "create", context, array.getResourceId(8, 0));
        cache = LibraryStatics.call("com.google.android.material.datepicker.CalendarItemStyle", "create", context, array.getResourceId(10, 0));
        Paint paint = new Paint();
        appKey = paint;
        paint.setColor(colors.getDefaultColor());
        array.recycle();
    }

    /**
     * Builds the type-4 instance, which only stores its arguments in the fields.
     */
    public MtopNetworkInitializer(String first, String second, ArrayList items, String third, String fourth,
            String fifth, String sixth, ItemPayload payload) {
        viewType = 4;
        primary = first;
        this.networkEnv = second;
        this.secondary = items;
        this.extra = third;
        this.wrappers = fourth;
        this.cache = fifth;
        this.ttid = sixth;
        this.appKey = payload;
    }

    /**
     * Builds the type-1 controller with an empty wrapper list, holder map and ordered list, one
     * reusable position result, and a view type storage whose next type starts at 0.
     */
    public MtopNetworkInitializer(androidx.recyclerview.widget.ConcatAdapter adapter, androidx.recyclerview.widget.ConcatAdapter.Config config) {
        viewType = 1;
        secondary = new ArrayList<>();
        extra = new IdentityHashMap<>();
        wrappers = new ArrayList<>();
        cache = LibraryMembers.create("androidx.recyclerview.widget.ConcatAdapterController$WrapperAndLocalPosition");
        primary = adapter;
        Object registry = LibraryMembers.create("androidx.recyclerview.widget.ViewTypeStorage$IsolatedViewTypeStorage");
        LibraryMembers.set(registry, "mGlobalTypeToWrapper", new SparseArray<>());
        LibraryMembers.set(registry, "mNextViewType", 0);
        this.networkEnv = registry;
        StableIdMode mode = config.stableIdMode;
        ttid = mode;
        // The stable id storage follows the config mode: none, isolated with ids counted from 0,
        // or shared; any other mode throws IllegalArgumentException.
        if (mode == StableIdMode.NO_STABLE_IDS) {
            appKey = LibraryMembers.create("androidx.recyclerview.widget.StableIdStorage$NoStableIdStorage");
        } else if (mode == StableIdMode.ISOLATED_STABLE_IDS) {
            Object counter = LibraryMembers.create("androidx.recyclerview.widget.StableIdStorage$IsolatedStableIdStorage");
            LibraryMembers.set(counter, "mNextStableId", 0L);
            appKey = counter;
        } else {
            if (mode != StableIdMode.SHARED_STABLE_IDS) {
                throw new IllegalArgumentException("unknown stable id mode");
            }
            appKey = LibraryMembers.create("androidx.recyclerview.widget.StableIdStorage$SharedPoolStableIdStorage");
        }
    }
}
