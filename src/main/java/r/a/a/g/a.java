/*
 * Creates four shared g_2 instances once, when this class is initialised. Three of them come from
 * y.a applied to a d supplier, and c is taken directly from j.a. Each supplier's get reads a field
 * of a nested holder class, so that object is built only when its holder loads.
 */
package r.a.a.g;

import g.e.b.c.y.y;

import java.util.Objects;

import r.a.a.e.g.i;
import r.a.a.e.g.j;

public final class a
{
    /**
     * a_4 is what y.a returns for the b supplier, b for the c supplier, and d_3 for the f_2
     * supplier.
     */
    public static final r.a.a.b.g_2 a_4;
    public static final r.a.a.b.g_2 b;
    public static final r.a.a.b.g_2 c;
    public static final r.a.a.b.g_2 d_3;

    // Each supplier returns a scheduler kept in its own holder class, so that scheduler is created on first use.
    static
    {
        h hSupplier = new h();
        // A null supplier would fail here with a NullPointerException that carries this message.
        Objects.requireNonNull(hSupplier, "Scheduler Supplier can't be null");
        y.a(hSupplier);
        b bSupplier = new b();
        Objects.requireNonNull(bSupplier, "Scheduler Supplier can't be null");
        a_4 = y.a(bSupplier);
        c cSupplier = new c();
        Objects.requireNonNull(cSupplier, "Scheduler Supplier can't be null");
        b = y.a(cSupplier);
        // Unlike the other fields, c goes through neither a supplier nor y.a.
        c = j.a;
        f_2 fSupplier = new f_2();
        Objects.requireNonNull(fSupplier, "Scheduler Supplier can't be null");
        d_3 = y.a(fSupplier);
    }

    public static final class b implements r.a.a.d.d {
        @Override
        public Object get() {
            return a_2.a;
        }
    }

    public static final class h implements r.a.a.d.d {
        @Override
        public Object get() {
            return g_2.a;
        }
    }

    public static final class f_2 implements r.a.a.d.d {
        @Override
        public Object get() {
            return e.a;
        }
    }

    public static final class c implements r.a.a.d.d {
        @Override
        public Object get() {
            return d.a;
        }
    }

    public static final class e {
        public static final r.a.a.b.g_2 a = new r.a.a.e.g.c();
    }

    public static final class d {
        public static final r.a.a.b.g_2 a = new r.a.a.e.g.b();
    }

    public static final class a_2 {
        public static final r.a.a.b.g_2 a = new r.a.a.e.g.a();
    }

    public static final class g_2 {
        public static final r.a.a.b.g_2 a = new i();
    }
}
