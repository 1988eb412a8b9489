/*
 * Static helpers that each bundle a short, fixed sequence of calls: closing composer nodes,
 * folding a field into a running hash, small float formulas, building strings, recording inspector
 * properties, measuring a child and restoring a canvas. They keep no state. Several return the
 * value the caller feeds into its next step, such as the next hash or the next loop index.
 */
package androidx.compose.animation;

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.ui.components.JavaCompose;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public abstract class OutlinedHelpers {
    /**
     * Closes the replace group, then the node. Returns the trace flag so the caller can branch on
     * it after closing.
     */
    public static boolean A(Composer composer) {
        // The composer needs ends in the reverse order of their starts, so the inner group is
        // ended before the node.
        composer.endReplaceGroup();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Emits the content into the open node, then closes that node.
     */
    public static boolean B(Composer composer, int changed, Function2 content) {
        // content runs with the caller's changed flags as given, and it must run before endNode so
        // that whatever it emits lands inside the node.
        content.invoke(composer, changed);
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Example: C(2, 3, 1, 0.5) = (6 + 1) * 0.5 = 3.5.
     */
    public static float C(float value, float scale, float offset, float factor) {
        return (value * scale + offset) * factor;
    }

    /**
     * The hash helpers fold one field into a running hash as (hash(value) + seed) * prime.
     * Example: c(5, 0, 31) = (5 + 0) * 31 = 155.
     */
    public static int D(float value, int seed, int prime) {
        // Float.hashCode uses the float's bit pattern, so 0.0f and -0.0f hash differently while
        // all NaN values hash alike, and the int multiply wraps on overflow without error.
        return (Float.hashCode(value) + seed) * prime;
    }

    /**
     * Example: a(5, 2, 3, 1) = (5 - 2) * 3 + 1 = 10.
     */
    public static float a(float value, float start, float scale, float offset) {
        return (value - start) * scale + offset;
    }

    public static int hashFloat(float value, int seed, int prime) {
        return (Float.hashCode(value) + seed) * prime;
    }

    /**
     * Integer.hashCode returns the value itself, so c(5, 0, 31) = (5 + 0) * 31 = 155, and chaining
     * c(7, 155, 31) gives (7 + 155) * 31 = 5022.
     */
    public static int c(int value, int seed, int prime) {
        return (Integer.hashCode(value) + seed) * prime;
    }

    /**
     * Unlike the other hash helpers, seed and prime come first and the string comes last, and a
     * null str throws NullPointerException.
     */
    public static int d(int seed, int prime, String str) {
        return (str.hashCode() + seed) * prime;
    }

    public static int e(long color, int seed, int prime) {
        return (Long.hashCode(color) + seed) * prime;
    }

    public static int g(BaseTextPreparedSelection selection) {
        selection.getState().resetCachedX();
        return selection.getText$foundation_release().length();
    }

    /**
     * Measures and appends the result, then returns the next loop index, current + step.
     */
    public static int h(Measurable measurable, long constraints, ArrayList list, int current, int step) {
        // The caller's list grows by one entry per call, and returning current + step lets a loop
        // write index = h(..., index, step). For example, h(m, c, list, 2, 1) returns 3.
        list.add(JavaCompose.measure(measurable, constraints));
        return current + step;
    }

    public static int i(List list, int seed, int prime) {
        return (list.hashCode() + seed) * prime;
    }

    public static int j(boolean value, int seed, int prime) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so j(true, 0, 31) = 38161.
        return (Boolean.hashCode(value) + seed) * prime;
    }

    /**
     * Records a Dp-boxed property, then returns the inspector's properties for the next call in
     * the chain.
     */
    public static ValueElementSequence k(float value, ValueElementSequence sequence, String name, InspectorInfo inspectorInfo) {
        // The value goes into the sequence passed in, while the returned sequence comes from
        // inspectorInfo. The two can differ, so the caller must use the return value for its next
        // property.
        sequence.set(name, JavaCompose.boxDp(value));
        return inspectorInfo.getProperties();
    }

    public static ValueElementSequence l(boolean value, ValueElementSequence sequence, String name, InspectorInfo inspectorInfo) {
        sequence.set(name, value);
        return inspectorInfo.getProperties();
    }

    /**
     * Example: m(3, "a", "b") yields "a3b".
     */
    public static String m(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String n(String str, int value) {
        return new StringBuilder(str).append(value).toString();
    }

    public static String o(String str, int value, char c) {
        // c is appended as a character, not as its numeric code, so o("w", 4, ';') yields "w4;".
        return new StringBuilder(str).append(value).append(c).toString();
    }

    /**
     * Appends in the order str, first, suffix, second: p("x", 1, 2, ",") yields "x1,2".
     */
    public static String p(String str, int first, int second, String suffix) {
        return new StringBuilder(str).append(first).append(suffix).append(second).toString();
    }

    public static String q(String str, long value) {
        return new StringBuilder(str).append(value).toString();
    }

    /**
     * r, s, t and u append to the caller's builder, so the builder keeps the added text after they
     * return.
     */
    public static String r(StringBuilder sb, float value, char c) {
        // The float is written as Float.toString writes it, so 1f appears as 1.0. With sb holding
        // "a", r(sb, 1f, ')') yields "a1.0)".
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String s(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String t(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String u(StringBuilder sb, boolean value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static void w(float value, StringBuilder sb, String suffix) {
        sb.append(JavaCompose.dpToString(value));
        sb.append(suffix);
    }

    public static void x(long color, StringBuilder sb, String suffix) {
        sb.append(JavaCompose.colorToString(color));
        sb.append(suffix);
    }

    /**
     * Restores the canvas before the draw size is reset.
     */
    public static void y(DrawContext context, long size) {
        context.getCanvas().restore();
        JavaCompose.setSize(context, size);
    }

    public static void z(Function2 holder, int value, Composer composer, int flags) {
        // The int is boxed and stored as the remembered value first. apply then hands the boxed
        // flags and holder to the composer, which runs holder against its current node.
        composer.updateRememberedValue(value);
        composer.apply(flags, holder);
    }
}
