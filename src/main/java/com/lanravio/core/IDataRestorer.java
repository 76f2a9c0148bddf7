package com.lanravio.core;

/**
 * In Store, a field with no stored entry keeps its current value, and restoring leaves stored
 * entries in place.
 */
public interface IDataRestorer {
	/**
	 * Takes an object, reads annotation to retrieve UI fields information to update properly with stored
	 * values to the UI fields.
	 *
	 * @param destination Object to be updated with values from an internal store.
	 * @param primaryId based on which the values will be retrieved.
	 * @param secondaryId based on which the values will be retrieved.
	 *
	 * @throws Exception when either of the inputs are null
	 */
	void restoreState(Object destination, String primaryId, String secondaryId) throws Exception;
}
