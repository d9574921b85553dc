/*
 * Writes DownloadFileBean objects to ObjectBox: put stores a pending fileSource target first, then
 * sends the fields in two collect313311 calls, writes the assigned id back and hands the entity
 * the store. DownloadFileBean_ exposes the nested Factory and supplies every property id.
 */
package com.renrador.luoyiwangluo.dataBeans.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated Cursor implementation for "DownloadFileBean".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class DownloadFileBeanCursor extends Cursor<DownloadFileBean> {

    static final class Factory implements CursorFactory<DownloadFileBean> {
        @Override
        public Cursor<DownloadFileBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DownloadFileBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DownloadFileBean_.DownloadFileBeanIdGetter ID_GETTER = DownloadFileBean_.__ID_GETTER;

    private final static int __ID_start = DownloadFileBean_.start.id;
    private final static int __ID_end = DownloadFileBean_.end.id;
    private final static int __ID_size = DownloadFileBean_.size.id;
    private final static int __ID_downloaded = DownloadFileBean_.downloaded.id;
    private final static int __ID_state = DownloadFileBean_.state.id;
    /**
     * Each collect call pairs a value with one of these ids; an id of 0 marks an unused slot.
     */
    private final static int __ID_fileSourceId = DownloadFileBean_.fileSourceId.id;

    public DownloadFileBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DownloadFileBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DownloadFileBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(DownloadFileBean entity) {
        ToOne<DownloadFile> fileSource = entity.fileSource;
        // A target that is set but not yet stored is put first, so fileSource has an id to write
        // as fileSourceId.
        if (fileSource != null && fileSource.internalRequiresPutTarget()) {
            Cursor<DownloadFile> targetCursor = getRelationTargetCursor(DownloadFile.class);
            try {
                fileSource.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the target cursor is released even if that put throws.
                targetCursor.close();
            }
        }

        // Opening call with PUT_FLAG_FIRST and id 0 carries start, end and size in the three long
        // slots and state in an int slot.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                0, null, 0, null,
                0, null, 0, null,
                __ID_start, entity.getStart(), __ID_end, entity.getEnd(),
                __ID_size, entity.getSize(), __ID_state, entity.getState(),
                0, 0, 0, 0,
                0, 0, 0, 0);

        // Closing call with PUT_FLAG_COMPLETE and the entity's id carries the remaining longs,
        // downloaded and fileSourceId; an id of 0 makes the store assign a new one, which is
        // returned.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                __ID_downloaded, entity.getDownloaded(), __ID_fileSourceId, fileSource.getTargetId(),
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        // Writing the id back makes the next put of this object update its record rather than add
        // another.
        entity.setId(__assignedId);

        // Gives the entity the BoxStore so its fileSource relation can reach the store later.
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(DownloadFileBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
