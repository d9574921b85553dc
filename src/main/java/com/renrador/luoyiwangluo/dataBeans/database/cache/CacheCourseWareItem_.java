/*
 * Describes the CacheCourseWareItem entity to ObjectBox: its names, entity ID, six properties, ID
 * getter, cursor factory and four relations. url and source are to-one links to CacheBean and
 * CacheSource, with their target IDs in the urlId and sourceId columns. audio and video are
 * to-many lists of AudioItem and VideoItem that have no column in this entity; they are told apart
 * only by the relation numbers 20 and 21. All of it is reached through __INSTANCE and the
 * EntityInfo getters.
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

public final class CacheCourseWareItem_ implements EntityInfo<CacheCourseWareItem> {

    public static final String __DB_NAME = "CacheCourseWareItem";
    public static final int __ENTITY_ID = 42;
    public static final String __ENTITY_NAME = "CacheCourseWareItem";
    public final static Class<CacheCourseWareItem> __ENTITY_CLASS = CacheCourseWareItem.class;
    public final static CursorFactory<CacheCourseWareItem> __CURSOR_FACTORY = new CacheCourseWareItemCursor.Factory();
    final static CacheCourseWareItemIdGetter __ID_GETTER = new CacheCourseWareItemIdGetter();
    @SuppressWarnings("unchecked")
    public final static CacheCourseWareItem_ __INSTANCE = new CacheCourseWareItem_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<CacheCourseWareItem> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<CacheCourseWareItem> size = new Property<>(__INSTANCE, 1, 2, long.class, "size");
    public final static Property<CacheCourseWareItem> originaFileKey = new Property<>(__INSTANCE, 2, 3, String.class, "originaFileKey");
    public final static Property<CacheCourseWareItem> context = new Property<>(__INSTANCE, 3, 4, String.class, "context");
    /**
     * urlId has ordinal 4 but property ID 6, and sourceId has ordinal 5 but ID 7. Neither can be
     * looked up as a column ID by its position.
     */
    public final static Property<CacheCourseWareItem> urlId = new Property<>(__INSTANCE, 4, 6, long.class, "urlId", true);
    public final static Property<CacheCourseWareItem> sourceId = new Property<>(__INSTANCE, 5, 7, long.class, "sourceId", true);
    public final static Property<CacheCourseWareItem>[] __ALL_PROPERTIES = new Property[]{
            id,
            size,
            originaFileKey,
            context,
            urlId,
            sourceId
    };
    public final static Property<CacheCourseWareItem> __ID_PROPERTY = id;
    /**
     * url links to a CacheBean by the ID in urlId, the same target that AudioItem's url link uses.
     * The getter returns entity.url.
     */
    public final static RelationInfo<CacheCourseWareItem, CacheBean> url = new RelationInfo<>(__INSTANCE, CacheBean_.__INSTANCE, urlId, new ToOneGetter<CacheCourseWareItem>() {
        @Override
        public ToOne<CacheBean> getToOne(CacheCourseWareItem entity) {
            return entity.url;
        }
    });
    /**
     * source targets CacheSource, the entity CacheBean's source link also points at. This link
     * keeps its target ID in this entity's own sourceId column.
     */
    public final static RelationInfo<CacheCourseWareItem, CacheSource> source = new RelationInfo<>(__INSTANCE, CacheSource_.__INSTANCE, sourceId, new ToOneGetter<CacheCourseWareItem>() {
        @Override
        public ToOne<CacheSource> getToOne(CacheCourseWareItem entity) {
            return entity.source;
        }
    });
    // Standalone to-many relations, identified by their relation IDs
    public final static RelationInfo<CacheCourseWareItem, AudioItem> audio = new RelationInfo<>(__INSTANCE, AudioItem_.__INSTANCE, new ToManyGetter<CacheCourseWareItem>() {
        @Override
        public List<AudioItem> getToMany(CacheCourseWareItem entity) {
            return entity.audio;
        }
    }, 20);
    /**
     * video follows audio's shape, with VideoItem and relation number 21. The two numbers must
     * stay distinct, or the audio and video lists would share their links.
     */
    public final static RelationInfo<CacheCourseWareItem, VideoItem> video = new RelationInfo<>(__INSTANCE, VideoItem_.__INSTANCE, new ToManyGetter<CacheCourseWareItem>() {
        @Override
        public List<VideoItem> getToMany(CacheCourseWareItem entity) {
            return entity.video;
        }
    }, 21);

    @Override
    public Class<CacheCourseWareItem> getEntityClass() {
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
    public Property<CacheCourseWareItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }


    @Override
    public Property<CacheCourseWareItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CacheCourseWareItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CacheCourseWareItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }


    /**
     * Returns the entity's getId(). ObjectBox uses it as the row key for the to-one and to-many
     * links above.
     */
    static final class CacheCourseWareItemIdGetter implements IdGetter<CacheCourseWareItem> {
        @Override
        public long getId(CacheCourseWareItem object) {
            return object.getId();
        }
    }

}
