/*
 * Models a user-management response: a code and msg string plus a list of Data, one per user, each
 * carrying counters and six lists of entries. The entry classes are plain records that share
 * createTime, num and nickName, with isSync on all but PwdList and duressType only on DuressList.
 * No method computes or checks anything; getters return what setters stored, and unset lists and
 * strings stay null.
 */
package com.selsavex.lock.bean;

import java.io.Serializable;
import java.util.List;

public class UserManagerBean {
    /**
     * Null until set; callers must check before iterating, since nothing here defaults it to an
     * empty list.
     */
    private List<Data> data;
    private String msg;
    /**
     * code is a String, so comparing it with a status value needs equals, since == on strings
     * tests identity.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The only entry class with duressType. Like the other entry classes it is Serializable with
     * no declared serialVersionUID, so Java serialization derives the id from the class shape and
     * adding or removing a field changes it.
     */
    public static class DuressList implements Serializable
    {
        /**
         * A long, so any epoch-millisecond value fits; the class itself fixes no unit.
         */
        private long createTime;
        /**
         * Stored as given with no range check; nothing here keeps num unique within a list.
         */
        private int num;
        /**
         * An int, not a boolean; the class gives its values no meaning and accepts any int.
         */
        private int isSync;
        private String nickName;
        /**
         * Plain int with no enum or range check in this class.
         */
        private int duressType;

        public long getCreateTime() {
            return createTime;
        }

        public int getDuressType() {
            return duressType;
        }

        public int getIsSync() {
            return isSync;
        }

        public int getNum() {
            return num;
        }

        public String getNickName() {
            return nickName;
        }


