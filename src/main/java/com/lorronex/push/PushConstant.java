package com.lorronex.push;

/**
 * Vendor push channels. A vendor token is stored with its brand's startStr in front; key is the
 * brand name sent to the server with the bare token.
 */
public class PushConstant {

    public enum PushBrand {
        HW("HW_", "huawei"),
        XM("XM_", "xiaomi"),
        OPPO("OPPO_", "oppo"),
        VIVO("VIVO_", "vivo"),
        HO("HO_", "honor");

        private final String startStr;
        private final String key;

        PushBrand(String startStr, String key) {
            this.startStr = startStr;
            this.key = key;
        }

        public String getStartStr() {
            return startStr;
        }

        public String getKey() {
            return key;
        }
    }
}
