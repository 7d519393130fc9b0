package app.account.view;

/**
 * a() returns a new e_2 on every call. INSTANCE itself holds no state.
 */
public final class ServiceFactory extends f.k.b.e_2 implements f.k.a.a<e.d.b.e_2> {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(0);
    }

    @Override
    public final e.d.b.e_2 a() {
        return new e.d.b.e_2();
    }
}
