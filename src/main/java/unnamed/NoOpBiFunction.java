/*
 * Two-argument callback that ignores both arguments and returns null for variant 0 or 1. FIRST and
 * SECOND are the shared instances for those two variants, and any other variant throws a
 * NullPointerException when invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoOpBiFunction extends Lambda implements Function2
{
    public final int variant;

    @Override
    public final java.lang.Object invoke(java.lang.Object first, java.lang.Object second)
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
                result = null;
            }
        } else {
            result = null;
        }

        return result;
    }

    public NoOpBiFunction(int variant) {
        // super(2) records an arity of 2, matching Function2.
        super(2);
        this.variant = variant;
    }

    static
    {
        // Both instances are built during class initialisation, so FIRST and SECOND are non-null
        // whenever they are read from outside.
        FIRST = new NoOpBiFunction(0);
        SECOND = new NoOpBiFunction(1);
    }

    public static final NoOpBiFunction FIRST;
    public static final NoOpBiFunction SECOND;
}
