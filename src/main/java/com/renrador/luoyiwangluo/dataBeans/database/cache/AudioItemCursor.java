/*
 * Writes an AudioItem into the store. put first saves a not-yet-stored CacheBean behind the url
 * link, then sends the fields over three collect313311 calls. It then writes the assigned id back
 * and attaches the store so the link can load its target later. The store creates this cursor per
 * transaction through Factory, and the property ids come from AudioItem_.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated Cursor implementation for "AudioItem".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class AudioItemCursor extends Cursor<AudioItem> {

    static final class Factory implements CursorFactory<AudioItem> {
        @Override
        public Cursor<AudioItem> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new AudioItemCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final AudioItem_.AudioItemIdGetter ID_GETTER = AudioItem_.__ID_GETTER;

    private final static int __ID_size = AudioItem_.size.id;
    private final static int __ID_originaFileKey = AudioItem_.originaFileKey.id;
    private final static int __ID_x = AudioItem_.x.id;
    private final static int __ID_y = AudioItem_.y.id;
    private final static int __ID_time = AudioItem_.time.id;
    private final static int __ID_urlId = AudioItem_.urlId.id;

    public AudioItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AudioItem_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AudioItem entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(AudioItem entity) {
        ToOne<CacheBean> url = entity.url;
        // Save the CacheBean target first when it has no id yet, so urlId below is a real id; the
        // target cursor is closed in finally.
        if (url != null && url.internalRequiresPutTarget()) {
            Cursor<CacheBean> targetCursor = getRelationTargetCursor(CacheBean.class);
            try {
                url.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String originaFileKey = entity.getOriginaFileKey();
        // A null originaFileKey is sent with property id 0, so no value is written for that slot.
        int __id3 = originaFileKey != null ? __ID_originaFileKey : 0;

        // Opening call with id 0 and PUT_FLAG_FIRST: originaFileKey, size, the CacheBean id as
        // urlId, and x.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id3, originaFileKey, 0, null,
                0, null, 0, null,
                __ID_size, entity.getSize(), __ID_urlId, url.getTargetId(),
                0, 0, 0, 0,
                0, 0, 0, 0,
                __ID_x, entity.getX(), 0, 0);

        // Middle call with flags 0 continues the same record and only adds y.
        collect313311(cursor, 0, 0,
                0, null, 0, null,
                0, null, 0, null,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                __ID_y, entity.getY(), 0, 0);

        // Closing call adds time; PUT_FLAG_COMPLETE with the entity id (0 for a new object)
        // finishes the write and yields the stored id.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                __ID_time, entity.getTime(), 0, 0);

        entity.setId(__assignedId);

        // Attaching the store lets url resolve its CacheBean on this same object after the put.
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(AudioItem entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
