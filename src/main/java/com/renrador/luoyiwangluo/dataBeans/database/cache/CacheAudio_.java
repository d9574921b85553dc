/*
 * Describes the CacheAudio entity to ObjectBox: its names, entity ID, eleven properties, ID
 * getter, cursor factory and two to-one links into CacheBean, coverUrl and resourceUrl. The store
 * reads these through the EntityInfo getters on __INSTANCE. The order in __ALL_PROPERTIES follows
 * the ordinals, while the property IDs that name the columns follow a separate sequence.
 * CacheAudioCursor, created through __CURSOR_FACTORY, does the actual reads and writes.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class CacheAudio_ implements EntityInfo<CacheAudio> {

    public static final String __DB_NAME = "CacheAudio";
    public static final int __ENTITY_ID = 47;
    public static final String __ENTITY_NAME = "CacheAudio";
    public final static Class<CacheAudio> __ENTITY_CLASS = CacheAudio.class;
    public final static CursorFactory<CacheAudio> __CURSOR_FACTORY = new CacheAudioCursor.Factory();
    final static CacheAudioIdGetter __ID_GETTER = new CacheAudioIdGetter();
    @SuppressWarnings("unchecked")
    public final static CacheAudio_ __INSTANCE = new CacheAudio_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<CacheAudio> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * userId has ordinal 1 but property ID 4, while url below has ordinal 2 and ID 2. The ordinal
     * is the place in __ALL_PROPERTIES and the ID names the stored column, so the two must not be
     * swapped.
     */
    public final static Property<CacheAudio> userId = new Property<>(__INSTANCE, 1, 4, long.class, "userId");
    public final static Property<CacheAudio> url = new Property<>(__INSTANCE, 2, 2, String.class, "url");
    public final static Property<CacheAudio> fileSize = new Property<>(__INSTANCE, 3, 5, long.class, "fileSize");
    public final static Property<CacheAudio> orientId = new Property<>(__INSTANCE, 4, 6, long.class, "orientId");
    public final static Property<CacheAudio> name = new Property<>(__INSTANCE, 5, 7, String.class, "name");
    public final static Property<CacheAudio> pageNo = new Property<>(__INSTANCE, 6, 8, int.class, "pageNo");
    public final static Property<CacheAudio> isCollection = new Property<>(__INSTANCE, 7, 9, int.class, "isCollection");
    public final static Property<CacheAudio> type = new Property<>(__INSTANCE, 8, 10, int.class, "type");
    /**
     * coverUrlId and resourceUrlId each hold a CacheBean ID. Both relations target the same
     * entity, so each needs its own ID column to keep the two links apart.
     */
    public final static Property<CacheAudio> coverUrlId = new Property<>(__INSTANCE, 9, 11, long.class, "coverUrlId", true);
    public final static Property<CacheAudio> resourceUrlId = new Property<>(__INSTANCE, 10, 12, long.class, "resourceUrlId", true);
    public final static Property<CacheAudio>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            url,
            fileSize,
            orientId,
            name,
            pageNo,
            isCollection,
            type,
            coverUrlId,
            resourceUrlId
    };
    public final static Property<CacheAudio> __ID_PROPERTY = id;
    /**
     * Pairs coverUrlId with entity.coverUrl. The getter lets ObjectBox reach the ToOne, so it can
     * resolve or update the cover's CacheBean.
     */
    public final static RelationInfo<CacheAudio, CacheBean> coverUrl = new RelationInfo<>(__INSTANCE, CacheBean_.__INSTANCE, coverUrlId, new ToOneGetter<CacheAudio>() {
        @Override
        public ToOne<CacheBean> getToOne(CacheAudio entity) {
            return entity.coverUrl;
        }
    });
    /**
     * Same shape as coverUrl, but bound to resourceUrlId and entity.resourceUrl. Mixing up the
     * column and the getter between the two would cross-link cover and resource.
     */
    public final static RelationInfo<CacheAudio, CacheBean> resourceUrl = new RelationInfo<>(__INSTANCE, CacheBean_.__INSTANCE, resourceUrlId, new ToOneGetter<CacheAudio>() {
        @Override
        public ToOne<CacheBean> getToOne(CacheAudio entity) {
            return entity.resourceUrl;
        }
    });

    @Override
    public Class<CacheAudio> getEntityClass() {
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
    public Property<CacheAudio>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }


    @Override
    public Property<CacheAudio> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CacheAudio> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CacheAudio> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }


    /**
     * Returns the entity's own ID field. The store uses it to tell rows that already exist from
     * new ones.
     */
    static final class CacheAudioIdGetter implements IdGetter<CacheAudio> {
        @Override
        public long getId(CacheAudio object) {
            return object.getId();
        }
    }

}
