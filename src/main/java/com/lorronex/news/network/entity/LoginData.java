/*
 * Holds a login result: a token object and a user-info object, each modelled by a static nested
 * class. Every field is private with a getter and no setter or constructor, so values can only be
 * filled through reflection and are read-only to the rest of the code.
 */
package com.lorronex.news.network.entity;

import java.util.List;

/**
 * 登录结果: 令牌和用户信息
 */
public class LoginData {
    private TokenEntity token;
    /**
     * The underscore in user_info and level_name is part of the field and getter names, so
     * getUser_info and getLevel_name are the names to call.
     */
    private UserInfo user_info;

    /**
     * 令牌
     */
    public static class TokenEntity {
        /**
         * Wrapped in its own class, so reaching the string takes getToken().getToken(), and the
         * outer call returns null if no token was filled.
         */
        private String token;

        public String getToken() {
            return token;
        }
    }

    /**
     * 用户信息
     */
    public static class UserInfo {
        private String id;
        private String name;
        private String relname;
        private String nickName;
        private String head;
        private String mobile;
        private String email;
        /**
         * sex is a primitive int and reads 0 when absent, while the other profile fields are
         * strings that read null.
         */
        private int sex;
        private String birthday;
        private String address;
        private String introduction;
        private String level_name;
        private String myCode;
        private String reporterID;
        /**
         * scoreNow is held as a string, not a number; arithmetic on it needs parsing that handles
         * non-numeric text.
         */
        private String scoreNow;
        private String qqName;
        private String wechatName;
        private String weiboName;
        /**
         * List of LableModel entries; null when absent.
         */
        private List<LableModel> lable;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRelname() {
            return relname;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHead() {
            return head;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAddress() {
            return address;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getMyCode() {
            return myCode;
        }

        public String getReporterID() {
            return reporterID;
        }

        public String getScoreNow() {
            return scoreNow;
        }

        public String getQqName() {
            return qqName;
        }

        public String getWechatName() {
            return wechatName;
        }

        public String getWeiboName() {
            return weiboName;
        }

        public List<LableModel> getLable() {
            return lable;
        }
    }

    /**
     * 用户标签
     */
    public static class LableModel {
        private String id;
        private String lablename;
        private String iconpath;

        public String getId() {
            return id;
        }

        public String getLablename() {
            return lablename;
        }

        public String getIconpath() {
            return iconpath;
        }
    }

    public TokenEntity getToken() {
        return token;
    }

    public UserInfo getUser_info() {
        return user_info;
    }
}
