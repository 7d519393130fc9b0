package app.account.view;

/**
 * invoke() returns a new Gson on every call. INSTANCE itself holds no state.
 */
public final class ServiceFactory extends kotlin.jvm.internal.Lambda<com.google.gson.Gson> implements kotlin.jvm.functions.Function0<com.google.gson.Gson> {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(0);
    }

    @Override
    public final com.google.gson.Gson invoke() {
        return new com.google.gson.Gson();
    }
}
