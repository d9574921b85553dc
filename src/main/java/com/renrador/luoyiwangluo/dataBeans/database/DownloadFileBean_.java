/*
 * Describes DownloadFileBean to ObjectBox: names, model entity id, seven properties, an id getter,
 * the cursor factory and the fileSource relation. DownloadFileBeanCursor reads its property ids
 * and id getter from here, and the relation links each DownloadFileBean to one DownloadFile
 * through fileSourceId.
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
 * Properties for entity "DownloadFileBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DownloadFileBean_ implements EntityInfo<DownloadFileBean> {

    public static final String __DB_NAME = "DownloadFileBean";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 55;
    public static final String __ENTITY_NAME = "DownloadFileBean";
    public final static Class<DownloadFileBean> __ENTITY_CLASS = DownloadFileBean.class;
    /**
     * Lets the store open DownloadFileBeanCursor instances, which perform the puts.
     */
    public final static CursorFactory<DownloadFileBean> __CURSOR_FACTORY = new DownloadFileBeanCursor.Factory();
    /**
     * DownloadFileBeanCursor keeps this same instance as its ID_GETTER.
     */
    final static DownloadFileBeanIdGetter __ID_GETTER = new DownloadFileBeanIdGetter();
    public final static DownloadFileBean_ __INSTANCE = new DownloadFileBean_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<DownloadFileBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * For each Property, the second and third arguments are ordinal and property id;
     * DownloadFileBeanCursor passes the id with each value it writes.
     */
    public final static Property<DownloadFileBean> start = new Property<>(__INSTANCE, 1, 2, long.class, "start");
    public final static Property<DownloadFileBean> end = new Property<>(__INSTANCE, 2, 3, long.class, "end");
    public final static Property<DownloadFileBean> size = new Property<>(__INSTANCE, 3, 4, long.class, "size");
    public final static Property<DownloadFileBean> downloaded = new Property<>(__INSTANCE, 4, 5, long.class, "downloaded");
    /**
     * state is the only int; the other values are longs, which is why the cursor sends state in an
     * int slot.
     */
    public final static Property<DownloadFileBean> state = new Property<>(__INSTANCE, 5, 6, int.class, "state");
    /**
     * Its value comes from fileSource.getTargetId() in DownloadFileBeanCursor, not from an entity
     * getter.
     */
    public final static Property<DownloadFileBean> fileSourceId = new Property<>(__INSTANCE, 6, 7, long.class, "fileSourceId", true);
    /**
     * Kept in ordinal order, matching each property's second argument.
     */
    public final static Property<DownloadFileBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            start,
            end,
            size,
            downloaded,
            state,
            fileSourceId
    };
    public final static Property<DownloadFileBean> __ID_PROPERTY = id;

    /**
     * Links DownloadFileBean to DownloadFile through fileSourceId; the getter hands ObjectBox each
     * entity's ToOne field so it can read or set the target.
     */
    public final static RelationInfo<DownloadFileBean, DownloadFile> fileSource = new RelationInfo<>(__INSTANCE, DownloadFile_.__INSTANCE, fileSourceId, new ToOneGetter<DownloadFileBean>() {
        @Override
        public ToOne<DownloadFile> getToOne(DownloadFileBean entity) {
            return entity.fileSource;
        }
    });

    /**
     * Every getter below returns a static field, so each call gives the same object.
     */
    @Override
    public Class<DownloadFileBean> getEntityClass() {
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
    public Property<DownloadFileBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DownloadFileBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DownloadFileBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DownloadFileBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id through DownloadFileBean's getter; DownloadFileBeanCursor.getId goes through
     * this.
     */
    static final class DownloadFileBeanIdGetter implements IdGetter<DownloadFileBean> {
        @Override
        public long getId(DownloadFileBean object) {
            return object.getId();
        }
    }

}
