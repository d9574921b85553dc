/*
 * Writes DownloadAudioBean objects into the ObjectBox store within one transaction. First it puts
 * any unsaved targets of its two relations, a DownloadSource and a DownloadUrlBean. The entity's
 * five long properties then go to the native collector in two chained calls. The store's assigned
 * id is set on the entity, and the entity is bound to the store. Property ids are copied once from
 * DownloadAudioBean_.
 */
package com.renrador.luoyiwangluo.dataBeans.database.downloadBeans;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated Cursor implementation for "DownloadAudioBean".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class DownloadAudioBeanCursor extends Cursor<DownloadAudioBean> {

    static final class Factory implements CursorFactory<DownloadAudioBean> {
        @Override
        public Cursor<DownloadAudioBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DownloadAudioBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DownloadAudioBean_.DownloadAudioBeanIdGetter ID_GETTER = DownloadAudioBean_.__ID_GETTER;

    private final static int __ID_userId = DownloadAudioBean_.userId.id;
    private final static int __ID_createTime = DownloadAudioBean_.createTime.id;
    private final static int __ID_updateTime = DownloadAudioBean_.updateTime.id;
    private final static int __ID_sourceId = DownloadAudioBean_.sourceId.id;
    private final static int __ID_beanId = DownloadAudioBean_.beanId.id;

    public DownloadAudioBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DownloadAudioBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DownloadAudioBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(DownloadAudioBean entity) {
        ToOne<DownloadSource> source = entity.source;
        // An unsaved DownloadSource on the source relation is put first through a cursor for that
        // type. The cursor is closed in finally even when the nested put throws.
        if (source != null && source.internalRequiresPutTarget()) {
            Cursor<DownloadSource> targetCursor = getRelationTargetCursor(DownloadSource.class);
            try {
                source.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<DownloadUrlBean> bean = entity.bean;
        // The same step for the bean relation. It uses its own DownloadUrlBean cursor, opened and
        // closed separately from the source cursor.
        if (bean != null && bean.internalRequiresPutTarget()) {
            Cursor<DownloadUrlBean> targetCursor = getRelationTargetCursor(DownloadUrlBean.class);
            try {
                bean.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // All stored fields here are longs: userId, createTime, updateTime, sourceId and beanId.
        // One call holds three longs, so this first call sends the first three with PUT_FLAG_FIRST
        // and id 0.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                0, null, 0, null,
                0, null, 0, null,
                __ID_userId, entity.getUserId(), __ID_createTime, entity.getCreateTime(),
                __ID_updateTime, entity.getUpdateTime(), 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        // Sends the last two longs and finishes the object with PUT_FLAG_COMPLETE and the entity's
        // id, returning the assigned id. sourceId is read from the source relation's target id, so
        // a source put just above is included.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                __ID_sourceId, source.getTargetId(), __ID_beanId, entity.getBeanId(),
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        entity.setId(__assignedId);

        // Binds the entity to this cursor's BoxStore by storing it in __boxStore.
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(DownloadAudioBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
