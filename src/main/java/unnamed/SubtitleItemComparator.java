/*
 * Two-argument callback over a pair of OpenSubtitleItem values. For variant 0 or 1 it requires
 * both values to be non-null, then returns false whatever they contain. FIRST and SECOND are the
 * shared instances for the two variants, and any other variant throws a NullPointerException.
 */
package unnamed;

import com.bribebex.opensubs.OpenSubtitleItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubtitleItemComparator extends Lambda implements Function2
{
    public final int variant;

    @Override
    public final java.lang.Object invoke(java.lang.Object first, java.lang.Object second)
    {
        int currentVariant = this.variant;
        if (currentVariant != 0)
        {
            if (currentVariant != 1)
            {
                throw null;
            } else
            {
                // The casts run before the null checks: an argument of another type fails with
                // ClassCastException, while null passes the cast and is then rejected.
                OpenSubtitleItem oldItem = (OpenSubtitleItem) first;
                OpenSubtitleItem newItem = (OpenSubtitleItem) second;
                // A null argument is reported by parameter name in a NullPointerException.
                if (oldItem == null)
                {
                    Intrinsics.checkNotNullParameter(oldItem, "<anonymous parameter 0>");
                    throw null;
                }
                if (newItem == null)
                {
                    Intrinsics.checkNotNullParameter(newItem, "<anonymous parameter 1>");
                    throw null;
                }
                // The false is boxed to a Boolean because invoke returns Object; even two
                // identical items give false.
                return false;
            }
        } else {
            OpenSubtitleItem oldItem = (OpenSubtitleItem) first;
            OpenSubtitleItem newItem = (OpenSubtitleItem) second;
            // Variant 0 repeats the checks of variant 1, checking the first argument before the
            // second.
            if (oldItem == null)
            {
                Intrinsics.checkNotNullParameter(oldItem, "<anonymous parameter 0>");
                throw null;
            }
            if (newItem == null)
            {
                Intrinsics.checkNotNullParameter(newItem, "<anonymous parameter 1>");
                throw null;
            }
            return false;
        }
    }

    public SubtitleItemComparator(int variant) {
        // An arity of 2 matches the two arguments that Function2.invoke takes.
        super(2);
        this.variant = variant;
    }

    static
    {
        // The class holds no mutable state, since variant is final, so callers can share these two
        // instances.
        FIRST = new SubtitleItemComparator(0);
        SECOND = new SubtitleItemComparator(1);
    }

    public static final SubtitleItemComparator FIRST;
    public static final SubtitleItemComparator SECOND;
}
