/*
 * Wraps a Kotlin no-argument function in another Function0 whose result depends on an integer kind
 * fixed at construction. Most kinds run the wrapped action and return Unit. Kinds 3 and 4 return
 * Boolean.TRUE. Kinds 20 to 22 first try to fetch the analytics client from
 * ElbeNixInstanceHolder.instance and record a click before running the action; a missing client
 * means tracking is skipped, not that an error is raised. Kinds outside 0 to 28 hand the action to
 * LibraryMembers.create and return whatever that function returns.
 */
package compose.ui;


import com.ralmelix.elbenix.impl.StartupCoordinator;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

import app.im.host.ElbeNixInstanceHolder;
import app.tracking4.TrackService;
import tracking.Tracker;

// Runs the wrapped action; the kind selects the return value and any click tracking done first.
public final class ActionWrapper implements Function0 {
    /**
     * The function run by invoke. Only kinds 14 and 24 to 28 check it for null, so every other
     * listed kind throws NullPointerException when it is null (kinds 20 to 22 do so only after
     * tracking).
     */
    public final Function0 action;
    /**
     * Selects the branch in invoke and never changes, so a given wrapper always behaves the same
     * way; ExtendToolItem uses kind 0.
     */
    public final int kind;

    /**
     * Neither argument is validated, so a null action or an unlisted kind only shows up when
     * invoke runs.
     */
    public ActionWrapper(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            // Kinds 3 and 4 differ from their neighbours only in returning Boolean.TRUE instead of
            // Unit.
            case 3: {
                action.invoke();
                return Boolean.TRUE;
            }
            case 4: {
                action.invoke();
                return Boolean.TRUE;
            }
            case 5: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            // With a null action this kind returns Unit without doing anything.
            case 14: {
                Function0 action2 = this.action;
                if (action2 != null) {
                    action2.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                this.action.invoke();

                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            // Example: with the holder installed, traceClick gets page Page_IM_Detail, the
            // extend-tool event, a page key built for single_chat and a map holding item=photo,
            // and only afterwards does the action run.
            case 20: {
                Function0 action2 = this.action;
                LinkedHashMap map = kotlin.collections.MapsKt.linkedMapOf(new kotlin.Pair<>("item", "photo"));
                Object result;
                // Fetching the client is wrapped in a Kotlin Result: a null holder raises
                // IllegalArgumentException, which the catch turns into a failure value instead of
                // letting it escape.
                try {
                    StartupCoordinator services = ElbeNixInstanceHolder.instance;
                    if (services == null) {
                        throw new IllegalArgumentException("ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first");
                    }
                    result = ResultJvm.constructor_impl(services.analyticsClient);
                } catch (Throwable e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                // A failure becomes null here, so the traceClick block is skipped and the action
                // still runs; buildPageKey and traceClick sit outside the try, so an exception
                // from them propagates and the action is not run.
                TrackService tracker = (TrackService) (ResultJvm.isFailure_impl(result) ? null : result);
                if (tracker != null) {
                    TrackService trackService = (TrackService) tracker;
                    trackService.traceClick(
                            "Page_IM_Detail",
                            "conversationdetail_extendtool_item",
                            trackService.buildPageKey("single_chat", null, null),
                            map);
                }
                action2.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                Function0 action2 = this.action;
                // Same flow as kind 20, with item=camera in the event parameters.
                LinkedHashMap map = kotlin.collections.MapsKt.linkedMapOf(new kotlin.Pair<>("item", "camera"));
                Object result;
                try {
                    StartupCoordinator services = ElbeNixInstanceHolder.instance;
                    if (services == null) {
                        throw new IllegalArgumentException("ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first");
                    }
                    result = ResultJvm.constructor_impl(services.analyticsClient);
                } catch (Throwable e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                TrackService tracker = (TrackService) (ResultJvm.isFailure_impl(result) ? null : result);
                if (tracker != null) {
                    TrackService trackService = (TrackService) tracker;
                    trackService.traceClick(
                            "Page_IM_Detail",
                            "conversationdetail_extendtool_item",
                            trackService.buildPageKey("single_chat", null, null),
                            map);
                }
                action2.invoke();
                return kotlin.Unit.INSTANCE;
            }
            // Same flow again, but with another event name and an empty parameter map.
            case 22: {
                Function0 action2 = this.action;
                LinkedHashMap map = new java.util.LinkedHashMap<>();
                Object result;
                try {
                    StartupCoordinator services = ElbeNixInstanceHolder.instance;
                    if (services == null) {
                        throw new IllegalArgumentException("ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first");
                    }
                    result = ResultJvm.constructor_impl(services.analyticsClient);
                } catch (Throwable e) {
                    result = kotlin.ResultKt.createFailure(e);
                }
                TrackService tracker = (TrackService) (ResultJvm.isFailure_impl(result) ? null : result);
                if (tracker != null) {
                    TrackService trackService = (TrackService) tracker;
                    trackService.traceClick(
                            "Page_IM_Detail",
                            "singlechat_plus_click",
                            trackService.buildPageKey("single_chat", null, null),
                            map);
                }
                action2.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                action.invoke();
                return kotlin.Unit.INSTANCE;
            }
            // Kinds 24 to 28 share the null-tolerant path of kind 14.
            case 24:
            case 25:
            case 26:
            case 27:
            case 28: {
                Function0 action2 = this.action;
                if (action2 != null) {
                    action2.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Any other kind, negative values included, passes the action to LibraryMembers.create
            // with a fixed name string, casts the result to Function0 and returns its invoke
            // result unchanged.
            default: {
                return ((Function0) app.internals.LibraryMembers.create("okhttp3.Handshake$peerCertificates$2", action)).invoke();
            }
        }
    }
}
