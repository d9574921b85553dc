/*
 * Describes the DownloadCourseVideo entity to ObjectBox, in the same shape as the audio
 * description: names, eight columns, id access, cursor factory and a to-one link to
 * DownloadUrlBean stored in beanId. DownloadCourseVideoCursor reads the property ids and the id
 * getter from these static fields when it writes a row. The EntityInfo methods only return
 * constants. Static initialisation order matters because every Property and the relation take
 * __INSTANCE.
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
 * Properties for entity "DownloadCourseVideo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DownloadCourseVideo_ implements EntityInfo<DownloadCourseVideo> {

    /**
     * Returned by getDbName; it matches __ENTITY_NAME, but each has its own getter.
     */
    public static final String __DB_NAME = "DownloadCourseVideo";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 66;
    public static final String __ENTITY_NAME = "DownloadCourseVideo";
    public final static Class<DownloadCourseVideo> __ENTITY_CLASS = DownloadCourseVideo.class;
    /**
     * The store calls this factory to get a DownloadCourseVideoCursor for each transaction and
     * cursor handle it opens.
     */
    public final static CursorFactory<DownloadCourseVideo> __CURSOR_FACTORY = new DownloadCourseVideoCursor.Factory();
    /**
     * Package-private so DownloadCourseVideoCursor can reuse it as its ID_GETTER, which gives put
     * and the box the same id logic.
     */
    final static DownloadCourseVideoIdGetter __ID_GETTER = new DownloadCourseVideoIdGetter();
    public final static DownloadCourseVideo_ __INSTANCE = new DownloadCourseVideo_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<DownloadCourseVideo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The second number is the property id that DownloadCourseVideoCursor caches, for example 2
     * for size and 8 for beanId. The first number is the position in __ALL_PROPERTIES.
     */
    public final static Property<DownloadCourseVideo> size = new Property<>(__INSTANCE, 1, 2, long.class, "size");
    /**
     * x, y and time are floats; the cursor writes each of them in a separate collect call.
     */
    public final static Property<DownloadCourseVideo> x = new Property<>(__INSTANCE, 2, 3, float.class, "x");
    public final static Property<DownloadCourseVideo> y = new Property<>(__INSTANCE, 3, 4, float.class, "y");
    public final static Property<DownloadCourseVideo> time = new Property<>(__INSTANCE, 4, 5, float.class, "time");
    public final static Property<DownloadCourseVideo> createTime = new Property<>(__INSTANCE, 5, 6, long.class, "createTime");
    public final static Property<DownloadCourseVideo> updateTime = new Property<>(__INSTANCE, 6, 7, long.class, "updateTime");
    /**
     * Column for the linked DownloadUrlBean's id. The cursor fills it from bean.getTargetId() when
     * it puts a video.
     */
    public final static Property<DownloadCourseVideo> beanId = new Property<>(__INSTANCE, 7, 8, long.class, "beanId", true);
    /**
     * Listed in ordinal order, index 0 to 7, matching the first number of each Property.
     */
    public final static Property<DownloadCourseVideo>[] __ALL_PROPERTIES = new Property[]{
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
     * The id property that getIdProperty reports to the store.
     */
    public final static Property<DownloadCourseVideo> __ID_PROPERTY = id;

    /**
     * Ties each video to one DownloadUrlBean through beanId. The getter returns the entity's bean
     * field, so the framework can read and set the link on any instance.
     */
    public final static RelationInfo<DownloadCourseVideo, DownloadUrlBean> bean = new RelationInfo<>(__INSTANCE, DownloadUrlBean_.__INSTANCE, beanId, new ToOneGetter<DownloadCourseVideo>() {
        @Override
        public ToOne<DownloadUrlBean> getToOne(DownloadCourseVideo entity) {
            return entity.bean;
        }
    });

    @Override
    public Class<DownloadCourseVideo> getEntityClass() {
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
    public Property<DownloadCourseVideo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DownloadCourseVideo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DownloadCourseVideo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DownloadCourseVideo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Shared id reader for the box and for DownloadCourseVideoCursor.getId; it returns whatever
     * the entity's getId holds, with 0 meaning the object is not yet stored.
     */
    static final class DownloadCourseVideoIdGetter implements IdGetter<DownloadCourseVideo> {
        @Override
        public long getId(DownloadCourseVideo object) {
            return object.getId();
        }
    }

}
