/*
 * Stateless static shortcuts for common Android and string work: finding a navigation controller,
 * setting TextView text, checking for null or empty text, and posting work to the main thread. It
 * also maps numbers linearly and joins strings with + or StringBuilder chains. Every method stands
 * alone, with no shared fields and no required call order.
 */
package app.util;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParser;

public class AppUtils {
    /**
     * NavHostFragment walks up from the fragment to its enclosing nav host and throws
     * IllegalStateException if it finds none.
     */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    /**
     * Only the length is checked, so " " returns false while null and "" return true.
     */
    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Posts the action to the main thread, so it runs after the current message.
     */
    public static void runAction(Function0<Unit> action) {
        // A new main-looper Handler is made on every call; action::invoke adapts the Function0 to
        // a Runnable, and the Unit result is discarded.
        new Handler(Looper.getMainLooper()).post(action::invoke);
    }

    /**
     * Example: value 5, offset 2, scale 0.5, base 10 gives (5 - 2) * 0.5 + 10 = 11.5.
     */
    public static float mapRangeFloat(float value, float offset, float scale, float base) {
        return (value - offset) * scale + base;
    }

    /**
     * Multiplication runs before the integer division, which truncates: 7 * 3 / 2 + 1 = 21 / 2 + 1
     * = 11. A divisor of 0 throws ArithmeticException.
     */
    public static int mapRangeInt(int value, int multiplier, int divisor, int base) {
        return value * multiplier / divisor + base;
    }

    /**
     * Capacity only sizes the builder's initial buffer, which grows as needed, so "id" and 42 give
     * "id42" at any non-negative capacity.
     */
    public static String buildStringWithInt(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /**
     * The separator sits only between the numbers: "(", 3, ",", 4 gives "(3,4".
     */
    public static String buildStringWithTwoInts(int capacity, String prefix, int first, String separator, int second) {
        return new StringBuilder(capacity).append(prefix).append(first).append(separator).append(second).toString();
    }

    public static String buildStringWithStrings(int capacity, String prefix, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(suffix).toString();
    }

    public static String buildStringWithThreeStrings(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    public static String concatStringInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatStringLong(String prefix, long value) {
        return prefix + value;
    }

    /**
     * String concatenation writes a null argument as "null", so a null Uri gives "uri=null" for
     * prefix "uri=".
     */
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

    /**
     * Mutates the caller's builder and returns its full contents, including any text it already
     * held.
     */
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

    /**
     * getPositionDescription supplies the parser's current location, useful for error messages.
     */
    public static String appendParserPositionAndString(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the builder unfinished so the caller can keep appending.
     */
    public static StringBuilder newStringBuilderWithFourParts(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newStringBuilderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * String.valueOf turns null into "null", so (null, 1) gives 5 and ("abc", 2) gives 5.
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
