/*
 * Builds fixed data lists: two banner items with one 16:9 image each, six settings rows of which
 * two carry values read through the given Context, and two tag models. Every call creates new
 * lists and shares no state between calls.
 */
package com.lorronex.news.model;

import android.content.Context;

import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.SystemUtils;
import com.lorronex.news.Constant;

import java.util.ArrayList;
import java.util.List;

public class CreateDataModel {
    /**
     * Each item gets its own thumbnail list, which is set before the item is added to the result.
     * Both images use the 16:9 ratio, and setShowTitle(false) overrides the default of true.
     */
    public static List<NewsModel> getMineBannerData() {
        List<NewsModel> listAds = new ArrayList<>();
        List<NewsImageModel> thumbnails = new ArrayList<>();
        NewsModel newsAdsModel = new NewsModel(NewsModel.TYPE_SMALL_ITEM_BANNER);
        NewsImageModel newsImageModel = new NewsImageModel();
        newsImageModel.setImageUrl("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F0198ff55c4790b32f8755e66585796.jpg%402o.jpg&refer=http%3A%2F%2Fimg.zcool.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1648182988&t=deac26b77c443a31df79a6ac88a40c95");
        newsImageModel.setImageRatioType(Constant.ImageRatioType.I_16T9);
        thumbnails.add(newsImageModel);
        List<NewsImageModel> thumbnails01 = new ArrayList<>();
        NewsModel newsAdsModel01 = new NewsModel(NewsModel.TYPE_SMALL_ITEM_BANNER);
        NewsImageModel newsImageModel01 = new NewsImageModel();
        newsImageModel01.setImageUrl("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F01481559841b3da801215603a36220.jpg%401280w_1l_2o_100sh.jpg&refer=http%3A%2F%2Fimg.zcool.cn&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1648182988&t=ab62a330414290b19b03cdbb5f6e92c9");
        newsImageModel01.setImageRatioType(Constant.ImageRatioType.I_16T9);
        thumbnails01.add(newsImageModel01);
        newsAdsModel.setThumbnails(thumbnails);
        newsAdsModel01.setThumbnails(thumbnails01);
        newsAdsModel.setShowTitle(false);
        newsAdsModel01.setShowTitle(false);
        listAds.add(newsAdsModel);
        listAds.add(newsAdsModel01);
        return listAds;
    }

    /**
     * The first argument differs by row: rows with 1 take a boolean, and rows with 2 take a value
     * read from context when the list is built. The cache size and version shown therefore stay as
     * read until this method is called again.
     */
    public static List<SettingsModel> getMineSetting2(Context context) {
        List<SettingsModel> list = new ArrayList<>();
        list.add(new SettingsModel(1,"个人资料",false));
        list.add(new SettingsModel(1,"账号与安全",false));
        list.add(new SettingsModel(1,"产品建议",false));
        list.add(new SettingsModel(2,"清除缓存",ImageLoadUtile.getCacheSize(context)));
        list.add(new SettingsModel(2,"版本检测", SystemUtils.getVerName(context)));
        list.add(new SettingsModel(1,"关于我们",true));
        return list;
    }

    public static List<UserInfoModel.TagModel> getUserLables(){
        List<UserInfoModel.TagModel> dataModels = new ArrayList<>();
        List<UserInfoModel.TagModel>  list = new ArrayList<>();
        // The two passes give the names 标签000 and 标签001, both with the same image URL. The list
        // returned is the one filled here, built fresh on each call.
        for (int i = 0; i < 2; i++) {
            UserInfoModel.TagModel model = new UserInfoModel.TagModel();
            model.setName("标签00"+i);
            model.setUrl("https://img0.baidu.com/it/u=2770342236,104439564&fm=253&fmt=auto&app=138&f=JPG?w=500&h=500");
            list.add(model);
        }
        return list;
    }
}
