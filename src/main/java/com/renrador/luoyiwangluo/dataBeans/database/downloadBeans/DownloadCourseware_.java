/*
 * Describes the DownloadCourseware entity to ObjectBox. It covers eleven columns, the id getter,
 * the cursor factory, and three relations: the to-many items list and to-one links to a
 * DownloadSource (sourceId) and a DownloadUrlBean cover (coverId). DownloadCoursewareCursor reads
 * its property ids and id getter from the static fields here when it writes a row. The store asks
 * for the same constants through the EntityInfo methods. Because the properties and relations all
 * take __INSTANCE, it must be initialised before them.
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
 * Properties for entity "DownloadCourseware". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DownloadCourseware_ implements EntityInfo<DownloadCourseware> {

    /**
     * Stored name returned by getDbName; it is the same text as __ENTITY_NAME, each with its own
     * getter.
     */
    public static final String __DB_NAME = "DownloadCourseware";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 67;
    public static final String __ENTITY_NAME = "DownloadCourseware";
    public final static Class<DownloadCourseware> __ENTITY_CLASS = DownloadCourseware.class;
    /**
     * Factory the store calls to create DownloadCoursewareCursor objects for a transaction and
     * native handle.
     */
    public final static CursorFactory<DownloadCourseware> __CURSOR_FACTORY = new DownloadCoursewareCursor.Factory();
    /**
     * Package-private so DownloadCoursewareCursor can use this same getter as its ID_GETTER.
     */
    final static DownloadCoursewareIdGetter __ID_GETTER = new DownloadCoursewareIdGetter();
    public final static DownloadCourseware_ __INSTANCE = new DownloadCourseware_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<DownloadCourseware> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Each Property takes its ordinal (index in __ALL_PROPERTIES) and then its property id. For
     * example, userId is 1 and 2, and coverId is 10 and 11.
     */
    public final static Property<DownloadCourseware> userId = new Property<>(__INSTANCE, 1, 2, long.class, "userId");
    /**
     * description, orientJson, name and errorMsg are the four String columns, which the cursor
     * sends together in one collect400000 call.
     */
    public final static Property<DownloadCourseware> description = new Property<>(__INSTANCE, 2, 3, String.class, "description");
    public final static Property<DownloadCourseware> orientId = new Property<>(__INSTANCE, 3, 4, long.class, "orientId");
    public final static Property<DownloadCourseware> orientJson = new Property<>(__INSTANCE, 4, 5, String.class, "orientJson");
    public final static Property<DownloadCourseware> name = new Property<>(__INSTANCE, 5, 6, String.class, "name");
    public final static Property<DownloadCourseware> errorMsg = new Property<>(__INSTANCE, 6, 7, String.class, "errorMsg");
    public final static Property<DownloadCourseware> createTime = new Property<>(__INSTANCE, 7, 8, long.class, "createTime");
    public final static Property<DownloadCourseware> updateTime = new Property<>(__INSTANCE, 8, 9, long.class, "updateTime");
    /**
     * sourceId and coverId hold the ids of the targets of the source and cover relations; the
     * cursor fills them from the ToOne targets.
     */
    public final static Property<DownloadCourseware> sourceId = new Property<>(__INSTANCE, 9, 10, long.class, "sourceId", true);
    public final static Property<DownloadCourseware> coverId = new Property<>(__INSTANCE, 10, 11, long.class, "coverId", true);
    /**
     * Listed in ordinal order 0 to 10, so a property's first constructor number is its index here.
     */
    public final static Property<DownloadCourseware>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            description,
            orientId,
            orientJson,
            name,
            errorMsg,
            createTime,
            updateTime,
            sourceId,
            coverId
    };
    /**
     * id is the property reported by getIdProperty, and the one built with the extra db-name
     * argument.
     */
    public final static Property<DownloadCourseware> __ID_PROPERTY = id;

    /**
     * To-many link from a courseware to its items; the getter returns the entity's items field.
     * The trailing 24 is this relation's number in the store's model, distinct from the item-level
     * audios and videos relations.
     */
    public final static RelationInfo<DownloadCourseware, DownloadCoursewareItem> items = new RelationInfo<>(__INSTANCE, DownloadCoursewareItem_.__INSTANCE, new ToManyGetter<DownloadCourseware>() {
        @Override
        public List<DownloadCoursewareItem> getToMany(DownloadCourseware entity) {
            return entity.items;
        }
    }, 24);

    /**
     * To-one link to a DownloadSource stored in sourceId. The getter exposes the entity's source
     * field so the framework can load or change the target.
     */
    public final static RelationInfo<DownloadCourseware, DownloadSource> source = new RelationInfo<>(__INSTANCE, DownloadSource_.__INSTANCE, sourceId, new ToOneGetter<DownloadCourseware>() {
        @Override
        public ToOne<DownloadSource> getToOne(DownloadCourseware entity) {
            return entity.source;
        }
    });

    /**
     * To-one link to a DownloadUrlBean cover stored in coverId. Like source, it is reached through
     * a field rather than a getter method.
     */
    public final static RelationInfo<DownloadCourseware, DownloadUrlBean> cover = new RelationInfo<>(__INSTANCE, DownloadUrlBean_.__INSTANCE, coverId, new ToOneGetter<DownloadCourseware>() {
        @Override
        public ToOne<DownloadUrlBean> getToOne(DownloadCourseware entity) {
            return entity.cover;
        }
    });

    @Override
    public Class<DownloadCourseware> getEntityClass() {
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
    public Property<DownloadCourseware>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DownloadCourseware> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DownloadCourseware> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DownloadCourseware> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the courseware's id for the box and for DownloadCoursewareCursor.getId. A value of 0
     * means the object has not been stored yet.
     */
    static final class DownloadCoursewareIdGetter implements IdGetter<DownloadCourseware> {
        @Override
        public long getId(DownloadCourseware object) {
            return object.getId();
        }
    }

}
