/*
 * Writes a CacheAudio into the store. Its two links, coverUrl and resourceUrl, both point at
 * CacheBean. put saves each unsaved target with its own short-lived CacheBean cursor before any
 * field is written, so both link ids are known. The fields then go out in two collect313311 calls,
 * the assigned id is set on the object and the store is attached. Property ids come from
 * CacheAudio_.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated Cursor implementation for "CacheAudio".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class CacheAudioCursor extends Cursor<CacheAudio> {

    static final class Factory implements CursorFactory<CacheAudio> {
        @Override
        public Cursor<CacheAudio> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CacheAudioCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final CacheAudio_.CacheAudioIdGetter ID_GETTER = CacheAudio_.__ID_GETTER;

    private final static int __ID_userId = CacheAudio_.userId.id;
    private final static int __ID_url = CacheAudio_.url.id;
    private final static int __ID_fileSize = CacheAudio_.fileSize.id;
    private final static int __ID_orientId = CacheAudio_.orientId.id;
    private final static int __ID_name = CacheAudio_.name.id;
    private final static int __ID_pageNo = CacheAudio_.pageNo.id;
    private final static int __ID_isCollection = CacheAudio_.isCollection.id;
    private final static int __ID_type = CacheAudio_.type.id;
    private final static int __ID_coverUrlId = CacheAudio_.coverUrlId.id;
    private final static int __ID_resourceUrlId = CacheAudio_.resourceUrlId.id;

    public CacheAudioCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CacheAudio_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CacheAudio entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(CacheAudio entity) {
        ToOne<CacheBean> coverUrl = entity.coverUrl;
        // Save the cover target first when it has no id yet; the cursor is closed in finally, so a
        // failed put does not leave it open.
        if (coverUrl != null && coverUrl.internalRequiresPutTarget()) {
            Cursor<CacheBean> targetCursor = getRelationTargetCursor(CacheBean.class);
            try {
                coverUrl.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<CacheBean> resourceUrl = entity.resourceUrl;
        // Same step for resourceUrl, done separately because the two links may hold different
        // CacheBean objects.
        if (resourceUrl != null && resourceUrl.internalRequiresPutTarget()) {
            Cursor<CacheBean> targetCursor = getRelationTargetCursor(CacheBean.class);
            try {
                resourceUrl.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String url = entity.getUrl();
        // A null url or name is sent with property id 0, so that property is left unwritten.
        int __id2 = url != null ? __ID_url : 0;
        String name = entity.getName();
        int __id7 = name != null ? __ID_name : 0;

        // Opening call with id 0 and PUT_FLAG_FIRST: url, name, userId, fileSize, orientId,
        // pageNo, isCollection and type.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id2, url, __id7, name,
                0, null, 0, null,
                __ID_userId, entity.getUserId(), __ID_fileSize, entity.getFileSize(),
                __ID_orientId, entity.getOrientId(), __ID_pageNo, entity.getPageNo(),
                __ID_isCollection, entity.isCollection(), __ID_type, entity.getType(),
                0, 0, 0, 0);

        // Closing call writes both link ids, read after the targets were saved above. It returns
        // the id the store settles on, which is a new one when the entity id was 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                __ID_coverUrlId, coverUrl.getTargetId(), __ID_resourceUrlId, resourceUrl.getTargetId(),
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        entity.setId(__assignedId);

        // Attaching the store lets coverUrl and resourceUrl load their targets lazily on the
        // returned object.
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(CacheAudio entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
