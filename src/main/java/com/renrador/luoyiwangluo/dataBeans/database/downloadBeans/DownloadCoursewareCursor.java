/*
 * Writes DownloadCourseware objects into the store. put first stores any new targets of the source
 * and cover to-one links. It then sends the four string columns in one collect400000 call and the
 * long columns in two collect313311 calls, where the last call completes the row and yields its
 * id. After the id is set and the store is attached, pending changes to the items to-many list are
 * applied, because they depend on that id. Property ids come from DownloadCourseware_, so the
 * entity description and this writer agree on column ids.
 */
package com.renrador.luoyiwangluo.dataBeans.database.downloadBeans;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated Cursor implementation for "DownloadCourseware".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class DownloadCoursewareCursor extends Cursor<DownloadCourseware> {

    /**
     * DownloadCourseware_.__CURSOR_FACTORY uses this to build a cursor for each transaction and
     * native handle.
     */
    static final class Factory implements CursorFactory<DownloadCourseware> {
        @Override
        public Cursor<DownloadCourseware> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DownloadCoursewareCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DownloadCourseware_.DownloadCoursewareIdGetter ID_GETTER = DownloadCourseware_.__ID_GETTER;

    /**
     * Cached property ids that are passed alongside each value in the collect calls.
     */
    private final static int __ID_userId = DownloadCourseware_.userId.id;
    private final static int __ID_description = DownloadCourseware_.description.id;
    private final static int __ID_orientId = DownloadCourseware_.orientId.id;
    private final static int __ID_orientJson = DownloadCourseware_.orientJson.id;
    private final static int __ID_name = DownloadCourseware_.name.id;
    private final static int __ID_errorMsg = DownloadCourseware_.errorMsg.id;
    private final static int __ID_createTime = DownloadCourseware_.createTime.id;
    private final static int __ID_updateTime = DownloadCourseware_.updateTime.id;
    private final static int __ID_sourceId = DownloadCourseware_.sourceId.id;
    private final static int __ID_coverId = DownloadCourseware_.coverId.id;

    public DownloadCoursewareCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DownloadCourseware_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DownloadCourseware entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(DownloadCourseware entity) {
        ToOne<DownloadSource> source = entity.source;
        // The DownloadSource target is stored first when it still needs saving. This gives
        // source.getTargetId() a real id before the last collect call reads it.
        if (source != null && source.internalRequiresPutTarget()) {
            Cursor<DownloadSource> targetCursor = getRelationTargetCursor(DownloadSource.class);
            try {
                source.internalPutTarget(targetCursor);
            } finally {
                // Closing in finally releases the target cursor even if storing the target throws.
                targetCursor.close();
            }
        }
        ToOne<DownloadUrlBean> cover = entity.cover;
        // Same step for the cover image: an unsaved DownloadUrlBean target is stored before its id
        // is written into coverId.
        if (cover != null && cover.internalRequiresPutTarget()) {
            Cursor<DownloadUrlBean> targetCursor = getRelationTargetCursor(DownloadUrlBean.class);
            try {
                cover.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        // A null string is sent with property id 0, so its slot is skipped and that property is
        // left unset in the row. For example, when errorMsg is null, __id7 becomes 0.
        String description = entity.getDescription();
        int __id3 = description != null ? __ID_description : 0;
        String orientJson = entity.getOrientJson();
        int __id5 = orientJson != null ? __ID_orientJson : 0;
        String name = entity.getName();
        int __id6 = name != null ? __ID_name : 0;
        String errorMsg = entity.getErrorMsg();
        int __id7 = errorMsg != null ? __ID_errorMsg : 0;

        // collect400000 carries the four strings in one call and opens the put with PUT_FLAG_FIRST
        // and key 0.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id3, description, __id5, orientJson,
                __id6, name, __id7, errorMsg);

        // Middle call with flags 0 adds userId, orientId and createTime to the same pending put.
        collect313311(cursor, 0, 0,
                0, null, 0, null,
                0, null, 0, null,
                __ID_userId, entity.getUserId(), __ID_orientId, entity.getOrientId(),
                __ID_createTime, entity.getCreateTime(), 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        // The closing call writes updateTime and the two relation id columns, then completes the
        // put under entity.getId(). An id of 0 makes the store assign a new id.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                __ID_updateTime, entity.getUpdateTime(), __ID_sourceId, source.getTargetId(),
                __ID_coverId, cover.getTargetId(), 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        // Storing the returned id lets the next put update this row instead of adding a new one.
        entity.setId(__assignedId);

        attachEntity(entity);
        // Runs after setId, because applying the items list links rows to this courseware's id,
        // which a new object only has from this point.
        checkApplyToManyToDb(entity.items, DownloadCoursewareItem.class);
        return __assignedId;
    }

    private void attachEntity(DownloadCourseware entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
