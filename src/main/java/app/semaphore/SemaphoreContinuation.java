package app.semaphore;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import n0.r_2;

import s1.g_2;
import s1.h_2;
import s1.s2;

import x1.v;

/**
 * Wraps a continuation so that resuming it also clears the waiter's owner and attaches a cancel
 * handler bound to this waiter.
 */
public final class SemaphoreContinuation implements g_2, s2 {
    public final h_2 continuation;
    public final SemaphoreWaiter waiter;

    public SemaphoreContinuation(SemaphoreWaiter semaphoreWaiter, h_2 continuation) {
        this.waiter = semaphoreWaiter;
        this.continuation = continuation;
    }

    @Override
    public final r_2 a(Object value, Function1 onCancellation) {
        Unit unit = (Unit) value;
        SemaphoreWaiter sw = this.waiter;
        // The last argument tells the handler which of the two resume paths created it: 1 here, 0
        // in f().
        SemaphoreCancelHandler handler = new SemaphoreCancelHandler(sw, this, 1);
        r_2 result = this.continuation.a(unit, handler);
        // A non-null token means the resume was claimed, so the owner is cleared only then. On
        // null the owner stays as it was.
        if (result != null) {
            SemaphoreWaiter.ownerUpdater.set(sw, null);
        }
        return result;
    }

    /**
     * The remaining members forward unchanged to the wrapped continuation.
     */
    @Override
    public final void b(v segment, int index) {
        this.continuation.b(segment, index);
    }

    @Override
    public final void d(Function1 handler) {
        this.continuation.d(handler);
    }

    @Override
    public final void f(Object value, Function1 onCancellation) {
        Unit unit = (Unit) value;
        SemaphoreWaiter sw = this.waiter;
        // Cleared before resuming. In a() clearing waits for a successful claim.
        SemaphoreWaiter.ownerUpdater.set(sw, null);
        SemaphoreCancelHandler handler = new SemaphoreCancelHandler(sw, this, 0);
        this.continuation.f(unit, handler);
    }

    @Override
    public final boolean g(Throwable cause) {
        return this.continuation.g(cause);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.continuation.f;
    }

    @Override
    public final boolean isActive() {
        return this.continuation.isActive();
    }

    @Override
    public final void o(Object token) {
        this.continuation.o(token);
    }

    @Override
    public final void resumeWith(Object result) {
        this.continuation.resumeWith(result);
    }
}
