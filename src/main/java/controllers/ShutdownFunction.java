/*
 * Sleeps half a second, then ends the whole JVM with exit status 0.
 */
package controllers;

import play.libs.F;

final class ShutdownFunction implements F.Function0<Void> {
    @Override
    public Void apply() throws InterruptedException {
        Thread.sleep(500);
        System.exit(0);
        return null;
    }
}
