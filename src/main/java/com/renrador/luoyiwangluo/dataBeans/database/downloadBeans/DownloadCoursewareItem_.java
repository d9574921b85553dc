/*
 * Describes the DownloadCoursewareItem entity to ObjectBox. It lists five columns, the id getter
 * and the cursor factory, plus three relations: to-many audios and videos and a to-one image
 * stored in imageId. DownloadCoursewareItemCursor takes its property ids and id getter from here,
 * and the EntityInfo getters return the static constants to the store. __INSTANCE is declared
 * before the properties and relations because each of them takes it as the owning entity.
 */
package com.renrador.luoyiwangluo.dataBeans.database.downloadBeans;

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
 * Properties for entity "DownloadCoursewareItem". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DownloadCoursewareItem_ implements EntityInfo<DownloadCoursewareItem> {

    /**
     * getDbName returns this, and getEntityName returns the equal __ENTITY_NAME.
     */
    public static final String __DB_NAME = "DownloadCoursewareItem";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 68;
    public static final String __ENTITY_NAME = "DownloadCoursewareItem";
    public final static Class<DownloadCoursewareItem> __ENTITY_CLASS = DownloadCoursewareItem.class;
    /**
     * The store obtains DownloadCoursewareItemCursor instances through this factory.
     */
    public final static CursorFactory<DownloadCoursewareItem> __CURSOR_FACTORY = new DownloadCoursewareItemCursor.Factory();
    /**
     * Package-private so DownloadCoursewareItemCursor can share it for getId.
     */
    final static DownloadCoursewareItemIdGetter __ID_GETTER = new DownloadCoursewareItemIdGetter();
    public final static DownloadCoursewareItem_ __INSTANCE = new DownloadCoursewareItem_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<DownloadCoursewareItem> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * First number is the position in __ALL_PROPERTIES; second is the property id sent with values
     * on put, for example 4 for content and 5 for imageId.
     */
    public final static Property<DownloadCoursewareItem> createTime = new Property<>(__INSTANCE, 1, 2, long.class, "createTime");
    public final static Property<DownloadCoursewareItem> updateTime = new Property<>(__INSTANCE, 2, 3, long.class, "updateTime");
    /**
     * The only String column. The cursor writes it with property id 0 when it is null, so the
     * column is then left unset.
     */
    public final static Property<DownloadCoursewareItem> content = new Property<>(__INSTANCE, 3, 4, String.class, "content");
    /**
     * Holds the id of the DownloadUrlBean linked by the image relation below.
     */
    public final static Property<DownloadCoursewareItem> imageId = new Property<>(__INSTANCE, 4, 5, long.class, "imageId", true);
    /**
     * Ordinal order: index n holds the property whose first constructor number is n.
     */
    public final static Property<DownloadCoursewareItem>[] __ALL_PROPERTIES = new Property[]{
            id,
            createTime,
            updateTime,
            content,
            imageId
    };
    /**
     * The id property reported by getIdProperty.
     */
    public final static Property<DownloadCoursewareItem> __ID_PROPERTY = id;

    /**
     * To-many link from an item to its audio entries; the getter returns the entity's list. The
     * trailing number identifies this relation in the store's model, and each to-many relation in
     * this package uses a different number (24, 25, 26).
     */
    public final static RelationInfo<DownloadCoursewareItem, DownloadCourseAudio> audios = new RelationInfo<>(__INSTANCE, DownloadCourseAudio_.__INSTANCE, new ToManyGetter<DownloadCoursewareItem>() {
        @Override
        public List<DownloadCourseAudio> getToMany(DownloadCoursewareItem entity) {
            return entity.getAudios();
        }
    }, 25);

    /**
     * To-many link to video entries, read through getVideos, with its own relation number 26. The
     * item cursor applies this list after audios.
     */
    public final static RelationInfo<DownloadCoursewareItem, DownloadCourseVideo> videos = new RelationInfo<>(__INSTANCE, DownloadCourseVideo_.__INSTANCE, new ToManyGetter<DownloadCoursewareItem>() {
        @Override
        public List<DownloadCourseVideo> getToMany(DownloadCoursewareItem entity) {
            return entity.getVideos();
        }
    }, 26);

    /**
     * To-one link to a DownloadUrlBean image whose id lives in imageId; the framework reaches the
     * ToOne through getImage.
     */
    public final static RelationInfo<DownloadCoursewareItem, DownloadUrlBean> image = new RelationInfo<>(__INSTANCE, DownloadUrlBean_.__INSTANCE, imageId, new ToOneGetter<DownloadCoursewareItem>() {
        @Override
        public ToOne<DownloadUrlBean> getToOne(DownloadCoursewareItem entity) {
            return entity.getImage();
        }
    });

    @Override
    public Class<DownloadCoursewareItem> getEntityClass() {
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
    public Property<DownloadCoursewareItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DownloadCoursewareItem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DownloadCoursewareItem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DownloadCoursewareItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Returns the item's own id field; the cursor's getId delegates here, so both see the same
     * value.
     */
    static final class DownloadCoursewareItemIdGetter implements IdGetter<DownloadCoursewareItem> {
        @Override
        public long getId(DownloadCoursewareItem object) {
            return object.getId();
        }
    }

}
