/*
 * Describes DownloadBean to ObjectBox: names, model entity id, eight properties, an id getter, the
 * cursor factory and the urlSource relation. DownloadBeanCursor takes its property ids and id
 * getter from here, and the relation links each DownloadBean to one DownloadUrlSource through
 * urlSourceId.
 */
package com.renrador.luoyiwangluo.dataBeans.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "DownloadBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DownloadBean_ implements EntityInfo<DownloadBean> {

    public static final String __DB_NAME = "DownloadBean";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 53;
    public static final String __ENTITY_NAME = "DownloadBean";
    public final static Class<DownloadBean> __ENTITY_CLASS = DownloadBean.class;
    /**
     * Lets the store open DownloadBeanCursor instances, which perform the puts.
     */
    public final static CursorFactory<DownloadBean> __CURSOR_FACTORY = new DownloadBeanCursor.Factory();
    /**
     * DownloadBeanCursor keeps this same instance as its ID_GETTER.
     */
    final static DownloadBeanIdGetter __ID_GETTER = new DownloadBeanIdGetter();
    public final static DownloadBean_ __INSTANCE = new DownloadBean_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<DownloadBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * For each Property, the second and third arguments are ordinal and property id;
     * DownloadBeanCursor passes the id with each value it writes.
     */
    public final static Property<DownloadBean> start = new Property<>(__INSTANCE, 1, 2, long.class, "start");
    public final static Property<DownloadBean> end = new Property<>(__INSTANCE, 2, 3, long.class, "end");
    public final static Property<DownloadBean> size = new Property<>(__INSTANCE, 3, 4, long.class, "size");
    public final static Property<DownloadBean> read = new Property<>(__INSTANCE, 4, 5, long.class, "read");
    /**
     * state and index are ints while the other values are longs, which is why the cursor sends
     * these two in int slots.
     */
    public final static Property<DownloadBean> state = new Property<>(__INSTANCE, 5, 6, int.class, "state");
    public final static Property<DownloadBean> index = new Property<>(__INSTANCE, 6, 7, int.class, "index");
    /**
     * Its value comes from urlSource.getTargetId() in DownloadBeanCursor, not from an entity
     * getter.
     */
    public final static Property<DownloadBean> urlSourceId = new Property<>(__INSTANCE, 7, 8, long.class, "urlSourceId", true);
    /**
     * Kept in ordinal order, matching each property's second argument.
     */
    public final static Property<DownloadBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            start,
            end,
            size,
            read,
            state,
            index,
            urlSourceId
    };
    public final static Property<DownloadBean> __ID_PROPERTY = id;

    /**
     * Links DownloadBean to DownloadUrlSource through urlSourceId; the getter hands ObjectBox each
     * entity's ToOne field so it can read or set the target.
     */
    public final static RelationInfo<DownloadBean, DownloadUrlSource> urlSource = new RelationInfo<>(__INSTANCE, DownloadUrlSource_.__INSTANCE, urlSourceId, new ToOneGetter<DownloadBean>() {
        @Override
        public ToOne<DownloadUrlSource> getToOne(DownloadBean entity) {
            return entity.urlSource;
        }
    });

    /**
     * Every getter below returns a static field, so each call gives the same object.
     */
    @Override
    public Class<DownloadBean> getEntityClass() {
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
    public Property<DownloadBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DownloadBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DownloadBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DownloadBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id through DownloadBean's getter; DownloadBeanCursor.getId goes through this.
     */
    static final class DownloadBeanIdGetter implements IdGetter<DownloadBean> {
        @Override
        public long getId(DownloadBean object) {
            return object.getId();
        }
    }

}
