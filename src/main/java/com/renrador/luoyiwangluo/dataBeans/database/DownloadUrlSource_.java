/*
 * Holds the ObjectBox metadata for DownloadUrlSource: its names, model entity ID, seven
 * properties, the ID property and the beans backlink. DownloadUrlSourceCursor takes its property
 * IDs and ID getter from here when it puts objects. ObjectBox reads the rest through the
 * EntityInfo getters. Every field is static and set once when the class loads, and __INSTANCE must
 * exist before the properties and the relation, because they all refer to it.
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
 * Properties for entity "DownloadUrlSource". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DownloadUrlSource_ implements EntityInfo<DownloadUrlSource> {

    public static final String __DB_NAME = "DownloadUrlSource";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 56;
    public static final String __ENTITY_NAME = "DownloadUrlSource";
    public final static Class<DownloadUrlSource> __ENTITY_CLASS = DownloadUrlSource.class;
    public final static CursorFactory<DownloadUrlSource> __CURSOR_FACTORY = new DownloadUrlSourceCursor.Factory();
    final static DownloadUrlSourceIdGetter __ID_GETTER = new DownloadUrlSourceIdGetter();
    public final static DownloadUrlSource_ __INSTANCE = new DownloadUrlSource_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<DownloadUrlSource> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The ordinal is the property's index in __ALL_PROPERTIES, and the second number is the model
     * property ID that the cursor writes under. For example, url is ordinal 1 and ID 2. Each ID
     * must stay in step with the store's model.
     */
    public final static Property<DownloadUrlSource> url = new Property<>(__INSTANCE, 1, 2, String.class, "url");
    public final static Property<DownloadUrlSource> partsCount = new Property<>(__INSTANCE, 2, 3, int.class, "partsCount");
    public final static Property<DownloadUrlSource> size = new Property<>(__INSTANCE, 3, 4, long.class, "size");
    public final static Property<DownloadUrlSource> partsDownloadedCount = new Property<>(__INSTANCE, 4, 5, int.class, "partsDownloadedCount");
    public final static Property<DownloadUrlSource> state = new Property<>(__INSTANCE, 5, 6, int.class, "state");
    public final static Property<DownloadUrlSource> errorMsg = new Property<>(__INSTANCE, 6, 7, String.class, "errorMsg");
    public final static Property<DownloadUrlSource>[] __ALL_PROPERTIES = new Property[]{
            id,
            url,
            partsCount,
            size,
            partsDownloadedCount,
            state,
            errorMsg
    };
    public final static Property<DownloadUrlSource> __ID_PROPERTY = id;

    // Backlink: DownloadBean.urlSource points back to this entity
    public final static RelationInfo<DownloadUrlSource, DownloadBean> beans = new RelationInfo<>(__INSTANCE, DownloadBean_.__INSTANCE, new ToManyGetter<DownloadUrlSource>() {
        @Override
        public List<DownloadBean> getToMany(DownloadUrlSource entity) {
            return entity.beans;
        }
    }, DownloadBean_.urlSourceId, new ToOneGetter<DownloadBean>() {
        @Override
        public ToOne<DownloadUrlSource> getToOne(DownloadBean entity) {
            return entity.urlSource;
        }
    });

    @Override
    public Class<DownloadUrlSource> getEntityClass() {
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
    public Property<DownloadUrlSource>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DownloadUrlSource> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DownloadUrlSource> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DownloadUrlSource> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the ID straight from the object; the cursor sends it as the put key, where 0 means
     * insert and any other value means update.
     */
    static final class DownloadUrlSourceIdGetter implements IdGetter<DownloadUrlSource> {
        @Override
        public long getId(DownloadUrlSource object) {
            return object.getId();
        }
    }

}
