/*
 * Describes the User entity to ObjectBox: the id key plus 27 properties of string, boxed Long,
 * long, int and boolean types, the cursor factory that writes them and the id getter. UserCursor
 * copies each property's id into its static fields and uses them as slot ids in put, while the
 * store reaches the rest through the EntityInfo getters on __INSTANCE. Static fields initialize
 * top to bottom, so __INSTANCE comes first and __ALL_PROPERTIES follows every property.
 */
package com.renrador.luoyiwangluo.dataBeans.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "User".
 */
public final class User_ implements EntityInfo<User> {

    /**
     * Every Property below takes this in its constructor, so it would still be null if declared
     * later.
     */
    public static final User_ __INSTANCE = new User_();

    /**
     * Marked as the id property by the true flag and database name; its ordinal is 0 and its
     * property id 1.
     */
    public static final Property<User> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<User> loginName = new Property<>(__INSTANCE, 1, 2, String.class, "loginName");

    public static final Property<User> mobile = new Property<>(__INSTANCE, 2, 3, String.class, "mobile");

    public static final Property<User> photoUrl = new Property<>(__INSTANCE, 3, 4, String.class, "photoUrl");

    /**
     * A boxed Long, so it may be null; UserCursor then gives it slot id 0 and the field is not
     * written, where a primitive would always be stored.
     */
    public static final Property<User> photoId = new Property<>(__INSTANCE, 4, 5, Long.class, "photoId");

    public static final Property<User> nickName = new Property<>(__INSTANCE, 5, 6, String.class, "nickName");

    public static final Property<User> identifier = new Property<>(__INSTANCE, 6, 7, String.class, "identifier");

    public static final Property<User> userSig = new Property<>(__INSTANCE, 7, 8, String.class, "userSig");

    public static final Property<User> token = new Property<>(__INSTANCE, 8, 9, String.class, "token");

    public static final Property<User> schoolId = new Property<>(__INSTANCE, 9, 10, String.class, "schoolId");

    /**
     * A boolean property, which UserCursor writes as 1 or 0 in a long slot.
     */
    public static final Property<User> ifHighRole = new Property<>(__INSTANCE, 10, 11, boolean.class, "ifHighRole");

    public static final Property<User> ifForumAdmin = new Property<>(__INSTANCE, 11, 12, int.class, "ifForumAdmin");

    public static final Property<User> ifConsoleAdmin = new Property<>(__INSTANCE, 12, 13, int.class, "ifConsoleAdmin");

    public static final Property<User> homePageType = new Property<>(__INSTANCE, 13, 14, int.class, "homePageType");

    public static final Property<User> schoolCode = new Property<>(__INSTANCE, 14, 15, int.class, "schoolCode");

    /**
     * Ordinal and property id part here: vip sits at ordinal 15 but has id 28, while later
     * properties keep equal ordinal and id (name is 16 and 16), so ids cannot be computed from
     * positions.
     */
    public static final Property<User> vip = new Property<>(__INSTANCE, 15, 28, int.class, "vip");

    public static final Property<User> name = new Property<>(__INSTANCE, 16, 16, String.class, "name");

    public static final Property<User> sex = new Property<>(__INSTANCE, 17, 17, int.class, "sex");

    public static final Property<User> description = new Property<>(__INSTANCE, 18, 18, String.class, "description");

    public static final Property<User> parentId = new Property<>(__INSTANCE, 19, 19, int.class, "parentId");

    public static final Property<User> familyName = new Property<>(__INSTANCE, 20, 20, String.class, "familyName");

    public static final Property<User> familyMobile = new Property<>(__INSTANCE, 21, 21, String.class, "familyMobile");

    public static final Property<User> deviceType = new Property<>(__INSTANCE, 22, 22, int.class, "deviceType");

    public static final Property<User> deviceImsi = new Property<>(__INSTANCE, 23, 23, String.class, "deviceImsi");

    public static final Property<User> ifForum = new Property<>(__INSTANCE, 24, 24, int.class, "ifForum");

    public static final Property<User> roleType = new Property<>(__INSTANCE, 25, 25, int.class, "roleType");

    /**
     * A primitive long, so it is always written, 0 included, unlike the nullable photoId.
     */
    public static final Property<User> userId = new Property<>(__INSTANCE, 26, 26, long.class, "userId");

    public static final Property<User> schoolName = new Property<>(__INSTANCE, 27, 27, String.class, "schoolName");

    /**
     * Entries must stay in ordinal order, 0 through 27, and are listed after all properties so
     * none is still null when the array is built.
     */
    public static final Property<User>[] __ALL_PROPERTIES = new Property[]{
        id,
        loginName,
        mobile,
        photoUrl,
        photoId,
        nickName,
        identifier,
        userSig,
        token,
        schoolId,
        ifHighRole,
        ifForumAdmin,
        ifConsoleAdmin,
        homePageType,
        schoolCode,
        vip,
        name,
        sex,
        description,
        parentId,
        familyName,
        familyMobile,
        deviceType,
        deviceImsi,
        ifForum,
        roleType,
        userId,
        schoolName
    };

    public static final Property<User> __ID_PROPERTY = id;

    @Override
    public Class<User> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<User>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<User> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<User> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<User> getCursorFactory() {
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

    public static final int __ENTITY_ID = 1;

    public static final String __DB_NAME = "User";

    public static final String __ENTITY_NAME = "User";

    public static final Class<User> __ENTITY_CLASS = User.class;

    /**
     * The store gets this through getCursorFactory and calls it to build a UserCursor for each
     * native cursor handle.
     */
    public static final CursorFactory<User> __CURSOR_FACTORY = new UserCursor.Factory();

    static final UserIdGetter __ID_GETTER = new UserIdGetter();

    /**
     * Used by getIdGetter and by UserCursor.getId; reads the key through User.getId().
     */
    static final class UserIdGetter implements IdGetter<User> {
        @Override
        public long getId(User object) {
            return object.getId();
        }
    }
}
