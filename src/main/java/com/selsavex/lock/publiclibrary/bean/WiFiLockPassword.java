package com.selsavex.lock.publiclibrary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The credentials the cloud keeps for a Wi-Fi lock: for each kind (password, fingerprint, card,
 * face, vein) the numbers on the lock with their time of creation, the nicknames by number, and
 * for passwords and fingerprints the duress settings.
 */
public class WiFiLockPassword implements Serializable {
    private List<PwdListBean> pwdList;
    private List<PwdNicknameBean> pwdNickname;
    private List<DuressBean> pwdDuress;
    private List<FingerprintListBean> fingerprintList;
    private List<FingerprintNicknameBean> fingerprintNickname;
    private List<DuressBean> fingerprintDuress;
    private List<CardListBean> cardList;
    private List<CardNicknameBean> cardNickname;
    private List<FaceListBean> faceList;
    private List<FaceNicknameBean> faceNickname;
    private List<VeinListBean> veinList;
    private List<VeinNicknameBean> veinNickname;

    public List<PwdListBean> getPwdList() {
        return pwdList;
    }

    public List<PwdNicknameBean> getPwdNickname() {
        return pwdNickname;
    }

    public List<DuressBean> getPwdDuress() {
        return pwdDuress;
    }

    public List<FingerprintListBean> getFingerprintList() {
        return fingerprintList;
    }

    public List<FingerprintNicknameBean> getFingerprintNickname() {
        return fingerprintNickname;
    }

    public List<DuressBean> getFingerprintDuress() {
        return fingerprintDuress;
    }

    public List<CardListBean> getCardList() {
        return cardList;
    }

    public List<CardNicknameBean> getCardNickname() {
        return cardNickname;
    }

    public List<FaceListBean> getFaceList() {
        return faceList;
    }

    public List<FaceNicknameBean> getFaceNickname() {
        return faceNickname;
    }

    public List<VeinListBean> getVeinList() {
        return veinList;
    }

    public List<VeinNicknameBean> getVeinNickname() {
        return veinNickname;
    }

    public static class PwdListBean implements Serializable {
        private int num;
        private long createTime;
        private int type;
        private long startTime;
        private long endTime;
        private List<String> items;

        public int getNum() {
            return num;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getType() {
            return type;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public List<String> getItems() {
            return items;
        }
    }

    public static class PwdNicknameBean implements Serializable {
        private int num;
        private String nickName;

        public int getNum() {
            return num;
        }

        public String getNickName() {
            return nickName;
        }
    }

    public static class DuressBean implements Serializable {
        private int num;
        private int pwdDuressSwitch;
        private String duressAlarmAccount;

        public int getNum() {
            return num;
        }

        public int getPwdDuressSwitch() {
            return pwdDuressSwitch;
        }

        public String getDuressAlarmAccount() {
            return duressAlarmAccount;
        }
    }

    public static class FingerprintListBean implements Serializable {
        private int num;
        private long createTime;

        public int getNum() {
            return num;
        }

        public long getCreateTime() {
            return createTime;
        }
    }

    public static class FingerprintNicknameBean extends PwdNicknameBean {
    }

    public static class CardListBean extends FingerprintListBean {
    }

    public static class CardNicknameBean extends PwdNicknameBean {
    }

    public static class FaceListBean extends PwdListBean {
    }

    public static class FaceNicknameBean extends PwdNicknameBean {
    }

    public static class VeinListBean extends FingerprintListBean {
    }

    public static class VeinNicknameBean extends PwdNicknameBean {
    }
}
