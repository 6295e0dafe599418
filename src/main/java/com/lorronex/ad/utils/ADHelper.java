/*
 * Selects ads from a cached server response kept in the data store under AD_KEY. Items are
 * filtered by space type code and then by their first publish window, and a weighted random pick
 * chooses one item per group. changeAD turns the chosen item into an AdModel: for GPA spaces it
 * uses a locally stored material file when the database has one, otherwise a randomly chosen
 * publish URL. The class also wipes the ad directory and database, and records behaviour rows that
 * getADBehavior reads back at most 100 at a time.
 */
package com.lorronex.ad.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorronex.ad.ADConstant;
import com.lorronex.ad.model.AdModel;
import com.lorronex.ad.net.HttpHelper;
import com.lorronex.ad.net.entity.ADColumn;
import com.lorronex.ad.net.entity.ADItem;
import com.lorronex.ad.net.entity.ADSpaceList;
import com.lorronex.ad.net.entity.TimePublish;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.DiskUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.ADBehavior;
import com.lorronex.coremodel.db.dao.ADMaterial;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.database.ADMaterialDao;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ADHelper {

  public static final String AD_KEY = "newsroom_ad";//保存全部的广告
  public static final String AD_SPACE = "newsroom_ad_space";//保存广告空间
  private static final String TAG = "ADHelper";

  /**
   * Parses the whole stored JSON on every call and returns a new list. The list is empty when
   * nothing is stored, or when the parse or its data is null. Type codes match case-insensitively,
   * and items from every matching space are concatenated in response order.
   */
  public static List<ADItem> getADBySpace(String type) {
    String ad = RxDataStoreUtil.Companion.getRxDataStoreUtil().getString(AD_KEY, "");
    if (TextUtils.isEmpty(ad)) {
      return new ArrayList<>();
    }
    Type listType = new TypeToken<BaseResponse<List<ADSpaceList>>>() {
    }.getType();
    BaseResponse<List<ADSpaceList>> adModels = new Gson().fromJson(ad, listType);
    if (adModels != null) {
      List<ADItem> effectAD = new ArrayList<>();
      if (adModels.getData() != null) {
        for (ADSpaceList space : adModels.getData()) {
          if (space != null && space.getWebAdSpace() != null
                  && space.getWebAdSpace().getTypeCode() != null && space
                  .getWebAdSpace().getTypeCode().equalsIgnoreCase(type)) {
            effectAD.addAll(space.getAdItems());
          }
        }
      }
      return effectAD;
    }
    return new ArrayList<>();
  }


  /**
   * Weighted draw made one item at a time. Each step draws an integer in 1..sum and takes the item
   * if its weight reaches it; otherwise that weight is removed from sum. With weights 3 and 1, sum
   * is 4 and the first wins on draws 1-3, a 3/4 chance. Otherwise sum drops to 1, the draw is 1,
   * and the second wins. If every weight is 0, nothing matches and null is returned.
   */
  private static ADItem getStartADSEntity(List<ADItem> result) {
    int sum = 0;
    for (ADItem entity : result) {
      sum += entity.getWeight();
    }

    ADItem matched = null;
    for (ADItem entity : result) {
      double rand = Math.floor(Math.random() * sum + 1);
      Logger.d("getStartADSEntity sum : " + sum + " rand : " + rand + "weight : " + entity
              .getWeight());
      if (entity.getWeight() >= rand) {
        matched = entity;
        break;
      }
      sum -= entity.getWeight();
    }

    return matched;
  }


  /**
   * For the GPA type code, materials are looked up in the database by material id and one is
   * picked at random; with no rows the result is null. If the picked file is missing on disk,
   * getADUrl is used instead. Every other type code goes straight to getADUrl.
   */
  private static AdModel changeAD(ADItem item, String typeCode) {
    AdModel ad = new AdModel();
    ad.setWebAdSpaceId(item.getWebAdSpaceId());
    ad.setId(item.getWebAdItemNo());
    Logger.d("changeAD : " + item.getWebAdItemNo() + "typeCode ： " + typeCode);
    if (typeCode.equals(ADConstant.AdSpaceType.GPA.getTypeCode())) {
      List<ADMaterial> materials = DBHelper.Companion.getInstance().getDaoSession()
              .getADMaterialDao().queryBuilder()
              .where(ADMaterialDao.Properties.MaterialId.eq(item.getMaterialId())).list();

      Logger.d("===========");
      if (materials != null && materials.size() > 0) {
        Logger.d("数据库物料存在");
        int index = (int) Math.floor(Math.random() * materials.size());
        ad.setFilePath(materials.get(index).getFileName());
        File file = new File(materials.get(index).getFileName());
        if (!file.exists()) {
          Logger.d("文件物料不存在");
          ad.setFilePath("");
          ad = getADUrl(item, ad);
          if (ad == null) {
            return null;
          }
        }

        // Set here because an existing local file skips getADUrl. The type stays unset when the
        // material type matches neither photo nor video.
        ad.setOpenUrl(item.getJumpUrl());

        if (ADConstant.AdType.PHOTO.getValue().equals(item.getMaterialType())) {
          ad.setType(ADConstant.AdType.PHOTO);
        } else if (ADConstant.AdType.VIDEO.getValue().equals(item.getMaterialType())) {
          ad.setType(ADConstant.AdType.VIDEO);
        }
        ad.setSkipTime(item.getDisplayDuration());
        return ad;
      } else {
        return null;
      }
    } else {
      ad = getADUrl(item, ad);
      if (ad != null) {
        return ad;
      }
    }
    return null;
  }

  /**
   * Fills and returns the same AdModel passed in, taking the size from the item's space when
   * present and one publish URL chosen at random. Returns null when the item has no publish URLs.
   */
  private static AdModel getADUrl(ADItem item, AdModel ad) {
    if (item.getPublishUrls() != null && item.getPublishUrls().size() > 0) {


      if (item.getWebAdSpace() != null) {
        ad.setWidth(item.getWebAdSpace().getWidth());
        ad.setHeight(item.getWebAdSpace().getHeight());
      }

      int index = (int) Math.floor(Math.random() * item.getPublishUrls().size());
      ad.setUrl(item.getPublishUrls().get(index));

      ad.setOpenUrl(item.getJumpUrl());
      ad.setWebAdSpaceId(item.getWebAdSpaceId());

      if (ADConstant.AdType.PHOTO.getValue().equals(item.getMaterialType())) {
        ad.setType(ADConstant.AdType.PHOTO);
      } else if (ADConstant.AdType.VIDEO.getValue().equals(item.getMaterialType())) {
        ad.setType(ADConstant.AdType.VIDEO);
      }
      ad.setSkipTime(item.getDisplayDuration());
      return ad;
    }

    return null;
  }

  /**
   * 获取指定栏目的广告数据
   */
  public static List<AdModel> getADModelList(String columnId) {
    // Only IFA items carrying a webMediaColumnId tag equal to columnId are considered; items
    // without tags are skipped.
    List<ADItem> spaces = ADHelper.getADBySpace(ADConstant.AdSpaceType.IFA.getTypeCode());
    List<ADItem> effectList = new ArrayList<>();
    for (ADItem space : spaces) {
      boolean isIn = false;
      if (space.getTags() != null && space.getTags().size() > 0) {
        for (ADColumn column : space.getTags()) {
          if (column.getTag().equals("webMediaColumnId")) {
            if (column.getValue().equals(columnId)) {
              isIn = true;
              break;
            }
          }
        }
      }
      if (isIn){
        // Only the first publish window is consulted, and both bounds are exclusive: an item is
        // active strictly after its start time and strictly before its end time.
        TimePublish window = space.getPublishTimes().get(0);
        String effectiveFrom = window.getStartTime();
        String effictiveTo = window.getEndTime();

        Date from = DateUtil.getDateFromString(effectiveFrom, "yyyy-MM-dd HH:mm:ss");
        Date to = DateUtil.getDateFromString(effictiveTo, "yyyy-MM-dd HH:mm:ss");
        long now = System.currentTimeMillis();
        if (now < to.getTime() && now > from
            .getTime()) {
          effectList.add(space);
        }
      }

    }

    if (effectList.size() > 0) {
      List<AdModel> list = new ArrayList<>();
      //首先分组
      Map<Integer, List<ADItem>> adMap = new HashMap<>();
      // Items are grouped by the first entry of their feed rank; items with no rank drop out of
      // the result entirely.
      for (ADItem ad : effectList) {
        if (ad.getFeedsRank() != null && ad.getFeedsRank().size() > 0) {
          int listNum = ad.getFeedsRank().get(0);
          List<ADItem> temp = adMap.get(listNum);
          if (temp == null) {
            temp = new ArrayList();
          }
          temp.add(ad);
          adMap.put(listNum, temp);
        }
      }

      // One weighted pick per rank becomes an AdModel tagged with that rank. The list is then
      // sorted by ascending rank, so picks for ranks 5 and 2 come out as 2 then 5 whatever the
      // HashMap order.
      for (Integer key : adMap.keySet()) {
        List<ADItem> temp = adMap.get(key);
        if (temp != null && temp.size() > 0) {
          ADItem addItem = getStartADSEntity(temp);
          if (addItem != null) {
            AdModel ad = changeAD(addItem, ADConstant.AdSpaceType.IFA.getTypeCode());
            if (ad != null) {
              ad.setListNum(key);
              list.add(ad);
            }
          }
        }
      }
      Collections.sort(list, new Comparator<AdModel>() {

        @Override
        public int compare(AdModel first, AdModel second) {
          return first.getListNum() - second.getListNum();
        }
      });

      return list;

    }


    // Returns null, not an empty list, when no item passes the column and time filters. An empty
    // list comes back when items passed but none was ranked or converted.
    return null;
  }

  /**
   * 传入空间type 请返回一位广告
   */
  public static AdModel getADModelBySpace(String space) {
    // Applies the same first-window filter, then one weighted pick over every active item in the
    // space. Returns null when none is active or the conversion fails.
    List<ADItem> spaces = ADHelper.getADBySpace(space);
    List<ADItem> effectList = new ArrayList<>();
    for (ADItem entity : spaces) {
        TimePublish window = entity.getPublishTimes().get(0);
        String effectiveFrom = window.getStartTime();
        String effictiveTo = window.getEndTime();

        Date from = DateUtil.getDateFromString(effectiveFrom, "yyyy-MM-dd HH:mm:ss");
        Date to = DateUtil.getDateFromString(effictiveTo, "yyyy-MM-dd HH:mm:ss");
        long now = System.currentTimeMillis();
        if (now < to.getTime() && now > from
            .getTime()) {
          effectList.add(entity);
        }

    }


    Logger.d("effectList : " + effectList.size());
    if (effectList.size() > 0) {
      ADItem addItem = getStartADSEntity(effectList);
      if (addItem != null) {
        AdModel ad = changeAD(addItem, space);
        if (ad != null) {
          return ad;
        }
      }
    }
    return null;
  }

  /**
   * 传入空间type 返回广告列表
   */
  public static List<AdModel> getADModelListBySpace(String space) {
    // Groups active items by web ad space id and makes one weighted pick per group, converting
    // each with the IFA type code rather than the requested space code. The returned list is never
    // null and is empty when nothing is active.
    List<AdModel> list = new ArrayList<>();

    List<ADItem> spaces = ADHelper.getADBySpace(space);
    List<ADItem> effectList = new ArrayList<>();
    for (ADItem entity : spaces) {
        TimePublish window = entity.getPublishTimes().get(0);
        String effectiveFrom = window.getStartTime();
        String effictiveTo = window.getEndTime();

        Date from = DateUtil.getDateFromString(effectiveFrom, "yyyy-MM-dd HH:mm:ss");
        Date to = DateUtil.getDateFromString(effictiveTo, "yyyy-MM-dd HH:mm:ss");
        long now = System.currentTimeMillis();
        if (now < to.getTime() && now > from
            .getTime()) {
          effectList.add(entity);
        }
      }

    if (effectList.size() > 0) {

      Map<String, List<ADItem>> adMap = new HashMap<>();
      for (ADItem ad : effectList) {
        if (adMap.get(ad.getWebAdSpaceId()) != null) {
          List<ADItem> temp = adMap.get(ad.getWebAdSpaceId());
          temp.add(ad);
          adMap.put(ad.getWebAdSpaceId(), temp);
        } else {
          List<ADItem> temp = new ArrayList<>();
          temp.add(ad);
          adMap.put(ad.getWebAdSpaceId(), temp);
        }

      }

      for (String key : adMap.keySet()) {

        List<ADItem> temp = adMap.get(key);
        if (temp != null && temp.size() > 0) {
          ADItem addItem = getStartADSEntity(temp);
          if (addItem != null) {
            AdModel ad = changeAD(addItem, ADConstant.AdSpaceType.IFA.getTypeCode());
            if (ad != null) {
              list.add(ad);
            }
          }
        }
      }
    }


    // Orders by height/width ratio, largest first: a 300x600 ad (ratio 2.0) comes before a 600x300
    // ad (ratio 0.5).
    Collections.sort(list, new Comparator<AdModel>() {

      @Override
      public int compare(AdModel first, AdModel second) {
        //按照比例由大到小
        float firstRatio =
            (first.getHeight() * 1.0f) / (first.getWidth() * 1.0f);
        float secondRatio =
            (second.getHeight() * 1.0f) / (second.getWidth() * 1.0f);
        return Float.compare(secondRatio, firstRatio);
      }
    });
    return list;

  }


  /**
   * 清空数据
   */
  public static void clearAD() {
    // Removes the ad directory tree from disk, then calls the database helper's clear.
    File ad = new File(DiskUtil.getADDir());
    if (ad.exists()) {
      deleteRecursively(ad);
    }

    DBHelper.Companion.getInstance().clear();
  }



  /**
   * Children are deleted before their directory because File.delete cannot remove a non-empty
   * directory. A null listFiles result, as on an I/O error, skips the children, and delete results
   * are ignored.
   */
  private static void deleteRecursively(File file) {
    if (file.isDirectory()) {
      File[] children = file.listFiles();
      if (children != null) {
        for (File child : children) {
          deleteRecursively(child);
        }
      }
    }
    file.delete();
  }

  /**
   * 广告统计
   *
   * @param ad
   * @param type 记录类型
   */
  public static void recordAD(AdModel ad, String type) {
    // A null ad records nothing. Each row uses the current time in milliseconds as its request id
    // and falls back to the user id "undefined" when the preload has none. It is saved at once
    // through the ADBehavior DAO with version v1.
    if (ad == null) {
      return;
    }

    ADBehavior aDBehavior = new ADBehavior();
    aDBehavior.setRecordType(type);
    aDBehavior.setRequestId(String.valueOf(System.currentTimeMillis()));
    aDBehavior.setWebAdSpaceId(ad.getWebAdSpaceId());
    aDBehavior.setUserId(
        TextUtils.isEmpty(ResourcePreloadUtil.getPreload().getUserId()) ? "undefined"
            : ResourcePreloadUtil.getPreload().getUserId());

    aDBehavior.setStartTime(DateUtil.getStringDateTime(System.currentTimeMillis()));
    aDBehavior.setVersion("v1");
    aDBehavior.setApplicationId(HttpHelper.AD_KEY);
    aDBehavior.setWebAdItemNo(ad.getId());

    DBHelper.Companion.getInstance().getDaoSession().getADBehaviorDao().save(aDBehavior);


  }

  /**
   * Returns at most 100 behaviour rows, with no sort order applied in the query.
   */
  public static List<ADBehavior> getADBehavior() {
    return DBHelper.Companion.getInstance().getDaoSession().getADBehaviorDao().queryBuilder()
        .limit(100).list();
  }
}
