/*
 * Keeps a process-wide reference to the running Application so code without a Context can reach
 * it. onCreate stores this object through Companion.attach, which calls the companion's private
 * setter. getInstance, on the class or on the companion, then returns it. Calling it before
 * onCreate has run raises the uninitialized-property exception.
 */
package com.belnelia.mediamanager.application;

import a.c.a.d;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class MyApp extends Application {
    private static MyApp instance;



    public static final MyApp getInstance() {
        MyApp current = instance;
        if (instance == null) {
            // Reports the instance as not yet initialized
            Intrinsics.throwUninitializedPropertyAccessException("instance");
        }

        return current;
    }

    public static final void setInstance(MyApp app) {
        instance = app;
    }

    public static final MyApp.Companion Companion = new MyApp.Companion((d)null);

    public static final class Companion {
        public final MyApp getInstance() {
            return MyApp.getInstance();
        }

        private final void setInstance(MyApp app) {
            MyApp.setInstance(app);
        }

        /**
         * Static entry point that lets onCreate reach the private companion setter.
         */
        public static final void attach(MyApp.Companion companion, MyApp app) {
            companion.setInstance(app);
        }

        private Companion() {
        }

        public Companion(d marker) {
            this();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MyApp.Companion.attach(Companion,this);
    }
}
