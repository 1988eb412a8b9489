package app.model;

/**
 * Immutable: both longs are final and are assigned only in the constructor.
 */
public final class LongPair {
	public final long first;

	public final long second;

	// The int parameter is not used.
	public LongPair(long first, long second, int unused) {
		this.first = first;
		this.second = second;
	}



}
