/*
 * Describes the CacheBean entity to ObjectBox: its names, entity ID, six properties, ID getter,
 * cursor factory and two relations. source is a to-one link to CacheSource stored in sourceId.
 * parts is a to-many list with no column of its own, filled from CachePart rows whose beanId
 * matches this entity's ID. ApkNewBean, AudioItem, CacheAudio and CacheCourseWareItem use
 * CacheBean_.__INSTANCE as the target of their own links.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

public final class CacheBean_ implements EntityInfo<CacheBean> {

    public static final String __DB_NAME = "CacheBean";
    public static final int __ENTITY_ID = 39;
    public static final String __ENTITY_NAME = "CacheBean";
    public final static Class<CacheBean> __ENTITY_CLASS = CacheBean.class;
    public final static CursorFactory<CacheBean> __CURSOR_FACTORY = new CacheBeanCursor.Factory();
    final static CacheBeanIdGetter __ID_GETTER = new CacheBeanIdGetter();
    @SuppressWarnings("unchecked")
    public final static CacheBean_ __INSTANCE = new CacheBean_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<CacheBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<CacheBean> url = new Property<>(__INSTANCE, 1, 2, String.class, "url");
    public final static Property<CacheBean> size = new Property<>(__INSTANCE, 2, 3, long.class, "size");
    public final static Property<CacheBean> state = new Property<>(__INSTANCE, 3, 4, int.class, "state");
    /**
     * end sits at ordinal 4 with property ID 6, and sourceId at ordinal 5 with ID 5. Here the
     * array order and the column IDs disagree.
     */
    public final static Property<CacheBean> end = new Property<>(__INSTANCE, 4, 6, String.class, "end");
    public final static Property<CacheBean> sourceId = new Property<>(__INSTANCE, 5, 5, long.class, "sourceId", true);
    public final static Property<CacheBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            url,
            size,
            state,
            end,
            sourceId
    };
    public final static Property<CacheBean> __ID_PROPERTY = id;
    /**
     * The getter returns entity.source, the ToOne whose target ID is kept in sourceId.
     */
    public final static RelationInfo<CacheBean, CacheSource> source = new RelationInfo<>(__INSTANCE, CacheSource_.__INSTANCE, sourceId, new ToOneGetter<CacheBean>() {
        @Override
        public ToOne<CacheSource> getToOne(CacheBean entity) {
            return entity.source;
        }
    });
    // Backlink: CachePart.bean points back to this entity
    public final static RelationInfo<CacheBean, CachePart> parts = new RelationInfo<>(__INSTANCE, CachePart_.__INSTANCE, new ToManyGetter<CacheBean>() {
        @Override
        public List<CachePart> getToMany(CacheBean entity) {
            return entity.parts;
        }
    }, CachePart_.beanId, new ToOneGetter<CachePart>() {
        @Override
        public ToOne<CacheBean> getToOne(CachePart entity) {
            return entity.bean;
        }
    });

    @Override
    public Class<CacheBean> getEntityClass() {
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
    public Property<CacheBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }


    @Override
    public Property<CacheBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CacheBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CacheBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }


    /**
     * Reads getId() on the entity. Store puts and lookups of this entity use this value.
     */
    static final class CacheBeanIdGetter implements IdGetter<CacheBean> {
        @Override
        public long getId(CacheBean object) {
            return object.getId();
        }
    }

}
