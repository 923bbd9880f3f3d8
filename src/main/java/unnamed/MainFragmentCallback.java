/*
 * Lets one class act as two no-argument actions on a MainFragment, chosen by the variant fixed at
 * construction. The payload is cast on each call, so a wrong payload type fails only when the
 * callback is invoked.
 */
package unnamed;

import com.elnetec.dranetec.ui.MainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Variant 0 calls MainFragment.openManualSearch on the fragment payload, and variant 1 calls
 * loadVideos() on its view model. Both return Unit.
 */
public final class MainFragmentCallback extends Lambda implements Function0
{
    public final int variant;
    public final java.lang.Object payload;

    @Override
    public final java.lang.Object invoke()
    {
        int currentVariant = this.variant;
        if (currentVariant != 0)
        {
            if (currentVariant != 1)
            {
                // Variants other than 0 and 1 raise a NullPointerException through throw null.
                throw null;
            } else
            {
                ((MainFragment) this.payload).getViewModel().loadVideos();
                return Unit.INSTANCE;
            }
        } else {
            ((MainFragment) this.payload).openManualSearch();
            return Unit.INSTANCE;
        }

    }

    public MainFragmentCallback(int variant, java.lang.Object payload)
    {
        // super(0) gives the lambda an arity of 0, matching Function0.
        super(0);
        this.variant = variant;
        this.payload = payload;
    }
}
