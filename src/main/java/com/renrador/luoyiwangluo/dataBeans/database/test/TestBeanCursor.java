package com.renrador.luoyiwangluo.dataBeans.database.test;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor implementation for "TestBean".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class TestBeanCursor extends Cursor<TestBean> {

    static final class Factory implements CursorFactory<TestBean> {
        @Override
        public Cursor<TestBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new TestBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final TestBean_.TestBeanIdGetter ID_GETTER = TestBean_.__ID_GETTER;

    private final static int __ID_state = TestBean_.state.id;

    public TestBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TestBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TestBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(TestBean entity) {

        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                0, 0, 0, 0,
                0, 0, __ID_state, entity.getState(),
                0, 0, 0, 0,
                0, 0, 0, 0);

        entity.setId(__assignedId);

        attachEntity(entity);
        checkApplyToManyToDb(entity.parts, TestPart.class);
        return __assignedId;
    }

    private void attachEntity(TestBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
