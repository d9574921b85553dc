/*
 * Supplies the ObjectBox store with the DownloadSource schema: names, entity ID, five properties
 * with id as the ID property, and the factory for DownloadSourceCursor. DownloadSourceCursor
 * copies its property ids from these constants. DownloadImageBean_ points its source relation at
 * __INSTANCE. It declares no relations of its own.
 */
package com.renrador.luoyiwangluo.dataBeans.database.downloadBeans;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DownloadSource". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DownloadSource_ implements EntityInfo<DownloadSource> {

    public static final String __DB_NAME = "DownloadSource";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 77;
    public static final String __ENTITY_NAME = "DownloadSource";
    public final static Class<DownloadSource> __ENTITY_CLASS = DownloadSource.class;
    /**
     * The store uses this factory to build cursors for this entity.
     */
    public final static CursorFactory<DownloadSource> __CURSOR_FACTORY = new DownloadSourceCursor.Factory();
    final static DownloadSourceIdGetter __ID_GETTER = new DownloadSourceIdGetter();
    public final static DownloadSource_ __INSTANCE = new DownloadSource_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<DownloadSource> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Each Property takes the entity, its position in __ALL_PROPERTIES, the property id used in
     * collect313311, the Java type and the name.
     */
    public final static Property<DownloadSource> userId = new Property<>(__INSTANCE, 1, 2, long.class, "userId");
    /**
     * type is the one int column; the others are long.
     */
    public final static Property<DownloadSource> type = new Property<>(__INSTANCE, 2, 3, int.class, "type");
    public final static Property<DownloadSource> createTime = new Property<>(__INSTANCE, 3, 4, long.class, "createTime");
    public final static Property<DownloadSource> updateTime = new Property<>(__INSTANCE, 4, 5, long.class, "updateTime");
    /**
     * The order follows the position numbers 0 to 4.
     */
    public final static Property<DownloadSource>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            type,
            createTime,
            updateTime
    };
    /**
     * The store reads and assigns IDs through this property.
     */
    public final static Property<DownloadSource> __ID_PROPERTY = id;

    @Override
    public Class<DownloadSource> getEntityClass() {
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
    public Property<DownloadSource>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DownloadSource> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DownloadSource> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DownloadSource> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the ID through the entity's getter. An ID of 0 marks an object not yet put.
     */
    static final class DownloadSourceIdGetter implements IdGetter<DownloadSource> {
        @Override
        public long getId(DownloadSource object) {
            return object.getId();
        }
    }

}
