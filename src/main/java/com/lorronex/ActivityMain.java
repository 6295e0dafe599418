/*
 * Acts as the launch screen: it looks at the starting intent and sends the user on to the next
 * screen, then finishes itself. A launch with no data URI goes through openApp. A launch with a
 * data URI and both "storyId" and "type" extras is treated as a push tap. Any other data URI is
 * parsed as a shared link. The push and share paths check whether ActivityTab is already running;
 * if so, they return to it and open the detail screen directly, otherwise they pass the parsed
 * models to "/ad/aty". The newsModel field carries the result of share parsing into the final
 * navigation step.
 */
package com.lorronex;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.igexin.sdk.PushManager;
import com.lorronex.common.base.BaseActivity;
import com.lorronex.common.utils.AppUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.databinding.ActivityMainBinding;
import com.lorronex.model.CosEntity;
import com.lorronex.news.Constant;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.ScanUtils;
import com.lorronex.push.DataBean;
import com.lorronex.push.PushBean;
import com.lorronex.view.NightStatusView;
import com.lorronex.viewmodel.AppChannelModel;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class ActivityMain extends BaseActivity<ActivityMainBinding, AppChannelModel> {

  /**
   * Set only by openAppByShare, including from the ScanUtils callback, and read in its finally
   * block; null or an empty id means there is no article to open.
   */
  NewsModel newsModel = null;

  @Override
  public void initParam() {
    super.initParam();
    NightStatusView.with(this).init();
    ARouter.getInstance().inject(this);
  }

  @Override
  public void initData() {
    super.initData();
    binding.getViewModel().getAppChannel();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Resets the push badge in the SDK and the stored "badge" value together, so both read zero
    // after any launch.
    PushManager.getInstance().setBadgeNum(this, 0);
    SPUtils.getInstance().put("badge", 0);

    Log.d("IntentService", "MainActivity 启动");
    if (getIntent().getData() == null) {
      Log.d("IntentService", "正常启动");
      openApp();
    } else {
      // Both extras are required; the PushBean built here carries only the type and the story id,
      // which is all openAppByPush reads.
      if (getIntent().hasExtra("storyId") && getIntent().hasExtra("type")) {
        Log.d("IntentService", "点击个推推送");
        PushBean pushBean = new PushBean();
        pushBean.setType(getIntent().getStringExtra("type"));
        DataBean dataBean = new DataBean();
        dataBean.setStoryId(getIntent().getStringExtra("storyId"));

        pushBean.setData(dataBean);
        openAppByPush(pushBean);
      } else {
        Log.d("IntentService", "第三方分享");
        openAppByShare(getIntent().getData());
      }

    }
  }

  private void openAppByPush(PushBean model) {

    // If any piece the routing needs is missing, this falls back to the normal launch flow
    // instead.
    if (model == null || TextUtils.isEmpty(model.getType()) || model.getData() == null || TextUtils.isEmpty(
        model.getData().getStoryId())) {
      openApp();
      return;
    }

    NewsModel push = null;

    // Lower-casing lets "News" or "NEWS" match. Any other type leaves push null, so navigation
    // still happens but no detail screen is opened.
    switch (model.getType().toLowerCase()) {
      case "news":
        if (!TextUtils.isEmpty(model.getData().getStoryId())) {
          push = new NewsModel(1);
          push.setId(model.getData().getStoryId());
        }
        break;

      case "customize":
        if (!TextUtils.isEmpty(model.getData().getStoryId())) {
          push = new NewsModel(1);
          push.setId(model.getData().getStoryId());
          // The only difference from "news" is the encryption flag on the model.
          push.setEncryption(true);
        }
        break;
    }

    // When the tab screen already exists, this goes back to it and opens the detail screen from
    // there, instead of starting "/ad/aty" a second time.
    if (AppUtils.instance.isActivityExist(ActivityTab.class)) {
      AppUtils.instance.returnToActivity(ActivityTab.class);
      if (push != null) {
        DetailUtils.getDetailActivity(push);
      }
      finish();
    } else {
      // The model may be null here. This activity finishes only in onArrival, so if the route is
      // lost or interrupted the activity stays open.
      ARouter.getInstance()
          .build("/ad/aty")
          .withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(this,
              R.anim.fade_in_main,
              R.anim.fade_out_main))
          .withTransition(R.anim.fade_in_main, R.anim.fade_out_main)
          .withSerializable("model", push)
          .navigation(this, new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {
            }

            @Override
            public void onLost(Postcard postcard) {
            }

            @Override
            public void onArrival(Postcard postcard) {
              finish();
            }

            @Override
            public void onInterrupt(Postcard postcard) {
            }
          });
    }
  }

  private void openAppByShare(Uri url) {
    NewsColumnModel model = null;
    boolean liveWeb = false;
    try {
      if (url != null) {
        // The raw data string is used because the ids sit in the path segments after the fixed
        // prefix.
        String dataString = getIntent().getDataString();
        String scheme = url.getScheme();
        Log.e(
            "ShareDebug",
            "scheme="
                + scheme
                + "/host="
                + url.getHost()
                + "/query="
                + url.getQuery()
                + "/dataString="
                + dataString);
        String path = dataString.replace("ldwbapp://ldwbapp/", "");
        String[] split = path.split("/");
        // This scheme skips all path parsing; setting liveWeb makes the finally block only finish
        // this activity.
        if ("beijingworker".equals(scheme)) {
          startLiveWeb();
          liveWeb = true;
        } else {
          // With no id segment, nothing is parsed and both models stay null.
          if (split.length < 2) {
            return;
          }
          String action = split[0];
          // A default model is created up front, and each branch below refines it or replaces it.
          newsModel = new NewsModel(1);
          if ("news".equalsIgnoreCase(action)) {
            newsModel.setId(split[1]);
          } else if ("special".equalsIgnoreCase(action)) {
            // For example, "special/55/modelWorker" swaps in NewsModel(214) before the type is set
            // to SPECIAL and the id to "55".
            if ((split.length > 2) && !TextUtils.isEmpty(split[2])) {
              if ("modelWorker".equals(split[2])) {
                //劳模专题
                newsModel = new NewsModel(214);
              }
            }
            newsModel.setType(Constant.ArticleType.SPECIAL);
            newsModel.setId(split[1]);
          }else if ("cos".equalsIgnoreCase(action)) {
            // The whole decoded string is split on "/cos/" so that JSON containing slashes stays
            // in one piece. Exactly two parts are needed, so the marker must appear once. A JSON
            // parse failure lands in the catch block and clears newsModel.
            String[] s = URLDecoder.decode(dataString,"UTF-8").split("/cos/");
            if (s != null && s.length == 2){
              CosEntity fromJson = GsonUtils.fromJson(s[1], CosEntity.class);
              newsModel.setId(fromJson.getActivityId());
              newsModel.setTitle(fromJson.getActivityTitle());
              newsModel.setUrl(fromJson.getPublishUrl());
              newsModel.setShareIcon(fromJson.getActivityCoverImage());
              newsModel.setShareDescription(fromJson.getActivityDesc());
              // Matches the activity type by its title; if nothing matches, tempParams is left
              // unset.
              Constant.NewsActivityType[] values = Constant.NewsActivityType.values();
              for (Constant.NewsActivityType type:values){
                if (type.getTitle().equals(fromJson.getActivityType())){
                  newsModel.setTempParams(type.getsName());
                  break;
                }
              }
              newsModel.setType(Constant.ArticleType.ACTIVITY);
              // The cover image becomes the only thumbnail.
              List<NewsImageModel> imageModels = new ArrayList<>();
              NewsImageModel cover = new NewsImageModel();
              cover.setImageUrl(fromJson.getActivityCoverImage());
              imageModels.add(cover);
              newsModel.setThumbnails(imageModels);
            }
          } else if ("mps".equalsIgnoreCase(action)) {
            // The id and code both come from the same segment. Type "media" sends this model to
            // the media detail screen in the finally block.
            model = new NewsColumnModel();
            model.setId(split[1]);
            model.setCode(split[1]);
            model.setType("media");
          } else if ("preview".equalsIgnoreCase(action)) {
            // The finally block reads newsModel as soon as parse returns, so the callback's result
            // is used only if it was delivered by then.
            String[] s = dataString.split("/preview/");
            if (s != null && s.length == 2) {
              ScanUtils.parse(
                  s[1],
                  new ScanUtils.ICallBack() {
                    @Override
                    public void onSuccess(NewsModel model) {
                      newsModel = model;
                    }

                    @Override
                    public void onFail() {
                      ToastUtils.showShort("预览解析失败");
                      newsModel = null;
                    }
                  });
            }
          } else if ("column".equalsIgnoreCase(action)) {
            // Type "column" makes the finally block route this model to "/ad/aty" under "key"
            // instead of to a detail screen.
            model = new NewsColumnModel();
            model.setId(split[1]);
            model.setType("column");
          } else {
            // An unrecognised action is treated as a plain article id.
            newsModel.setId(split[1]);
          }
        }
      }
    } catch (Exception e) {
      // Only the news model is dropped here; a column model built before the exception is kept and
      // still routed.
      newsModel = null;
    } finally {
      // This navigation runs on every path except the live-web scheme, including the early return
      // and exceptions. The
      // priority is the column model first, then a news model with a non-empty id, then the plain
      // "/ad/aty" route.
      if (liveWeb) {
        finish();
      } else if (AppUtils.instance.isActivityExist(ActivityTab.class)) {
        AppUtils.instance.returnToActivity(ActivityTab.class);
        if (model != null) {
          if (!TextUtils.isEmpty(model.getType()) && "column".equalsIgnoreCase(model.getType())) {
            ARouter.getInstance().build("/ad/aty").withSerializable("key", model).navigation();
            finish();
          } else {
            DetailUtils.getMediaDetailActivity(model);
            finish();
          }
        } else if (newsModel != null && !TextUtils.isEmpty(newsModel.getId())) {
          DetailUtils.getDetailActivity(newsModel);
          finish();
        } else {
          ARouter.getInstance().build("/ad/aty").navigation();
          finish();
        }
      } else {
        // Without the tab screen, both models go to "/ad/aty" as "key" and "model", and either may
        // be null; that screen decides what to open.
        ARouter.getInstance()
            .build("/ad/aty")
            .withTransition(R.anim.fade_in_main, R.anim.fade_out_main)
            .withSerializable("key", model)
            .withSerializable("model", newsModel)
            .navigation(this, new NavigationCallback() {
              @Override
              public void onFound(Postcard postcard) {}

              @Override
              public void onLost(Postcard postcard) {}

              @Override
              public void onArrival(Postcard postcard) {
                finish();
              }

              @Override
              public void onInterrupt(Postcard postcard) {}
            });
      }
    }
  }

  private void startLiveWeb() {
    // This sets no extras and has no callback; the caller finishes this activity straight away in
    // the finally block.
    ARouter.getInstance()
        .build("/ad/aty")
        .withTransition(R.anim.fade_in_main, R.anim.fade_out_main)
        .navigation();
  }

  private void openApp() {
    // This fixed value is compared with the stored "showVersion"; versionLegal is true when the
    // two differ.
    int currentVersion = 167;
    boolean versionLegal = currentVersion != RxDataStoreUtil.Companion.getRxDataStoreUtil().getInteger("showVersion");
    boolean viewed = RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean("first_pop_service", false);

    // The "/ad/aty" route is taken only when the service popup has been seen and the stored
    // version equals the current one; every other case goes to the welcome screen. The "model"
    // extra from the intent is passed along unchanged.
    if (viewed && !versionLegal) {
      ARouter.getInstance()
          .build("/ad/aty")
          .withOptionsCompat(
              ActivityOptionsCompat.makeCustomAnimation(this, R.anim.fade_in_main, R.anim.fade_out_main))
          .withSerializable("model", getIntent().getSerializableExtra("model"))
          .navigation(this, new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {}

            @Override
            public void onLost(Postcard postcard) {}

            @Override
            public void onArrival(Postcard postcard) {
              finish();
            }

            @Override
            public void onInterrupt(Postcard postcard) {}
          });
    } else {
      // As on the other routes, this activity finishes only after the welcome screen is reached.
      ARouter.getInstance()
          .build("/welcome/act")
          .withTransition(R.anim.fade_in_main, R.anim.fade_out_main)
          .navigation(this, new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {}

            @Override
            public void onLost(Postcard postcard) {}

            @Override
            public void onArrival(Postcard postcard) {
              finish();
            }

            @Override
            public void onInterrupt(Postcard postcard) {}
          });
    }
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_main;
  }

  @Override
  public int initVariableId() {
    return 13;
  }
}
