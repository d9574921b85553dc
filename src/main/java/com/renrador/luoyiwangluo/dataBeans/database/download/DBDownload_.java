/*
 * Describes the DBDownload entity to ObjectBox: its names, its entity id, the eight stored
 * properties, the id getter, the cursor factory and the downloadBeans backlink. The singleton
 * __INSTANCE is what every Property and RelationInfo here refers to. The interface methods only
 * hand out these static values. DBDownloadCursor reads each property id from here through the
 * Property's id field, so changing a number here changes where the cursor writes that field.
 */
package com.renrador.luoyiwangluo.dataBeans.database.download;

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
 * Properties for entity "DBDownload". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DBDownload_ implements EntityInfo<DBDownload> {

    public static final String __DB_NAME = "DBDownload";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 79;
    public static final String __ENTITY_NAME = "DBDownload";
    public final static Class<DBDownload> __ENTITY_CLASS = DBDownload.class;
    /**
     * Created before __INSTANCE and the properties, so getCursorFactory never returns null once
     * the class has been initialized.
     */
    public final static CursorFactory<DBDownload> __CURSOR_FACTORY = new DBDownloadCursor.Factory();
    final static DBDownloadIdGetter __ID_GETTER = new DBDownloadIdGetter();
    public final static DBDownload_ __INSTANCE = new DBDownload_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<DBDownload> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The second argument is the property's position in __ALL_PROPERTIES and the third is its
     * property id. For url these are 1 and 2, and DBDownloadCursor takes 2 as __ID_url.
     */
    public final static Property<DBDownload> url = new Property<>(__INSTANCE, 1, 2, String.class, "url");
    public final static Property<DBDownload> type = new Property<>(__INSTANCE, 2, 3, int.class, "type");
    public final static Property<DBDownload> size = new Property<>(__INSTANCE, 3, 4, long.class, "size");
    public final static Property<DBDownload> downloaded = new Property<>(__INSTANCE, 4, 5, long.class, "downloaded");
    public final static Property<DBDownload> state = new Property<>(__INSTANCE, 5, 6, int.class, "state");
    public final static Property<DBDownload> errorCode = new Property<>(__INSTANCE, 6, 7, int.class, "errorCode");
    public final static Property<DBDownload> errorMsg = new Property<>(__INSTANCE, 7, 8, String.class, "errorMsg");
    /**
     * Index i must hold the property whose ordinal argument is i. For example, errorMsg sits at
     * index 7 and was built with ordinal 7.
     */
    public final static Property<DBDownload>[] __ALL_PROPERTIES = new Property[]{
            id,
            url,
            type,
            size,
            downloaded,
            state,
            errorCode,
            errorMsg
    };
    /**
     * Aliases id, the property built with the true flag and database name "id"; getIdProperty
     * returns this alias.
     */
    public final static Property<DBDownload> __ID_PROPERTY = id;

    // Backlink: DBDownloadBean.download points back to this entity
    public final static RelationInfo<DBDownload, DBDownloadBean> downloadBeans = new RelationInfo<>(__INSTANCE, DBDownloadBean_.__INSTANCE, new ToManyGetter<DBDownload>() {
        // Gives ObjectBox the list side of the backlink, read straight from the entity's
        // downloadBeans field. The DBDownloadBean objects that belong in it are those whose
        // downloadId, reached through the download ToOne below, holds this entity's id.
        @Override
        public List<DBDownloadBean> getToMany(DBDownload entity) {
            return entity.downloadBeans;
        }
    }, DBDownloadBean_.downloadId, new ToOneGetter<DBDownloadBean>() {
        @Override
        public ToOne<DBDownload> getToOne(DBDownloadBean entity) {
            return entity.download;
        }
    });

    @Override
    public Class<DBDownload> getEntityClass() {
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
    public Property<DBDownload>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DBDownload> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DBDownload> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DBDownload> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id through the entity's getter. DBDownloadCursor.getId uses this same instance via
     * __ID_GETTER.
     */
    static final class DBDownloadIdGetter implements IdGetter<DBDownload> {
        @Override
        public long getId(DBDownload object) {
            return object.getId();
        }
    }

}
