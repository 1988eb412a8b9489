package app.semaphore;

import n0.r_2;

public abstract class SemaphoreOwnerUtil {
    public static final r_2 NO_OWNER = new r_2("NO_OWNER", 1);

    /**
     * Precondition: owner must be a SemaphoreWaiter, or the cast throws ClassCastException.
     */
    public static void clearOwner(SemaphoreOwner owner) {
        SemaphoreWaiter s = (SemaphoreWaiter) owner;
        s.setOwner(null);
    }
}
