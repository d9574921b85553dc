/*
 * Describes the CachePart entity to ObjectBox: store names, entity id, six properties, the id
 * getter, the cursor factory and the to-one relation from beanId to CacheBean. The store reads it
 * through the EntityInfo getters. CachePartCursor takes its property ids from the static Property
 * fields, and CachePart builds its bean ToOne from the bean RelationInfo.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "CachePart". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CachePart_ implements EntityInfo<CachePart> {

    public static final String __DB_NAME = "CachePart";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 71;
    public static final String __ENTITY_NAME = "CachePart";
    public final static Class<CachePart> __ENTITY_CLASS = CachePart.class;
    /**
     * getCursorFactory returns this single instance, which creates a CachePartCursor each time the
     * store asks for one.
     */
    public final static CursorFactory<CachePart> __CURSOR_FACTORY = new CachePartCursor.Factory();
    final static CachePartIdGetter __ID_GETTER = new CachePartIdGetter();
    public final static CachePart_ __INSTANCE = new CachePart_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<CachePart> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Ordinals match positions in __ALL_PROPERTIES, and each property id is its ordinal plus one,
     * so start has ordinal 1 and id 2. CachePartCursor passes the ids to the store.
     */
    public final static Property<CachePart> start = new Property<>(__INSTANCE, 1, 2, long.class, "start");
    public final static Property<CachePart> end = new Property<>(__INSTANCE, 2, 3, long.class, "end");
    public final static Property<CachePart> downloaded = new Property<>(__INSTANCE, 3, 4, long.class, "downloaded");
    public final static Property<CachePart> state = new Property<>(__INSTANCE, 4, 5, int.class, "state");
    /**
     * CachePart has no beanId field; the value comes from the bean relation's target id.
     */
    public final static Property<CachePart> beanId = new Property<>(__INSTANCE, 5, 6, long.class, "beanId", true);
    /**
     * This array must follow every Property it lists. Static fields initialize top to bottom, so
     * an earlier array would contain nulls.
     */
    public final static Property<CachePart>[] __ALL_PROPERTIES = new Property[]{
            id,
            start,
            end,
            downloaded,
            state,
            beanId
    };
    public final static Property<CachePart> __ID_PROPERTY = id;

    /**
     * Gives CachePart.bean its ToOne metadata, with beanId as the stored key, and lets queries
     * link from a part to its CacheBean.
     */
    public final static RelationInfo<CachePart, CacheBean> bean = new RelationInfo<>(__INSTANCE, CacheBean_.__INSTANCE, beanId, new ToOneGetter<CachePart>() {
        @Override
        public ToOne<CacheBean> getToOne(CachePart entity) {
            return entity.bean;
        }
    });

    @Override
    public Class<CachePart> getEntityClass() {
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
    public Property<CachePart>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CachePart> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CachePart> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CachePart> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class CachePartIdGetter implements IdGetter<CachePart> {
        @Override
        public long getId(CachePart object) {
            return object.getId();
        }
    }

}
