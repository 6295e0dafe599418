// Stand-in for Getui one-click login's GYResponse (com.g.gysdk, not served by any registry): the
// outcome of a call, with its message (JSON for a login) and this install's GY user id.
package com.g.gysdk;

public class GYResponse {

    private final boolean success;
    private final int code;
    private final String msg;
    private final String gyuid;

    GYResponse(boolean success, int code, String msg, String gyuid) {
        this.success = success;
        this.code = code;
        this.msg = msg;
        this.gyuid = gyuid;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getGyuid() {
        return gyuid;
    }

    @Override
    public String toString() {
        return "GYResponse{" + success + ", " + code + ", " + msg + "}";
    }
}
