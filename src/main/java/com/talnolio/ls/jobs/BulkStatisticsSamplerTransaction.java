/*
 * Runs the sampler job's steps inside one Ebean transactional callable in a fixed order: prepare
 * the transaction, aggregate statistics, clear duplicate rows, then delete the cleared rows,
 * logging all three counts but returning only the aggregated count.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.TxCallable;
import com.talnolio.ls.util.EbeanHelper;

 class BulkStatisticsSamplerTransaction implements TxCallable<Integer> {
  final BulkStatisticsSamplerJob job;

  BulkStatisticsSamplerTransaction(BulkStatisticsSamplerJob job) {
    super();
    this.job = job;
  }

  public Integer runSampler() {
    EbeanHelper.prepareTransaction();
    int statisticsCount = job.aggregateStatistics();
    int clearedCount = job.clearDuplicateRows();
    int deletedCount = job.deleteClearedRows();
    BulkStatisticsSamplerJob.log.debug("BulkStatisticsSamplerJob run, statistics: {}, cleared: {}, deleted: {}", statisticsCount, clearedCount, deletedCount);
    return statisticsCount;
  }

  @Override
  public Integer call() {
    return runSampler();
  }
}
