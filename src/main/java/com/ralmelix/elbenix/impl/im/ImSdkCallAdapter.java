/*
 * Runs one of many one-argument callbacks, chosen by an integer kind fixed at construction, so a
 * single class can stand in for many separate functions. invoke casts its argument to the type the
 * chosen case expects, so a wrong argument type fails with ClassCastException. Kinds 0 to 10 work
 * with the message SDK: they look up data sources, start initialization and sync, or set language
 * and providers on ConfigManager. Kind 11 builds a LifecycleCleanupException, 12 to 17 forward
 * login outcomes, 18 and 19 return push flags, 20 and 21 read or clear DataStore preferences, and
 * 22 to 28 produce UI values. Any other kind draws a translucent red rectangle.
 */
package com.ralmelix.elbenix.impl.im;

import android.os.Handler;

import androidx.camera.camera2.internal.C_2;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;

import login.LoginListener;

import builder.MessageBuilderScope;

import com.ebay.kr.mage.ui.common.DisplayText;
import com.ralmelix.elbenix.impl.im.conversation.ConversationSession;
import com.ralmelix.elbenix.impl.internal.LifecycleCleanupException;
import com.ralmelix.elbenix.impl.internal.LifecycleFailure;
import com.ralmelix.elbenix.impl.push.notification.ImNotificationManager;
import com.ralmelix.elbenix.impl.push.notification.MessageNotificationData;
import com.ralmelix.elbenix.impl.storage.DataStoreStorage;
import com.taobao.message.common.inter.service.event.EventChannelSupport;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.provider.ConfigParamProvider;
import com.taobao.message.kit.provider.ConfigurableInfoProvider;
import com.taobao.message.kit.provider.LoginProvider;
import com.taobao.message.platform.MessageInitializer;
import com.taobao.message.platform.init.MessageSDKInit;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.MessageDatasource;
import com.taobao.message.ripple.datasource.SessionDatasource;
import com.taobao.message.sync.MessageSyncFacade;

import info.label.InfoLabelData;

import display.LabelText;

import app.chat.factory.ChatModeCardFactory;
import app.chat.factory.ChatModeMessageFactory;
import app.chat.factory.ProductMessageFactory;

import kotlin.jvm.functions.Function1;

import pushstatus.PushStatusClient;

import java.util.Collections;
import java.util.Locale;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;
import app.compose.jvm.ColorJvm;
import app.compose.jvm.DrawJvm;

/** One-argument callbacks for the IM SDK; {@code kind} selects the callback. */
public final class ImSdkCallAdapter implements Function1 {
    /**
     * Fixed per instance, so every invoke call runs the same case; any value outside 0 to 28 falls
     * to the default drawing case.
     */
    public final int kind;

