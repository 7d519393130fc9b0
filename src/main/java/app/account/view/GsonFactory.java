/*
 * Wraps Gson creation as a Kotlin no-argument function, so anything taking a Function0 can get a
 * Gson through INSTANCE.
 */
package app.account.view;

/**
 * invoke() returns a new Gson on every call. INSTANCE itself holds no state.
 */
public final class GsonFactory extends kotlin.jvm.internal.Lambda<com.google.gson.Gson> implements kotlin.jvm.functions.Function0<com.google.gson.Gson> {
    public static final GsonFactory INSTANCE = new GsonFactory();

    public GsonFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final com.google.gson.Gson invoke() {
        return new com.google.gson.Gson();
    }
}
