/*
 * Holds the JSON reply that Gson builds for requests whose "data" is a single object: a code, a
 * message and one DataBean.
 */
package com.obviren.phonebook.bean;

/**
 * A server reply whose data is one object: user, login or payment details.
 */
public class BaseDataListBean {

    private String code;
    private String msg;
    /**
     * Null when the reply has no "data" key, as can happen with non-success codes.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * One class serves several requests, so which fields Gson fills depends on the call; keys
     * absent from the reply leave Strings null and orNotVip 0.
     */
    public static class DataBean {

        /** 1 means VIP, 0 means not. */
        private int orNotVip;
        private String userName;
        private String vipExpirationTime;
        private String payStatus;
        private String payBody;
        private String token;

        public int getOrNotVip() {
            return orNotVip;
        }

        public String getUserName() {
            return userName;
        }

        public String getVipExpirationTime() {
            return vipExpirationTime;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getPayBody() {
            return payBody;
        }

        public String getToken() {
            return token;
        }
    }
}
