package com.selsavex.lock.publiclibrary.http.result;

import com.selsavex.lock.publiclibrary.bean.ForeverPassword;

import java.io.Serializable;
import java.util.List;

public class GetPasswordResult extends BaseResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** The lock's passwords, temporary passwords, fingerprints and cards, each by its number on the lock. */
    public static class DataBean {
        private List<ForeverPassword> pwdList;
        private List<TempPassword> tempPwdList;
        private List<Fingerprint> fingerprintList;
        private List<Card> cardList;

        public List<ForeverPassword> getPwdList() {
            return pwdList;
        }

        public List<TempPassword> getTempPwdList() {
            return tempPwdList;
        }

        public List<Fingerprint> getFingerprintList() {
            return fingerprintList;
        }

        public List<Card> getCardList() {
            return cardList;
        }

        /** A stored key (temporary password, fingerprint or card): its number and nickname. */
        public static class Key implements Serializable {
            private String num;
            private String nickName;
            private long createTime;

            public Key(String num, String nickName, long createTime) {
                this.num = num;
                this.nickName = nickName;
                this.createTime = createTime;
            }

            public String getNum() {
                return num;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public long getCreateTime() {
                return createTime;
            }
        }

        public static class TempPassword extends Key {
            public TempPassword(String num, String nickName, long createTime) {
                super(num, nickName, createTime);
            }
        }

        /** Ordered by number. */
        public static class Fingerprint extends Key implements Comparable<Fingerprint> {
            public Fingerprint(String num, String nickName, long createTime) {
                super(num, nickName, createTime);
            }

            @Override
            public int compareTo(Fingerprint other) {
                Long a = numberOf(getNum());
                Long b = numberOf(other.getNum());
                if (a != null && b != null) {
                    return Long.compare(a, b);
                }
                if (a != null || b != null) {
                    return a != null ? -1 : 1;
                }
                return String.valueOf(getNum()).compareTo(String.valueOf(other.getNum()));
            }

            private static Long numberOf(String num) {
                try {
                    return Long.parseLong(num);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }

        public static class Card extends Key {
            public Card(String num, String nickName, long createTime) {
                super(num, nickName, createTime);
            }
        }
    }
}
