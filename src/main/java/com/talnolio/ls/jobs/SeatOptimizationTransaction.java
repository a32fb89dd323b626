/*
 * Runs the given optimization's license-optimizing step as one Ebean transactional runnable, with
 * no state beyond that optimization.
 */
package com.talnolio.ls.jobs;

import com.avaje.ebean.TxRunnable;

 class SeatOptimizationTransaction implements TxRunnable {
  final RebelSuiteSeatOptimizationForLicense optimization;

  SeatOptimizationTransaction(RebelSuiteSeatOptimizationForLicense optimization) {
    super();
    this.optimization = optimization;
  }

  @Override
  public void run() {
    optimization.optimizeLicenses();
  }
}
