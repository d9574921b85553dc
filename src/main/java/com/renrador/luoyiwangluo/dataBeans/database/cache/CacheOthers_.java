/*
 * Describes the CacheOthers entity to ObjectBox: store names, entity id, ten properties, the id
 * getter, the cursor factory and two to-one relations to CacheBean, cover through coverId and bean
 * through beanId. CacheOthersCursor reads its property ids from the static fields here.
 * CacheOthers builds its two ToOne fields from the cover and bean RelationInfo objects, and
 * CacheSource_.others points at this class's __INSTANCE.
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
 * Properties for entity "CacheOthers". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CacheOthers_ implements EntityInfo<CacheOthers> {

    public static final String __DB_NAME = "CacheOthers";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 73;
    public static final String __ENTITY_NAME = "CacheOthers";
    public final static Class<CacheOthers> __ENTITY_CLASS = CacheOthers.class;
    /**
     * getCursorFactory returns this shared factory, which builds a CacheOthersCursor for each
     * cursor the store opens.
     */
    public final static CursorFactory<CacheOthers> __CURSOR_FACTORY = new CacheOthersCursor.Factory();
    /**
     * This field is package-private because CacheOthersCursor reads it directly to implement
     * getId.
     */
    final static CacheOthersIdGetter __ID_GETTER = new CacheOthersIdGetter();
    public final static CacheOthers_ __INSTANCE = new CacheOthers_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<CacheOthers> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The second argument is the ordinal, matching the position in __ALL_PROPERTIES. The third is
     * the property id that CacheOthersCursor passes to collect313311.
     */
    public final static Property<CacheOthers> userId = new Property<>(__INSTANCE, 1, 2, long.class, "userId");
    public final static Property<CacheOthers> url = new Property<>(__INSTANCE, 2, 3, String.class, "url");
    public final static Property<CacheOthers> orientId = new Property<>(__INSTANCE, 3, 4, long.class, "orientId");
    public final static Property<CacheOthers> name = new Property<>(__INSTANCE, 4, 5, String.class, "name");
    public final static Property<CacheOthers> fileSize = new Property<>(__INSTANCE, 5, 6, long.class, "fileSize");
    public final static Property<CacheOthers> isCollection = new Property<>(__INSTANCE, 6, 7, int.class, "isCollection");
    public final static Property<CacheOthers> type = new Property<>(__INSTANCE, 7, 8, int.class, "type");
    /**
     * CacheOthers declares no coverId or beanId field. CacheOthersCursor fills these two columns
     * from cover.getTargetId() and bean.getTargetId().
     */
    public final static Property<CacheOthers> coverId = new Property<>(__INSTANCE, 8, 9, long.class, "coverId", true);
    public final static Property<CacheOthers> beanId = new Property<>(__INSTANCE, 9, 10, long.class, "beanId", true);
    /**
     * Static fields initialize top to bottom, so this array and the relations below must follow
     * the Property fields they use.
     */
    public final static Property<CacheOthers>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            url,
            orientId,
            name,
            fileSize,
            isCollection,
            type,
            coverId,
            beanId
    };
    public final static Property<CacheOthers> __ID_PROPERTY = id;

    /**
     * CacheOthers builds its cover ToOne from this object. Queries can also link through it to the
     * CacheBean whose key is stored in coverId.
     */
    public final static RelationInfo<CacheOthers, CacheBean> cover = new RelationInfo<>(__INSTANCE, CacheBean_.__INSTANCE, coverId, new ToOneGetter<CacheOthers>() {
        @Override
        public ToOne<CacheBean> getToOne(CacheOthers entity) {
            return entity.cover;
        }
    });

    /**
     * This relation has the same shape as cover but is keyed by beanId; getOthers points its
     * target at the file's own URL.
     */
    public final static RelationInfo<CacheOthers, CacheBean> bean = new RelationInfo<>(__INSTANCE, CacheBean_.__INSTANCE, beanId, new ToOneGetter<CacheOthers>() {
        @Override
        public ToOne<CacheBean> getToOne(CacheOthers entity) {
            return entity.bean;
        }
    });

    @Override
    public Class<CacheOthers> getEntityClass() {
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
    public Property<CacheOthers>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CacheOthers> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CacheOthers> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CacheOthers> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id through getId, so the store and CacheOthersCursor.getId can tell a stored
     * object from a new one with id 0.
     */
    static final class CacheOthersIdGetter implements IdGetter<CacheOthers> {
        @Override
        public long getId(CacheOthers object) {
            return object.getId();
        }
    }

}
