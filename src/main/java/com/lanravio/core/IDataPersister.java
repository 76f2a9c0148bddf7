package com.lanravio.core;

/**
 * Store implements this; persisting adds or replaces entries and never removes earlier ones.
 */
public interface IDataPersister {

	/**
	 * Takes a source object, reads UI fields information and the annotation information to
	 * save it to an internal store.
	 *
	 * @param source The object to be saved.
	 * @param primaryId based on which the object will be stored.
	 * @param secondaryId based on which the object will be stored.
	 *
	 * @throws Exception when either of the inputs are null
	 */
	void persistState(Object source, String primaryId, String secondaryId) throws Exception;
}
