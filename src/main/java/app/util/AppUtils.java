package app.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import f.a.a.a.c0;
import f.a.a.a.v0.e.g0;
import f.a.a.a.v0.e.x0.b;
import f.a.a.a.v0.m.c1;
import f.a.a.a.v0.m.k1.h;

import g.e.b.b.c.m.p_2;
import g.e.b.b.f.a.iv1;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class AppUtils {
    /**
     * Shift, scale, then add base: value 5, offset 1, scale 2, base 3 gives (5-1)*2+3 = 11.
     */
    public static float mapRangeFloat(float value, float offset, float scale, float base) {
        return (value - offset) * scale + base;
    }

    /**
     * Multiplying before dividing means truncation happens once: 7*3/2+1 = 11. The product can
     * overflow int, and divisor 0 throws ArithmeticException.
     */
    public static int mapRangeInt(int value, int multiplier, int divisor, int base) {
        return value * multiplier / divisor + base;
    }

    /**
     * The cause goes only to p_2.c. The returned RemoteException carries neither message nor
     * cause, and the caller must throw it.
     */
    public static RemoteException logRemoteException(String message, Throwable cause) {
        p_2.c(message, cause);
        return new RemoteException();
    }

    public static g0 mergeTypes(g0 first, g0 second) {
        g0.c builder = g0.a(first);
        builder.a(second);
        return builder.j();
    }

    public static g.e.b.b.d.a readInterfaceFromParcel(Parcel parcel) {
        g.e.b.b.d.a wrapper = g.e.b.b.d.a.a_2.a(parcel.readStrongBinder());
        // The binder is read before the parcel is recycled, and the caller must not touch the
        // parcel after this returns.
        parcel.recycle();
        return wrapper;
    }

    /**
     * Capacity is only an initial size, and longer output is not cut.
     */
    public static String buildStringWithInt(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String buildStringWithTwoInts(int capacity, String prefix, int first, String separator, int second) {
        return new StringBuilder(capacity).append(prefix).append(first).append(separator).append(second).toString();
    }

    public static String buildStringWithStrings(int capacity, String prefix, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(suffix).toString();
    }

    public static String buildStringWithThreeStrings(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    /**
     * The caller's builder keeps the appended label after this returns.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.exceptionLabel());
        return builder.toString();
    }

    public static String concatStringInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatStringLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatStringUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatStringFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendParserPositionAndString(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newStringBuilderWithFourParts(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newStringBuilderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newStringBuilderWithHolder(String prefix, h holder, String suffix) {
        return new StringBuilder().append(prefix).append(holder).append(suffix);
    }

    /**
     * Only entry is stored under key. If either check throws, the map is left unchanged.
     */
    public static void putCheckedEntry(String value, String valueMessage, iv1 checked, String checkedMessage, LinkedHashMap map, String key, iv1 entry) {
        p_2.a((Object) value, valueMessage);
        p_2.a(checked, checkedMessage);
        map.put(key, entry);
    }

    public static boolean isPrimitiveType(c0.a descriptor) {
        return c1.c(descriptor.i().f().getType());
    }

    /**
     * If result is null and the check before it does not throw, unboxing at the return throws
     * NullPointerException.
     */
    public static boolean getRequiredBoolean(b.b_2 flags, int field, String message) {
        Boolean result = flags.a(field);
        f.x.c.h.a(result, message);
        return result;
    }

    /**
     * String.valueOf turns null into "null", so null text counts as length 4.
     */
    public static int lengthPlusInt(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }

    public static String buildStringWithFourParts(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }

    public static StringBuilder newStringBuilderWithTwoParts(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
