/*
 * Writes DownloadPart objects into the store. put first saves the DownloadUrlBean target if the
 * bean ToOne still needs it. It then sends the scalar fields and beanId in two chained
 * collect313311 calls. Last, it copies the assigned ID and the store reference back onto the
 * entity. Property ids are cached once in static fields from DownloadPart_.
 */
package com.renrador.luoyiwangluo.dataBeans.database.downloadBeans;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated Cursor implementation for "DownloadPart".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class DownloadPartCursor extends Cursor<DownloadPart> {

    static final class Factory implements CursorFactory<DownloadPart> {
        @Override
        public Cursor<DownloadPart> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DownloadPartCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DownloadPart_.DownloadPartIdGetter ID_GETTER = DownloadPart_.__ID_GETTER;

    private final static int __ID_start = DownloadPart_.start.id;
    private final static int __ID_end = DownloadPart_.end.id;
    private final static int __ID_downloaded = DownloadPart_.downloaded.id;
    private final static int __ID_state = DownloadPart_.state.id;
    private final static int __ID_beanId = DownloadPart_.beanId.id;

    public DownloadPartCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DownloadPart_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DownloadPart entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(DownloadPart entity) {
        ToOne<DownloadUrlBean> bean = entity.bean;
        // A target bean that was never put has no ID yet. Putting it first gives getTargetId a
        // real value to write into beanId.
        if (bean != null && bean.internalRequiresPutTarget()) {
            Cursor<DownloadUrlBean> targetCursor = getRelationTargetCursor(DownloadUrlBean.class);
            try {
                bean.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the target cursor is released even if the put throws.
                targetCursor.close();
            }
        }

        // The first call opens the put with the four scalar fields. Its return value is ignored,
        // because the object's ID comes from the closing PUT_FLAG_COMPLETE call.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                0, null, 0, null,
                0, null, 0, null,
                __ID_start, entity.getStart(), __ID_end, entity.getEnd(),
                __ID_downloaded, entity.getDownloaded(), __ID_state, entity.getState(),
                0, 0, 0, 0,
                0, 0, 0, 0);

        // The closing call carries the entity ID and beanId. An ID of 0 gets a new ID from the
        // store, and any other ID overwrites that row.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                __ID_beanId, bean.getTargetId(), 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        entity.setId(__assignedId);

        // Hands the entity the store so its ToOne can load the target later.
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(DownloadPart entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
