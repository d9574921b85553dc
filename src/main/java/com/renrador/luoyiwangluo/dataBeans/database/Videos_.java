/*
 * Describes the Videos entity to ObjectBox: the id key, orientId, float x and y, duration, and
 * videoFileId, which holds the target key of a to-one link to DownloadFile. The videoFile
 * RelationInfo ties that property to the entity's videoFile ToOne field, and the store reaches
 * properties, cursor factory and id getter through the EntityInfo getters on __INSTANCE.
 */
package com.renrador.luoyiwangluo.dataBeans.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "Videos".
 */
public final class Videos_ implements EntityInfo<Videos> {

    /**
     * First static field because every Property and the relation take it; initializers run in
     * textual order.
     */
    public static final Videos_ __INSTANCE = new Videos_();

    public static final Property<Videos> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<Videos> orientId = new Property<>(__INSTANCE, 1, 2, long.class, "orientId");

    /**
     * Property ids skip 3 (orientId is 2, x is 4), so from here on the id is not the ordinal plus
     * one.
     */
    public static final Property<Videos> x = new Property<>(__INSTANCE, 2, 4, float.class, "x");

    public static final Property<Videos> y = new Property<>(__INSTANCE, 3, 5, float.class, "y");

    public static final Property<Videos> duration = new Property<>(__INSTANCE, 4, 6, long.class, "duration");

    /**
     * Stores the key of the linked DownloadFile; videoFile below names it as the relation's target
     * id property.
     */
    public static final Property<Videos> videoFileId = new Property<>(__INSTANCE, 5, 7, long.class, "videoFileId", true);

    public static final Property<Videos>[] __ALL_PROPERTIES = new Property[]{
            id,
            orientId,
            x,
            y,
            duration,
            videoFileId
    };

    public static final Property<Videos> __ID_PROPERTY = id;

    /**
     * Declared after videoFileId, which it needs at construction; the getter returns the entity's
     * videoFile field so the store can reach the ToOne for each entity.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<Videos, DownloadFile> videoFile = new RelationInfo<>(__INSTANCE,
            DownloadFile_.__INSTANCE, videoFileId, new ToOneGetter<Videos>() {
        @Override
        public ToOne<DownloadFile> getToOne(Videos entity) {
            return entity.videoFile;
        }
    });

    @Override
    public Class<Videos> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<Videos>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Videos> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Videos> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Videos> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public static final int __ENTITY_ID = 16;

    public static final String __DB_NAME = "Videos";

    public static final String __ENTITY_NAME = "Videos";

    public static final Class<Videos> __ENTITY_CLASS = Videos.class;

    public static final CursorFactory<Videos> __CURSOR_FACTORY = new VideosCursor.Factory();

    static final VideosIdGetter __ID_GETTER = new VideosIdGetter();

    static final class VideosIdGetter implements IdGetter<Videos> {
        @Override
        public long getId(Videos object) {
            return object.getId();
        }
    }
}
