package com.talnolio.ls.security;

import com.avaje.ebean.Model;
import com.avaje.ebean.TxCallable;

import javax.persistence.PersistenceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs a Saver inside the transaction Authenticate opens. A unique-key violation means another
 * request stored the same row meanwhile, and that row is returned.
 */
class TransactionalSave<T extends Model> implements TxCallable<T> {
  private static final Logger logger = LoggerFactory.getLogger(TransactionalSave.class);

  private final Authenticate authenticate;
  private final T model;
  private final Saver<T> saver;

  TransactionalSave(Authenticate authenticate, T model, Saver<T> saver) {
    this.authenticate = authenticate;
    this.model = model;
    this.saver = saver;
  }

  @Override
  public T call() {
    try {
      return saver.save(model);
    } catch (PersistenceException pe) {
      if (!authenticate.isUniqueViolation(pe)) {
        throw pe;
      }
      logger.info("Row already stored by a parallel request, using it: {}", model);
      return saver.findExisting(model);
    }
  }
}
