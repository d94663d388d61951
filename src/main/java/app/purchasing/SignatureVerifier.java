/*
 * Checks a signature over a string against an embedded RSA public key using SHA1withRSA. Each
 * stage has its own failure path: empty input, key parsing, Base64 decoding of the signature and
 * the final verify. Any failure returns false, and an exception at any stage is logged through
 * LogRoot first.
 */
package app.purchasing;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import logging.LogRoot;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/** Verifies that the data was signed with the given signature */
public final class SignatureVerifier {

    public static boolean verifySignature(String signedData, String signature) {
        // Empty data or an empty signature is rejected before any key or crypto work is done.
        if (signedData.length() == 0 || signature.length() == 0) {
            LogRoot.INSTANCE.logMessage("signedData is empty");
            return false;
        }

        PublicKey key = null;
        try {
            String encodedPublicKey =
                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAgerpCa2CQOCm2nNDqyS+J6SoYsA3fuQEVmJXfg6T7bhn9NfuB/x7GrFtNgNS+Lfy4dxoEZQEhLLV4tYmZ3HvOqbvxZG5D7RdMuC1uhXUdn8BlUw3KAaxMhEuW1JFAHsf3yngaLqS//IalHE+JNqDlNgD2sqGXB1P0chS7NYIP2IichCXidnA3OI1Y0HhHT5d7CEqZQdIWTVUSqVD82HEe7PzbGRNq+KTQVxngozSCfoq+6bMYdJBjwFwLAyawEsvWt6VCGjGcHOy5PuIsKY2rrisgve7cMdtKI+ibBsmQFIwM27g5VFCzW0rY+Zcek/+5ewIllHvCjG3AehqGqTX9QIDAQAB";
            // The key is parsed from X.509 SubjectPublicKeyInfo bytes on every call; the Base64
            // flag 0 is the DEFAULT mode.
            key =
                    KeyFactory.getInstance("RSA")
                            .generatePublic(new X509EncodedKeySpec(Base64.decode(encodedPublicKey, 0)));
        } catch (Throwable t) {
            LogRoot.INSTANCE.logFailure(t, "Failed to generate the public key");
            return false;
        }

        byte[] signatureBytes = null;
        try {
            signatureBytes = Base64.decode(signature, 0);
        } catch (Throwable t) {
            LogRoot.INSTANCE.logFailure(t, "Failed to decode the signature");
        }

        // A decode failure leaves signatureBytes null and ends the check here with false.
        if (signatureBytes == null) {
            return false;
        }

        try {
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            // The data is hashed as its UTF-8 bytes, so it only verifies if the signer used the
            // same encoding.
            byte[] bytes = signedData.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            sig.update(bytes);
            if (!sig.verify(signatureBytes)) {
                return false;
            }
            return true;
        } catch (Throwable t) {
            LogRoot.INSTANCE.logFailure(t, "Failed to verify the signature");
        }

        return false;
    }
}
