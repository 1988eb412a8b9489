package app.semaphore;

import n0.r_2;

public abstract class SemaphoreConstants {
    public static final int maxSpinCycles = x1.a_2.i(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    /**
     * Each slot state is its own instance, told apart by its label.
     */
    public static final r_2 permitState = new r_2("PERMIT", 1);
    public static final r_2 takenState = new r_2("TAKEN", 1);
    public static final r_2 brokenState = new r_2("BROKEN", 1);
    public static final r_2 cancelledState = new r_2("CANCELLED", 1);
    public static final int segmentSize = x1.a_2.i(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
