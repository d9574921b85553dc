/*
 * Writes DownloadUrlSource objects into ObjectBox. The nested factory builds a cursor for a given
 * transaction and native cursor handle. put packs every field into a single native collect call,
 * writes the returned ID onto the object, attaches the store and then applies changes to its beans
 * list, in that order.
 */
package com.renrador.luoyiwangluo.dataBeans.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor implementation for "DownloadUrlSource".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class DownloadUrlSourceCursor extends Cursor<DownloadUrlSource> {

    static final class Factory implements CursorFactory<DownloadUrlSource> {
        @Override
        public Cursor<DownloadUrlSource> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DownloadUrlSourceCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DownloadUrlSource_.DownloadUrlSourceIdGetter ID_GETTER = DownloadUrlSource_.__ID_GETTER;

    /**
     * Model property IDs, looked up once from the metadata class; put pairs each value slot with
     * one of them to say which property the slot holds.
     */
    private final static int __ID_url = DownloadUrlSource_.url.id;
    private final static int __ID_partsCount = DownloadUrlSource_.partsCount.id;
    private final static int __ID_size = DownloadUrlSource_.size.id;
    private final static int __ID_partsDownloadedCount = DownloadUrlSource_.partsDownloadedCount.id;
    private final static int __ID_state = DownloadUrlSource_.state.id;
    private final static int __ID_errorMsg = DownloadUrlSource_.errorMsg.id;

    public DownloadUrlSourceCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DownloadUrlSource_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DownloadUrlSource entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(DownloadUrlSource entity) {
        String url = entity.getUrl();
        // A null string gets ID 0, which leaves its slot unused, so nothing is written for that
        // property.
        int __id2 = url != null ? __ID_url : 0;
        String errorMsg = entity.getErrorMsg();
        int __id7 = errorMsg != null ? __ID_errorMsg : 0;

        // One call is enough. Each call has slots for three strings, one byte array, three longs,
        // three ints, one float and one double, and this entity needs only two strings, one long
        // and three ints, so FIRST and COMPLETE are set together. An ID of 0 yields a new ID; any
        // other ID overwrites that object.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, url, __id7, errorMsg,
                0, null, 0, null,
                __ID_size, entity.getSize(), 0, 0,
                0, 0, __ID_partsCount, entity.getPartsCount(),
                __ID_partsDownloadedCount, entity.getPartsDownloadedCount(), __ID_state, entity.getState(),
                0, 0, 0, 0);

        // Set before the relation is applied, because the DownloadBean rows in beans link back to
        // this object through its ID.
        entity.setId(__assignedId);

        attachEntity(entity);
        // Saves changes to the beans backlink, which points each listed DownloadBean's urlSource
        // at this object.
        checkApplyToManyToDb(entity.beans, DownloadBean.class);
        return __assignedId;
    }

    private void attachEntity(DownloadUrlSource entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
