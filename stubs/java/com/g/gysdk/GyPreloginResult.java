// Stand-in for Getui one-click login's GyPreloginResult (com.g.gysdk, not served by any registry):
// what pre-login learnt about the SIM's carrier, valid for a while.
package com.g.gysdk;

public class GyPreloginResult {

    private final String operator;
    private final String privacyName;
    private final String privacyUrl;
    private final String number;
    private final long expiresAt;

    GyPreloginResult(String operator, String privacyName, String privacyUrl, String number, long expiresAt) {
        this.operator = operator;
        this.privacyName = privacyName;
        this.privacyUrl = privacyUrl;
        this.number = number;
        this.expiresAt = expiresAt;
    }

    /** CM, CU or CT. */
    public String getOperator() {
        return operator;
    }

    /** The name of the carrier's authentication terms. */
    public String getPrivacyName() {
        return privacyName;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    /** The masked phone number, or null when the SIM does not tell it. */
    public String getNumber() {
        return number;
    }

    boolean isValid() {
        return System.currentTimeMillis() < expiresAt;
    }
}
