/*
 * Gathers the key names used with SpUtils storage. Each key is exposed both as a static constant
 * and through a getter on the singleton instance, and the ad managers read the token key to build
 * user ids.
 */
package app.constants;

public final class StorageKeys {
    public static final StorageKeys instance = new StorageKeys();

    public static final String spTag = "SP_UTILS_TAG";

    public static final String tokenKey = "token";

    public static final String privacyKey = "privacy_and_user";

    public static final String gotoLoginKey = "GOTO_LOGIN";

    public final String getGotoLoginKey() {
        return gotoLoginKey;
    }

    public final String getPrivacyKey() {
        return privacyKey;
    }

    public final String getSpTagKey() {
        return spTag;
    }

    public final String getTokenKey() {
        return tokenKey;
    }
}
