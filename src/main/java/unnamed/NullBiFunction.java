/*
 * Returns null for any pair of arguments when its variant is 0 or 1, and throws a
 * NullPointerException for any other variant. The two shared instances, FIRST and SECOND, are
 * created once per class load.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NullBiFunction extends Lambda implements Function2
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

    public NullBiFunction(int variant) {
        // The arity passed to Lambda is 2, since invoke takes two arguments.
        super(2);
        this.variant = variant;
    }

    static
    {
        // The static block runs before the fields can be read from outside, so callers never see
        // them as null.
        FIRST = new NullBiFunction(0);
        SECOND = new NullBiFunction(1);
    }

    public static final NullBiFunction FIRST;
    public static final NullBiFunction SECOND;
}
