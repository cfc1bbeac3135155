/*
 * Deferred factory whose get() builds one of three objects, chosen by the kind code fixed at
 * construction. Kind 0 creates a b7.a_2 from a Context and the c() key of a g_2. Kind 1 resolves
 * through the f of an n6.a_2, passing an l3_2 that wraps both operands. Any other kind creates a
 * v6.h_2 from a Context and a name, and the two-argument constructor always selects that case.
 */
package i6;

import android.content.Context;

import i.l3_2;

public final class c_2 implements x6.a_2 {
    public final int a;
    public final Object c;
    public final Object b;

    public c_2(Context context, String name) {
        a = 2;
        c = context;
        this.b = name;
    }

    /**
     * Here primary goes into b and secondary into c, matching the order get() reads them in for
     * kinds 0 and 1.
     */
    public c_2(Object primary, int kind, Object secondary) {
        this.a = kind;
        this.b = primary;
        this.c = secondary;
    }

    @Override
    public final Object get() {
        Object secondary = this.c;
        Object primary = this.b;
        switch (this.a) {
            case 0:
                g_2 appInfo = (g_2) primary;
                Context context = (Context) secondary;
                String persistenceKey = appInfo.c();
                u6.b_2 component = (u6.b_2) appInfo.d.a(u6.b_2.class);
                return new b7.a_2(context, persistenceKey);
            case 1:
                n6.g_2 container = (n6.g_2) primary;
                n6.a_2 registered = (n6.a_2) secondary;
                container.getClass();
                return registered.f.c(new l3_2(registered, container));
            default:
                Context appContext = (Context) secondary;
                String databaseName = (String) primary;
                return new v6.h_2(appContext, databaseName);
        }
    }
}
