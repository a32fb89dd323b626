/*
 * Wraps a Callable so that any Exception or Error it throws is logged with its stack trace under
 * the wrapped class's logger, then rethrown unchanged.
 */
package com.talnolio.ls.util;

import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VerboseCallable<V> implements Callable<V> {

  private final Logger logger;
  private final Callable<V> delegate;

  private VerboseCallable(Callable<V> delegate) {
    this.delegate = delegate;
    this.logger = LoggerFactory.getLogger(this.delegate.getClass());
  }

  @Override
  public V call() throws Exception {
    try {
      return delegate.call();
    } catch (Exception e) {
      // Rethrowing the same object keeps the caller's handling unchanged; logging only adds a
      // record.
      logger.error("Encountered a problem: {}", e.getMessage(), e);
      throw e;
    } catch (Error e) {
      logger.error("Encountered an error: {}", e.getMessage(), e);
      throw e;
    }
  }

  public static <V> VerboseCallable<V> wrap(Callable<V> delegate) {
    return new VerboseCallable<V>(delegate);
  }
}
