/*
 * Describes the DBDownloadBean chunk entity to ObjectBox: names, model id, nine properties, the id
 * getter, the cursor factory and the download relation to DBDownload. DBDownloadBeanCursor reads
 * each property's id from here. DBDownload's downloadBeans list is declared as the backlink over
 * the download relation defined here. The EntityInfo methods return the static fields unchanged.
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
 * Properties for entity "DBDownloadBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DBDownloadBean_ implements EntityInfo<DBDownloadBean> {

    public static final String __DB_NAME = "DBDownloadBean";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 61;
    public static final String __ENTITY_NAME = "DBDownloadBean";
    public final static Class<DBDownloadBean> __ENTITY_CLASS = DBDownloadBean.class;
    public final static CursorFactory<DBDownloadBean> __CURSOR_FACTORY = new DBDownloadBeanCursor.Factory();
    final static DBDownloadBeanIdGetter __ID_GETTER = new DBDownloadBeanIdGetter();
    public final static DBDownloadBean_ __INSTANCE = new DBDownloadBean_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<DBDownloadBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The second argument is the position in __ALL_PROPERTIES and the third is the column id. For
     * example, downloaded is at 1 with id 2, which the cursor uses as __ID_downloaded.
     */
    public final static Property<DBDownloadBean> downloaded = new Property<>(__INSTANCE, 1, 2, long.class, "downloaded");
    public final static Property<DBDownloadBean> size = new Property<>(__INSTANCE, 2, 3, long.class, "size");
    /**
     * start and end are both longs; end is the one pushed into the cursor's second collect call
     * because the first call's long slots are full.
     */
    public final static Property<DBDownloadBean> start = new Property<>(__INSTANCE, 3, 4, long.class, "start");
    public final static Property<DBDownloadBean> end = new Property<>(__INSTANCE, 4, 5, long.class, "end");
    public final static Property<DBDownloadBean> errorMsg = new Property<>(__INSTANCE, 5, 6, String.class, "errorMsg");
    public final static Property<DBDownloadBean> state = new Property<>(__INSTANCE, 6, 7, int.class, "state");
    public final static Property<DBDownloadBean> errorCode = new Property<>(__INSTANCE, 7, 8, int.class, "errorCode");
    /**
     * The cursor fills this column from the download ToOne's target id.
     */
    public final static Property<DBDownloadBean> downloadId = new Property<>(__INSTANCE, 8, 9, long.class, "downloadId", true);
    /**
     * Listed in ordinal order, id at 0 through downloadId at 8.
     */
    public final static Property<DBDownloadBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            downloaded,
            size,
            start,
            end,
            errorMsg,
            state,
            errorCode,
            downloadId
    };
    public final static Property<DBDownloadBean> __ID_PROPERTY = id;

    /**
     * This is the forward side of the chunk-to-download link, stored in downloadId.
     * DBDownload.downloadBeans is the backlink to this relation, so it lists the chunks whose
     * downloadId holds that record's id.
     */
    public final static RelationInfo<DBDownloadBean, DBDownload> download = new RelationInfo<>(__INSTANCE, DBDownload_.__INSTANCE, downloadId, new ToOneGetter<DBDownloadBean>() {
        @Override
        public ToOne<DBDownload> getToOne(DBDownloadBean entity) {
            return entity.download;
        }
    });

    @Override
    public Class<DBDownloadBean> getEntityClass() {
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
    public Property<DBDownloadBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DBDownloadBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DBDownloadBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DBDownloadBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Returns the chunk's own id; DBDownloadBeanCursor.getId delegates here.
     */
    static final class DBDownloadBeanIdGetter implements IdGetter<DBDownloadBean> {
        @Override
        public long getId(DBDownloadBean object) {
            return object.getId();
        }
    }

}
