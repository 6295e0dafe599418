/*
 * Serializable holder for a list of FriendModel.SubjectParamModel entries, stored and returned by
 * reference through a plain getter and setter.
 */
package com.lorronex.news.model;

import java.io.Serializable;
import java.util.List;

public class DefaultParametersModel implements Serializable {
    
    private List<FriendModel.SubjectParamModel> content;

    public List<FriendModel.SubjectParamModel> getContent() {
        return content;
    }

    public void setContent(List<FriendModel.SubjectParamModel> content) {
        this.content = content;
    }
}
