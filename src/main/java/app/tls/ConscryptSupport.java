/*
 * Answers two capability checks. One is whether the loaded Conscrypt is version 2.1.0 or newer.
 * The other, delegated to OkHttp's ConscryptPlatform, is whether that platform is supported.
 */
package app.tls;

import okhttp3.internal.platform.ConscryptPlatform;

import org.conscrypt.Conscrypt;

public abstract class ConscryptSupport {
    public static boolean isConscryptSupported() {
        Conscrypt.Version version = Conscrypt.version();
        // Compares major, then minor, then patch: 1.9.0 and 2.0.5 give false, while 2.1.0 and
        // 3.0.0 give true.
        if (version.major() == 2) {
            if (version.minor() != 1) {
                if (version.minor() > 1) {
                    return true;
                }
                return false;
            } else if (version.patch() >= 0) {
                return true;
            } else {
                return false;
            }
        } else if (version.major() > 2) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isPlatformSniSupported() {
        return ConscryptPlatform.Companion.isSupported();
    }
}
