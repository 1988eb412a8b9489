/*
 * Gives callers one entry point to the API 34 text classes: graphemeClusterSegmentFinder builds a
 * finder over the given text and paint, and asSegmentFinder casts an untyped object back to a
 * SegmentFinder.
 */
package androidx.compose.foundation.text.input.internal;

import android.text.TextPaint;

public abstract class SegmentFinderApi34 {
    public static void noOp() {
    }

    /**
     * GraphemeClusterSegmentFinder and SegmentFinder exist only from Android API level 34.
     */
    public static android.text.GraphemeClusterSegmentFinder graphemeClusterSegmentFinder(CharSequence text, TextPaint textPaint) {
        return new android.text.GraphemeClusterSegmentFinder(text, textPaint);
    }

    public static android.text.SegmentFinder asSegmentFinder(Object obj) {
        return (android.text.SegmentFinder) obj;
    }
}
