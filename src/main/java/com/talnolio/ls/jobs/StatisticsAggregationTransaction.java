/*
 * Runs the aggregator job's merge of recent statistics as one Ebean transactional callable and
 * returns the integer that the merge reports.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.TxCallable;

 class StatisticsAggregationTransaction implements TxCallable<Integer> {
  final RebelUserStatisticsAggregatorJob job;

  StatisticsAggregationTransaction(RebelUserStatisticsAggregatorJob job) {
    super();
    this.job = job;
  }

  public Integer runAggregation() {
    return job.mergeRecentStatistics();
  }

  @Override
  public Integer call() {
    return runAggregation();
  }
}
