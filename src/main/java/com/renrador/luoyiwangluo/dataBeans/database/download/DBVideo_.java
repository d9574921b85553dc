/*
 * Describes the DBVideo entity to ObjectBox: its names, its entity id, the ten stored properties,
 * the id getter, the cursor factory and the download relation to DBDownload. The singleton
 * __INSTANCE is created before the properties that refer to it. Each interface method returns one
 * of the static values. DBVideoCursor reads its property ids from these Property objects. The
 * download relation ties this metadata to DBDownload_.
 */
package com.renrador.luoyiwangluo.dataBeans.database.download;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "DBVideo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DBVideo_ implements EntityInfo<DBVideo> {

    public static final String __DB_NAME = "DBVideo";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 63;
    public static final String __ENTITY_NAME = "DBVideo";
    public final static Class<DBVideo> __ENTITY_CLASS = DBVideo.class;
    public final static CursorFactory<DBVideo> __CURSOR_FACTORY = new DBVideoCursor.Factory();
    /**
     * Shared with DBVideoCursor, whose getId method delegates here.
     */
    final static DBVideoIdGetter __ID_GETTER = new DBVideoIdGetter();
    public final static DBVideo_ __INSTANCE = new DBVideo_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<DBVideo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<DBVideo> size = new Property<>(__INSTANCE, 1, 2, long.class, "size");
    public final static Property<DBVideo> downloaded = new Property<>(__INSTANCE, 2, 3, long.class, "downloaded");
    public final static Property<DBVideo> userId = new Property<>(__INSTANCE, 3, 4, long.class, "userId");
    public final static Property<DBVideo> url = new Property<>(__INSTANCE, 4, 5, String.class, "url");
    public final static Property<DBVideo> errorMsg = new Property<>(__INSTANCE, 5, 6, String.class, "errorMsg");
    public final static Property<DBVideo> state = new Property<>(__INSTANCE, 6, 7, int.class, "state");
    public final static Property<DBVideo> errorCode = new Property<>(__INSTANCE, 7, 8, int.class, "errorCode");
    /**
     * Ordinal 8 is its index in __ALL_PROPERTIES and property id 9 is what DBVideoCursor keeps in
     * __ID_duration.
     */
    public final static Property<DBVideo> duration = new Property<>(__INSTANCE, 8, 9, int.class, "duration");
    /**
     * Stores the id of the linked DBDownload. It is the key of the download RelationInfo below,
     * and DBVideoCursor writes it from the ToOne's target id.
     */
    public final static Property<DBVideo> downloadId = new Property<>(__INSTANCE, 9, 10, long.class, "downloadId", true);
    /**
     * Must list properties in ordinal order 0 to 9. For example, downloadId is built with ordinal
     * 9 and is last.
     */
    public final static Property<DBVideo>[] __ALL_PROPERTIES = new Property[]{
            id,
            size,
            downloaded,
            userId,
            url,
            errorMsg,
            state,
            errorCode,
            duration,
            downloadId
    };
    /**
     * Aliases id, the property flagged true with database name "id", which getIdProperty returns.
     */
    public final static Property<DBVideo> __ID_PROPERTY = id;

    /**
     * A single-target link from DBVideo to DBDownload, keyed by downloadId. The getter below
     * reaches the ToOne stored in the entity's download field.
     */
    public final static RelationInfo<DBVideo, DBDownload> download = new RelationInfo<>(__INSTANCE, DBDownload_.__INSTANCE, downloadId, new ToOneGetter<DBVideo>() {
        @Override
        public ToOne<DBDownload> getToOne(DBVideo entity) {
            return entity.download;
        }
    });

    @Override
    public Class<DBVideo> getEntityClass() {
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
    public Property<DBVideo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DBVideo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DBVideo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DBVideo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Returns DBVideo.getId unchanged. DBVideoCursor passes that value to its completing collect
     * call.
     */
    static final class DBVideoIdGetter implements IdGetter<DBVideo> {
        @Override
        public long getId(DBVideo object) {
            return object.getId();
        }
    }

}
