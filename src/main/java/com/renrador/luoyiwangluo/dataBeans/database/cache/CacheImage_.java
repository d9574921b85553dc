/*
 * Describes the CacheImage entity to ObjectBox: store names, numeric entity id, nine properties,
 * the id getter, the cursor factory and a to-one relation from resourceUrlId to CacheBean. The
 * store reads everything through the EntityInfo getters below, each of which returns one of the
 * static fields, and queries use the static Property and RelationInfo fields directly.
 * CacheSource_.image names CacheImage_.__INSTANCE as its target, so a CacheSource row reaches its
 * image through this metadata.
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
 * Properties for entity "CacheImage". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CacheImage_ implements EntityInfo<CacheImage> {

    public static final String __DB_NAME = "CacheImage";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 72;
    public static final String __ENTITY_NAME = "CacheImage";
    public final static Class<CacheImage> __ENTITY_CLASS = CacheImage.class;
    /**
     * getCursorFactory hands out this one shared factory, which creates the cursors that read and
     * write CacheImage rows.
     */
    public final static CursorFactory<CacheImage> __CURSOR_FACTORY = new CacheImageCursor.Factory();
    final static CacheImageIdGetter __ID_GETTER = new CacheImageIdGetter();
    public final static CacheImage_ __INSTANCE = new CacheImage_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<CacheImage> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The second argument is the ordinal, equal to the index in __ALL_PROPERTIES, and the third is
     * the property id, one higher here. Both must stay in step with __ALL_PROPERTIES and the
     * store's model.
     */
    public final static Property<CacheImage> userId = new Property<>(__INSTANCE, 1, 2, long.class, "userId");
    public final static Property<CacheImage> url = new Property<>(__INSTANCE, 2, 3, String.class, "url");
    public final static Property<CacheImage> orientId = new Property<>(__INSTANCE, 3, 4, long.class, "orientId");
    public final static Property<CacheImage> name = new Property<>(__INSTANCE, 4, 5, String.class, "name");
    public final static Property<CacheImage> fileSize = new Property<>(__INSTANCE, 5, 6, long.class, "fileSize");
    public final static Property<CacheImage> isCollection = new Property<>(__INSTANCE, 6, 7, int.class, "isCollection");
    public final static Property<CacheImage> type = new Property<>(__INSTANCE, 7, 8, int.class, "type");
    /**
     * This column holds the key of the CacheBean reached through the resourceUrl relation declared
     * below.
     */
    public final static Property<CacheImage> resourceUrlId = new Property<>(__INSTANCE, 8, 9, long.class, "resourceUrlId", true);
    /**
     * Java runs static initializers top to bottom, so this array and the relation below must stay
     * after the Property fields they use; moved earlier, they would hold nulls.
     */
    public final static Property<CacheImage>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            url,
            orientId,
            name,
            fileSize,
            isCollection,
            type,
            resourceUrlId
    };
    public final static Property<CacheImage> __ID_PROPERTY = id;

    /**
     * Pairs this entity with CacheBean_ as the target and resourceUrlId as the stored key. Its
     * getter returns the entity's ToOne, so queries can link from an image to its CacheBean.
     */
    public final static RelationInfo<CacheImage, CacheBean> resourceUrl = new RelationInfo<>(__INSTANCE, CacheBean_.__INSTANCE, resourceUrlId, new ToOneGetter<CacheImage>() {
        @Override
        public ToOne<CacheBean> getToOne(CacheImage entity) {
            return entity.resourceUrl;
        }
    });

    @Override
    public Class<CacheImage> getEntityClass() {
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
    public Property<CacheImage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CacheImage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CacheImage> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CacheImage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class CacheImageIdGetter implements IdGetter<CacheImage> {
        @Override
        public long getId(CacheImage object) {
            return object.getId();
        }
    }

}
