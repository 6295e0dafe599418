package com.lorronex.common.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData for one-off events: each value set after an observer registered reaches that
 * observer once, and one set before any observer registered reaches the first that does. An
 * observer that registers later, for example after a configuration change, does
 * not get the last value again. getValue still returns the last value.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final Map<Observer<? super T>, PendingObserver<T>> mObservers = new ConcurrentHashMap<>();
    /** A value set while no observer was registered waits for the first one that registers. */
    private final AtomicBoolean mUndelivered = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        PendingObserver<T> wrapper = new PendingObserver<>(observer);
        wrapper.pending.set(mUndelivered.getAndSet(false));
        mObservers.put(observer, wrapper);
        super.observe(owner, wrapper);
    }

    @MainThread
    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        PendingObserver<T> wrapper = new PendingObserver<>(observer);
        wrapper.pending.set(mUndelivered.getAndSet(false));
        mObservers.put(observer, wrapper);
        super.observeForever(wrapper);
    }

    @MainThread
    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        PendingObserver<T> wrapper = mObservers.remove(observer);
        if (wrapper != null) {
            super.removeObserver(wrapper);
            return;
        }
        // Called by LiveData itself with the wrapper when the owner is destroyed.
        Iterator<Map.Entry<Observer<? super T>, PendingObserver<T>>> it = mObservers.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue() == observer) {
                it.remove();
            }
        }
        super.removeObserver(observer);
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        mUndelivered.set(mObservers.isEmpty());
        for (PendingObserver<T> wrapper : mObservers.values()) {
            wrapper.pending.set(true);
        }
        super.setValue(t);
    }

    private static class PendingObserver<T> implements Observer<T> {
        private final Observer<? super T> observer;
        private final AtomicBoolean pending = new AtomicBoolean(false);

        PendingObserver(Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(T t) {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        }
    }
}
