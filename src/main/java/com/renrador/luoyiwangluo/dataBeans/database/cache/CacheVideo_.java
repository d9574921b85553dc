/*
 * Describes the CacheVideo entity to ObjectBox: its names, model id, property table, id getter,
 * cursor factory and three relations to CacheBean. CacheVideo.getVideo builds its query from the
 * userId and orientId properties here. CacheVideoCursor reads each property's id to place values
 * in the row. The EntityInfo methods at the end return these static fields unchanged.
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
 * Properties for entity "CacheVideo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CacheVideo_ implements EntityInfo<CacheVideo> {

    public static final String __DB_NAME = "CacheVideo";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 74;
    public static final String __ENTITY_NAME = "CacheVideo";
    public final static Class<CacheVideo> __ENTITY_CLASS = CacheVideo.class;
    public final static CursorFactory<CacheVideo> __CURSOR_FACTORY = new CacheVideoCursor.Factory();
    final static CacheVideoIdGetter __ID_GETTER = new CacheVideoIdGetter();
    public final static CacheVideo_ __INSTANCE = new CacheVideo_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<CacheVideo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The second argument is the position in __ALL_PROPERTIES and the third is the column id the
     * cursor writes with. For example, url sits at position 3 with id 4, so CacheVideoCursor uses
     * 4 as __ID_url.
     */
    public final static Property<CacheVideo> userId = new Property<>(__INSTANCE, 1, 2, long.class, "userId");
    public final static Property<CacheVideo> orientId = new Property<>(__INSTANCE, 2, 3, long.class, "orientId");
    public final static Property<CacheVideo> url = new Property<>(__INSTANCE, 3, 4, String.class, "url");
    public final static Property<CacheVideo> name = new Property<>(__INSTANCE, 4, 5, String.class, "name");
    public final static Property<CacheVideo> fileSize = new Property<>(__INSTANCE, 5, 6, long.class, "fileSize");
    public final static Property<CacheVideo> isCollection = new Property<>(__INSTANCE, 6, 7, int.class, "isCollection");
    public final static Property<CacheVideo> type = new Property<>(__INSTANCE, 7, 8, int.class, "type");
    /**
     * CacheVideo has no coverUrlId field. CacheVideoCursor takes this value from coverUrl's target
     * id, and the coverUrl relation below is bound to this property.
     */
    public final static Property<CacheVideo> coverUrlId = new Property<>(__INSTANCE, 8, 9, long.class, "coverUrlId", true);
    public final static Property<CacheVideo> resourceUrlId = new Property<>(__INSTANCE, 9, 10, long.class, "resourceUrlId", true);
    /**
     * Listed in ordinal order, id at 0 through resourceUrlId at 9, matching the second argument of
     * each property.
     */
    public final static Property<CacheVideo>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            orientId,
            url,
            name,
            fileSize,
            isCollection,
            type,
            coverUrlId,
            resourceUrlId
    };
    public final static Property<CacheVideo> __ID_PROPERTY = id;

    /**
     * Links CacheVideo to CacheBean through the coverUrlId column; the getter lets the library
     * reach the ToOne held on an object.
     */
    public final static RelationInfo<CacheVideo, CacheBean> coverUrl = new RelationInfo<>(__INSTANCE, CacheBean_.__INSTANCE, coverUrlId, new ToOneGetter<CacheVideo>() {
        @Override
        public ToOne<CacheBean> getToOne(CacheVideo entity) {
            return entity.coverUrl;
        }
    });

    public final static RelationInfo<CacheVideo, CacheBean> resourceUrl = new RelationInfo<>(__INSTANCE, CacheBean_.__INSTANCE, resourceUrlId, new ToOneGetter<CacheVideo>() {
        @Override
        public ToOne<CacheBean> getToOne(CacheVideo entity) {
            return entity.resourceUrl;
        }
    });

    /**
     * Unlike the two ToOne relations, bean has no id column on CacheVideo. The getter exposes the
     * same list that CacheVideoCursor passes to checkApplyToManyToDb.
     */
    public final static RelationInfo<CacheVideo, CacheBean> bean = new RelationInfo<>(__INSTANCE, CacheBean_.__INSTANCE, new ToManyGetter<CacheVideo>() {
        @Override
        public List<CacheBean> getToMany(CacheVideo entity) {
            return entity.bean;
        }
    }, 27);

    @Override
    public Class<CacheVideo> getEntityClass() {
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
    public Property<CacheVideo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CacheVideo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CacheVideo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CacheVideo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id straight from the object; CacheVideoCursor.getId delegates here.
     */
    static final class CacheVideoIdGetter implements IdGetter<CacheVideo> {
        @Override
        public long getId(CacheVideo object) {
            return object.getId();
        }
    }

}
