/*
 * Wraps a downstream f_2 so that its b, a(Throwable) and a() calls never overlap. The first caller
 * to set the emitting flag i under the lock delivers directly. Callers arriving meanwhile append
 * to the chunked queue j and return. After each direct value, b() takes the queue under the lock
 * and replays it outside the lock until the queue is empty or a terminal item goes out. Flag k
 * marks the sequence as done, and a(c) sets the upstream handle h that g() disposes.
 */
package r.a.a.f;

import g.e.b.c.y.y;

import r.a.a.b.f_2;
import r.a.a.c.c;
import r.a.a.e.h.b;

public final class a<T> implements f_2<T>, c
{
    /**
     * Receives every notification; in a(c) it is handed this wrapper, not h, so disposal from
     * downstream passes through g().
     */
    public final f_2<? super T> f;

    /**
     * When true, emissions from the upstream are dropped and terminal events are ignored.
     */
    public volatile boolean k;

    /**
     * Upstream handle, read without a null check by g(), j() and the null-value path, so a(c) must
     * run before them.
     */
    public c h;

    /** The emitting indicator. */
    public boolean i;

    /** Holds notifications from upstream. */
    public r.a.a.e.h.a<Object> j;

    /**
     * When true, an error is queued after the pending notifications instead of replacing the first one.
     */
    public final boolean g_4;

    public a(f_2<? super T> downstream)
    {
        this.f = downstream;
        // With false, an error that arrives during another delivery overwrites slot 0 of the queue
        // instead of being appended.
        this.g_4 = false;
    }

    @Override
    public void a(c s)
    {
        // Only when r.a.a.e.a.a.a accepts the stored and the new handle is s kept and this wrapper
        // announced downstream.
        if (r.a.a.e.a.a.a(this.h, s)) {
            this.h = s;
            f.a(this);
        }
    }

    @Override
    public void b(T t)
    {

        // Unlocked fast check; k is read again inside the lock because another thread may finish
        // in between.
        if (k)
        {
            return;
        }
        if (t == null)
        {
            // A null value disposes upstream and is turned into an error through a(Throwable), so
            // the downstream never receives null.
            h.g();
            a(b.a("onNext called with a null value."));
            return;
        }
        synchronized (this)
        {
            if (k)
            {
                return;
            }

            // Another thread is delivering, so the value is queued for that thread to replay; the
            // queue is created on first need with chunks of 4.
            if (i)
            {
                r.a.a.e.h.a<Object> q = j;

                if (q == null)
                {
                    q = new r.a.a.e.h.a<Object>(4);
                    j = q;
                }
                r.a.a.e.h.c.a(t);
                q.a(t);
                return;
            }
            // This thread becomes the only emitter until b() finds no queue and clears the flag.
            i = true;
        }

        // Runs outside the lock so the downstream may call back in; values queued meanwhile are
        // replayed by b().
        f.b(t);

        b();
    }

    @Override
    public void g() {
        k = true;
        h.g();
    }

    @Override
    public boolean j() {
        return h.j();
    }

    @Override
    public void a(Throwable t)
    {
        // An error after termination is not delivered downstream; it goes to y.b instead.
        if (k)
        {
            y.b(t);
            return;
        }

        boolean reportError;
        synchronized (this) {
            if (k) {
                reportError = true;
            } else {
                k = true;
                reportError = false;

                // k is already set at this point, so no later value or completion can be queued
                // behind this error.
                if (i) {
                    r.a.a.e.h.a<Object> q = j;
                    if (q == null) {
                        q = new r.a.a.e.h.a<Object>(4);
                        j = q;
                    }

                    Object err = r.a.a.e.h.c.a(t);
                    if (g_4) {
                        q.a(err);
                    } else {
                        // Overwrites the first slot of the head chunk. With values v1 and v2
                        // queued, the drain meets the error first and stops, so v1 and v2 are
                        // never delivered.
                        q.b[0] = err;
                    }

                    return;
                }

                i = true;
            }
        }

        if (reportError) {
            y.b(t);
            return;
        }

        f.a(t);
    }

    /** Delivers queued notifications until the queue is empty or a terminal event was sent. */
    public void b() {
        // Once a terminal item is delivered, the loop ends without clearing i, so no other thread
        // starts delivering afterwards.
        boolean terminated;
        do {
            r.a.a.e.h.a<Object> q;
            synchronized (this) {
                // The whole queue is detached under the lock and replayed outside it; items queued
                // during the replay form a new queue, which the next pass picks up.
                q = j;
                terminated = false;
                if (q == null) {
                    i = false;
                    return;
                }
                j = null;
            }

            f_2<? super T> observer = f;

            Object[] buf = q.b;
            int len = q.a;
            drain:
            for (Object[] array = buf; array != null; array = (Object[]) array[len]) {
                for (int index = 0; index < len; index++) {
                    Object o = array[index];
                    // A null slot marks the end of the filled part of the last chunk.
                    if (o == null) {
                        break;
                    }

                    boolean terminal;
                    // COMPLETE and c.b entries end the replay; c.a entries go to observer.a
                    // without ending it, and anything else is delivered as a value.
                    if (o == r.a.a.e.h.c.COMPLETE) {
                        observer.a();
                        terminal = true;
                    } else if (!(o instanceof r.a.a.e.h.c.b)) {
                        if (o instanceof r.a.a.e.h.c.a) {
                            observer.a(((r.a.a.e.h.c.a) o).f);
                        } else {
                            observer.b((T) o);
                        }
                        terminal = false;
                    } else {
                        observer.a(((r.a.a.e.h.c.b) o).f);
                        terminal = true;
                    }

                    if (terminal) {
                        terminated = true;
                        break drain;
                    }
                }
            }
        } while (!terminated);
    }

    @Override
    public void a() {
        if (k) {
            return;
        }

        synchronized (this) {
            if (k) {
                return;
            }
            // Here k stays false, so values that arrive after this are still queued behind
            // COMPLETE, but the drain stops at COMPLETE.
            if (i) {
                r.a.a.e.h.a<Object> q = j;
                if (q == null) {
                    q = new r.a.a.e.h.a<Object>(4);
                    j = q;
                }
                q.a(r.a.a.e.h.c.COMPLETE);
                return;
            }
            // Both flags are set, so later calls return early and no drain follows.
            k = true;
            i = true;
        }

        f.a();
    }
}
