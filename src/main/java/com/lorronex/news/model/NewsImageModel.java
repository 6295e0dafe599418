/*
 * An article image with its URLs, ratio settings, caption and credited authors. Equality and
 * hashing use imageUrl alone, so lists, sets and maps treat two instances with the same URL as one
 * image.
 */
package com.lorronex.news.model;

import com.lorronex.news.Constant;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 图片
 */
public class NewsImageModel implements Serializable {
    private String imageUrl;
    private String sourceUrl;
    private String proportion; //比例, 如 16:9
    private String content;
    private Constant.ImageRatioType imageRatioType;
    private List<AuthorModel> author;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Constant.ImageRatioType getImageRatioType() {
        return imageRatioType;
    }

    public void setImageRatioType(Constant.ImageRatioType imageRatioType) {
        this.imageRatioType = imageRatioType;
    }

    public List<AuthorModel> getAuthor() {
        return author;
    }

    public void setAuthor(List<AuthorModel> author) {
        this.author = author;
    }

    /**
     * Two images are equal when they show the same URL.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof means an instance of a subclass never equals a plain
        // NewsImageModel, even with the same URL.
        if (o == null || getClass() != o.getClass()) return false;
        // Objects.equals makes two images with null URLs equal to each other.
        return Objects.equals(imageUrl, ((NewsImageModel) o).imageUrl);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the same field, and a null URL hashes to 0; changing imageUrl
        // while the object sits in a HashSet or as a HashMap key leaves it unfindable.
        return Objects.hashCode(imageUrl);
    }
}
