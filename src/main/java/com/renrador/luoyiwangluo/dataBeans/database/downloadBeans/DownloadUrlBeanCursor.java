/*
 * Writes DownloadUrlBean objects into the store in one collect313311 call. It then copies the
 * assigned ID and the store reference back to the entity and saves pending changes to its parts
 * list. The property ids come from DownloadUrlBean_. parts has no column here because it is a
 * backlink held in DownloadPart.beanId.
 */
package com.renrador.luoyiwangluo.dataBeans.database.downloadBeans;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor implementation for "DownloadUrlBean".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class DownloadUrlBeanCursor extends Cursor<DownloadUrlBean> {

    static final class Factory implements CursorFactory<DownloadUrlBean> {
        @Override
        public Cursor<DownloadUrlBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DownloadUrlBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DownloadUrlBean_.DownloadUrlBeanIdGetter ID_GETTER = DownloadUrlBean_.__ID_GETTER;

    private final static int __ID_url = DownloadUrlBean_.url.id;
    private final static int __ID_size = DownloadUrlBean_.size.id;
    private final static int __ID_state = DownloadUrlBean_.state.id;
    private final static int __ID_createTime = DownloadUrlBean_.createTime.id;
    private final static int __ID_updateTime = DownloadUrlBean_.updateTime.id;

    public DownloadUrlBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DownloadUrlBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DownloadUrlBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(DownloadUrlBean entity) {
        String url = entity.getUrl();
        // A null url gets property id 0, so no value is written for it.
        int __id2 = url != null ? __ID_url : 0;

        // The first pair of slots carries the url string. size, createTime, updateTime and the int
        // state fill the scalar pairs.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, url, 0, null,
                0, null, 0, null,
                __ID_size, entity.getSize(), __ID_createTime, entity.getCreateTime(),
                __ID_updateTime, entity.getUpdateTime(), __ID_state, entity.getState(),
                0, 0, 0, 0,
                0, 0, 0, 0);

        entity.setId(__assignedId);

        // Gives the entity the store so parts can load its DownloadPart rows later.
        attachEntity(entity);
        // Runs after setId so that parts added to the list can take this bean's assigned ID as
        // their beanId.
        checkApplyToManyToDb(entity.parts, DownloadPart.class);
        return __assignedId;
    }

    private void attachEntity(DownloadUrlBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
