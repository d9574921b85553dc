/*
 * Describes DownloadUrlBean to the ObjectBox store: names, entity ID, six properties with id as
 * the ID property, the factory for DownloadUrlBeanCursor and the parts backlink. Queries such as
 * getBean's lookup by url use these Property constants, and DownloadUrlBeanCursor copies their
 * property ids. The parts relation reuses DownloadPart_.beanId and the DownloadPart bean field, so
 * one column defines both ends of the link.
 */
package com.renrador.luoyiwangluo.dataBeans.database.downloadBeans;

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
 * Properties for entity "DownloadUrlBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DownloadUrlBean_ implements EntityInfo<DownloadUrlBean> {

    public static final String __DB_NAME = "DownloadUrlBean";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 76;
    public static final String __ENTITY_NAME = "DownloadUrlBean";
    public final static Class<DownloadUrlBean> __ENTITY_CLASS = DownloadUrlBean.class;
    /**
     * The store calls this factory to build DownloadUrlBeanCursor instances for this box.
     */
    public final static CursorFactory<DownloadUrlBean> __CURSOR_FACTORY = new DownloadUrlBeanCursor.Factory();
    final static DownloadUrlBeanIdGetter __ID_GETTER = new DownloadUrlBeanIdGetter();
    public final static DownloadUrlBean_ __INSTANCE = new DownloadUrlBean_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<DownloadUrlBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * url is the only String property, and the cursor writes it only when it is not null.
     */
    public final static Property<DownloadUrlBean> url = new Property<>(__INSTANCE, 1, 2, String.class, "url");
    public final static Property<DownloadUrlBean> size = new Property<>(__INSTANCE, 2, 3, long.class, "size");
    /**
     * state holds the int codes listed on the entity field.
     */
    public final static Property<DownloadUrlBean> state = new Property<>(__INSTANCE, 3, 4, int.class, "state");
    public final static Property<DownloadUrlBean> createTime = new Property<>(__INSTANCE, 4, 5, long.class, "createTime");
    public final static Property<DownloadUrlBean> updateTime = new Property<>(__INSTANCE, 5, 6, long.class, "updateTime");
    /**
     * Same order as the position numbers 0 to 5 given above.
     */
    public final static Property<DownloadUrlBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            url,
            size,
            state,
            createTime,
            updateTime
    };
    public final static Property<DownloadUrlBean> __ID_PROPERTY = id;

    // Backlink: DownloadPart.bean points back to this entity
    public final static RelationInfo<DownloadUrlBean, DownloadPart> parts = new RelationInfo<>(__INSTANCE, DownloadPart_.__INSTANCE, new ToManyGetter<DownloadUrlBean>() {
        // Returns the entity's parts list, which the store fills with the DownloadPart rows whose
        // beanId equals this bean's ID.
        @Override
        public List<DownloadPart> getToMany(DownloadUrlBean entity) {
            return entity.parts;
        }
    }, DownloadPart_.beanId, new ToOneGetter<DownloadPart>() {
        // Reads each part's bean ToOne so the store can set its target when a part is added to
        // parts.
        @Override
        public ToOne<DownloadUrlBean> getToOne(DownloadPart entity) {
            return entity.bean;
        }
    });

    @Override
    public Class<DownloadUrlBean> getEntityClass() {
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
    public Property<DownloadUrlBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DownloadUrlBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DownloadUrlBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DownloadUrlBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the ID through the entity's getter. An ID of 0 marks an object not yet put.
     */
    static final class DownloadUrlBeanIdGetter implements IdGetter<DownloadUrlBean> {
        @Override
        public long getId(DownloadUrlBean object) {
            return object.getId();
        }
    }

}