    public ImSdkCallAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Each case casts o on its own, so the caller must pass the type that matches kind; empty and
     * unit are the shared return values for cases that yield a fallback string or nothing.
     */
    @Override
    public final Object invoke(Object o) {
        String empty = "";
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kinds 0 and 4 return whatever DataSourceManager holds for the session or message
            // data source class under the given identifier, without checking it.
            case 0:
                {
                    String imSdkToken = (String) o;
                    return (SessionDatasource) DataSourceManager.getInstance()
                            .get(SessionDatasource.class, imSdkToken);
                }
            // Builds a new ConversationSession on each call, so callers never share an instance
            // through this path.
            case 1:
                {
                    String imSdkToken = (String) o;
                    return new ConversationSession(imSdkToken);
                }
            case 2:
                {
                    String imSdkToken = (String) o;
                    return (EventChannelSupport) com.taobao.message.kit.core.Module.getInstance()
                            .get(EventChannelSupport.class, imSdkToken);
                }
            case 3:
                return MessageInitializer.checkMessageDataInit((String) o);
            case 4:
                {
                    String imSdkToken = (String) o;
                    return (MessageDatasource) DataSourceManager.getInstance()
                            .get(MessageDatasource.class, imSdkToken);
                }
            // Starts SDK initialization for exactly one identifier by wrapping it in a
            // single-element list.
            case 5:
                MessageSDKInit.init(Collections.singletonList((String) o));
                return unit;
            // Kinds 6 and 7 start sync work for an identifier: 6 through the handler returned by
            // getSmartHeartRrefreshHandler, 7 through syncByIdentifier with a second argument of
            // 0.
            case 6:
                {
                    String imSdkToken = (String) o;
                    MessageSyncFacade.getInstance().getSmartHeartRrefreshHandler().startSyncTask(imSdkToken);
                    return unit;
                }
            case 7:
                {
                    String imSdkToken = (String) o;
                    MessageSyncFacade.getInstance().syncByIdentifier(imSdkToken, 0);
                    return unit;
                }
            // Converts a BCP 47 language tag such as en-US into a Locale before storing it as the
            // SDK's local language.
            case 8:
                {
                    String languageTag = (String) o;
                    ConfigManager.getInstance().setLocalLanguage(Locale.forLanguageTag(languageTag));
                    return unit;
                }
            // Kinds 9 and 10 hand the given provider object to the ConfigManager singleton.
            case 9:
                {
                    ConfigurableInfoProvider provider = (ConfigurableInfoProvider) o;
                    ConfigManager.getInstance().setConfigurableInfoProvider(provider);
                    return unit;
                }
            case 10:
                {
                    ConfigParamProvider provider = (ConfigParamProvider) o;
                    ConfigManager.getInstance().setConfigParamProvider(provider);
                    return unit;
                }
            case 11:
                return LifecycleCleanupException.fromFailure((LifecycleFailure) o);
            // Kinds 12 and 13 report success and cancel, while kinds 14 through 17 all report
            // failure, so several different kinds lead to the same listener call.
            case 12:
                ((LoginListener) o).onLoginSuccess();
                return unit;
            case 13:
                ((LoginListener) o).onLoginCancel();
                return unit;
            case 14:
                ((LoginListener) o).onLoginFail();
                return unit;
            case 15:
                ((LoginListener) o).onLoginFail();
                return unit;
            case 16:
                ((LoginListener) o).onLoginFail();
                return unit;
            case 17:
                ((LoginListener) o).onLoginFail();
                return unit;
            // Returns false for every identifier; the token and the notification manager are read
            // but have no effect on the result.
            case 18:
                {
                    String imSdkToken = (String) o;
                    ImNotificationManager manager = ImNotificationManager.INSTANCE;
                    return Boolean.FALSE;
                }
            // Decides whether IM push is enabled. The notification's identifier is used unless it
            // is blank; then the login adapter's identifier is used, or an empty string if there
            // is no adapter or it returns null.
            case 19:
                {
                    String identifier = ((MessageNotificationData) o).identifier;
                    if (kotlin.text.StringsKt.isBlank(identifier)) {
                        LoginProvider loginAdapter = ConfigManager.getInstance().getLoginAdapter();
                        String loginIdentifier;
                        if (loginAdapter != null) {
                            loginIdentifier = loginAdapter.getIdentifier();
                        } else {
                            loginIdentifier = null;
                        }
                        identifier = loginIdentifier != null ? loginIdentifier : empty;
                    }
                    Handler handler = PushStatusClient.handler;
                    // A blank identifier skips the remote lookup and leaves enabled at true, so
                    // notifications default to on.
                    boolean blank = kotlin.text.StringsKt.isBlank(identifier);
                    boolean enabled = true;
                    if (!blank) {
                        Object status;
                        // An exception from the push status lookup is captured instead of
                        // propagating; on failure the result falls back to TRUE, otherwise the
                        // service's own Boolean is returned.
                        try {
                            status = ResultJvm.constructor_impl(PushStatusClient.service.getPushStatusBySwitchType("im",
                                    true, CallContext.obtain(identifier)));
                        } catch (Throwable e) {
                            status = kotlin.ResultKt.createFailure(e);
                        }
                        Boolean fallback = Boolean.TRUE;
                        enabled = (Boolean) (ResultJvm.isFailure_impl(status) ? fallback : status);
                    }
                    return enabled;
                }
            // Reads the integer stored under the refercount key; Preferences.get gives null when
            // the key is absent.
            case 20:
                return (Integer) ((Preferences) o).get(new Preferences.Key("refercount"));
            // Runs the library's frozen check and then clears every entry, so the edit leaves an
            // empty preference set.
            case 21:
                {
                    MutablePreferences preferences = (MutablePreferences) o;
                    preferences.checkNotFrozen$datastore_preferences_core_release();
                    preferences.getPreferencesMap$datastore_preferences_core_release().clear();
                    return unit;
                }
            // Builds a display line from label and text. A missing label, a label whose string is
            // null, or a null text each count as empty, and the two pieces are passed to C_2.A
            // with a two-space separator.
            case 22:
                {
                    InfoLabelData data = (InfoLabelData) o;
                    LabelText label = data.label;
                    String labelText;
                    if (label == null || (labelText = label.asString()) == null) {
                        labelText = "";
                    }
                    String text = data.text;
                    return C_2.A(labelText, "  ", text != null ? text : empty);
                }
            // Kinds 23 and 27 both apply fillMaxWidth with fraction 1.0 to the incoming Modifier.
            case 23:
                return androidx.compose.foundation.layout.SizeKt.fillMaxWidth((Modifier) o, 1.0F);
            // Kinds 24, 25 and 26 each read a factory singleton and return Unit without touching
            // the builder scope.
            case 24:
                {
                    MessageBuilderScope scope = (MessageBuilderScope) o;
                    ChatModeCardFactory factory = ChatModeCardFactory.INSTANCE;
                    return unit;
                }
            case 25:
                {
                    MessageBuilderScope scope = (MessageBuilderScope) o;
                    ChatModeMessageFactory factory = ChatModeMessageFactory.INSTANCE;
                    return unit;
                }
            case 26:
                {
                    MessageBuilderScope scope = (MessageBuilderScope) o;
                    ProductMessageFactory factory = ProductMessageFactory.INSTANCE;
                    return unit;
                }
            case 27:
                return androidx.compose.foundation.layout.SizeKt.fillMaxWidth((Modifier) o, 1.0F);
            case 28:
                {
                    // Returns the DisplayText's text, or an empty string when it is null.
                    String text = ((DisplayText) o).getText();
                    return text != null ? text : empty;
                }
            // Any other kind draws a rectangle on the given DrawScope in red at 0.2 alpha; the
            // remaining arguments are passed as they stand.
            default:
                DrawJvm.drawRect((androidx.compose.ui.graphics.drawscope.DrawScope) o, app.compose.jvm.GradientJvm.solidColor(ColorJvm.copy(0.2F, ColorJvm.RED)), 0L, 0L, 0.0F,
                        null, 0, 126);
                return unit;
        }
    }

    /**
     * Fixes kind to 20, so this instance reads the refercount preference; the storage argument is
     * not kept.
     */
    public ImSdkCallAdapter(DataStoreStorage storage) {
        kind = 20;
    }
}
