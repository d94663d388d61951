/*
 * Turns a native-ad load failure into an AdLoadResult.Failed and resumes the waiting coroutine
 * with it. The failure is logged under the caller's tag whether or not the coroutine is still
 * waiting. The numeric code is mapped to an AdErrorCode.
 */
package app.admob;

import advertising.AdErrorCode;
import advertising.AdLoadResult;

public final class AdMobNativeLoadFailureListener extends c5.d_2 {

    public final String tag;
    public final kotlinx.coroutines.CancellableContinuation continuation;
    public final ApplicationHolder errorMapper;

    public AdMobNativeLoadFailureListener(String tag, kotlinx.coroutines.CancellableContinuation continuation, ApplicationHolder errorMapper) {
        this.tag = tag;
        this.continuation = continuation;
        this.errorMapper = errorMapper;
    }

    @Override
    public final void b(c5.k_2 error) {
        kc.a_2.a_3 logger = kc.a_2.a;
        logger.l("AdMobNativeAdLoader");
        logger.h("[" + tag + "] failed to load ad: " + error.a());

        kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
        // A cancelled or already-completed continuation is left alone, so only the log line
        // remains for that failure.
        if (!continuation.isActive()) return;

        // Mapping: 1 InvalidRequest, 2 NetworkError, 3 and 9 NoFill, 8 InvalidAppId, 10
        // InvalidRequestId, and every other value Unknown. For example, code 9 falls through the
        // first four tests and yields NoFill.
        int code = error.a();
        continuation.resumeWith(new AdLoadResult.Failed(code != 1 ? code != 2 ? code != 3 ? code != 8 ? code != 9 ? code != 10 ? AdErrorCode.Unknown : AdErrorCode.InvalidRequestId : AdErrorCode.NoFill : AdErrorCode.InvalidAppId : AdErrorCode.NoFill : AdErrorCode.NetworkError : AdErrorCode.InvalidRequest));
    }
}
