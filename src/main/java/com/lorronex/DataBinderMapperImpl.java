/*
 * Resolves Android data binding objects for this module's layouts: given an inflated root view and
 * its R.layout id, it picks the matching binding class after checking the view's tag. A static
 * SparseIntArray turns each R.layout id into a small local constant that drives the switch in
 * getDataBinder. Two lazily loaded holder classes map tag strings back to layout ids and
 * binding-variable ids to their names. Any layout this mapper does not know yields null or 0, and
 * collectDependencies returns the mappers of other modules and libraries that can cover those
 * cases. All tables are filled once in static initializers and only read afterwards.
 */
package com.lorronex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.databinding.ActivityAdsBindingImpl;
import com.lorronex.databinding.ActivityELoginBindingImpl;
import com.lorronex.databinding.ActivityMainBindingImpl;
import com.lorronex.databinding.ActivityTab12BindingImpl;
import com.lorronex.databinding.ActivityTabBindingImpl;
import com.lorronex.databinding.ActivityWelcomeBindingImpl;
import com.lorronex.databinding.FragmentCustomizedColumnBindingImpl;
import com.lorronex.databinding.FragmentCustomizedVerifyBindingImpl;
import com.lorronex.databinding.FragmentLiveWebviewBindingImpl;
import com.lorronex.databinding.FragmentTabAffairsBindingImpl;
import com.lorronex.databinding.FragmentTabContainerBindingImpl;
import com.lorronex.databinding.FragmentWorkerDetailLayoutBindingImpl;
import com.lorronex.databinding.FragmentWorkerProfileBindingImpl;
import com.lorronex.databinding.FragmentWorkerTabBindingImpl;
import com.lorronex.databinding.NewsColumnItemShrotVideoBindingImpl;
import com.lorronex.databinding.NewsListItemShrotVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and must stay unique, because SparseIntArray.get returns 0 for a missing
   * key, so 0 has to stay free to mean "not a layout of this mapper". Adding a layout needs a new
   * constant here, a put in the static block and a case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADS = 1;

  private static final int LAYOUT_ACTIVITYELOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYTAB = 4;

  private static final int LAYOUT_ACTIVITYTAB12 = 5;

  private static final int LAYOUT_ACTIVITYWELCOME = 6;

  private static final int LAYOUT_FRAGMENTCUSTOMIZEDCOLUMN = 7;

  private static final int LAYOUT_FRAGMENTCUSTOMIZEDVERIFY = 8;

  private static final int LAYOUT_FRAGMENTLIVEWEBVIEW = 9;

  private static final int LAYOUT_FRAGMENTTABAFFAIRS = 10;

  private static final int LAYOUT_FRAGMENTTABCONTAINER = 11;

  private static final int LAYOUT_FRAGMENTWORKERDETAILLAYOUT = 12;

  private static final int LAYOUT_FRAGMENTWORKERPROFILE = 13;

  private static final int LAYOUT_FRAGMENTWORKERTAB = 14;

  private static final int LAYOUT_NEWSCOLUMNITEMSHROTVIDEO = 15;

  private static final int LAYOUT_NEWSLISTITEMSHROTVIDEO = 16;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. The initial capacity of
   * 16 equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Filled once during class initialization and never changed by the shown code afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ads, LAYOUT_ACTIVITYADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_login, LAYOUT_ACTIVITYELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab, LAYOUT_ACTIVITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab12, LAYOUT_ACTIVITYTAB12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customized_column, LAYOUT_FRAGMENTCUSTOMIZEDCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customized_verify, LAYOUT_FRAGMENTCUSTOMIZEDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_webview, LAYOUT_FRAGMENTLIVEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_affairs, LAYOUT_FRAGMENTTABAFFAIRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_container, LAYOUT_FRAGMENTTABCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_worker_detail_layout, LAYOUT_FRAGMENTWORKERDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_worker_profile, LAYOUT_FRAGMENTWORKERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_worker_tab, LAYOUT_FRAGMENTWORKERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_column_item_shrot_video, LAYOUT_NEWSCOLUMNITEMSHROTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_item_shrot_video, LAYOUT_NEWSLISTITEMSHROTVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id this mapper does not know is absent here, so get yields 0 and the method
    // falls through to return null. For example, R.layout.activity_main maps to 3 and reaches the
    // LAYOUT_ACTIVITYMAIN case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must hold the exact string for its layout. A null tag fails early with
      // a RuntimeException, before any case can raise its own IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADS: {
          // equals is called on the literal, so a tag that is not a String, or is a different
          // string, fails the match without throwing there and falls through to the exception that
          // reports the received tag.
          if ("layout/activity_ads_0".equals(tag)) {
            return new ActivityAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELOGIN: {
          if ("layout/activity_e_login_0".equals(tag)) {
            return new ActivityELoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_e_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAB: {
          if ("layout/activity_tab_0".equals(tag)) {
            return new ActivityTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAB12: {
          if ("layout/activity_tab12_0".equals(tag)) {
            return new ActivityTab12BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab12 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMIZEDCOLUMN: {
          if ("layout/fragment_customized_column_0".equals(tag)) {
            return new FragmentCustomizedColumnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customized_column is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMIZEDVERIFY: {
          if ("layout/fragment_customized_verify_0".equals(tag)) {
            return new FragmentCustomizedVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customized_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEWEBVIEW: {
          if ("layout/fragment_live_webview_0".equals(tag)) {
            return new FragmentLiveWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABAFFAIRS: {
          if ("layout/fragment_tab_affairs_0".equals(tag)) {
            return new FragmentTabAffairsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_affairs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABCONTAINER: {
          if ("layout/fragment_tab_container_0".equals(tag)) {
            return new FragmentTabContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKERDETAILLAYOUT: {
          if ("layout/fragment_worker_detail_layout_0".equals(tag)) {
            return new FragmentWorkerDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_worker_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKERPROFILE: {
          if ("layout/fragment_worker_profile_0".equals(tag)) {
            return new FragmentWorkerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_worker_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKERTAB: {
          if ("layout/fragment_worker_tab_0".equals(tag)) {
            return new FragmentWorkerTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_worker_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSCOLUMNITEMSHROTVIDEO: {
          if ("layout/news_column_item_shrot_video_0".equals(tag)) {
            return new NewsColumnItemShrotVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_column_item_shrot_video is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLISTITEMSHROTVIDEO: {
          if ("layout/news_list_item_shrot_video_0".equals(tag)) {
            return new NewsListItemShrotVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item_shrot_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup. The null return tells the caller that
    // this mapper cannot bind the view.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout whose first view has a non-null tag still ends at the
      // null return below. Only the null-tag check can throw in this method.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Inverse of the tag strings checked in getDataBinder. For example, "layout/activity_main_0"
    // gives R.layout.activity_main, while null or any other string gives 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here is what initializes that holder class and fills
    // its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0..14, so an unknown binding-variable id yields
    // null instead of throwing. For example, 13 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the seven mappers added. Each call builds new instances, so the
    // returned list is never shared between callers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lorronex.common.DataBinderMapperImpl());
    result.add(new com.lorronex.community.DataBinderMapperImpl());
    result.add(new com.lorronex.coremodel.DataBinderMapperImpl());
    result.add(new com.lorronex.kt.common.DataBinderMapperImpl());
    result.add(new com.lorronex.news.DataBinderMapperImpl());
    return result;
  }

  /**
   * Under Java's class-initialization rules, this holder's table is built on the first
   * convertBrIdToString call, not when the outer class loads. The ids run contiguously from 0, and
   * 0 maps to "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "commModel");
      sKeys.put(2, "downloadModel");
      sKeys.put(3, "followVM");
      sKeys.put(4, "ingeralViewModel");
      sKeys.put(5, "locationModel");
      sKeys.put(6, "onNavigationItemSelectedListener");
      sKeys.put(7, "postModel");
      sKeys.put(8, "userDataOF");
      sKeys.put(9, "userId");
      sKeys.put(10, "userList");
      sKeys.put(11, "userName");
      sKeys.put(12, "vModel");
      sKeys.put(13, "viewModel");
      sKeys.put(14, "vm");
    }
  }

  /**
   * This holder class is initialized on the first getLayoutId call. Its 16 keys are the same tag
   * strings that the switch in getDataBinder compares against, so the two must be edited together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_ads_0", com.lorronex.R.layout.activity_ads);
      sKeys.put("layout/activity_e_login_0", com.lorronex.R.layout.activity_e_login);
      sKeys.put("layout/activity_main_0", com.lorronex.R.layout.activity_main);
      sKeys.put("layout/activity_tab_0", com.lorronex.R.layout.activity_tab);
      sKeys.put("layout/activity_tab12_0", com.lorronex.R.layout.activity_tab12);
      sKeys.put("layout/activity_welcome_0", com.lorronex.R.layout.activity_welcome);
      sKeys.put("layout/fragment_customized_column_0", com.lorronex.R.layout.fragment_customized_column);
      sKeys.put("layout/fragment_customized_verify_0", com.lorronex.R.layout.fragment_customized_verify);
      sKeys.put("layout/fragment_live_webview_0", com.lorronex.R.layout.fragment_live_webview);
      sKeys.put("layout/fragment_tab_affairs_0", com.lorronex.R.layout.fragment_tab_affairs);
      sKeys.put("layout/fragment_tab_container_0", com.lorronex.R.layout.fragment_tab_container);
      sKeys.put("layout/fragment_worker_detail_layout_0", com.lorronex.R.layout.fragment_worker_detail_layout);
      sKeys.put("layout/fragment_worker_profile_0", com.lorronex.R.layout.fragment_worker_profile);
      sKeys.put("layout/fragment_worker_tab_0", com.lorronex.R.layout.fragment_worker_tab);
      sKeys.put("layout/news_column_item_shrot_video_0", com.lorronex.R.layout.news_column_item_shrot_video);
      sKeys.put("layout/news_list_item_shrot_video_0", com.lorronex.R.layout.news_list_item_shrot_video);
    }
  }
}
