/*
 * Supplies the string keys under which the login token is sent and stored, and the key under which
 * its expiry is posted.
 */
package app.constants;

/**
 * Keys shared by the network layer and the screens.
 */
public final class Constants {
    /**
     * Request parameter and SpUtils key of the login token; the same string as StorageKeys' token key.
     */
    public static String getTOKEN_FLAG() {
        // Delegating keeps both names on one string.
        return StorageKeys.tokenKey;
    }

    /**
     * LiveEventBus key of the login-expiry event.
     */
    public static String getTOKEN_INVALID() {
        return "TOKEN_INVALID";
    }
}
