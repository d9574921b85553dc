/*
 * Turns ApkNewBean objects into ObjectBox rows within a transaction. ApkNewBean_ supplies the
 * property IDs and the ID getter read here, and its cursor factory builds this cursor through the
 * nested Factory. put stores a pending CacheBean target first, then writes the url, version and
 * beanId columns. Finally it copies the assigned ID back into the entity.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class ApkNewBeanCursor extends Cursor<ApkNewBean> {
    private static final ApkNewBean_.ApkNewBeanIdGetter ID_GETTER = ApkNewBean_.__ID_GETTER;


    /**
     * These are property IDs taken from ApkNewBean_, not ordinals: url resolves to 2, version to 3
     * and beanId to 4.
     */
    private final static int __ID_url = ApkNewBean_.url.id;
    private final static int __ID_version = ApkNewBean_.version.id;
    private final static int __ID_beanId = ApkNewBean_.beanId.id;

    public ApkNewBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ApkNewBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ApkNewBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes the entity and returns its ID. A related CacheBean that still needs
     * to be stored is put first, so its ID can be written as beanId.
     */
    @Override
    public final long put(ApkNewBean entity) {
        ToOne<CacheBean> bean = entity.bean;
        if (bean != null && bean.internalRequiresPutTarget()) {
            Cursor<CacheBean> targetCursor = getRelationTargetCursor(CacheBean.class);
            try {
                bean.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String url = entity.getUrl();
        // A property ID of 0 leaves that slot unwritten, so a null url or version is skipped
        // rather than stored.
        int __id1 = url != null ? __ID_url : 0;
        String version = entity.getVersion();
        int __id2 = version != null ? __ID_version : 0;

        // An entity ID of 0 makes the store assign a new one. The beanId value is read after the
        // target put above, so a CacheBean stored there contributes its new ID.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, url, __id2, version, 0, null, 0, null, __ID_beanId, entity.bean.getTargetId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);

        attachEntity(entity);
        return __assignedId;
    }


    private void attachEntity(ApkNewBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<ApkNewBean> {
        @Override
        public Cursor<ApkNewBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ApkNewBeanCursor(tx, cursor, boxStore);
        }
    }
}
