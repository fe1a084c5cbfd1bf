package kotlin.sequences;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.api.result.ApiResult;

import com.ebay.kr.ralmelix.api.PdsApiOptionsKtKt;
import com.ebay.kr.ralmelix.auth.api.AuthOptionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas of the API registries and a composable, picked by kind (the callers pass
 * the kind):
 * 15 the Authorization builder of the registry LazyValueSupplier builds in case 16 (the access
 *    token's rule, as HermesHeaderSupplier takes it from accessTokenOptions);
 * 16, 17 the response parsers of the registries of cases 16 and 19 (case 19 is PDS_API_OPTIONS'
 *    copy: Cookie, API key and User-Agent headers; both registries send the PDS headers, so both
 *    read the envelope by PDS_API_OPTIONS' rule);
 * 22 the HTTP-error rule of the SpaceGate registry (case 23): every error is retried, as
 *    spaceGateOptions' onHttpError;
 * 26 the semantics block of a banner section's title (SpdyConnectionHelper.SectionTitle): the
 *    title is a heading, as the app's other section titles are.
 */
public final class l implements Function1 {
    public final int kind;

    public l(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 15:
                return AuthOptionsKt.getAccessTokenOptions().getOkHttpOptions().getAuthorizationBuilder().invoke((String) value);
            case 16:
            case 17:
                return PdsApiOptionsKtKt.getPDS_API_OPTIONS().getResponseParser().invoke((ApiResult) value);
            case 22:
                return Boolean.TRUE;
            default:
                SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) value);
                return Unit.INSTANCE;
        }
    }
}
