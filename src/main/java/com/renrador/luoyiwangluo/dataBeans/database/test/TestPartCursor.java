/*
 * Writes TestPart objects into the store. It first saves the TestBean target when the bean ToOne
 * needs one. It then writes beanId and the int data in one collect313311 call and copies back the
 * assigned ID and the store reference. Last, it applies pending changes to the entity's many list
 * of TestBean.
 */
package com.renrador.luoyiwangluo.dataBeans.database.test;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * ObjectBox generated Cursor implementation for "TestPart".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class TestPartCursor extends Cursor<TestPart> {

    static final class Factory implements CursorFactory<TestPart> {
        @Override
        public Cursor<TestPart> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new TestPartCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final TestPart_.TestPartIdGetter ID_GETTER = TestPart_.__ID_GETTER;

    private final static int __ID_data = TestPart_.data.id;
    private final static int __ID_beanId = TestPart_.beanId.id;

    public TestPartCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TestPart_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TestPart entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final long put(TestPart entity) {
        ToOne<TestBean> bean = entity.bean;
        // An unsaved target has no ID yet, so it is put first and getTargetId then returns a real
        // value.
        if (bean != null && bean.internalRequiresPutTarget()) {
            Cursor<TestBean> targetCursor = getRelationTargetCursor(TestBean.class);
            try {
                bean.internalPutTarget(targetCursor);
            } finally {
                // Released in finally even when the target put throws.
                targetCursor.close();
            }
        }

        // Both flags are passed at once because beanId and data fit in a single call.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                __ID_beanId, bean.getTargetId(), 0, 0,
                0, 0, __ID_data, entity.getData(),
                0, 0, 0, 0,
                0, 0, 0, 0);

        entity.setId(__assignedId);

        attachEntity(entity);
        // Runs after setId so that entries in many can be linked to this part's assigned ID.
        checkApplyToManyToDb(entity.many, TestBean.class);
        return __assignedId;
    }

    private void attachEntity(TestPart entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
