package com.lorronex.ad;

/**
 * Codes of the ad service: ad spaces, material types and the file types that are downloaded.
 */
public class ADConstant {

    /**
     * Ad spaces by typeCode: GPA the opening (splash) ad, DPA the ad in a detail page, IFA the ads
     * in the news feed.
     */
    public enum AdSpaceType {
        GPA("GPA"),
        DPA("DPA"),
        IFA("IFA");

        private final String typeCode;

        AdSpaceType(String typeCode) {
            this.typeCode = typeCode;
        }

        public String getTypeCode() {
            return typeCode;
        }
    }

    //物料类型，对应 materialType
    public enum AdType {
        PHOTO("PHOTO"),
        VIDEO("VIDEO");

        private final String value;

        AdType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    //可下载的物料文件后缀
    public enum ADFileType {
        JPG("jpg"),
        JPEG("jpeg"),
        PNG("png"),
        GIF("gif"),
        WEBP("webp"),
        MP4("mp4");

        private final String value;

        ADFileType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
