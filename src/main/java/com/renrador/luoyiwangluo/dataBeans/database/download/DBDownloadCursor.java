/*
 * Writes DBDownload objects into the ObjectBox store within one transaction. Each field becomes a
 * pair of property id and value, and all pairs go to the native collector in a single call.
 * Property ids are copied once from DBDownload_ into static fields, and the Factory builds one
 * cursor per transaction handle. After the write, put stores the assigned id back in the entity
 * and binds the entity to the store. It then applies pending changes on the downloadBeans list.
 */
package com.renrador.luoyiwangluo.dataBeans.database.download;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor implementation for "DBDownload".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class DBDownloadCursor extends Cursor<DBDownload> {

    /**
     * The store calls this through DBDownload_.__CURSOR_FACTORY to get a cursor for a given
     * transaction and native cursor handle.
     */
    static final class Factory implements CursorFactory<DBDownload> {
        @Override
        public Cursor<DBDownload> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DBDownloadCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DBDownload_.DBDownloadIdGetter ID_GETTER = DBDownload_.__ID_GETTER;

    private final static int __ID_url = DBDownload_.url.id;
    private final static int __ID_type = DBDownload_.type.id;
    private final static int __ID_size = DBDownload_.size.id;
    private final static int __ID_downloaded = DBDownload_.downloaded.id;
    private final static int __ID_state = DBDownload_.state.id;
    private final static int __ID_errorCode = DBDownload_.errorCode.id;
    private final static int __ID_errorMsg = DBDownload_.errorMsg.id;

    public DBDownloadCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBDownload_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DBDownload entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(DBDownload entity) {
        String url = entity.getUrl();
        // A null string is sent with property id 0, which leaves that slot unused, so no url value
        // is written. errorMsg follows the same rule.
        int __id2 = url != null ? __ID_url : 0;
        String errorMsg = entity.getErrorMsg();
        int __id8 = errorMsg != null ? __ID_errorMsg : 0;

        // One call with both FIRST and COMPLETE is enough here. Two strings, two longs (size,
        // downloaded) and three ints (type, state, errorCode) all fit within one call's three
        // string, three long and three int slots. An entity id of 0 makes the store assign a new
        // id, which this call returns.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, url, __id8, errorMsg,
                0, null, 0, null,
                __ID_size, entity.getSize(), __ID_downloaded, entity.getDownloaded(),
                0, 0, __ID_type, entity.getType(),
                __ID_state, entity.getState(), __ID_errorCode, entity.getErrorCode(),
                0, 0, 0, 0);

        entity.setId(__assignedId);

        attachEntity(entity);
        // Runs after setId, so the related DBDownloadBean objects can be linked to the id just
        // assigned.
        checkApplyToManyToDb(entity.downloadBeans, DBDownloadBean.class);
        return __assignedId;
    }

    private void attachEntity(DBDownload entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
