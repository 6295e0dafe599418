// Stand-in for the MNScan wrapper's MNScanConfig (com.google.zxing.client.android.model; the
// wrapper is not served by any registry): the scanner's options.
package com.google.zxing.client.android.model;

/**
 * Holds three scanner switches, each true unless the Builder turns it off; it has no getters, so
 * the switches show only through toString.
 */
public class MNScanConfig {

    private final boolean showLightController;
    private final boolean supportZoom;
    private final boolean showZoomController;

    private MNScanConfig(Builder builder) {
        showLightController = builder.showLightController;
        supportZoom = builder.supportZoom;
        showZoomController = builder.showZoomController;
    }

    @Override
    public String toString() {
        return "MNScanConfig{light=" + showLightController + ", zoom=" + supportZoom
                + ", zoomController=" + showZoomController + "}";
    }

    public static class Builder {
        private boolean showLightController = true;
        private boolean supportZoom = true;
        private boolean showZoomController = true;

        public Builder isShowLightController(boolean show) {
            showLightController = show;
            return this;
        }

        public Builder setSupportZoom(boolean support) {
            supportZoom = support;
            return this;
        }

        public Builder isShowZoomController(boolean show) {
            showZoomController = show;
            return this;
        }

        public MNScanConfig builder() {
            return new MNScanConfig(this);
        }
    }
}
