package app.semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import x1.v;

public final class SemaphoreSegment extends v {
    /**
     * One slot per position. The length equals segmentSize, which f() also reports.
     */
    public final AtomicReferenceArray e = new AtomicReferenceArray(SemaphoreConstants.segmentSize);

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
    }

    @Override
    public final int f() {
        return SemaphoreConstants.segmentSize;
    }

    @Override
    public final void g(int index, CoroutineContext context) {
        this.e.set(index, SemaphoreConstants.cancelledState);
        this.h();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.c + ", hashCode=" + this.hashCode() + ']';
    }
}
