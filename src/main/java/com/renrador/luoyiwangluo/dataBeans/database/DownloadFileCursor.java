/*
 * Writes DownloadFile objects to ObjectBox: put sends url, errorMsg and the numeric fields in two
 * collect313311 calls, writes the assigned id back, attaches the store and then applies changes to
 * the downloadBeans list. Property ids and the id getter come from DownloadFile_.
 */
package com.renrador.luoyiwangluo.dataBeans.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor implementation for "DownloadFile".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class DownloadFileCursor extends Cursor<DownloadFile> {

    static final class Factory implements CursorFactory<DownloadFile> {
        @Override
        public Cursor<DownloadFile> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DownloadFileCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DownloadFile_.DownloadFileIdGetter ID_GETTER = DownloadFile_.__ID_GETTER;

    private final static int __ID_url = DownloadFile_.url.id;
    private final static int __ID_size = DownloadFile_.size.id;
    private final static int __ID_downloaded = DownloadFile_.downloaded.id;
    private final static int __ID_downloadedPart = DownloadFile_.downloadedPart.id;
    private final static int __ID_partCount = DownloadFile_.partCount.id;
    private final static int __ID_errorCode = DownloadFile_.errorCode.id;
    private final static int __ID_errorMsg = DownloadFile_.errorMsg.id;
    private final static int __ID_state = DownloadFile_.state.id;

    public DownloadFileCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DownloadFile_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DownloadFile entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(DownloadFile entity) {
        String url = entity.getUrl();
        // A null string gets property id 0, which leaves its slot unused so nothing is written for
        // it; errorMsg is handled the same way.
        int __id2 = url != null ? __ID_url : 0;
        String errorMsg = entity.getErrorMsg();
        int __id8 = errorMsg != null ? __ID_errorMsg : 0;

        // Opening call carries both strings, size and downloaded in long slots, and
        // downloadedPart, partCount and errorCode in the three int slots.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id2, url, __id8, errorMsg,
                0, null, 0, null,
                __ID_size, entity.getSize(), __ID_downloaded, entity.getDownloaded(),
                0, 0, __ID_downloadedPart, entity.getDownloadedPart(),
                __ID_partCount, entity.getPartCount(), __ID_errorCode, entity.getErrorCode(),
                0, 0, 0, 0);

        // state needs a fourth int slot, so it goes in the closing call with PUT_FLAG_COMPLETE and
        // the entity's id; an id of 0 makes the store assign a new one.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                0, 0, 0, 0,
                0, 0, __ID_state, entity.getState(),
                0, 0, 0, 0,
                0, 0, 0, 0);

        // Writing the id back makes the next put update this record rather than add another.
        entity.setId(__assignedId);

        attachEntity(entity);
        // Runs after setId because applying pending list changes needs this entity's id;
        // DownloadFileBean is the element type.
        checkApplyToManyToDb(entity.getDownloadBeans(), DownloadFileBean.class);
        return __assignedId;
    }

    private void attachEntity(DownloadFile entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
