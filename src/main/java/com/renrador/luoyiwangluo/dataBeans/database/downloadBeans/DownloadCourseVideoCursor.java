/*
 * Writes DownloadCourseVideo objects into the store within a transaction. put first stores the
 * linked DownloadUrlBean if that bean still needs saving. It then sends the fields to the native
 * layer in three chained collect313311 calls, opened by PUT_FLAG_FIRST and closed by
 * PUT_FLAG_COMPLETE. Finally it writes the returned id back into the object and attaches the store
 * to it. Property ids are read once from DownloadCourseVideo_ so they match the entity
 * description.
 */
package com.renrador.luoyiwangluo.dataBeans.database.downloadBeans;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated Cursor implementation for "DownloadCourseVideo".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class DownloadCourseVideoCursor extends Cursor<DownloadCourseVideo> {

    /**
     * DownloadCourseVideo_.__CURSOR_FACTORY holds an instance of this, so the store can build this
     * cursor for a transaction and native handle.
     */
    static final class Factory implements CursorFactory<DownloadCourseVideo> {
        @Override
        public Cursor<DownloadCourseVideo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DownloadCourseVideoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DownloadCourseVideo_.DownloadCourseVideoIdGetter ID_GETTER = DownloadCourseVideo_.__ID_GETTER;

    /**
     * The collect calls expect property ids, not ordinals. Caching them in static fields avoids a
     * lookup on every put.
     */
    private final static int __ID_size = DownloadCourseVideo_.size.id;
    private final static int __ID_x = DownloadCourseVideo_.x.id;
    private final static int __ID_y = DownloadCourseVideo_.y.id;
    private final static int __ID_time = DownloadCourseVideo_.time.id;
    private final static int __ID_createTime = DownloadCourseVideo_.createTime.id;
    private final static int __ID_updateTime = DownloadCourseVideo_.updateTime.id;
    private final static int __ID_beanId = DownloadCourseVideo_.beanId.id;

    public DownloadCourseVideoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DownloadCourseVideo_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DownloadCourseVideo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(DownloadCourseVideo entity) {
        ToOne<DownloadUrlBean> bean = entity.bean;
        // A target object that still has to be stored is put first through a DownloadUrlBean
        // cursor. That way bean.getTargetId() below returns its stored id instead of 0.
        if (bean != null && bean.internalRequiresPutTarget()) {
            Cursor<DownloadUrlBean> targetCursor = getRelationTargetCursor(DownloadUrlBean.class);
            try {
                bean.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the target cursor is released even when the target put
                // throws.
                targetCursor.close();
            }
        }

        // Each collect313311 call has one float slot, which is the position that holds x, y and
        // time here, so the three floats need three calls. Slots passed with id 0 are skipped.
        // This first call uses key 0 and only opens the put.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                0, null, 0, null,
                0, null, 0, null,
                __ID_size, entity.getSize(), __ID_createTime, entity.getCreateTime(),
                __ID_updateTime, entity.getUpdateTime(), 0, 0,
                0, 0, 0, 0,
                __ID_x, entity.getX(), 0, 0);

        collect313311(cursor, 0, 0,
                0, null, 0, null,
                0, null, 0, null,
                __ID_beanId, bean.getTargetId(), 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                __ID_y, entity.getY(), 0, 0);

        // Only the closing call carries the entity's id. With 0 the store assigns a new id;
        // otherwise it writes to the row with that id. In both cases the id used is returned.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                __ID_time, entity.getTime(), 0, 0);

        // Writing the id back means a later put of the same object updates its row instead of
        // inserting another.
        entity.setId(__assignedId);

        attachEntity(entity);
        return __assignedId;
    }

    /**
     * Gives the entity the store reference that its relation fields use to reach their targets.
     */
    private void attachEntity(DownloadCourseVideo entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
