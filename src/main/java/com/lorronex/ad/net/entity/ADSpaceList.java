/*
 * One element of the ad-items list: a space and the items published in it. WebAdSpace holds the
 * space's typeCode string, the kind of code ADConstant.AdSpaceType holds (GPA, DPA, IFA), together
 * with its width and height.
 */
package com.lorronex.ad.net.entity;

import java.util.List;

/**
 * 广告位及其广告
 */
public class ADSpaceList {
    private WebAdSpace webAdSpace;
    private List<ADItem> adItems;

    /**
     * 广告位
     */
    public static class WebAdSpace {
        private String typeCode;
        private int width;
        private int height;

        public String getTypeCode() {
            return typeCode;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    public WebAdSpace getWebAdSpace() {
        return webAdSpace;
    }

    public List<ADItem> getAdItems() {
        return adItems;
    }
}
