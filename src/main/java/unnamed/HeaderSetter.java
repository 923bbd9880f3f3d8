package unnamed;

import f.x.b.p_2;
import f.x.c.h;
import f.x.c.i;

import java.net.HttpURLConnection;

/**
 * Sets a header on the HttpURLConnection payload. Variant 0 replaces existing values for the key,
 * and variant 1 adds another value. Both reject a null key or value.
 */
public final class HeaderSetter extends i implements p_2
{
    public final int variant;
    public final java.lang.Object payload;

    @Override
    public final java.lang.Object a(java.lang.Object keyArgument, java.lang.Object valueArgument)
    {
        Object result;
        if(variant != 0)
        {
            if(variant != 1)
            {
                throw null;
            } else
            {
                String key = (String) keyArgument;
                String value = (String) valueArgument;
                if(key == null)
                {
                    h.a("key");
                    throw null;
                } else
                if(value == null)
                {
                    h.a("value");
                    throw null;
                } else
                {
                    ((HttpURLConnection)payload).addRequestProperty(key, value);
                    result = f.p_2.a;
                }
            }
        } else
        {
            String key = (String) keyArgument;
            String value = (String) valueArgument;
            if(key == null)
            {
                h.a("key");
                throw null;
            } else
            if(value == null)
            {
                h.a("values");
                throw null;
            } else
            {
                ((HttpURLConnection)payload).setRequestProperty(key, value);
                result = f.p_2.a;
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
