package com.lanravio.InMemoryDataLayer;

import com.lanravio.Util;
import com.lanravio.annotation.DataField;
import com.lanravio.annotation.Module;
import com.lanravio.core.IDataPersister;
import com.lanravio.core.IDataRestorer;
import com.lanravio.pojo.StateEntity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This is a in-memory data store as a static Map. it contains all the stored data bound to a
 * generated uniqueId. This is implementation of IDataPersister and IDataRestorer. The
 * implementation involves reading from source object and storing the information to the internal
 * Map and reading it from the internal Map and setting values to provided destination object.
 */
public class Store implements IDataPersister, IDataRestorer {
    /**
     * Shared by all instances and null until initialize() runs, so initialize() must be called
     * before any other method here.
     */
    private static Map<String, StateEntity> mStore;

    /**
     * Entities equal to StateEntity.NULL are never stored, so getItem falls back to its default
     * for them. A second put under the same id replaces the first.
     */
    public static void addItem(String uniqueId, StateEntity entity) {
        if (!StateEntity.NULL.equals(entity)) {
            mStore.put(uniqueId, entity);
        }
    }

    /**
     * Empties the map but keeps it; initialize() would instead replace it with a new one.
     */
    public static void destroy() {
        mStore.clear();
    }

    // returns the given default entity if no data is stored for the key
    public static StateEntity getItem(String key, StateEntity stateEntity) {
        StateEntity retVal = stateEntity;
        if (mStore.containsKey(key)) {
            retVal = mStore.get(key);
        }
        return retVal;
    }

    public static void initialize() {
        mStore = new HashMap<String, StateEntity>();
    }

    public static void removeItem(String uniqueId) {
        if (mStore.containsKey(uniqueId)) {
            mStore.remove(uniqueId);
        }
    }

    /**
     * Removes items by primaryId
     */
    public static void removeItemByPrimaryId(String primaryId) {
        // Drops every entry whose key was made for primaryId (its first part). Removal goes through
        // the iterator so the map can change while it is being walked.
        Iterator<Map.Entry<String, StateEntity>> iterator = mStore.entrySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getKey().startsWith(primaryId + Util.ID_SEPARATOR)) {
                iterator.remove();
            }
        }
    }

    @Override
    public void persistState(Object source, String primaryId, String secondaryId) throws Exception {
        Util.checkNulls(source, primaryId, secondaryId);

        Class<?> clazz = source.getClass();
        Field[] declaredFields = clazz.getDeclaredFields();

        List<StateEntity> entityList = new ArrayList<>();
        Module moduleClass = clazz.getAnnotation(Module.class);
        String moduleName = moduleClass.name();
        if (declaredFields != null && declaredFields.length > 0) {
            for (Field field : declaredFields) {
                // Needed to read private view fields by reflection.
                field.setAccessible(true);
                DataField annotation = field.getAnnotation(DataField.class);
                if (annotation != null) {
                    String fieldName = annotation.name();
                    Object fieldValue = field.get(source);
                    if (fieldValue != null) {
                        StateEntity entity = UIComponentLayer.getFieldInfo(field, fieldValue);
                        if (!StateEntity.NULL.equals(entity)) {
                            addItem(
                                    Util.generateUniqueId(primaryId, secondaryId, moduleName, fieldName),
                                    entity);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void restoreState(Object destination, String primaryId, String secondaryId) throws Exception {

        Util.checkNulls(destination, primaryId, secondaryId);

        Class<?> clazz = destination.getClass();
        Field[] declaredFields = clazz.getDeclaredFields();

        Module moduleClass = clazz.getAnnotation(Module.class);
        String moduleName = moduleClass.name();
        if (declaredFields != null && declaredFields.length > 0) {
            for (Field field : declaredFields) {
                field.setAccessible(true);
                DataField annotation = field.getAnnotation(DataField.class);
                if (annotation != null) {
                    String uniqueId =
                            Util.generateUniqueId(primaryId, secondaryId, moduleName, annotation.name());
                    StateEntity entity = StateEntity.NULL;
                    // The existing view object in the field is written into, not replaced.
                    Object vals = field.get(destination);
                    entity = getItem(uniqueId, entity);
                    UIComponentLayer.setValueToField(entity, field, vals);
                }
            }
        }
    }
}
