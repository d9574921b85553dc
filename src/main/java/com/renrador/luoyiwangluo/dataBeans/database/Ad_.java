/*
 * Describes the Ad entity to ObjectBox: its names, model entity id, properties, id getter and
 * cursor factory. Ad.getAd queries through Ad_.url, and AdCursor reads its property ids and id
 * getter from here.
 */
package com.renrador.luoyiwangluo.dataBeans.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Ad". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Ad_ implements EntityInfo<Ad> {

    public static final String __DB_NAME = "Ad";
    /**
     * Must match the entity ID in the store's model for this entity.
     */
    public static final int __ENTITY_ID = 70;
    public static final String __ENTITY_NAME = "Ad";
    public final static Class<Ad> __ENTITY_CLASS = Ad.class;
    /**
     * Lets the store open AdCursor instances, which perform the puts.
     */
    public final static CursorFactory<Ad> __CURSOR_FACTORY = new AdCursor.Factory();
    /**
     * AdCursor keeps this same instance as its ID_GETTER.
     */
    final static AdIdGetter __ID_GETTER = new AdIdGetter();
    public final static Ad_ __INSTANCE = new Ad_();

    // Properties reference __INSTANCE, so they are initialized after it
    public final static Property<Ad> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The second and third arguments are ordinal and property id; AdCursor tags each url value it
     * writes with this id.
     */
    public final static Property<Ad> url = new Property<>(__INSTANCE, 1, 2, String.class, "url");
    public final static Property<Ad> recordUri = new Property<>(__INSTANCE, 2, 3, String.class, "recordUri");
    /**
     * Kept in ordinal order, matching each property's second constructor argument.
     */
    public final static Property<Ad>[] __ALL_PROPERTIES = new Property[]{
            id,
            url,
            recordUri
    };
    public final static Property<Ad> __ID_PROPERTY = id;

    /**
     * Every getter below returns a static field, so each call gives the same object.
     */
    @Override
    public Class<Ad> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Ad>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Ad> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Ad> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Ad> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id through Ad's getter; AdCursor.getId goes through this.
     */
    static final class AdIdGetter implements IdGetter<Ad> {
        @Override
        public long getId(Ad object) {
            return object.getId();
        }
    }

}
