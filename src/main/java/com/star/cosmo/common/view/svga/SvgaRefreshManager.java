package com.star.cosmo.common.view.svga;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lets lists that show users' decorations (avatar frames and the like) know when those have changed,
 * so they reload. An observer is dropped when its owner is destroyed or when it is unregistered; it
 * hears only changes made after it registered.
 */
public final class SvgaRefreshManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<Observer<?>, LifecycleOwner> OBSERVERS = new ConcurrentHashMap<>();

    private SvgaRefreshManager() {
    }

    /** Adds an observer for as long as its owner lives. */
    public static void register(final LifecycleOwner owner, final Observer<?> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        OBSERVERS.put(observer, owner);
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    OBSERVERS.remove(observer, owner);
                }
            }
        });
    }

    public static void unregister(Observer<?> observer) {
        OBSERVERS.remove(observer);
    }

    /** Tells every registered observer, on the main thread, that decorations have changed. */
    @SuppressWarnings("unchecked")
    public static void notifyRefresh() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                for (Map.Entry<Observer<?>, LifecycleOwner> entry : OBSERVERS.entrySet()) {
                    if (entry.getValue().getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                        ((Observer<Object>) entry.getKey()).onChanged(Boolean.TRUE);
                    }
                }
            }
        });
    }
}
