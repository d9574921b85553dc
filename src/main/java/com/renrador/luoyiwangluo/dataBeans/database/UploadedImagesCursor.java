/*
 * Writes UploadedImages entities to the store: the Factory, handed out by UploadedImages_, builds
 * one cursor per native cursor handle, and put packs the three string fields into one native call
 * and writes the assigned id back into the entity.
 */
package com.renrador.luoyiwangluo.dataBeans.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBoxCursor for entity "UploadedImages".
 */
public final class UploadedImagesCursor extends Cursor<UploadedImages> {
    static final class Factory implements CursorFactory<UploadedImages> {
        @Override
        public Cursor<UploadedImages> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new UploadedImagesCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Property ids are read once from UploadedImages_, so put passes the model's ids rather than
     * positions.
     */
    private static final UploadedImages_.UploadedImagesIdGetter ID_GETTER = UploadedImages_.__ID_GETTER;
    private static final int __ID_obj = UploadedImages_.obj.id;
    private static final int __ID_name = UploadedImages_.name.id;
    private static final int __ID_url = UploadedImages_.url.id;

    public UploadedImagesCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UploadedImages_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UploadedImages entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(UploadedImages entity) {
        String obj = entity.getObj();
        // A slot id of 0 makes the native write skip that slot, so a null obj, name or url is left
        // unwritten.
        int __id2 = obj != null ? __ID_obj : 0;
        String name = entity.getName();
        int __id3 = name != null ? __ID_name : 0;
        String url = entity.getUrl();
        int __id4 = url != null ? __ID_url : 0;

        // One call fills the three string slots and zeros every byte array, long, int, float and
        // double slot; being both first and complete, it passes the entity's current id as the
        // key.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, obj, __id3, name, __id4, url, 0, null, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

}
