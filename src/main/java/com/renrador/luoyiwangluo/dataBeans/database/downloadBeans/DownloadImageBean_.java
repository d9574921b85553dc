/*
 * Describes the DownloadImageBean entity to the ObjectBox store: its names and entity ID, six long
 * properties, the ID property, the factory for DownloadImageBeanCursor and two to-one relations.
 * Static fields initialize in declaration order, so __INSTANCE exists before the properties and
 * relations that point at it. Queries use the Property constants. The store calls the EntityInfo
 * getters to learn the schema and reads IDs through __ID_GETTER. The relations tie sourceId to a
 * DownloadSource and beanId to a DownloadUrlBean.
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
 * Properties for entity "DownloadImageBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DownloadImageBean_ implements EntityInfo<DownloadImageBean> {

    public static final String __DB_NAME = "DownloadImageBean";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 69;
    public static final String __ENTITY_NAME = "DownloadImageBean";
    public final static Class<DownloadImageBean> __ENTITY_CLASS = DownloadImageBean.class;
    public final static CursorFactory<DownloadImageBean> __CURSOR_FACTORY = new DownloadImageBeanCursor.Factory();
    final static DownloadImageBeanIdGetter __ID_GETTER = new DownloadImageBeanIdGetter();
    public final static DownloadImageBean_ __INSTANCE = new DownloadImageBean_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<DownloadImageBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Each Property gets the owning entity info, its position in __ALL_PROPERTIES, its property
     * id, its Java type and its name. Positions run 0 to 5 in the same order as the array below.
     */
    public final static Property<DownloadImageBean> userId = new Property<>(__INSTANCE, 1, 2, long.class, "userId");
    public final static Property<DownloadImageBean> createTime = new Property<>(__INSTANCE, 2, 3, long.class, "createTime");
    public final static Property<DownloadImageBean> updateTime = new Property<>(__INSTANCE, 3, 4, long.class, "updateTime");
    /**
     * sourceId and beanId hold the target IDs for the two relations below, and the entity's ToOne
     * objects read and write them.
     */
    public final static Property<DownloadImageBean> sourceId = new Property<>(__INSTANCE, 4, 5, long.class, "sourceId", true);
    public final static Property<DownloadImageBean> beanId = new Property<>(__INSTANCE, 5, 6, long.class, "beanId");
    public final static Property<DownloadImageBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            createTime,
            updateTime,
            sourceId,
            beanId
    };
    public final static Property<DownloadImageBean> __ID_PROPERTY = id;

    /**
     * Links the sourceId column to a DownloadSource. The getter hands the store the entity's ToOne
     * so that it can resolve or set the target.
     */
    public final static RelationInfo<DownloadImageBean, DownloadSource> source = new RelationInfo<>(__INSTANCE, DownloadSource_.__INSTANCE, sourceId, new ToOneGetter<DownloadImageBean>() {
        @Override
        public ToOne<DownloadSource> getToOne(DownloadImageBean entity) {
            return entity.getSource();
        }
    });

    /**
     * Follows the same pattern for beanId, which points at the DownloadUrlBean record for the url.
     */
    public final static RelationInfo<DownloadImageBean, DownloadUrlBean> bean = new RelationInfo<>(__INSTANCE, DownloadUrlBean_.__INSTANCE, beanId, new ToOneGetter<DownloadImageBean>() {
        @Override
        public ToOne<DownloadUrlBean> getToOne(DownloadImageBean entity) {
            return entity.getBean();
        }
    });

    @Override
    public Class<DownloadImageBean> getEntityClass() {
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
    public Property<DownloadImageBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DownloadImageBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DownloadImageBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DownloadImageBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the ID through the entity's getter. An ID of 0 marks an object that has not been put
     * yet.
     */
    static final class DownloadImageBeanIdGetter implements IdGetter<DownloadImageBean> {
        @Override
        public long getId(DownloadImageBean object) {
            return object.getId();
        }
    }

}
