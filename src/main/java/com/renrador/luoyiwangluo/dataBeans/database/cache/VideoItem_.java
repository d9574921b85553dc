/*
 * Describes the VideoItem entity to ObjectBox: names, model id, seven properties, the id getter,
 * the cursor factory and the url relation to CacheBean. VideoItemCursor reads each property's id
 * from here, and the EntityInfo methods return the static fields unchanged.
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
 * Properties for entity "VideoItem". Can be used for QueryBuilder and for referencing DB names.
 */
public final class VideoItem_ implements EntityInfo<VideoItem> {

    public static final String __DB_NAME = "VideoItem";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 75;
    public static final String __ENTITY_NAME = "VideoItem";
    public final static Class<VideoItem> __ENTITY_CLASS = VideoItem.class;
    public final static CursorFactory<VideoItem> __CURSOR_FACTORY = new VideoItemCursor.Factory();
    final static VideoItemIdGetter __ID_GETTER = new VideoItemIdGetter();
    public final static VideoItem_ __INSTANCE = new VideoItem_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<VideoItem> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The position in __ALL_PROPERTIES comes second and the column id third. For example, size is
     * at 1 with id 2, which VideoItemCursor uses as __ID_size.
     */
    public final static Property<VideoItem> size = new Property<>(__INSTANCE, 1, 2, long.class, "size");
    public final static Property<VideoItem> originaFileKey = new Property<>(__INSTANCE, 2, 3, String.class, "originaFileKey");
    /**
     * x, y and time are all floats, which is why VideoItemCursor needs three collect calls to
     * write them.
     */
    public final static Property<VideoItem> x = new Property<>(__INSTANCE, 3, 4, float.class, "x");
    public final static Property<VideoItem> y = new Property<>(__INSTANCE, 4, 5, float.class, "y");
    public final static Property<VideoItem> time = new Property<>(__INSTANCE, 5, 6, float.class, "time");
    /**
     * VideoItem has no urlId field; the cursor writes this column from url's target id.
     */
    public final static Property<VideoItem> urlId = new Property<>(__INSTANCE, 6, 7, long.class, "urlId", true);
    /**
     * Kept in ordinal order, from id at 0 to urlId at 6.
     */
    public final static Property<VideoItem>[] __ALL_PROPERTIES = new Property[]{
            id,
            size,
            originaFileKey,
            x,
            y,
            time,
            urlId
    };
    public final static Property<VideoItem> __ID_PROPERTY = id;

    /**
     * Binds the url ToOne to the urlId column and to CacheBean's description; the getter returns
     * the ToOne held on an object.
     */
    public final static RelationInfo<VideoItem, CacheBean> url = new RelationInfo<>(__INSTANCE, CacheBean_.__INSTANCE, urlId, new ToOneGetter<VideoItem>() {
        @Override
        public ToOne<CacheBean> getToOne(VideoItem entity) {
            return entity.url;
        }
    });

    @Override
    public Class<VideoItem> getEntityClass() {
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
    public Property<VideoItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<VideoItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<VideoItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<VideoItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Returns the object's own id; VideoItemCursor.getId delegates here.
     */
    static final class VideoItemIdGetter implements IdGetter<VideoItem> {
        @Override
        public long getId(VideoItem object) {
            return object.getId();
        }
    }

}
