/*
 * Writes DownloadVideo objects into ObjectBox. The factory builds a cursor for a transaction, and
 * put packs the fields into native collect calls, using property IDs cached from DownloadVideo_.
 * This entity has more longs than one call holds, so the write spans two calls. Only the second
 * call carries the object's ID and returns the stored ID.
 */
package com.renrador.luoyiwangluo.dataBeans.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor implementation for "DownloadVideo".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class DownloadVideoCursor extends Cursor<DownloadVideo> {

    static final class Factory implements CursorFactory<DownloadVideo> {
        @Override
        public Cursor<DownloadVideo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DownloadVideoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DownloadVideo_.DownloadVideoIdGetter ID_GETTER = DownloadVideo_.__ID_GETTER;

    /**
     * Model property IDs, read once from the metadata class; each value slot in put is paired with
     * one of them.
     */
    private final static int __ID_userId = DownloadVideo_.userId.id;
    private final static int __ID_orientId = DownloadVideo_.orientId.id;
    private final static int __ID_coverId = DownloadVideo_.coverId.id;
    private final static int __ID_errorCode = DownloadVideo_.errorCode.id;
    private final static int __ID_fileSize = DownloadVideo_.fileSize.id;
    private final static int __ID_name = DownloadVideo_.name.id;
    private final static int __ID_descritpion = DownloadVideo_.descritpion.id;
    private final static int __ID_state = DownloadVideo_.state.id;
    private final static int __ID_errorMsg = DownloadVideo_.errorMsg.id;

    public DownloadVideoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DownloadVideo_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DownloadVideo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(DownloadVideo entity) {
        String name = entity.getName();
        // A null string gets ID 0, which leaves its slot empty, so nothing is written for that
        // property.
        int __id7 = name != null ? __ID_name : 0;
        String descritpion = entity.getDescritpion();
        int __id8 = descritpion != null ? __ID_descritpion : 0;
        String errorMsg = entity.getErrorMsg();
        int __id10 = errorMsg != null ? __ID_errorMsg : 0;

        // Opening call, with PUT_FLAG_FIRST and key 0. It carries the three strings and three of
        // the four longs, plus errorCode and state in int slots. Its return value is ignored.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id7, name, __id8, descritpion,
                __id10, errorMsg, 0, null,
                __ID_userId, entity.getUserId(), __ID_orientId, entity.getOrientId(),
                __ID_coverId, entity.getCoverId(), __ID_errorCode, entity.getErrorCode(),
                __ID_state, entity.getState(), 0, 0,
                0, 0, 0, 0);

        // fileSize is the fourth long, and each call has only three long slots, so it goes in this
        // call. PUT_FLAG_COMPLETE with the real ID ends the put; an ID of 0 receives a new ID.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                __ID_fileSize, entity.getFileSize(), 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        // Stored back on the object so that a later put updates this row instead of adding another
        // one.
        entity.setId(__assignedId);
        return __assignedId;
    }

}
