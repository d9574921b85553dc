/*
 * Describes the AudioItem entity to ObjectBox: its names, entity ID, seven properties, ID getter,
 * cursor factory and a to-one link named url that points at a CacheBean. The store reaches all of
 * it through the static __INSTANCE and the EntityInfo getters. CacheCourseWareItem_ names
 * AudioItem_.__INSTANCE as the target of its audio to-many relation. Rows are written by
 * AudioItemCursor, which is created through __CURSOR_FACTORY.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class AudioItem_ implements EntityInfo<AudioItem> {

    public static final String __DB_NAME = "AudioItem";
    public static final int __ENTITY_ID = 45;
    public static final String __ENTITY_NAME = "AudioItem";
    public final static Class<AudioItem> __ENTITY_CLASS = AudioItem.class;
    public final static CursorFactory<AudioItem> __CURSOR_FACTORY = new AudioItemCursor.Factory();
    final static AudioItemIdGetter __ID_GETTER = new AudioItemIdGetter();
    @SuppressWarnings("unchecked")
    public final static AudioItem_ __INSTANCE = new AudioItem_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<AudioItem> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<AudioItem> size = new Property<>(__INSTANCE, 1, 2, long.class, "size");
    public final static Property<AudioItem> originaFileKey = new Property<>(__INSTANCE, 2, 3, String.class, "originaFileKey");
    public final static Property<AudioItem> x = new Property<>(__INSTANCE, 3, 4, float.class, "x");
    public final static Property<AudioItem> y = new Property<>(__INSTANCE, 4, 5, float.class, "y");
    public final static Property<AudioItem> time = new Property<>(__INSTANCE, 5, 6, float.class, "time");
    /**
     * urlId has ordinal 6 but property ID 8. The IDs in this list run 1 through 6 and then skip 7,
     * so code that needs the column must use urlId.id and not the position.
     */
    public final static Property<AudioItem> urlId = new Property<>(__INSTANCE, 6, 8, long.class, "urlId", true);
    /**
     * The order here must match each Property's ordinal, since the first constructor argument is
     * its index in this array: id sits at 0 and urlId at 6.
     */
    public final static Property<AudioItem>[] __ALL_PROPERTIES = new Property[]{
            id,
            size,
            originaFileKey,
            x,
            y,
            time,
            urlId
    };
    public final static Property<AudioItem> __ID_PROPERTY = id;
    /**
     * url is a to-one link, not a string. Its target ID lives in the urlId column, and the getter
     * returns entity.url so ObjectBox can load or set the CacheBean.
     */
    public final static RelationInfo<AudioItem, CacheBean> url = new RelationInfo<>(__INSTANCE, CacheBean_.__INSTANCE, urlId, new ToOneGetter<AudioItem>() {
        @Override
        public ToOne<CacheBean> getToOne(AudioItem entity) {
            return entity.url;
        }
    });

    @Override
    public Class<AudioItem> getEntityClass() {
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
    public Property<AudioItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }


    @Override
    public Property<AudioItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AudioItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AudioItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }


    static final class AudioItemIdGetter implements IdGetter<AudioItem> {
        @Override
        public long getId(AudioItem object) {
            return object.getId();
        }
    }

}
