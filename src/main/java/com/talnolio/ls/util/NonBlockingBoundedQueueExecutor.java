/*
 * Wraps an ExecutorService so that at most capacity tasks hold a permit at once. tryExecute takes
 * a semaphore permit without waiting and submits the task wrapped in Task, or logs and refuses
 * when no permit is left. isIdle is true when every permit is available again.
 */
package com.talnolio.ls.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
public class NonBlockingBoundedQueueExecutor {

  final static Logger log = LoggerFactory.getLogger(NonBlockingBoundedQueueExecutor.class);

  private final ExecutorService delegate;
  final Semaphore permits;
  private final int capacity;

  public NonBlockingBoundedQueueExecutor(ExecutorService delegate, int capacity) {
    this.delegate = delegate;
    this.capacity = capacity;
    // A capacity of 0 leaves no permits, so every tryExecute returns false.
    this.permits = new Semaphore(capacity);
  }

  /**
   * @return true if the task was scheduled
   */
  public boolean tryExecute(Runnable r) {
    if (permits.tryAcquire()) {
      delegate.submit(new Task(this, r));
      return true;
    }
    log.warn("Can't schedule {}, queue (max {}) is full", r, capacity);
    return false;
  }

  public boolean isIdle() {
    return permits.availablePermits() == capacity;
  }
}
