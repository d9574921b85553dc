/*
 * Writes a CacheBean into the store. put saves an unsaved CacheSource behind the source link, then
 * sends all fields in one collect313311 call flagged both first and complete. It stores the
 * assigned id on the object, attaches the store, and then applies the parts list of CachePart.
 * Property ids come from CacheBean_.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated Cursor implementation for "CacheBean".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class CacheBeanCursor extends Cursor<CacheBean> {

    static final class Factory implements CursorFactory<CacheBean> {
        @Override
        public Cursor<CacheBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CacheBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final CacheBean_.CacheBeanIdGetter ID_GETTER = CacheBean_.__ID_GETTER;

    private final static int __ID_url = CacheBean_.url.id;
    private final static int __ID_size = CacheBean_.size.id;
    private final static int __ID_state = CacheBean_.state.id;
    private final static int __ID_end = CacheBean_.end.id;
    private final static int __ID_sourceId = CacheBean_.sourceId.id;

    public CacheBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CacheBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CacheBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(CacheBean entity) {
        ToOne<CacheSource> source = entity.source;
        // Store the source target first so getTargetId below yields its id rather than 0; the
        // target cursor is closed even on failure.
        if (source != null && source.internalRequiresPutTarget()) {
            Cursor<CacheSource> targetCursor = getRelationTargetCursor(CacheSource.class);
            try {
                source.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String url = entity.getUrl();
        // A null url or end is passed with property id 0, so nothing is written for it.
        int __id2 = url != null ? __ID_url : 0;
        String end = entity.getEnd();
        int __id6 = end != null ? __ID_end : 0;

        // One call holds every field (url, end, size, the source id and state), so PUT_FLAG_FIRST
        // | PUT_FLAG_COMPLETE opens and closes the record at once; an entity id of 0 gets a new
        // id.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, url, __id6, end,
                0, null, 0, null,
                __ID_size, entity.getSize(), __ID_sourceId, source.getTargetId(),
                0, 0, __ID_state, entity.getState(),
                0, 0, 0, 0,
                0, 0, 0, 0);

        entity.setId(__assignedId);

        attachEntity(entity);
        // Runs after setId because the parts entries must refer to this bean's stored id.
        checkApplyToManyToDb(entity.parts, CachePart.class);
        return __assignedId;
    }

    private void attachEntity(CacheBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
