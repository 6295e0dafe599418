/*
 * Maps Android layout resource ids and root-view tag strings to data-binding objects for 119
 * layouts, and lists four dependency mappers next to itself. getDataBinder turns a resource id
 * into a private internal id from 1 to 119 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of
 * three switch methods from that id and checks the root view's tag before constructing the
 * matching binding class. getLayoutId runs the other way, from a tag string back to a resource id,
 * and convertBrIdToString turns a numeric variable id into its name. The constants, the two layout
 * tables and the switch cases must agree entry for entry, or one direction stops recognising a
 * layout.
 */
package com.lorronex.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.databinding.ActivityContainerDetailsBindingImpl;
import com.lorronex.news.databinding.ActivityContainerDialogBindingImpl;
import com.lorronex.news.databinding.ActivityFlyingCardDetailsBindingImpl;
import com.lorronex.news.databinding.ActivityNewsDetailsBindingImpl;
import com.lorronex.news.databinding.ActivityReportListBindingImpl;
import com.lorronex.news.databinding.ActivitySearchDetailsBindingImpl;
import com.lorronex.news.databinding.CommentButtonLayout2BindingImpl;
import com.lorronex.news.databinding.CommentButtonLayoutBindingImpl;
import com.lorronex.news.databinding.DialogShortCommentBindingImpl;
import com.lorronex.news.databinding.DownloadDialogBindingImpl;
import com.lorronex.news.databinding.FragmentActMineBindingImpl;
import com.lorronex.news.databinding.FragmentAffairsBindingImpl;
import com.lorronex.news.databinding.FragmentAffairsListBindingImpl;
import com.lorronex.news.databinding.FragmentAudioDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentAudioRecommendListBindingImpl;
import com.lorronex.news.databinding.FragmentAudioShowListBindingImpl;
import com.lorronex.news.databinding.FragmentBusinessListBindingImpl;
import com.lorronex.news.databinding.FragmentCardReadBindingImpl;
import com.lorronex.news.databinding.FragmentCitySwitchListBindingImpl;
import com.lorronex.news.databinding.FragmentCollectBindingImpl;
import com.lorronex.news.databinding.FragmentColumnManagerLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentColumnManagerLayoutbakBindingImpl;
import com.lorronex.news.databinding.FragmentCommentAllBindingImpl;
import com.lorronex.news.databinding.FragmentCommentBindingImpl;
import com.lorronex.news.databinding.FragmentCommentChildBindingImpl;
import com.lorronex.news.databinding.FragmentDetailH5LayoutBindingImpl;
import com.lorronex.news.databinding.FragmentDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentFeedbackBindingImpl;
import com.lorronex.news.databinding.FragmentFlyingCardBindingImpl;
import com.lorronex.news.databinding.FragmentFollowBindingImpl;
import com.lorronex.news.databinding.FragmentGalleryDetailLayout2BindingImpl;
import com.lorronex.news.databinding.FragmentGalleryDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentHistoryCollectionBindingImpl;
import com.lorronex.news.databinding.FragmentInviteCodeLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentLiveDetailAboutLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentLiveDetailChatLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentLiveDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentLiveDetailRoomLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentLiveVideoLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentModifyPasswordBycodeBindingImpl;
import com.lorronex.news.databinding.FragmentMoreCategoriesLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentNewsActBindingImpl;
import com.lorronex.news.databinding.FragmentNewsCollectionBindingImpl;
import com.lorronex.news.databinding.FragmentNewsColumnBindingImpl;
import com.lorronex.news.databinding.FragmentNewsDoubleListBindingImpl;
import com.lorronex.news.databinding.FragmentNewsListBindingImpl;
import com.lorronex.news.databinding.FragmentNewsLiveStatusBindingImpl;
import com.lorronex.news.databinding.FragmentNewsSearchBindingImpl;
import com.lorronex.news.databinding.FragmentNewsShortListBindingImpl;
import com.lorronex.news.databinding.FragmentNoSupportDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentNumberSearchBindingImpl;
import com.lorronex.news.databinding.FragmentPageWebViewLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentPdfWebViewBindingImpl;
import com.lorronex.news.databinding.FragmentPhotoDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentPopNewsBindingImpl;
import com.lorronex.news.databinding.FragmentReadNewsPaperBindingImpl;
import com.lorronex.news.databinding.FragmentSearchActLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentSearchLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentSearchNumberLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentServiceBindingImpl;
import com.lorronex.news.databinding.FragmentServicePrivacyLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentSetTextSizeBindingImpl;
import com.lorronex.news.databinding.FragmentSettingAboutBindingImpl;
import com.lorronex.news.databinding.FragmentSettingBarBindingImpl;
import com.lorronex.news.databinding.FragmentSettingBingPhoneBindingImpl;
import com.lorronex.news.databinding.FragmentSettingCommentBindingImpl;
import com.lorronex.news.databinding.FragmentSettingFollowBindingImpl;
import com.lorronex.news.databinding.FragmentSettingFollowUserBindingImpl;
import com.lorronex.news.databinding.FragmentSettingLoginBindingImpl;
import com.lorronex.news.databinding.FragmentSettingMessageBindingImpl;
import com.lorronex.news.databinding.FragmentSettingPushMessageBindingImpl;
import com.lorronex.news.databinding.FragmentSettingUserInfoBindingImpl;
import com.lorronex.news.databinding.FragmentSettingUserSecurityBindingImpl;
import com.lorronex.news.databinding.FragmentShortVideoDetailItemLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentShortVideoDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentSignBindingImpl;
import com.lorronex.news.databinding.FragmentSpecialDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentSpecialListBindingImpl;
import com.lorronex.news.databinding.FragmentStyleCardMoreListBindingImpl;
import com.lorronex.news.databinding.FragmentSubscribeLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentSubscriptionChannelLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentSwdWebViewLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentTabGovernmentAffairsBindingImpl;
import com.lorronex.news.databinding.FragmentTabLocalBindingImpl;
import com.lorronex.news.databinding.FragmentTabMySettingBindingImpl;
import com.lorronex.news.databinding.FragmentTabServiceBindingImpl;
import com.lorronex.news.databinding.FragmentTabVideoBindingImpl;
import com.lorronex.news.databinding.FragmentToolsDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentTradeBindingImpl;
import com.lorronex.news.databinding.FragmentVideoDetailLayoutBindingImpl;
import com.lorronex.news.databinding.FragmentWebLiveBindingImpl;
import com.lorronex.news.databinding.FragmentWebViewLayoutBindingImpl;
import com.lorronex.news.databinding.IncludeDetailTitleBindingImpl;
import com.lorronex.news.databinding.ItemNumberTablayoutLayoutBindingImpl;
import com.lorronex.news.databinding.ItemPopNewsBindingImpl;
import com.lorronex.news.databinding.ItemServiceIconBindingImpl;
import com.lorronex.news.databinding.ItemServiceMoreBindingImpl;
import com.lorronex.news.databinding.ItemTablayoutLayoutBindingImpl;
import com.lorronex.news.databinding.LayoutBarBindingImpl;
import com.lorronex.news.databinding.LayoutBarBlackBindingImpl;
import com.lorronex.news.databinding.LayoutBarServiceBindingImpl;
import com.lorronex.news.databinding.LayoutBarShortCommentBindingImpl;
import com.lorronex.news.databinding.LayoutNoDataCommentListBindingImpl;
import com.lorronex.news.databinding.LayoutServiceRowBindingImpl;
import com.lorronex.news.databinding.LoadingFollowNoDataBindingImpl;
import com.lorronex.news.databinding.LoadingNoDataListBindingImpl;
import com.lorronex.news.databinding.NewDetailItemShowBindingImpl;
import com.lorronex.news.databinding.NewsColumnItemShrotVideoBindingImpl;
import com.lorronex.news.databinding.NewsDatailItemChatBindingImpl;
import com.lorronex.news.databinding.NewsDatailItemHotDiscussBindingImpl;
import com.lorronex.news.databinding.NewsDatailItemReportBindingImpl;
import com.lorronex.news.databinding.NewsDetailItemRoomBindingImpl;
import com.lorronex.news.databinding.NewsListItemShrotVideoBindingImpl;
import com.lorronex.news.databinding.ServiceItemBindingImpl;
import com.lorronex.news.databinding.SignItemBindingImpl;
import com.lorronex.news.databinding.SignItemHeaderBindingImpl;
import com.lorronex.news.databinding.SubscribeSearchLayoutBindingImpl;
import com.lorronex.news.databinding.UserLoginPhoneCodeBindingImpl;
import com.lorronex.news.databinding.UserRegisterPhoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own. Every table is static and filled once, when this class or
 * one of its nested holders is initialized. Any number of instances therefore share the same
 * tables, and every answer depends only on the arguments passed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 and run without gaps to 119, and 0 is never used. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats any result that is not above 0 as a
   * layout this mapper does not know. A layout given the id 0 could never be reached. The number
   * also chooses the switch method that builds the binding, so the order of these constants
   * matters as well as their values.
   */
  private static final int LAYOUT_ACTIVITYCONTAINERDETAILS = 1;

  /**
   * These constants are private and appear only as switch labels and as values in
   * INTERNAL_LAYOUT_ID_LOOKUP. The public methods take and return R.layout ids and tag strings,
   * never these numbers, so renumbering them stays inside this class as long as every use moves
   * together.
   */
  private static final int LAYOUT_ACTIVITYCONTAINERDIALOG = 2;

  private static final int LAYOUT_ACTIVITYFLYINGCARDDETAILS = 3;

  private static final int LAYOUT_ACTIVITYNEWSDETAILS = 4;

  private static final int LAYOUT_ACTIVITYREPORTLIST = 5;

  private static final int LAYOUT_ACTIVITYSEARCHDETAILS = 6;

  private static final int LAYOUT_COMMENTBUTTONLAYOUT = 7;

  private static final int LAYOUT_COMMENTBUTTONLAYOUT2 = 8;

  private static final int LAYOUT_DIALOGSHORTCOMMENT = 9;

  private static final int LAYOUT_DOWNLOADDIALOG = 10;

  private static final int LAYOUT_FRAGMENTACTMINE = 11;

  private static final int LAYOUT_FRAGMENTAFFAIRS = 12;

  private static final int LAYOUT_FRAGMENTAFFAIRSLIST = 13;

  private static final int LAYOUT_FRAGMENTAUDIODETAILLAYOUT = 14;

  private static final int LAYOUT_FRAGMENTAUDIORECOMMENDLIST = 15;

  private static final int LAYOUT_FRAGMENTAUDIOSHOWLIST = 16;

  private static final int LAYOUT_FRAGMENTBUSINESSLIST = 17;

  private static final int LAYOUT_FRAGMENTCARDREAD = 18;

  private static final int LAYOUT_FRAGMENTCITYSWITCHLIST = 19;

  private static final int LAYOUT_FRAGMENTCOLLECT = 20;

  private static final int LAYOUT_FRAGMENTCOLUMNMANAGERLAYOUT = 21;

  private static final int LAYOUT_FRAGMENTCOLUMNMANAGERLAYOUTBAK = 22;

  private static final int LAYOUT_FRAGMENTCOMMENT = 23;

  private static final int LAYOUT_FRAGMENTCOMMENTALL = 24;

  private static final int LAYOUT_FRAGMENTCOMMENTCHILD = 25;

  private static final int LAYOUT_FRAGMENTDETAILH5LAYOUT = 26;

  private static final int LAYOUT_FRAGMENTDETAILLAYOUT = 27;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 28;

  private static final int LAYOUT_FRAGMENTFLYINGCARD = 29;

  private static final int LAYOUT_FRAGMENTFOLLOW = 30;

  private static final int LAYOUT_FRAGMENTGALLERYDETAILLAYOUT = 31;

  private static final int LAYOUT_FRAGMENTGALLERYDETAILLAYOUT2 = 32;

  private static final int LAYOUT_FRAGMENTHISTORYCOLLECTION = 33;

  private static final int LAYOUT_FRAGMENTINVITECODELAYOUT = 34;

  private static final int LAYOUT_FRAGMENTLIVEDETAILABOUTLAYOUT = 35;

  private static final int LAYOUT_FRAGMENTLIVEDETAILCHATLAYOUT = 36;

  private static final int LAYOUT_FRAGMENTLIVEDETAILLAYOUT = 37;

  private static final int LAYOUT_FRAGMENTLIVEDETAILROOMLAYOUT = 38;

  private static final int LAYOUT_FRAGMENTLIVEVIDEOLAYOUT = 39;

  private static final int LAYOUT_FRAGMENTMODIFYPASSWORDBYCODE = 40;

  private static final int LAYOUT_FRAGMENTMORECATEGORIESLAYOUT = 41;

  private static final int LAYOUT_FRAGMENTNEWSACT = 42;

  private static final int LAYOUT_FRAGMENTNEWSCOLLECTION = 43;

  private static final int LAYOUT_FRAGMENTNEWSCOLUMN = 44;

  private static final int LAYOUT_FRAGMENTNEWSDOUBLELIST = 45;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 46;

  private static final int LAYOUT_FRAGMENTNEWSLIVESTATUS = 47;

  private static final int LAYOUT_FRAGMENTNEWSSEARCH = 48;

  private static final int LAYOUT_FRAGMENTNEWSSHORTLIST = 49;

  /**
   * 50 is the last id served by internalGetViewDataBinding0, because (50 - 1) / 50 is 0 while (51
   * - 1) / 50 is 1. Inserting or renumbering a constant above this point pushes later layouts
   * across that boundary. Each shifted case must then move to the method its new id selects, or
   * the dispatcher will call a method that has no case for it.
   */
  private static final int LAYOUT_FRAGMENTNOSUPPORTDETAILLAYOUT = 50;

  /**
   * 51 is the first id routed to internalGetViewDataBinding1, which holds the cases for ids 51
   * through 100.
   */
  private static final int LAYOUT_FRAGMENTNUMBERSEARCH = 51;

  private static final int LAYOUT_FRAGMENTPAGEWEBVIEWLAYOUT = 52;

  private static final int LAYOUT_FRAGMENTPDFWEBVIEW = 53;

  private static final int LAYOUT_FRAGMENTPHOTODETAILLAYOUT = 54;

  private static final int LAYOUT_FRAGMENTPOPNEWS = 55;

  private static final int LAYOUT_FRAGMENTREADNEWSPAPER = 56;

  private static final int LAYOUT_FRAGMENTSEARCHACTLAYOUT = 57;

  private static final int LAYOUT_FRAGMENTSEARCHLAYOUT = 58;

  private static final int LAYOUT_FRAGMENTSEARCHNUMBERLAYOUT = 59;

  private static final int LAYOUT_FRAGMENTSERVICE = 60;

  private static final int LAYOUT_FRAGMENTSERVICEPRIVACYLAYOUT = 61;

  private static final int LAYOUT_FRAGMENTSETTEXTSIZE = 62;

  private static final int LAYOUT_FRAGMENTSETTINGABOUT = 63;

  private static final int LAYOUT_FRAGMENTSETTINGBAR = 64;

  private static final int LAYOUT_FRAGMENTSETTINGBINGPHONE = 65;

  private static final int LAYOUT_FRAGMENTSETTINGCOMMENT = 66;

  private static final int LAYOUT_FRAGMENTSETTINGFOLLOW = 67;

  private static final int LAYOUT_FRAGMENTSETTINGFOLLOWUSER = 68;

  private static final int LAYOUT_FRAGMENTSETTINGLOGIN = 69;

  private static final int LAYOUT_FRAGMENTSETTINGMESSAGE = 70;

  private static final int LAYOUT_FRAGMENTSETTINGPUSHMESSAGE = 71;

  private static final int LAYOUT_FRAGMENTSETTINGUSERINFO = 72;

  private static final int LAYOUT_FRAGMENTSETTINGUSERSECURITY = 73;

  private static final int LAYOUT_FRAGMENTSHORTVIDEODETAILITEMLAYOUT = 74;

  private static final int LAYOUT_FRAGMENTSHORTVIDEODETAILLAYOUT = 75;

  private static final int LAYOUT_FRAGMENTSIGN = 76;

  private static final int LAYOUT_FRAGMENTSPECIALDETAILLAYOUT = 77;

  private static final int LAYOUT_FRAGMENTSPECIALLIST = 78;

  private static final int LAYOUT_FRAGMENTSTYLECARDMORELIST = 79;

  private static final int LAYOUT_FRAGMENTSUBSCRIBELAYOUT = 80;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONCHANNELLAYOUT = 81;

  private static final int LAYOUT_FRAGMENTSWDWEBVIEWLAYOUT = 82;

  private static final int LAYOUT_FRAGMENTTABGOVERNMENTAFFAIRS = 83;

  private static final int LAYOUT_FRAGMENTTABLOCAL = 84;

  private static final int LAYOUT_FRAGMENTTABMYSETTING = 85;

  private static final int LAYOUT_FRAGMENTTABSERVICE = 86;

  private static final int LAYOUT_FRAGMENTTABVIDEO = 87;

  private static final int LAYOUT_FRAGMENTTOOLSDETAILLAYOUT = 88;

  private static final int LAYOUT_FRAGMENTTRADE = 89;

  private static final int LAYOUT_FRAGMENTVIDEODETAILLAYOUT = 90;

  private static final int LAYOUT_FRAGMENTWEBLIVE = 91;

  private static final int LAYOUT_FRAGMENTWEBVIEWLAYOUT = 92;

  private static final int LAYOUT_INCLUDEDETAILTITLE = 93;

  private static final int LAYOUT_ITEMNUMBERTABLAYOUTLAYOUT = 94;

  private static final int LAYOUT_ITEMPOPNEWS = 95;

  private static final int LAYOUT_ITEMSERVICEICON = 96;

  private static final int LAYOUT_ITEMSERVICEMORE = 97;

  private static final int LAYOUT_ITEMTABLAYOUTLAYOUT = 98;

  private static final int LAYOUT_LAYOUTBAR = 99;

  /**
   * 100 is the highest id that still lands in internalGetViewDataBinding1, since (100 - 1) / 50 =
   * 1. The next constant, 101, gives (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTBARBLACK = 100;

  /**
   * 101 is the first of the 19 ids, 101 to 119, that internalGetViewDataBinding2 handles.
   */
  private static final int LAYOUT_LAYOUTBARSERVICE = 101;

  private static final int LAYOUT_LAYOUTBARSHORTCOMMENT = 102;

  private static final int LAYOUT_LAYOUTNODATACOMMENTLIST = 103;

  private static final int LAYOUT_LAYOUTSERVICEROW = 104;

  private static final int LAYOUT_LOADINGFOLLOWNODATA = 105;

  private static final int LAYOUT_LOADINGNODATALIST = 106;

  private static final int LAYOUT_NEWDETAILITEMSHOW = 107;

  private static final int LAYOUT_NEWSCOLUMNITEMSHROTVIDEO = 108;

  private static final int LAYOUT_NEWSDATAILITEMCHAT = 109;

  private static final int LAYOUT_NEWSDATAILITEMHOTDISCUSS = 110;

  private static final int LAYOUT_NEWSDATAILITEMREPORT = 111;

  private static final int LAYOUT_NEWSDETAILITEMROOM = 112;

  private static final int LAYOUT_NEWSLISTITEMSHROTVIDEO = 113;

  private static final int LAYOUT_SERVICEITEM = 114;

  private static final int LAYOUT_SIGNITEM = 115;

  private static final int LAYOUT_SIGNITEMHEADER = 116;

  private static final int LAYOUT_SUBSCRIBESEARCHLAYOUT = 117;

  private static final int LAYOUT_USERLOGINPHONECODE = 118;

  /**
   * 119 is the highest internal id and equals the number of layouts in both lookup tables. With
   * 119 as the top value, the largest block index is (119 - 1) / 50 = 2, so the dispatcher in
   * getDataBinder needs three cases. A layout numbered 151 would need a fourth switch method and a
   * case 3 there.
   */
  private static final int LAYOUT_USERREGISTERPHONE = 119;

  /**
   * Translates an R.layout resource id into the internal id used by the switch methods. The
   * constructor argument 119 sizes the backing arrays for the 119 puts below, so filling the table
   * needs no growth. The code relies only on the resource ids being distinct: if two layouts
   * shared a key, the later put would replace the earlier one.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(119);

  static {
    // Each put pairs a layout resource with the constant whose case builds its binding. The order
    // of the puts does not change any lookup, because SparseIntArray keeps its keys sorted.
    // Leaving a layout out here makes getDataBinder return null for it even though its switch case
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container_details, LAYOUT_ACTIVITYCONTAINERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container_dialog, LAYOUT_ACTIVITYCONTAINERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flying_card_details, LAYOUT_ACTIVITYFLYINGCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_details, LAYOUT_ACTIVITYNEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_list, LAYOUT_ACTIVITYREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_details, LAYOUT_ACTIVITYSEARCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_button_layout, LAYOUT_COMMENTBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_button_layout2, LAYOUT_COMMENTBUTTONLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_short_comment, LAYOUT_DIALOGSHORTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_dialog, LAYOUT_DOWNLOADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_act_mine, LAYOUT_FRAGMENTACTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_affairs, LAYOUT_FRAGMENTAFFAIRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_affairs_list, LAYOUT_FRAGMENTAFFAIRSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_detail_layout, LAYOUT_FRAGMENTAUDIODETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_recommend_list, LAYOUT_FRAGMENTAUDIORECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_show_list, LAYOUT_FRAGMENTAUDIOSHOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_list, LAYOUT_FRAGMENTBUSINESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_read, LAYOUT_FRAGMENTCARDREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_switch_list, LAYOUT_FRAGMENTCITYSWITCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_column_manager_layout, LAYOUT_FRAGMENTCOLUMNMANAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_column_manager_layoutbak, LAYOUT_FRAGMENTCOLUMNMANAGERLAYOUTBAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_all, LAYOUT_FRAGMENTCOMMENTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_child, LAYOUT_FRAGMENTCOMMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_h5_layout, LAYOUT_FRAGMENTDETAILH5LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_layout, LAYOUT_FRAGMENTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flying_card, LAYOUT_FRAGMENTFLYINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_detail_layout, LAYOUT_FRAGMENTGALLERYDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_detail_layout2, LAYOUT_FRAGMENTGALLERYDETAILLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_collection, LAYOUT_FRAGMENTHISTORYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_code_layout, LAYOUT_FRAGMENTINVITECODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_detail_about_layout, LAYOUT_FRAGMENTLIVEDETAILABOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_detail_chat_layout, LAYOUT_FRAGMENTLIVEDETAILCHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_detail_layout, LAYOUT_FRAGMENTLIVEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_detail_room_layout, LAYOUT_FRAGMENTLIVEDETAILROOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_video_layout, LAYOUT_FRAGMENTLIVEVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_password_bycode, LAYOUT_FRAGMENTMODIFYPASSWORDBYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_categories_layout, LAYOUT_FRAGMENTMORECATEGORIESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_act, LAYOUT_FRAGMENTNEWSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_collection, LAYOUT_FRAGMENTNEWSCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_column, LAYOUT_FRAGMENTNEWSCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_double_list, LAYOUT_FRAGMENTNEWSDOUBLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_live_status, LAYOUT_FRAGMENTNEWSLIVESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_search, LAYOUT_FRAGMENTNEWSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_short_list, LAYOUT_FRAGMENTNEWSSHORTLIST);
    // Entry for internal id 50, the last layout resolved by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_support_detail_layout, LAYOUT_FRAGMENTNOSUPPORTDETAILLAYOUT);
    // Entry for id 51; from here on, bindings come from internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_number_search, LAYOUT_FRAGMENTNUMBERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_web_view_layout, LAYOUT_FRAGMENTPAGEWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_web_view, LAYOUT_FRAGMENTPDFWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_detail_layout, LAYOUT_FRAGMENTPHOTODETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pop_news, LAYOUT_FRAGMENTPOPNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_news_paper, LAYOUT_FRAGMENTREADNEWSPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_act_layout, LAYOUT_FRAGMENTSEARCHACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_layout, LAYOUT_FRAGMENTSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_number_layout, LAYOUT_FRAGMENTSEARCHNUMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_privacy_layout, LAYOUT_FRAGMENTSERVICEPRIVACYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_text_size, LAYOUT_FRAGMENTSETTEXTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_about, LAYOUT_FRAGMENTSETTINGABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_bar, LAYOUT_FRAGMENTSETTINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_bing_phone, LAYOUT_FRAGMENTSETTINGBINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_comment, LAYOUT_FRAGMENTSETTINGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_follow, LAYOUT_FRAGMENTSETTINGFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_follow_user, LAYOUT_FRAGMENTSETTINGFOLLOWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_login, LAYOUT_FRAGMENTSETTINGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_message, LAYOUT_FRAGMENTSETTINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_push_message, LAYOUT_FRAGMENTSETTINGPUSHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_user_info, LAYOUT_FRAGMENTSETTINGUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_user_security, LAYOUT_FRAGMENTSETTINGUSERSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video_detail_item_layout, LAYOUT_FRAGMENTSHORTVIDEODETAILITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video_detail_layout, LAYOUT_FRAGMENTSHORTVIDEODETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign, LAYOUT_FRAGMENTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_detail_layout, LAYOUT_FRAGMENTSPECIALDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_list, LAYOUT_FRAGMENTSPECIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_style_card_more_list, LAYOUT_FRAGMENTSTYLECARDMORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscribe_layout, LAYOUT_FRAGMENTSUBSCRIBELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_channel_layout, LAYOUT_FRAGMENTSUBSCRIPTIONCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_swd_web_view_layout, LAYOUT_FRAGMENTSWDWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_government_affairs, LAYOUT_FRAGMENTTABGOVERNMENTAFFAIRS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_local, LAYOUT_FRAGMENTTABLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_my_setting, LAYOUT_FRAGMENTTABMYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_service, LAYOUT_FRAGMENTTABSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_video, LAYOUT_FRAGMENTTABVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_detail_layout, LAYOUT_FRAGMENTTOOLSDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade, LAYOUT_FRAGMENTTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail_layout, LAYOUT_FRAGMENTVIDEODETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_live, LAYOUT_FRAGMENTWEBLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view_layout, LAYOUT_FRAGMENTWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_detail_title, LAYOUT_INCLUDEDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_number_tablayout_layout, LAYOUT_ITEMNUMBERTABLAYOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_news, LAYOUT_ITEMPOPNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_icon, LAYOUT_ITEMSERVICEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_more, LAYOUT_ITEMSERVICEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tablayout_layout, LAYOUT_ITEMTABLAYOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bar, LAYOUT_LAYOUTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bar_black, LAYOUT_LAYOUTBARBLACK);
    // Id 101, the first layout whose binding is built in internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bar_service, LAYOUT_LAYOUTBARSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bar_short_comment, LAYOUT_LAYOUTBARSHORTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data_comment_list, LAYOUT_LAYOUTNODATACOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_row, LAYOUT_LAYOUTSERVICEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_follow_no_data, LAYOUT_LOADINGFOLLOWNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_no_data_list, LAYOUT_LOADINGNODATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_detail_item_show, LAYOUT_NEWDETAILITEMSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_column_item_shrot_video, LAYOUT_NEWSCOLUMNITEMSHROTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_datail_item_chat, LAYOUT_NEWSDATAILITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_datail_item_hot_discuss, LAYOUT_NEWSDATAILITEMHOTDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_datail_item_report, LAYOUT_NEWSDATAILITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_detail_item_room, LAYOUT_NEWSDETAILITEMROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_item_shrot_video, LAYOUT_NEWSLISTITEMSHROTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_item, LAYOUT_SERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_item, LAYOUT_SIGNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_item_header, LAYOUT_SIGNITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscribe_search_layout, LAYOUT_SUBSCRIBESEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_login_phone_code, LAYOUT_USERLOGINPHONECODE);
    // Last of the 119 entries. A layout added to this mapper needs four things: an entry here, a
    // new constant, a case in the method its id selects, and a tag entry in InnerLayoutIdLookup.
    // Without all four, either getDataBinder or getLayoutId will not know it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_register_phone, LAYOUT_USERREGISTERPHONE);
  }

  /**
   * Handles internal ids 1 to 50, the block getDataBinder reaches when the block index is 0. Each
   * case compares the tag with the one string expected for its layout. On a match it returns a new
   * binding, passing component and view to the binding's constructor. A tag naming any other
   * layout is rejected with IllegalArgumentException, so a binding of the wrong type is never
   * returned. The caller has already checked the tag for null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
                                                      int internalId, Object tag) {
    // Cases are keyed by the internal constants, not by R.layout values. The values switched on
    // are therefore the contiguous numbers 1 to 50, whatever numbers the resource ids happen to
    // take.
    switch(internalId) {
      // Worked path: a resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to 1 gives the block index
      // (1 - 1) / 50 = 0 and arrives here. It yields ActivityContainerDetailsBindingImpl only if
      // the view's tag is exactly the string tested below.
      case  LAYOUT_ACTIVITYCONTAINERDETAILS: {
        // The string constant is the receiver of equals, so a tag of any other type simply
        // compares unequal and falls to the throw; no ClassCastException is raised. The match is
        // exact, so a tag with any other suffix than _0, or with extra characters, is rejected.
        if ("layout/activity_container_details_0".equals(tag)) {
          // A fresh binding is built on every call and nothing is cached. Two calls for the same
          // view therefore produce two distinct binding objects.
          return new ActivityContainerDetailsBindingImpl(component, view);
        }
        // Reached when the layout id was found but the view carries another tag, for instance a
        // view inflated from one layout passed together with the id of a different one. String
        // concatenation puts the received tag's toString into the message, which makes the
        // mismatch visible.
        throw new IllegalArgumentException("The tag for activity_container_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTAINERDIALOG: {
        if ("layout/activity_container_dialog_0".equals(tag)) {
          return new ActivityContainerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_container_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLYINGCARDDETAILS: {
        if ("layout/activity_flying_card_details_0".equals(tag)) {
          return new ActivityFlyingCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flying_card_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSDETAILS: {
        if ("layout/activity_news_details_0".equals(tag)) {
          return new ActivityNewsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTLIST: {
        if ("layout/activity_report_list_0".equals(tag)) {
          return new ActivityReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHDETAILS: {
        if ("layout/activity_search_details_0".equals(tag)) {
          return new ActivitySearchDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_details is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTBUTTONLAYOUT: {
        if ("layout/comment_button_layout_0".equals(tag)) {
          return new CommentButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_button_layout is invalid. Received: " + tag);
      }
      // The tags for comment_button_layout and comment_button_layout2 differ only by the trailing
      // 2. Because equals compares whole strings, neither layout's tag can satisfy the other's
      // case.
      case  LAYOUT_COMMENTBUTTONLAYOUT2: {
        if ("layout/comment_button_layout2_0".equals(tag)) {
          return new CommentButtonLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_button_layout2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHORTCOMMENT: {
        if ("layout/dialog_short_comment_0".equals(tag)) {
          return new DialogShortCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_short_comment is invalid. Received: " + tag);
      }
      // Worked failure: take a view tagged layout/dialog_short_comment_0 passed with
      // R.layout.download_dialog. The call reaches this case through internal id 10, since (10 -
      // 1) / 50 = 0, fails the comparison, and throws with that dialog_short_comment tag shown
      // after Received:.
      case  LAYOUT_DOWNLOADDIALOG: {
        if ("layout/download_dialog_0".equals(tag)) {
          return new DownloadDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTMINE: {
        if ("layout/fragment_act_mine_0".equals(tag)) {
          return new FragmentActMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_act_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFFAIRS: {
        if ("layout/fragment_affairs_0".equals(tag)) {
          return new FragmentAffairsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_affairs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFFAIRSLIST: {
        if ("layout/fragment_affairs_list_0".equals(tag)) {
          return new FragmentAffairsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_affairs_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIODETAILLAYOUT: {
        if ("layout/fragment_audio_detail_layout_0".equals(tag)) {
          return new FragmentAudioDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIORECOMMENDLIST: {
        if ("layout/fragment_audio_recommend_list_0".equals(tag)) {
          return new FragmentAudioRecommendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_recommend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDIOSHOWLIST: {
        if ("layout/fragment_audio_show_list_0".equals(tag)) {
          return new FragmentAudioShowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audio_show_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSINESSLIST: {
        if ("layout/fragment_business_list_0".equals(tag)) {
          return new FragmentBusinessListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDREAD: {
        if ("layout/fragment_card_read_0".equals(tag)) {
          return new FragmentCardReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_read is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCITYSWITCHLIST: {
        if ("layout/fragment_city_switch_list_0".equals(tag)) {
          return new FragmentCitySwitchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_switch_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECT: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new FragmentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLUMNMANAGERLAYOUT: {
        if ("layout/fragment_column_manager_layout_0".equals(tag)) {
          return new FragmentColumnManagerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_column_manager_layout is invalid. Received: " + tag);
      }
      // FragmentColumnManagerLayoutbakBindingImpl is a separate class from
      // FragmentColumnManagerLayoutBindingImpl. Which of the two is built depends only on which
      // resource id the caller passes and which of the two tags the view holds.
      case  LAYOUT_FRAGMENTCOLUMNMANAGERLAYOUTBAK: {
        if ("layout/fragment_column_manager_layoutbak_0".equals(tag)) {
          return new FragmentColumnManagerLayoutbakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_column_manager_layoutbak is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENT: {
        if ("layout/fragment_comment_0".equals(tag)) {
          return new FragmentCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTALL: {
        if ("layout/fragment_comment_all_0".equals(tag)) {
          return new FragmentCommentAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTCHILD: {
        if ("layout/fragment_comment_child_0".equals(tag)) {
          return new FragmentCommentChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILH5LAYOUT: {
        if ("layout/fragment_detail_h5_layout_0".equals(tag)) {
          return new FragmentDetailH5LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_h5_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILLAYOUT: {
        if ("layout/fragment_detail_layout_0".equals(tag)) {
          return new FragmentDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLYINGCARD: {
        if ("layout/fragment_flying_card_0".equals(tag)) {
          return new FragmentFlyingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flying_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOW: {
        if ("layout/fragment_follow_0".equals(tag)) {
          return new FragmentFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGALLERYDETAILLAYOUT: {
        if ("layout/fragment_gallery_detail_layout_0".equals(tag)) {
          return new FragmentGalleryDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGALLERYDETAILLAYOUT2: {
        if ("layout/fragment_gallery_detail_layout2_0".equals(tag)) {
          return new FragmentGalleryDetailLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_detail_layout2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYCOLLECTION: {
        if ("layout/fragment_history_collection_0".equals(tag)) {
          return new FragmentHistoryCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITECODELAYOUT: {
        if ("layout/fragment_invite_code_layout_0".equals(tag)) {
          return new FragmentInviteCodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_code_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEDETAILABOUTLAYOUT: {
        if ("layout/fragment_live_detail_about_layout_0".equals(tag)) {
          return new FragmentLiveDetailAboutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_detail_about_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEDETAILCHATLAYOUT: {
        if ("layout/fragment_live_detail_chat_layout_0".equals(tag)) {
          return new FragmentLiveDetailChatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_detail_chat_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEDETAILLAYOUT: {
        if ("layout/fragment_live_detail_layout_0".equals(tag)) {
          return new FragmentLiveDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEDETAILROOMLAYOUT: {
        if ("layout/fragment_live_detail_room_layout_0".equals(tag)) {
          return new FragmentLiveDetailRoomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_detail_room_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEVIDEOLAYOUT: {
        if ("layout/fragment_live_video_layout_0".equals(tag)) {
          return new FragmentLiveVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_video_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODIFYPASSWORDBYCODE: {
        if ("layout/fragment_modify_password_bycode_0".equals(tag)) {
          return new FragmentModifyPasswordBycodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modify_password_bycode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORECATEGORIESLAYOUT: {
        if ("layout/fragment_more_categories_layout_0".equals(tag)) {
          return new FragmentMoreCategoriesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_categories_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSACT: {
        if ("layout/fragment_news_act_0".equals(tag)) {
          return new FragmentNewsActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_act is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSCOLLECTION: {
        if ("layout/fragment_news_collection_0".equals(tag)) {
          return new FragmentNewsCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSCOLUMN: {
        if ("layout/fragment_news_column_0".equals(tag)) {
          return new FragmentNewsColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_column is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSDOUBLELIST: {
        if ("layout/fragment_news_double_list_0".equals(tag)) {
          return new FragmentNewsDoubleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_double_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSLIST: {
        if ("layout/fragment_news_list_0".equals(tag)) {
          return new FragmentNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSLIVESTATUS: {
        if ("layout/fragment_news_live_status_0".equals(tag)) {
          return new FragmentNewsLiveStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_live_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSSEARCH: {
        if ("layout/fragment_news_search_0".equals(tag)) {
          return new FragmentNewsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSSHORTLIST: {
        if ("layout/fragment_news_short_list_0".equals(tag)) {
          return new FragmentNewsShortListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_short_list is invalid. Received: " + tag);
      }
      // Id 50 closes this method's range. getDataBinder never routes ids 51 and above here.
      case  LAYOUT_FRAGMENTNOSUPPORTDETAILLAYOUT: {
        if ("layout/fragment_no_support_detail_layout_0".equals(tag)) {
          return new FragmentNoSupportDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_support_detail_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 1 to 50. getDataBinder sends ids here only when the
    // block index is 0, and every id in that range has a case above. Through that caller this line
    // is therefore never reached for a table value; otherwise null stands for a layout not handled
    // here.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, for internal ids 51 to 100, selected when
   * (internalId - 1) / 50 equals 1. Moving a case into another method without changing its id
   * would leave it unreachable, because the dispatcher picks the method from the id alone.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
                                                      int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1, so this is the first case of the second block.
      case  LAYOUT_FRAGMENTNUMBERSEARCH: {
        if ("layout/fragment_number_search_0".equals(tag)) {
          return new FragmentNumberSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_number_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGEWEBVIEWLAYOUT: {
        if ("layout/fragment_page_web_view_layout_0".equals(tag)) {
          return new FragmentPageWebViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_web_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPDFWEBVIEW: {
        if ("layout/fragment_pdf_web_view_0".equals(tag)) {
          return new FragmentPdfWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTODETAILLAYOUT: {
        if ("layout/fragment_photo_detail_layout_0".equals(tag)) {
          return new FragmentPhotoDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOPNEWS: {
        if ("layout/fragment_pop_news_0".equals(tag)) {
          return new FragmentPopNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pop_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADNEWSPAPER: {
        if ("layout/fragment_read_news_paper_0".equals(tag)) {
          return new FragmentReadNewsPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_read_news_paper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHACTLAYOUT: {
        if ("layout/fragment_search_act_layout_0".equals(tag)) {
          return new FragmentSearchActLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_act_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHLAYOUT: {
        if ("layout/fragment_search_layout_0".equals(tag)) {
          return new FragmentSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHNUMBERLAYOUT: {
        if ("layout/fragment_search_number_layout_0".equals(tag)) {
          return new FragmentSearchNumberLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_number_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICE: {
        if ("layout/fragment_service_0".equals(tag)) {
          return new FragmentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEPRIVACYLAYOUT: {
        if ("layout/fragment_service_privacy_layout_0".equals(tag)) {
          return new FragmentServicePrivacyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_privacy_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTEXTSIZE: {
        if ("layout/fragment_set_text_size_0".equals(tag)) {
          return new FragmentSetTextSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_text_size is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGABOUT: {
        if ("layout/fragment_setting_about_0".equals(tag)) {
          return new FragmentSettingAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGBAR: {
        if ("layout/fragment_setting_bar_0".equals(tag)) {
          return new FragmentSettingBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGBINGPHONE: {
        if ("layout/fragment_setting_bing_phone_0".equals(tag)) {
          return new FragmentSettingBingPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_bing_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGCOMMENT: {
        if ("layout/fragment_setting_comment_0".equals(tag)) {
          return new FragmentSettingCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGFOLLOW: {
        if ("layout/fragment_setting_follow_0".equals(tag)) {
          return new FragmentSettingFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGFOLLOWUSER: {
        if ("layout/fragment_setting_follow_user_0".equals(tag)) {
          return new FragmentSettingFollowUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_follow_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGLOGIN: {
        if ("layout/fragment_setting_login_0".equals(tag)) {
          return new FragmentSettingLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGMESSAGE: {
        if ("layout/fragment_setting_message_0".equals(tag)) {
          return new FragmentSettingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGPUSHMESSAGE: {
        if ("layout/fragment_setting_push_message_0".equals(tag)) {
          return new FragmentSettingPushMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_push_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGUSERINFO: {
        if ("layout/fragment_setting_user_info_0".equals(tag)) {
          return new FragmentSettingUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGUSERSECURITY: {
        if ("layout/fragment_setting_user_security_0".equals(tag)) {
          return new FragmentSettingUserSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_user_security is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTVIDEODETAILITEMLAYOUT: {
        if ("layout/fragment_short_video_detail_item_layout_0".equals(tag)) {
          // Id 74 sits next to 75, which is for fragment_short_video_detail_layout. The two tags
          // differ by the word item, and each view must carry the tag matching the resource id it
          // is bound with, or this case throws.
          return new FragmentShortVideoDetailItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video_detail_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHORTVIDEODETAILLAYOUT: {
        if ("layout/fragment_short_video_detail_layout_0".equals(tag)) {
          return new FragmentShortVideoDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGN: {
        if ("layout/fragment_sign_0".equals(tag)) {
          return new FragmentSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIALDETAILLAYOUT: {
        if ("layout/fragment_special_detail_layout_0".equals(tag)) {
          return new FragmentSpecialDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIALLIST: {
        if ("layout/fragment_special_list_0".equals(tag)) {
          return new FragmentSpecialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTYLECARDMORELIST: {
        if ("layout/fragment_style_card_more_list_0".equals(tag)) {
          return new FragmentStyleCardMoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_style_card_more_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIBELAYOUT: {
        if ("layout/fragment_subscribe_layout_0".equals(tag)) {
          return new FragmentSubscribeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribe_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONCHANNELLAYOUT: {
        if ("layout/fragment_subscription_channel_layout_0".equals(tag)) {
          return new FragmentSubscriptionChannelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_channel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWDWEBVIEWLAYOUT: {
        if ("layout/fragment_swd_web_view_layout_0".equals(tag)) {
          return new FragmentSwdWebViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swd_web_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABGOVERNMENTAFFAIRS: {
        if ("layout/fragment_tab_government_affairs_0".equals(tag)) {
          return new FragmentTabGovernmentAffairsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_government_affairs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABLOCAL: {
        if ("layout/fragment_tab_local_0".equals(tag)) {
          return new FragmentTabLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_local is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABMYSETTING: {
        if ("layout/fragment_tab_my_setting_0".equals(tag)) {
          return new FragmentTabMySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_my_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABSERVICE: {
        if ("layout/fragment_tab_service_0".equals(tag)) {
          return new FragmentTabServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABVIDEO: {
        if ("layout/fragment_tab_video_0".equals(tag)) {
          return new FragmentTabVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOOLSDETAILLAYOUT: {
        if ("layout/fragment_tools_detail_layout_0".equals(tag)) {
          return new FragmentToolsDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tools_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRADE: {
        if ("layout/fragment_trade_0".equals(tag)) {
          return new FragmentTradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEODETAILLAYOUT: {
        if ("layout/fragment_video_detail_layout_0".equals(tag)) {
          return new FragmentVideoDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBLIVE: {
        if ("layout/fragment_web_live_0".equals(tag)) {
          return new FragmentWebLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEWLAYOUT: {
        if ("layout/fragment_web_view_layout_0".equals(tag)) {
          return new FragmentWebViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEDETAILTITLE: {
        if ("layout/include_detail_title_0".equals(tag)) {
          return new IncludeDetailTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_detail_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNUMBERTABLAYOUTLAYOUT: {
        if ("layout/item_number_tablayout_layout_0".equals(tag)) {
          return new ItemNumberTablayoutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_number_tablayout_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPNEWS: {
        if ("layout/item_pop_news_0".equals(tag)) {
          return new ItemPopNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEICON: {
        if ("layout/item_service_icon_0".equals(tag)) {
          return new ItemServiceIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICEMORE: {
        if ("layout/item_service_more_0".equals(tag)) {
          return new ItemServiceMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLAYOUTLAYOUT: {
        if ("layout/item_tablayout_layout_0".equals(tag)) {
          return new ItemTablayoutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tablayout_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBAR: {
        if ("layout/layout_bar_0".equals(tag)) {
          return new LayoutBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bar is invalid. Received: " + tag);
      }
      // Id 100 is the last case here; (100 - 1) / 50 still rounds down to 1.
      case  LAYOUT_LAYOUTBARBLACK: {
        if ("layout/layout_bar_black_0".equals(tag)) {
          return new LayoutBarBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bar_black is invalid. Received: " + tag);
      }
    }
    // Not reached for ids 51 to 100, since each has a case above; any other id gets null.
    return null;
  }

  /**
   * Last block, for internal ids 101 to 119, chosen when the block index is 2. It holds 19 cases
   * because the layout count stops at 119. Layouts numbered 120 to 150 would also land in this
   * method.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
                                                      int internalId, Object tag) {
    switch(internalId) {
      // Id 101 gives (101 - 1) / 50 = 2, which lands at this first case.
      case  LAYOUT_LAYOUTBARSERVICE: {
        if ("layout/layout_bar_service_0".equals(tag)) {
          return new LayoutBarServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bar_service is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBARSHORTCOMMENT: {
        if ("layout/layout_bar_short_comment_0".equals(tag)) {
          return new LayoutBarShortCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bar_short_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNODATACOMMENTLIST: {
        if ("layout/layout_no_data_comment_list_0".equals(tag)) {
          return new LayoutNoDataCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_data_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSERVICEROW: {
        if ("layout/layout_service_row_0".equals(tag)) {
          return new LayoutServiceRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGFOLLOWNODATA: {
        if ("layout/loading_follow_no_data_0".equals(tag)) {
          return new LoadingFollowNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_follow_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGNODATALIST: {
        if ("layout/loading_no_data_list_0".equals(tag)) {
          return new LoadingNoDataListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_no_data_list is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWDETAILITEMSHOW: {
        if ("layout/new_detail_item_show_0".equals(tag)) {
          return new NewDetailItemShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_detail_item_show is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSCOLUMNITEMSHROTVIDEO: {
        if ("layout/news_column_item_shrot_video_0".equals(tag)) {
          return new NewsColumnItemShrotVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_column_item_shrot_video is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSDATAILITEMCHAT: {
        if ("layout/news_datail_item_chat_0".equals(tag)) {
          return new NewsDatailItemChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_datail_item_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSDATAILITEMHOTDISCUSS: {
        if ("layout/news_datail_item_hot_discuss_0".equals(tag)) {
          return new NewsDatailItemHotDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_datail_item_hot_discuss is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSDATAILITEMREPORT: {
        if ("layout/news_datail_item_report_0".equals(tag)) {
          return new NewsDatailItemReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_datail_item_report is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSDETAILITEMROOM: {
        if ("layout/news_detail_item_room_0".equals(tag)) {
          return new NewsDetailItemRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_detail_item_room is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSLISTITEMSHROTVIDEO: {
        if ("layout/news_list_item_shrot_video_0".equals(tag)) {
          return new NewsListItemShrotVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_list_item_shrot_video is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICEITEM: {
        if ("layout/service_item_0".equals(tag)) {
          return new ServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNITEM: {
        if ("layout/sign_item_0".equals(tag)) {
          return new SignItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNITEMHEADER: {
        if ("layout/sign_item_header_0".equals(tag)) {
          return new SignItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIBESEARCHLAYOUT: {
        if ("layout/subscribe_search_layout_0".equals(tag)) {
          return new SubscribeSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscribe_search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_USERLOGINPHONECODE: {
        if ("layout/user_login_phone_code_0".equals(tag)) {
          return new UserLoginPhoneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_login_phone_code is invalid. Received: " + tag);
      }
      // Id 119 is the largest internal id, and (119 - 1) / 50 = 2.
      case  LAYOUT_USERREGISTERPHONE: {
        if ("layout/user_register_phone_0".equals(tag)) {
          return new UserRegisterPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_register_phone is invalid. Received: " + tag);
      }
    }
    // Not reached for ids 101 to 119. An id from 120 to 150 would end here with null, because no
    // cases exist for those values.
    return null;
  }

  /**
   * Takes the layout resource a view was inflated from and returns its binding, or null when that
   * resource is not one of this mapper's 119 layouts. The path runs from resource id to internal
   * id to block index to switch case, then tag check, then constructor. Traced example: a resource
   * mapped to internal id 75 gives the block index (75 - 1) / 50 = 1. internalGetViewDataBinding1
   * then builds FragmentShortVideoDetailLayoutBindingImpl, provided the tag is
   * layout/fragment_short_video_detail_layout_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. Any resource id outside the table,
    // including a layout from another module, therefore yields 0 here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means not found. Since the constants start at 1, every layout in the table passes this
    // test.
    if(internalId > 0) {
      // The view is dereferenced only after the layout is known to be in this table. An unknown
      // layout passed with a null view therefore still returns null, while a known layout with a
      // null view throws NullPointerException here.
      Object tag = view.getTag();
      // Every layout in this mapper requires a tag, so a missing tag is reported with
      // RuntimeException before any switch runs. The switch methods therefore never receive a null
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split over several methods, 50 layouts each
      int classIdx = (internalId - 1) / 50;
      // No default case is needed. With internal ids 1 to 119, the block index can only be 0, 1 or
      // 2, and any other value falls out to the final return null. Examples: id 50 gives 0, id 51
      // gives 1, and id 101 gives 2.
      switch(classIdx) {
        // Block index 0 covers internal ids 1 to 50; for example id 26 gives 25 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Block index 1 covers ids 51 to 100; for example id 90 gives 89 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Block index 2 covers ids 101 to 119; for example id 119 gives 118 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. A known layout either
    // returns from one of the switch methods or throws there.
    return null;
  }

  /**
   * Overload taking several root views for one layout id. It returns null for every layout in this
   * mapper. For a known layout, its only effect is a tag check on the first view, which throws
   * when that view has no tag. An unknown layout id, a null array or an empty array each yield
   * null without reading any tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below; without this check an empty array would raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 for resources outside this mapper.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first element is read, and it must not be null; the remaining views are never
      // examined.
      Object tag = views[0].getTag();
      // A known layout whose first view has no tag fails with RuntimeException, with the same
      // message the single-view overload uses.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from an array of views. Even a tagged first view for a known
    // layout ends here with null.
    return null;
  }

  /**
   * Reverse direction: turns a tag string of the form layout/<name>_0 into its R.layout resource
   * id. That id can then be passed to getDataBinder together with a view carrying the same tag.
   * Returns 0 when the tag is null or is not one of the 119 stored strings, the same
   * 0-means-unknown convention the rest of this class uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what gives a null tag the result 0
    // without any lookup.
    if (tag == null) {
      return 0;
    }
    // This first read of InnerLayoutIdLookup.sKeys triggers that class's static initializer. The
    // 119-entry map is therefore built on the first call to getLayoutId, not when
    // DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0; a present key unboxes to the resource id.
    // Example: "layout/fragment_trade_0" returns R.layout.fragment_trade, while
    // "layout/fragment_trade_1" returns 0 because only the _0 form is stored.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, this first access initializes InnerBrLookup on demand.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Example: localId 10 returns "viewModel", localId 0 returns "_all", and localId 11 or any
    // negative id returns null.
    return tmpVal;
  }

  /**
   * Returns the other mappers consulted alongside this one: the base adapters library,
   * com.chad.library, and the com.lorronex common and coremodel modules. Layouts owned by those
   * mappers are not in this mapper's tables, so this mapper answers null or 0 for them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call makes a new list and four new mapper instances. The capacity 4 matches the four
    // adds, so the list does not grow. The order of the adds fixes the order of the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lorronex.common.DataBinderMapperImpl());
    result.add(new com.lorronex.coremodel.DataBinderMapperImpl());
    // Each call builds its own list, so a caller that changes the returned list does not affect
    // what later calls return.
    return result;
  }

  /**
   * Holds the tag-to-resource map. Because it is a nested class, its static block runs only when
   * getLayoutId first reads sKeys. The JVM runs class initialization once and finishes it before
   * any thread can use the map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the switch methods compare against, and values are R.layout
     * ids. 119 is only the initial capacity, not a limit; the map grows as needed and never
     * refuses an entry.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(119);

    static {
      // Each tag string here must match the string in its switch case character for character.
      // Otherwise getLayoutId would accept a tag that getDataBinder then rejects with
      // IllegalArgumentException.
      sKeys.put("layout/activity_container_details_0", R.layout.activity_container_details);
      sKeys.put("layout/activity_container_dialog_0", R.layout.activity_container_dialog);
      sKeys.put("layout/activity_flying_card_details_0", R.layout.activity_flying_card_details);
      sKeys.put("layout/activity_news_details_0", R.layout.activity_news_details);
      sKeys.put("layout/activity_report_list_0", R.layout.activity_report_list);
      sKeys.put("layout/activity_search_details_0", R.layout.activity_search_details);
      sKeys.put("layout/comment_button_layout_0", R.layout.comment_button_layout);
      sKeys.put("layout/comment_button_layout2_0", R.layout.comment_button_layout2);
      sKeys.put("layout/dialog_short_comment_0", R.layout.dialog_short_comment);
      sKeys.put("layout/download_dialog_0", R.layout.download_dialog);
      sKeys.put("layout/fragment_act_mine_0", R.layout.fragment_act_mine);
      sKeys.put("layout/fragment_affairs_0", R.layout.fragment_affairs);
      sKeys.put("layout/fragment_affairs_list_0", R.layout.fragment_affairs_list);
      sKeys.put("layout/fragment_audio_detail_layout_0", R.layout.fragment_audio_detail_layout);
      sKeys.put("layout/fragment_audio_recommend_list_0", R.layout.fragment_audio_recommend_list);
      sKeys.put("layout/fragment_audio_show_list_0", R.layout.fragment_audio_show_list);
      sKeys.put("layout/fragment_business_list_0", R.layout.fragment_business_list);
      sKeys.put("layout/fragment_card_read_0", R.layout.fragment_card_read);
      sKeys.put("layout/fragment_city_switch_list_0", R.layout.fragment_city_switch_list);
      sKeys.put("layout/fragment_collect_0", R.layout.fragment_collect);
      sKeys.put("layout/fragment_column_manager_layout_0", R.layout.fragment_column_manager_layout);
      sKeys.put("layout/fragment_column_manager_layoutbak_0", R.layout.fragment_column_manager_layoutbak);
      sKeys.put("layout/fragment_comment_0", R.layout.fragment_comment);
      sKeys.put("layout/fragment_comment_all_0", R.layout.fragment_comment_all);
      sKeys.put("layout/fragment_comment_child_0", R.layout.fragment_comment_child);
      sKeys.put("layout/fragment_detail_h5_layout_0", R.layout.fragment_detail_h5_layout);
      sKeys.put("layout/fragment_detail_layout_0", R.layout.fragment_detail_layout);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_flying_card_0", R.layout.fragment_flying_card);
      sKeys.put("layout/fragment_follow_0", R.layout.fragment_follow);
      sKeys.put("layout/fragment_gallery_detail_layout_0", R.layout.fragment_gallery_detail_layout);
      sKeys.put("layout/fragment_gallery_detail_layout2_0", R.layout.fragment_gallery_detail_layout2);
      sKeys.put("layout/fragment_history_collection_0", R.layout.fragment_history_collection);
      sKeys.put("layout/fragment_invite_code_layout_0", R.layout.fragment_invite_code_layout);
      sKeys.put("layout/fragment_live_detail_about_layout_0", R.layout.fragment_live_detail_about_layout);
      sKeys.put("layout/fragment_live_detail_chat_layout_0", R.layout.fragment_live_detail_chat_layout);
      sKeys.put("layout/fragment_live_detail_layout_0", R.layout.fragment_live_detail_layout);
      sKeys.put("layout/fragment_live_detail_room_layout_0", R.layout.fragment_live_detail_room_layout);
      sKeys.put("layout/fragment_live_video_layout_0", R.layout.fragment_live_video_layout);
      sKeys.put("layout/fragment_modify_password_bycode_0", R.layout.fragment_modify_password_bycode);
      sKeys.put("layout/fragment_more_categories_layout_0", R.layout.fragment_more_categories_layout);
      sKeys.put("layout/fragment_news_act_0", R.layout.fragment_news_act);
      sKeys.put("layout/fragment_news_collection_0", R.layout.fragment_news_collection);
      sKeys.put("layout/fragment_news_column_0", R.layout.fragment_news_column);
      sKeys.put("layout/fragment_news_double_list_0", R.layout.fragment_news_double_list);
      sKeys.put("layout/fragment_news_list_0", R.layout.fragment_news_list);
      sKeys.put("layout/fragment_news_live_status_0", R.layout.fragment_news_live_status);
      sKeys.put("layout/fragment_news_search_0", R.layout.fragment_news_search);
      sKeys.put("layout/fragment_news_short_list_0", R.layout.fragment_news_short_list);
      sKeys.put("layout/fragment_no_support_detail_layout_0", R.layout.fragment_no_support_detail_layout);
      sKeys.put("layout/fragment_number_search_0", R.layout.fragment_number_search);
      sKeys.put("layout/fragment_page_web_view_layout_0", R.layout.fragment_page_web_view_layout);
      sKeys.put("layout/fragment_pdf_web_view_0", R.layout.fragment_pdf_web_view);
      sKeys.put("layout/fragment_photo_detail_layout_0", R.layout.fragment_photo_detail_layout);
      sKeys.put("layout/fragment_pop_news_0", R.layout.fragment_pop_news);
      sKeys.put("layout/fragment_read_news_paper_0", R.layout.fragment_read_news_paper);
      sKeys.put("layout/fragment_search_act_layout_0", R.layout.fragment_search_act_layout);
      sKeys.put("layout/fragment_search_layout_0", R.layout.fragment_search_layout);
      sKeys.put("layout/fragment_search_number_layout_0", R.layout.fragment_search_number_layout);
      sKeys.put("layout/fragment_service_0", R.layout.fragment_service);
      sKeys.put("layout/fragment_service_privacy_layout_0", R.layout.fragment_service_privacy_layout);
      sKeys.put("layout/fragment_set_text_size_0", R.layout.fragment_set_text_size);
      sKeys.put("layout/fragment_setting_about_0", R.layout.fragment_setting_about);
      sKeys.put("layout/fragment_setting_bar_0", R.layout.fragment_setting_bar);
      sKeys.put("layout/fragment_setting_bing_phone_0", R.layout.fragment_setting_bing_phone);
      sKeys.put("layout/fragment_setting_comment_0", R.layout.fragment_setting_comment);
      sKeys.put("layout/fragment_setting_follow_0", R.layout.fragment_setting_follow);
      sKeys.put("layout/fragment_setting_follow_user_0", R.layout.fragment_setting_follow_user);
      sKeys.put("layout/fragment_setting_login_0", R.layout.fragment_setting_login);
      sKeys.put("layout/fragment_setting_message_0", R.layout.fragment_setting_message);
      sKeys.put("layout/fragment_setting_push_message_0", R.layout.fragment_setting_push_message);
      sKeys.put("layout/fragment_setting_user_info_0", R.layout.fragment_setting_user_info);
      sKeys.put("layout/fragment_setting_user_security_0", R.layout.fragment_setting_user_security);
      sKeys.put("layout/fragment_short_video_detail_item_layout_0", R.layout.fragment_short_video_detail_item_layout);
      sKeys.put("layout/fragment_short_video_detail_layout_0", R.layout.fragment_short_video_detail_layout);
      sKeys.put("layout/fragment_sign_0", R.layout.fragment_sign);
      sKeys.put("layout/fragment_special_detail_layout_0", R.layout.fragment_special_detail_layout);
      sKeys.put("layout/fragment_special_list_0", R.layout.fragment_special_list);
      sKeys.put("layout/fragment_style_card_more_list_0", R.layout.fragment_style_card_more_list);
      sKeys.put("layout/fragment_subscribe_layout_0", R.layout.fragment_subscribe_layout);
      sKeys.put("layout/fragment_subscription_channel_layout_0", R.layout.fragment_subscription_channel_layout);
      sKeys.put("layout/fragment_swd_web_view_layout_0", R.layout.fragment_swd_web_view_layout);
      sKeys.put("layout/fragment_tab_government_affairs_0", R.layout.fragment_tab_government_affairs);
      sKeys.put("layout/fragment_tab_local_0", R.layout.fragment_tab_local);
      sKeys.put("layout/fragment_tab_my_setting_0", R.layout.fragment_tab_my_setting);
      sKeys.put("layout/fragment_tab_service_0", R.layout.fragment_tab_service);
      sKeys.put("layout/fragment_tab_video_0", R.layout.fragment_tab_video);
      sKeys.put("layout/fragment_tools_detail_layout_0", R.layout.fragment_tools_detail_layout);
      sKeys.put("layout/fragment_trade_0", R.layout.fragment_trade);
      sKeys.put("layout/fragment_video_detail_layout_0", R.layout.fragment_video_detail_layout);
      sKeys.put("layout/fragment_web_live_0", R.layout.fragment_web_live);
      sKeys.put("layout/fragment_web_view_layout_0", R.layout.fragment_web_view_layout);
      sKeys.put("layout/include_detail_title_0", R.layout.include_detail_title);
      sKeys.put("layout/item_number_tablayout_layout_0", R.layout.item_number_tablayout_layout);
      sKeys.put("layout/item_pop_news_0", R.layout.item_pop_news);
      sKeys.put("layout/item_service_icon_0", R.layout.item_service_icon);
      sKeys.put("layout/item_service_more_0", R.layout.item_service_more);
      sKeys.put("layout/item_tablayout_layout_0", R.layout.item_tablayout_layout);
      sKeys.put("layout/layout_bar_0", R.layout.layout_bar);
      sKeys.put("layout/layout_bar_black_0", R.layout.layout_bar_black);
      sKeys.put("layout/layout_bar_service_0", R.layout.layout_bar_service);
      sKeys.put("layout/layout_bar_short_comment_0", R.layout.layout_bar_short_comment);
      sKeys.put("layout/layout_no_data_comment_list_0", R.layout.layout_no_data_comment_list);
      sKeys.put("layout/layout_service_row_0", R.layout.layout_service_row);
      sKeys.put("layout/loading_follow_no_data_0", R.layout.loading_follow_no_data);
      sKeys.put("layout/loading_no_data_list_0", R.layout.loading_no_data_list);
      sKeys.put("layout/new_detail_item_show_0", R.layout.new_detail_item_show);
      sKeys.put("layout/news_column_item_shrot_video_0", R.layout.news_column_item_shrot_video);
      sKeys.put("layout/news_datail_item_chat_0", R.layout.news_datail_item_chat);
      sKeys.put("layout/news_datail_item_hot_discuss_0", R.layout.news_datail_item_hot_discuss);
      sKeys.put("layout/news_datail_item_report_0", R.layout.news_datail_item_report);
      sKeys.put("layout/news_detail_item_room_0", R.layout.news_detail_item_room);
      sKeys.put("layout/news_list_item_shrot_video_0", R.layout.news_list_item_shrot_video);
      sKeys.put("layout/service_item_0", R.layout.service_item);
      sKeys.put("layout/sign_item_0", R.layout.sign_item);
      sKeys.put("layout/sign_item_header_0", R.layout.sign_item_header);
      sKeys.put("layout/subscribe_search_layout_0", R.layout.subscribe_search_layout);
      sKeys.put("layout/user_login_phone_code_0", R.layout.user_login_phone_code);
      // Last of the 119 tag entries, one per internal constant. This map and
      // INTERNAL_LAYOUT_ID_LOOKUP cover the same layouts from opposite directions: one from tag to
      // resource id, the other from resource id to internal id.
      sKeys.put("layout/user_register_phone_0", R.layout.user_register_phone);
    }
  }

  /**
   * Holds the table of binding-variable names read by convertBrIdToString. Like
   * InnerLayoutIdLookup, it is initialized on its first use, in that method.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray sized for the 11 puts below; its int keys need no boxing, unlike the
     * String-to-Integer map above.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Keys run from 0 to 10 in order with no gaps, so every id in that range has a name and
      // every other id has none.
      sKeys.put(0, "_all");
      sKeys.put(1, "commModel");
      sKeys.put(2, "downloadModel");
      sKeys.put(3, "followVM");
      sKeys.put(4, "locationModel");
      sKeys.put(5, "userDataOF");
      sKeys.put(6, "userId");
      sKeys.put(7, "userList");
      sKeys.put(8, "userName");
      sKeys.put(9, "vModel");
      // Key 10 is the largest, so convertBrIdToString returns null for 11 or any higher id.
      sKeys.put(10, "viewModel");
    }
  }
}
