/*
 * Collects child disposables in a list that is created on the first add, and disposes them all at
 * once. The volatile disposed flag is checked before taking the lock as a fast path, then checked
 * again inside it. Once disposed, the container stores nothing more, and each later add disposes
 * its argument at once.
 */
package reactive.disposables;

import io.reactivex.exceptions.Exceptions;
import reactive.core.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    public List<Disposable> disposables = null;
    public volatile boolean disposed;

    @Override
    public boolean add(Disposable object) {
        // Duplicates are kept: adding the same disposable twice stores it twice.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> next = this.disposables;
                    if (next == null) {
                        next = new LinkedList<>();
                        this.disposables = next;
                    }

                    next.add(object);
                    return true;
                }
            }
        }

        // Reached when disposal has already happened, including when it happens between the two
        // checks; the caller's object is disposed so it is not left orphaned.
        object.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable resource) {
        // Disposes the resource only if it was actually found and removed.
        if (delete(resource)) {
            resource.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean delete(Disposable resource) {
        Objects.requireNonNull(resource, "Disposable item is null");
        if (disposed) {
            return false;
        }

        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Disposable> set = this.disposables;
            // Removes a single occurrence and returns false when the list was never created.
            return set != null && set.remove(resource);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }

        List<Disposable> setSnapshot;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            // The list is detached under the lock, and the children are disposed after the lock is
            // released, so no child's dispose code runs while this monitor is held.
            setSnapshot = disposables;
            disposables = null;
        }

        if (setSnapshot == null) {
            return;
        }

        List<Throwable> oops = null;

        for (Disposable e : setSnapshot) {
            try {
                e.dispose();
            } catch (Throwable ex) {
                // A fatal error is rethrown at once, and any children not yet visited are not
                // disposed.
                Exceptions.throwIfFatal(ex);
                if (oops == null) {
                    oops = new ArrayList<>();
                }

                oops.add(ex);
            }
        }

        if (oops != null) {
            if (oops.size() == 1) {
                // One non-fatal failure is rethrown as is, or wrapped. Several are bundled into a
                // CompositeException after every child has been tried.
                throw ExceptionHelper.wrapOrThrow(oops.get(0));
            } else {
                throw new CompositeException(oops);
            }
        }
    }
}
