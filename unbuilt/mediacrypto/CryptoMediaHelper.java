/*
 * Groups several helpers: a packed-offset transform that BringIntoViewNode uses, an int equality
 * test, and a mapping from ExoPlayer errors to PlaybackErrorType. It also implements a subtitle
 * parser factory that accepts no format, and a parser that turns a serialized AES-GCM-SIV key into
 * a key object. Before building the key, that parser checks the type URL, the proto version and
 * the key size.
 */
package mediacrypto;

import app.modules.PlaybackErrorType;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.gms.internal.ads.V10;
import com.google.android.gms.internal.ads.X50;
import com.google.android.gms.internal.ads.Y2_2;
import com.google.android.gms.internal.ads.d10;
import com.google.android.gms.internal.ads.h30;
import com.google.android.gms.internal.ads.i10;
import com.google.android.gms.internal.ads.iM;
import com.google.android.gms.internal.ads.j10;
import com.google.android.gms.internal.ads.k60;
import com.google.android.gms.internal.ads.l70;
import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.r20;
import com.google.android.gms.internal.ads.x3_2;
import com.google.android.gms.internal.ads.y3_2;
import com.google.android.gms.internal.ads.y40;
import com.google.android.gms.internal.ads.zzgzm;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import x0.l_2;

import z0.X_2;

public final class CryptoMediaHelper implements x3_2, r20 {

    public static final g0.d_2 transformOffset(X_2 localCoordinates, l_2 coordinates, g0.d_2 rect) {
        g0.d_2 bounds = localCoordinates.D(coordinates, false);
        // The top's bits are masked to 32 bits before the OR, so a negative top, whose sign bit is
        // set, cannot sign-extend over the left half in the high 32 bits.
        long left = Float.floatToRawIntBits(bounds.a);
        // Packs the bounds' left and top into a single offset value.
        return rect.e(Float.floatToRawIntBits(bounds.b) & 0xffffffffL | left << 32);
    }

    public static final boolean isEqual(int first, int second) {
        return first == second;
    }

    public static final PlaybackErrorType errorTypeOf(ExoPlaybackException exception) {
        // Only exception type 0 maps to Source; every other type becomes Unknown.
        return exception.type == 0 ? PlaybackErrorType.Source : PlaybackErrorType.Unknown;
    }

    /**
     * All three format methods ignore the format passed in: a returns 1, b returns false, and c
     * always throws.
     */
    @Override
    public int a(n0_2 format) {
        return 1;
    }

    @Override
    public boolean b(n0_2 format) {
        return false;
    }

    @Override
    public y3_2 c(n0_2 format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public iM d(h30 serialization) throws GeneralSecurityException {
        if (!serialization.a.equals("type.degoogledapis.com/google.crypto.tink.AesGcmSivKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey");
        }
        try {
            X50 keyValue = serialization.c;
            k60 defaultRegistry = k60.b;
            l70 defaultValue = l70.c;
            // The key proto is parsed from the serialized value; a parse failure surfaces as zzgzm
            // and the catch below rethrows it as GeneralSecurityException.
            y40 keyProto = y40.F(keyValue, k60.c);
            // Only version 0 passes, so a key with version 1 is rejected here.
            if (keyProto.D() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            // Only sizes 16 and 32 pass; a 24-byte key, for example, fails with
            // InvalidAlgorithmParameterException.
            int keySize = keyProto.G().f();
            if (keySize != 16 && keySize != 32) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                        Integer.valueOf(keySize)));
            }
            // The variant comes from serialization.e, and serialization.f is copied into the
            // builder's c without change.
            i10 variant = V10.a(serialization.e);
            j10 parameters = new j10(keySize, variant);
            d10 builder = new d10();
            builder.a = parameters;
            // The key bytes are taken from the same key value whose size was checked above.
            builder.b = Y2_2.a(keyProto.G().a());
            builder.c = serialization.f;
            return builder.a();
        } catch (zzgzm e) {
            throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
        }
    }
}
