/*
 * Writes DBImage objects into the ObjectBox store within one transaction. First it saves any
 * unsaved DBDownload attached through the download relation. It then sends the image's fields to
 * the native collector in two chained calls, because they do not fit one call's slots. Property
 * ids come from DBImage_ static metadata. The id returned by the completing call is set on the
 * entity, which is then bound to the store.
 */
package com.renrador.luoyiwangluo.dataBeans.database.download;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated Cursor implementation for "DBImage".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class DBImageCursor extends Cursor<DBImage> {

    static final class Factory implements CursorFactory<DBImage> {
        @Override
        public Cursor<DBImage> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DBImageCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DBImage_.DBImageIdGetter ID_GETTER = DBImage_.__ID_GETTER;

    private final static int __ID_size = DBImage_.size.id;
    private final static int __ID_downloaded = DBImage_.downloaded.id;
    private final static int __ID_userId = DBImage_.userId.id;
    private final static int __ID_url = DBImage_.url.id;
    private final static int __ID_errorMsg = DBImage_.errorMsg.id;
    private final static int __ID_state = DBImage_.state.id;
    private final static int __ID_errorCode = DBImage_.errorCode.id;
    private final static int __ID_width = DBImage_.width.id;
    private final static int __ID_height = DBImage_.height.id;
    private final static int __ID_downloadId = DBImage_.downloadId.id;

    public DBImageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBImage_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DBImage entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(DBImage entity) {
        ToOne<DBDownload> download = entity.download;
        // An unsaved DBDownload on the download relation is put first, through a cursor for that
        // entity type, so the image has an id to reference. The target cursor is closed in finally
        // even if that put throws.
        if (download != null && download.internalRequiresPutTarget()) {
            Cursor<DBDownload> targetCursor = getRelationTargetCursor(DBDownload.class);
            try {
                download.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String url = entity.getUrl();
        // A null url or errorMsg is sent with property id 0, so that slot is skipped and nothing
        // is written for it.
        int __id5 = url != null ? __ID_url : 0;
        String errorMsg = entity.getErrorMsg();
        int __id6 = errorMsg != null ? __ID_errorMsg : 0;

        // DBImage has four long properties (size, downloaded, userId, downloadId) and four int
        // properties (state, errorCode, width, height). One call holds only three of each, so this
        // first call opens the object with PUT_FLAG_FIRST and passes id 0. The real id is only
        // passed on the completing call.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id5, url, __id6, errorMsg,
                0, null, 0, null,
                __ID_size, entity.getSize(), __ID_downloaded, entity.getDownloaded(),
                __ID_userId, entity.getUserId(), __ID_state, entity.getState(),
                __ID_errorCode, entity.getErrorCode(), __ID_width, entity.getWidth(),
                0, 0, 0, 0);

        // Adds the fourth long and the fourth int, and passes the entity's id with
        // PUT_FLAG_COMPLETE. That flag finishes the object and returns its assigned id, which is 0
        // turned into a new id for unsaved entities. downloadId is taken from the relation's
        // target id, not from an entity field.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                __ID_downloadId, download.getTargetId(), 0, 0,
                0, 0, __ID_height, entity.getHeight(),
                0, 0, 0, 0,
                0, 0, 0, 0);

        entity.setId(__assignedId);

        // Stores this cursor's BoxStore in the entity's __boxStore field, binding it to the store
        // it was written to.
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(DBImage entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
