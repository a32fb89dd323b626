/*
 * A Callable with no effect that returns null on every call.
 */
package controllers;

import java.util.concurrent.Callable;

final class NoOpCallable implements Callable<Void> {
    @Override
    public Void call() {
        return null;
    }
}
