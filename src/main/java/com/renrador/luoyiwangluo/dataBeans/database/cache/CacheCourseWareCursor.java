/*
 * Writes a CacheCourseWare into the store. put saves the unsaved CacheBean behind coverUrl, then
 * spreads the many fields over four calls: collect400000 for four strings, then three
 * collect313311 calls, the last flagged complete with the entity id. It sets the returned id,
 * attaches the store, and only then applies the courseware list of CacheCourseWareItem, whose
 * entries need this id. Property ids come from CacheCourseWare_, which also defines the coverUrl
 * and courseware relations.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated Cursor implementation for "CacheCourseWare".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class CacheCourseWareCursor extends Cursor<CacheCourseWare> {

    static final class Factory implements CursorFactory<CacheCourseWare> {
        @Override
        public Cursor<CacheCourseWare> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CacheCourseWareCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final CacheCourseWare_.CacheCourseWareIdGetter ID_GETTER = CacheCourseWare_.__ID_GETTER;

    private final static int __ID_orientId = CacheCourseWare_.orientId.id;
    private final static int __ID_courseId = CacheCourseWare_.courseId.id;
    private final static int __ID_userId = CacheCourseWare_.userId.id;
    private final static int __ID_resourceId = CacheCourseWare_.resourceId.id;
    private final static int __ID_isCollection = CacheCourseWare_.isCollection.id;
    private final static int __ID_description = CacheCourseWare_.description.id;
    private final static int __ID_type = CacheCourseWare_.type.id;
    private final static int __ID_sortCode = CacheCourseWare_.sortCode.id;
    private final static int __ID_resourceUrl = CacheCourseWare_.resourceUrl.id;
    private final static int __ID_photoUrl = CacheCourseWare_.photoUrl.id;
    private final static int __ID_createTime = CacheCourseWare_.createTime.id;
    private final static int __ID_fileSize = CacheCourseWare_.fileSize.id;
    private final static int __ID_price = CacheCourseWare_.price.id;
    private final static int __ID_name = CacheCourseWare_.name.id;
    private final static int __ID_shopstatus = CacheCourseWare_.shopstatus.id;
    private final static int __ID_status = CacheCourseWare_.status.id;
    private final static int __ID_resourceType = CacheCourseWare_.resourceType.id;
    private final static int __ID_coverUrlId = CacheCourseWare_.coverUrlId.id;

    public CacheCourseWareCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CacheCourseWare_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CacheCourseWare entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(CacheCourseWare entity) {
        ToOne<CacheBean> coverUrl = entity.coverUrl;
        // Save the cover target first so coverUrl.getTargetId in the third call is a real id; the
        // target cursor is closed in finally.
        if (coverUrl != null && coverUrl.internalRequiresPutTarget()) {
            Cursor<CacheBean> targetCursor = getRelationTargetCursor(CacheBean.class);
            try {
                coverUrl.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String description = entity.getDescription();
        // Each null string maps to property id 0, so its slot writes nothing; five strings are
        // checked here.
        int __id7 = description != null ? __ID_description : 0;
        String resourceUrl = entity.getResourceUrl();
        int __id10 = resourceUrl != null ? __ID_resourceUrl : 0;
        String photoUrl = entity.getPhotoUrl();
        int __id11 = photoUrl != null ? __ID_photoUrl : 0;
        String createTime = entity.getCreateTime();
        int __id12 = createTime != null ? __ID_createTime : 0;
        String name = entity.getName();
        int __id15 = name != null ? __ID_name : 0;

        // Opening call with id 0 and PUT_FLAG_FIRST takes four strings: description, resourceUrl,
        // photoUrl and createTime. The fifth, name, goes in the next call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id7, description, __id10, resourceUrl,
                __id11, photoUrl, __id12, createTime);

        // Flags 0 continue the same record with name, orientId, userId, resourceId, courseId,
        // isCollection and type.
        collect313311(cursor, 0, 0,
                __id15, name, 0, null,
                0, null, 0, null,
                __ID_orientId, entity.getOrientId(), __ID_userId, entity.getUserId(),
                __ID_resourceId, entity.getResourceId(), __ID_courseId, entity.getCourseId(),
                __ID_isCollection, entity.isCollection(), __ID_type, entity.getType(),
                0, 0, 0, 0);

        // Still flags 0: the cover CacheBean id, sortCode, fileSize and price.
        collect313311(cursor, 0, 0,
                0, null, 0, null,
                0, null, 0, null,
                __ID_coverUrlId, coverUrl.getTargetId(), 0, 0,
                0, 0, __ID_sortCode, entity.getSortCode(),
                __ID_fileSize, entity.getFileSize(), __ID_price, entity.getPrice(),
                0, 0, 0, 0);

        // Closing call writes shopstatus, status and resourceType with the entity id; a 0 id gets
        // a new one from the store, which is returned.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                0, 0, 0, 0,
                0, 0, __ID_shopstatus, entity.getShopstatus(),
                __ID_status, entity.getStatus(), __ID_resourceType, entity.getResourceType(),
                0, 0, 0, 0);

        entity.setId(__assignedId);

        // Attaching the store lets coverUrl and courseware resolve lazily on the returned object.
        attachEntity(entity);
        // Written after setId and attach, so each CacheCourseWareItem entry in courseware is
        // linked to this record's id.
        checkApplyToManyToDb(entity.courseware, CacheCourseWareItem.class);
        return __assignedId;
    }

    private void attachEntity(CacheCourseWare entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
