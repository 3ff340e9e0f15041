package com.daldelin.videodownload2021;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the paused main looper while the app's network answers arrive from the stub servers. */
public final class Loop {
    /** Runs the main looper in steps of 100 ms of its clock until done holds, for 15 s at most. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        boolean isDone = done.getAsBoolean();
        for (int i = 0; i < 1500 && !isDone; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            isDone = done.getAsBoolean();
        }
        assertTrue("timed out", isDone);
    }
}
