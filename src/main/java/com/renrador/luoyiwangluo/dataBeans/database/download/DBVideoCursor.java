/*
 * Writes DBVideo objects into the ObjectBox store within one transaction. First it puts any
 * unsaved DBDownload attached through the download relation so its id exists. Then the video's
 * fields go to the native collector in two chained calls. The static property ids are read once
 * from DBVideo_. The id returned by the completing call is written back to the entity before it is
 * bound to the store.
 */
package com.renrador.luoyiwangluo.dataBeans.database.download;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated Cursor implementation for "DBVideo".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class DBVideoCursor extends Cursor<DBVideo> {

    static final class Factory implements CursorFactory<DBVideo> {
        @Override
        public Cursor<DBVideo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DBVideoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DBVideo_.DBVideoIdGetter ID_GETTER = DBVideo_.__ID_GETTER;

    private final static int __ID_size = DBVideo_.size.id;
    private final static int __ID_downloaded = DBVideo_.downloaded.id;
    private final static int __ID_userId = DBVideo_.userId.id;
    private final static int __ID_url = DBVideo_.url.id;
    private final static int __ID_errorMsg = DBVideo_.errorMsg.id;
    private final static int __ID_state = DBVideo_.state.id;
    private final static int __ID_errorCode = DBVideo_.errorCode.id;
    private final static int __ID_duration = DBVideo_.duration.id;
    private final static int __ID_downloadId = DBVideo_.downloadId.id;

    public DBVideoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBVideo_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DBVideo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(DBVideo entity) {
        ToOne<DBDownload> download = entity.download;
        // The DBDownload target is put first only when the ToOne says it needs it, so the video
        // can store that target's id. The target cursor is closed in finally whether or not the
        // nested put succeeds.
        if (download != null && download.internalRequiresPutTarget()) {
            Cursor<DBDownload> targetCursor = getRelationTargetCursor(DBDownload.class);
            try {
                download.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String url = entity.getUrl();
        // Property id 0 for a null url or errorMsg tells the collector to skip that slot.
        int __id5 = url != null ? __ID_url : 0;
        String errorMsg = entity.getErrorMsg();
        int __id6 = errorMsg != null ? __ID_errorMsg : 0;

        // DBVideo has four long properties (size, downloaded, userId, downloadId), but one call
        // holds three. This first call therefore carries the first three longs and all three ints
        // (state, errorCode, duration), starting the object with PUT_FLAG_FIRST and id 0.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id5, url, __id6, errorMsg,
                0, null, 0, null,
                __ID_size, entity.getSize(), __ID_downloaded, entity.getDownloaded(),
                __ID_userId, entity.getUserId(), __ID_state, entity.getState(),
                __ID_errorCode, entity.getErrorCode(), __ID_duration, entity.getDuration(),
                0, 0, 0, 0);

        // Carries only the fourth long, downloadId, and finishes the object with PUT_FLAG_COMPLETE
        // and the entity's id. It returns the assigned id. The downloadId value is the relation's
        // target id as it stands after the nested put above.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                __ID_downloadId, download.getTargetId(), 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        entity.setId(__assignedId);

        // Puts this cursor's BoxStore into the entity's __boxStore field after every successful
        // put.
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(DBVideo entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
