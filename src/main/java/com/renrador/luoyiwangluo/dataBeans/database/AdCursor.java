package com.renrador.luoyiwangluo.dataBeans.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor implementation for "Ad".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class AdCursor extends Cursor<Ad> {

    static final class Factory implements CursorFactory<Ad> {
        @Override
        public Cursor<Ad> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new AdCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final Ad_.AdIdGetter ID_GETTER = Ad_.__ID_GETTER;

    private final static int __ID_url = Ad_.url.id;
    private final static int __ID_recordUri = Ad_.recordUri.id;

    public AdCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Ad_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Ad entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(Ad entity) {
        String url = entity.getUrl();
        int __id2 = url != null ? __ID_url : 0;
        String recordUri = entity.getRecordUri();
        int __id3 = recordUri != null ? __ID_recordUri : 0;

        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, url, __id3, recordUri,
                0, null, 0, null,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        entity.setId(__assignedId);
        return __assignedId;
    }

}
