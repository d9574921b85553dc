/*
 * Writes a CacheImage into the store. put saves an unsaved CacheBean behind resourceUrl, then
 * sends url, name and the numeric fields in a first collect313311 call and the link id in a
 * closing call. It then sets the assigned id on the object and attaches the store.
 * CacheImage.getImage relies on this to persist the new CacheBean it creates alongside the image.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated Cursor implementation for "CacheImage".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class CacheImageCursor extends Cursor<CacheImage> {

    static final class Factory implements CursorFactory<CacheImage> {
        @Override
        public Cursor<CacheImage> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CacheImageCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final CacheImage_.CacheImageIdGetter ID_GETTER = CacheImage_.__ID_GETTER;

    private final static int __ID_userId = CacheImage_.userId.id;
    private final static int __ID_url = CacheImage_.url.id;
    private final static int __ID_orientId = CacheImage_.orientId.id;
    private final static int __ID_name = CacheImage_.name.id;
    private final static int __ID_fileSize = CacheImage_.fileSize.id;
    private final static int __ID_isCollection = CacheImage_.isCollection.id;
    private final static int __ID_type = CacheImage_.type.id;
    private final static int __ID_resourceUrlId = CacheImage_.resourceUrlId.id;

    public CacheImageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CacheImage_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CacheImage entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(CacheImage entity) {
        ToOne<CacheBean> resourceUrl = entity.resourceUrl;
        // Storing the target first makes getTargetId in the closing call return its new id rather
        // than 0; the target cursor is closed even when that put fails.
        if (resourceUrl != null && resourceUrl.internalRequiresPutTarget()) {
            Cursor<CacheBean> targetCursor = getRelationTargetCursor(CacheBean.class);
            try {
                resourceUrl.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String url = entity.getUrl();
        // url defaults to an empty string on the Kotlin side but is still checked here; a null url
        // or name is passed with property id 0, and nothing is written for it.
        int __id3 = url != null ? __ID_url : 0;
        String name = entity.getName();
        int __id5 = name != null ? __ID_name : 0;

        // Opening call with id 0 and PUT_FLAG_FIRST: url, name, userId, orientId, fileSize,
        // isCollection and type.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id3, url, __id5, name,
                0, null, 0, null,
                __ID_userId, entity.getUserId(), __ID_orientId, entity.getOrientId(),
                __ID_fileSize, entity.getFileSize(), __ID_isCollection, entity.isCollection(),
                __ID_type, entity.getType(), 0, 0,
                0, 0, 0, 0);

        // Closing call writes resourceUrlId under the entity id; an id of 0 gets a new one from
        // the store, which put returns.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                __ID_resourceUrlId, resourceUrl.getTargetId(), 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        entity.setId(__assignedId);

        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(CacheImage entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
