package com.lanravio;

import com.lanravio.InMemoryDataLayer.Store;
import com.lanravio.core.IDataPersister;
import com.lanravio.core.IDataRestorer;
import com.lanravio.enumeration.RunType;
import com.lanravio.model.DataFieldStorageModel;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Process-wide singleton. One Store instance serves as both the persister and the restorer.
 */
public class Lanravio {
  private static Lanravio instance;
  private IDataRestorer dataRestorer;
  private IDataPersister dataPersister;

  private Lanravio() {
    Store store = new Store();
    Store.initialize();
    this.dataPersister = store;
    // Store must implement IDataRestorer as well, or this cast throws ClassCastException when the
    // singleton is built.
    this.dataRestorer = (IDataRestorer) this.dataPersister;
  }

  public static synchronized Lanravio getInstance() {
    if(instance == null) {
      instance = new Lanravio();
    }
    return instance;
  }

  /**
   * Synchronized so that persist, restore and flush never interleave on the shared store. Every
   * exception is swallowed, so callers get no failure signal. Returns the singleton for chaining.
   */
  public synchronized Lanravio run(RunType runType, Object targetObject,
                                   String primaryId, String secondaryId) {

    try {
      if (runType == RunType.PERSIST) {
        dataPersister.persistState(targetObject, primaryId, secondaryId);
      } else if (runType == RunType.RESTORE) {
        dataRestorer.restoreState(targetObject, primaryId, secondaryId);
      } else {
        // Any other run type, including null, flushes.
        flush(primaryId);
      }
    } catch (Exception ignored) {
    }
    return instance;
  }

  /**
   * Deletes all stored data field models, then clears the store for the given primary id,
   * or the whole store when no id is given.
   */
  private void flush(String primaryId) {
    Realm realm = Realm.getDefaultInstance();
    try {
    realm.beginTransaction();
    RealmResults<DataFieldStorageModel> objectsToBeDeleted = realm.where(DataFieldStorageModel.class).findAll();
    for (DataFieldStorageModel objectToBeDeleted : objectsToBeDeleted) {
      objectToBeDeleted.deleteFromRealm();
    }
    realm.commitTransaction();
    } finally {
      if (realm.isInTransaction()) {
        realm.cancelTransaction();
      }
      realm.close();
    }

    /* For Store */
    if (primaryId == null || "".equals(primaryId)) {
      // Only null or "" clears the whole store. A whitespace-only id is passed on as an id.
      Store.destroy();
    } else {
      Store.removeItemByPrimaryId(primaryId);
    }
  }
}
