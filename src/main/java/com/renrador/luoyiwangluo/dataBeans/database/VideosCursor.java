/*
 * Writes a Videos object into the store through a native cursor handle. put first stores the
 * linked DownloadFile when needed, then sends the fields in two collect313311 calls, copies the
 * returned id back onto the object and attaches the store to it. The store builds this cursor per
 * transaction through Factory, and the static property ids are read from Videos_.
 */
package com.renrador.luoyiwangluo.dataBeans.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated Cursor implementation for "Videos".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class VideosCursor extends Cursor<Videos> {

    static final class Factory implements CursorFactory<Videos> {
        @Override
        public Cursor<Videos> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new VideosCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final Videos_.VideosIdGetter ID_GETTER = Videos_.__ID_GETTER;

    private final static int __ID_orientId = Videos_.orientId.id;
    private final static int __ID_x = Videos_.x.id;
    private final static int __ID_y = Videos_.y.id;
    private final static int __ID_duration = Videos_.duration.id;
    private final static int __ID_videoFileId = Videos_.videoFileId.id;

    public VideosCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Videos_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Videos entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(Videos entity) {
        ToOne<DownloadFile> videoFile = entity.videoFile;
        // Stores the target first when the link holds one that has not been stored yet, so
        // getTargetId below returns its id instead of 0; the target cursor is closed even if that
        // put throws.
        if (videoFile != null && videoFile.internalRequiresPutTarget()) {
            Cursor<DownloadFile> targetCursor = getRelationTargetCursor(DownloadFile.class);
            try {
                videoFile.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // First of two calls: id 0 with PUT_FLAG_FIRST starts the record with orientId, duration,
        // the DownloadFile id and x.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                0, null, 0, null,
                0, null, 0, null,
                __ID_orientId, entity.getOrientId(), __ID_duration, entity.getDuration(),
                __ID_videoFileId, videoFile.getTargetId(), 0, 0,
                0, 0, 0, 0,
                __ID_x, entity.getX(), 0, 0);

        // The closing call carries y and the object's own id; an id of 0 makes the store assign a
        // new one, which is returned.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                __ID_y, entity.getY(), 0, 0);

        entity.setId(__assignedId);

        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(Videos entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
