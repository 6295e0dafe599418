/*
 * Parses scanned text as a JSON object into a preview NewsModel and reports the outcome through
 * ICallBack.
 */
package com.lorronex.news.utils;

import android.text.TextUtils;

import com.lorronex.news.Constant;
import com.lorronex.news.model.NewsModel;

import org.json.JSONObject;

public class ScanUtils {

    public static void parse(String content, ICallBack callBack) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            NewsModel model;
            // Key h equal to modelWorker selects constructor value 214; anything else, including a
            // missing h, selects 1.
            if (jsonObject.has("h") && "modelWorker".equals(jsonObject.getString("h"))) {
                model = new NewsModel(214);
            } else {
                model = new NewsModel(1);
            }
            // Both c and d must be present: c becomes the id and d is mapped to an article type,
            // then a non-empty f replaces the id and forces the SPECIAL type.
            if (jsonObject.has("c") && jsonObject.has("d")) {
                model.setType(Constant.ArticleType.getTypeByContentType(jsonObject.getString("d")));
                model.setId(jsonObject.getString("c"));
                if (jsonObject.has("f") && !TextUtils.isEmpty(jsonObject.getString("f"))) {
                    model.setId(jsonObject.getString("f"));
                    model.setType(Constant.ArticleType.SPECIAL);
                }
                model.setPreview(true);
                callBack.onSuccess(model);
            } else {
                callBack.onFail();
            }
        } catch (Exception e) {
            // Text that is not a JSON object, or any other exception thrown inside the try, ends
            // in onFail.
            callBack.onFail();
        }
    }

    public interface ICallBack {

        void onFail();

        void onSuccess(NewsModel model);
    }
}
