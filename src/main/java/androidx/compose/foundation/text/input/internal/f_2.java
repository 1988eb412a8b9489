package androidx.compose.foundation.text.input.internal;

import android.text.TextPaint;

public abstract class f_2 {
    public static void q() {
    }

    /**
     * GraphemeClusterSegmentFinder and SegmentFinder exist only from Android API level 34.
     */
    public static android.text.GraphemeClusterSegmentFinder j(CharSequence text, TextPaint textPaint) {
        return new android.text.GraphemeClusterSegmentFinder(text, textPaint);
    }

    public static android.text.SegmentFinder k(Object obj) {
        return (android.text.SegmentFinder) obj;
    }
}
