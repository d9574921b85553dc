/*
 * Holds the ObjectBox metadata for FileBean: its names, model entity ID, sixteen properties and
 * the ID property, with no relations. ObjectBox reads it through the EntityInfo getters, and
 * FileBeanCursor takes the property IDs and ID getter from the static fields. Application code can
 * use the Property fields in queries. Every field is static and set once when the class loads,
 * with __INSTANCE created before the properties that refer to it.
 */
package com.renrador.luoyiwangluo.dataBeans.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "FileBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class FileBean_ implements EntityInfo<FileBean> {

    public static final String __DB_NAME = "FileBean";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 58;
    public static final String __ENTITY_NAME = "FileBean";
    public final static Class<FileBean> __ENTITY_CLASS = FileBean.class;
    /**
     * ObjectBox uses this factory to create a FileBeanCursor whenever it needs a cursor for this
     * entity inside a transaction.
     */
    public final static CursorFactory<FileBean> __CURSOR_FACTORY = new FileBeanCursor.Factory();
    final static FileBeanIdGetter __ID_GETTER = new FileBeanIdGetter();
    public final static FileBean_ __INSTANCE = new FileBean_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<FileBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The arguments are the entity info, the ordinal (the index in __ALL_PROPERTIES), the model
     * property ID, the Java type and the name. Every ID here is the ordinal plus one; for example,
     * idOrient is ordinal 1 and ID 2. The IDs must match the store's model.
     */
    public final static Property<FileBean> idOrient = new Property<>(__INSTANCE, 1, 2, long.class, "idOrient");
    public final static Property<FileBean> code = new Property<>(__INSTANCE, 2, 3, String.class, "code");
    public final static Property<FileBean> source = new Property<>(__INSTANCE, 3, 4, int.class, "source");
    public final static Property<FileBean> tag = new Property<>(__INSTANCE, 4, 5, String.class, "tag");
    public final static Property<FileBean> type = new Property<>(__INSTANCE, 5, 6, int.class, "type");
    public final static Property<FileBean> sortCode = new Property<>(__INSTANCE, 6, 7, int.class, "sortCode");
    public final static Property<FileBean> name = new Property<>(__INSTANCE, 7, 8, String.class, "name");
    /**
     * Stored as an int. The cursor fills it from the entity's isFather().
     */
    public final static Property<FileBean> isFather = new Property<>(__INSTANCE, 8, 9, int.class, "isFather");
    public final static Property<FileBean> classId = new Property<>(__INSTANCE, 9, 10, int.class, "classId");
    public final static Property<FileBean> sortType = new Property<>(__INSTANCE, 10, 11, int.class, "sortType");
    public final static Property<FileBean> schoolId = new Property<>(__INSTANCE, 11, 12, int.class, "schoolId");
    public final static Property<FileBean> status = new Property<>(__INSTANCE, 12, 13, int.class, "status");
    /**
     * The last three longs sit at ordinals 13 to 15, after the ints, so the properties are not
     * grouped by type. Together with idOrient they make four longs, which the cursor splits across
     * two calls.
     */
    public final static Property<FileBean> fatherNodeId = new Property<>(__INSTANCE, 13, 14, long.class, "fatherNodeId");
    public final static Property<FileBean> appUserId = new Property<>(__INSTANCE, 14, 15, long.class, "appUserId");
    public final static Property<FileBean> courseId = new Property<>(__INSTANCE, 15, 16, long.class, "courseId");
    /**
     * Listed in ordinal order from 0 to 15, so each property's ordinal is its index in this array.
     */
    public final static Property<FileBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            idOrient,
            code,
            source,
            tag,
            type,
            sortCode,
            name,
            isFather,
            classId,
            sortType,
            schoolId,
            status,
            fatherNodeId,
            appUserId,
            courseId
    };
    public final static Property<FileBean> __ID_PROPERTY = id;

    @Override
    public Class<FileBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<FileBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<FileBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<FileBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FileBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the object's own ID; 0 means not yet stored. The cursor sends this value as the put
     * key.
     */
    static final class FileBeanIdGetter implements IdGetter<FileBean> {
        @Override
        public long getId(FileBean object) {
            return object.getId();
        }
    }

}
