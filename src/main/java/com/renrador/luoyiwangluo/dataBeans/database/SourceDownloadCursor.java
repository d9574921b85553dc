/*
 * Writes SourceDownload objects into ObjectBox. state is the only stored field, so put needs a
 * single collect call. It then writes the returned ID onto the object, attaches the store and
 * applies changes to its downloadUrlSource list. The factory builds a cursor for a given
 * transaction.
 */
package com.renrador.luoyiwangluo.dataBeans.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor implementation for "SourceDownload".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class SourceDownloadCursor extends Cursor<SourceDownload> {

    static final class Factory implements CursorFactory<SourceDownload> {
        @Override
        public Cursor<SourceDownload> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SourceDownloadCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final SourceDownload_.SourceDownloadIdGetter ID_GETTER = SourceDownload_.__ID_GETTER;

    private final static int __ID_state = SourceDownload_.state.id;

    public SourceDownloadCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SourceDownload_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SourceDownload entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(SourceDownload entity) {

        // FIRST and COMPLETE are set together because one call holds the single int. An ID of 0
        // receives a new ID; any other ID overwrites that object.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                0, 0, 0, 0,
                0, 0, __ID_state, entity.getState(),
                0, 0, 0, 0,
                0, 0, 0, 0);

        entity.setId(__assignedId);

        // Gives the object the store that its relation list uses to load and save
        // DownloadUrlSource entries.
        attachEntity(entity);
        // Runs only after the ID is assigned, so the links to DownloadUrlSource rows can refer to
        // this object.
        checkApplyToManyToDb(entity.downloadUrlSource, DownloadUrlSource.class);
        return __assignedId;
    }

    private void attachEntity(SourceDownload entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
