/*
 * Holds the ObjectBox metadata for the DownloadFile entity: its names, model entity ID, nine
 * properties, ID property and a to-many link to DownloadFileBean. ObjectBox reads it through the
 * EntityInfo getters, gets cursors from the factory field and reads object IDs through the nested
 * ID getter. Application code can use the static Property fields as query conditions. Every field
 * is static and set once when the class loads, in an order that matters because the properties and
 * the relation refer to __INSTANCE.
 */
package com.renrador.luoyiwangluo.dataBeans.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Properties for entity "DownloadFile". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DownloadFile_ implements EntityInfo<DownloadFile> {

    public static final String __DB_NAME = "DownloadFile";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 54;
    public static final String __ENTITY_NAME = "DownloadFile";
    public final static Class<DownloadFile> __ENTITY_CLASS = DownloadFile.class;
    /**
     * ObjectBox asks this factory for a DownloadFileCursor bound to a transaction whenever it
     * reads or writes DownloadFile objects.
     */
    public final static CursorFactory<DownloadFile> __CURSOR_FACTORY = new DownloadFileCursor.Factory();
    final static DownloadFileIdGetter __ID_GETTER = new DownloadFileIdGetter();
    public final static DownloadFile_ __INSTANCE = new DownloadFile_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<DownloadFile> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The arguments are the entity info, the ordinal (the property's index in __ALL_PROPERTIES),
     * the model property ID, the Java type and the name. Here ordinal 1 maps to ID 2, and each
     * property below keeps its ID equal to its ordinal plus one; the IDs must match the store's
     * model.
     */
    public final static Property<DownloadFile> url = new Property<>(__INSTANCE, 1, 2, String.class, "url");
    public final static Property<DownloadFile> size = new Property<>(__INSTANCE, 2, 3, long.class, "size");
    public final static Property<DownloadFile> downloaded = new Property<>(__INSTANCE, 3, 4, long.class, "downloaded");
    public final static Property<DownloadFile> downloadedPart = new Property<>(__INSTANCE, 4, 5, int.class, "downloadedPart");
    public final static Property<DownloadFile> partCount = new Property<>(__INSTANCE, 5, 6, int.class, "partCount");
    public final static Property<DownloadFile> errorCode = new Property<>(__INSTANCE, 6, 7, int.class, "errorCode");
    public final static Property<DownloadFile> errorMsg = new Property<>(__INSTANCE, 7, 8, String.class, "errorMsg");
    public final static Property<DownloadFile> state = new Property<>(__INSTANCE, 8, 9, int.class, "state");
    /**
     * Listed in ordinal order from 0 to 8, so each property's ordinal is its index in this array.
     */
    public final static Property<DownloadFile>[] __ALL_PROPERTIES = new Property[]{
            id,
            url,
            size,
            downloaded,
            downloadedPart,
            partCount,
            errorCode,
            errorMsg,
            state
    };
    public final static Property<DownloadFile> __ID_PROPERTY = id;

    /**
     * Standalone to-many relation: the getter hands ObjectBox the object's list of
     * DownloadFileBean entries, and 23 is the relation's model ID. No target property is named, so
     * the links are kept by the relation itself rather than by a field of DownloadFileBean.
     */
    public final static RelationInfo<DownloadFile, DownloadFileBean> downloadBeans = new RelationInfo<>(__INSTANCE, DownloadFileBean_.__INSTANCE, new ToManyGetter<DownloadFile>() {
        @Override
        public List<DownloadFileBean> getToMany(DownloadFile entity) {
            return entity.getDownloadBeans();
        }
    }, 23);

    @Override
    public Class<DownloadFile> getEntityClass() {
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
    public Property<DownloadFile>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DownloadFile> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DownloadFile> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DownloadFile> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the ID straight from the object; ObjectBox treats an ID of 0 as an object that has not
     * been stored yet.
     */
    static final class DownloadFileIdGetter implements IdGetter<DownloadFile> {
        @Override
        public long getId(DownloadFile object) {
            return object.getId();
        }
    }

}
