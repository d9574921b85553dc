/*
 * Describes the CacheCourseWare entity to the store: its names, entity id, one Property per stored
 * field, the id getter, the cursor factory and two relations, coverUrl to CacheBean and courseware
 * to CacheCourseWareItem. The store reads it through the EntityInfo methods, and queries use the
 * static Property fields. CacheCourseWareCursor reads each Property's id to label the values it
 * writes. Static fields initialize top to bottom, so __INSTANCE must exist before the properties
 * and relations that take it, and __ALL_PROPERTIES must come after every property.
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

/**
 * Properties for entity "CacheCourseWare". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CacheCourseWare_ implements EntityInfo<CacheCourseWare> {

    public static final String __DB_NAME = "CacheCourseWare";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 59;
    public static final String __ENTITY_NAME = "CacheCourseWare";
    public final static Class<CacheCourseWare> __ENTITY_CLASS = CacheCourseWare.class;
    /**
     * Shared factory the store calls to open a CacheCourseWareCursor for a transaction.
     */
    public final static CursorFactory<CacheCourseWare> __CURSOR_FACTORY = new CacheCourseWareCursor.Factory();
    /**
     * Created before __INSTANCE; CacheCourseWareCursor copies this into its own ID_GETTER.
     */
    final static CacheCourseWareIdGetter __ID_GETTER = new CacheCourseWareIdGetter();
    public final static CacheCourseWare_ __INSTANCE = new CacheCourseWare_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<CacheCourseWare> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The first number is the position in __ALL_PROPERTIES and the second is the property id in
     * the store model, one higher in every entry here; for example, orientId sits at 1 with id 2.
     */
    public final static Property<CacheCourseWare> orientId = new Property<>(__INSTANCE, 1, 2, long.class, "orientId");
    public final static Property<CacheCourseWare> courseId = new Property<>(__INSTANCE, 2, 3, int.class, "courseId");
    public final static Property<CacheCourseWare> userId = new Property<>(__INSTANCE, 3, 4, long.class, "userId");
    public final static Property<CacheCourseWare> resourceId = new Property<>(__INSTANCE, 4, 5, long.class, "resourceId");
    public final static Property<CacheCourseWare> isCollection = new Property<>(__INSTANCE, 5, 6, int.class, "isCollection");
    public final static Property<CacheCourseWare> description = new Property<>(__INSTANCE, 6, 7, String.class, "description");
    public final static Property<CacheCourseWare> type = new Property<>(__INSTANCE, 7, 8, int.class, "type");
    public final static Property<CacheCourseWare> sortCode = new Property<>(__INSTANCE, 8, 9, int.class, "sortCode");
    public final static Property<CacheCourseWare> resourceUrl = new Property<>(__INSTANCE, 9, 10, String.class, "resourceUrl");
    public final static Property<CacheCourseWare> photoUrl = new Property<>(__INSTANCE, 10, 11, String.class, "photoUrl");
    public final static Property<CacheCourseWare> createTime = new Property<>(__INSTANCE, 11, 12, String.class, "createTime");
    public final static Property<CacheCourseWare> fileSize = new Property<>(__INSTANCE, 12, 13, int.class, "fileSize");
    public final static Property<CacheCourseWare> price = new Property<>(__INSTANCE, 13, 14, int.class, "price");
    public final static Property<CacheCourseWare> name = new Property<>(__INSTANCE, 14, 15, String.class, "name");
    public final static Property<CacheCourseWare> shopstatus = new Property<>(__INSTANCE, 15, 16, int.class, "shopstatus");
    public final static Property<CacheCourseWare> status = new Property<>(__INSTANCE, 16, 17, int.class, "status");
    public final static Property<CacheCourseWare> resourceType = new Property<>(__INSTANCE, 17, 18, int.class, "resourceType");
    /**
     * Holds the stored id of the CacheBean that coverUrl points at; the coverUrl relation below is
     * built on it.
     */
    public final static Property<CacheCourseWare> coverUrlId = new Property<>(__INSTANCE, 18, 19, long.class, "coverUrlId", true);
    /**
     * Listed in ordinal order, from 0 for id through 18 for coverUrlId, so each property's first
     * number is its index here.
     */
    public final static Property<CacheCourseWare>[] __ALL_PROPERTIES = new Property[]{
            id,
            orientId,
            courseId,
            userId,
            resourceId,
            isCollection,
            description,
            type,
            sortCode,
            resourceUrl,
            photoUrl,
            createTime,
            fileSize,
            price,
            name,
            shopstatus,
            status,
            resourceType,
            coverUrlId
    };
    /**
     * Same object as id; getIdProperty returns it.
     */
    public final static Property<CacheCourseWare> __ID_PROPERTY = id;

    /**
     * To-one relation read through the object's coverUrl field and stored in coverUrlId;
     * CacheBean_.__INSTANCE must be initialized for this to be built.
     */
    public final static RelationInfo<CacheCourseWare, CacheBean> coverUrl = new RelationInfo<>(__INSTANCE, CacheBean_.__INSTANCE, coverUrlId, new ToOneGetter<CacheCourseWare>() {
        @Override
        public ToOne<CacheBean> getToOne(CacheCourseWare entity) {
            return entity.coverUrl;
        }
    });

    /**
     * To-many relation with no property on this entity; the getter returns the courseware list,
     * and the trailing 22 is passed as the relation's id in the model.
     */
    public final static RelationInfo<CacheCourseWare, CacheCourseWareItem> courseware = new RelationInfo<>(__INSTANCE, CacheCourseWareItem_.__INSTANCE, new ToManyGetter<CacheCourseWare>() {
        @Override
        public List<CacheCourseWareItem> getToMany(CacheCourseWare entity) {
            return entity.courseware;
        }
    }, 22);

    @Override
    public Class<CacheCourseWare> getEntityClass() {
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
    public Property<CacheCourseWare>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CacheCourseWare> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CacheCourseWare> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CacheCourseWare> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id via the entity's getter; both getIdGetter and CacheCourseWareCursor.getId route
     * through it.
     */
    static final class CacheCourseWareIdGetter implements IdGetter<CacheCourseWare> {
        @Override
        public long getId(CacheCourseWare object) {
            return object.getId();
        }
    }

}
