/*
 * Holds the ObjectBox metadata for DownloadVideo: its names, model entity ID, ten properties and
 * the ID property, with no relations. ObjectBox reads it through the EntityInfo getters, and
 * DownloadVideoCursor takes its property IDs and ID getter from the static fields. Every field is
 * static and set once when the class loads, with __INSTANCE created first because every Property
 * refers to it.
 */
package com.renrador.luoyiwangluo.dataBeans.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DownloadVideo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DownloadVideo_ implements EntityInfo<DownloadVideo> {

    public static final String __DB_NAME = "DownloadVideo";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 57;
    public static final String __ENTITY_NAME = "DownloadVideo";
    public final static Class<DownloadVideo> __ENTITY_CLASS = DownloadVideo.class;
    /**
     * ObjectBox uses this factory to create a DownloadVideoCursor whenever it needs a cursor for
     * this entity inside a transaction.
     */
    public final static CursorFactory<DownloadVideo> __CURSOR_FACTORY = new DownloadVideoCursor.Factory();
    final static DownloadVideoIdGetter __ID_GETTER = new DownloadVideoIdGetter();
    public final static DownloadVideo_ __INSTANCE = new DownloadVideo_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<DownloadVideo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The arguments are the entity info, the ordinal (the index in __ALL_PROPERTIES), the model
     * property ID, the Java type and the name. Each ID here is the ordinal plus one; for example,
     * userId is ordinal 1 and ID 2. The IDs must match the store's model.
     */
    public final static Property<DownloadVideo> userId = new Property<>(__INSTANCE, 1, 2, long.class, "userId");
    public final static Property<DownloadVideo> orientId = new Property<>(__INSTANCE, 2, 3, long.class, "orientId");
    public final static Property<DownloadVideo> coverId = new Property<>(__INSTANCE, 3, 4, long.class, "coverId");
    public final static Property<DownloadVideo> errorCode = new Property<>(__INSTANCE, 4, 5, int.class, "errorCode");
    /**
     * fileSize is the fourth long property, which is why the cursor writes it in a separate,
     * completing call.
     */
    public final static Property<DownloadVideo> fileSize = new Property<>(__INSTANCE, 5, 6, long.class, "fileSize");
    public final static Property<DownloadVideo> name = new Property<>(__INSTANCE, 6, 7, String.class, "name");
    public final static Property<DownloadVideo> descritpion = new Property<>(__INSTANCE, 7, 8, String.class, "descritpion");
    public final static Property<DownloadVideo> state = new Property<>(__INSTANCE, 8, 9, int.class, "state");
    public final static Property<DownloadVideo> errorMsg = new Property<>(__INSTANCE, 9, 10, String.class, "errorMsg");
    /**
     * Listed in ordinal order from 0 to 9, so each property's ordinal is its index in this array.
     */
    public final static Property<DownloadVideo>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            orientId,
            coverId,
            errorCode,
            fileSize,
            name,
            descritpion,
            state,
            errorMsg
    };
    public final static Property<DownloadVideo> __ID_PROPERTY = id;

    @Override
    public Class<DownloadVideo> getEntityClass() {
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
    public Property<DownloadVideo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DownloadVideo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DownloadVideo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DownloadVideo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the object's own ID; 0 means the object has not been stored yet.
     */
    static final class DownloadVideoIdGetter implements IdGetter<DownloadVideo> {
        @Override
        public long getId(DownloadVideo object) {
            return object.getId();
        }
    }

}
