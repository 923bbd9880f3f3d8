/*
 * c() builds log text for a failed request from the Throwable held in payload. Variants 0 and 2
 * produce the same execution-error text with the throwable on a tab-indented second line. Variant
 * 1 produces an on-failure line whose parenthesis holds FuelError.a() when the throwable is a
 * FuelError, and the throwable itself otherwise. Any other variant throws a NullPointerException.
 */
package unnamed;

import com.github.kittinunf.fuel.core.FuelError;

import f.x.b.a;
import f.x.c.i;

public final class RequestTaskMessage extends i implements a
{
    public final int variant;
    public final java.lang.Object payload;

    @Override
    public final java.lang.Object c()
    {
        int currentVariant = this.variant;
        if (currentVariant != 0)
        {
            if (currentVariant != 1)
            {
                if (currentVariant != 2)
                {
                    throw null;
                } else
                {
                    // String concatenation uses the throwable's toString, so a null payload prints
                    // as null.
                    return "[RequestTask] execution error\n\r" + '\t' + (Throwable) this.payload;
                }
            } else
            {
                StringBuilder builder = new StringBuilder().append("[RequestTask] on failure (interrupted=");
                Throwable error = (Throwable) this.payload;
                FuelError fuelError;
                // A non-FuelError, including null, falls through to plain text; for example, an
                // IOException with message timeout gives [RequestTask] on failure
                // (interrupted=java.io.IOException: timeout).
                if (error instanceof FuelError)
                {
                    fuelError = (FuelError) error;
                } else
                {
                    fuelError = null;
                }

                if (fuelError != null)
                {
                    // For example, a FuelError whose a() is true yields [RequestTask] on failure
                    // (interrupted=true).
                    return builder.append(Boolean.valueOf(fuelError.a())).append(')').toString();
                }

                return builder.append((Throwable) this.payload).append(')').toString();
            }
        } else
        {
            return "[RequestTask] execution error\n\r" + '\t' + (Throwable) this.payload;
        }
    }

    public RequestTaskMessage(int variant, java.lang.Object payload) {
        super(0);
        this.variant = variant;
        this.payload = payload;
    }
}
