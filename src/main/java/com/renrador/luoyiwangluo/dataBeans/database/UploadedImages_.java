/*
 * Describes the UploadedImages entity to ObjectBox: an id key plus three string properties obj,
 * name and url, the cursor factory that writes them, and the id getter. UploadedImagesCursor
 * copies these Property ids into its static fields, and the store obtains everything else through
 * the EntityInfo getters on __INSTANCE.
 */
package com.renrador.luoyiwangluo.dataBeans.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "UploadedImages".
 */
public final class UploadedImages_ implements EntityInfo<UploadedImages> {

    /**
     * Must precede the Property fields, which take it in their constructors; static initializers
     * run top to bottom.
     */
    public static final UploadedImages_ __INSTANCE = new UploadedImages_();

    public static final Property<UploadedImages> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1 and property id 2: the ordinal is the index in __ALL_PROPERTIES and the id is what
     * UploadedImagesCursor passes to the native write.
     */
    public static final Property<UploadedImages> obj = new Property<>(__INSTANCE, 1, 2, String.class, "obj");

    public static final Property<UploadedImages> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    public static final Property<UploadedImages> url = new Property<>(__INSTANCE, 3, 4, String.class, "url");

    /**
     * Order must match each property's ordinal, from id at 0 to url at 3, and the array must
     * follow all four declarations or it would hold nulls.
     */
    public static final Property<UploadedImages>[] __ALL_PROPERTIES = new Property[]{
        id,
        obj,
        name,
        url
    };

    public static final Property<UploadedImages> __ID_PROPERTY = id;

    @Override
    public Class<UploadedImages> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<UploadedImages>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UploadedImages> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UploadedImages> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UploadedImages> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public static final int __ENTITY_ID = 52;

    public static final String __DB_NAME = "UploadedImages";

    public static final String __ENTITY_NAME = "UploadedImages";

    public static final Class<UploadedImages> __ENTITY_CLASS = UploadedImages.class;

    public static final CursorFactory<UploadedImages> __CURSOR_FACTORY = new UploadedImagesCursor.Factory();

    static final UploadedImagesIdGetter __ID_GETTER = new UploadedImagesIdGetter();

    /**
     * Also used directly by UploadedImagesCursor for getId, so both paths read the key through
     * UploadedImages.getId().
     */
    static final class UploadedImagesIdGetter implements IdGetter<UploadedImages> {
        @Override
        public long getId(UploadedImages object) {
            return object.getId();
        }
    }
}
