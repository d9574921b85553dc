/*
 * Describes the DownloadCourseAudio entity to ObjectBox: its names, eight columns, id handling,
 * cursor factory and its to-one link to DownloadUrlBean. The store reads this description through
 * the EntityInfo getters, and each getter returns one of the static constants. Queries can use the
 * static Property fields directly. The factory creates the cursor that writes rows, and the nested
 * getter reads an object's id for the box. Static fields are set in declaration order, so
 * __INSTANCE must come before every Property and RelationInfo that passes it.
 */
package com.renrador.luoyiwangluo.dataBeans.database.downloadBeans;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "DownloadCourseAudio". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DownloadCourseAudio_ implements EntityInfo<DownloadCourseAudio> {

    /**
     * Stored name returned by getDbName; it holds the same text as __ENTITY_NAME, but the two are
     * returned by separate getters.
     */
    public static final String __DB_NAME = "DownloadCourseAudio";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 65;
    public static final String __ENTITY_NAME = "DownloadCourseAudio";
    public final static Class<DownloadCourseAudio> __ENTITY_CLASS = DownloadCourseAudio.class;
    /**
     * getCursorFactory returns this factory, which the store uses to build a cursor for a given
     * transaction and native cursor handle.
     */
    public final static CursorFactory<DownloadCourseAudio> __CURSOR_FACTORY = new DownloadCourseAudioCursor.Factory();
    /**
     * Package-private, so code in this package can use this one getter; getIdGetter returns the
     * same instance.
     */
    final static DownloadCourseAudioIdGetter __ID_GETTER = new DownloadCourseAudioIdGetter();
    public final static DownloadCourseAudio_ __INSTANCE = new DownloadCourseAudio_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<DownloadCourseAudio> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * In each Property the first number is the ordinal and the second is the property id that is
     * used when values are written. For example, size has ordinal 1 and id 2, and x has ordinal 2
     * and id 3.
     */
    public final static Property<DownloadCourseAudio> size = new Property<>(__INSTANCE, 1, 2, long.class, "size");
    public final static Property<DownloadCourseAudio> x = new Property<>(__INSTANCE, 2, 3, float.class, "x");
    public final static Property<DownloadCourseAudio> y = new Property<>(__INSTANCE, 3, 4, float.class, "y");
    public final static Property<DownloadCourseAudio> time = new Property<>(__INSTANCE, 4, 5, float.class, "time");
    public final static Property<DownloadCourseAudio> createTime = new Property<>(__INSTANCE, 5, 6, long.class, "createTime");
    public final static Property<DownloadCourseAudio> updateTime = new Property<>(__INSTANCE, 6, 7, long.class, "updateTime");
    /**
     * beanId is the column that holds the id of the DownloadUrlBean linked through the bean
     * relation below. That relation reads and writes the link through this column.
     */
    public final static Property<DownloadCourseAudio> beanId = new Property<>(__INSTANCE, 7, 8, long.class, "beanId", true);
    /**
     * Entries follow the ordinals given above, so index n holds the property with ordinal n;
     * adding a property means keeping both in step.
     */
    public final static Property<DownloadCourseAudio>[] __ALL_PROPERTIES = new Property[]{
            id,
            size,
            x,
            y,
            time,
            createTime,
            updateTime,
            beanId
    };
    /**
     * getIdProperty returns this. It points at id, the only property here that is built with the
     * extra db-name argument.
     */
    public final static Property<DownloadCourseAudio> __ID_PROPERTY = id;

    /**
     * To-one link from an audio row to a DownloadUrlBean, stored in beanId. The anonymous getter
     * hands the framework the entity's ToOne field, so the framework can load or set the target.
     */
    public final static RelationInfo<DownloadCourseAudio, DownloadUrlBean> bean = new RelationInfo<>(__INSTANCE, DownloadUrlBean_.__INSTANCE, beanId, new ToOneGetter<DownloadCourseAudio>() {
        @Override
        public ToOne<DownloadUrlBean> getToOne(DownloadCourseAudio entity) {
            return entity.bean;
        }
    });

    @Override
    public Class<DownloadCourseAudio> getEntityClass() {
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
    public Property<DownloadCourseAudio>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DownloadCourseAudio> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DownloadCourseAudio> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DownloadCourseAudio> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id through the entity's getter. An id of 0 is how ObjectBox marks an object that
     * has not yet been put.
     */
    static final class DownloadCourseAudioIdGetter implements IdGetter<DownloadCourseAudio> {
        @Override
        public long getId(DownloadCourseAudio object) {
            return object.getId();
        }
    }

}
