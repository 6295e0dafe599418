/*
 * Turns the news service's network entities into the app's list and detail models: story lists and
 * blocks become NewsModel pages, and ads, comments, columns, specials, login, follow, collect and
 * sign data are mapped field by field. Story conversion runs from the list builders through
 * getNewsModelByNewStoryEntity to getNewsModelByNewsStoryEntity, which picks a list item type from
 * the article type and cover style. setAttribEntity then fills ids, times, images, media and
 * style-card children, calling back into the converter for nested story lists. Blocks become top
 * or banner entries through getNewsModelByBlock, and their stories are converted the same way. The
 * class keeps no per-instance state, and follow flags are read from StateDatabaseFactory for the
 * user id that ResourcePreloadUtil holds at conversion time.
 */
package com.lorronex.news.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.StringUtils;
import com.lorronex.coremodel.utils.StateDatabaseFactory;
import com.lorronex.news.Constant;
import com.lorronex.news.model.AuthorModel;
import com.lorronex.news.model.CollectModel;
import com.lorronex.news.model.CommentData;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.model.SpecialModel;
import com.lorronex.news.network.entity.AdsData;
import com.lorronex.news.network.entity.CollectEntity;
import com.lorronex.news.network.entity.ColumnData;
import com.lorronex.news.network.entity.CommentEntity;
import com.lorronex.news.network.entity.CommentPageEntity;
import com.lorronex.news.network.entity.FollowMediaEntity;
import com.lorronex.news.network.entity.LoginData;
import com.lorronex.news.network.entity.MediaCategoryEntity;
import com.lorronex.news.network.entity.MediaEntity;
import com.lorronex.news.network.entity.NewsBlocksEntity;
import com.lorronex.news.network.entity.NewsMainData;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.network.entity.PageEntity;
import com.lorronex.news.network.entity.PageFollowMedia;
import com.lorronex.news.network.entity.PageMediaEntity;
import com.lorronex.news.network.entity.SearchPage;
import com.lorronex.news.network.entity.SignData;
import com.lorronex.news.network.entity.SpecialChildrenEntity;
import com.lorronex.news.network.entity.SpecialEntity;
import com.lorronex.news.network.entity.StyleCardItem;
import com.lorronex.news.network.entity.UserListEntity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewsModelFactory {
    /**
     * Used only as the monitor object that getFactory synchronizes on.
     */
    private static String TAG = "NewsModelFactory";

    /**
     * Lazily created shared instance, returned by getFactory; getNewsModelFactory never reads or
     * sets it.
     */
    private static NewsModelFactory instance;

    /**
     * Private, so the two static accessors below are the only way to obtain an instance.
     */
    private NewsModelFactory() {
    }

    /**
     * Builds a fresh instance on every call instead of returning the shared one. Only static
     * fields are declared, so an instance from here converts exactly like the one from getFactory.
     */
    public static NewsModelFactory getNewsModelFactory() {
        return new NewsModelFactory();
    }

    /**
     * The null check is done once outside the lock and again inside it. The lock is taken only
     * while the shared instance has not been created yet, and only one thread creates it.
     */
    public static NewsModelFactory getFactory() {
        if (instance == null) {
            synchronized (TAG) {
                if (instance == null) {
                    instance = new NewsModelFactory();
                }
            }
        }

        return instance;
    }

    /**
     * Wraps a flat story list in a page. A null list gives a page with no data set; stories that
     * convert to null are dropped.
     */
    public NewsPageModel<List<NewsModel>> getNewsPageModelByMediaNews(List<NewsStoryEntity> model) {
        Logger.d("新闻列表页面返回");

        NewsPageModel<List<NewsModel>> pageModel = new NewsPageModel<>();
        if (model != null) {
            List<NewsModel> list = new ArrayList<>();
            {
                //<editor-fold desc="获取新闻信息">
                if (!model.isEmpty()) {
                    // Item type 0 lets each story's own article type and cover style choose its
                    // list layout.
                    getNewsModelByNewStoryEntity(model, 0, list);
                }
                //</editor-fold>

                if (!list.isEmpty()) {
                    // Data is only set when at least one story converted, so an empty result
                    // leaves the page's data as NewsPageModel initialises it.
                    pageModel.setData(list);
                }
            }
        }
        return pageModel;
    }

    /**
     * Builds a page in this order: block entries, with any 1004 (banner) entries moved to the
     * front, then a 213 entry on the first page, then the converted stories. For example, blocks
     * giving [top(1007), banner(1004)] with currentPage 0 and one story s1 give [banner, top, 213,
     * s1].
     */
    public NewsPageModel<List<NewsModel>> getNewsPageModelByMediaNewsMainData(int currentPage, NewsMainData model) {
        NewsPageModel<List<NewsModel>> pageModel = new NewsPageModel<>();
        if (model != null) {
            List<NewsModel> list = new ArrayList<>();
            {
                //<editor-fold desc="栏目">
                if (model.getBlocks() != null && !model.getBlocks().isEmpty()) {
                    // getNewsModelByBlocks returns null when there are no blocks, and otherwise
                    // expands any 1000-type entries into their children before they reach this
                    // loop.
                    List<NewsModel> newsModels = getNewsModelByBlocks(model);
                    if (newsModels != null && !newsModels.isEmpty()) {
                        for (NewsModel newsModel : newsModels) {
                            // 轮播图放在最前面
                            if (newsModel.getItemType() == 1004) {
                                // Inserting at index 0 puts each banner ahead of everything added
                                // so far, so with two banners the one met later ends up first.
                                list.add(0, newsModel);
                                continue;
                            }
                            list.add(newsModel);
                        }
                    }

                }

                // The 213 entry is added on page 0 whether or not any blocks or stories exist. On
                // the first page the list is therefore never empty and data is always set.
                if (currentPage == 0) {
                    list.add(new NewsModel(213));
                }
                //</editor-fold>

                //<editor-fold desc="新闻信息">
                if (model.getStoryList() != null && !model.getStoryList().isEmpty()) {
                    // Stories are converted with item type 0 and appended after the block entries
                    // and the 213 entry.
                    List<NewsModel> news = getOnlyNewsListByNewsMainData(model, 0);
                    if (news != null && !news.isEmpty()) {
                        list.addAll(news);
                    }
                }
                //</editor-fold>

                if (!list.isEmpty()) {
                    // Reached with an empty list only on later pages that have neither blocks nor
                    // stories.
                    pageModel.setData(list);
                }
            }
        }
        return pageModel;
    }

    /**
     * Builds a page of block entries followed by stories. Unlike the media variant, blocks are not
     * expanded, and it is the 1007 (top) entry that is moved first, and only when isChannel is
     * false. Blocks [banner, top] give [top, banner, ...] when isChannel is false and [banner,
     * top, ...] when it is true.
     */
    public NewsPageModel<List<NewsModel>> getNewsPageModelByNewsMainData(NewsMainData model, boolean isChannel) {
        Logger.d("新闻列表页面返回");

        NewsPageModel<List<NewsModel>> pageModel = new NewsPageModel<>();
        if (model != null) {


            List<NewsModel> list = new ArrayList<>();
            {
                // Stays null when the data has no blocks, which skips the addAll below.
                List<NewsModel> blockList = null;

                //<editor-fold desc="栏目">
                if (model.getBlocks() != null && !model.getBlocks().isEmpty()) {
                    blockList = new ArrayList<>();
                    for (NewsBlocksEntity entity : model.getBlocks()) {
                        // getNewsModelByBlock yields a model only for top or banner blocks that
                        // have stories; any other block returns null and is skipped.
                        NewsModel newsModel = getNewsModelByBlock(entity);
                        if (newsModel != null) {
                            // 置顶区块放在最前面
                            if (newsModel.getItemType() == 1007 && !isChannel) {
                                // Each qualifying 1007 entry is inserted at index 0, so later ones
                                // precede earlier ones.
                                blockList.add(0, newsModel);
                                continue;
                            }
                            blockList.add(newsModel);
                        }
                    }
                }
                //</editor-fold>

                if (blockList != null && !blockList.isEmpty()) {
                    // Block entries always come before the story entries in the final list.
                    list.addAll(blockList);
                }

                //<editor-fold desc="新闻信息">
                if (model.getStoryList() != null && !model.getStoryList().isEmpty()) {
                    // The stories come after the blocks, converted with item type 0 so each picks
                    // its own layout.
                    List<NewsModel> news = getOnlyNewsListByNewsMainData(model, 0);
                    if (news != null && !news.isEmpty()) {
                        list.addAll(news);
                    }
                }
                //</editor-fold>
                if (!list.isEmpty()) {
                    pageModel.setData(list);
                }
            }
        }
        return pageModel;
    }

    /**
     * Gathers the stories of every block whose content show type maps to POP_FULL_SCREEN,
     * converted with item type 0. Blocks with a null show type or any other show type contribute
     * nothing, and the blocks list itself must not be null.
     */
    public List<NewsModel> getPopNewsByBlocks(List<NewsBlocksEntity> blocks) {
        List<NewsModel> newsModels = new ArrayList<>();
        for (NewsBlocksEntity block : blocks) {
            if (block.getContentShowType() != null) {
                // Only the POP_FULL_SCREEN case is handled; every other mapped value falls through
                // the switch without effect.
                switch (Constant.BlockContentShowType.getBlockContentShowType(block.getContentShowType())) {
                    case POP_FULL_SCREEN:
                        if (block.getStoryList() != null) {
                            // Unlike getNewsModelByNewStoryEntity, this loop adds each conversion
                            // result without a null check, so a story whose article type has no
                            // layout puts a null entry in the list.
                            for (NewsStoryEntity newsStoryEntity : block.getStoryList()) {
                                //<editor-fold desc="新闻信息">
                                NewsModel newsModel = getNewsModelByNewsStoryEntity(newsStoryEntity, 0);
                                //</editor-fold>

                                newsModels.add(newsModel);
                            }
                        }
                        break;
                }
            }
        }

        return newsModels;
    }

    /**
     * Returns null, not an empty list, when the data or its blocks are null or empty. Entries of
     * item type 1000 are replaced by their child entries, other non-null block entries are added
     * as they are, and blocks that yield null are skipped.
     */
    public List<NewsModel> getNewsModelByBlocks(NewsMainData model) {
        List<NewsModel> newsModels = null;
        if (model != null && model.getBlocks() != null && !model.getBlocks().isEmpty()) {
            newsModels = new ArrayList<>();
            for (NewsBlocksEntity block : model.getBlocks()) {
                // Conversion is delegated per block; only top and banner blocks with a non-empty
                // story list produce an entry.
                NewsModel newsModel = getNewsModelByBlock(block);
                if (newsModel != null) {
                    // 该类型的区块展开为其子项
                    if (newsModel.getItemType() == 1000) {
                        // A 1000-type entry with a null or empty child list adds nothing at all,
                        // not even itself.
                        if (newsModel.getListEntity() != null && !newsModel.getListEntity().isEmpty()) {
                            newsModels.addAll(newsModel.getListEntity());
                        }
                    } else {
                        newsModels.add(newsModel);
                    }
                }
            }
        }

        return newsModels;
    }

    /**
     * Unlike the other page builders, sets data even when the list is empty. A positive itemType
     * forces that layout on every story instead of the one chosen from its cover style.
     */
    public NewsPageModel<List<NewsModel>> getOnlyNewsPageModel(NewsMainData model, int itemType) {
        Logger.d("新闻列表页面返回");

        NewsPageModel<List<NewsModel>> pageModel = new NewsPageModel<>();
        if (model != null) {
            List<NewsModel> list = getOnlyNewsListByNewsMainData(model, itemType);

            // getOnlyNewsListByNewsMainData never returns null, so a non-null input always yields
            // a non-null, possibly empty, data list.
            pageModel.setData(list);
        }

        return pageModel;
    }

    /**
     * Always returns a new ArrayList, empty when the data or its story list is null or empty.
     */
    public List<NewsModel> getOnlyNewsListByNewsMainData(NewsMainData model, int itemType) {
        ArrayList<NewsModel> list = new ArrayList<>();
        if (model != null && model.getStoryList() != null && model.getStoryList() != null && !model.getStoryList().isEmpty()) {
            getNewsModelByNewStoryEntity(model.getStoryList(), itemType, list);
        }

        return list;
    }

    /**
     * Appends to the caller's list rather than returning a new one, so the caller owns the list
     * and may pre-fill it. Stories that convert to null are skipped, and the stories list itself
     * must not be null.
     */
    public void getNewsModelByNewStoryEntity(List<NewsStoryEntity> stories, int itemType, List<NewsModel> newsModels) {
        for (NewsStoryEntity newsStoryEntity : stories) {
            //<editor-fold desc="新闻信息">
            NewsModel newsModel = getNewsModelByNewsStoryEntity(newsStoryEntity, itemType);
            //</editor-fold>

            if (newsModel != null) {
                newsModels.add(newsModel);
            }
        }
    }

    /**
     * Converts a search result page. The total page count is copied whenever the page is non-null,
     * even with no results, but the current page number is never set here.
     */
    public NewsPageModel<List<NewsModel>> getSearchNewsPageModel(SearchPage page) {
        Logger.d("新闻列表页面返回");

        NewsPageModel<List<NewsModel>> pageModel = new NewsPageModel<>();
        if (page != null) {
            List<NewsModel> list = new ArrayList<>();
            {
                //<editor-fold desc="新闻信息">
                if (page.getContent() != null && !page.getContent().isEmpty()) {
                    for (NewsStoryEntity newsStoryEntity : page.getContent()) {
                        NewsModel newsModel = getNewsModelByNewsStoryEntity(newsStoryEntity, 0);
                        if (newsModel != null) {
                            list.add(newsModel);
                        }
                    }
                }
                //</editor-fold>

                if (!list.isEmpty()) {
                    pageModel.setData(list);
                }
            }
            // Copied outside the content check so paging still ends correctly when a page comes
            // back empty.
            pageModel.setTotalPage(page.getTotalPages());
        }

        return pageModel;

    }

    // 按权重随机选出一条广告并交换到首位
    private void getRandomAD(List<AdsData.AdsItem> items) {

        // Weights are stored as strings and parsed with Integer.valueOf. A non-numeric or null
        // weight throws NumberFormatException, which propagates out of getNewsModelByADS.
        int allWeight = 0;
        for (AdsData.AdsItem item : items) {
            allWeight += Integer.valueOf(item.getWeight());
        }

        // weightCount is the total weight still in play; it shrinks as items are rejected.
        int weightCount = allWeight;
        int adIndex = 0;
        int i = 0;
        for (int length = items.size(); i < length; i++) {
            // Math.floor(Math.random() * weightCount + 1) gives a whole number from 1 to
            // weightCount, and a fresh draw is made for each item.
            double weightRA = Math.floor(Math.random() * weightCount + 1);
            if (Integer.valueOf(items.get(i).getWeight()) >= weightRA) {
                adIndex = i;
                break;
            } else {
                // Subtracting the rejected weight keeps the choice proportional. With weights 3
                // and 1, item 0 wins when the first draw is 1 to 3 (3 in 4); otherwise weightCount
                // drops to 1, the next draw is always 1, and item 1 wins (1 in 4).
                weightCount -= Integer.valueOf(items.get(i).getWeight());
            }
        }

        // If no item wins, for example when all weights are 0 so every draw is 1 and exceeds every
        // weight, adIndex stays 0 and the swap leaves the order unchanged. Otherwise the winner
        // and the former first item trade places.
        Collections.swap(items, adIndex, 0);
    }

    //广告数据转转成列表新闻实体
    public List<NewsModel> getNewsModelByADS(List<AdsData> ads, boolean isSwap) {
        // Flattens the ad items of all groups into one list, optionally moves a weighted random
        // pick to the front, and maps each item to an item-type-1 NewsModel. The ad link type
        // decides which of id, url and article type are filled.
        List<NewsModel> list = new ArrayList<>();
        if (ads != null && !ads.isEmpty()) {

            List<AdsData.AdsItem> items = new ArrayList<>();
            for (AdsData data : ads) {
                // Null groups and groups with an empty item list are skipped.
                if (data != null && !data.getAds().isEmpty()) {
                    items.addAll(data.getAds());
                }
            }

            // With isSwap, exactly one item moves: the weighted pick swaps places with the first
            // item, and all other items keep their positions.
            if (isSwap) {
                getRandomAD(items);
            }

            for (AdsData.AdsItem item : items) {
                // Every ad uses item type 1, whatever its link type.
                NewsModel model = new NewsModel(1);
                // Link types are matched exactly and case-sensitively. An unrecognised type leaves
                // id, url and article type unset, but the title, description and image below are
                // still filled.
                if ("column".equals(item.getAdLinkType())) {
                    model.setId(item.getId());
                    NewsColumnModel newsColumnModel = new NewsColumnModel();
                    // For column links the link URL is stored as the target column's id, not as a
                    // url.
                    newsColumnModel.setId(item.getLinkUrl());
                    model.setColumEntity(newsColumnModel);
                } else if ("normal".equals(item.getAdLinkType())) {
                    model.setId(item.getId());
                    model.setUrl(item.getLinkUrl());
                    model.setType(Constant.ArticleType.H5);
                } else if ("article".equals(item.getAdLinkType())) {
                    // For article links the link URL is used as the article id, and no url is set.
                    model.setId(item.getLinkUrl());
                    model.setType(Constant.ArticleType.MANUSCRIPT);
                } else if ("activity".equals(item.getAdLinkType())) {
                    model.setId(item.getId());
                    model.setUrl(item.getLinkUrl());
                    model.setType(Constant.ArticleType.ACTIVITY);
                } else if ("personalpage".equals(item.getAdLinkType())) {
                    model.setId(item.getId());
                    model.setUrl(item.getLinkUrl());
                    model.setType(Constant.ArticleType.H5);
                } else if ("detail".equals(item.getAdLinkType())) {
                    model.setId(item.getId());
                    model.setUrl(item.getLinkUrl());
                    model.setType(Constant.ArticleType.H5);
                }
                // The ad's content string is used both as the single thumbnail image url and,
                // below, as the description.
                if (!TextUtils.isEmpty(item.getContent())) {
                    List<NewsImageModel> thumbnails = new ArrayList<>();
                    NewsImageModel imageModel = new NewsImageModel();
                    imageModel.setImageUrl(item.getContent());
                    thumbnails.add(imageModel);
                    model.setThumbnails(thumbnails);
                }
                model.setTitle(item.getName());
                model.setDescription(item.getContent());
                // The ad's own ad id is carried in the posterShare field.
                model.setPosterShare(item.getAdId());
                list.add(model);
            }
        }
        return list;
    }

    /**
     * Copies login user fields into a UserInfoModel. A null input yields an empty model rather
     * than null.
     */
    public UserInfoModel userInfoModel(LoginData.UserInfo userInfoModel) {
        UserInfoModel model = new UserInfoModel();
        if (userInfoModel != null) {
            model.setId(userInfoModel.getId());
            model.setName(userInfoModel.getName());
            model.setNickName(userInfoModel.getNickName());
            model.setUserName(userInfoModel.getRelname());
            model.setIcon(userInfoModel.getHead());
            model.setLeveName(userInfoModel.getLevel_name());
            model.setScoreNow(userInfoModel.getScoreNow());
            model.setEmail(userInfoModel.getEmail());
            model.setAddress(userInfoModel.getAddress());
            model.setReporterID(userInfoModel.getReporterID());
            // Sex 0 maps to 女 and every other value, including unknown ones, maps to 男.
            model.setSax(userInfoModel.getSex() == 0 ? "女" : "男");
            model.setBirthday(userInfoModel.getBirthday());
            model.setMobile(userInfoModel.getMobile());
            // The QQ, WeChat and Weibo code fields receive the same name values as the matching
            // name fields.
            model.setQqCode(userInfoModel.getQqName());
            model.setQqName(userInfoModel.getQqName());
            model.setWechatCode(userInfoModel.getWechatName());
            model.setWechatName(userInfoModel.getWechatName());
            model.setWeiboCode(userInfoModel.getWeiboName());
            model.setWeiboName(userInfoModel.getWeiboName());
            // Grade and leveName both come from level_name.
            model.setGrade(userInfoModel.getLevel_name());
            model.setIntroduction(userInfoModel.getIntroduction());
            model.setMyCode(userInfoModel.getMyCode());

            // Tags are copied only when present, so with no tags the model's tag list is left
            // unset.
            if (userInfoModel.getLable() != null && !userInfoModel.getLable().isEmpty()) {
                List<UserInfoModel.TagModel> tagModels = new ArrayList<>(userInfoModel.getLable().size());
                for (LoginData.LableModel tag : userInfoModel.getLable()) {
                    UserInfoModel.TagModel tagModel = new UserInfoModel.TagModel();
                    tagModel.setId(tag.getId());
                    tagModel.setName(tag.getLablename());
                    tagModel.setUrl(tag.getIconpath());
                    tagModels.add(tagModel);
                }

                model.setTagList(tagModels);
            }
        }
        return model;
    }

    /**
     * loginData itself must be non-null, because it is dereferenced at once. When user info is
     * missing, an empty model is still returned and can carry the token.
     */
    public UserInfoModel userInfoModel(LoginData loginData) {
        UserInfoModel model = null;
        if (loginData.getUser_info() != null) {
            model = userInfoModel(loginData.getUser_info());
        } else {
            model = new UserInfoModel();
        }
        // The token is copied whether or not user info was present.
        if (loginData.getToken() != null) {
            model.setToken(loginData.getToken().getToken());
        }
        return model;
    }

    /**
     * Builds the worker page model with two fixed tabs. 报道 carries the entity uuid, and 简介 with an
     * empty id is inserted at index 0, giving [简介, 报道]. A null entity yields an empty model
     * without tabs.
     */
    public SpecialModel getWorkerData(SpecialEntity entity) {
        SpecialModel model = new SpecialModel();

        if (entity != null) {
            model.setId(entity.getUuid());
            model.setTitle(entity.getName());
            // The header image comes from the icon URL here, whereas getSpecialModel uses the
            // cover image.
            model.setHeadUrl(entity.getIconUrl());
            model.setShareUrl(entity.getUrl());
            model.setContext(entity.getComment());
            model.setAlias(entity.getAlias());

            {
                List<NewsColumnModel> newsColumnModels = new ArrayList<>();
                NewsColumnModel model1 = new NewsColumnModel();
                model1.setId(entity.getUuid());
                model1.setTitle("报道");
                newsColumnModels.add(model1);

                {
                    NewsColumnModel model2 = new NewsColumnModel();
                    model2.setId("");
                    model2.setTitle("简介");
                    // Inserting at index 0 places the intro tab before the reports tab.
                    newsColumnModels.add(0, model2);
                }

                if (!newsColumnModels.isEmpty()) {
                    model.setColumnModelList(newsColumnModels);
                }
            }
        }

        return model;
    }

    /**
     * Builds a special page model with one column per child special. With no children, the special
     * itself becomes the only column, using its own uuid and name.
     */
    public SpecialModel getSpecialModel(SpecialEntity entity) {
        SpecialModel model = new SpecialModel();

        if (entity != null) {
            model.setId(entity.getUuid());
            model.setTitle(entity.getName());
            model.setHeadUrl(entity.getCoverImageUrl());
            model.setShareUrl(entity.getUrl());
            model.setContext(entity.getComment());

            {
                List<NewsColumnModel> newsColumnModels = new ArrayList<>();
                // A null or empty children list takes the single-column fallback below.
                if (entity.getChildren() != null && entity.getChildren().size() != 0) {
                    for (SpecialChildrenEntity entity1 : entity.getChildren()) {
                        NewsColumnModel model1 = new NewsColumnModel();
                        model1.setId(entity1.getUuid());
                        model1.setTitle(entity1.getName());
                        newsColumnModels.add(model1);
                    }
                } else {
                    // Fallback column built from the special's own uuid and name, so the page
                    // always has at least one column.
                    NewsColumnModel model1 = new NewsColumnModel();
                    model1.setId(entity.getUuid());
                    model1.setTitle(entity.getName());
                    newsColumnModels.add(model1);
                }

                if (!newsColumnModels.isEmpty()) {
                    model.setColumnModelList(newsColumnModels);
                }
            }
        }

        return model;
    }

    /**
     * Converts top-level comments into item-type-1003 entries, each tagged with articleId. Their
     * replies are attached as a nested list. Returns null, not an empty list, when the input is
     * null or empty.
     */
    public List<NewsModel> getNewsModelList2(List<CommentEntity> entities, String articleId) {
        List<NewsModel> models = null;
        if (entities != null && entities.size() > 0) {
            models = new ArrayList<>(entities.size());
            for (CommentEntity entity : entities) {
                NewsModel model = new NewsModel(1003);
                model.setId(articleId);
                model.setCommentData(getAutherModelByHotDiscussData2(entity));
                // getAutherModelByHotDiscussData2 returns null only for a null entity, so only
                // null entries in the input are skipped.
                if (model.getCommentData() == null) {
                    continue;
                }

                // Only top-level comments get the reply flag; replies keep the CommentData
                // default.
                model.getCommentData().setReply(true);

                //评论列表
                if (entity.getChild() != null && entity.getChild().size() > 0) {
                    List<CommentData> commentDatas = new ArrayList<>(entity.getChild().size());
                    for (CommentEntity commentEntity : entity.getChild()) {
                        // Replies are converted with the same helper, so a null reply becomes a
                        // null element in the nested list.
                        commentDatas.add(getAutherModelByHotDiscussData2(commentEntity));
                    }
                    model.getCommentData().setList(commentDatas);
                }
                models.add(model);
            }
        }
        return models;
    }

    //全部评论列表转换
    public NewsPageModel<List<NewsModel>> getDiscussList(CommentPageEntity entity, String articleId) {
        // Same conversion as getNewsModelList2, but wrapped in a page with current and total page
        // numbers. Data and paging are set only when the content list is non-empty. When the
        // entity is non-null, its content list must be non-null too, because size() is called on
        // it directly.
        NewsPageModel<List<NewsModel>> model = new NewsPageModel<>();
        // An empty content list leaves the page without data and without page numbers.
        if (entity != null && entity.getContent().size() > 0) {
            List<NewsModel> models = new ArrayList<>(entity.getContent().size());
            for (CommentEntity commentEntity : entity.getContent()) {
                NewsModel model1 = new NewsModel(1003);
                model1.setId(articleId);
                model1.setCommentData(getAutherModelByHotDiscussData2(commentEntity));
                if (model1.getCommentData() == null) {
                    continue;
                }
                model1.getCommentData().setReply(true);

                {
                    //评论列表
                    if (commentEntity.getChild() != null && commentEntity.getChild().size() > 0) {
                        List<CommentData> commentDatas = new ArrayList<>(commentEntity.getChild().size());
                        for (CommentEntity commentEntity1 : commentEntity.getChild()) {

                            commentDatas.add(getAutherModelByHotDiscussData2(commentEntity1));
                        }
                        model1.getCommentData().setList(commentDatas);
                    }
                    models.add(model1);
                }

            }
            // Page numbers come from the server page's number and totalPages as they are.
            model.setData(models);
            model.setCurrentPage(entity.getNumber());
            model.setTotalPage(entity.getTotalPages());
        }

        return model;
    }

    //个人评论列表
    public NewsPageModel<List<NewsModel>> getNewsModelListByCommentPageEntity(String articleId, CommentPageEntity entity) {
        // Builds the user's own comment list with CommentData filled inline, not through
        // getAutherModelByHotDiscussData2. Likes come from the reply-like flag and count, the
        // reply flag is false, and no avatar, title or article id is set.
        NewsPageModel<List<NewsModel>> model = new NewsPageModel<>();

        List<NewsModel> newsModelList = null;
        if (entity != null && entity.getContent() != null && entity.getContent().size() > 0) {
            newsModelList = new ArrayList<>(entity.getContent().size());
            for (CommentEntity hotDiscussData : entity.getContent()) {
                NewsModel newsModel = new NewsModel(1003);
                newsModel.setId(articleId);
                {

                    CommentData model1 = new CommentData();
                    model1.setId(hotDiscussData.getUuid());
                    model1.setName(hotDiscussData.getNickname());
                    model1.setContext(hotDiscussData.getContent());
                    model1.setCreateTime(hotDiscussData.getCreated());
                    // Uses the reply-like fields, whereas the shared helper reads the comment-like
                    // fields.
                    model1.setPraise(hotDiscussData.getReplyLikedFlag());
                    model1.setCountPraise(hotDiscussData.getReplyLikeCount());
                    model1.setEmoj(hotDiscussData.getIsEmotion() == 1 ? true : false);
                    model1.setReply(false);
                    newsModel.setCommentData(model1);
                    newsModelList.add(newsModel);
                }
            }
        }

        // Page numbers are set whenever the entity is non-null, even with no content.
        if (entity != null) {
            model.setCurrentPage(entity.getNumber());
            model.setTotalPage(entity.getTotalPages());
        }
        // Data is set to null when there is no content, unlike builders that leave it untouched.
        model.setData(newsModelList);

        return model;
    }

    /**
     * Maps one comment entity to CommentData, or returns null for a null entity. The article id
     * falls back to the item id when the article id is empty, an isEmotion value of 1 marks an
     * emoji comment, and likes come from the comment-like fields.
     */
    private CommentData getAutherModelByHotDiscussData2(CommentEntity hotDiscussData) {
        CommentData model = null;
        if (hotDiscussData != null) {

            model = new CommentData();
            model.setAvatar(hotDiscussData.getAvatar());
            model.setId(hotDiscussData.getUuid());
            model.setTitle(hotDiscussData.getTitle());
            // TextUtils.isEmpty treats both null and "" as missing, so either one triggers the
            // item-id fallback.
            if (!TextUtils.isEmpty(hotDiscussData.getArticleId())) {
                model.setArticleId(hotDiscussData.getArticleId());
            } else {
                model.setArticleId(hotDiscussData.getItemId());
            }
            model.setName(hotDiscussData.getNickname());
            model.setContext(hotDiscussData.getContent());
            model.setEmoj(hotDiscussData.getIsEmotion() == 1 ? true : false);
            model.setCreateTime(hotDiscussData.getCreated());
            // The comment-like flag and count are used here; the personal list above reads the
            // reply-like pair instead.
            model.setPraise(hotDiscussData.getCommentLikeFlag());
            model.setCountPraise(hotDiscussData.getCommentLikeCount());
        }
        return model;
    }

    /**
     * Builds the article detail model. A null story yields an empty detail. Later steps overwrite
     * the image URL, so precedence runs: live "" over the last video's first frame, over the first
     * audio cover image, over the first cover. Author lists are filled before the image loops
     * because each image copies them.
     */
    public NewsDetailModel getNewsDetailModel(NewsStoryEntity model) {
        NewsDetailModel newsDetailModel = new NewsDetailModel();
        if (model != null) {
            newsDetailModel.setLinkTargetId(model.getLinkTargetId());
            model.getUrl();
            // A column whose storyContent is 2 marks the article as media content and records that
            // column's code.
            if (model.getColumn() != null && 2 == model.getColumn().getStoryContent()) {
                newsDetailModel.setMedia(true);
                newsDetailModel.setMediaCode(model.getColumn().getCode());
            }
            if (model.getColumn() != null) {
                newsDetailModel.setaColumnID(model.getColumn().getUuid());
            }
            // Share and comment are only ever switched on here; false properties leave the model's
            // defaults in place.
            if (model.getProperties() != null) {
                if (model.getProperties().getB_noShare()) {
                    newsDetailModel.setNoShare(true);
                }
                if (model.getProperties().getB_noComment()) {
                    newsDetailModel.setNoComment(true);
                }
                newsDetailModel.setPageName(model.getProperties().getS_pageName());
                newsDetailModel.setShareDescription(model.getProperties().getS_shareDes());
            }
            //正文链接
            newsDetailModel.setLinkUrl(model.getLinkUrl());

            //附件
            newsDetailModel.setFileList(model.getAttachedFiles());

            //文章id
            newsDetailModel.setId(model.getId());
            //文章标题
            newsDetailModel.setTitle(model.getTitle());
            //文章类型
            newsDetailModel.setType(getType(model));

            newsDetailModel.setContent(model.getContent());
            newsDetailModel.setSource(model.getSource());
            // The publish time string is parsed by DateUtil.getDateTime and reformatted as
            // yyyy-MM-dd HH:mm:ss.
            String createdTime = DateUtil.getStringDateTimeFromLong(DateUtil.getDateTime(model.getPublishTime()), "yyyy-MM-dd HH:mm:ss");

            newsDetailModel.setCreatedTime(createdTime);

            newsDetailModel.setLeadinLine(model.getLeadinLine());
            newsDetailModel.setSubtitle(model.getSubtitle());
            newsDetailModel.setShareUrl(model.getUrl());
            {
                //关键字,标签
                if (model.getKeywords() != null && !model.getKeywords().isEmpty()) {
                    // Keywords are joined with 、, so ["a", "b", "c"] becomes "a、b、c". sb stays
                    // null only if the loop never runs, which the non-empty check rules out.
                    StringBuffer sb = null;
                    for (String keyword : model.getKeywords()) {
                        if (sb == null) {
                            sb = new StringBuffer();
                        } else {
                            sb.append("、");
                        }
                        sb.append(keyword);
                    }
                    newsDetailModel.setTag(sb != null ? sb.toString() : null);
                }
            }
            newsDetailModel.setaColumnID(newsDetailModel.getaColumnID());
            newsDetailModel.setChannelId(model.getChannelId());
            // Initial image: the first cover's URL, with "http:" added to protocol-relative URLs,
            // or "" when there is none. Steps further down may replace it.
            newsDetailModel.setImageUrl(getBigImageByNewsBaseData(model.getCovers()));
            newsDetailModel.setHtmlTitle(model.getHtmlTitle());

            // Each role list keeps only author names; null role lists leave the corresponding
            // field unset.
            if (model.getAuthors() != null) {
                List<AuthorModel> models = new ArrayList<>();

                for (NewsStoryEntity.Author author : model.getAuthors()) {
                    AuthorModel model1 = new AuthorModel();
                    model1.setName(author.getName());
                    models.add(model1);
                }
                newsDetailModel.setAuthor(models);
            }
            if (model.getExecutiveEditors() != null) {
                List<AuthorModel> models = new ArrayList<>();

                for (NewsStoryEntity.Author author : model.getExecutiveEditors()) {
                    AuthorModel model1 = new AuthorModel();
                    model1.setName(author.getName());
                    models.add(model1);
                }
                newsDetailModel.setExecutiveEditors(models);
            }

            if (model.getEditors() != null) {
                List<AuthorModel> models = new ArrayList<>();

                for (NewsStoryEntity.Author author : model.getEditors()) {
                    AuthorModel model1 = new AuthorModel();
                    model1.setName(author.getName());
                    models.add(model1);
                }
                newsDetailModel.setEditors(models);
            }

            if (model.getReporters() != null) {
                List<AuthorModel> models = new ArrayList<>();

                for (NewsStoryEntity.Author author : model.getReporters()) {
                    AuthorModel model1 = new AuthorModel();
                    model1.setName(author.getName());
                    models.add(model1);
                }
                newsDetailModel.setReporters(models);
            }

            if (model.getCorrespondents() != null) {
                List<AuthorModel> models = new ArrayList<>();

                for (NewsStoryEntity.Author author : model.getCorrespondents()) {
                    AuthorModel model1 = new AuthorModel();
                    model1.setName(author.getName());
                    models.add(model1);
                }
                newsDetailModel.setCorrespondents(models);
            }

            // Each contributor lands in the first list whose role flag is true, checked in the
            // order photo, video, cartographer, proofreader. A contributor with none of these
            // flags is dropped, and all four lists are set even when empty.
            if (model.getContributors() != null) {
                List<AuthorModel> photos = new ArrayList<>();
                List<AuthorModel> videos = new ArrayList<>();
                List<AuthorModel> cartographers = new ArrayList<>();
                List<AuthorModel> proofreaders = new ArrayList<>();

                for (NewsStoryEntity.Author author : model.getContributors()) {
                    AuthorModel model1 = new AuthorModel();
                    model1.setName(author.getName());
                    if (author.isPhotoReporter()) {
                        photos.add(model1);
                    } else if (author.isVideoReporter()) {
                        videos.add(model1);
                    } else if (author.isCartographer()) {
                        cartographers.add(model1);
                    } else if (author.isProofreader()) {
                        proofreaders.add(model1);
                    }
                }
                // All four contributor lists are set together, possibly empty, whenever the
                // contributors list is non-null.
                newsDetailModel.setCartographerReporters(cartographers);
                newsDetailModel.setPhotoReporters(photos);
                newsDetailModel.setVideoReporters(videos);
                newsDetailModel.setProofreaderReporters(proofreaders);
            }

            //音频单独处理,gone图片image
            if (newsDetailModel.getType() == Constant.ArticleType.AUDIO) {
                // For audio articles only the first cover image is used, as the detail image; the
                // loop breaks after one pass.
                if (model.getCoverImages() != null) {
                    List<NewsImageModel> imageModels = new ArrayList<>();
                    for (NewsStoryEntity.CoverImage coverImage : model.getCoverImages()) {
                        newsDetailModel.setImageUrl(coverImage.getUrl());
                        break;
                    }
                }
            } else {
                // For all other types, every body image becomes an image model carrying the
                // article's author list. That list must already be set above, or the images get
                // whatever author value the model held before.
                if (model.getImages() != null) {
                    List<NewsImageModel> models = new ArrayList<>();
                    for (NewsStoryEntity.CoverImage coverImage : model.getImages()) {
                        NewsImageModel imageModel = new NewsImageModel();
                        imageModel.setImageUrl(coverImage.getUrl());
                        imageModel.setProportion(coverImage.getType());
                        imageModel.setContent(coverImage.getComment());
                        imageModel.setAuthor(newsDetailModel.getAuthor());
                        models.add(imageModel);
                    }
                    newsDetailModel.setImageModels(models);
                }
            }

            // Any cover image tagged share becomes the share icon. The break only leaves the tag
            // loop, so when several covers are tagged, the last one wins.
            if (model.getCoverImages() != null) {
                for (NewsStoryEntity.CoverImage coverImage : model.getCoverImages()) {
                    if (coverImage.getTags() != null) {
                        for (String str : coverImage.getTags()) {
                            if ("share".equals(str)) {
                                newsDetailModel.setShareIcon(coverImage.getUrl());
                                break;
                            }
                        }
                    }
                }
            }

            // The loop does not break, so with several videos the last one's entity, URL and first
            // frame remain.
            if (model.getVideos() != null && !model.getVideos().isEmpty()) {
                for (NewsStoryEntity.VideoEntity videoEntity : model.getVideos()) {
                    newsDetailModel.setVideoEntity(videoEntity);
                    newsDetailModel.setMediaUrl(videoEntity.getUrl());
                    newsDetailModel.setImageUrl(videoEntity.getFirstFrameUrl());
                }
            }

            // Each audio becomes a child detail with its file name as title. The image comes from
            // its first frame, otherwise from the first body image model, which the non-audio
            // branch above sets.
            if (model.getAudios() != null && !model.getAudios().isEmpty()) {
                List<NewsDetailModel> models = new ArrayList<>();

                for (NewsStoryEntity.AudioEntity videoEntity : model.getAudios()) {
                    NewsDetailModel model1 = new NewsDetailModel();
                    model1.setTitle(videoEntity.getFilename());
                    model1.setMediaUrl(videoEntity.getUrl());
                    // TextUtils.isEmpty covers both a null and an empty first-frame URL.
                    if (TextUtils.isEmpty(videoEntity.getFirstFrameUrl())) {
                        if (newsDetailModel.getImageModels() != null && newsDetailModel.getImageModels().size() > 0) {
                            model1.setImageUrl(newsDetailModel.getImageModels().get(0).getImageUrl());
                        }
                    } else {
                        model1.setImageUrl(videoEntity.getFirstFrameUrl());
                    }

                    models.add(model1);
                }

                newsDetailModel.setAudioChildren(models);
            }

            // Live stories with live data get the publish time reformatted, the start time
            // formatted as yyyy-MM-dd HH:mm, the live URL as media URL, and the detail image
            // cleared to "".
            if ("LIVE".equals(model.getStoryType()) && model.getLive() != null) {
                String createdTime1 = DateUtil.getStringDateTimeFromLong(DateUtil.getDateTime(model.getPublishTime()), "yyyy-MM-dd HH:mm:ss");
                newsDetailModel.setCreatedTime(createdTime1);
                String liveStartTime = DateUtil.getStringDateTimeFromLong(DateUtil.getDateTime(model.getLive().getStartTime()), "yyyy-MM-dd HH:mm");
                newsDetailModel.setLiveStartTime(liveStartTime);
                newsDetailModel.setMediaUrl(model.getLive().getLiveUrl());
                newsDetailModel.setImageUrl("");
                if ("2".equals(model.getLive().getStatus())) {
                    if (!TextUtils.isEmpty(model.getLive().getLiveUrl()) && model.getLive().getLiveUrl().startsWith("//")) {
                        newsDetailModel.setMediaUrl("https:" + model.getLive().getLiveUrl());
                    } else {
                        newsDetailModel.setMediaUrl(model.getLive().getLiveUrl());
                    }

                }

                // For live stories the cover images replace any body image models, and each also
                // gets an aspect-ratio type.
                if (model.getCovers() != null) {
                    List<NewsImageModel> imageModels = new ArrayList<>();
                    for (NewsStoryEntity.CoverImage coverImage : model.getCovers()) {
                        NewsImageModel imageModel = new NewsImageModel();
                        imageModel.setImageUrl(coverImage.getUrl());
                        imageModel.setProportion(coverImage.getType());
                        imageModel.setContent(coverImage.getComment());
                        imageModel.setAuthor(newsDetailModel.getAuthor());
                        getImageRatioType(coverImage.getType() != null, coverImage, imageModel);
                        imageModels.add(imageModel);
                    }

                    newsDetailModel.setImageModels(imageModels);
                }
            }

            // Each editor recommendation becomes a child detail holding id, title and its URL in
            // shareUrl; the children list is attached before it is filled.
            if (model.getEditorRecommends() != null && !model.getEditorRecommends().isEmpty()) {
                List<NewsDetailModel> models;
                newsDetailModel.setChildren(models = new ArrayList<>(model.getEditorRecommends().size()));
                for (NewsStoryEntity.EditorRecommendsEntity editorRecommendsEntity : model.getEditorRecommends()) {
                    NewsDetailModel model1 = new NewsDetailModel();
                    model1.setId(editorRecommendsEntity.getId());
                    model1.setTitle(editorRecommendsEntity.getTitle());
                    model1.setShareUrl(editorRecommendsEntity.getUrl());
                    models.add(model1);
                }
            }
            // Covers take precedence over coverImages. coverImages are used only when covers is
            // null, and these cover models get no aspect-ratio type.
            if (model.getCovers() != null) {
                List<NewsImageModel> models = new ArrayList<>();
                for (NewsStoryEntity.CoverImage coverImageModel : model.getCovers()) {
                    NewsImageModel model1 = new NewsImageModel();
                    model1.setImageUrl(coverImageModel.getUrl());
                    model1.setProportion(coverImageModel.getType());
                    model1.setContent(coverImageModel.getComment());
                    model1.setAuthor(newsDetailModel.getAuthor());
                    models.add(model1);
                }
                newsDetailModel.setCovers(models);
            } else if (model.getCoverImages() != null) {
                List<NewsImageModel> models = new ArrayList<>();
                for (NewsStoryEntity.CoverImage coverImageModel : model.getCoverImages()) {
                    NewsImageModel model1 = new NewsImageModel();
                    model1.setImageUrl(coverImageModel.getUrl());
                    model1.setProportion(coverImageModel.getType());
                    model1.setContent(coverImageModel.getComment());
                    model1.setAuthor(newsDetailModel.getAuthor());
                    models.add(model1);
                }
                newsDetailModel.setCovers(models);
            }
        }
        return newsDetailModel;
    }

    /**
     * Maps a "W:H" ratio string to an ImageRatioType. For example, "16:9" gives I_16T9, and "21:9"
     * or a missing type gives I_NULL.
     */
    private void getImageRatioType(boolean isHave, NewsStoryEntity.CoverImage coverImage, NewsImageModel imageModel) {
        // Callers pass type != null as isHave because a switch on a null String throws
        // NullPointerException.
        if (isHave) {
            switch (coverImage.getType()) {
                case "1:1":
                    imageModel.setImageRatioType(Constant.ImageRatioType.I_1T1);
                    break;
                case "2:1":
                    imageModel.setImageRatioType(Constant.ImageRatioType.I_2T1);
                    break;
                case "3:1":
                    imageModel.setImageRatioType(Constant.ImageRatioType.I_3T1);
                    break;
                case "3:2":
                    imageModel.setImageRatioType(Constant.ImageRatioType.I_3T2);
                    break;
                case "4:1":
                    imageModel.setImageRatioType(Constant.ImageRatioType.I_4T1);
                    break;
                case "4:3":
                    imageModel.setImageRatioType(Constant.ImageRatioType.I_4T3);
                    break;
                case "16:9":
                    imageModel.setImageRatioType(Constant.ImageRatioType.I_16T9);
                    break;
                default:
                    imageModel.setImageRatioType(Constant.ImageRatioType.I_NULL);
                    break;
            }
        } else {
            imageModel.setImageRatioType(Constant.ImageRatioType.I_NULL);
        }
    }

    /**
     * Converts channel columns into NewsColumnModel. Returns null, not an empty list, when the
     * input is null or empty. Position decides whether a column can be hidden or moved, and the
     * codes locals and lawsRegulations also get their child columns.
     */
    public List<NewsColumnModel> getNewsColumModel(List<ColumnData> data) {
        List<NewsColumnModel> newsColumnModels = null;
        if (data != null && !data.isEmpty()) {
            for (ColumnData dataBean : data) {
                // Created lazily inside the loop, sized to the input; the non-empty check means it
                // always exists before the first add.
                if (newsColumnModels == null) {
                    newsColumnModels = new ArrayList<>(data.size());
                }
                NewsColumnModel model = new NewsColumnModel();
                model.setCode(dataBean.getCode());
                model.setImageUrl(dataBean.getIconUrl());
                // Positions 1 and 3 allow hiding and moving ("1"), while position 2 and any
                // unlisted position forbid both ("0").
                switch (dataBean.getPosition()) {
                    case 1:
                        model.setCanBeHide("1");
                        model.setCanBeMove("1");
                        break;
                    case 2:
                        model.setCanBeHide("0");
                        model.setCanBeMove("0");
                        break;
                    case 3:
                        model.setCanBeHide("1");
                        model.setCanBeMove("1");
                        break;
                    //隐藏栏目
                    case 9:
                        // Position 9 only sets the HIDE marker and leaves canBeHide and canBeMove
                        // at the model's defaults.
                        model.setHide("HIDE");
                        break;
                    default:
                        model.setCanBeHide("0");
                        model.setCanBeMove("0");
                }
                model.setId(dataBean.getUuid());
                model.setApporder(dataBean.getDisplayOrder());
                model.setOrder(dataBean.getDisplayOrder());
                model.setTitle(dataBean.getName());
                model.setType(String.valueOf(dataBean.getType()));
                model.setParentId(dataBean.getParentId());
                // The locals column gets a fixed content show type of 5. Its children keep the
                // parent uuid, their code as type and their adcode as description.
                if ("locals".equals(dataBean.getCode())) {
                    model.setContentShowType(5);
                    if (dataBean.getChildren() != null) {
                        List<NewsColumnModel> newsColumnModels1 = new ArrayList<>();
                        for (ColumnData child : dataBean.getChildren()) {
                            NewsColumnModel newsColumnModel = new NewsColumnModel();
                            newsColumnModel.setId(child.getUuid());
                            newsColumnModel.setTitle(child.getName());
                            newsColumnModel.setParentId(dataBean.getUuid());
                            newsColumnModel.setType(child.getCode());
                            newsColumnModel.setDescription(child.getAdcode());
                            newsColumnModels1.add(newsColumnModel);
                        }
                        model.setChildren(newsColumnModels1);
                    }
                } else if ("lawsRegulations".equals(dataBean.getCode())) {
                    // lawsRegulations builds children the same way as locals, but leaves the
                    // content show type unset.
                    if (dataBean.getChildren() != null) {
                        List<NewsColumnModel> newsColumnModels1 = new ArrayList<>();
                        for (ColumnData child : dataBean.getChildren()) {
                            NewsColumnModel newsColumnModel = new NewsColumnModel();
                            newsColumnModel.setId(child.getUuid());
                            newsColumnModel.setTitle(child.getName());
                            newsColumnModel.setParentId(dataBean.getUuid());
                            newsColumnModel.setType(child.getCode());
                            newsColumnModel.setDescription(child.getAdcode());
                            newsColumnModels1.add(newsColumnModel);
                        }
                        model.setChildren(newsColumnModels1);
                    }
                } else {
                    // Every other column takes the server's content show type unchanged.
                    model.setContentShowType(dataBean.getContentShowType());
                }

                newsColumnModels.add(model);
            }
        }

        return newsColumnModels;
    }

    /**
     * Fills an already-created NewsModel from a story. The article type set by the caller can be
     * overwritten by the storyType switch or a slide card. The id is decided in layers: the first
     * link target's uuid, else the story id, and finally the linkTarget uuid when a linkTarget
     * exists.
     */
    private void setAttribEntity(NewsModel newsModel, NewsStoryEntity story) {

        // The circle marker shows for every readArticle value except 1.
        newsModel.setShowCircle(story.getReadArticle() != 1);

        // The first link target's uuid wins only when that target and its uuid are present;
        // otherwise the story id is used.
        if (story.getLinkTargets() != null && story.getLinkTargets().size() > 0) {
            if (story.getLinkTargets().get(0) != null && !TextUtils.isEmpty(story.getLinkTargets().get(0).getUuid())) {
                newsModel.setId(story.getLinkTargets().get(0).getUuid());
            } else {
                newsModel.setId(story.getId());
            }
        } else {
            newsModel.setId(story.getId());
        }

        newsModel.setTitle(story.getTitle());
        // The time shown in lists is display text produced by DateUtil.getTimeFormatText from the
        // parsed publish time; the raw string is kept alongside.
        newsModel.setTime(DateUtil.getTimeFormatText(DateUtil.getDateTime(story.getPublishTime())));

        newsModel.setPublishTime(story.getPublishTime());

        newsModel.setCoverStyle(story.getCoverStyle());
        newsModel.setOriginal(story.isOriginal());
        // A non-empty linkUrl takes precedence over the story's own url.
        if (!TextUtils.isEmpty(story.getLinkUrl())) {
            newsModel.setUrl(story.getLinkUrl());
        } else {
            newsModel.setUrl(story.getUrl());
        }
        newsModel.setSource(story.getSource());

        if (story.getAuthors() != null && !story.getAuthors().isEmpty()) {
            AuthorModel authorModel = new AuthorModel();
            // Only the first author's name is kept for the list entry.
            authorModel.setName(story.getAuthors().get(0).getName());
            newsModel.setAuthorModel(authorModel);
        }

        // A plain column reference is set here. For media columns (storyContent 2) it is replaced
        // at the end of this method.
        if (!StringUtils.isEmpty(story.getColumnId())) {
            NewsColumnModel newsColumnModel = new NewsColumnModel();
            newsColumnModel.setId(story.getColumnId());
            newsColumnModel.setTitle(story.getColumnName());
            newsModel.setColumEntity(newsColumnModel);
        }

        if (story.getMpsPublisher() != null) {
            newsModel.setMediaEntity(story.getMpsPublisher());
        }

        // A switch on a String throws NullPointerException when getStoryType() is null. Story
        // types not listed here leave the article type as the caller set it.
        switch (story.getStoryType()) {
            case "COMPO":
                newsModel.setType(Constant.ArticleType.MANUSCRIPT);
                break;
            case "VIDEO":
                // A VIDEO story becomes SHORT only when its content type equals SHORT's content
                // type; all others stay VIDEO.
                if (Constant.ArticleType.SHORT.getContentType().equals(story.getContentType())) {
                    newsModel.setType(Constant.ArticleType.SHORT);
                } else {
                    newsModel.setType(Constant.ArticleType.VIDEO);
                }

                break;
            case "HREF":
                // HREF stories without a content type default to H5.
                if (story.getContentType() == null) {
                    newsModel.setType(Constant.ArticleType.H5);
                } else {
                    switch (story.getContentType()) {
                        // Content type "20" is H5 as well, but the raw content type is also
                        // stored.
                        case "20":
                            newsModel.setType(Constant.ArticleType.H5);
                            newsModel.setHerfContentType(story.getContentType());
                            break;
                        //专题
                        case "2":
                            // Content type "2" marks a special. Its linked story list is converted
                            // with item type 0 into the child list, which the linkTarget step
                            // below may replace.
                            newsModel.setType(Constant.ArticleType.SPECIAL);
                            if (story.getLinkTarget() != null && story.getLinkTarget().getStoryList() != null) {
                                ArrayList<NewsModel> newsModels = new ArrayList<>();
                                getNewsModelByNewStoryEntity(story.getLinkTarget().getStoryList(), 0, newsModels);
                                newsModel.setListEntity(newsModels);
                            }
                            break;
                        // Every other HREF content type falls back to H5.
                        default:
                            newsModel.setType(Constant.ArticleType.H5);
                            break;
                    }
                }
                break;
            //图片，图集
            case "PHOTO":
            case "GALLERY":
                newsModel.setType(Constant.ArticleType.GALLERY);
                break;
            case "LIVE":
                newsModel.setType(Constant.ArticleType.LIVE);
                // Live details are read only when live data exists; otherwise only the LIVE
                // article type is set.
                if (story.getLive() != null) {
                    try {
                        // A null or non-numeric status makes parseInt throw, and the catch stores
                        // 0.
                        newsModel.setLiveStatus(Integer.parseInt(story.getLive().getStatus()));
                    } catch (Exception e) {
                        newsModel.setLiveStatus(0);
                    }
                    if (story.getProperties() != null) {
                        newsModel.setLivePlayBackType(story.getProperties().getS_livePlayBackType());
                    }
                    // The start time is stored only when present, formatted by
                    // DateUtil.getStringDateTime.
                    if (!TextUtils.isEmpty(story.getLive().getStartTime())) {
                        newsModel.setLiveTime(DateUtil.getStringDateTime(DateUtil.getDateTime(story.getLive().getStartTime())));
                    }
                }
                break;
            case "AUDIO":
                newsModel.setType(Constant.ArticleType.AUDIO);
                break;

        }
        List<NewsImageModel> coverImageList = null;
        // Thumbnails come from covers when that list is non-empty. coverImages are used only when
        // covers is null or empty, and only there are duplicates filtered out.
        if (story.getCovers() != null && !story.getCovers().isEmpty()) {
            for (NewsStoryEntity.CoverImage image : story.getCovers()) {
                if (coverImageList == null) {
                    coverImageList = new ArrayList<>();
                }
                NewsImageModel imageModel = new NewsImageModel();
                // Each thumbnail also gets an aspect-ratio type; type != null guards the string
                // switch in getImageRatioType.
                getImageRatioType(image.getType() != null, image, imageModel);
                imageModel.setImageUrl(image.getUrl());
                imageModel.setProportion(image.getType());
                coverImageList.add(imageModel);
            }
            if (coverImageList != null) {
                newsModel.setThumbnails(coverImageList);
            }
        } else if (story.getCoverImages() != null) {

            // An empty coverImages list leaves coverImageList null, so thumbnails stay unset.
            for (NewsStoryEntity.CoverImage image : story.getCoverImages()) {
                if (coverImageList == null) {
                    coverImageList = new ArrayList<>();
                }
                NewsImageModel imageModel = new NewsImageModel();
                getImageRatioType(image != null && image.getType() != null, image, imageModel);
                imageModel.setImageUrl(image.getUrl());
                imageModel.setProportion(image.getType());
                // Duplicates are detected with contains, which relies on NewsImageModel's equals.
                if (!coverImageList.contains(imageModel)) {
                    coverImageList.add(imageModel);
                }
            }
            if (coverImageList != null) {
                newsModel.setThumbnails(coverImageList);
            }
        }
        // Only video and short video entries get media fields, and only from the first video. The
        // media cover is the first cover, else the first coverImage.
        if ((Constant.ArticleType.VIDEO == newsModel.getType() || Constant.ArticleType.SHORT == newsModel.getType()) && story.getVideos() != null && !story.getVideos().isEmpty()) {
            // 只取第一个视频
            for (NewsStoryEntity.VideoEntity videoEntity : story.getVideos()) {
                newsModel.setVideoEntity(videoEntity);
                newsModel.setFirstFrameUrl(videoEntity.getFirstFrameUrl());
                newsModel.setMediaUrl(videoEntity.getUrl());
                // The covers URL is tried first. The coverImages URL is used only if the media
                // cover is still empty afterwards.
                if (story.getCovers() != null && story.getCovers().size() > 0) {
                    newsModel.setMediaCoverImage(story.getCovers().get(0).getUrl());
                }
                if (TextUtils.isEmpty(newsModel.getMediaCoverImage()) && story.getCoverImages() != null && story.getCoverImages().size() > 0) {
                    newsModel.setMediaCoverImage(story.getCoverImages().get(0).getUrl());
                }

                // The description shows the video duration, formatted by
                // DateUtil.longTimeToStrTime. A linkTarget below overwrites it with the target's
                // comment.
                newsModel.setDescription(DateUtil.longTimeToStrTime(videoEntity.getDuration()));
                break;
            }
        }

        // A link target overrides several fields set above: icon, description, alias and finally
        // the id. It also replaces any child list when the target carries stories.
        if (story.getLinkTarget() != null) {
            if (story.getLinkTarget() != null) {
                newsModel.setIconUrl(story.getLinkTarget().getIconUrl());
                newsModel.setDescription(story.getLinkTarget().getComment());
                newsModel.setAlias(story.getLinkTarget().getAlias());
            }

            if (story.getLinkTarget().getStoryList() != null && story.getLinkTarget().getStoryList().size() > 0) {
                List<NewsModel> newsModels = new ArrayList<>();
                for (NewsStoryEntity item : story.getLinkTarget().getStoryList()) {
                    // Children inherit item type 9 only when this entry is type 9, so a
                    // horizontal-special row keeps every child in that layout. Otherwise 0 lets
                    // each child choose. Null conversions are added as they are.
                    newsModels.add(getNewsModelByNewsStoryEntity(item, newsModel.getItemType() == 9 ? 9 : 0));
                }
                newsModel.setListEntity(newsModels);
            }
            // Runs after all other id assignments, so the link target's uuid is always the final
            // id when a target exists.
            newsModel.setId(story.getLinkTarget().getUuid());
        }

        // The style card's display type selects how its items become children. A missing card or
        // an unmatched display type adds no children.
        if (story.getStyleCard() == null) {
        } else if (Constant.StyleType.MEDIA_CARD.getDisplayType().equals(story.getStyleCard().getDisplayType())) {
            // A missing items list is treated as empty. Each item becomes an
            // item-type-23 entry, and its article type is set only when getTypeByStoryType returns
            // something other than UNKNOWN.
            List<StyleCardItem> styleCardItems = story.getStyleCard().getItems();
            if (styleCardItems == null) {
                styleCardItems = new ArrayList<>();
            }
            List<NewsModel> newsModels = new ArrayList<>();
            for (StyleCardItem item : styleCardItems) {
                Constant.ArticleType articleType = Constant.ArticleType.getTypeByStoryType(item.getDataType());
                NewsModel model = new NewsModel(23);
                if (Constant.ArticleType.UNKNOWN != articleType) {
                    model.setType(articleType);
                }
                model.setIconUrl(item.getImgUrl());
                model.setTitle(item.getName());
                model.setId(item.getUuid());
                // Follow state is looked up in the local state store under MEDIA_FOLLOW, for the
                // current preload user and the item uuid, and stored as 1 for followed and 0
                // otherwise.
                model.setIsFollow(StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW,
                        ResourcePreloadUtil.getPreload().getUserId(), item.getUuid(),
                        StateDatabaseFactory.StateType.FOLLOW) ? 1 : 0);
                Logger.d("列表刷新:" + model.getTitle() + ":" + (model.getIsFollow() == 1 ? "已订阅" : "+订阅"));
                newsModels.add(model);
            }


            newsModel.setListEntity(newsModels);
        } else if (Constant.StyleType.SIDESLIIP_CARD.getDisplayType().equals(story.getStyleCard().getDisplayType())) {
            // With no items, nothing changes, including the parent's article type.
            if (story.getStyleCard().getItems() != null) {
                Constant.ArticleType articleType = Constant.ArticleType.getTypeByStoryType(story.getStyleCard().getItemType());

                // A card item type that getTypeByStoryType cannot map is still treated as SPECIAL
                // when it reads SPECIAL, ignoring case.
                if (Constant.ArticleType.UNKNOWN == articleType) {
                    if ("SPECIAL".equalsIgnoreCase(story.getStyleCard().getItemType())) {
                        articleType = Constant.ArticleType.SPECIAL;
                    }
                }

                List<NewsModel> newsModels = new ArrayList<>(story.getStyleCard().getItems().size());
                for (StyleCardItem item : story.getStyleCard().getItems()) {
                    NewsModel model;
                    NewsImageModel imageModel = new NewsImageModel();
                    // Special cards use item type 3 with the cover image URL, falling back to
                    // imgUrl. All other cards use item type 209 with the first cover's URL.
                    if (articleType == Constant.ArticleType.SPECIAL) {
                        model = new NewsModel(3);
                        if (!TextUtils.isEmpty(item.getCoverImageUrl())) {
                            imageModel.setImageUrl(item.getCoverImageUrl());
                        } else if (!TextUtils.isEmpty(item.getImgUrl())) {
                            imageModel.setImageUrl(item.getImgUrl());
                        }
                        model.setType(articleType);
                    } else {
                        model = new NewsModel(209);
                        if (Constant.ArticleType.getTypeByStoryType(item.getStoryType()) == Constant.ArticleType.LIVE) {
                            try {
                                // A missing live object or a non-numeric status throws inside the
                                // try, and the status becomes 0.
                                model.setLiveStatus(Integer.parseInt(item.getLive().getStatus()));
                            } catch (Exception e) {
                                model.setLiveStatus(0);
                            }
                        }
                        if (item.getCovers() != null && item.getCovers().size() > 0) {
                            imageModel.setImageUrl(item.getCovers().get(0).getUrl());
                        }
                    }
                    // A linked special (HREF with content type "2") opens by its link target's
                    // uuid instead of the item's own uuid.
                    if ("HREF".equals(item.getStoryType()) && "2".equals(item.getContentType()) && item.getLinkTarget() != null) {
                        model.setId(item.getLinkTarget().getUuid());
                    } else {
                        model.setId(item.getUuid());
                    }
                    model.setTitle(item.getName());
                    // Non-special items get their type from their own story type, provided the
                    // NewsModel constructor leaves the type null.
                    if (model.getType() == null) {
                        model.setType(Constant.ArticleType.getTypeByStoryType(item.getStoryType()));
                    }
                    // Thumbnails are attached only when an image URL was found, so items without
                    // images have no thumbnail list.
                    if (!TextUtils.isEmpty(imageModel.getImageUrl())) {
                        List<NewsImageModel> thumbnails = new ArrayList<>();
                        thumbnails.add(imageModel);
                        model.setThumbnails(thumbnails);
                    }
                    newsModels.add(model);
                }
                if (!newsModels.isEmpty()) {
                    newsModel.setListEntity(newsModels);
                }
                // The parent's type becomes the card's type even when that type is UNKNOWN.
                newsModel.setType(articleType);
            }

        } else if (Constant.StyleType.SHORT_VIDEO.getDisplayType().equals(story.getStyleCard().getDisplayType())) {
            // A null items list is treated as empty. Each item becomes an item-type-11 entry,
            // filled recursively through setAttribEntity; this works because a StyleCardItem is
            // passed where a NewsStoryEntity is expected.
            List<StyleCardItem> styleCardItems = story.getStyleCard().getItems();
            if (styleCardItems == null) {
                styleCardItems = new ArrayList<>();
            }
            List<NewsModel> newsModels = new ArrayList<>();
            for (StyleCardItem item : styleCardItems) {
                NewsModel model = new NewsModel(11);
                // Recursion fills each short-video child with the same rules, including its own
                // ids, covers and media.
                setAttribEntity(model, item);
                model.setSpanSize(1);
                newsModels.add(model);
            }

            newsModel.setListEntity(newsModels);
        }

        // Media column stories (storyContent 2) get a column entry with type "2" and the media
        // code, replacing the one set earlier from columnId.
        if (story.getColumn() != null && story.getColumn().getStoryContent() == 2) {
            NewsColumnModel columnModel = new NewsColumnModel();
            columnModel.setId(story.getColumnId());
            columnModel.setType("2");
            columnModel.setCode(story.getColumn().getCode());
            columnModel.setTitle(story.getColumnName());
            newsModel.setColumEntity(columnModel);
        }
    }

    private String getBigImageByNewsBaseData(List<NewsStoryEntity.CoverImage> coverImages) {
        String url = null;
        if (coverImages != null && !coverImages.isEmpty() && !TextUtils.isEmpty(coverImages.get(0).getUrl())) {
            // Only the first image is examined; later images are ignored even when the first has
            // no URL.
            if (coverImages.get(0).getUrl().startsWith("//")) {
                url = "http:" + coverImages.get(0).getUrl();
            } else {
                url = coverImages.get(0).getUrl();
            }

        }
        return url == null ? "" : url;
    }

    /**
     * Chooses a list item type from the article type and cover style, then lets setAttribEntity
     * fill the fields. Article types outside both case groups leave the model null, and the
     * callers then drop the story. A positive itemType replaces the chosen layout.
     */
    private NewsModel getNewsModelByNewsStoryEntity(NewsStoryEntity model, int itemType) {
        //文章类型;
        NewsModel newsModel = null;
        Constant.ArticleType articleType = getType(model);
        switch (articleType) {
            //文章
            case MANUSCRIPT:
                // Manuscript layouts: LEFT_IMAGE 1, BIG_IMAGE 3, THREE_IMAGE 2, NARROW_IMAGE and
                // NARROW_SPECIAL 6, SPECIAL_HORIZONTAL 9, and TEXT, SHORT_VIDEO or any other style
                // 5.
                if (Constant.CoverStyle.LEFT_IMAGE.getCoverStyleId() == model.getCoverStyle()) {
                    newsModel = new NewsModel(1);
                } else if (Constant.CoverStyle.BIG_IMAGE.getCoverStyleId() == model.getCoverStyle()) {
                    newsModel = new NewsModel(3);
                } else if (Constant.CoverStyle.THREE_IMAGE.getCoverStyleId() == model.getCoverStyle()) {
                    newsModel = new NewsModel(2);
                } else if (Constant.CoverStyle.NARROW_IMAGE.getCoverStyleId() == model.getCoverStyle()) {
                    newsModel = new NewsModel(6);
                } else if (Constant.CoverStyle.SPECIAL_HORIZONTAL.getCoverStyleId() == model.getCoverStyle()) {
                    newsModel = new NewsModel(9);
                } else if (Constant.CoverStyle.TEXT.getCoverStyleId() == model.getCoverStyle()) {
                    newsModel = new NewsModel(5);
                } else if (Constant.CoverStyle.NARROW_SPECIAL.getCoverStyleId() == model.getCoverStyle()) {
                    newsModel = new NewsModel(6);
                } else if (Constant.CoverStyle.SHORT_VIDEO.getCoverStyleId() == model.getCoverStyle()) {
                    newsModel = new NewsModel(5);
                } else {
                    newsModel = new NewsModel(5);
                }

                break;
            //专题
            case SPECIAL:
            case PICTURE:
            case GALLERY:
            //直播
            case LIVE:
            case AUDIO:
            //链接
            case H5:
            case LINK:
            case VIDEO:
            case SHORT:
            case ADVERTISEMENT:
                // The table for media and link types matches the manuscript one, except that
                // BIG_IMAGE gives 20 for specials.
                if (Constant.CoverStyle.LEFT_IMAGE.getCoverStyleId() == model.getCoverStyle()) {
                    newsModel = new NewsModel(1);
                } else if (Constant.CoverStyle.BIG_IMAGE.getCoverStyleId() == model.getCoverStyle()) {
                    // A special with a big-image cover uses item type 20 instead of 3.
                    if (Constant.ArticleType.SPECIAL == articleType) {
                        newsModel = new NewsModel(20);
                    } else {
                        newsModel = new NewsModel(3);
                    }

                } else if (Constant.CoverStyle.THREE_IMAGE.getCoverStyleId() == model.getCoverStyle()) {
                    newsModel = new NewsModel(2);
                } else if (Constant.CoverStyle.NARROW_IMAGE.getCoverStyleId() == model.getCoverStyle()) {
                    newsModel = new NewsModel(6);
                } else if (Constant.CoverStyle.SPECIAL_HORIZONTAL.getCoverStyleId() == model.getCoverStyle()) {
                    newsModel = new NewsModel(9);
                } else if (Constant.CoverStyle.TEXT.getCoverStyleId() == model.getCoverStyle()) {
                    newsModel = new NewsModel(5);
                } else if (Constant.CoverStyle.NARROW_SPECIAL.getCoverStyleId() == model.getCoverStyle()) {
                    newsModel = new NewsModel(6);
                } else if (Constant.CoverStyle.SHORT_VIDEO.getCoverStyleId() == model.getCoverStyle()) {
                    newsModel = new NewsModel(5);
                } else {
                    newsModel = new NewsModel(5);
                }
                break;
            //风格卡片
            case STYLE_CARD:
                // Style cards pick the layout from the display type: MEDIA_CARD 1013,
                // SIDESLIIP_CARD 9, SHORT_VIDEO 10, and anything else 5. A missing card also gives
                // 5.
                if (model.getStyleCard() != null) {
                    if (Constant.StyleType.MEDIA_CARD.getDisplayType().equals(model.getStyleCard().getDisplayType())) {
                        newsModel = new NewsModel(1013);
                    } else if (Constant.StyleType.SIDESLIIP_CARD.getDisplayType().equals(model.getStyleCard().getDisplayType())) {
                        newsModel = new NewsModel(9);
                    } else if (Constant.StyleType.SHORT_VIDEO.getDisplayType().equals(model.getStyleCard().getDisplayType())) {
                        newsModel = new NewsModel(10);
                    } else {
                        newsModel = new NewsModel(5);
                    }
                    newsModel.setIconUrl(model.getStyleCard().getIcon());
                } else {
                    newsModel = new NewsModel(5);
                }
                break;
        }

        //区块所带扩展IteType
        if (newsModel != null) {
            // The override builds a new NewsModel, so anything set on the discarded one, such as
            // the style card icon, is lost.
            if (itemType > 0) {
                newsModel = new NewsModel(itemType);
            }

            // The type is set before setAttribEntity, which may overwrite it from the story type
            // or a slide card.
            newsModel.setType(articleType);
            setAttribEntity(newsModel, model);
        }

        return newsModel;
    }

    /**
     * Refines the type mapped from the story type using the content type. For example, LINK or
     * SPECIAL with content type "2" becomes SPECIAL, and with anything else becomes LINK. VIDEO
     * with "15" becomes SHORT.
     */
    private Constant.ArticleType getType(NewsStoryEntity model) {
        Constant.ArticleType articleType = Constant.ArticleType.getTypeByStoryType(model.getStoryType());
        // Both LINK and SPECIAL are re-decided here, so a story mapped to SPECIAL without content
        // type "2" ends up as LINK.
        if (articleType == Constant.ArticleType.LINK || articleType == Constant.ArticleType.SPECIAL) {
            if ("2".equals(model.getContentType())) {
                return Constant.ArticleType.SPECIAL;
            } else {
                return Constant.ArticleType.LINK;
            }
        } else if (articleType == Constant.ArticleType.VIDEO) {
            // Content type "15" marks a short video.
            if ("15".equals(model.getContentType())) {
                return Constant.ArticleType.SHORT;
            } else {
                return Constant.ArticleType.VIDEO;
            }
        }
        return articleType;
    }

    /**
     * Turns a block into a container entry. Only blocks with stories and a TOPPING or BANNER show
     * type produce one, with item type 1007 and id articleTop, or 1004 and id articleBanner. Every
     * other block gives null.
     */
    private NewsModel getNewsModelByBlock(NewsBlocksEntity block) {
        NewsModel newsModel = null;

        // Blocks with a null or empty story list never produce an entry, whatever their show type.
        if (block.getStoryList() != null && !block.getStoryList().isEmpty()) {
            {
                if (block.getContentShowType() != null) {
                    switch (Constant.BlockContentShowType.getBlockContentShowType(block.getContentShowType())) {
                        case TOPPING:
                            newsModel = new NewsModel(1007);
                            newsModel.setId("articleTop");
                            newsModel.setTitle(Constant.BlockContentShowType.TOPPING.getTypeName());
                            break;
                        case BANNER:
                            newsModel = new NewsModel(1004);
                            newsModel.setId("articleBanner");
                            newsModel.setTitle(Constant.BlockContentShowType.BANNER.getTypeName());
                            break;
                    }
                }
            }

            // The child list is created empty and filled in place by getNewsModelByNewStoryEntity
            // with item type 0, skipping stories that convert to null.
            if (newsModel != null) {
                newsModel.setListEntity(new ArrayList<NewsModel>());
                getNewsModelByNewStoryEntity(block.getStoryList(), 0, newsModel.getListEntity());
            }
        }

        return newsModel;
    }

    /**
     * Builds item-type-5 category entries, each carrying a column model with the category uuid and
     * name. The returned list is never null.
     */
    public List<NewsModel> getMediaCategory(List<MediaCategoryEntity> entities) {
        List<NewsModel> newsModels = new ArrayList<>();
        if (entities != null && !entities.isEmpty()) {
            for (MediaCategoryEntity entity : entities) {
                // Only categories with a parent id become entries; top-level categories are
                // dropped.
                if (!TextUtils.isEmpty(entity.getParentId())) {
                    NewsModel model = new NewsModel(5);
                    model.setId(entity.getUuid());
                    NewsColumnModel newsColumnModel = new NewsColumnModel();
                    newsColumnModel.setId(entity.getUuid());
                    newsColumnModel.setTitle(entity.getName());
                    model.setColumEntity(newsColumnModel);
                    newsModels.add(model);
                }
            }

        }
        return newsModels;
    }

    /**
     * Converts a media page; every media item is added, with no null filtering.
     */
    public NewsPageModel<List<NewsModel>> getMediaList(PageMediaEntity entity) {
        NewsPageModel<List<NewsModel>> model = new NewsPageModel<>();
        if (entity != null) {
            ArrayList<NewsModel> list = new ArrayList<>();
            if (entity.getContent() != null && !entity.getContent().isEmpty()) {
                for (MediaEntity mediaBean : entity.getContent()) {
                    list.add(getNewsModel(mediaBean));
                }
            }
            // Page numbers are set whenever the entity is non-null, even with no content. The
            // follow lists below set them only when content exists.
            model.setCurrentPage(entity.getNumber());
            model.setTotalPage(entity.getTotalPages());
            if (!list.isEmpty()) {
                model.setData(list);
            }
        }
        return model;
    }

    /**
     * Converts a page of followed users. The type is passed through to getNewsByUser to pick which
     * side of the relation is shown.
     */
    public NewsPageModel<List<NewsModel>> getMyFollowUsers(PageEntity<UserListEntity> entity, int type) {
        NewsPageModel<List<NewsModel>> model = new NewsPageModel<>();
        if (entity != null) {
            ArrayList<NewsModel> list = new ArrayList<>();
            if (entity.getContent() != null && !entity.getContent().isEmpty()) {
                for (UserListEntity bean : entity.getContent()) {
                    list.add(getNewsByUser(bean, type));
                }
                // Page numbers are set only when content exists; an empty page leaves them at the
                // model's defaults.
                model.setCurrentPage(entity.getNumber());
                model.setTotalPage(entity.getTotalPages());
            }
            if (!list.isEmpty()) {
                model.setData(list);
            }
        }
        return model;
    }

    //我的关注：人
    public NewsModel getNewsByUser(UserListEntity bean, int type) {
        // Every user becomes an item-type-24 entry whose author model carries the person's data.
        NewsModel newsModels = new NewsModel(24);
        AuthorModel authorModel = new AuthorModel();

        // Type 0 reads the followed user's fields; any other value reads the follower's own user
        // fields. In both cases the avatar fills authorAvatar and imageUrl, and the follow flag
        // comes from the local state store under USER_FOLLOW for the current user.
        if (type == 0) {
            authorModel.setAuthorAvatar(bean.getFollowUserHeadimg());
            authorModel.setId(bean.getFollowUserId());
            authorModel.setName(bean.getFollowUserNickname());
            authorModel.setContext(bean.getFollowUserComment());
            authorModel.setFollow(StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.USER_FOLLOW,
                    ResourcePreloadUtil.getPreload().getUserId(), bean.getFollowUserId(),
                    StateDatabaseFactory.StateType.FOLLOW));
            authorModel.setImageUrl(bean.getFollowUserHeadimg());
        } else {
            authorModel.setAuthorAvatar(bean.getUserHeadimg());
            authorModel.setId(bean.getUserId());
            authorModel.setName(bean.getUserNickname());
            authorModel.setContext(bean.getUserComment());
            authorModel.setFollow(StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.USER_FOLLOW,
                    ResourcePreloadUtil.getPreload().getUserId(), bean.getUserId(),
                    StateDatabaseFactory.StateType.FOLLOW));
            authorModel.setImageUrl(bean.getUserHeadimg());
        }


        newsModels.setAuthorModel(authorModel);
        return newsModels;
    }

    /**
     * Converts a page of followed media into item-type-1 entries. Paging is set only when content
     * exists, and data only when the list is non-empty.
     */
    public NewsPageModel<List<NewsModel>> getFollowMediaList(PageFollowMedia model) {
        NewsPageModel<List<NewsModel>> pageModel = new NewsPageModel<>();
        if (model != null) {
            ArrayList<NewsModel> list = new ArrayList<>();
            if (model.getContent() != null && !model.getContent().isEmpty()) {
                for (FollowMediaEntity bean : model.getContent()) {
                    list.add(getNewsModel(bean));
                }
                pageModel.setCurrentPage(model.getNumber());
                pageModel.setTotalPage(model.getTotalPages());
            }
            if (!list.isEmpty()) {
                pageModel.setData(list);
            }

        }
        return pageModel;
    }

    //我的关注：媒体
    public NewsModel getNewsModel(FollowMediaEntity data) {
        // Maps a followed publisher to an item-type-1 entry. The entry's column model carries the
        // publisher's id, code, name, avatar and introduction.
        NewsModel newsModel = new NewsModel(1);
        NewsColumnModel newsColumnModel = new NewsColumnModel();

        newsColumnModel.setId(data.getPublisherId());
        newsColumnModel.setCode(data.getPublisherCode());
        newsColumnModel.setTitle(data.getPublisherName());
        newsColumnModel.setImageUrl(data.getPublisherAvatar());
        newsColumnModel.setDescription(data.getPublisherIntroduction());
        // The follow flag is looked up locally under MEDIA_FOLLOW for the current preload user and
        // the publisher id.
        newsColumnModel.setFollow(StateDatabaseFactory.getITEM().isFollow(
                StateDatabaseFactory.ModuleType.MEDIA_FOLLOW, ResourcePreloadUtil.getPreload().getUserId(),
                data.getPublisherId(), StateDatabaseFactory.StateType.FOLLOW));
        newsModel.setColumEntity(newsColumnModel);
        return newsModel;
    }

    public NewsModel getNewsModel(MediaEntity data) {
        // Same shape as the FollowMediaEntity variant, but the avatar and profile are optional
        // nested objects. Their fields are copied only when those objects are present.
        NewsModel newsModel = new NewsModel(1);
        NewsColumnModel newsColumnModel = new NewsColumnModel();

        newsColumnModel.setId(data.getUuid());
        newsColumnModel.setTitle(data.getName());
        newsColumnModel.setCode(data.getCode());

        // When the avatar or profile is missing, the image or description stays unset.
        if (data.getAvatar() != null) {
            newsColumnModel.setImageUrl(data.getAvatar().getUrl());
        }
        if (data.getProfile() != null) {
            newsColumnModel.setDescription(data.getProfile().getIntroduction());
        }
        newsColumnModel.setFollow(StateDatabaseFactory.getITEM().isFollow(
                StateDatabaseFactory.ModuleType.MEDIA_FOLLOW, ResourcePreloadUtil.getPreload().getUserId(),
                data.getUuid(), StateDatabaseFactory.StateType.FOLLOW));
        newsModel.setColumEntity(newsColumnModel);
        return newsModel;
    }

    /**
     * Rebuilds collected articles from the JSON snapshot stored with each collect entry. Entries
     * with an empty snapshot, unparsable JSON, or a missing id, type or positive item type are
     * left out.
     */
    public NewsPageModel<List<NewsModel>> getCollectArticleList(PageEntity<CollectEntity> model) {
        Logger.d("新闻列表页面返回");

        NewsPageModel<List<NewsModel>> pageModel = new NewsPageModel<>();
        if (model != null) {
            List<NewsModel> list = new ArrayList<>();
            {
                //<editor-fold desc="收藏信息">
                if (model.getContent() != null && !model.getContent().isEmpty()) {
                    for (CollectEntity entity : model.getContent()) {
                        // The JSON snapshot is stored in the jsonUrl field; entries without one
                        // are skipped.
                        if (!TextUtils.isEmpty(entity.getJsonUrl())) {
                            CollectModel collectModel = null;
                            // Parse failures are swallowed, and collectModel stays null so the
                            // entry is skipped.
                            try {
                                collectModel = new Gson().fromJson(entity.getJsonUrl(), CollectModel.class);
                            } catch (Exception e) {

                            }
                            //<editor-fold desc="新闻信息">
                            if (collectModel != null) {
                                // The default 205 is used when the cover style is empty or not
                                // numeric. It is then mapped by getModelSelectByCoverStyle like
                                // any other style id.
                                int styleType = 205;
                                if (!TextUtils.isEmpty(collectModel.getCoverStyle())) {
                                    try {
                                        styleType = Integer.parseInt(collectModel.getCoverStyle());
                                    } catch (Exception e) {
                                        styleType = 205;
                                    }
                                }
                                // The item type comes from the cover style; for example, the
                                // LEFT_IMAGE style id gives 201.
                                NewsModel newsModel = new NewsModel(getModelSelectByCoverStyle(styleType));
                                newsModel.setId(entity.getItemId());
                                if (TextUtils.isEmpty(entity.getTitle())) {
                                    newsModel.setTitle("");
                                } else {
                                    newsModel.setTitle(entity.getTitle());
                                }
                                if (TextUtils.isEmpty(collectModel.getSource())) {
                                    newsModel.setSource("");
                                } else {
                                    newsModel.setSource(collectModel.getSource());
                                }
                                // An empty publish time gives "" as display text and leaves the
                                // raw publish time unset.
                                if (TextUtils.isEmpty(collectModel.getPublishTime())) {
                                    newsModel.setTime("");
                                } else {
                                    newsModel.setTime(DateUtil.getTimeFormatText(DateUtil.getDateTime(collectModel.getPublishTime())));
                                    newsModel.setPublishTime(collectModel.getPublishTime());
                                }

                                newsModel.setOriginal(collectModel.isOriginal());

                                newsModel.setCoverStyle(styleType);

                                // The cover URL field holds a JSON array of cover images. Only
                                // their URLs are copied, and a parse failure leaves the thumbnails
                                // unset without dropping the entry.
                                if (!TextUtils.isEmpty(entity.getCoverUrl())) {
                                    try {
                                        // A TypeToken is needed so Gson keeps the list's element
                                        // type.
                                        List<NewsStoryEntity.CoverImage> coverImages = new Gson().fromJson(entity.getCoverUrl(), new TypeToken<List<NewsStoryEntity.CoverImage>>() {
                                        }.getType());
                                        List<NewsImageModel> imageModels = new ArrayList<>();
                                        for (NewsStoryEntity.CoverImage im : coverImages) {
                                            NewsImageModel imageModel = new NewsImageModel();
                                            imageModel.setImageUrl(im.getUrl());
                                            imageModels.add(imageModel);
                                        }
                                        newsModel.setThumbnails(imageModels);
                                    } catch (Exception e) {

                                    }
                                }

                                // The article type is derived from the stored story type and
                                // content type together.
                                newsModel.setType(Constant.ArticleType.getTypeByContextType(collectModel.getStoryType(), collectModel.getContentType()));

                                // All three checks must pass: a non-empty id, a resolved type and
                                // a positive item type.
                                if (!TextUtils.isEmpty(newsModel.getId()) && newsModel.getType() != null && newsModel.getItemType() > 0) {
                                    list.add(newsModel);
                                }
                            }
                            //</editor-fold>
                        }
                    }
                }
                //</editor-fold>

                if (!list.isEmpty()) {
                    pageModel.setData(list);
                }
            }
        }
        return pageModel;
    }

    // 收藏列表按封面样式选择条目类型
    private int getModelSelectByCoverStyle(int coverStyleId) {

        // Maps cover styles to collect-list item types: LEFT_IMAGE 201, THREE_IMAGE 202, BIG_IMAGE
        // 203, TEXT 205, NARROW_IMAGE 206.
        if (Constant.CoverStyle.LEFT_IMAGE.getCoverStyleId() == coverStyleId) {
            return 201;
        } else if (Constant.CoverStyle.THREE_IMAGE.getCoverStyleId() == coverStyleId) {
            return 202;
        } else if (Constant.CoverStyle.BIG_IMAGE.getCoverStyleId() == coverStyleId) {
            return 203;
        } else if (Constant.CoverStyle.TEXT.getCoverStyleId() == coverStyleId) {
            return 205;
        } else if (Constant.CoverStyle.NARROW_IMAGE.getCoverStyleId() == coverStyleId) {
            return 206;
        }
        // Any style id not listed above falls back to 205, the same as TEXT.
        return 205;
    }

    /**
     * Builds the per-action items on the given SignData and returns that same object, not a copy.
     * signData must be non-null.
     */
    public SignData getSignModel(SignData signData) {
        ArrayList<SignData.SignItem> items = new ArrayList<>();

        {
            SignData.SignItem item = new SignData.SignItem();
            item.setScore(signData.getPraise_count());
            item.setTimes(signData.getPraise_score());
            item.setSum(signData.getPraise_times());
            item.setName("点赞");
            SignData.SignItem item1 = new SignData.SignItem();
            item1.setScore(signData.getDiscuss_count());
            item1.setTimes(signData.getComment_score());
            item1.setSum(signData.getComment_times());
            item1.setName("评论");
            SignData.SignItem item2 = new SignData.SignItem();
            item2.setScore(signData.getCollect_count());
            item2.setTimes(signData.getCollect_score());
            item2.setSum(signData.getCollect_times());
            item2.setName("收藏");
            SignData.SignItem item3 = new SignData.SignItem();
            item3.setScore(signData.getRead_count());
            item3.setTimes(signData.getRead_score());
            item3.setSum(signData.getRead_times());
            item3.setName("阅读");
            SignData.SignItem item4 = new SignData.SignItem();
            item4.setScore(signData.getAnswer_count());
            item4.setTimes(signData.getAnswer_score());
            item4.setSum(signData.getAnswer_times());
            item4.setName("发帖");
            SignData.SignItem item5 = new SignData.SignItem();
            item5.setScore(signData.getShare_count());
            item5.setTimes(signData.getShare_score());
            item5.setSum(signData.getShare_times());
            item5.setName("分享");
            SignData.SignItem item6 = new SignData.SignItem();
            // This item takes its count from the order_count field, while its other two values
            // come from the subscribe_* fields.
            item6.setScore(signData.getOrder_count());
            item6.setTimes(signData.getSubscribe_score());
            item6.setSum(signData.getSubscribe_times());
            item6.setName("订阅");
            SignData.SignItem item7 = new SignData.SignItem();
            item7.setScore(signData.getDynamic_count());
            item7.setTimes(signData.getDynamic_score());
            item7.setSum(signData.getDynamic_times());
            item7.setName("发圈");
            // Items are added in a fixed display order: 点赞, 评论, 收藏, 阅读, 发帖, 分享, 订阅, 发圈.
            items.add(item);
            items.add(item1);
            items.add(item2);
            items.add(item3);
            items.add(item4);
            items.add(item5);
            items.add(item6);
            items.add(item7);
        }
        // Replaces any items list the object already held.
        signData.setItems(items);
        return signData;
    }
}
