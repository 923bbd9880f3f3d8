/*
 * c() returns the payload cast to h0 for variants 0 and 1; any other variant throws a
 * NullPointerException.
 */
package unnamed;

import f.a.a.a.v0.b.h0;
import f.x.b.a;
import f.x.c.i;

public final class DescriptorProvider extends i implements a
{
    public final int variant;
    public final java.lang.Object payload;

    @Override
    public final java.lang.Object c()
    {
        int currentVariant = this.variant;
        Object result;
        if (currentVariant != 0)
        {
            if (currentVariant != 1)
            {
                throw null;
            } else
            {
                // The cast throws ClassCastException if the payload is not an h0, while a null
                // payload is returned as null.
                result = (h0) this.payload;
            }
        } else {
            result = (h0) this.payload;
        }

        return result;
    }

    public DescriptorProvider(int variant, java.lang.Object payload) {
        super(0);
        this.variant = variant;
        this.payload = payload;
    }
}
