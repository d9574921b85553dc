/*
 * Writes FileBean objects into ObjectBox. The factory builds a cursor for a transaction. put
 * spreads the fields over three native collect calls, keyed by property IDs cached from FileBean_,
 * because four longs and eight ints exceed what one call holds. Only the last call carries the
 * object's ID and returns the stored ID, which is then written back onto the object.
 */
package com.renrador.luoyiwangluo.dataBeans.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor implementation for "FileBean".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class FileBeanCursor extends Cursor<FileBean> {

    static final class Factory implements CursorFactory<FileBean> {
        @Override
        public Cursor<FileBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new FileBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final FileBean_.FileBeanIdGetter ID_GETTER = FileBean_.__ID_GETTER;

    /**
     * Model property IDs, taken once from the metadata class and paired with each value slot in
     * put.
     */
    private final static int __ID_idOrient = FileBean_.idOrient.id;
    private final static int __ID_code = FileBean_.code.id;
    private final static int __ID_source = FileBean_.source.id;
    private final static int __ID_tag = FileBean_.tag.id;
    private final static int __ID_type = FileBean_.type.id;
    private final static int __ID_sortCode = FileBean_.sortCode.id;
    private final static int __ID_name = FileBean_.name.id;
    private final static int __ID_isFather = FileBean_.isFather.id;
    private final static int __ID_classId = FileBean_.classId.id;
    private final static int __ID_sortType = FileBean_.sortType.id;
    private final static int __ID_schoolId = FileBean_.schoolId.id;
    private final static int __ID_status = FileBean_.status.id;
    private final static int __ID_fatherNodeId = FileBean_.fatherNodeId.id;
    private final static int __ID_appUserId = FileBean_.appUserId.id;
    private final static int __ID_courseId = FileBean_.courseId.id;

    public FileBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FileBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(FileBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(FileBean entity) {
        String code = entity.getCode();
        // A null string gets ID 0, so its slot is skipped. All three strings fit in the first
        // call's three string slots.
        int __id3 = code != null ? __ID_code : 0;
        String tag = entity.getTag();
        int __id5 = tag != null ? __ID_tag : 0;
        String name = entity.getName();
        int __id8 = name != null ? __ID_name : 0;

        // First call, with PUT_FLAG_FIRST and key 0. It carries the longs idOrient, fatherNodeId
        // and appUserId and the ints source, type and sortCode. Its return value is ignored.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id3, code, __id5, tag,
                __id8, name, 0, null,
                __ID_idOrient, entity.getIdOrient(), __ID_fatherNodeId, entity.getFatherNodeId(),
                __ID_appUserId, entity.getAppUserId(), __ID_source, entity.getSource(),
                __ID_type, entity.getType(), __ID_sortCode, entity.getSortCode(),
                0, 0, 0, 0);

        // Middle call with flags 0, so it neither opens nor completes the put. It carries the
        // fourth long, courseId, and the ints isFather, classId and sortType.
        collect313311(cursor, 0, 0,
                0, null, 0, null,
                0, null, 0, null,
                __ID_courseId, entity.getCourseId(), 0, 0,
                0, 0, __ID_isFather, entity.isFather(),
                __ID_classId, entity.getClassId(), __ID_sortType, entity.getSortType(),
                0, 0, 0, 0);

        // Last call, carrying the remaining ints schoolId and status. It sets PUT_FLAG_COMPLETE
        // and passes the real ID, so an ID of 0 receives a new ID and any other ID overwrites that
        // object.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                0, 0, 0, 0,
                0, 0, __ID_schoolId, entity.getSchoolId(),
                __ID_status, entity.getStatus(), 0, 0,
                0, 0, 0, 0);

        // Stored back on the object so that a later put updates the same row.
        entity.setId(__assignedId);
        return __assignedId;
    }

}
