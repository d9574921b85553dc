/*
 * Writes CacheOthers objects to the store inside a transaction. put first stores any new cover or
 * bean CacheBean through a cursor on the same transaction, so that their ids exist. It then sends
 * the scalar fields and the two target ids in two collect313311 calls that form one record, copies
 * the assigned id back onto the entity and attaches the store so its relations can load targets
 * later.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated Cursor implementation for "CacheOthers".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class CacheOthersCursor extends Cursor<CacheOthers> {

    static final class Factory implements CursorFactory<CacheOthers> {
        @Override
        public Cursor<CacheOthers> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CacheOthersCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final CacheOthers_.CacheOthersIdGetter ID_GETTER = CacheOthers_.__ID_GETTER;

    /**
     * These are property ids from CacheOthers_. collect313311 pairs each value with one of them,
     * and an id of 0 marks an unused slot.
     */
    private final static int __ID_userId = CacheOthers_.userId.id;
    private final static int __ID_url = CacheOthers_.url.id;
    private final static int __ID_orientId = CacheOthers_.orientId.id;
    private final static int __ID_name = CacheOthers_.name.id;
    private final static int __ID_fileSize = CacheOthers_.fileSize.id;
    private final static int __ID_isCollection = CacheOthers_.isCollection.id;
    private final static int __ID_type = CacheOthers_.type.id;
    private final static int __ID_coverId = CacheOthers_.coverId.id;
    private final static int __ID_beanId = CacheOthers_.beanId.id;

    public CacheOthersCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CacheOthers_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CacheOthers entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(CacheOthers entity) {
        ToOne<CacheBean> cover = entity.cover;
        // Storing the target here lets cover.getTargetId() below return a real key; a fresh
        // CacheBean that was not stored first would be linked as 0.
        if (cover != null && cover.internalRequiresPutTarget()) {
            Cursor<CacheBean> targetCursor = getRelationTargetCursor(CacheBean.class);
            try {
                cover.internalPutTarget(targetCursor);
            } finally {
                // The finally block releases the target cursor even when storing the target
                // throws.
                targetCursor.close();
            }
        }
        ToOne<CacheBean> bean = entity.bean;
        if (bean != null && bean.internalRequiresPutTarget()) {
            Cursor<CacheBean> targetCursor = getRelationTargetCursor(CacheBean.class);
            try {
                bean.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String url = entity.getUrl();
        // A null string gets property id 0, so its slot is skipped and no value is stored.
        int __id3 = url != null ? __ID_url : 0;
        String name = entity.getName();
        int __id5 = name != null ? __ID_name : 0;

        // PUT_FLAG_FIRST opens the record without a key. url and name fill the string slots,
        // userId, orientId and fileSize the long slots, and isCollection and type the int slots.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id3, url, __id5, name,
                0, null, 0, null,
                __ID_userId, entity.getUserId(), __ID_orientId, entity.getOrientId(),
                __ID_fileSize, entity.getFileSize(), __ID_isCollection, entity.isCollection(),
                __ID_type, entity.getType(), 0, 0,
                0, 0, 0, 0);

        // PUT_FLAG_COMPLETE closes the record and returns its key. An entity id of 0 makes the
        // store assign a new key, which is then written back to the entity.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                __ID_coverId, cover.getTargetId(), __ID_beanId, bean.getTargetId(),
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        entity.setId(__assignedId);

        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(CacheOthers entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
