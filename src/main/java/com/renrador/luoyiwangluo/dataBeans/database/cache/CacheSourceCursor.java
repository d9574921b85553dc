/*
 * Writes CacheSource objects to the store. put first stores any new target of the six to-one
 * relations (apk, others, audio, video, image, courseWare), each through a cursor on the same
 * transaction. It then writes five scalar fields and the six target ids over three collect313311
 * calls that together form one record. After writing the assigned id back, it attaches the store
 * and applies pending changes to the beans backlink, which can only point at this source once its
 * id exists.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated Cursor implementation for "CacheSource".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class CacheSourceCursor extends Cursor<CacheSource> {

    static final class Factory implements CursorFactory<CacheSource> {
        @Override
        public Cursor<CacheSource> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CacheSourceCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final CacheSource_.CacheSourceIdGetter ID_GETTER = CacheSource_.__ID_GETTER;

    /**
     * These are property ids from CacheSource_. Each value sent to collect313311 is paired with
     * one of them, and 0 marks an empty slot.
     */
    private final static int __ID_userId = CacheSource_.userId.id;
    private final static int __ID_createTime = CacheSource_.createTime.id;
    private final static int __ID_updateTime = CacheSource_.updateTime.id;
    private final static int __ID_state = CacheSource_.state.id;
    private final static int __ID_type = CacheSource_.type.id;
    private final static int __ID_apkId = CacheSource_.apkId.id;
    private final static int __ID_othersId = CacheSource_.othersId.id;
    private final static int __ID_audioId = CacheSource_.audioId.id;
    private final static int __ID_videoId = CacheSource_.videoId.id;
    private final static int __ID_imageId = CacheSource_.imageId.id;
    private final static int __ID_courseWareId = CacheSource_.courseWareId.id;

    public CacheSourceCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CacheSource_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(CacheSource entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(CacheSource entity) {
        ToOne<ApkNewBean> apk = entity.apk;
        // Each relation is checked on its own, and a target is put only when its ToOne reports
        // that it still needs storing.
        if (apk != null && apk.internalRequiresPutTarget()) {
            Cursor<ApkNewBean> targetCursor = getRelationTargetCursor(ApkNewBean.class);
            try {
                apk.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<CacheOthers> others = entity.others;
        if (others != null && others.internalRequiresPutTarget()) {
            // Putting a CacheOthers target runs CacheOthersCursor.put, which first stores that
            // object's own cover and bean CacheBeans.
            Cursor<CacheOthers> targetCursor = getRelationTargetCursor(CacheOthers.class);
            try {
                others.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<CacheAudio> audio = entity.audio;
        if (audio != null && audio.internalRequiresPutTarget()) {
            Cursor<CacheAudio> targetCursor = getRelationTargetCursor(CacheAudio.class);
            try {
                audio.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<CacheVideo> video = entity.video;
        if (video != null && video.internalRequiresPutTarget()) {
            Cursor<CacheVideo> targetCursor = getRelationTargetCursor(CacheVideo.class);
            try {
                video.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<CacheImage> image = entity.image;
        if (image != null && image.internalRequiresPutTarget()) {
            Cursor<CacheImage> targetCursor = getRelationTargetCursor(CacheImage.class);
            try {
                image.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<CacheCourseWare> courseWare = entity.courseWare;
        if (courseWare != null && courseWare.internalRequiresPutTarget()) {
            Cursor<CacheCourseWare> targetCursor = getRelationTargetCursor(CacheCourseWare.class);
            try {
                courseWare.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // Opens the record without a key. userId, createTime and updateTime fill the three long
        // slots, and state and type fill two int slots.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                0, null, 0, null,
                0, null, 0, null,
                __ID_userId, entity.getUserId(), __ID_createTime, entity.getCreateTime(),
                __ID_updateTime, entity.getUpdateTime(), __ID_state, entity.getState(),
                __ID_type, entity.getType(), 0, 0,
                0, 0, 0, 0);

        // Flag 0 continues the same record without closing it, because one call has only three
        // long slots and the six target ids need two calls.
        collect313311(cursor, 0, 0,
                0, null, 0, null,
                0, null, 0, null,
                __ID_apkId, apk.getTargetId(), __ID_othersId, others.getTargetId(),
                __ID_audioId, audio.getTargetId(), 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        // Closes the record under the entity's id, where 0 means a new key is assigned, and
        // returns that key.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                __ID_videoId, video.getTargetId(), __ID_imageId, image.getTargetId(),
                __ID_courseWareId, courseWare.getTargetId(), 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        entity.setId(__assignedId);

        attachEntity(entity);
        // This call runs after setId because CacheBean rows added to beans are linked back through
        // this source's id.
        checkApplyToManyToDb(entity.beans, CacheBean.class);
        return __assignedId;
    }

    private void attachEntity(CacheSource entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
