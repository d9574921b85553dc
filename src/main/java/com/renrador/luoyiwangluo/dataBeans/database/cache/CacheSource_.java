/*
 * Describes the CacheSource entity to ObjectBox: store names, entity id, twelve properties, the id
 * getter, the cursor factory and seven relations. Six are to-one links, each keyed by one of the
 * *Id properties, to ApkNewBean, CacheOthers, CacheAudio, CacheVideo, CacheImage and
 * CacheCourseWare. The seventh, beans, is a to-many backlink read from CacheBean's sourceId.
 * CacheSourceCursor takes its property ids from these fields, and the store reads the rest through
 * the EntityInfo getters.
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
 * Properties for entity "CacheSource". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CacheSource_ implements EntityInfo<CacheSource> {

    public static final String __DB_NAME = "CacheSource";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 60;
    public static final String __ENTITY_NAME = "CacheSource";
    public final static Class<CacheSource> __ENTITY_CLASS = CacheSource.class;
    /**
     * getCursorFactory returns this shared factory, which creates a CacheSourceCursor for each
     * cursor the store opens.
     */
    public final static CursorFactory<CacheSource> __CURSOR_FACTORY = new CacheSourceCursor.Factory();
    /**
     * This field is package-private so CacheSourceCursor can call it directly for getId.
     */
    final static CacheSourceIdGetter __ID_GETTER = new CacheSourceIdGetter();
    public final static CacheSource_ __INSTANCE = new CacheSource_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<CacheSource> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The second argument is the ordinal, equal to the index in __ALL_PROPERTIES, and the third is
     * the property id. Each id is the ordinal plus one; for example, type has ordinal 5 and id 6.
     */
    public final static Property<CacheSource> userId = new Property<>(__INSTANCE, 1, 2, long.class, "userId");
    public final static Property<CacheSource> createTime = new Property<>(__INSTANCE, 2, 3, long.class, "createTime");
    public final static Property<CacheSource> updateTime = new Property<>(__INSTANCE, 3, 4, long.class, "updateTime");
    public final static Property<CacheSource> state = new Property<>(__INSTANCE, 4, 5, int.class, "state");
    public final static Property<CacheSource> type = new Property<>(__INSTANCE, 5, 6, int.class, "type");
    /**
     * CacheSourceCursor fills these six columns from the matching relation's getTargetId, not from
     * an entity getter.
     */
    public final static Property<CacheSource> apkId = new Property<>(__INSTANCE, 6, 7, long.class, "apkId", true);
    public final static Property<CacheSource> othersId = new Property<>(__INSTANCE, 7, 8, long.class, "othersId", true);
    public final static Property<CacheSource> audioId = new Property<>(__INSTANCE, 8, 9, long.class, "audioId", true);
    public final static Property<CacheSource> videoId = new Property<>(__INSTANCE, 9, 10, long.class, "videoId", true);
    public final static Property<CacheSource> imageId = new Property<>(__INSTANCE, 10, 11, long.class, "imageId", true);
    public final static Property<CacheSource> courseWareId = new Property<>(__INSTANCE, 11, 12, long.class, "courseWareId", true);
    /**
     * This array must come after the Property fields it lists, since static initializers run top
     * to bottom. The relations below depend on the same order.
     */
    public final static Property<CacheSource>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            createTime,
            updateTime,
            state,
            type,
            apkId,
            othersId,
            audioId,
            videoId,
            imageId,
            courseWareId
    };
    public final static Property<CacheSource> __ID_PROPERTY = id;

    // Backlink: CacheBean.source points back to this entity
    public final static RelationInfo<CacheSource, CacheBean> beans = new RelationInfo<>(__INSTANCE, CacheBean_.__INSTANCE, new ToManyGetter<CacheSource>() {
        @Override
        public List<CacheBean> getToMany(CacheSource entity) {
            return entity.beans;
        }
    }, CacheBean_.sourceId, new ToOneGetter<CacheBean>() {
        @Override
        public ToOne<CacheSource> getToOne(CacheBean entity) {
            return entity.source;
        }
    });

    /**
     * Keyed by apkId; the apk ToOne uses this metadata, and queries can link through it to
     * ApkNewBean.
     */
    public final static RelationInfo<CacheSource, ApkNewBean> apk = new RelationInfo<>(__INSTANCE, ApkNewBean_.__INSTANCE, apkId, new ToOneGetter<CacheSource>() {
        @Override
        public ToOne<ApkNewBean> getToOne(CacheSource entity) {
            return entity.apk;
        }
    });

    /**
     * Keyed by othersId. Putting a CacheSource with a new CacheOthers target also stores that
     * target's own CacheBean links.
     */
    public final static RelationInfo<CacheSource, CacheOthers> others = new RelationInfo<>(__INSTANCE, CacheOthers_.__INSTANCE, othersId, new ToOneGetter<CacheSource>() {
        @Override
        public ToOne<CacheOthers> getToOne(CacheSource entity) {
            return entity.others;
        }
    });

    public final static RelationInfo<CacheSource, CacheAudio> audio = new RelationInfo<>(__INSTANCE, CacheAudio_.__INSTANCE, audioId, new ToOneGetter<CacheSource>() {
        @Override
        public ToOne<CacheAudio> getToOne(CacheSource entity) {
            return entity.audio;
        }
    });

    public final static RelationInfo<CacheSource, CacheVideo> video = new RelationInfo<>(__INSTANCE, CacheVideo_.__INSTANCE, videoId, new ToOneGetter<CacheSource>() {
        @Override
        public ToOne<CacheVideo> getToOne(CacheSource entity) {
            return entity.video;
        }
    });

    /**
     * Keyed by imageId. It targets CacheImage_.__INSTANCE, the same metadata object that
     * CacheImage_ hands to the store.
     */
    public final static RelationInfo<CacheSource, CacheImage> image = new RelationInfo<>(__INSTANCE, CacheImage_.__INSTANCE, imageId, new ToOneGetter<CacheSource>() {
        @Override
        public ToOne<CacheImage> getToOne(CacheSource entity) {
            return entity.image;
        }
    });

    public final static RelationInfo<CacheSource, CacheCourseWare> courseWare = new RelationInfo<>(__INSTANCE, CacheCourseWare_.__INSTANCE, courseWareId, new ToOneGetter<CacheSource>() {
        @Override
        public ToOne<CacheCourseWare> getToOne(CacheSource entity) {
            return entity.courseWare;
        }
    });

    @Override
    public Class<CacheSource> getEntityClass() {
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
    public Property<CacheSource>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CacheSource> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CacheSource> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CacheSource> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Returns the entity's id; CacheSourceCursor.getId delegates here, and 0 marks an object not
     * yet stored.
     */
    static final class CacheSourceIdGetter implements IdGetter<CacheSource> {
        @Override
        public long getId(CacheSource object) {
            return object.getId();
        }
    }

}
