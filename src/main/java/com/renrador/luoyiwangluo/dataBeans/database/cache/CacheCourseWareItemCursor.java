/*
 * Writes a CacheCourseWareItem into the store. put saves the unsaved targets of its two links, url
 * to CacheBean and source to CacheSource, each with its own cursor, then writes every field in one
 * collect313311 call. After setting the returned id and attaching the store, it applies the audio
 * list of AudioItem and then the video list of VideoItem. Property ids come from
 * CacheCourseWareItem_.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated Cursor implementation for "CacheCourseWareItem".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class CacheCourseWareItemCursor extends Cursor<CacheCourseWareItem> {

    static final class Factory implements CursorFactory<CacheCourseWareItem> {
        @Override
        public Cursor<CacheCourseWareItem> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CacheCourseWareItemCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final CacheCourseWareItem_.CacheCourseWareItemIdGetter ID_GETTER = CacheCourseWareItem_.__ID_GETTER;

    private final static int __ID_size = CacheCourseWareItem_.size.id;
    private final static int __ID_originaFileKey = CacheCourseWareItem_.originaFileKey.id;
    private final static int __ID_context = CacheCourseWareItem_.context.id;
    private final static int __ID_urlId = CacheCourseWareItem_.urlId.id;
    private final static int __ID_sourceId = CacheCourseWareItem_.sourceId.id;

    public CacheCourseWareItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CacheCourseWareItem_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CacheCourseWareItem entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(CacheCourseWareItem entity) {
        ToOne<CacheBean> url = entity.url;
        // Store the CacheBean target first when it is unsaved, so urlId below is its id; the
        // cursor is closed in finally.
        if (url != null && url.internalRequiresPutTarget()) {
            Cursor<CacheBean> targetCursor = getRelationTargetCursor(CacheBean.class);
            try {
                url.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<CacheSource> source = entity.source;
        // Same for source, which needs a CacheSource cursor rather than the CacheBean one.
        if (source != null && source.internalRequiresPutTarget()) {
            Cursor<CacheSource> targetCursor = getRelationTargetCursor(CacheSource.class);
            try {
                source.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String originaFileKey = entity.getOriginaFileKey();
        // A null originaFileKey or context is sent with property id 0 and left unwritten.
        int __id3 = originaFileKey != null ? __ID_originaFileKey : 0;
        String context = entity.getContext();
        int __id4 = context != null ? __ID_context : 0;

        // One call opens and closes the record: the two strings, size, urlId and sourceId. With
        // entity id 0 the store assigns a new id.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id3, originaFileKey, __id4, context,
                0, null, 0, null,
                __ID_size, entity.getSize(), __ID_urlId, url.getTargetId(),
                __ID_sourceId, source.getTargetId(), 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        entity.setId(__assignedId);

        // Attaching the store lets url, source, audio and video load lazily later.
        attachEntity(entity);
        // Both lists are applied only after the id exists, since their relation entries reference
        // this item.
        checkApplyToManyToDb(entity.audio, AudioItem.class);
        checkApplyToManyToDb(entity.video, VideoItem.class);
        return __assignedId;
    }

    private void attachEntity(CacheCourseWareItem entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
