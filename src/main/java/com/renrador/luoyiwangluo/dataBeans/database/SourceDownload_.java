/*
 * Describes the stored SourceDownload entity to ObjectBox: its two properties, id and state, which
 * of them is the key, a to-many link to DownloadUrlSource, and the cursor factory and id getter
 * the store uses. The store reaches all of these through the single __INSTANCE and the EntityInfo
 * getters, which only return static fields. Static fields initialize in textual order, so
 * __INSTANCE must stay first.
 */
package com.renrador.luoyiwangluo.dataBeans.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * Properties for entity "SourceDownload".
 */
public final class SourceDownload_ implements EntityInfo<SourceDownload> {

    /**
     * Declared before every Property and the relation because their constructors take it; declared
     * lower, they would capture null.
     */
    public static final SourceDownload_ __INSTANCE = new SourceDownload_();

    /**
     * Arguments are the ordinal within __ALL_PROPERTIES, the property id in the model, the Java
     * type and the name; the true flag and trailing database name mark this as the id property.
     */
    public static final Property<SourceDownload> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<SourceDownload> state = new Property<>(__INSTANCE, 1, 2, int.class, "state");

    public static final Property<SourceDownload>[] __ALL_PROPERTIES = new Property[]{
            id,
            state
    };

    public static final Property<SourceDownload> __ID_PROPERTY = id;

    /**
     * The link is read from the entity's downloadUrlSource field rather than stored as a property,
     * so it appears in no property array; the trailing 2 is its relation id in the model.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<SourceDownload, DownloadUrlSource> downloadUrlSource =
            new RelationInfo<>(__INSTANCE, DownloadUrlSource_.__INSTANCE,
                    new ToManyGetter<SourceDownload>() {
                        @Override
                        public List<DownloadUrlSource> getToMany(SourceDownload entity) {
                            return entity.downloadUrlSource;
                        }
                    }, 2);

    @Override
    public Class<SourceDownload> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<SourceDownload>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SourceDownload> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SourceDownload> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SourceDownload> getCursorFactory() {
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

    public static final int __ENTITY_ID = 7;

    public static final String __DB_NAME = "SourceDownload";

    public static final String __ENTITY_NAME = "SourceDownload";

    public static final Class<SourceDownload> __ENTITY_CLASS = SourceDownload.class;

    public static final CursorFactory<SourceDownload> __CURSOR_FACTORY = new SourceDownloadCursor.Factory();

    static final SourceDownloadIdGetter __ID_GETTER = new SourceDownloadIdGetter();

    /**
     * Reads the key by calling SourceDownload.getId() and is what getIdGetter hands to the store.
     */
    static final class SourceDownloadIdGetter implements IdGetter<SourceDownload> {
        @Override
        public long getId(SourceDownload object) {
            return object.getId();
        }
    }
}
