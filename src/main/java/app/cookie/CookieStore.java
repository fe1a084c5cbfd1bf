package app.cookie;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import android.text.TextUtils;
import android.webkit.CookieManager;


import app.hermes.headers.HermesHeaderSupplier;
import com.ebay.kr.mage.core.tracker.PDSTracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.LazyKt;

/**
 * Cookie 持久化存储：封装 HTTP Cookie 的读取/写入操作。
 * 使用 {@link CookieManager} 管理站点域的 cookie，并提供统一的 cookie 解析。
 */
public final class CookieStore {

    /** 以 "name=value" 形式出现、属于前一条 cookie 的属性名。 */
    public static final List cookieAttributeNames = CollectionsKt.listOf(new String[]{"Expires", "Max-Age", "Domain", "Path", "SameSite"});

    /** Cookie 安全标志。 */
    public static final List secureFlagNames = CollectionsKt.listOf(new String[]{"Secure", "HttpOnly"});

    /** The shared store, as the header suppliers read it (CookieStore.INSTANCE). */
    public static final CookieStore INSTANCE = new CookieStore();

    /** The partnership cookies (PartnershipCookies.INSTANCE), under the name the header suppliers read. */
    public static final PartnershipCookies partnershipCookies = PartnershipCookies.INSTANCE;

    /** 系统 CookieManager 实例（延迟初始化）。 */
    public final kotlin.Lazy cookieManager = LazyKt.lazy(new HermesHeaderSupplier(7));

    /**
     * 按 ";" 拆分 cookie 字符串。
     * 属性（Expires、Max-Age 等）与 Secure/HttpOnly 标志会附加到前一条目之后，
     * 其余部分去除首尾空白后作为独立条目。
     *
     * @param cookies 原始 cookie 字符串
     * @return 解析后的条目列表
     */
    public static List parseCookies(String cookies) {
        // Returns an immutable empty list; callers must not add to it.
        if (cookies == null || kotlin.text.StringsKt.isBlank(cookies)) {
            return EmptyList.INSTANCE;
        } else {
            ArrayList filtered = new ArrayList();
            for (String token : (List<String>) kotlin.text.StringsKt.split(cookies, new String[]{";"}, false, 0)) {
                String trimmed = kotlin.text.StringsKt.trim(token).toString();
                boolean isAttribute = false;
                Iterator names = cookieAttributeNames.iterator();
                while (names.hasNext()) {
                    if (StringsKt.startsWith(trimmed, (String) names.next() + "=", true)) {
                        isAttribute = true;
                        break;
                    }
                }
                if (!isAttribute) {
                    Iterator flags = secureFlagNames.iterator();
                    while (flags.hasNext()) {
                        if (kotlin.text.StringsKt.equals(trimmed, (String) flags.next(), true)) {
                            isAttribute = true;
                            break;
                        }
                    }
                }
                if (!isAttribute) {
                    filtered.add(trimmed);
                } else if (!filtered.isEmpty()) {
                    // The raw token, including its leading space, is appended after ";". An
                    // attribute that comes before any entry is dropped because there is nothing to
                    // attach it to.
                    filtered.set(kotlin.collections.CollectionsKt.getLastIndex(filtered), (String) filtered.get(kotlin.collections.CollectionsKt.getLastIndex(filtered)) + ";" + token);
                }
            }
            return filtered;
        }
    }

    /**
     * 获取系统 CookieManager 实例。
     *
     * @return 系统 CookieManager，不可用时返回 null
     */
    public final CookieManager getCookieManager() {
        return (CookieManager) this.cookieManager.getValue();
    }

    /**
     * The cookie header of url, as the system CookieManager holds it; null when there is none or no
     * CookieManager.
     */
    public final String getCookie(String url) {
        CookieManager manager = this.getCookieManager();
        return manager != null ? manager.getCookie(url) : null;
    }

    /**
     * 将追踪器中已保存的键值写为指定 URL 的 cookie。
     *
     * @param url 目标 URL
     */
    public final void setPartnershipCookies(String url) {
        CookieManager manager = this.getCookieManager();
        if (manager != null) {
            kotlin.Lazy trackerHolder = PDSTracker.lazyInstance;
            PDSTracker tracker = PDSTracker.getInstance();
            if (tracker.hasValidGuid()) {
                String[] prefKeys = (String[]) com.ebay.kr.mage.core.tracker.v2.TrackerClient.Companion.siteCodes().toArray(new String[0]);

                // Only the first three tracker keys are written; the array must hold at least
                // three.
                for (int idx = 0; idx < 3; ++idx) {
                    String prefKey = prefKeys[idx];
                    String domain = null;
                    // Keys with no stored value are skipped, so no empty cookie overwrites an
                    // existing one.
                    if (!TextUtils.isEmpty(tracker.getCookie(prefKey, (String) null))) {
                        String prefValue = tracker.getCookie(prefKey, "");
                        com.ebay.kr.mage.core.tracker.v2.TrackerClient config = tracker.getV2Client();
                        if (config != null) {
                            domain = config.cookieDomain();
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append(prefKey).append('=');
                        sb.append(prefValue);
                        sb.append("; domain=");
                        // With no tracker config, StringBuilder appends the text "null" as the
                        // domain.
                        sb.append(domain);
                        sb.append("; path=/");
                        // For example, key "k", value "v" and itemId "x" produce "k=v; domain=x;
                        // path=/".
                        manager.setCookie(url, sb.toString());
                    }
                }
            }
        }
    }

    /**
     * 设置站点域的 cookie，附加 Domain 与 Path 属性后写入。
     *
     * @param cookieValue cookie 的键值对部分
     */
    public final void setSiteCookie(String cookieValue) {
        CookieManager manager = this.getCookieManager();
        // With no CookieManager, the write is silently skipped.
        if (manager != null) {
            // Every site cookie is scoped to shop.example and Path=/; for example, "viewHeader=Y"
            // becomes "viewHeader=Y; Domain=shop.example; Path=/".
            manager.setCookie("shop.example", cookieValue.concat("; Domain=shop.example; Path=/"));
        }
    }
}
