package com.talnolio.ls.util;

/**
 * A task of NonBlockingBoundedQueueExecutor: runs the job and gives its permit back, even when the
 * job fails.
 */
class Task implements Runnable {
  private final NonBlockingBoundedQueueExecutor executor;
  private final Runnable job;

  Task(NonBlockingBoundedQueueExecutor executor, Runnable job) {
    this.executor = executor;
    this.job = job;
  }

  @Override
  public void run() {
    try {
      job.run();
    } finally {
      executor.permits.release();
    }
  }
}
