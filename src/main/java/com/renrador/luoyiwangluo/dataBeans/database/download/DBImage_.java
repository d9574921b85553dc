/*
 * Describes the DBImage entity to ObjectBox: its names, its entity id, eleven stored properties,
 * the id getter, the cursor factory and the download relation to DBDownload. Every Property and
 * the RelationInfo point at the singleton __INSTANCE. The interface methods return these static
 * values unchanged. DBImageCursor copies each property id from the id field of these Property
 * objects. DBDownload_ supplies the relation's target metadata.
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
 * Properties for entity "DBImage". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DBImage_ implements EntityInfo<DBImage> {

    public static final String __DB_NAME = "DBImage";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 62;
    public static final String __ENTITY_NAME = "DBImage";
    public final static Class<DBImage> __ENTITY_CLASS = DBImage.class;
    public final static CursorFactory<DBImage> __CURSOR_FACTORY = new DBImageCursor.Factory();
    /**
     * DBImageCursor.getId delegates to this same instance, so both go through DBImage.getId.
     */
    final static DBImageIdGetter __ID_GETTER = new DBImageIdGetter();
    public final static DBImage_ __INSTANCE = new DBImage_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<DBImage> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<DBImage> size = new Property<>(__INSTANCE, 1, 2, long.class, "size");
    public final static Property<DBImage> downloaded = new Property<>(__INSTANCE, 2, 3, long.class, "downloaded");
    /**
     * Ordinal 3 matches this property's index in __ALL_PROPERTIES, and property id 4 is what
     * DBImageCursor stores in __ID_userId.
     */
    public final static Property<DBImage> userId = new Property<>(__INSTANCE, 3, 4, long.class, "userId");
    public final static Property<DBImage> url = new Property<>(__INSTANCE, 4, 5, String.class, "url");
    public final static Property<DBImage> errorMsg = new Property<>(__INSTANCE, 5, 6, String.class, "errorMsg");
    public final static Property<DBImage> state = new Property<>(__INSTANCE, 6, 7, int.class, "state");
    public final static Property<DBImage> errorCode = new Property<>(__INSTANCE, 7, 8, int.class, "errorCode");
    public final static Property<DBImage> width = new Property<>(__INSTANCE, 8, 9, int.class, "width");
    public final static Property<DBImage> height = new Property<>(__INSTANCE, 9, 10, int.class, "height");
    /**
     * Holds the id of the DBDownload target. The download RelationInfo below uses this property as
     * its key, and DBImageCursor fills it from the ToOne's target id at put time.
     */
    public final static Property<DBImage> downloadId = new Property<>(__INSTANCE, 10, 11, long.class, "downloadId", true);
    /**
     * The array order follows the ordinals 0 through 10, so index i holds the property built with
     * ordinal i. For example, height is at index 9.
     */
    public final static Property<DBImage>[] __ALL_PROPERTIES = new Property[]{
            id,
            size,
            downloaded,
            userId,
            url,
            errorMsg,
            state,
            errorCode,
            width,
            height,
            downloadId
    };
    /**
     * Points to id, the only property built with the true flag and the database name "id".
     */
    public final static Property<DBImage> __ID_PROPERTY = id;

    /**
     * Links each DBImage to one DBDownload. The link is keyed by the downloadId property, and the
     * ToOne held in the entity's download field is reached through the getter below.
     */
    public final static RelationInfo<DBImage, DBDownload> download = new RelationInfo<>(__INSTANCE, DBDownload_.__INSTANCE, downloadId, new ToOneGetter<DBImage>() {
        @Override
        public ToOne<DBDownload> getToOne(DBImage entity) {
            return entity.download;
        }
    });

    @Override
    public Class<DBImage> getEntityClass() {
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
    public Property<DBImage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DBImage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DBImage> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DBImage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Returns the entity's own id getter value. For a DBImage not yet put, this is whatever the
     * entity holds before setId runs.
     */
    static final class DBImageIdGetter implements IdGetter<DBImage> {
        @Override
        public long getId(DBImage object) {
            return object.getId();
        }
    }

}
