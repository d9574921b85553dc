/*
 * Describes the DownloadAudioBean entity to ObjectBox: its names, its entity id, six long
 * properties, the id getter, the cursor factory and two single-target relations. One relation goes
 * to DownloadSource through sourceId, and the other goes to DownloadUrlBean through beanId. The
 * singleton __INSTANCE anchors every Property and RelationInfo. The interface methods return the
 * static values. DownloadAudioBeanCursor reads its property ids from the id fields here.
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
 * Properties for entity "DownloadAudioBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DownloadAudioBean_ implements EntityInfo<DownloadAudioBean> {

    public static final String __DB_NAME = "DownloadAudioBean";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 64;
    public static final String __ENTITY_NAME = "DownloadAudioBean";
    public final static Class<DownloadAudioBean> __ENTITY_CLASS = DownloadAudioBean.class;
    public final static CursorFactory<DownloadAudioBean> __CURSOR_FACTORY = new DownloadAudioBeanCursor.Factory();
    /**
     * DownloadAudioBeanCursor.getId uses this same instance, which calls DownloadAudioBean.getId.
     */
    final static DownloadAudioBeanIdGetter __ID_GETTER = new DownloadAudioBeanIdGetter();
    public final static DownloadAudioBean_ __INSTANCE = new DownloadAudioBean_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<DownloadAudioBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<DownloadAudioBean> userId = new Property<>(__INSTANCE, 1, 2, long.class, "userId");
    public final static Property<DownloadAudioBean> createTime = new Property<>(__INSTANCE, 2, 3, long.class, "createTime");
    /**
     * Ordinal 3 is the index in __ALL_PROPERTIES, and property id 4 becomes __ID_updateTime in the
     * cursor.
     */
    public final static Property<DownloadAudioBean> updateTime = new Property<>(__INSTANCE, 3, 4, long.class, "updateTime");
    /**
     * Key of the source relation. DownloadAudioBeanCursor fills it from the source ToOne's target
     * id rather than from a field getter.
     */
    public final static Property<DownloadAudioBean> sourceId = new Property<>(__INSTANCE, 4, 5, long.class, "sourceId", true);
    /**
     * Key of the bean relation below, declared without the extra flag that sourceId and id carry.
     */
    public final static Property<DownloadAudioBean> beanId = new Property<>(__INSTANCE, 5, 6, long.class, "beanId");
    /**
     * Holds the six properties in ordinal order, so index i matches ordinal i. For example, beanId
     * is at index 5.
     */
    public final static Property<DownloadAudioBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            createTime,
            updateTime,
            sourceId,
            beanId
    };
    /**
     * Aliases id, the one property built with the true flag and database name "id".
     */
    public final static Property<DownloadAudioBean> __ID_PROPERTY = id;

    /**
     * Ties each DownloadAudioBean to one DownloadSource through sourceId. The getter returns the
     * ToOne in the entity's source field.
     */
    public final static RelationInfo<DownloadAudioBean, DownloadSource> source = new RelationInfo<>(__INSTANCE, DownloadSource_.__INSTANCE, sourceId, new ToOneGetter<DownloadAudioBean>() {
        @Override
        public ToOne<DownloadSource> getToOne(DownloadAudioBean entity) {
            return entity.source;
        }
    });

    /**
     * Ties each DownloadAudioBean to one DownloadUrlBean through beanId. The getter returns the
     * ToOne in the entity's bean field.
     */
    public final static RelationInfo<DownloadAudioBean, DownloadUrlBean> bean = new RelationInfo<>(__INSTANCE, DownloadUrlBean_.__INSTANCE, beanId, new ToOneGetter<DownloadAudioBean>() {
        @Override
        public ToOne<DownloadUrlBean> getToOne(DownloadAudioBean entity) {
            return entity.bean;
        }
    });

    @Override
    public Class<DownloadAudioBean> getEntityClass() {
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
    public Property<DownloadAudioBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DownloadAudioBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DownloadAudioBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DownloadAudioBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Supplies entity ids to ObjectBox through the entity's own getter.
     */
    static final class DownloadAudioBeanIdGetter implements IdGetter<DownloadAudioBean> {
        @Override
        public long getId(DownloadAudioBean object) {
            return object.getId();
        }
    }

}
