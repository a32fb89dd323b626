/*
 * Produces a readable description of a Runnable. A RunnableScheduledFuture is described by its
 * next run time, its periodic flag and the Callable it wraps, and any other runnable by its
 * toString. The wrapped Callable is read by reflection from the future's private "callable" field,
 * or failing that from the "callable" field of its "sync" object. A RunnableAdapter is unwrapped
 * through its "task" field and described again, recursively. describe catches
 * IllegalAccessException from any step and returns an error text instead.
 */
package controllers;

import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.AbstractQueuedSynchronizer;

import org.apache.commons.lang3.reflect.FieldUtils;

final class RunnableDescriber {

    private final Runnable task;

    RunnableDescriber(Runnable task) {
        this.task = task;
    }

    final String describe() {
        try {
            return describeRunnable(task);
        } catch (IllegalAccessException e) {
            return String.format("Error: %s, runnable: %s", e.getMessage(), task);
        }
    }

    private String describeRunnable(Runnable runnable) throws IllegalAccessException {
        if (RunnableScheduledFuture.class.isInstance(runnable))
            return describeScheduledFuture((RunnableScheduledFuture) runnable);
        else
            return runnable.toString();
    }

    /*
     Describes a scheduled job: its next run time, whether it is periodic and the job it wraps,
     read from the future's private fields.
      */
    private String describeScheduledFuture(RunnableScheduledFuture future) throws IllegalAccessException {
        final Callable<?> callable = getCallable(future);
        // Next run is now plus the remaining delay: a delay of 90000 ms gives a time 90 seconds
        // ahead, and an overdue task gives a time in the past.
        Date nextRun = new Date(System.currentTimeMillis() + future.getDelay(TimeUnit.MILLISECONDS));
        return String.format(
                "next run: '%s', periodic: %s, job: %s"
                , nextRun, future.isPeriodic(), describeCallable(callable)
        );
    }

    private Callable<?> getCallable(RunnableScheduledFuture future) throws IllegalAccessException {
        try {
            return (Callable<?>) FieldUtils.readField(future, "callable", true);
        } catch (IllegalArgumentException e) {
            // readField throws IllegalArgumentException when no such field exists, which sends the
            // lookup to the nested layout.
            AbstractQueuedSynchronizer sync = (AbstractQueuedSynchronizer) FieldUtils.readField(future, "sync", true);
            return (Callable<?>) FieldUtils.readField(sync, "callable", true);
        }
    }

    private String describeCallable(Callable<?> callable) throws IllegalAccessException {
        if (!callable.getClass().getSimpleName().equals("RunnableAdapter"))
            return callable.toString();
        else
            return describeRunnable((Runnable) FieldUtils.readField(callable, "task", true));
    }

}
