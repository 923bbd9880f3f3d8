package unnamed;

import com.masterwok.opensubs.models.OpenSubtitleItem;

import f.x.b.p_2;
import f.x.c.h;
import f.x.c.i;

/**
 * Both variants demand two non-null OpenSubtitleItem arguments and always return false, whatever
 * their contents. FIRST and SECOND are shared instances for variants 0 and 1.
 */
public final class SubtitleItemComparator extends i implements p_2
{
    public final int variant;

    @Override
    public final java.lang.Object a(java.lang.Object first, java.lang.Object second)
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
                OpenSubtitleItem oldItem = (OpenSubtitleItem) first;
                OpenSubtitleItem newItem = (OpenSubtitleItem) second;
                // A null argument is reported to h.a by parameter name before a
                // NullPointerException is thrown.
                if (oldItem == null)
                {
                    h.a("<anonymous parameter 0>");
                    throw null;
                }
                if (newItem == null)
                {
                    h.a("<anonymous parameter 1>");
                    throw null;
                }
                // Autoboxed to Boolean.FALSE because the return type is Object.
                return false;
            }
        } else {
            OpenSubtitleItem oldItem = (OpenSubtitleItem) first;
            OpenSubtitleItem newItem = (OpenSubtitleItem) second;
            if (oldItem == null)
            {
                h.a("<anonymous parameter 0>");
                throw null;
            }
            if (newItem == null)
            {
                h.a("<anonymous parameter 1>");
                throw null;
            }
            return false;
        }
    }

    public SubtitleItemComparator(int variant) {
        super(2);
        this.variant = variant;
    }

    static
    {
        SubtitleItemComparator first = new SubtitleItemComparator(0);
        FIRST = first;
        SubtitleItemComparator second = new SubtitleItemComparator(1);
        SECOND = second;
    }

    public static final SubtitleItemComparator FIRST;
    public static final SubtitleItemComparator SECOND;
}
