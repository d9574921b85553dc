/*
 * Writes DBDownloadBean chunk rows into the store. put stores the parent DBDownload first if it is
 * new. It then writes the error message and the numeric columns in a first collect call, and end
 * plus the parent id in the completing call. The returned id is recorded on the object. Column ids
 * come from DBDownloadBean_.
 */
package com.renrador.luoyiwangluo.dataBeans.database.download;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated Cursor implementation for "DBDownloadBean".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class DBDownloadBeanCursor extends Cursor<DBDownloadBean> {

    static final class Factory implements CursorFactory<DBDownloadBean> {
        @Override
        public Cursor<DBDownloadBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DBDownloadBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DBDownloadBean_.DBDownloadBeanIdGetter ID_GETTER = DBDownloadBean_.__ID_GETTER;

    private final static int __ID_downloaded = DBDownloadBean_.downloaded.id;
    private final static int __ID_size = DBDownloadBean_.size.id;
    private final static int __ID_start = DBDownloadBean_.start.id;
    private final static int __ID_end = DBDownloadBean_.end.id;
    private final static int __ID_errorMsg = DBDownloadBean_.errorMsg.id;
    private final static int __ID_state = DBDownloadBean_.state.id;
    private final static int __ID_errorCode = DBDownloadBean_.errorCode.id;
    private final static int __ID_downloadId = DBDownloadBean_.downloadId.id;

    public DBDownloadBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBDownloadBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DBDownloadBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(DBDownloadBean entity) {
        ToOne<DBDownload> download = entity.download;
        // A new parent has no id yet; putting it first gives getTargetId below a real value for
        // downloadId.
        if (download != null && download.internalRequiresPutTarget()) {
            Cursor<DBDownload> targetCursor = getRelationTargetCursor(DBDownload.class);
            try {
                download.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String errorMsg = entity.getErrorMsg();
        // A null message gets property id 0, so nothing is written for that column.
        int __id6 = errorMsg != null ? __ID_errorMsg : 0;

        // downloaded, size and start fill the three long slots, and state and errorCode take two
        // int slots. That leaves end and downloadId for the next call.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id6, errorMsg, 0, null,
                0, null, 0, null,
                __ID_downloaded, entity.getDownloaded(), __ID_size, entity.getSize(),
                __ID_start, entity.getStart(), __ID_state, entity.getState(),
                __ID_errorCode, entity.getErrorCode(), 0, 0,
                0, 0, 0, 0);

        // Passing the chunk's id (0 when new) with the completing flag finishes the row and
        // returns the id the store assigned.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                __ID_end, entity.getEnd(), __ID_downloadId, download.getTargetId(),
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        entity.setId(__assignedId);

        // Runs after the id is set, giving the object the same store this cursor writes to.
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(DBDownloadBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
