/*
 * Describes the TestPart entity to ObjectBox: names, model id, cursor factory, id accessor, three
 * properties and two relations to TestBean. Fields are static constants built at class load around
 * the one __INSTANCE, and the interface getters return them unchanged. The bean relation is the
 * to-one side stored in beanId and is the counterpart of TestBean_.parts. The many relation is a
 * separate to-many list of TestBean that names no linking property here.
 */
package com.renrador.luoyiwangluo.dataBeans.database.test;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

public final class TestPart_ implements EntityInfo<TestPart> {

    public static final String __DB_NAME = "TestPart";

    public static final int __ENTITY_ID = 38;

    public static final String __ENTITY_NAME = "TestPart";

    public static final Class<TestPart> __ENTITY_CLASS = TestPart.class;

    public static final CursorFactory<TestPart> __CURSOR_FACTORY = new TestPartCursor.Factory();

    static final TestPartIdGetter __ID_GETTER = new TestPartIdGetter();

    public final static TestPart_ __INSTANCE = new TestPart_();

    public final static Property<TestPart> id = new Property<TestPart>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1 but model id 3, while beanId below is ordinal 2 with model id 2: the ordinals
     * follow the order of __ALL_PROPERTIES, and the model ids do not.
     */
    public final static Property<TestPart> data = new Property<TestPart>(__INSTANCE, 1, 3, int.class, "data");

    /**
     * Long column holding the owning TestBean's id; both TestBean_.parts and the bean relation
     * below are keyed on it.
     */
    public final static Property<TestPart> beanId = new Property<TestPart>(__INSTANCE, 2, 2, long.class, "beanId", true);

    public final static Property<TestPart>[] __ALL_PROPERTIES = new Property[]{
            id,
            data,
            beanId
    };

    public final static Property<TestPart> __ID_PROPERTY = id;

    /**
     * Declared after beanId because it passes beanId to RelationInfo, and TestBean_, whose
     * initialisation this line can start, also reads TestPart_.beanId and TestPart_.__INSTANCE
     * while it initialises.
     */
    public final static RelationInfo<TestPart, TestBean> bean = new RelationInfo<TestPart, TestBean>(__INSTANCE, TestBean_.__INSTANCE, beanId,
            new ToOneGetter<TestPart>() {
                @Override
                public ToOne<TestBean> getToOne(TestPart entity) {
                    return entity.bean;
                }
            });

    /**
     * Standalone to-many read from entity.many; unlike bean it passes no linking property, only a
     * numeric argument after the getter.
     */
    public final static RelationInfo<TestPart, TestBean> many = new RelationInfo<TestPart, TestBean>(__INSTANCE, TestBean_.__INSTANCE,
            new ToManyGetter<TestPart>() {
                @Override
                public List<TestBean> getToMany(TestPart entity) {
                    return entity.many;
                }
            }, 19);

    @Override
    public Class<TestPart> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<TestPart>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TestPart> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TestPart> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TestPart> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Shared through __ID_GETTER; the library reads each entity's id through getId instead of
     * touching the field.
     */
    static final class TestPartIdGetter implements IdGetter<TestPart> {
        @Override
        public long getId(TestPart object) {
            return object.getId();
        }
    }

}
