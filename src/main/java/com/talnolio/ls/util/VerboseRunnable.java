package com.talnolio.ls.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps a Runnable so any Exception is logged instead of ending a periodic schedule; an Error is
 * logged and rethrown.
 */
public class VerboseRunnable implements Runnable {

  private final Logger logger;
  private final Runnable delegate;

  public VerboseRunnable(Runnable delegate) {
    this.delegate = delegate;
    // Logs under the delegate's class so entries point at the wrapped job.
    this.logger = LoggerFactory.getLogger(delegate.getClass());
  }

  @Override
  public void run() {
    try {
      delegate.run();
    } catch (Exception e) {
      logger.error("Encountered a problem: {}", e.getMessage(), e);
    } catch (Error e) {
      logger.error("Encountered an error: {}", e.getMessage(), e);
      throw e;
    }
  }

  /** The wrapped job's text, so a listing of scheduled tasks (RunnableDescriber) names the job. */
  @Override
  public String toString() {
    return delegate.toString();
  }

  public static VerboseRunnable wrap(Runnable delegate) {
    return new VerboseRunnable(delegate);
  }
}
