package com.talnolio.ls.util;

import com.avaje.ebean.Ebean;
import com.avaje.ebean.Transaction;

/**
 * Helpers for the jobs that run raw SQL inside an Ebean transaction.
 */
public class EbeanHelper {

  /**
   * Sends pending writes and turns batching off for the current transaction, so each raw
   * statement that follows runs at once and returns its row count.
   */
  public static void prepareTransaction() {
    Transaction transaction = Ebean.currentTransaction();
    if (transaction != null) {
      transaction.flushBatch();
      transaction.setBatchMode(false);
    }
  }

  /**
   * Sends the current transaction's batched writes to the database.
   */
  public static void flushBatch() {
    Transaction transaction = Ebean.currentTransaction();
    if (transaction != null) {
      transaction.flushBatch();
    }
  }
}
