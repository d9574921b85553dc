/*
 * Writes CachePart objects to the store. put stores a new CacheBean target first so that its key
 * is known. It then writes start, end, downloaded and state in one collect313311 call and the bean
 * key in a closing call. Finally it writes the assigned id back to the entity and attaches the
 * store so relations can load later.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated Cursor implementation for "CachePart".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class CachePartCursor extends Cursor<CachePart> {

    static final class Factory implements CursorFactory<CachePart> {
        @Override
        public Cursor<CachePart> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CachePartCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final CachePart_.CachePartIdGetter ID_GETTER = CachePart_.__ID_GETTER;

    private final static int __ID_start = CachePart_.start.id;
    private final static int __ID_end = CachePart_.end.id;
    private final static int __ID_downloaded = CachePart_.downloaded.id;
    private final static int __ID_state = CachePart_.state.id;
    /**
     * The beanId column holds the CacheBean key, and put reads its value from bean.getTargetId().
     */
    private final static int __ID_beanId = CachePart_.beanId.id;

    public CachePartCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CachePart_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CachePart entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(CachePart entity) {
        ToOne<CacheBean> bean = entity.bean;
        // Putting the target before the row gives a new CacheBean a key that the closing call can
        // store; otherwise the link would be written as 0.
        if (bean != null && bean.internalRequiresPutTarget()) {
            Cursor<CacheBean> targetCursor = getRelationTargetCursor(CacheBean.class);
            try {
                bean.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // Opens the record without a key. No strings or byte arrays are written here, so those
        // slots get id 0.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                0, null, 0, null,
                0, null, 0, null,
                __ID_start, entity.getStart(), __ID_end, entity.getEnd(),
                __ID_downloaded, entity.getDownloaded(), __ID_state, entity.getState(),
                0, 0, 0, 0,
                0, 0, 0, 0);

        // Closes the record under the entity's id, where 0 asks the store for a new key, and
        // returns the key that was used.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                __ID_beanId, bean.getTargetId(), 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        entity.setId(__assignedId);

        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(CachePart entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
