package net.idik.lib.cipher.so;

/**
 * Stand-in for the generated cipher class, whose backend can't be had; it decodes nothing. Each
 * domain is a setting pointing at this machine (see standin.backend.BackendServer), ending in "/":
 * system property, else environment variable, else the local default.
 */
public final class CipherClient {
    private CipherClient() {
    }

    public static String getDomainVir() {
        return setting("backend.vir", "BACKEND_VIR", "http://127.0.0.1:8089/vir/");
    }

    public static String getDomainCommon() {
        return setting("backend.common", "BACKEND_COMMON", "http://127.0.0.1:8089/common/");
    }

    private static String setting(String property, String env, String fallback) {
        String value = System.getProperty(property);
        if (value == null || value.isEmpty()) {
            value = System.getenv(env);
        }
        if (value == null || value.isEmpty()) {
            value = fallback;
        }
        return value.endsWith("/") ? value : value + "/";
    }
}
