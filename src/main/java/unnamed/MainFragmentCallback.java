package unnamed;

import com.elnetec.dranetec.ui.MainFragment;

import f.p_2;
import f.x.b.a;
import f.x.c.i;

/**
 * Variant 0 calls MainFragment.runAction on the fragment payload, and variant 1 calls d() on its
 * controller. Both return p_2.a.
 */
public final class MainFragmentCallback extends i implements a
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
                // Any other variant throws a NullPointerException.
                throw null;
            } else
            {
                MainFragment.getController((MainFragment) this.payload).d();
                p_2 unit = p_2.a;
                return unit;
            }
        } else {
            MainFragment.runAction((MainFragment) this.payload);
            p_2 unit = p_2.a;
            return unit;
        }

    }

    public MainFragmentCallback(int variant, java.lang.Object payload)
    {
        super(0);
        this.variant = variant;
        this.payload = payload;
    }
}
