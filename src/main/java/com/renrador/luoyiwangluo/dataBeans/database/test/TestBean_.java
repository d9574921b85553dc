/*
 * Describes the TestBean entity to the ObjectBox runtime: its names, model id, cursor factory, id
 * accessor, two properties and the parts relation to TestPart. Every field is a static constant
 * built once at class load around the single __INSTANCE, and the interface getters hand those
 * constants back unchanged.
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

public final class TestBean_ implements EntityInfo<TestBean> {

    public static final String __DB_NAME = "TestBean";

    public static final int __ENTITY_ID = 37;

    public static final String __ENTITY_NAME = "TestBean";

    public static final Class<TestBean> __ENTITY_CLASS = TestBean.class;

    public static final CursorFactory<TestBean> __CURSOR_FACTORY = new TestBeanCursor.Factory();

    static final TestBeanIdGetter __ID_GETTER = new TestBeanIdGetter();

    /**
     * Declared before id, state and parts because static initialisers run top to bottom, and those
     * fields pass __INSTANCE to their constructors; placed later, they would get null.
     */
    public final static TestBean_ __INSTANCE = new TestBean_();

    /**
     * Ordinal 0 with model property id 1, flagged as the id property; the ordinals 0 and 1 used
     * here match the positions in __ALL_PROPERTIES.
     */
    public final static Property<TestBean> id = new Property<TestBean>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<TestBean> state = new Property<TestBean>(__INSTANCE, 1, 2, int.class, "state");

    public final static Property<TestBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            state
    };

    public final static Property<TestBean> __ID_PROPERTY = id;

    /**
     * To-many side of the link: the list is read from entity.parts, each part stores its owner in
     * TestPart_.beanId, and the second getter reads that part's bean ToOne. Reading TestPart_ here
     * can start that class's initialisation, which in turn reads TestBean_.__INSTANCE; that field
     * is already set by this point, so whichever class loads first sees it.
     */
    public final static RelationInfo<TestBean, TestPart> parts = new RelationInfo<TestBean, TestPart>(__INSTANCE, TestPart_.__INSTANCE,
            new ToManyGetter<TestBean>() {
                @Override
                public List<TestPart> getToMany(TestBean entity) {
                    return entity.parts;
                }
            }, TestPart_.beanId,
            new ToOneGetter<TestPart>() {
                @Override
                public ToOne<TestBean> getToOne(TestPart entity) {
                    return entity.bean;
                }
            });

    @Override
    public Class<TestBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<TestBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TestBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TestBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TestBean> getCursorFactory() {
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

    static final class TestBeanIdGetter implements IdGetter<TestBean> {
        @Override
        public long getId(TestBean object) {
            return object.getId();
        }
    }

}
