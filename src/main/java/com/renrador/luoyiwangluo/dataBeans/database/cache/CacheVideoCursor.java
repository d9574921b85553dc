/*
 * Writes CacheVideo objects into the store as one native row. put first stores any new cover or
 * resource CacheBean target. It then feeds the scalar columns and the two relation ids to the
 * native collector in two calls and takes the id returned by the second call. Finally it binds the
 * object to the store and applies pending changes to its bean list. Each column id constant is
 * read from CacheVideo_, so ids stay in step with that class.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated Cursor implementation for "CacheVideo".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class CacheVideoCursor extends Cursor<CacheVideo> {

    /**
     * Lets the store create this cursor inside a transaction; CacheVideo_ hands out an instance as
     * its cursor factory.
     */
    static final class Factory implements CursorFactory<CacheVideo> {
        @Override
        public Cursor<CacheVideo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CacheVideoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final CacheVideo_.CacheVideoIdGetter ID_GETTER = CacheVideo_.__ID_GETTER;

    private final static int __ID_userId = CacheVideo_.userId.id;
    private final static int __ID_orientId = CacheVideo_.orientId.id;
    private final static int __ID_url = CacheVideo_.url.id;
    private final static int __ID_name = CacheVideo_.name.id;
    private final static int __ID_fileSize = CacheVideo_.fileSize.id;
    private final static int __ID_isCollection = CacheVideo_.isCollection.id;
    private final static int __ID_type = CacheVideo_.type.id;
    private final static int __ID_coverUrlId = CacheVideo_.coverUrlId.id;
    private final static int __ID_resourceUrlId = CacheVideo_.resourceUrlId.id;

    public CacheVideoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CacheVideo_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CacheVideo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(CacheVideo entity) {
        ToOne<CacheBean> coverUrl = entity.coverUrl;
        // An unsaved target is put first so it has an id, because the relation column below is
        // written from getTargetId.
        if (coverUrl != null && coverUrl.internalRequiresPutTarget()) {
            Cursor<CacheBean> targetCursor = getRelationTargetCursor(CacheBean.class);
            try {
                coverUrl.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<CacheBean> resourceUrl = entity.resourceUrl;
        if (resourceUrl != null && resourceUrl.internalRequiresPutTarget()) {
            Cursor<CacheBean> targetCursor = getRelationTargetCursor(CacheBean.class);
            try {
                resourceUrl.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String url = entity.getUrl();
        // A null string gets property id 0, which leaves its slot unused, so no value is written
        // for that column.
        int __id4 = url != null ? __ID_url : 0;
        String name = entity.getName();
        int __id5 = name != null ? __ID_name : 0;

        // Each collect call has room for three strings, one byte array, three longs, three ints,
        // one float and one double. userId, orientId and fileSize fill the three long slots here,
        // so the two relation ids need the second call.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id4, url, __id5, name,
                0, null, 0, null,
                __ID_userId, entity.getUserId(), __ID_orientId, entity.getOrientId(),
                __ID_fileSize, entity.getFileSize(), __ID_isCollection, entity.isCollection(),
                __ID_type, entity.getType(), 0, 0,
                0, 0, 0, 0);

        // Passing the object's id with the completing flag finishes the row; an id of 0 gets a new
        // id from the store, which is returned.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                __ID_coverUrlId, coverUrl.getTargetId(), __ID_resourceUrlId, resourceUrl.getTargetId(),
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        entity.setId(__assignedId);

        attachEntity(entity);
        // Runs only after the id is assigned, since the relation rows for bean need this object's
        // id.
        checkApplyToManyToDb(entity.bean, CacheBean.class);
        return __assignedId;
    }

    private void attachEntity(CacheVideo entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
