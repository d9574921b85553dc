/*
 * Describes the ApkNewBean entity to ObjectBox: its names, numeric entity ID, four properties, ID
 * getter, cursor factory and a to-one link to CacheBean. The store reads these through the
 * EntityInfo methods on the shared __INSTANCE. ApkNewBeanCursor copies the property IDs and
 * __ID_GETTER from here when it writes rows. Each Property takes its position in __ALL_PROPERTIES
 * first, then its ID, Java type and name.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class ApkNewBean_ implements EntityInfo<ApkNewBean> {

    public static final String __DB_NAME = "ApkNewBean";
    public static final int __ENTITY_ID = 51;
    public static final String __ENTITY_NAME = "ApkNewBean";
    public final static Class<ApkNewBean> __ENTITY_CLASS = ApkNewBean.class;
    public final static CursorFactory<ApkNewBean> __CURSOR_FACTORY = new ApkNewBeanCursor.Factory();
    final static ApkNewBeanIdGetter __ID_GETTER = new ApkNewBeanIdGetter();
    @SuppressWarnings("unchecked")
    public final static ApkNewBean_ __INSTANCE = new ApkNewBean_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<ApkNewBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<ApkNewBean> url = new Property<>(__INSTANCE, 1, 2, String.class, "url");
    public final static Property<ApkNewBean> version = new Property<>(__INSTANCE, 2, 3, String.class, "version");
    /**
     * beanId is the column holding the linked CacheBean's ID. The bean relation below uses it as
     * its target ID property, and ApkNewBeanCursor writes it from entity.bean.getTargetId().
     */
    public final static Property<ApkNewBean> beanId = new Property<>(__INSTANCE, 3, 4, long.class, "beanId", true);
    public final static Property<ApkNewBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            url,
            version,
            beanId
    };
    public final static Property<ApkNewBean> __ID_PROPERTY = id;

    /**
     * This is declared after __INSTANCE and beanId, so neither is still null when passed in. The
     * getter hands ObjectBox the entity's ToOne holder for reading and setting the target.
     */
    public final static RelationInfo<ApkNewBean, CacheBean> bean = new RelationInfo<>(__INSTANCE, CacheBean_.__INSTANCE, beanId, new ToOneGetter<ApkNewBean>() {
        @Override
        public ToOne<CacheBean> getToOne(ApkNewBean entity) {
            return entity.bean;
        }
    });

    @Override
    public Class<ApkNewBean> getEntityClass() {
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
    public Property<ApkNewBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }


    @Override
    public Property<ApkNewBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ApkNewBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ApkNewBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }


    /**
     * Reads the ID straight from the entity. ApkNewBeanCursor.getId and put rely on this value as
     * the existing ID.
     */
    static final class ApkNewBeanIdGetter implements IdGetter<ApkNewBean> {
        @Override
        public long getId(ApkNewBean object) {
            return object.getId();
        }
    }

}
