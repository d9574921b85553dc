/*
 * Writes DownloadSource objects into the store with one collect313311 call, because its four
 * scalar values fit a single call. The assigned ID is then copied back to the entity. No store
 * reference is attached, since DownloadSource holds no relations to load later.
 */
package com.renrador.luoyiwangluo.dataBeans.database.downloadBeans;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor implementation for "DownloadSource".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class DownloadSourceCursor extends Cursor<DownloadSource> {

    static final class Factory implements CursorFactory<DownloadSource> {
        @Override
        public Cursor<DownloadSource> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DownloadSourceCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DownloadSource_.DownloadSourceIdGetter ID_GETTER = DownloadSource_.__ID_GETTER;

    private final static int __ID_userId = DownloadSource_.userId.id;
    private final static int __ID_type = DownloadSource_.type.id;
    private final static int __ID_createTime = DownloadSource_.createTime.id;
    private final static int __ID_updateTime = DownloadSource_.updateTime.id;

    public DownloadSourceCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DownloadSource_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DownloadSource entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(DownloadSource entity) {

        // PUT_FLAG_FIRST | PUT_FLAG_COMPLETE opens and closes the put in one call. The long slots
        // carry userId, createTime and updateTime, and the int type fills the fourth pair. For a
        // new source with ID 0, the store returns a fresh ID, which setId then stores.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                __ID_userId, entity.getUserId(), __ID_createTime, entity.getCreateTime(),
                __ID_updateTime, entity.getUpdateTime(), __ID_type, entity.getType(),
                0, 0, 0, 0,
                0, 0, 0, 0);

        entity.setId(__assignedId);
        return __assignedId;
    }

}
