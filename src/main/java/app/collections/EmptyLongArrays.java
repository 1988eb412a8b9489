/*
 * Holds one shared zero-length long array, created once when the class initializes.
 */
package app.collections;

public abstract class EmptyLongArrays {
	public static final long[] empty;

	static {
		new androidx.collection.MutableLongSet(0);
		empty = new long[0];
	}
}
