/*
 * Gives the ObjectBox store the schema of DownloadPart: entity names and ID, four scalar
 * properties plus beanId, the ID property, the factory for DownloadPartCursor and the bean
 * relation. DownloadPartCursor reads its property ids from these constants. DownloadUrlBean_
 * reuses beanId and the same bean field for its parts backlink, so renaming or renumbering here
 * affects both ends.
 */
package com.renrador.luoyiwangluo.dataBeans.database.downloadBeans;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "DownloadPart". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DownloadPart_ implements EntityInfo<DownloadPart> {

    public static final String __DB_NAME = "DownloadPart";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 78;
    public static final String __ENTITY_NAME = "DownloadPart";
    public final static Class<DownloadPart> __ENTITY_CLASS = DownloadPart.class;
    public final static CursorFactory<DownloadPart> __CURSOR_FACTORY = new DownloadPartCursor.Factory();
    final static DownloadPartIdGetter __ID_GETTER = new DownloadPartIdGetter();
    public final static DownloadPart_ __INSTANCE = new DownloadPart_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<DownloadPart> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The arguments are the entity, the position in __ALL_PROPERTIES, the property id that
     * DownloadPartCursor passes to collect313311, the Java type and the name. state is the only
     * int property here.
     */
    public final static Property<DownloadPart> start = new Property<>(__INSTANCE, 1, 2, long.class, "start");
    public final static Property<DownloadPart> end = new Property<>(__INSTANCE, 2, 3, long.class, "end");
    public final static Property<DownloadPart> downloaded = new Property<>(__INSTANCE, 3, 4, long.class, "downloaded");
    public final static Property<DownloadPart> state = new Property<>(__INSTANCE, 4, 5, int.class, "state");
    /**
     * Holds the ID of the linked DownloadUrlBean, and the bean ToOne reads and writes it.
     */
    public final static Property<DownloadPart> beanId = new Property<>(__INSTANCE, 5, 6, long.class, "beanId", true);
    /**
     * The order matches the position numbers 0 to 5 given to each Property.
     */
    public final static Property<DownloadPart>[] __ALL_PROPERTIES = new Property[]{
            id,
            start,
            end,
            downloaded,
            state,
            beanId
    };
    public final static Property<DownloadPart> __ID_PROPERTY = id;

    /**
     * Maps beanId to a DownloadUrlBean. The getter reads the bean field directly, since it is
     * exposed as a JVM field.
     */
    public final static RelationInfo<DownloadPart, DownloadUrlBean> bean = new RelationInfo<>(__INSTANCE, DownloadUrlBean_.__INSTANCE, beanId, new ToOneGetter<DownloadPart>() {
        @Override
        public ToOne<DownloadUrlBean> getToOne(DownloadPart entity) {
            return entity.bean;
        }
    });

    @Override
    public Class<DownloadPart> getEntityClass() {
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
    public Property<DownloadPart>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DownloadPart> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DownloadPart> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DownloadPart> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the ID through the entity's getter. An ID of 0 marks an object not yet put.
     */
    static final class DownloadPartIdGetter implements IdGetter<DownloadPart> {
        @Override
        public long getId(DownloadPart object) {
            return object.getId();
        }
    }

}
