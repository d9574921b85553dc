/*
 * Writes DownloadBean objects to ObjectBox. put first stores a pending urlSource target, then
 * sends the fields in two collect313311 calls, writes the assigned id back and hands the entity
 * the store. DownloadBean_ exposes the nested Factory and supplies every property id.
 */
package com.renrador.luoyiwangluo.dataBeans.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated Cursor implementation for "DownloadBean".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class DownloadBeanCursor extends Cursor<DownloadBean> {

    static final class Factory implements CursorFactory<DownloadBean> {
        @Override
        public Cursor<DownloadBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DownloadBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DownloadBean_.DownloadBeanIdGetter ID_GETTER = DownloadBean_.__ID_GETTER;

    /**
     * Property ids read once from DownloadBean_; each collect call pairs a value with its id, and
     * an id of 0 marks an unused slot.
     */
    private final static int __ID_start = DownloadBean_.start.id;
    private final static int __ID_end = DownloadBean_.end.id;
    private final static int __ID_size = DownloadBean_.size.id;
    private final static int __ID_read = DownloadBean_.read.id;
    private final static int __ID_state = DownloadBean_.state.id;
    private final static int __ID_index = DownloadBean_.index.id;
    private final static int __ID_urlSourceId = DownloadBean_.urlSourceId.id;

    public DownloadBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DownloadBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DownloadBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(DownloadBean entity) {
        ToOne<DownloadUrlSource> urlSource = entity.urlSource;
        // A target that is set but not yet stored must be put first, so urlSource has an id to
        // write as urlSourceId.
        if (urlSource != null && urlSource.internalRequiresPutTarget()) {
            Cursor<DownloadUrlSource> targetCursor = getRelationTargetCursor(DownloadUrlSource.class);
            try {
                urlSource.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the target cursor is released even if that put throws.
                targetCursor.close();
            }
        }

        // Opening call: PUT_FLAG_FIRST with id 0 starts the record and carries start, end and size
        // in the three long slots, and state and index in int slots.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                0, null, 0, null,
                0, null, 0, null,
                __ID_start, entity.getStart(), __ID_end, entity.getEnd(),
                __ID_size, entity.getSize(), __ID_state, entity.getState(),
                __ID_index, entity.getIndex(), 0, 0,
                0, 0, 0, 0);

        // Closing call with PUT_FLAG_COMPLETE and the entity's id carries the remaining longs,
        // read and urlSourceId; an id of 0 makes the store assign a new one, which is returned.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                __ID_read, entity.getRead(), __ID_urlSourceId, urlSource.getTargetId(),
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        // Writing the id back makes the next put of this object update its record rather than add
        // another.
        entity.setId(__assignedId);

        // Gives the entity the BoxStore so its urlSource relation can reach the store later.
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(DownloadBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