        public void setNum(int num) {
            this.num = num;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setIsSync(int isSync) {
            this.isSync = isSync;
        }

        public void setDuressType(int duressType) {
            this.duressType = duressType;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * Strings are wrapped in single quotes and a null nickName prints as 'null'; numbers print
         * bare in declaration order, with duressType last.
         */
        @Override
        public String toString() {
            return "DuressList{" +
                    "createTime=" + createTime +
                    ", num=" + num +
                    ", isSync=" + isSync +
                    ", nickName='" + nickName + '\'' +
                    ", duressType=" + duressType +
                    '}';
        }
    }

    /**
     * Same fields as CardList, FingerprintList and PalmarVeinList (createTime, num, isSync,
     * nickName) with no shared base type, so a field change must be repeated in each.
     */
    public static class FaceList implements Serializable {
        private long createTime;
        private int num;
        private int isSync;
        private String nickName;

        public long getCreateTime() {
            return createTime;
        }

        public int getIsSync() {
            return isSync;
        }

        public int getNum() {
            return num;
        }

        public String getNickName() {
            return nickName;
        }


        public void setNum(int num) {
            this.num = num;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setIsSync(int isSync) {
            this.isSync = isSync;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * For createTime 1000, num 2, isSync 0 and nickName Ann this yields
         * FaceList{createTime=1000, num=2, isSync=0, nickName='Ann'}.
         */
        @Override
        public String toString() {
            return "FaceList{" +
                    "createTime=" + createTime +
                    ", num=" + num +
                    ", isSync=" + isSync +
                    ", nickName='" + nickName + '\'' +
                    '}';
        }
    }
    /**
     * Data holds lists of these in the field pvnList, not one named palmarVeinList.
     */
    public static class PalmarVeinList implements Serializable {
        private long createTime;
        private int num;
        private int isSync;
        private String nickName;

        public long getCreateTime() {
            return createTime;
        }

        public int getIsSync() {
            return isSync;
        }

        public int getNum() {
            return num;
        }

        public String getNickName() {
            return nickName;
        }


        public void setNum(int num) {
            this.num = num;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setIsSync(int isSync) {
            this.isSync = isSync;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * Output begins with PalmarVeinList, while Data prints the enclosing list under the label
         * pvnList.
         */
        @Override
        public String toString() {
            return "PalmarVeinList{" +
                    "createTime=" + createTime +
                    ", num=" + num +
                    ", isSync=" + isSync +
                    ", nickName='" + nickName + '\'' +
                    '}';
        }
    }
    /**
     * Equality is identity: no class here overrides equals or hashCode, so two entries with
     * identical fields stay distinct in sets and as map keys.
     */
    public static class CardList implements Serializable {
        private long createTime;
        private int num;
        private int isSync;
        private String nickName;

        public long getCreateTime() {
            return createTime;
        }

        public int getIsSync() {
            return isSync;
        }

        public int getNum() {
            return num;
        }

        public String getNickName() {
            return nickName;
        }


        public void setNum(int num) {
            this.num = num;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setIsSync(int isSync) {
            this.isSync = isSync;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        @Override
        public String toString() {
            return "CardList{" +
                    "createTime=" + createTime +
                    ", num=" + num +
                    ", isSync=" + isSync +
                    ", nickName='" + nickName + '\'' +
                    '}';
        }
    }

    /**
     * Its toString prefix is FingerprintList, so logged entries of each list type can be told
     * apart by that label.
     */
    public static class FingerprintList implements Serializable {
        private long createTime;
        private int num;
        private int isSync;
        private String nickName;

        public long getCreateTime() {
            return createTime;
        }

        public int getIsSync() {
            return isSync;
        }

        public int getNum() {
            return num;
        }

        public String getNickName() {
            return nickName;
        }


        public void setNum(int num) {
            this.num = num;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setIsSync(int isSync) {
            this.isSync = isSync;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * Prints createTime, num, isSync and nickName in that order, matching the other entry
         * classes that carry isSync, except DuressList, which adds duressType.
         */
        @Override
        public String toString() {
            return "FingerprintList{" +
                    "createTime=" + createTime +
                    ", num=" + num +
                    ", isSync=" + isSync +
                    ", nickName='" + nickName + '\'' +
                    '}';
        }
    }
    /**
     * Unlike the other entry classes it has no isSync, so its toString prints only createTime, num
     * and nickName.
     */
    public static class PwdList implements Serializable {
        private long createTime;
        private int num;
        private String nickName;

        public long getCreateTime() {
            return createTime;
        }

        public int getNum() {
            return num;
        }

        public String getNickName() {
            return nickName;
        }


        public void setNum(int num) {
            this.num = num;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        @Override
        public String toString() {
            return "PwdList{" +
                    "createTime=" + createTime +
                    ", num=" + num +
                    ", nickName='" + nickName + '\'' +
                    '}';
        }
    }

    /**
     * One user: identity fields, counters and six entry lists. The counters are separate fields,
     * so pwdCount need not equal pwdList.size() and nothing here keeps them in step.
     */
    public static class Data {
        /**
         * A primitive int, so an unset value reads as 0 and cannot be told apart from a real 0.
         */
        private int userId;
        private String userNickName;
        private String esn;
        /**
         * An int flag, not a boolean; any int is accepted.
         */
        private int isAdmin;
        /**
         * Stored as given; nothing checks that it is a well-formed URL.
         */
        private String userAvatarUrl;
        private int pwdCount;
        /**
         * Duress counters are kept apart from pwdCount and fingerprintCount; nothing here adds one
         * to the other.
         */
        private int duressPwdCount;
        private int fingerprintCount;
        private int duressFingerprintCount;
        private int userUpdateTime;

        private List<PwdList> pwdList;
        private List<FingerprintList> fingerprintList;
        private List<CardList> cardList;
        private List<FaceList> faceList;
        /**
         * Named pvnList, but its accessors are getPalmarVeinList and setPalmarVeinList, so
         * accessor-based code sees palmarVeinList while field-based code sees pvnList.
         */
        private List<PalmarVeinList> pvnList;
        private List<DuressList> duressList;

        public List<CardList> getCardList() {
            return cardList;
        }

        public int getDuressFingerprintCount() {
            return duressFingerprintCount;
        }

        public List<DuressList> getDuressList() {
            return duressList;
        }

        public int getDuressPwdCount() {
            return duressPwdCount;
        }

        public String getEsn() {
            return esn;
        }

        public List<FaceList> getFaceList() {
            return faceList;
        }

        public int getFingerprintCount() {
            return fingerprintCount;
        }

        public List<FingerprintList> getFingerprintList() {
            return fingerprintList;
        }

        public int getIsAdmin() {
            return isAdmin;
        }

        public List<PalmarVeinList> getPalmarVeinList() {
            return pvnList;
        }

        public int getPwdCount() {
            return pwdCount;
        }

        public List<PwdList> getPwdList() {
            return pwdList;
        }

        public String getUserAvatarUrl() {
            return userAvatarUrl;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public int getUserUpdateTime() {
            return userUpdateTime;
        }

        /**
         * Like every list setter in Data, this stores the caller's list itself, so later edits by
         * the caller show through the getter.
         */
        public void setCardList(List<CardList> cardList) {
            this.cardList = cardList;
        }

        public void setDuressFingerprintCount(int duressFingerprintCount) {
            this.duressFingerprintCount = duressFingerprintCount;
        }

        public void setDuressList(List<DuressList> duressList) {
            this.duressList = duressList;
        }

        public void setDuressPwdCount(int duressPwdCount) {
            this.duressPwdCount = duressPwdCount;
        }

        public void setEsn(String esn) {
            this.esn = esn;
        }

        public void setFaceList(List<FaceList> faceList) {
            this.faceList = faceList;
        }

        public void setFingerprintCount(int fingerprintCount) {
            this.fingerprintCount = fingerprintCount;
        }

        public void setFingerprintList(List<FingerprintList> fingerprintList) {
            this.fingerprintList = fingerprintList;
        }

        public void setIsAdmin(int isAdmin) {
            this.isAdmin = isAdmin;
        }

        /**
         * Writes the pvnList field under the PalmarVeinList accessor name.
         */
        public void setPalmarVeinList(List<PalmarVeinList> pvnList) {
            this.pvnList = pvnList;
        }

        public void setPwdCount(int pwdCount) {
            this.pwdCount = pwdCount;
        }

        public void setPwdList(List<PwdList> pwdList) {
            this.pwdList = pwdList;
        }

        public void setUserAvatarUrl(String userAvatarUrl) {
            this.userAvatarUrl = userAvatarUrl;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public void setUserUpdateTime(int userUpdateTime) {
            this.userUpdateTime = userUpdateTime;
        }

        /**
         * Each list prints through its own toString, which for standard JDK lists calls each
         * entry's toString, so entries appear nested in the output; a null list prints as null,
         * and a user with many entries yields a long string.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "userId=" + userId +
                    ", userNickName='" + userNickName + '\'' +
                    ", esn='" + esn + '\'' +
                    ", isAdmin=" + isAdmin +
                    ", userAvatarUrl='" + userAvatarUrl + '\'' +
                    ", pwdCount=" + pwdCount +
                    ", duressPwdCount=" + duressPwdCount +
                    ", fingerprintCount=" + fingerprintCount +
                    ", duressFingerprintCount=" + duressFingerprintCount +
                    ", userUpdateTime=" + userUpdateTime +
                    ", pwdList=" + pwdList +
                    ", fingerprintList=" + fingerprintList +
                    ", cardList=" + cardList +
                    ", faceList=" + faceList +
                    ", pvnList=" + pvnList +
                    ", duressList=" + duressList +
                    '}';
        }
    }
}
