/*
 * Maps Android layout resources to the ViewDataBinding classes that bind them, under the
 * data-binding library's DataBinderMapper contract. A layout resource id is first turned into a
 * dense internal number from 1 to 216 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then splits
 * that number into blocks of 50 to pick one of five internalGetViewDataBinding methods, whose
 * switch checks the root view's tag string and builds the matching binding. getLayoutId runs the
 * reverse path from a tag string to a resource id, convertBrIdToString names binding variable ids,
 * and collectDependencies returns one further mapper. All tables are static and filled once at
 * class initialization, and the lookups only read them.
 */
package com.renrador.luoyiwangluo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrador.luoyiwangluo.databinding.ActivityAboutUsBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityAccountAndSecurityBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityAdBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityAddMemberBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityAskForLeaveBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityAskForLeaveCreateBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityAskForLeaveManagerBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityAskForLeaveTypeListBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityAskForLiveModifyBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityAskForQuestionsBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityAudioMainPlayerBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityBindSchoolBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityBindStudentBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityBindStudentSearchBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityCallDetailBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityCancellationBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityChatBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityChatMessageBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityChatUnCheckListBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityChatsBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityClassAddMembersBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityClassCreateBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityClassInBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityClassOutBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityClassesBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityCommentBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityCourseAddContentBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityCourseBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityCourseCoverBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityCourseCreateBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityCourseReaderBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityCourseWareCreateBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityCoursewareCoverBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityCouseListBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityCreateExplainBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityCreateHomeworkBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityCreateLiveBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityDownloadBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityExplainDetailBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityForumDetailContentBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityForumListBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityForumManagerBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityForumReplyDetailBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityForumReportBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityForumReviewBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityForumSearchBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityForumSendBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityForumVideoPlayerBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityGradeDetailBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityHomeSchoolBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityHomeSchoolDetailBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityHomeworkDetailBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityHomeworkInfoBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityImageEditorBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityInformationBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityInnerSourceBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityItemAddToCourseBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityLiveBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityLiveDescriptionBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityLiveDetailBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityLiveRoomBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityLiveTencentBroadcasterSelectionBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityLiveTencentSearchResultBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityLiveVideoPlayerBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityLoginBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityMainBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityMainBoradBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityMainPageBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityMyCourseWareListBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityMyDownloadBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityMyExplainListBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityMyGradeBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityMyGrowthTrackBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityMyHomeworkBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityMyLeaveDetailBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityMyLeavesListBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityMyReportAndExplainBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityMyReportListBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityMySchoolBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityNewWebViewBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityNewsListBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityNoticeLeaveBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityObtainRollCallBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityOfficeResourceReaderBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityOpenClassBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityOpenClassCreateCourseBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityOpenClassTypeManagerBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityPersonnalForumListBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityPhotoViewerBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityPicBoradBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityProtocolBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityResourceWebBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivitySettingBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityShowRoomBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivitySignUpBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivitySimpleChatVideoBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivitySimpleImageViewerBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivitySourcePackageBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivitySourceSearchBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivitySplashBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivitySubmitHomeworkBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivitySystemNotificationBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityTeacherDetailBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityTencentLiveBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityTencentLiveCreateBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityTencentLiveRoomBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityTencentLiveRoomFullScreenBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityTencentLiveRoomNewBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityUserSettingBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityVideoClipBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityVideoListBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityVideoReaderBindingImpl;
import com.renrador.luoyiwangluo.databinding.ActivityWebViewReaderBindingImpl;
import com.renrador.luoyiwangluo.databinding.BottomLoadingBBindingImpl;
import com.renrador.luoyiwangluo.databinding.BubbleChatImgItemBindingImpl;
import com.renrador.luoyiwangluo.databinding.BubbleInputMemberBindingImpl;
import com.renrador.luoyiwangluo.databinding.BubbleOneBindingImpl;
import com.renrador.luoyiwangluo.databinding.BubbleTwoBindingImpl;
import com.renrador.luoyiwangluo.databinding.DashFromTextBindingImpl;
import com.renrador.luoyiwangluo.databinding.DashSelfTextBindingImpl;
import com.renrador.luoyiwangluo.databinding.DialogAddTeacherPageBindingImpl;
import com.renrador.luoyiwangluo.databinding.DialogCancelBindingImpl;
import com.renrador.luoyiwangluo.databinding.DialogCheckOutBindingImpl;
import com.renrador.luoyiwangluo.databinding.DialogEnsureDownloadBindingImpl;
import com.renrador.luoyiwangluo.databinding.DialogLiveManagerBindingImpl;
import com.renrador.luoyiwangluo.databinding.DialogQrCodeBindingImpl;
import com.renrador.luoyiwangluo.databinding.DialogReCheckBindingImpl;
import com.renrador.luoyiwangluo.databinding.DialogShutupBindingImpl;
import com.renrador.luoyiwangluo.databinding.DialogSimpleListBindingImpl;
import com.renrador.luoyiwangluo.databinding.DialogSpeedBindingImpl;
import com.renrador.luoyiwangluo.databinding.DialogTransBindingImpl;
import com.renrador.luoyiwangluo.databinding.DialogUploadBindingImpl;
import com.renrador.luoyiwangluo.databinding.DownloadingBindingImpl;
import com.renrador.luoyiwangluo.databinding.FirstDirFragmentBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentAlbumBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentAlreadyUpBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentAskForLeaveBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentBlackListManagerBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentBookSelfBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentCallRollingBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentCarefullyChosenBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentChatRoomBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentChoosenBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentCourseAlbumBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentCourseBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentCourseWareItemBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentCouseListBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentDashBoradBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentDataBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentDirBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentDownloadAudioBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentDownloadCourseBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentDownloadImageBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentDownloadOthersBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentDownloadVideoBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentDownloadedBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentDownloadingBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentForumListBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentHomeMainBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentHomeworkBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentInforFramentBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentInnerDirBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentInterviewBillboardBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentLeaveBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentLeaveManagerBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentListFragmentsBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentLiveDetailBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentLivingBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentMemberBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentMemberInfoChosenBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentMineHomeWorkBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentOpenClassListBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentPersonalBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentRelationshipBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentReportListBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentRewardBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentScheduleBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentSelectableDirBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentSelfDefineBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentShelfDirBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentShopListBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentShowRoomBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentShutUpManagerBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentSilenceListBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentSimpleImageViewerBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentSonAttendanceBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentSonGradeBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentSonHomeworkBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentTeachBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentTencentLiveBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentUndoBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentUnreadBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentVerifyBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentVideoListBindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentWeb2BindingImpl;
import com.renrador.luoyiwangluo.databinding.FragmentWebBindingImpl;
import com.renrador.luoyiwangluo.databinding.InputChatTextEmojiBBindingImpl;
import com.renrador.luoyiwangluo.databinding.ItemChatRoomBannerBindingImpl;
import com.renrador.luoyiwangluo.databinding.ItemClassesCardBindingImpl;
import com.renrador.luoyiwangluo.databinding.ItemClassesListBindingImpl;
import com.renrador.luoyiwangluo.databinding.ItemInterviewBindingImpl;
import com.renrador.luoyiwangluo.databinding.ItemLiveCmdBtnAlphaBindingImpl;
import com.renrador.luoyiwangluo.databinding.ItemLiveCmdBtnFullBindingImpl;
import com.renrador.luoyiwangluo.databinding.ItemManagerShutUpNewBindingImpl;
import com.renrador.luoyiwangluo.databinding.ItemMyExplianListBindingImpl;
import com.renrador.luoyiwangluo.databinding.ItemMyReportListBindingImpl;
import com.renrador.luoyiwangluo.databinding.LayoutNewMemberBindingImpl;
import com.renrador.luoyiwangluo.databinding.MsgFromTextBindingImpl;
import com.renrador.luoyiwangluo.databinding.MsgSelfTextBindingImpl;
import com.renrador.luoyiwangluo.databinding.PopBottomPlaylistBindingImpl;
import com.renrador.luoyiwangluo.databinding.PopChatPermissionBindingImpl;
import com.renrador.luoyiwangluo.databinding.PopupAlreadBindingImpl;
import com.renrador.luoyiwangluo.databinding.TabUserMemberBindingImpl;
import com.renrador.luoyiwangluo.databinding.TimeContainerBindingImpl;
import com.renrador.luoyiwangluo.databinding.TimeTimeBindingImpl;
import com.renrador.luoyiwangluo.databinding.TimeYearDateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables keyed by layout must list the same 216 layouts: the internal numbers, the switch
 * cases and the tag map. A layout missing from the switch makes getDataBinder return null, one
 * missing from INTERNAL_LAYOUT_ID_LOOKUP makes it return null even when getLayoutId finds it, and
 * a mismatched tag string makes the case throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get answers 0 for a resource id it does not
   * hold, and getDataBinder treats only values above 0 as its own layouts. A layout numbered 0
   * could not be told apart from an unknown one.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Numbers run in the sort order of the layout names, so activity_about_us (1) precedes
   * activity_account_and_security (2): after the shared 'activity_a', 'b' sorts before 'c'.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTANDSECURITY = 2;

  /**
   * activity_ad is a prefix of activity_add_member, and a shorter prefix sorts first, so it takes
   * 3 and activity_add_member takes 4.
   */
  private static final int LAYOUT_ACTIVITYAD = 3;

  /**
   * activity_add_member (4) sorts before activity_ask_for_leave (5) because 'd' sorts before 's'
   * in the second letter of 'add' against 'ask'.
   */
  private static final int LAYOUT_ACTIVITYADDMEMBER = 4;

  private static final int LAYOUT_ACTIVITYASKFORLEAVE = 5;

  private static final int LAYOUT_ACTIVITYASKFORLEAVECREATE = 6;

  private static final int LAYOUT_ACTIVITYASKFORLEAVEMANAGER = 7;

  private static final int LAYOUT_ACTIVITYASKFORLEAVETYPELIST = 8;

  /**
   * activity_ask_for_live_modify (9) comes after the four activity_ask_for_leave layouts (5 to 8)
   * because 'e' in 'leave' sorts before 'i' in 'live'.
   */
  private static final int LAYOUT_ACTIVITYASKFORLIVEMODIFY = 9;

  private static final int LAYOUT_ACTIVITYASKFORQUESTIONS = 10;

  private static final int LAYOUT_ACTIVITYAUDIOMAINPLAYER = 11;

  private static final int LAYOUT_ACTIVITYBINDSCHOOL = 12;

  private static final int LAYOUT_ACTIVITYBINDSTUDENT = 13;

  /**
   * activity_bind_student_search (14) follows activity_bind_student (13) because the shorter name
   * is its prefix, and both follow activity_bind_school (12) because 'sc' sorts before 'st'.
   */
  private static final int LAYOUT_ACTIVITYBINDSTUDENTSEARCH = 14;

  private static final int LAYOUT_ACTIVITYCALLDETAIL = 15;

  /**
   * activity_cancellation (16) follows activity_call_detail (15) because 'cal' sorts before 'can'.
   */
  private static final int LAYOUT_ACTIVITYCANCELLATION = 16;

  private static final int LAYOUT_ACTIVITYCHAT = 17;

  private static final int LAYOUT_ACTIVITYCHATMESSAGE = 18;

  private static final int LAYOUT_ACTIVITYCHATUNCHECKLIST = 19;

  /**
   * activity_chats gets 20, after activity_chat_message (18) and activity_chat_un_check_list (19).
   * The underscore (0x5F) sorts before the letter 's' (0x73), so every 'activity_chat_' name comes
   * first.
   */
  private static final int LAYOUT_ACTIVITYCHATS = 20;

  private static final int LAYOUT_ACTIVITYCLASSADDMEMBERS = 21;

  private static final int LAYOUT_ACTIVITYCLASSCREATE = 22;

  private static final int LAYOUT_ACTIVITYCLASSIN = 23;

  private static final int LAYOUT_ACTIVITYCLASSOUT = 24;

  /**
   * activity_classes (25) follows activity_class_out (24) for the same reason: 'class_' sorts
   * before 'classe' because the underscore precedes 'e'.
   */
  private static final int LAYOUT_ACTIVITYCLASSES = 25;

  private static final int LAYOUT_ACTIVITYCOMMENT = 26;

  private static final int LAYOUT_ACTIVITYCOURSE = 27;

  private static final int LAYOUT_ACTIVITYCOURSEADDCONTENT = 28;

  private static final int LAYOUT_ACTIVITYCOURSECOVER = 29;

  private static final int LAYOUT_ACTIVITYCOURSECREATE = 30;

  private static final int LAYOUT_ACTIVITYCOURSEREADER = 31;

  private static final int LAYOUT_ACTIVITYCOURSEWARECREATE = 32;

  /**
   * activity_courseware_cover (33) sits after activity_course_ware_create (32) because, right
   * after 'course', the underscore sorts before 'w'.
   */
  private static final int LAYOUT_ACTIVITYCOURSEWARECOVER = 33;

  /**
   * activity_couse_list (34) comes after every 'activity_course' name because 'r' sorts before 's'
   * when 'cour' is compared with 'cous'.
   */
  private static final int LAYOUT_ACTIVITYCOUSELIST = 34;

  private static final int LAYOUT_ACTIVITYCREATEEXPLAIN = 35;

  private static final int LAYOUT_ACTIVITYCREATEHOMEWORK = 36;

  private static final int LAYOUT_ACTIVITYCREATELIVE = 37;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 38;

  private static final int LAYOUT_ACTIVITYEXPLAINDETAIL = 39;

  private static final int LAYOUT_ACTIVITYFORUMDETAILCONTENT = 40;

  private static final int LAYOUT_ACTIVITYFORUMLIST = 41;

  private static final int LAYOUT_ACTIVITYFORUMMANAGER = 42;

  private static final int LAYOUT_ACTIVITYFORUMREPLYDETAIL = 43;

  private static final int LAYOUT_ACTIVITYFORUMREPORT = 44;

  private static final int LAYOUT_ACTIVITYFORUMREVIEW = 45;

  private static final int LAYOUT_ACTIVITYFORUMSEARCH = 46;

  private static final int LAYOUT_ACTIVITYFORUMSEND = 47;

  private static final int LAYOUT_ACTIVITYFORUMVIDEOPLAYER = 48;

  private static final int LAYOUT_ACTIVITYGRADEDETAIL = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 = 0 in getDataBinder, so its case must
   * live in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYHOMESCHOOL = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so this layout's case is in
   * internalGetViewDataBinding1, not next to activity_home_school in the first method.
   */
  private static final int LAYOUT_ACTIVITYHOMESCHOOLDETAIL = 51;

  /**
   * activity_homework_detail (52) follows activity_home_school_detail (51) because 'home_' sorts
   * before 'homew'.
   */
  private static final int LAYOUT_ACTIVITYHOMEWORKDETAIL = 52;

  private static final int LAYOUT_ACTIVITYHOMEWORKINFO = 53;

  private static final int LAYOUT_ACTIVITYIMAGEEDITOR = 54;

  private static final int LAYOUT_ACTIVITYINFORMATION = 55;

  /**
   * activity_inner_source (56) follows activity_information (55) because 'inf' sorts before 'inn'.
   */
  private static final int LAYOUT_ACTIVITYINNERSOURCE = 56;

  private static final int LAYOUT_ACTIVITYITEMADDTOCOURSE = 57;

  private static final int LAYOUT_ACTIVITYLIVE = 58;

  private static final int LAYOUT_ACTIVITYLIVEDESCRIPTION = 59;

  private static final int LAYOUT_ACTIVITYLIVEDETAIL = 60;

  private static final int LAYOUT_ACTIVITYLIVEROOM = 61;

  private static final int LAYOUT_ACTIVITYLIVETENCENTBROADCASTERSELECTION = 62;

  private static final int LAYOUT_ACTIVITYLIVETENCENTSEARCHRESULT = 63;

  private static final int LAYOUT_ACTIVITYLIVEVIDEOPLAYER = 64;

  private static final int LAYOUT_ACTIVITYLOGIN = 65;

  private static final int LAYOUT_ACTIVITYMAIN = 66;

  private static final int LAYOUT_ACTIVITYMAINBORAD = 67;

  private static final int LAYOUT_ACTIVITYMAINPAGE = 68;

  private static final int LAYOUT_ACTIVITYMYCOURSEWARELIST = 69;

  private static final int LAYOUT_ACTIVITYMYDOWNLOAD = 70;

  private static final int LAYOUT_ACTIVITYMYEXPLAINLIST = 71;

  private static final int LAYOUT_ACTIVITYMYGRADE = 72;

  /**
   * activity_my_growth_track (73) comes after activity_my_grade (72). 'grad' and 'grow' first
   * differ at the third letter, where 'a' sorts before 'o'.
   */
  private static final int LAYOUT_ACTIVITYMYGROWTHTRACK = 73;

  private static final int LAYOUT_ACTIVITYMYHOMEWORK = 74;

  private static final int LAYOUT_ACTIVITYMYLEAVEDETAIL = 75;

  /**
   * activity_my_leaves_list (76) follows activity_my_leave_detail (75) because 'leave_' sorts
   * before 'leaves'.
   */
  private static final int LAYOUT_ACTIVITYMYLEAVESLIST = 76;

  private static final int LAYOUT_ACTIVITYMYREPORTANDEXPLAIN = 77;

  private static final int LAYOUT_ACTIVITYMYREPORTLIST = 78;

  private static final int LAYOUT_ACTIVITYMYSCHOOL = 79;

  private static final int LAYOUT_ACTIVITYNEWWEBVIEW = 80;

  /**
   * activity_news_list (81) follows activity_new_web_view (80) because 'new_' sorts before 'news'.
   */
  private static final int LAYOUT_ACTIVITYNEWSLIST = 81;

  private static final int LAYOUT_ACTIVITYNOTICELEAVE = 82;

  private static final int LAYOUT_ACTIVITYOBTAINROLLCALL = 83;

  private static final int LAYOUT_ACTIVITYOFFICERESOURCEREADER = 84;

  private static final int LAYOUT_ACTIVITYOPENCLASS = 85;

  private static final int LAYOUT_ACTIVITYOPENCLASSCREATECOURSE = 86;

  /**
   * The three activity_open_class layouts take 85 to 87: the bare name first, then
   * '_create_course' and '_type_manager' in letter order.
   */
  private static final int LAYOUT_ACTIVITYOPENCLASSTYPEMANAGER = 87;

  private static final int LAYOUT_ACTIVITYPERSONNALFORUMLIST = 88;

  private static final int LAYOUT_ACTIVITYPHOTOVIEWER = 89;

  /**
   * activity_pic_borad (90) follows activity_photo_viewer (89) because 'ph' sorts before 'pi'.
   */
  private static final int LAYOUT_ACTIVITYPICBORAD = 90;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 91;

  private static final int LAYOUT_ACTIVITYRESOURCEWEB = 92;

  private static final int LAYOUT_ACTIVITYSETTING = 93;

  private static final int LAYOUT_ACTIVITYSHOWROOM = 94;

  private static final int LAYOUT_ACTIVITYSIGNUP = 95;

  private static final int LAYOUT_ACTIVITYSIMPLECHATVIDEO = 96;

  /**
   * activity_simple_image_viewer (97) follows activity_simple_chat_video (96) because 'c' sorts
   * before 'i'. Both come after activity_sign_up (95) because 'sig' sorts before 'sim'.
   */
  private static final int LAYOUT_ACTIVITYSIMPLEIMAGEVIEWER = 97;

  private static final int LAYOUT_ACTIVITYSOURCEPACKAGE = 98;

  private static final int LAYOUT_ACTIVITYSOURCESEARCH = 99;

  /**
   * 100 closes the second block: (100 - 1) / 50 = 1, so activity_splash is the last case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 100;

  /**
   * 101 starts the third block: (101 - 1) / 50 = 2, which routes activity_submit_homework to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ACTIVITYSUBMITHOMEWORK = 101;

  private static final int LAYOUT_ACTIVITYSYSTEMNOTIFICATION = 102;

  private static final int LAYOUT_ACTIVITYTEACHERDETAIL = 103;

  private static final int LAYOUT_ACTIVITYTENCENTLIVE = 104;

  private static final int LAYOUT_ACTIVITYTENCENTLIVECREATE = 105;

  private static final int LAYOUT_ACTIVITYTENCENTLIVEROOM = 106;

  private static final int LAYOUT_ACTIVITYTENCENTLIVEROOMFULLSCREEN = 107;

  private static final int LAYOUT_ACTIVITYTENCENTLIVEROOMNEW = 108;

  private static final int LAYOUT_ACTIVITYUSERSETTING = 109;

  private static final int LAYOUT_ACTIVITYVIDEOCLIP = 110;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 111;

  /**
   * activity_video_clip, activity_video_list and activity_video_reader take 110 to 112 in the
   * letter order of their last word.
   */
  private static final int LAYOUT_ACTIVITYVIDEOREADER = 112;

  /**
   * 113 is the last layout whose name starts with 'activity_'. Names beginning with other words
   * continue the same single sequence rather than restarting at 1.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEWREADER = 113;

  /**
   * bottom_loading_b takes 114 because 'activity_' sorts before 'bottom'. Since (114 - 1) / 50 =
   * 2, it shares internalGetViewDataBinding2 with the last 'activity_' layouts.
   */
  private static final int LAYOUT_BOTTOMLOADINGB = 114;

  private static final int LAYOUT_BUBBLECHATIMGITEM = 115;

  private static final int LAYOUT_BUBBLEINPUTMEMBER = 116;

  private static final int LAYOUT_BUBBLEONE = 117;

  private static final int LAYOUT_BUBBLETWO = 118;

  private static final int LAYOUT_DASHFROMTEXT = 119;

  private static final int LAYOUT_DASHSELFTEXT = 120;

  /**
   * dialog_add_teacher_page (121) opens the 'dialog_' run, which continues without gaps to
   * dialog_upload (132).
   */
  private static final int LAYOUT_DIALOGADDTEACHERPAGE = 121;

  private static final int LAYOUT_DIALOGCANCEL = 122;

  private static final int LAYOUT_DIALOGCHECKOUT = 123;

  private static final int LAYOUT_DIALOGENSUREDOWNLOAD = 124;

  private static final int LAYOUT_DIALOGLIVEMANAGER = 125;

  private static final int LAYOUT_DIALOGQRCODE = 126;

  private static final int LAYOUT_DIALOGRECHECK = 127;

  private static final int LAYOUT_DIALOGSHUTUP = 128;

  /**
   * dialog_simple_list (129) follows dialog_shutup (128) because 'sh' sorts before 'si'.
   * dialog_speed (130) then follows because 'i' sorts before 'p'.
   */
  private static final int LAYOUT_DIALOGSIMPLELIST = 129;

  private static final int LAYOUT_DIALOGSPEED = 130;

  private static final int LAYOUT_DIALOGTRANS = 131;

  private static final int LAYOUT_DIALOGUPLOAD = 132;

  /**
   * downloading (133) sorts after every 'dialog_' name because 'di' precedes 'do'.
   */
  private static final int LAYOUT_DOWNLOADING = 133;

  private static final int LAYOUT_FIRSTDIRFRAGMENT = 134;

  private static final int LAYOUT_FRAGMENTALBUM = 135;

  /**
   * fragment_already_up (136) comes after fragment_album (135) because 'alb' sorts before 'alr'.
   */
  private static final int LAYOUT_FRAGMENTALREADYUP = 136;

  private static final int LAYOUT_FRAGMENTASKFORLEAVE = 137;

  private static final int LAYOUT_FRAGMENTBLACKLISTMANAGER = 138;

  private static final int LAYOUT_FRAGMENTBOOKSELF = 139;

  private static final int LAYOUT_FRAGMENTCALLROLLING = 140;

  private static final int LAYOUT_FRAGMENTCAREFULLYCHOSEN = 141;

  private static final int LAYOUT_FRAGMENTCHATROOM = 142;

  private static final int LAYOUT_FRAGMENTCHOOSEN = 143;

  private static final int LAYOUT_FRAGMENTCOURSE = 144;

  private static final int LAYOUT_FRAGMENTCOURSEALBUM = 145;

  private static final int LAYOUT_FRAGMENTCOURSEWAREITEM = 146;

  private static final int LAYOUT_FRAGMENTCOUSELIST = 147;

  /**
   * fragment_dash_borad (148) precedes fragment_data (149) because 'das' sorts before 'dat'.
   */
  private static final int LAYOUT_FRAGMENTDASHBORAD = 148;

  private static final int LAYOUT_FRAGMENTDATA = 149;

  /**
   * 150 ends the third block: (150 - 1) / 50 = 2, so fragment_dir is the final case of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTDIR = 150;

  /**
   * 151 begins the fourth block: (151 - 1) / 50 = 3, which routes fragment_download_audio to
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTDOWNLOADAUDIO = 151;

  private static final int LAYOUT_FRAGMENTDOWNLOADCOURSE = 152;

  private static final int LAYOUT_FRAGMENTDOWNLOADIMAGE = 153;

  private static final int LAYOUT_FRAGMENTDOWNLOADOTHERS = 154;

  private static final int LAYOUT_FRAGMENTDOWNLOADVIDEO = 155;

  /**
   * fragment_downloaded (156) follows fragment_download_video (155) because 'download_' sorts
   * before 'downloade'. fragment_downloading (157) then follows because 'd' sorts before 'i'.
   */
  private static final int LAYOUT_FRAGMENTDOWNLOADED = 156;

  private static final int LAYOUT_FRAGMENTDOWNLOADING = 157;

  /**
   * fragment_forum_list (158) follows the 'fragment_download' names because 'do' sorts before
   * 'fo'.
   */
  private static final int LAYOUT_FRAGMENTFORUMLIST = 158;

  private static final int LAYOUT_FRAGMENTHOMEMAIN = 159;

  private static final int LAYOUT_FRAGMENTHOMEWORK = 160;

  private static final int LAYOUT_FRAGMENTINFORFRAMENT = 161;

  private static final int LAYOUT_FRAGMENTINNERDIR = 162;

  private static final int LAYOUT_FRAGMENTINTERVIEWBILLBOARD = 163;

  private static final int LAYOUT_FRAGMENTLEAVE = 164;

  private static final int LAYOUT_FRAGMENTLEAVEMANAGER = 165;

  private static final int LAYOUT_FRAGMENTLISTFRAGMENTS = 166;

  private static final int LAYOUT_FRAGMENTLIVEDETAIL = 167;

  /**
   * fragment_living (168) follows fragment_live_detail (167). 'live' and 'livi' differ at the
   * fourth letter, where 'e' comes before 'i'.
   */
  private static final int LAYOUT_FRAGMENTLIVING = 168;

  private static final int LAYOUT_FRAGMENTMEMBER = 169;

  private static final int LAYOUT_FRAGMENTMEMBERINFOCHOSEN = 170;

  private static final int LAYOUT_FRAGMENTMINEHOMEWORK = 171;

  private static final int LAYOUT_FRAGMENTOPENCLASSLIST = 172;

  private static final int LAYOUT_FRAGMENTPERSONAL = 173;

  private static final int LAYOUT_FRAGMENTRELATIONSHIP = 174;

  private static final int LAYOUT_FRAGMENTREPORTLIST = 175;

  private static final int LAYOUT_FRAGMENTREWARD = 176;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 177;

  private static final int LAYOUT_FRAGMENTSELECTABLEDIR = 178;

  /**
   * fragment_self_define (179) follows fragment_selectable_dir (178) because 'sele' sorts before
   * 'self'.
   */
  private static final int LAYOUT_FRAGMENTSELFDEFINE = 179;

  private static final int LAYOUT_FRAGMENTSHELFDIR = 180;

  private static final int LAYOUT_FRAGMENTSHOPLIST = 181;

  private static final int LAYOUT_FRAGMENTSHOWROOM = 182;

  private static final int LAYOUT_FRAGMENTSHUTUPMANAGER = 183;

  private static final int LAYOUT_FRAGMENTSILENCELIST = 184;

  private static final int LAYOUT_FRAGMENTSIMPLEIMAGEVIEWER = 185;

  private static final int LAYOUT_FRAGMENTSONATTENDANCE = 186;

  private static final int LAYOUT_FRAGMENTSONGRADE = 187;

  /**
   * fragment_son_attendance, fragment_son_grade and fragment_son_homework take 186 to 188 in the
   * letter order of their last word.
   */
  private static final int LAYOUT_FRAGMENTSONHOMEWORK = 188;

  private static final int LAYOUT_FRAGMENTTEACH = 189;

  private static final int LAYOUT_FRAGMENTTENCENTLIVE = 190;

  private static final int LAYOUT_FRAGMENTUNDO = 191;

  private static final int LAYOUT_FRAGMENTUNREAD = 192;

  private static final int LAYOUT_FRAGMENTVERIFY = 193;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 194;

  private static final int LAYOUT_FRAGMENTWEB = 195;

  /**
   * fragment_web2 (196) follows fragment_web (195) because a name that is a prefix of another
   * sorts first.
   */
  private static final int LAYOUT_FRAGMENTWEB2 = 196;

  /**
   * input_chat_text_emoji_b (197) is the only name between the 'fragment_' and 'item_' runs,
   * because 'fr' < 'in' < 'it'.
   */
  private static final int LAYOUT_INPUTCHATTEXTEMOJIB = 197;

  private static final int LAYOUT_ITEMCHATROOMBANNER = 198;

  private static final int LAYOUT_ITEMCLASSESCARD = 199;

  /**
   * 200 is the last number of the fourth block: (200 - 1) / 50 = 3, so item_classes_list ends
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMCLASSESLIST = 200;

  /**
   * 201 opens the fifth block: (201 - 1) / 50 = 4, which routes item_interview to
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ITEMINTERVIEW = 201;

  private static final int LAYOUT_ITEMLIVECMDBTNALPHA = 202;

  private static final int LAYOUT_ITEMLIVECMDBTNFULL = 203;

  private static final int LAYOUT_ITEMMANAGERSHUTUPNEW = 204;

  private static final int LAYOUT_ITEMMYEXPLIANLIST = 205;

  private static final int LAYOUT_ITEMMYREPORTLIST = 206;

  /**
   * layout_new_member (207) sorts between the 'item_' and 'msg_' names.
   */
  private static final int LAYOUT_LAYOUTNEWMEMBER = 207;

  private static final int LAYOUT_MSGFROMTEXT = 208;

  private static final int LAYOUT_MSGSELFTEXT = 209;

  private static final int LAYOUT_POPBOTTOMPLAYLIST = 210;

  private static final int LAYOUT_POPCHATPERMISSION = 211;

  /**
   * popup_alread (212) follows pop_chat_permission (211) because 'pop_' sorts before 'popu'.
   */
  private static final int LAYOUT_POPUPALREAD = 212;

  private static final int LAYOUT_TABUSERMEMBER = 213;

  private static final int LAYOUT_TIMECONTAINER = 214;

  /**
   * time_time (215) follows time_container (214) and precedes time_year_date (216), since the
   * letters after 'time_' are 'c', 't' and 'y' in that order.
   */
  private static final int LAYOUT_TIMETIME = 215;

  /**
   * 216 is the highest number and equals the count of layouts, so numbering is dense from 1. (216
   * - 1) / 50 = 4 is the largest block getDataBinder dispatches; a number of 251 or more would
   * give 5, which has no case there and would fall through to null.
   */
  private static final int LAYOUT_TIMEYEARDATE = 216;

  /**
   * Maps an R.layout resource id to the internal number above. Capacity 216 matches the 216 puts
   * in the static block below, and a lookup miss returns 0, which is why numbering starts at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(216);

  static {
    // The static block runs once during class initialization, before any method of the class can
    // read the table, so getDataBinder does not see it partly filled.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    // SparseIntArray keeps its keys sorted and get is a binary search. With 216 entries a lookup
    // takes about 8 comparisons, since 2^8 = 256 covers 216.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_and_security, LAYOUT_ACTIVITYACCOUNTANDSECURITY);
    // put replaces the value of a key already present, so each layout must contribute a distinct
    // resource id for all 216 entries to remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad, LAYOUT_ACTIVITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_member, LAYOUT_ACTIVITYADDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_for_leave, LAYOUT_ACTIVITYASKFORLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_for_leave_create, LAYOUT_ACTIVITYASKFORLEAVECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_for_leave_manager, LAYOUT_ACTIVITYASKFORLEAVEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_for_leave_type_list, LAYOUT_ACTIVITYASKFORLEAVETYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_for_live_modify, LAYOUT_ACTIVITYASKFORLIVEMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_for_questions, LAYOUT_ACTIVITYASKFORQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_main_player, LAYOUT_ACTIVITYAUDIOMAINPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_school, LAYOUT_ACTIVITYBINDSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_student, LAYOUT_ACTIVITYBINDSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_student_search, LAYOUT_ACTIVITYBINDSTUDENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_detail, LAYOUT_ACTIVITYCALLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation, LAYOUT_ACTIVITYCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_message, LAYOUT_ACTIVITYCHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_un_check_list, LAYOUT_ACTIVITYCHATUNCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chats, LAYOUT_ACTIVITYCHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_add_members, LAYOUT_ACTIVITYCLASSADDMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_create, LAYOUT_ACTIVITYCLASSCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_in, LAYOUT_ACTIVITYCLASSIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_out, LAYOUT_ACTIVITYCLASSOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classes, LAYOUT_ACTIVITYCLASSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course, LAYOUT_ACTIVITYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_add_content, LAYOUT_ACTIVITYCOURSEADDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_cover, LAYOUT_ACTIVITYCOURSECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_create, LAYOUT_ACTIVITYCOURSECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_reader, LAYOUT_ACTIVITYCOURSEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_ware_create, LAYOUT_ACTIVITYCOURSEWARECREATE);
    // R.layout.activity_course_ware_create and R.layout.activity_courseware_cover are separate
    // keys and map to 32 and 33 respectively; swapping the constants would send each view to the
    // other's tag test.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_courseware_cover, LAYOUT_ACTIVITYCOURSEWARECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_couse_list, LAYOUT_ACTIVITYCOUSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_explain, LAYOUT_ACTIVITYCREATEEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_homework, LAYOUT_ACTIVITYCREATEHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_live, LAYOUT_ACTIVITYCREATELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explain_detail, LAYOUT_ACTIVITYEXPLAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forum_detail_content, LAYOUT_ACTIVITYFORUMDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forum_list, LAYOUT_ACTIVITYFORUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forum_manager, LAYOUT_ACTIVITYFORUMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forum_reply_detail, LAYOUT_ACTIVITYFORUMREPLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forum_report, LAYOUT_ACTIVITYFORUMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forum_review, LAYOUT_ACTIVITYFORUMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forum_search, LAYOUT_ACTIVITYFORUMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forum_send, LAYOUT_ACTIVITYFORUMSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forum_video_player, LAYOUT_ACTIVITYFORUMVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grade_detail, LAYOUT_ACTIVITYGRADEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_school, LAYOUT_ACTIVITYHOMESCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_school_detail, LAYOUT_ACTIVITYHOMESCHOOLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_homework_detail, LAYOUT_ACTIVITYHOMEWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_homework_info, LAYOUT_ACTIVITYHOMEWORKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_editor, LAYOUT_ACTIVITYIMAGEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information, LAYOUT_ACTIVITYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inner_source, LAYOUT_ACTIVITYINNERSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_add_to_course, LAYOUT_ACTIVITYITEMADDTOCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_description, LAYOUT_ACTIVITYLIVEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_detail, LAYOUT_ACTIVITYLIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_room, LAYOUT_ACTIVITYLIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_tencent_broadcaster_selection, LAYOUT_ACTIVITYLIVETENCENTBROADCASTERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_tencent_search_result, LAYOUT_ACTIVITYLIVETENCENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_video_player, LAYOUT_ACTIVITYLIVEVIDEOPLAYER);
    // Worked path: getDataBinder with R.layout.activity_login finds 65 here, and (65 - 1) / 50 = 1
    // selects internalGetViewDataBinding1. Its case 65 then requires the tag
    // 'layout/activity_login_0' before building ActivityLoginBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Each put must pair a layout with the constant of the same name. Pairing activity_main with
    // another layout's number would send its views to a case whose tag test fails, producing the
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_borad, LAYOUT_ACTIVITYMAINBORAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_page, LAYOUT_ACTIVITYMAINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_course_ware_list, LAYOUT_ACTIVITYMYCOURSEWARELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_download, LAYOUT_ACTIVITYMYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_explain_list, LAYOUT_ACTIVITYMYEXPLAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_grade, LAYOUT_ACTIVITYMYGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_growth_track, LAYOUT_ACTIVITYMYGROWTHTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_homework, LAYOUT_ACTIVITYMYHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_leave_detail, LAYOUT_ACTIVITYMYLEAVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_leaves_list, LAYOUT_ACTIVITYMYLEAVESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_report_and_explain, LAYOUT_ACTIVITYMYREPORTANDEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_report_list, LAYOUT_ACTIVITYMYREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_school, LAYOUT_ACTIVITYMYSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_web_view, LAYOUT_ACTIVITYNEWWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_leave, LAYOUT_ACTIVITYNOTICELEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obtain_roll_call, LAYOUT_ACTIVITYOBTAINROLLCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_office_resource_reader, LAYOUT_ACTIVITYOFFICERESOURCEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_class, LAYOUT_ACTIVITYOPENCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_class_create_course, LAYOUT_ACTIVITYOPENCLASSCREATECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_class_type_manager, LAYOUT_ACTIVITYOPENCLASSTYPEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personnal_forum_list, LAYOUT_ACTIVITYPERSONNALFORUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_viewer, LAYOUT_ACTIVITYPHOTOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_borad, LAYOUT_ACTIVITYPICBORAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resource_web, LAYOUT_ACTIVITYRESOURCEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_room, LAYOUT_ACTIVITYSHOWROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_chat_video, LAYOUT_ACTIVITYSIMPLECHATVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_image_viewer, LAYOUT_ACTIVITYSIMPLEIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_source_package, LAYOUT_ACTIVITYSOURCEPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_source_search, LAYOUT_ACTIVITYSOURCESEARCH);
    // activity_splash maps to 100, the highest number handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_homework, LAYOUT_ACTIVITYSUBMITHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_notification, LAYOUT_ACTIVITYSYSTEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_detail, LAYOUT_ACTIVITYTEACHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tencent_live, LAYOUT_ACTIVITYTENCENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tencent_live_create, LAYOUT_ACTIVITYTENCENTLIVECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tencent_live_room, LAYOUT_ACTIVITYTENCENTLIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tencent_live_room_full_screen, LAYOUT_ACTIVITYTENCENTLIVEROOMFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tencent_live_room_new, LAYOUT_ACTIVITYTENCENTLIVEROOMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_setting, LAYOUT_ACTIVITYUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_clip, LAYOUT_ACTIVITYVIDEOCLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_reader, LAYOUT_ACTIVITYVIDEOREADER);
    // activity_web_view_reader (113) is the last 'activity_' entry; the puts that follow continue
    // the numbering at 114.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_reader, LAYOUT_ACTIVITYWEBVIEWREADER);
    // R.layout.bottom_loading_b gets 114, for which getDataBinder computes (114 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_loading_b, LAYOUT_BOTTOMLOADINGB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bubble_chat_img_item, LAYOUT_BUBBLECHATIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bubble_input_member, LAYOUT_BUBBLEINPUTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bubble_one, LAYOUT_BUBBLEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bubble_two, LAYOUT_BUBBLETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dash_from_text, LAYOUT_DASHFROMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dash_self_text, LAYOUT_DASHSELFTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_teacher_page, LAYOUT_DIALOGADDTEACHERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel, LAYOUT_DIALOGCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_out, LAYOUT_DIALOGCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ensure_download, LAYOUT_DIALOGENSUREDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_manager, LAYOUT_DIALOGLIVEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qr_code, LAYOUT_DIALOGQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_re_check, LAYOUT_DIALOGRECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shutup, LAYOUT_DIALOGSHUTUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_list, LAYOUT_DIALOGSIMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_speed, LAYOUT_DIALOGSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trans, LAYOUT_DIALOGTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload, LAYOUT_DIALOGUPLOAD);
    // downloading has no prefix word before its name, yet it is keyed like the rest: by
    // R.layout.downloading, with the internal number 133.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.downloading, LAYOUT_DOWNLOADING);
    // first_dir_fragment (134) comes before the 'fragment_' puts because its name sorts under
    // 'fi', ahead of 'fr'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_dir_fragment, LAYOUT_FIRSTDIRFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album, LAYOUT_FRAGMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_already_up, LAYOUT_FRAGMENTALREADYUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ask_for_leave, LAYOUT_FRAGMENTASKFORLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_black_list_manager, LAYOUT_FRAGMENTBLACKLISTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_self, LAYOUT_FRAGMENTBOOKSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_rolling, LAYOUT_FRAGMENTCALLROLLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carefully_chosen, LAYOUT_FRAGMENTCAREFULLYCHOSEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room, LAYOUT_FRAGMENTCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choosen, LAYOUT_FRAGMENTCHOOSEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_album, LAYOUT_FRAGMENTCOURSEALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_ware_item, LAYOUT_FRAGMENTCOURSEWAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_couse_list, LAYOUT_FRAGMENTCOUSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dash_borad, LAYOUT_FRAGMENTDASHBORAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data, LAYOUT_FRAGMENTDATA);
    // fragment_dir (150) and fragment_download_audio (151) are neighbours in this table but land
    // in different methods: internalGetViewDataBinding2 and internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dir, LAYOUT_FRAGMENTDIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_audio, LAYOUT_FRAGMENTDOWNLOADAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_course, LAYOUT_FRAGMENTDOWNLOADCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_image, LAYOUT_FRAGMENTDOWNLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_others, LAYOUT_FRAGMENTDOWNLOADOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_video, LAYOUT_FRAGMENTDOWNLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloaded, LAYOUT_FRAGMENTDOWNLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloading, LAYOUT_FRAGMENTDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forum_list, LAYOUT_FRAGMENTFORUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_main, LAYOUT_FRAGMENTHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homework, LAYOUT_FRAGMENTHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_infor_frament, LAYOUT_FRAGMENTINFORFRAMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inner_dir, LAYOUT_FRAGMENTINNERDIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interview_billboard, LAYOUT_FRAGMENTINTERVIEWBILLBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave, LAYOUT_FRAGMENTLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave_manager, LAYOUT_FRAGMENTLEAVEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_fragments, LAYOUT_FRAGMENTLISTFRAGMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_detail, LAYOUT_FRAGMENTLIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_living, LAYOUT_FRAGMENTLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_info_chosen, LAYOUT_FRAGMENTMEMBERINFOCHOSEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_home_work, LAYOUT_FRAGMENTMINEHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_class_list, LAYOUT_FRAGMENTOPENCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_relationship, LAYOUT_FRAGMENTRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_list, LAYOUT_FRAGMENTREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward, LAYOUT_FRAGMENTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selectable_dir, LAYOUT_FRAGMENTSELECTABLEDIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_define, LAYOUT_FRAGMENTSELFDEFINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shelf_dir, LAYOUT_FRAGMENTSHELFDIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_list, LAYOUT_FRAGMENTSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_room, LAYOUT_FRAGMENTSHOWROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shut_up_manager, LAYOUT_FRAGMENTSHUTUPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_silence_list, LAYOUT_FRAGMENTSILENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_image_viewer, LAYOUT_FRAGMENTSIMPLEIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_son_attendance, LAYOUT_FRAGMENTSONATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_son_grade, LAYOUT_FRAGMENTSONGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_son_homework, LAYOUT_FRAGMENTSONHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teach, LAYOUT_FRAGMENTTEACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tencent_live, LAYOUT_FRAGMENTTENCENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_undo, LAYOUT_FRAGMENTUNDO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unread, LAYOUT_FRAGMENTUNREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify, LAYOUT_FRAGMENTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    // fragment_web (195) and fragment_web2 (196) fall in the same block, so both cases sit in
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web2, LAYOUT_FRAGMENTWEB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_chat_text_emoji_b, LAYOUT_INPUTCHATTEXTEMOJIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_banner, LAYOUT_ITEMCHATROOMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classes_card, LAYOUT_ITEMCLASSESCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classes_list, LAYOUT_ITEMCLASSESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interview, LAYOUT_ITEMINTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_cmd_btn_alpha, LAYOUT_ITEMLIVECMDBTNALPHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_cmd_btn_full, LAYOUT_ITEMLIVECMDBTNFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager_shut_up_new, LAYOUT_ITEMMANAGERSHUTUPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_explian_list, LAYOUT_ITEMMYEXPLIANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_report_list, LAYOUT_ITEMMYREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_member, LAYOUT_LAYOUTNEWMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_from_text, LAYOUT_MSGFROMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.msg_self_text, LAYOUT_MSGSELFTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bottom_playlist, LAYOUT_POPBOTTOMPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_chat_permission, LAYOUT_POPCHATPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_alread, LAYOUT_POPUPALREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_user_member, LAYOUT_TABUSERMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_container, LAYOUT_TIMECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_time, LAYOUT_TIMETIME);
    // Last of the 216 puts. The table size now equals the capacity given to
    // INTERNAL_LAYOUT_ID_LOOKUP and the size of InnerLayoutIdLookup.sKeys, and both tables must
    // list the same layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_year_date, LAYOUT_TIMEYEARDATE);
  }

  /**
   * Handles internal numbers 1 to 50, the block getDataBinder selects when (internalId - 1) / 50
   * is 0. Each case compares the view tag with one fixed string, then either returns a new binding
   * for that view or throws IllegalArgumentException; no case falls through to the next.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Matches against the LAYOUT_ constants directly, so a case is found only if its constant lies
    // in 1 to 50. A case placed in the wrong method would never be reached from getDataBinder.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The literal is the receiver of equals, so a tag of another type, such as an Integer,
        // compares unequal and leads to the throw instead of a ClassCastException. getDataBinder
        // has already rejected a null tag.
        if ("layout/activity_about_us_0".equals(tag)) {
          // The component and view are passed through unchanged. The binding class for a layout is
          // its name with each underscore-separated word capitalized, plus BindingImpl: here
          // activity_about_us becomes ActivityAboutUsBindingImpl.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message names the layout and appends the tag through string concatenation, which
        // uses the tag's toString. A view tagged 'layout/activity_ad_0' arriving here would report
        // 'Received: layout/activity_ad_0'.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      // activity_account_and_security turns into ActivityAccountAndSecurityBindingImpl: four
      // words, each capitalized, with no underscores kept.
      case  LAYOUT_ACTIVITYACCOUNTANDSECURITY: {
        if ("layout/activity_account_and_security_0".equals(tag)) {
          return new ActivityAccountAndSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_and_security is invalid. Received: " + tag);
      }
      // Only the exact string 'layout/activity_ad_0' passes. 'layout/activity_add_member_0' shares
      // its first characters but fails, because equals compares the whole string.
      case  LAYOUT_ACTIVITYAD: {
        if ("layout/activity_ad_0".equals(tag)) {
          return new ActivityAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
      }
      // activity_add_member becomes ActivityAddMemberBindingImpl. This case throws for
      // 'layout/activity_ad_0', the tag of the layout just before it.
      case  LAYOUT_ACTIVITYADDMEMBER: {
        if ("layout/activity_add_member_0".equals(tag)) {
          return new ActivityAddMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_member is invalid. Received: " + tag);
      }
      // The four activity_ask_for_leave cases (5 to 8) each demand their own tag, so a view from
      // activity_ask_for_leave_create cannot be bound as activity_ask_for_leave even though the
      // names overlap.
      case  LAYOUT_ACTIVITYASKFORLEAVE: {
        if ("layout/activity_ask_for_leave_0".equals(tag)) {
          return new ActivityAskForLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_for_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASKFORLEAVECREATE: {
        if ("layout/activity_ask_for_leave_create_0".equals(tag)) {
          return new ActivityAskForLeaveCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_for_leave_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASKFORLEAVEMANAGER: {
        if ("layout/activity_ask_for_leave_manager_0".equals(tag)) {
          return new ActivityAskForLeaveManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_for_leave_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASKFORLEAVETYPELIST: {
        if ("layout/activity_ask_for_leave_type_list_0".equals(tag)) {
          return new ActivityAskForLeaveTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_for_leave_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASKFORLIVEMODIFY: {
        if ("layout/activity_ask_for_live_modify_0".equals(tag)) {
          return new ActivityAskForLiveModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_for_live_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASKFORQUESTIONS: {
        if ("layout/activity_ask_for_questions_0".equals(tag)) {
          return new ActivityAskForQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_for_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUDIOMAINPLAYER: {
        if ("layout/activity_audio_main_player_0".equals(tag)) {
          return new ActivityAudioMainPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_main_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDSCHOOL: {
        if ("layout/activity_bind_school_0".equals(tag)) {
          return new ActivityBindSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_school is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDSTUDENT: {
        if ("layout/activity_bind_student_0".equals(tag)) {
          return new ActivityBindStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_student is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDSTUDENTSEARCH: {
        if ("layout/activity_bind_student_search_0".equals(tag)) {
          return new ActivityBindStudentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_student_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLDETAIL: {
        if ("layout/activity_call_detail_0".equals(tag)) {
          return new ActivityCallDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELLATION: {
        if ("layout/activity_cancellation_0".equals(tag)) {
          return new ActivityCancellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
      }
      // 'layout/activity_chat_0' is the only tag accepted here. 'layout/activity_chats_0' and
      // 'layout/activity_chat_message_0' belong to cases 20 and 18 and throw if they reach this
      // case.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATMESSAGE: {
        if ("layout/activity_chat_message_0".equals(tag)) {
          return new ActivityChatMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATUNCHECKLIST: {
        if ("layout/activity_chat_un_check_list_0".equals(tag)) {
          return new ActivityChatUnCheckListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_un_check_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATS: {
        if ("layout/activity_chats_0".equals(tag)) {
          return new ActivityChatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chats is invalid. Received: " + tag);
      }
      // activity_class_add_members keeps the plural in both the tag
      // 'layout/activity_class_add_members_0' and the class ActivityClassAddMembersBindingImpl; a
      // tag ending in 'member_0' would throw.
      case  LAYOUT_ACTIVITYCLASSADDMEMBERS: {
        if ("layout/activity_class_add_members_0".equals(tag)) {
          return new ActivityClassAddMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_add_members is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSCREATE: {
        if ("layout/activity_class_create_0".equals(tag)) {
          return new ActivityClassCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSIN: {
        if ("layout/activity_class_in_0".equals(tag)) {
          return new ActivityClassInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSOUT: {
        if ("layout/activity_class_out_0".equals(tag)) {
          return new ActivityClassOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSES: {
        if ("layout/activity_classes_0".equals(tag)) {
          return new ActivityClassesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSE: {
        if ("layout/activity_course_0".equals(tag)) {
          return new ActivityCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEADDCONTENT: {
        if ("layout/activity_course_add_content_0".equals(tag)) {
          return new ActivityCourseAddContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_add_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSECOVER: {
        if ("layout/activity_course_cover_0".equals(tag)) {
          return new ActivityCourseCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSECREATE: {
        if ("layout/activity_course_create_0".equals(tag)) {
          return new ActivityCourseCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEREADER: {
        if ("layout/activity_course_reader_0".equals(tag)) {
          return new ActivityCourseReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_reader is invalid. Received: " + tag);
      }
      // activity_course_ware_create yields ActivityCourseWareCreateBindingImpl with a capital W,
      // while activity_courseware_cover two cases below yields ActivityCoursewareCoverBindingImpl.
      // The class name follows the underscores of the layout name, not the word.
      case  LAYOUT_ACTIVITYCOURSEWARECREATE: {
        if ("layout/activity_course_ware_create_0".equals(tag)) {
          return new ActivityCourseWareCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_ware_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEWARECOVER: {
        if ("layout/activity_courseware_cover_0".equals(tag)) {
          return new ActivityCoursewareCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_courseware_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUSELIST: {
        if ("layout/activity_couse_list_0".equals(tag)) {
          return new ActivityCouseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_couse_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEEXPLAIN: {
        if ("layout/activity_create_explain_0".equals(tag)) {
          return new ActivityCreateExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEHOMEWORK: {
        if ("layout/activity_create_homework_0".equals(tag)) {
          return new ActivityCreateHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_homework is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATELIVE: {
        if ("layout/activity_create_live_0".equals(tag)) {
          return new ActivityCreateLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOAD: {
        if ("layout/activity_download_0".equals(tag)) {
          return new ActivityDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPLAINDETAIL: {
        if ("layout/activity_explain_detail_0".equals(tag)) {
          return new ActivityExplainDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_explain_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORUMDETAILCONTENT: {
        if ("layout/activity_forum_detail_content_0".equals(tag)) {
          return new ActivityForumDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_detail_content is invalid. Received: " + tag);
      }
      // The nine activity_forum_ cases (40 to 48) run in name order. Their tags differ only in the
      // word after 'forum_', which the exact equals test still separates.
      case  LAYOUT_ACTIVITYFORUMLIST: {
        if ("layout/activity_forum_list_0".equals(tag)) {
          return new ActivityForumListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORUMMANAGER: {
        if ("layout/activity_forum_manager_0".equals(tag)) {
          return new ActivityForumManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORUMREPLYDETAIL: {
        if ("layout/activity_forum_reply_detail_0".equals(tag)) {
          return new ActivityForumReplyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_reply_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORUMREPORT: {
        if ("layout/activity_forum_report_0".equals(tag)) {
          return new ActivityForumReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORUMREVIEW: {
        if ("layout/activity_forum_review_0".equals(tag)) {
          return new ActivityForumReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORUMSEARCH: {
        if ("layout/activity_forum_search_0".equals(tag)) {
          return new ActivityForumSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORUMSEND: {
        if ("layout/activity_forum_send_0".equals(tag)) {
          return new ActivityForumSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORUMVIDEOPLAYER: {
        if ("layout/activity_forum_video_player_0".equals(tag)) {
          return new ActivityForumVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forum_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGRADEDETAIL: {
        if ("layout/activity_grade_detail_0".equals(tag)) {
          return new ActivityGradeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grade_detail is invalid. Received: " + tag);
      }
      // Fiftieth and last case of this method. The next layout, activity_home_school_detail with
      // 51, is handled in internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYHOMESCHOOL: {
        if ("layout/activity_home_school_0".equals(tag)) {
          return new ActivityHomeSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_school is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50. getDataBinder sends just 1 to 50 here and every
    // one of those cases returns or throws, so from that caller the method never ends in this
    // null.
    return null;
  }

  /**
   * Covers internal numbers 51 to 100, chosen when (internalId - 1) / 50 is 1. It follows the same
   * pattern as internalGetViewDataBinding0: exact tag match, then a new binding, otherwise
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // 51 is the first number in this block: (51 - 1) / 50 = 1. A tag of
      // 'layout/activity_home_school_0' arriving with this number fails here, even though it
      // passes case 50 in the previous method.
      case  LAYOUT_ACTIVITYHOMESCHOOLDETAIL: {
        if ("layout/activity_home_school_detail_0".equals(tag)) {
          return new ActivityHomeSchoolDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_school_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEWORKDETAIL: {
        if ("layout/activity_homework_detail_0".equals(tag)) {
          return new ActivityHomeworkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_homework_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEWORKINFO: {
        if ("layout/activity_homework_info_0".equals(tag)) {
          return new ActivityHomeworkInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_homework_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEEDITOR: {
        if ("layout/activity_image_editor_0".equals(tag)) {
          return new ActivityImageEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATION: {
        if ("layout/activity_information_0".equals(tag)) {
          return new ActivityInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINNERSOURCE: {
        if ("layout/activity_inner_source_0".equals(tag)) {
          return new ActivityInnerSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inner_source is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYITEMADDTOCOURSE: {
        if ("layout/activity_item_add_to_course_0".equals(tag)) {
          return new ActivityItemAddToCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_add_to_course is invalid. Received: " + tag);
      }
      // activity_live is the shortest of the 'activity_live' names and so has the lowest number
      // (58). Its tag check still rejects 'layout/activity_live_room_0' and the others in this
      // group.
      case  LAYOUT_ACTIVITYLIVE: {
        if ("layout/activity_live_0".equals(tag)) {
          return new ActivityLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEDESCRIPTION: {
        if ("layout/activity_live_description_0".equals(tag)) {
          return new ActivityLiveDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEDETAIL: {
        if ("layout/activity_live_detail_0".equals(tag)) {
          return new ActivityLiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEROOM: {
        if ("layout/activity_live_room_0".equals(tag)) {
          return new ActivityLiveRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVETENCENTBROADCASTERSELECTION: {
        if ("layout/activity_live_tencent_broadcaster_selection_0".equals(tag)) {
          return new ActivityLiveTencentBroadcasterSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_tencent_broadcaster_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVETENCENTSEARCHRESULT: {
        if ("layout/activity_live_tencent_search_result_0".equals(tag)) {
          return new ActivityLiveTencentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_tencent_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEVIDEOPLAYER: {
        if ("layout/activity_live_video_player_0".equals(tag)) {
          return new ActivityLiveVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_video_player is invalid. Received: " + tag);
      }
      // For R.layout.activity_login, getDataBinder computes 65 and (65 - 1) / 50 = 1, and lands
      // here. A view tagged 'layout/activity_login_0' then yields ActivityLoginBindingImpl, while
      // a view from activity_main (66) throws with this message.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main, activity_main_borad and activity_main_page are 66 to 68, and each case
      // accepts only its own full tag string.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINBORAD: {
        if ("layout/activity_main_borad_0".equals(tag)) {
          return new ActivityMainBoradBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_borad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINPAGE: {
        if ("layout/activity_main_page_0".equals(tag)) {
          return new ActivityMainPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_page is invalid. Received: " + tag);
      }
      // activity_my_course_ware_list becomes ActivityMyCourseWareListBindingImpl, with each of its
      // five words capitalized.
      case  LAYOUT_ACTIVITYMYCOURSEWARELIST: {
        if ("layout/activity_my_course_ware_list_0".equals(tag)) {
          return new ActivityMyCourseWareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_course_ware_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDOWNLOAD: {
        if ("layout/activity_my_download_0".equals(tag)) {
          return new ActivityMyDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYEXPLAINLIST: {
        if ("layout/activity_my_explain_list_0".equals(tag)) {
          return new ActivityMyExplainListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_explain_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYGRADE: {
        if ("layout/activity_my_grade_0".equals(tag)) {
          return new ActivityMyGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYGROWTHTRACK: {
        if ("layout/activity_my_growth_track_0".equals(tag)) {
          return new ActivityMyGrowthTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_growth_track is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYHOMEWORK: {
        if ("layout/activity_my_homework_0".equals(tag)) {
          return new ActivityMyHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_homework is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYLEAVEDETAIL: {
        if ("layout/activity_my_leave_detail_0".equals(tag)) {
          return new ActivityMyLeaveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_leave_detail is invalid. Received: " + tag);
      }
      // The class name is built from the layout name as written: activity_my_leaves_list becomes
      // ActivityMyLeavesListBindingImpl, distinct from ActivityMyLeaveDetailBindingImpl one case
      // above.
      case  LAYOUT_ACTIVITYMYLEAVESLIST: {
        if ("layout/activity_my_leaves_list_0".equals(tag)) {
          return new ActivityMyLeavesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_leaves_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYREPORTANDEXPLAIN: {
        if ("layout/activity_my_report_and_explain_0".equals(tag)) {
          return new ActivityMyReportAndExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_report_and_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYREPORTLIST: {
        if ("layout/activity_my_report_list_0".equals(tag)) {
          return new ActivityMyReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSCHOOL: {
        if ("layout/activity_my_school_0".equals(tag)) {
          return new ActivityMySchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_school is invalid. Received: " + tag);
      }
      // activity_new_web_view gives ActivityNewWebViewBindingImpl, with 'web' and 'view' each
      // capitalized as separate words.
      case  LAYOUT_ACTIVITYNEWWEBVIEW: {
        if ("layout/activity_new_web_view_0".equals(tag)) {
          return new ActivityNewWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSLIST: {
        if ("layout/activity_news_list_0".equals(tag)) {
          return new ActivityNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICELEAVE: {
        if ("layout/activity_notice_leave_0".equals(tag)) {
          return new ActivityNoticeLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOBTAINROLLCALL: {
        if ("layout/activity_obtain_roll_call_0".equals(tag)) {
          return new ActivityObtainRollCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_obtain_roll_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFICERESOURCEREADER: {
        if ("layout/activity_office_resource_reader_0".equals(tag)) {
          return new ActivityOfficeResourceReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_office_resource_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENCLASS: {
        if ("layout/activity_open_class_0".equals(tag)) {
          return new ActivityOpenClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENCLASSCREATECOURSE: {
        if ("layout/activity_open_class_create_course_0".equals(tag)) {
          return new ActivityOpenClassCreateCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_class_create_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENCLASSTYPEMANAGER: {
        if ("layout/activity_open_class_type_manager_0".equals(tag)) {
          return new ActivityOpenClassTypeManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_class_type_manager is invalid. Received: " + tag);
      }
      // activity_personnal_forum_list keeps its spelling in the tag and in
      // ActivityPersonnalForumListBindingImpl. Any change to the layout name must be repeated in
      // the case, the tag string and both lookup tables.
      case  LAYOUT_ACTIVITYPERSONNALFORUMLIST: {
        if ("layout/activity_personnal_forum_list_0".equals(tag)) {
          return new ActivityPersonnalForumListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personnal_forum_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOVIEWER: {
        if ("layout/activity_photo_viewer_0".equals(tag)) {
          return new ActivityPhotoViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICBORAD: {
        if ("layout/activity_pic_borad_0".equals(tag)) {
          return new ActivityPicBoradBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pic_borad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROTOCOL: {
        if ("layout/activity_protocol_0".equals(tag)) {
          return new ActivityProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESOURCEWEB: {
        if ("layout/activity_resource_web_0".equals(tag)) {
          return new ActivityResourceWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resource_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // activity_show_room and fragment_show_room (182) share the words after their prefix but
      // have different numbers, tags and classes: ActivityShowRoomBindingImpl and
      // FragmentShowRoomBindingImpl.
      case  LAYOUT_ACTIVITYSHOWROOM: {
        if ("layout/activity_show_room_0".equals(tag)) {
          return new ActivityShowRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMPLECHATVIDEO: {
        if ("layout/activity_simple_chat_video_0".equals(tag)) {
          return new ActivitySimpleChatVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_chat_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMPLEIMAGEVIEWER: {
        if ("layout/activity_simple_image_viewer_0".equals(tag)) {
          return new ActivitySimpleImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_image_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOURCEPACKAGE: {
        if ("layout/activity_source_package_0".equals(tag)) {
          return new ActivitySourcePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_source_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOURCESEARCH: {
        if ("layout/activity_source_search_0".equals(tag)) {
          return new ActivitySourceSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_source_search is invalid. Received: " + tag);
      }
      // Number 100 is the last case in this method: (100 - 1) / 50 = 1, and the next number, 101,
      // goes to internalGetViewDataBinding2.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
    }
    // As in internalGetViewDataBinding0, every number from 51 to 100 has a case above that returns
    // or throws, so getDataBinder does not receive this null.
    return null;
  }

  /**
   * Covers 101 to 150, selected when (internalId - 1) / 50 is 2. The block crosses from
   * 'activity_' names into bottom_, bubble_, dash_, dialog_, downloading, first_dir_fragment and
   * the first 'fragment_' names, because blocks follow numbers rather than name prefixes.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // 101 opens the block: (101 - 1) / 50 = 2.
      case  LAYOUT_ACTIVITYSUBMITHOMEWORK: {
        if ("layout/activity_submit_homework_0".equals(tag)) {
          return new ActivitySubmitHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_homework is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMNOTIFICATION: {
        if ("layout/activity_system_notification_0".equals(tag)) {
          return new ActivitySystemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERDETAIL: {
        if ("layout/activity_teacher_detail_0".equals(tag)) {
          return new ActivityTeacherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTENCENTLIVE: {
        if ("layout/activity_tencent_live_0".equals(tag)) {
          return new ActivityTencentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tencent_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTENCENTLIVECREATE: {
        if ("layout/activity_tencent_live_create_0".equals(tag)) {
          return new ActivityTencentLiveCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tencent_live_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTENCENTLIVEROOM: {
        if ("layout/activity_tencent_live_room_0".equals(tag)) {
          return new ActivityTencentLiveRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tencent_live_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTENCENTLIVEROOMFULLSCREEN: {
        if ("layout/activity_tencent_live_room_full_screen_0".equals(tag)) {
          return new ActivityTencentLiveRoomFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tencent_live_room_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTENCENTLIVEROOMNEW: {
        if ("layout/activity_tencent_live_room_new_0".equals(tag)) {
          return new ActivityTencentLiveRoomNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tencent_live_room_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSETTING: {
        if ("layout/activity_user_setting_0".equals(tag)) {
          return new ActivityUserSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCLIP: {
        if ("layout/activity_video_clip_0".equals(tag)) {
          return new ActivityVideoClipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_clip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOLIST: {
        if ("layout/activity_video_list_0".equals(tag)) {
          return new ActivityVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOREADER: {
        if ("layout/activity_video_reader_0".equals(tag)) {
          return new ActivityVideoReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWREADER: {
        if ("layout/activity_web_view_reader_0".equals(tag)) {
          return new ActivityWebViewReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view_reader is invalid. Received: " + tag);
      }
      // A single-letter final word is capitalized like any other: bottom_loading_b becomes
      // BottomLoadingBBindingImpl, and the tag is 'layout/bottom_loading_b_0'.
      case  LAYOUT_BOTTOMLOADINGB: {
        if ("layout/bottom_loading_b_0".equals(tag)) {
          return new BottomLoadingBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_loading_b is invalid. Received: " + tag);
      }
      case  LAYOUT_BUBBLECHATIMGITEM: {
        if ("layout/bubble_chat_img_item_0".equals(tag)) {
          return new BubbleChatImgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bubble_chat_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUBBLEINPUTMEMBER: {
        if ("layout/bubble_input_member_0".equals(tag)) {
          return new BubbleInputMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bubble_input_member is invalid. Received: " + tag);
      }
      // bubble_one and bubble_two (117 and 118) differ only in the last word, so their tags
      // 'layout/bubble_one_0' and 'layout/bubble_two_0' keep the two cases apart.
      case  LAYOUT_BUBBLEONE: {
        if ("layout/bubble_one_0".equals(tag)) {
          return new BubbleOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bubble_one is invalid. Received: " + tag);
      }
      case  LAYOUT_BUBBLETWO: {
        if ("layout/bubble_two_0".equals(tag)) {
          return new BubbleTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bubble_two is invalid. Received: " + tag);
      }
      // dash_from_text and dash_self_text map to DashFromTextBindingImpl and
      // DashSelfTextBindingImpl. The same 'from'/'self' pair recurs in msg_from_text and
      // msg_self_text in internalGetViewDataBinding4, under separate numbers.
      case  LAYOUT_DASHFROMTEXT: {
        if ("layout/dash_from_text_0".equals(tag)) {
          return new DashFromTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_from_text is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHSELFTEXT: {
        if ("layout/dash_self_text_0".equals(tag)) {
          return new DashSelfTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dash_self_text is invalid. Received: " + tag);
      }
      // The dialog_ cases 121 to 132 sit together in this method because each of those numbers
      // gives (n - 1) / 50 = 2.
      case  LAYOUT_DIALOGADDTEACHERPAGE: {
        if ("layout/dialog_add_teacher_page_0".equals(tag)) {
          return new DialogAddTeacherPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_teacher_page is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCANCEL: {
        if ("layout/dialog_cancel_0".equals(tag)) {
          return new DialogCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKOUT: {
        if ("layout/dialog_check_out_0".equals(tag)) {
          return new DialogCheckOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_out is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGENSUREDOWNLOAD: {
        if ("layout/dialog_ensure_download_0".equals(tag)) {
          return new DialogEnsureDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ensure_download is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEMANAGER: {
        if ("layout/dialog_live_manager_0".equals(tag)) {
          return new DialogLiveManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQRCODE: {
        if ("layout/dialog_qr_code_0".equals(tag)) {
          return new DialogQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qr_code is invalid. Received: " + tag);
      }
      // dialog_re_check splits 're' and 'check' into separate capitalized words, giving
      // DialogReCheckBindingImpl.
      case  LAYOUT_DIALOGRECHECK: {
        if ("layout/dialog_re_check_0".equals(tag)) {
          return new DialogReCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_re_check is invalid. Received: " + tag);
      }
      // dialog_shutup is a single word after the prefix, so it becomes DialogShutupBindingImpl.
      // fragment_shut_up_manager, by contrast, becomes FragmentShutUpManagerBindingImpl.
      case  LAYOUT_DIALOGSHUTUP: {
        if ("layout/dialog_shutup_0".equals(tag)) {
          return new DialogShutupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shutup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIMPLELIST: {
        if ("layout/dialog_simple_list_0".equals(tag)) {
          return new DialogSimpleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simple_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPEED: {
        if ("layout/dialog_speed_0".equals(tag)) {
          return new DialogSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRANS: {
        if ("layout/dialog_trans_0".equals(tag)) {
          return new DialogTransBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trans is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPLOAD: {
        if ("layout/dialog_upload_0".equals(tag)) {
          return new DialogUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload is invalid. Received: " + tag);
      }
      // A one-word layout name yields a one-word class: downloading becomes
      // DownloadingBindingImpl, checked against 'layout/downloading_0'.
      case  LAYOUT_DOWNLOADING: {
        if ("layout/downloading_0".equals(tag)) {
          return new DownloadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for downloading is invalid. Received: " + tag);
      }
      // first_dir_fragment ends rather than starts with 'fragment', so it sorts under 'f' before
      // every 'fragment_' layout and takes 134. Its class is FirstDirFragmentBindingImpl.
      case  LAYOUT_FIRSTDIRFRAGMENT: {
        if ("layout/first_dir_fragment_0".equals(tag)) {
          return new FirstDirFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for first_dir_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALBUM: {
        if ("layout/fragment_album_0".equals(tag)) {
          return new FragmentAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALREADYUP: {
        if ("layout/fragment_already_up_0".equals(tag)) {
          return new FragmentAlreadyUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_already_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASKFORLEAVE: {
        if ("layout/fragment_ask_for_leave_0".equals(tag)) {
          return new FragmentAskForLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ask_for_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLACKLISTMANAGER: {
        if ("layout/fragment_black_list_manager_0".equals(tag)) {
          return new FragmentBlackListManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_black_list_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKSELF: {
        if ("layout/fragment_book_self_0".equals(tag)) {
          return new FragmentBookSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_self is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLROLLING: {
        if ("layout/fragment_call_rolling_0".equals(tag)) {
          return new FragmentCallRollingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_rolling is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREFULLYCHOSEN: {
        if ("layout/fragment_carefully_chosen_0".equals(tag)) {
          return new FragmentCarefullyChosenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carefully_chosen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATROOM: {
        if ("layout/fragment_chat_room_0".equals(tag)) {
          return new FragmentChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEN: {
        if ("layout/fragment_choosen_0".equals(tag)) {
          return new FragmentChoosenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choosen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSE: {
        if ("layout/fragment_course_0".equals(tag)) {
          return new FragmentCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEALBUM: {
        if ("layout/fragment_course_album_0".equals(tag)) {
          return new FragmentCourseAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_album is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEWAREITEM: {
        if ("layout/fragment_course_ware_item_0".equals(tag)) {
          return new FragmentCourseWareItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_ware_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUSELIST: {
        if ("layout/fragment_couse_list_0".equals(tag)) {
          return new FragmentCouseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_couse_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBORAD: {
        if ("layout/fragment_dash_borad_0".equals(tag)) {
          return new FragmentDashBoradBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dash_borad is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATA: {
        if ("layout/fragment_data_0".equals(tag)) {
          return new FragmentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
      }
      // fragment_dir is number 150, the last this method handles; fragment_download_audio at 151
      // is in internalGetViewDataBinding3.
      case  LAYOUT_FRAGMENTDIR: {
        if ("layout/fragment_dir_0".equals(tag)) {
          return new FragmentDirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dir is invalid. Received: " + tag);
      }
    }
    // Unreachable from getDataBinder for the same reason as in the other methods: each number from
    // 101 to 150 has its own case.
    return null;
  }

  /**
   * Covers 151 to 200, chosen when (internalId - 1) / 50 is 3. It holds the remaining 'fragment_'
   * layouts, input_chat_text_emoji_b and the first three 'item_' layouts.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // 151 opens the block: (151 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTDOWNLOADAUDIO: {
        if ("layout/fragment_download_audio_0".equals(tag)) {
          return new FragmentDownloadAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADCOURSE: {
        if ("layout/fragment_download_course_0".equals(tag)) {
          return new FragmentDownloadCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADIMAGE: {
        if ("layout/fragment_download_image_0".equals(tag)) {
          return new FragmentDownloadImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADOTHERS: {
        if ("layout/fragment_download_others_0".equals(tag)) {
          return new FragmentDownloadOthersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_others is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADVIDEO: {
        if ("layout/fragment_download_video_0".equals(tag)) {
          return new FragmentDownloadVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_video is invalid. Received: " + tag);
      }
      // fragment_downloaded (156) and fragment_downloading (157) sit after fragment_download_video
      // (155). Each tag is distinct, so a view from one never binds as another.
      case  LAYOUT_FRAGMENTDOWNLOADED: {
        if ("layout/fragment_downloaded_0".equals(tag)) {
          return new FragmentDownloadedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloaded is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADING: {
        if ("layout/fragment_downloading_0".equals(tag)) {
          return new FragmentDownloadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORUMLIST: {
        if ("layout/fragment_forum_list_0".equals(tag)) {
          return new FragmentForumListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMAIN: {
        if ("layout/fragment_home_main_0".equals(tag)) {
          return new FragmentHomeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEWORK: {
        if ("layout/fragment_homework_0".equals(tag)) {
          return new FragmentHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homework is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFORFRAMENT: {
        if ("layout/fragment_infor_frament_0".equals(tag)) {
          return new FragmentInforFramentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_infor_frament is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINNERDIR: {
        if ("layout/fragment_inner_dir_0".equals(tag)) {
          return new FragmentInnerDirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inner_dir is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERVIEWBILLBOARD: {
        if ("layout/fragment_interview_billboard_0".equals(tag)) {
          return new FragmentInterviewBillboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interview_billboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAVE: {
        if ("layout/fragment_leave_0".equals(tag)) {
          return new FragmentLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAVEMANAGER: {
        if ("layout/fragment_leave_manager_0".equals(tag)) {
          return new FragmentLeaveManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leave_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTFRAGMENTS: {
        if ("layout/fragment_list_fragments_0".equals(tag)) {
          return new FragmentListFragmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_fragments is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEDETAIL: {
        if ("layout/fragment_live_detail_0".equals(tag)) {
          return new FragmentLiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVING: {
        if ("layout/fragment_living_0".equals(tag)) {
          return new FragmentLivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_living is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBER: {
        if ("layout/fragment_member_0".equals(tag)) {
          return new FragmentMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERINFOCHOSEN: {
        if ("layout/fragment_member_info_chosen_0".equals(tag)) {
          return new FragmentMemberInfoChosenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_info_chosen is invalid. Received: " + tag);
      }
      // The tag keeps the underscores of the layout name, 'layout/fragment_mine_home_work_0',
      // while the class collapses them into FragmentMineHomeWorkBindingImpl.
      case  LAYOUT_FRAGMENTMINEHOMEWORK: {
        if ("layout/fragment_mine_home_work_0".equals(tag)) {
          return new FragmentMineHomeWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_home_work is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPENCLASSLIST: {
        if ("layout/fragment_open_class_list_0".equals(tag)) {
          return new FragmentOpenClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_class_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONAL: {
        if ("layout/fragment_personal_0".equals(tag)) {
          return new FragmentPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRELATIONSHIP: {
        if ("layout/fragment_relationship_0".equals(tag)) {
          return new FragmentRelationshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relationship is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTLIST: {
        if ("layout/fragment_report_list_0".equals(tag)) {
          return new FragmentReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARD: {
        if ("layout/fragment_reward_0".equals(tag)) {
          return new FragmentRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULE: {
        if ("layout/fragment_schedule_0".equals(tag)) {
          return new FragmentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTABLEDIR: {
        if ("layout/fragment_selectable_dir_0".equals(tag)) {
          return new FragmentSelectableDirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selectable_dir is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELFDEFINE: {
        if ("layout/fragment_self_define_0".equals(tag)) {
          return new FragmentSelfDefineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_define is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHELFDIR: {
        if ("layout/fragment_shelf_dir_0".equals(tag)) {
          return new FragmentShelfDirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shelf_dir is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPLIST: {
        if ("layout/fragment_shop_list_0".equals(tag)) {
          return new FragmentShopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWROOM: {
        if ("layout/fragment_show_room_0".equals(tag)) {
          return new FragmentShowRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_room is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHUTUPMANAGER: {
        if ("layout/fragment_shut_up_manager_0".equals(tag)) {
          return new FragmentShutUpManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shut_up_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSILENCELIST: {
        if ("layout/fragment_silence_list_0".equals(tag)) {
          return new FragmentSilenceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_silence_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMPLEIMAGEVIEWER: {
        if ("layout/fragment_simple_image_viewer_0".equals(tag)) {
          return new FragmentSimpleImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_image_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSONATTENDANCE: {
        if ("layout/fragment_son_attendance_0".equals(tag)) {
          return new FragmentSonAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_son_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSONGRADE: {
        if ("layout/fragment_son_grade_0".equals(tag)) {
          return new FragmentSonGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_son_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSONHOMEWORK: {
        if ("layout/fragment_son_homework_0".equals(tag)) {
          return new FragmentSonHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_son_homework is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACH: {
        if ("layout/fragment_teach_0".equals(tag)) {
          return new FragmentTeachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teach is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTENCENTLIVE: {
        if ("layout/fragment_tencent_live_0".equals(tag)) {
          return new FragmentTencentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tencent_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNDO: {
        if ("layout/fragment_undo_0".equals(tag)) {
          return new FragmentUndoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_undo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNREAD: {
        if ("layout/fragment_unread_0".equals(tag)) {
          return new FragmentUnreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unread is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFY: {
        if ("layout/fragment_verify_0".equals(tag)) {
          return new FragmentVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOLIST: {
        if ("layout/fragment_video_list_0".equals(tag)) {
          return new FragmentVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      // fragment_web2 keeps its digit: FragmentWeb2BindingImpl, tag 'layout/fragment_web2_0'. The
      // tag 'layout/fragment_web_0' from case 195 fails here.
      case  LAYOUT_FRAGMENTWEB2: {
        if ("layout/fragment_web2_0".equals(tag)) {
          return new FragmentWeb2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web2 is invalid. Received: " + tag);
      }
      // input_chat_text_emoji_b (197) is the only 'input_' layout. It becomes
      // InputChatTextEmojiBBindingImpl, with the final 'b' capitalized.
      case  LAYOUT_INPUTCHATTEXTEMOJIB: {
        if ("layout/input_chat_text_emoji_b_0".equals(tag)) {
          return new InputChatTextEmojiBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_chat_text_emoji_b is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATROOMBANNER: {
        if ("layout/item_chat_room_banner_0".equals(tag)) {
          return new ItemChatRoomBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_room_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSESCARD: {
        if ("layout/item_classes_card_0".equals(tag)) {
          return new ItemClassesCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classes_card is invalid. Received: " + tag);
      }
      // Number 200 ends the block: (200 - 1) / 50 = 3.
      case  LAYOUT_ITEMCLASSESLIST: {
        if ("layout/item_classes_list_0".equals(tag)) {
          return new ItemClassesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classes_list is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, because each number from 151 to 200 has a case above.
    return null;
  }

  /**
   * Covers 201 to 216, the fifth block, where (internalId - 1) / 50 is 4. It has 16 cases rather
   * than 50 because 216 is the highest number; numbers 217 to 250 would still fit here before a
   * sixth method and case were needed.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // 201 opens this block: (201 - 1) / 50 = 4.
      case  LAYOUT_ITEMINTERVIEW: {
        if ("layout/item_interview_0".equals(tag)) {
          return new ItemInterviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interview is invalid. Received: " + tag);
      }
      // item_live_cmd_btn_alpha (202) and item_live_cmd_btn_full (203) share every word but the
      // last, and 'a' sorting before 'f' fixes their order.
      case  LAYOUT_ITEMLIVECMDBTNALPHA: {
        if ("layout/item_live_cmd_btn_alpha_0".equals(tag)) {
          return new ItemLiveCmdBtnAlphaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_cmd_btn_alpha is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVECMDBTNFULL: {
        if ("layout/item_live_cmd_btn_full_0".equals(tag)) {
          return new ItemLiveCmdBtnFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_cmd_btn_full is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGERSHUTUPNEW: {
        if ("layout/item_manager_shut_up_new_0".equals(tag)) {
          return new ItemManagerShutUpNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manager_shut_up_new is invalid. Received: " + tag);
      }
      // item_my_explian_list keeps this spelling in the tag and in ItemMyExplianListBindingImpl,
      // so a tag spelled another way would throw here.
      case  LAYOUT_ITEMMYEXPLIANLIST: {
        if ("layout/item_my_explian_list_0".equals(tag)) {
          return new ItemMyExplianListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_explian_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYREPORTLIST: {
        if ("layout/item_my_report_list_0".equals(tag)) {
          return new ItemMyReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_report_list is invalid. Received: " + tag);
      }
      // layout_new_member has 'layout' as its own first word, giving the tag
      // 'layout/layout_new_member_0'. The leading 'layout/' is the same prefix every tag in this
      // class carries.
      case  LAYOUT_LAYOUTNEWMEMBER: {
        if ("layout/layout_new_member_0".equals(tag)) {
          return new LayoutNewMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_member is invalid. Received: " + tag);
      }
      // msg_from_text and msg_self_text (208 and 209) build MsgFromTextBindingImpl and
      // MsgSelfTextBindingImpl.
      case  LAYOUT_MSGFROMTEXT: {
        if ("layout/msg_from_text_0".equals(tag)) {
          return new MsgFromTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_from_text is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGSELFTEXT: {
        if ("layout/msg_self_text_0".equals(tag)) {
          return new MsgSelfTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_self_text is invalid. Received: " + tag);
      }
      case  LAYOUT_POPBOTTOMPLAYLIST: {
        if ("layout/pop_bottom_playlist_0".equals(tag)) {
          return new PopBottomPlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_bottom_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCHATPERMISSION: {
        if ("layout/pop_chat_permission_0".equals(tag)) {
          return new PopChatPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_chat_permission is invalid. Received: " + tag);
      }
      // popup_alread has the single word 'popup', so the class is PopupAlreadBindingImpl rather
      // than PopUp…; only underscores start a new capital.
      case  LAYOUT_POPUPALREAD: {
        if ("layout/popup_alread_0".equals(tag)) {
          return new PopupAlreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_alread is invalid. Received: " + tag);
      }
      // tab_user_member (213) is the only 'tab_' layout, and it builds TabUserMemberBindingImpl.
      case  LAYOUT_TABUSERMEMBER: {
        if ("layout/tab_user_member_0".equals(tag)) {
          return new TabUserMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_user_member is invalid. Received: " + tag);
      }
      // The three time_ cases (214 to 216) close the switch. Each builds its own class:
      // TimeContainerBindingImpl, TimeTimeBindingImpl and TimeYearDateBindingImpl.
      case  LAYOUT_TIMECONTAINER: {
        if ("layout/time_container_0".equals(tag)) {
          return new TimeContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_container is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMETIME: {
        if ("layout/time_time_0".equals(tag)) {
          return new TimeTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_time is invalid. Received: " + tag);
      }
      // 216 is the last case overall: (216 - 1) / 50 = 4.
      case  LAYOUT_TIMEYEARDATE: {
        if ("layout/time_year_date_0".equals(tag)) {
          return new TimeYearDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_year_date is invalid. Received: " + tag);
      }
    }
    // Unreachable from getDataBinder: numbers 201 to 216 all have cases, and
    // INTERNAL_LAYOUT_ID_LOOKUP holds no number above 216.
    return null;
  }

  /**
   * Turns a layout resource id and its inflated root view into a binding. There are three
   * outcomes: null for a resource id this class does not know, RuntimeException for a known layout
   * whose root has no tag, and otherwise whatever the selected internalGetViewDataBinding method
   * returns or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss returns 0, meaning layoutId was never put into the table, and the method then skips
    // to its final null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only after the layout is known, so views of unknown layouts are never
      // inspected.
      Object tag = view.getTag();
      // A known layout whose root carries no tag is rejected with RuntimeException before any
      // method is picked, so the internal methods only ever see a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks a block of 50: 1 to 50 give 0, 51 to 100 give 1, and 216 gives (216
      // - 1) / 50 = 4. Subtracting 1 first keeps 50 in block 0; without it, 50 / 50 = 1 would send
      // it to the wrong method.
      switch((internalId - 1) / 50) {
        case  0:
        // Each branch returns directly, so no block falls into the next.
        return internalGetViewDataBinding0(component, view, internalId, tag);
        case  1:
        return internalGetViewDataBinding1(component, view, internalId, tag);
        case  2:
        return internalGetViewDataBinding2(component, view, internalId, tag);
        case  3:
        return internalGetViewDataBinding3(component, view, internalId, tag);
        case  4:
        return internalGetViewDataBinding4(component, view, internalId, tag);
      }
    }
    // This null is also the result for unknown layouts. A block number above 4 would end here too,
    // but no internal number above 216 exists.
    return null;
  }

  /**
   * Array variant: only views[0] is examined, and no path constructs a binding from the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking null and length 0 first means the views[0] access below cannot throw
    // NullPointerException or ArrayIndexOutOfBoundsException; an empty array simply returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 means the layout is unknown and skips the tag test.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // For a known layout the first view must carry a tag, or RuntimeException is thrown; later
      // views in the array are not checked.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including a known layout whose first view has a
    // tag, since no layout has a case in this method.
    return null;
  }

  /**
   * Reverse lookup on tag strings: maps a full tag such as 'layout/activity_login_0' to
   * R.layout.activity_login, and returns 0 when nothing matches.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Returning before touching InnerLayoutIdLookup means a null tag never triggers that class's
      // initialization.
      return 0;
    }
    // The match is exact and case-sensitive: 'layout/activity_login_0' finds its id, while
    // 'layout/activity_login_1' or 'Layout/activity_login_0' finds nothing. The first use here
    // initializes InnerLayoutIdLookup and fills all 216 entries.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss becomes 0, the same not-found value INTERNAL_LAYOUT_ID_LOOKUP gives, so a result from
    // here can be passed straight to getDataBinder. Otherwise the Integer is unboxed to the
    // resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Ids 0 to 13 have names; for
   * example, 6 gives 'data' and 13 gives 'viewModel'.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so 14, -1 or any other id outside 0 to 13
    // yields null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new single-element list on each call, holding a fresh instance of the
   * DataBinderMapperImpl from the androidx.databinding.library.baseAdapters package; nothing is
   * cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its sKeys is built the first time the class is used, on the first
   * convertBrIdToString call, not when DataBinderMapperImpl itself is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 14 matches the 14 ids, 0 to 13, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is '_all'. Since '_' sorts before every lowercase letter it precedes the other names,
      // and ids 1 to 13 follow their alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      // 'activity' (1) precedes 'activityViewModel' (2) because it is its prefix.
      sKeys.put(2, "activityViewModel");
      sKeys.put(3, "checked");
      // 'commentEvent' (4) precedes 'commentViewModel' (5) because uppercase 'E' sorts before 'V'.
      sKeys.put(4, "commentEvent");
      sKeys.put(5, "commentViewModel");
      // convertBrIdToString(6) returns 'data'.
      sKeys.put(6, "data");
      sKeys.put(7, "event");
      sKeys.put(8, "fullData");
      sKeys.put(9, "info");
      sKeys.put(10, "numberData");
      sKeys.put(11, "sectionData");
      // 'topdata' is stored with a lowercase 'd', exactly as spelled here, and
      // convertBrIdToString(12) returns that string unchanged.
      sKeys.put(12, "topdata");
      // 13 is the largest id, and the table has no gaps from 0 to 13.
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * Second holder class, mapping each tag string to its layout resource id for getLayoutId. Like
   * InnerBrLookup, it is filled on first use rather than together with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(216) rounds its table to 256 slots with a resize threshold of 256 × 0.75 = 192. The
     * 216 puts below therefore grow it once, to 512; lookups are unaffected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(216);

    static {
      // The full class name com.renrador.luoyiwangluo.R refers to the same R class used unqualified in
      // INTERNAL_LAYOUT_ID_LOOKUP, so both tables key on identical resource ids.
      sKeys.put("layout/activity_about_us_0", com.renrador.luoyiwangluo.R.layout.activity_about_us);
      // Each key must match, character for character, the string tested in the matching switch
      // case. 'layout/activity_account_and_security_0' here and in the case for number 2 must stay
      // identical for a view with that tag to bind.
      sKeys.put("layout/activity_account_and_security_0", com.renrador.luoyiwangluo.R.layout.activity_account_and_security);
      // Keys are compared as whole strings, so 'layout/activity_ad_0' and
      // 'layout/activity_add_member_0' below are separate entries despite their shared start.
      sKeys.put("layout/activity_ad_0", com.renrador.luoyiwangluo.R.layout.activity_ad);
      sKeys.put("layout/activity_add_member_0", com.renrador.luoyiwangluo.R.layout.activity_add_member);
      sKeys.put("layout/activity_ask_for_leave_0", com.renrador.luoyiwangluo.R.layout.activity_ask_for_leave);
      sKeys.put("layout/activity_ask_for_leave_create_0", com.renrador.luoyiwangluo.R.layout.activity_ask_for_leave_create);
      sKeys.put("layout/activity_ask_for_leave_manager_0", com.renrador.luoyiwangluo.R.layout.activity_ask_for_leave_manager);
      sKeys.put("layout/activity_ask_for_leave_type_list_0", com.renrador.luoyiwangluo.R.layout.activity_ask_for_leave_type_list);
      sKeys.put("layout/activity_ask_for_live_modify_0", com.renrador.luoyiwangluo.R.layout.activity_ask_for_live_modify);
      sKeys.put("layout/activity_ask_for_questions_0", com.renrador.luoyiwangluo.R.layout.activity_ask_for_questions);
      sKeys.put("layout/activity_audio_main_player_0", com.renrador.luoyiwangluo.R.layout.activity_audio_main_player);
      sKeys.put("layout/activity_bind_school_0", com.renrador.luoyiwangluo.R.layout.activity_bind_school);
      sKeys.put("layout/activity_bind_student_0", com.renrador.luoyiwangluo.R.layout.activity_bind_student);
      sKeys.put("layout/activity_bind_student_search_0", com.renrador.luoyiwangluo.R.layout.activity_bind_student_search);
      sKeys.put("layout/activity_call_detail_0", com.renrador.luoyiwangluo.R.layout.activity_call_detail);
      sKeys.put("layout/activity_cancellation_0", com.renrador.luoyiwangluo.R.layout.activity_cancellation);
      // A tag resolves along two routes that must agree. Here it maps to R.layout.activity_chat;
      // in getDataBinder that id gives 17, and case 17 of internalGetViewDataBinding0 accepts the
      // same string.
      sKeys.put("layout/activity_chat_0", com.renrador.luoyiwangluo.R.layout.activity_chat);
      sKeys.put("layout/activity_chat_message_0", com.renrador.luoyiwangluo.R.layout.activity_chat_message);
      sKeys.put("layout/activity_chat_un_check_list_0", com.renrador.luoyiwangluo.R.layout.activity_chat_un_check_list);
      sKeys.put("layout/activity_chats_0", com.renrador.luoyiwangluo.R.layout.activity_chats);
      sKeys.put("layout/activity_class_add_members_0", com.renrador.luoyiwangluo.R.layout.activity_class_add_members);
      sKeys.put("layout/activity_class_create_0", com.renrador.luoyiwangluo.R.layout.activity_class_create);
      sKeys.put("layout/activity_class_in_0", com.renrador.luoyiwangluo.R.layout.activity_class_in);
      sKeys.put("layout/activity_class_out_0", com.renrador.luoyiwangluo.R.layout.activity_class_out);
      sKeys.put("layout/activity_classes_0", com.renrador.luoyiwangluo.R.layout.activity_classes);
      sKeys.put("layout/activity_comment_0", com.renrador.luoyiwangluo.R.layout.activity_comment);
      sKeys.put("layout/activity_course_0", com.renrador.luoyiwangluo.R.layout.activity_course);
      sKeys.put("layout/activity_course_add_content_0", com.renrador.luoyiwangluo.R.layout.activity_course_add_content);
      sKeys.put("layout/activity_course_cover_0", com.renrador.luoyiwangluo.R.layout.activity_course_cover);
      sKeys.put("layout/activity_course_create_0", com.renrador.luoyiwangluo.R.layout.activity_course_create);
      sKeys.put("layout/activity_course_reader_0", com.renrador.luoyiwangluo.R.layout.activity_course_reader);
      sKeys.put("layout/activity_course_ware_create_0", com.renrador.luoyiwangluo.R.layout.activity_course_ware_create);
      sKeys.put("layout/activity_courseware_cover_0", com.renrador.luoyiwangluo.R.layout.activity_courseware_cover);
      sKeys.put("layout/activity_couse_list_0", com.renrador.luoyiwangluo.R.layout.activity_couse_list);
      sKeys.put("layout/activity_create_explain_0", com.renrador.luoyiwangluo.R.layout.activity_create_explain);
      sKeys.put("layout/activity_create_homework_0", com.renrador.luoyiwangluo.R.layout.activity_create_homework);
      sKeys.put("layout/activity_create_live_0", com.renrador.luoyiwangluo.R.layout.activity_create_live);
      sKeys.put("layout/activity_download_0", com.renrador.luoyiwangluo.R.layout.activity_download);
      sKeys.put("layout/activity_explain_detail_0", com.renrador.luoyiwangluo.R.layout.activity_explain_detail);
      sKeys.put("layout/activity_forum_detail_content_0", com.renrador.luoyiwangluo.R.layout.activity_forum_detail_content);
      sKeys.put("layout/activity_forum_list_0", com.renrador.luoyiwangluo.R.layout.activity_forum_list);
      sKeys.put("layout/activity_forum_manager_0", com.renrador.luoyiwangluo.R.layout.activity_forum_manager);
      sKeys.put("layout/activity_forum_reply_detail_0", com.renrador.luoyiwangluo.R.layout.activity_forum_reply_detail);
      sKeys.put("layout/activity_forum_report_0", com.renrador.luoyiwangluo.R.layout.activity_forum_report);
      sKeys.put("layout/activity_forum_review_0", com.renrador.luoyiwangluo.R.layout.activity_forum_review);
      sKeys.put("layout/activity_forum_search_0", com.renrador.luoyiwangluo.R.layout.activity_forum_search);
      sKeys.put("layout/activity_forum_send_0", com.renrador.luoyiwangluo.R.layout.activity_forum_send);
      sKeys.put("layout/activity_forum_video_player_0", com.renrador.luoyiwangluo.R.layout.activity_forum_video_player);
      sKeys.put("layout/activity_grade_detail_0", com.renrador.luoyiwangluo.R.layout.activity_grade_detail);
      // Round trip for number 50: 'layout/activity_home_school_0' → R.layout.activity_home_school
      // → 50 → (50 - 1) / 50 = 0 → internalGetViewDataBinding0.
      sKeys.put("layout/activity_home_school_0", com.renrador.luoyiwangluo.R.layout.activity_home_school);
      // One entry later the round trip changes method: 'layout/activity_home_school_detail_0' → 51
      // → (51 - 1) / 50 = 1 → internalGetViewDataBinding1.
      sKeys.put("layout/activity_home_school_detail_0", com.renrador.luoyiwangluo.R.layout.activity_home_school_detail);
      sKeys.put("layout/activity_homework_detail_0", com.renrador.luoyiwangluo.R.layout.activity_homework_detail);
      sKeys.put("layout/activity_homework_info_0", com.renrador.luoyiwangluo.R.layout.activity_homework_info);
      sKeys.put("layout/activity_image_editor_0", com.renrador.luoyiwangluo.R.layout.activity_image_editor);
      sKeys.put("layout/activity_information_0", com.renrador.luoyiwangluo.R.layout.activity_information);
      sKeys.put("layout/activity_inner_source_0", com.renrador.luoyiwangluo.R.layout.activity_inner_source);
      sKeys.put("layout/activity_item_add_to_course_0", com.renrador.luoyiwangluo.R.layout.activity_item_add_to_course);
      sKeys.put("layout/activity_live_0", com.renrador.luoyiwangluo.R.layout.activity_live);
      sKeys.put("layout/activity_live_description_0", com.renrador.luoyiwangluo.R.layout.activity_live_description);
      sKeys.put("layout/activity_live_detail_0", com.renrador.luoyiwangluo.R.layout.activity_live_detail);
      sKeys.put("layout/activity_live_room_0", com.renrador.luoyiwangluo.R.layout.activity_live_room);
      sKeys.put("layout/activity_live_tencent_broadcaster_selection_0", com.renrador.luoyiwangluo.R.layout.activity_live_tencent_broadcaster_selection);
      sKeys.put("layout/activity_live_tencent_search_result_0", com.renrador.luoyiwangluo.R.layout.activity_live_tencent_search_result);
      sKeys.put("layout/activity_live_video_player_0", com.renrador.luoyiwangluo.R.layout.activity_live_video_player);
      // getLayoutId('layout/activity_login_0') returns R.layout.activity_login, which
      // getDataBinder turns into 65.
      sKeys.put("layout/activity_login_0", com.renrador.luoyiwangluo.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.renrador.luoyiwangluo.R.layout.activity_main);
      sKeys.put("layout/activity_main_borad_0", com.renrador.luoyiwangluo.R.layout.activity_main_borad);
      sKeys.put("layout/activity_main_page_0", com.renrador.luoyiwangluo.R.layout.activity_main_page);
      sKeys.put("layout/activity_my_course_ware_list_0", com.renrador.luoyiwangluo.R.layout.activity_my_course_ware_list);
      sKeys.put("layout/activity_my_download_0", com.renrador.luoyiwangluo.R.layout.activity_my_download);
      sKeys.put("layout/activity_my_explain_list_0", com.renrador.luoyiwangluo.R.layout.activity_my_explain_list);
      sKeys.put("layout/activity_my_grade_0", com.renrador.luoyiwangluo.R.layout.activity_my_grade);
      sKeys.put("layout/activity_my_growth_track_0", com.renrador.luoyiwangluo.R.layout.activity_my_growth_track);
      sKeys.put("layout/activity_my_homework_0", com.renrador.luoyiwangluo.R.layout.activity_my_homework);
      sKeys.put("layout/activity_my_leave_detail_0", com.renrador.luoyiwangluo.R.layout.activity_my_leave_detail);
      sKeys.put("layout/activity_my_leaves_list_0", com.renrador.luoyiwangluo.R.layout.activity_my_leaves_list);
      sKeys.put("layout/activity_my_report_and_explain_0", com.renrador.luoyiwangluo.R.layout.activity_my_report_and_explain);
      sKeys.put("layout/activity_my_report_list_0", com.renrador.luoyiwangluo.R.layout.activity_my_report_list);
      sKeys.put("layout/activity_my_school_0", com.renrador.luoyiwangluo.R.layout.activity_my_school);
      sKeys.put("layout/activity_new_web_view_0", com.renrador.luoyiwangluo.R.layout.activity_new_web_view);
      sKeys.put("layout/activity_news_list_0", com.renrador.luoyiwangluo.R.layout.activity_news_list);
      sKeys.put("layout/activity_notice_leave_0", com.renrador.luoyiwangluo.R.layout.activity_notice_leave);
      sKeys.put("layout/activity_obtain_roll_call_0", com.renrador.luoyiwangluo.R.layout.activity_obtain_roll_call);
      sKeys.put("layout/activity_office_resource_reader_0", com.renrador.luoyiwangluo.R.layout.activity_office_resource_reader);
      sKeys.put("layout/activity_open_class_0", com.renrador.luoyiwangluo.R.layout.activity_open_class);
      sKeys.put("layout/activity_open_class_create_course_0", com.renrador.luoyiwangluo.R.layout.activity_open_class_create_course);
      sKeys.put("layout/activity_open_class_type_manager_0", com.renrador.luoyiwangluo.R.layout.activity_open_class_type_manager);
      sKeys.put("layout/activity_personnal_forum_list_0", com.renrador.luoyiwangluo.R.layout.activity_personnal_forum_list);
      sKeys.put("layout/activity_photo_viewer_0", com.renrador.luoyiwangluo.R.layout.activity_photo_viewer);
      sKeys.put("layout/activity_pic_borad_0", com.renrador.luoyiwangluo.R.layout.activity_pic_borad);
      sKeys.put("layout/activity_protocol_0", com.renrador.luoyiwangluo.R.layout.activity_protocol);
      sKeys.put("layout/activity_resource_web_0", com.renrador.luoyiwangluo.R.layout.activity_resource_web);
      sKeys.put("layout/activity_setting_0", com.renrador.luoyiwangluo.R.layout.activity_setting);
      sKeys.put("layout/activity_show_room_0", com.renrador.luoyiwangluo.R.layout.activity_show_room);
      sKeys.put("layout/activity_sign_up_0", com.renrador.luoyiwangluo.R.layout.activity_sign_up);
      sKeys.put("layout/activity_simple_chat_video_0", com.renrador.luoyiwangluo.R.layout.activity_simple_chat_video);
      sKeys.put("layout/activity_simple_image_viewer_0", com.renrador.luoyiwangluo.R.layout.activity_simple_image_viewer);
      sKeys.put("layout/activity_source_package_0", com.renrador.luoyiwangluo.R.layout.activity_source_package);
      sKeys.put("layout/activity_source_search_0", com.renrador.luoyiwangluo.R.layout.activity_source_search);
      // 'layout/activity_splash_0' leads to 100, the last number of internalGetViewDataBinding1.
      sKeys.put("layout/activity_splash_0", com.renrador.luoyiwangluo.R.layout.activity_splash);
      // 'layout/activity_submit_homework_0' leads to 101, and (101 - 1) / 50 = 2.
      sKeys.put("layout/activity_submit_homework_0", com.renrador.luoyiwangluo.R.layout.activity_submit_homework);
      sKeys.put("layout/activity_system_notification_0", com.renrador.luoyiwangluo.R.layout.activity_system_notification);
      sKeys.put("layout/activity_teacher_detail_0", com.renrador.luoyiwangluo.R.layout.activity_teacher_detail);
      sKeys.put("layout/activity_tencent_live_0", com.renrador.luoyiwangluo.R.layout.activity_tencent_live);
      sKeys.put("layout/activity_tencent_live_create_0", com.renrador.luoyiwangluo.R.layout.activity_tencent_live_create);
      sKeys.put("layout/activity_tencent_live_room_0", com.renrador.luoyiwangluo.R.layout.activity_tencent_live_room);
      sKeys.put("layout/activity_tencent_live_room_full_screen_0", com.renrador.luoyiwangluo.R.layout.activity_tencent_live_room_full_screen);
      sKeys.put("layout/activity_tencent_live_room_new_0", com.renrador.luoyiwangluo.R.layout.activity_tencent_live_room_new);
      sKeys.put("layout/activity_user_setting_0", com.renrador.luoyiwangluo.R.layout.activity_user_setting);
      sKeys.put("layout/activity_video_clip_0", com.renrador.luoyiwangluo.R.layout.activity_video_clip);
      sKeys.put("layout/activity_video_list_0", com.renrador.luoyiwangluo.R.layout.activity_video_list);
      sKeys.put("layout/activity_video_reader_0", com.renrador.luoyiwangluo.R.layout.activity_video_reader);
      sKeys.put("layout/activity_web_view_reader_0", com.renrador.luoyiwangluo.R.layout.activity_web_view_reader);
      // The map spans all name prefixes, not only 'activity_', so 'layout/bottom_loading_b_0'
      // resolves like any other key.
      sKeys.put("layout/bottom_loading_b_0", com.renrador.luoyiwangluo.R.layout.bottom_loading_b);
      sKeys.put("layout/bubble_chat_img_item_0", com.renrador.luoyiwangluo.R.layout.bubble_chat_img_item);
      sKeys.put("layout/bubble_input_member_0", com.renrador.luoyiwangluo.R.layout.bubble_input_member);
      sKeys.put("layout/bubble_one_0", com.renrador.luoyiwangluo.R.layout.bubble_one);
      sKeys.put("layout/bubble_two_0", com.renrador.luoyiwangluo.R.layout.bubble_two);
      sKeys.put("layout/dash_from_text_0", com.renrador.luoyiwangluo.R.layout.dash_from_text);
      sKeys.put("layout/dash_self_text_0", com.renrador.luoyiwangluo.R.layout.dash_self_text);
      sKeys.put("layout/dialog_add_teacher_page_0", com.renrador.luoyiwangluo.R.layout.dialog_add_teacher_page);
      sKeys.put("layout/dialog_cancel_0", com.renrador.luoyiwangluo.R.layout.dialog_cancel);
      sKeys.put("layout/dialog_check_out_0", com.renrador.luoyiwangluo.R.layout.dialog_check_out);
      sKeys.put("layout/dialog_ensure_download_0", com.renrador.luoyiwangluo.R.layout.dialog_ensure_download);
      sKeys.put("layout/dialog_live_manager_0", com.renrador.luoyiwangluo.R.layout.dialog_live_manager);
      sKeys.put("layout/dialog_qr_code_0", com.renrador.luoyiwangluo.R.layout.dialog_qr_code);
      sKeys.put("layout/dialog_re_check_0", com.renrador.luoyiwangluo.R.layout.dialog_re_check);
      sKeys.put("layout/dialog_shutup_0", com.renrador.luoyiwangluo.R.layout.dialog_shutup);
      sKeys.put("layout/dialog_simple_list_0", com.renrador.luoyiwangluo.R.layout.dialog_simple_list);
      sKeys.put("layout/dialog_speed_0", com.renrador.luoyiwangluo.R.layout.dialog_speed);
      sKeys.put("layout/dialog_trans_0", com.renrador.luoyiwangluo.R.layout.dialog_trans);
      sKeys.put("layout/dialog_upload_0", com.renrador.luoyiwangluo.R.layout.dialog_upload);
      // 'layout/downloading_0' is the whole key; a shorter 'layout/downloading' without '_0'
      // returns 0 from getLayoutId.
      sKeys.put("layout/downloading_0", com.renrador.luoyiwangluo.R.layout.downloading);
      sKeys.put("layout/first_dir_fragment_0", com.renrador.luoyiwangluo.R.layout.first_dir_fragment);
      sKeys.put("layout/fragment_album_0", com.renrador.luoyiwangluo.R.layout.fragment_album);
      sKeys.put("layout/fragment_already_up_0", com.renrador.luoyiwangluo.R.layout.fragment_already_up);
      sKeys.put("layout/fragment_ask_for_leave_0", com.renrador.luoyiwangluo.R.layout.fragment_ask_for_leave);
      sKeys.put("layout/fragment_black_list_manager_0", com.renrador.luoyiwangluo.R.layout.fragment_black_list_manager);
      sKeys.put("layout/fragment_book_self_0", com.renrador.luoyiwangluo.R.layout.fragment_book_self);
      sKeys.put("layout/fragment_call_rolling_0", com.renrador.luoyiwangluo.R.layout.fragment_call_rolling);
      sKeys.put("layout/fragment_carefully_chosen_0", com.renrador.luoyiwangluo.R.layout.fragment_carefully_chosen);
      sKeys.put("layout/fragment_chat_room_0", com.renrador.luoyiwangluo.R.layout.fragment_chat_room);
      sKeys.put("layout/fragment_choosen_0", com.renrador.luoyiwangluo.R.layout.fragment_choosen);
      sKeys.put("layout/fragment_course_0", com.renrador.luoyiwangluo.R.layout.fragment_course);
      sKeys.put("layout/fragment_course_album_0", com.renrador.luoyiwangluo.R.layout.fragment_course_album);
      sKeys.put("layout/fragment_course_ware_item_0", com.renrador.luoyiwangluo.R.layout.fragment_course_ware_item);
      sKeys.put("layout/fragment_couse_list_0", com.renrador.luoyiwangluo.R.layout.fragment_couse_list);
      sKeys.put("layout/fragment_dash_borad_0", com.renrador.luoyiwangluo.R.layout.fragment_dash_borad);
      sKeys.put("layout/fragment_data_0", com.renrador.luoyiwangluo.R.layout.fragment_data);
      // 'layout/fragment_dir_0' leads to 150, and (150 - 1) / 50 = 2.
      sKeys.put("layout/fragment_dir_0", com.renrador.luoyiwangluo.R.layout.fragment_dir);
      // 'layout/fragment_download_audio_0' leads to 151, and (151 - 1) / 50 = 3.
      sKeys.put("layout/fragment_download_audio_0", com.renrador.luoyiwangluo.R.layout.fragment_download_audio);
      sKeys.put("layout/fragment_download_course_0", com.renrador.luoyiwangluo.R.layout.fragment_download_course);
      sKeys.put("layout/fragment_download_image_0", com.renrador.luoyiwangluo.R.layout.fragment_download_image);
      sKeys.put("layout/fragment_download_others_0", com.renrador.luoyiwangluo.R.layout.fragment_download_others);
      sKeys.put("layout/fragment_download_video_0", com.renrador.luoyiwangluo.R.layout.fragment_download_video);
      sKeys.put("layout/fragment_downloaded_0", com.renrador.luoyiwangluo.R.layout.fragment_downloaded);
      sKeys.put("layout/fragment_downloading_0", com.renrador.luoyiwangluo.R.layout.fragment_downloading);
      sKeys.put("layout/fragment_forum_list_0", com.renrador.luoyiwangluo.R.layout.fragment_forum_list);
      sKeys.put("layout/fragment_home_main_0", com.renrador.luoyiwangluo.R.layout.fragment_home_main);
      sKeys.put("layout/fragment_homework_0", com.renrador.luoyiwangluo.R.layout.fragment_homework);
      sKeys.put("layout/fragment_infor_frament_0", com.renrador.luoyiwangluo.R.layout.fragment_infor_frament);
      sKeys.put("layout/fragment_inner_dir_0", com.renrador.luoyiwangluo.R.layout.fragment_inner_dir);
      sKeys.put("layout/fragment_interview_billboard_0", com.renrador.luoyiwangluo.R.layout.fragment_interview_billboard);
      sKeys.put("layout/fragment_leave_0", com.renrador.luoyiwangluo.R.layout.fragment_leave);
      sKeys.put("layout/fragment_leave_manager_0", com.renrador.luoyiwangluo.R.layout.fragment_leave_manager);
      sKeys.put("layout/fragment_list_fragments_0", com.renrador.luoyiwangluo.R.layout.fragment_list_fragments);
      sKeys.put("layout/fragment_live_detail_0", com.renrador.luoyiwangluo.R.layout.fragment_live_detail);
      sKeys.put("layout/fragment_living_0", com.renrador.luoyiwangluo.R.layout.fragment_living);
      sKeys.put("layout/fragment_member_0", com.renrador.luoyiwangluo.R.layout.fragment_member);
      sKeys.put("layout/fragment_member_info_chosen_0", com.renrador.luoyiwangluo.R.layout.fragment_member_info_chosen);
      sKeys.put("layout/fragment_mine_home_work_0", com.renrador.luoyiwangluo.R.layout.fragment_mine_home_work);
      sKeys.put("layout/fragment_open_class_list_0", com.renrador.luoyiwangluo.R.layout.fragment_open_class_list);
      sKeys.put("layout/fragment_personal_0", com.renrador.luoyiwangluo.R.layout.fragment_personal);
      sKeys.put("layout/fragment_relationship_0", com.renrador.luoyiwangluo.R.layout.fragment_relationship);
      sKeys.put("layout/fragment_report_list_0", com.renrador.luoyiwangluo.R.layout.fragment_report_list);
      sKeys.put("layout/fragment_reward_0", com.renrador.luoyiwangluo.R.layout.fragment_reward);
      sKeys.put("layout/fragment_schedule_0", com.renrador.luoyiwangluo.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_selectable_dir_0", com.renrador.luoyiwangluo.R.layout.fragment_selectable_dir);
      sKeys.put("layout/fragment_self_define_0", com.renrador.luoyiwangluo.R.layout.fragment_self_define);
      sKeys.put("layout/fragment_shelf_dir_0", com.renrador.luoyiwangluo.R.layout.fragment_shelf_dir);
      sKeys.put("layout/fragment_shop_list_0", com.renrador.luoyiwangluo.R.layout.fragment_shop_list);
      sKeys.put("layout/fragment_show_room_0", com.renrador.luoyiwangluo.R.layout.fragment_show_room);
      sKeys.put("layout/fragment_shut_up_manager_0", com.renrador.luoyiwangluo.R.layout.fragment_shut_up_manager);
      sKeys.put("layout/fragment_silence_list_0", com.renrador.luoyiwangluo.R.layout.fragment_silence_list);
      sKeys.put("layout/fragment_simple_image_viewer_0", com.renrador.luoyiwangluo.R.layout.fragment_simple_image_viewer);
      sKeys.put("layout/fragment_son_attendance_0", com.renrador.luoyiwangluo.R.layout.fragment_son_attendance);
      sKeys.put("layout/fragment_son_grade_0", com.renrador.luoyiwangluo.R.layout.fragment_son_grade);
      sKeys.put("layout/fragment_son_homework_0", com.renrador.luoyiwangluo.R.layout.fragment_son_homework);
      sKeys.put("layout/fragment_teach_0", com.renrador.luoyiwangluo.R.layout.fragment_teach);
      sKeys.put("layout/fragment_tencent_live_0", com.renrador.luoyiwangluo.R.layout.fragment_tencent_live);
      sKeys.put("layout/fragment_undo_0", com.renrador.luoyiwangluo.R.layout.fragment_undo);
      sKeys.put("layout/fragment_unread_0", com.renrador.luoyiwangluo.R.layout.fragment_unread);
      sKeys.put("layout/fragment_verify_0", com.renrador.luoyiwangluo.R.layout.fragment_verify);
      sKeys.put("layout/fragment_video_list_0", com.renrador.luoyiwangluo.R.layout.fragment_video_list);
      sKeys.put("layout/fragment_web_0", com.renrador.luoyiwangluo.R.layout.fragment_web);
      // 'layout/fragment_web2_0' and 'layout/fragment_web_0' are distinct keys, so looking up one
      // never finds the other.
      sKeys.put("layout/fragment_web2_0", com.renrador.luoyiwangluo.R.layout.fragment_web2);
      sKeys.put("layout/input_chat_text_emoji_b_0", com.renrador.luoyiwangluo.R.layout.input_chat_text_emoji_b);
      sKeys.put("layout/item_chat_room_banner_0", com.renrador.luoyiwangluo.R.layout.item_chat_room_banner);
      sKeys.put("layout/item_classes_card_0", com.renrador.luoyiwangluo.R.layout.item_classes_card);
      // 'layout/item_classes_list_0' leads to 200, the top of internalGetViewDataBinding3.
      sKeys.put("layout/item_classes_list_0", com.renrador.luoyiwangluo.R.layout.item_classes_list);
      // 'layout/item_interview_0' leads to 201, and (201 - 1) / 50 = 4.
      sKeys.put("layout/item_interview_0", com.renrador.luoyiwangluo.R.layout.item_interview);
      sKeys.put("layout/item_live_cmd_btn_alpha_0", com.renrador.luoyiwangluo.R.layout.item_live_cmd_btn_alpha);
      sKeys.put("layout/item_live_cmd_btn_full_0", com.renrador.luoyiwangluo.R.layout.item_live_cmd_btn_full);
      sKeys.put("layout/item_manager_shut_up_new_0", com.renrador.luoyiwangluo.R.layout.item_manager_shut_up_new);
      sKeys.put("layout/item_my_explian_list_0", com.renrador.luoyiwangluo.R.layout.item_my_explian_list);
      sKeys.put("layout/item_my_report_list_0", com.renrador.luoyiwangluo.R.layout.item_my_report_list);
      // The key begins 'layout/layout_': the shared prefix followed by the layout's own first
      // word.
      sKeys.put("layout/layout_new_member_0", com.renrador.luoyiwangluo.R.layout.layout_new_member);
      sKeys.put("layout/msg_from_text_0", com.renrador.luoyiwangluo.R.layout.msg_from_text);
      sKeys.put("layout/msg_self_text_0", com.renrador.luoyiwangluo.R.layout.msg_self_text);
      sKeys.put("layout/pop_bottom_playlist_0", com.renrador.luoyiwangluo.R.layout.pop_bottom_playlist);
      sKeys.put("layout/pop_chat_permission_0", com.renrador.luoyiwangluo.R.layout.pop_chat_permission);
      // 'layout/popup_alread_0' must match the spelling in the switch case for 212.
      sKeys.put("layout/popup_alread_0", com.renrador.luoyiwangluo.R.layout.popup_alread);
      sKeys.put("layout/tab_user_member_0", com.renrador.luoyiwangluo.R.layout.tab_user_member);
      sKeys.put("layout/time_container_0", com.renrador.luoyiwangluo.R.layout.time_container);
      sKeys.put("layout/time_time_0", com.renrador.luoyiwangluo.R.layout.time_time);
      // Last of 216 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
      // 'layout/time_year_date_0' leads to 216, and (216 - 1) / 50 = 4 selects the final case of
      // internalGetViewDataBinding4.
      sKeys.put("layout/time_year_date_0", com.renrador.luoyiwangluo.R.layout.time_year_date);
    }
  }
}
