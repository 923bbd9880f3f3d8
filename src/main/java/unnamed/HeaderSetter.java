/*
 * Serves as a two-argument callback that puts a request header, given as key and value, on the
 * HttpURLConnection held in payload. Variant 1 calls addRequestProperty, which keeps earlier
 * values for the same key, and variant 0 calls setRequestProperty, which replaces them. Any other
 * variant throws a NullPointerException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.net.HttpURLConnection;

public final class HeaderSetter extends Lambda implements Function2
{
    public final int variant;
    public final java.lang.Object payload;

    @Override
    public final java.lang.Object invoke(java.lang.Object keyArgument, java.lang.Object valueArgument)
    {
        Object result;
        if(variant != 0)
        {
            if(variant != 1)
            {
                throw null;
            } else
            {
                // Headers must be set before the connection connects, or the URLConnection call
                // throws IllegalStateException.
                String key = (String) keyArgument;
                String value = (String) valueArgument;
                // A null key or value is reported by parameter name through checkNotNullParameter;
                // throw null follows that call.
                if(key == null)
                {
                    Intrinsics.checkNotNullParameter(key, "key");
                    throw null;
                } else
                if(value == null)
                {
                    Intrinsics.checkNotNullParameter(value, "value");
                    throw null;
                } else
                {
                    ((HttpURLConnection)payload).addRequestProperty(key, value);
                    result = Unit.INSTANCE;
                }
            }
        } else
        {
            String key = (String) keyArgument;
            String value = (String) valueArgument;
            if(key == null)
            {
                Intrinsics.checkNotNullParameter(key, "key");
                throw null;
            } else
            if(value == null)
            {
                // Variant 0 reports a null value under the name values, and variant 1 under the
                // name value.
                Intrinsics.checkNotNullParameter(value, "values");
                throw null;
            } else
            {
                ((HttpURLConnection)payload).setRequestProperty(key, value);
                result = Unit.INSTANCE;
            }
        }
        return result;
    }

    public HeaderSetter(int variant, java.lang.Object payload) {
        super(2);
        this.variant = variant;
        this.payload = payload;
    }
}
