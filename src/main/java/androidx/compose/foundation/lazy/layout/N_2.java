package androidx.compose.foundation.lazy.layout;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.ebay.kr.main.domain.search.result.ui.SearchResultFragment;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

import model.BigSmileData;

import android.app.Application;
import android.content.Context;

import com.taobao.message.kit.provider.EnvParamsProvider;

import java.util.Collections;
import java.util.Map;

/**
 * A shrunk class of the project (its lambdas merged under a library package), written out with the
 * members its callers use, in the shrinker's field order: the kind ({@link #a}), the object it was
 * made for ({@link #b}) and the kind's argument ({@link #c}); the other holders of an N_2 read
 * {@link #b} and {@link #c} (the tutorial tab bar's activity and view model, the view model
 * factory's components). Kind 25 is the search result's Big Smile switch animation loader
 * (SwitchingCallback kind 0): once the switch's Lottie file has loaded, the composition goes to the
 * switch view and its progress is put at the end (1) when the switch is on, at the start (0) when it
 * is off, as the branch does for an animation already loaded. Kind 29 is the message SDK's env-params
 * provider (the IM suite's DependencyProviderImpl): the application ({@link #b}, the receiver-compat
 * wrapper of the host application), the MTOP app key ({@link #c}) and the suite's MTOP API names.
 */
public final class N_2 implements LottieListener<LottieComposition>, EnvParamsProvider {
    public final int a;
    public final Object b;
    public final Object c;

    public N_2(Object b, int a, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void onResult(LottieComposition result) {
        switch (this.a) {
            case 25: {
                LottieAnimationViewEx view = ((SearchResultFragment) this.b).bigSmileSwitchLottie();
                if (view != null) {
                    view.setComposition(result);
                    view.setProgress(((BigSmileData) this.c).isSwitchOn() ? 1f : 0f);
                }
                return;
            }
            default:
                return;
        }
    }
    // Kind 29: the message SDK's env-params provider.

    @Override
    public Application getApplication() {
        return (Application) this.b;
    }

    @Override
    public Context getLocalContext() {
        return ((Application) this.b).getBaseContext();
    }

    @Override
    public long getBizCode() {
        return 0L;
    }

    @Override
    public int pageSize() {
        return 20;
    }

    /** No cipher: the empty answer keeps the data as it is (the message store then keeps it unencrypted). */
    @Override
    public String encrypt(String source) {
        return "";
    }

    @Override
    public String decrypt(String source) {
        return source;
    }

    @Override
    public boolean isSeller() {
        return false;
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public String getTTID() {
        return null;
    }

    @Override
    public Map<String, String> getRemoteApis() {
        return elbenix.config.ImConfig.apiKeys;
    }

    @Override
    public String getCountry() {
        return "kr";
    }

    @Override
    public String getUtdid() {
        return "";
    }

    @Override
    public String getAppKey() {
        return (String) this.c;
    }

    @Override
    public Map<String, String> getBusinessParams() {
        return Collections.emptyMap();
    }

    @Override
    public String getMtopAccessKey() {
        return (String) this.c;
    }

    @Override
    public String getMtopAccessToken() {
        return "";
    }

    @Override
    public String getAusBizType() {
        return "";
    }

    @Override
    public int getNamespace(String bizType) {
        return 0;
    }

    @Override
    public boolean isAppBackGround() {
        return false;
    }

    @Override
    public boolean isDebuggerConnected() {
        return false;
    }

    @Override
    public void setApplication(Application application) {
    }
}
