/*
 * Writes DownloadCoursewareItem objects into the store. put saves the image target if needed, then
 * writes every column in a single collect313311 call that both opens and completes the put. It
 * then sets the returned id on the object, attaches the store, and applies pending changes in the
 * audios and videos to-many lists. Column ids come from DownloadCoursewareItem_.
 */
package com.renrador.luoyiwangluo.dataBeans.database.downloadBeans;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated Cursor implementation for "DownloadCoursewareItem".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class DownloadCoursewareItemCursor extends Cursor<DownloadCoursewareItem> {

    /**
     * DownloadCoursewareItem_.__CURSOR_FACTORY holds one of these, so the store can create this
     * cursor per transaction and native handle.
     */
    static final class Factory implements CursorFactory<DownloadCoursewareItem> {
        @Override
        public Cursor<DownloadCoursewareItem> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DownloadCoursewareItemCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DownloadCoursewareItem_.DownloadCoursewareItemIdGetter ID_GETTER = DownloadCoursewareItem_.__ID_GETTER;

    /**
     * Property ids cached once for the put call below.
     */
    private final static int __ID_createTime = DownloadCoursewareItem_.createTime.id;
    private final static int __ID_updateTime = DownloadCoursewareItem_.updateTime.id;
    private final static int __ID_content = DownloadCoursewareItem_.content.id;
    private final static int __ID_imageId = DownloadCoursewareItem_.imageId.id;

    public DownloadCoursewareItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DownloadCoursewareItem_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DownloadCoursewareItem entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(DownloadCoursewareItem entity) {
        ToOne<DownloadUrlBean> image = entity.getImage();
        // An image target that still needs storing is put through a DownloadUrlBean cursor first,
        // so image.getTargetId() below yields its id; the cursor is closed in finally.
        if (image != null && image.internalRequiresPutTarget()) {
            Cursor<DownloadUrlBean> targetCursor = getRelationTargetCursor(DownloadUrlBean.class);
            try {
                image.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String content = entity.getContent();
        // Null content gets property id 0, which skips the slot, so the column stays unset rather
        // than holding a string.
        int __id4 = content != null ? __ID_content : 0;

        // Content, the two timestamps and imageId all fit in one call's slots, so FIRST and
        // COMPLETE are combined and the row is finished here.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id4, content, 0, null,
                0, null, 0, null,
                __ID_createTime, entity.getCreateTime(), __ID_updateTime, entity.getUpdateTime(),
                __ID_imageId, image.getTargetId(), 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        // The assigned id goes back onto the object; a new item, put with id 0, gets its real id
        // at this point.
        entity.setId(__assignedId);

        attachEntity(entity);
        // The to-many lists are applied only after setId, since their links refer to this item's
        // id. Audios are applied before videos.
        checkApplyToManyToDb(entity.getAudios(), DownloadCourseAudio.class);
        checkApplyToManyToDb(entity.getVideos(), DownloadCourseVideo.class);
        return __assignedId;
    }

    private void attachEntity(DownloadCoursewareItem entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
