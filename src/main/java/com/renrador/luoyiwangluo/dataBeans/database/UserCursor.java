/*
 * Writes User entities to the store by splitting the 27 non-key fields across six native collect
 * calls, since each call has a fixed number of string, long and int slots. The first call carries
 * PUT_FLAG_FIRST and the last carries PUT_FLAG_COMPLETE with the entity's key; put keeps only that
 * last call's return value and copies it back into the entity as the id. The Factory is what User_
 * hands to the store to create one cursor per native handle.
 */
package com.renrador.luoyiwangluo.dataBeans.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBoxCursor for entity "User".
 */
public final class UserCursor extends Cursor<User> {
    static final class Factory implements CursorFactory<User> {
        @Override
        public Cursor<User> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new UserCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Ids come from User_ rather than positions because the two differ: vip has ordinal 15 but id
     * 28, so __ID_vip is 28.
     */
    private static final User_.UserIdGetter ID_GETTER = User_.__ID_GETTER;
    private static final int __ID_loginName = User_.loginName.id;
    private static final int __ID_mobile = User_.mobile.id;
    private static final int __ID_photoUrl = User_.photoUrl.id;
    private static final int __ID_photoId = User_.photoId.id;
    private static final int __ID_nickName = User_.nickName.id;
    private static final int __ID_identifier = User_.identifier.id;
    private static final int __ID_userSig = User_.userSig.id;
    private static final int __ID_token = User_.token.id;
    private static final int __ID_schoolId = User_.schoolId.id;
    private static final int __ID_ifHighRole = User_.ifHighRole.id;
    private static final int __ID_ifForumAdmin = User_.ifForumAdmin.id;
    private static final int __ID_ifConsoleAdmin = User_.ifConsoleAdmin.id;
    private static final int __ID_homePageType = User_.homePageType.id;
    private static final int __ID_schoolCode = User_.schoolCode.id;
    private static final int __ID_vip = User_.vip.id;
    private static final int __ID_name = User_.name.id;
    private static final int __ID_sex = User_.sex.id;
    private static final int __ID_description = User_.description.id;
    private static final int __ID_parentId = User_.parentId.id;
    private static final int __ID_familyName = User_.familyName.id;
    private static final int __ID_familyMobile = User_.familyMobile.id;
    private static final int __ID_deviceType = User_.deviceType.id;
    private static final int __ID_deviceImsi = User_.deviceImsi.id;
    private static final int __ID_ifForum = User_.ifForum.id;
    private static final int __ID_roleType = User_.roleType.id;
    private static final int __ID_userId = User_.userId.id;
    private static final int __ID_schoolName = User_.schoolName.id;

    public UserCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, User_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(User entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(User entity) {
        String loginName = entity.getLoginName();
        // A null string gets slot id 0, which the native side skips, so that field is not written.
        int __id2 = loginName != null ? __ID_loginName : 0;
        String mobile = entity.getMobile();
        int __id3 = mobile != null ? __ID_mobile : 0;
        String photoUrl = entity.getPhotoUrl();
        int __id4 = photoUrl != null ? __ID_photoUrl : 0;
        String nickName = entity.getNickName();
        int __id5 = nickName != null ? __ID_nickName : 0;
        // Key 0 and PUT_FLAG_FIRST open the write; the middle calls also pass key 0 and no flags,
        // adding slots to the same pending object.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, loginName, __id3, mobile,
                __id4, photoUrl, __id5, nickName);
        String identifier = entity.getIdentifier();
        int __id7 = identifier != null ? __ID_identifier : 0;
        String userSig = entity.getUserSig();
        int __id8 = userSig != null ? __ID_userSig : 0;
        String token = entity.getToken();
        int __id9 = token != null ? __ID_token : 0;
        String schoolId = entity.getSchoolId();
        int __id10 = schoolId != null ? __ID_schoolId : 0;
        collect400000(cursor, 0, 0,
                __id7, identifier, __id8, userSig,
                __id9, token, __id10, schoolId);
        String name = entity.getName();
        int __id17 = name != null ? __ID_name : 0;
        String description = entity.getDescription();
        int __id18 = description != null ? __ID_description : 0;
        String familyName = entity.getFamilyName();
        int __id20 = familyName != null ? __ID_familyName : 0;
        String familyMobile = entity.getFamilyMobile();
        int __id21 = familyMobile != null ? __ID_familyMobile : 0;
        collect400000(cursor, 0, 0,
                __id17, name, __id18, description,
                __id20, familyName, __id21, familyMobile);
        String deviceImsi = entity.getDeviceImsi();
        int __id23 = deviceImsi != null ? __ID_deviceImsi : 0;
        String schoolName = entity.getSchoolName();
        int __id28 = schoolName != null ? __ID_schoolName : 0;
        Long photoId = entity.getPhotoId();
        int __id5Collection = photoId != null ? __ID_photoId : 0;

        // Slots run strings, byte array, three longs, three ints, float, double: deviceImsi and
        // schoolName fill two string slots, the third string and the byte array stay empty,
        // photoId, userId and ifForumAdmin take the longs, and ifConsoleAdmin, homePageType and
        // schoolCode the ints. photoId is unboxed only when its slot id is non-zero, so a null
        // Long never throws and its slot is skipped.
        collect313311(cursor, 0, 0,
                __id23, deviceImsi, __id28, schoolName,
                0, null, 0, null,
                __id5Collection, __id5Collection != 0 ? photoId : 0,
                __ID_userId, entity.getUserId(), __ID_ifForumAdmin, entity.getIfForumAdmin(), __ID_ifConsoleAdmin, entity.getIfConsoleAdmin(),
                __ID_homePageType, entity.getHomePageType(), __ID_schoolCode, entity.getSchoolCode(),
                0, 0, 0, 0);
        // Four long slots carry the int fields vip, sex, parentId and deviceType, widened to long.
        collect004000(cursor, 0, 0,
                __ID_vip, entity.getVip(),
                __ID_sex, entity.getSex(), __ID_parentId, entity.getParentId(), __ID_deviceType, entity.getDeviceType());
        // The closing call passes the entity's key with PUT_FLAG_COMPLETE, where a key of 0 lets
        // the store assign a new id; ifHighRole is written as 1 or 0 and the unused fourth slot
        // gets id 0.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_ifForum, entity.getIfForum(), __ID_roleType, entity.getRoleType(),
                __ID_ifHighRole, entity.getIfHighRole() ? 1 : 0, 0, 0);
        // With the id written back, a later put of the same object updates that record instead of
        // inserting a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

}
