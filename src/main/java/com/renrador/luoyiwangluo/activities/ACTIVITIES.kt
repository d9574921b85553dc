/*
 * Maps each screen the app can open to the Android activity class that shows it, so a caller can
 * build an explicit Intent from a constant instead of importing the class, as StartActivity does
 * with Splash. Each constant holds that class and an optional label. The class is read back
 * through the activity property or getActivity. Like any enum, a constant can also be found by
 * name with valueOf or walked in order with values(). Several constants may point at the same
 * class, so the mapping runs only from constant to class and cannot be reversed without ambiguity.
 */
package com.renrador.luoyiwangluo.activities

import com.renrador.luoyiwangluo.activities.aboutUs.AboutUsActivity
import com.renrador.luoyiwangluo.activities.ad.AdActivity
import com.renrador.luoyiwangluo.activities.askForLeave.AskForLeaveActivity
import com.renrador.luoyiwangluo.activities.askForLeaveCreate.AskForLeaveCreateActivity
import com.renrador.luoyiwangluo.activities.askForLeaveManager.AskForLeaveManagerActivity
import com.renrador.luoyiwangluo.activities.askForLeaveModify.AskForLeaveModify
import com.renrador.luoyiwangluo.activities.askForLeaveTypeList.AskForLeaveTypeListActivity
import com.renrador.luoyiwangluo.activities.askQuestions.AskForQuestionsActivity
import com.renrador.luoyiwangluo.activities.audioPlayer.AudioMainPlayer
import com.renrador.luoyiwangluo.activities.bindSchool.BindSchoolActivity
import com.renrador.luoyiwangluo.activities.bindStudent.BindStudentActivity
import com.renrador.luoyiwangluo.activities.bindStudentSearch.BindStudentSearchActivity
import com.renrador.luoyiwangluo.activities.callDetail.CallDetailActivity
import com.renrador.luoyiwangluo.activities.cancellation.CancellationActivity
import com.renrador.luoyiwangluo.activities.chatPage.ChatActivity
import com.renrador.luoyiwangluo.activities.chatUnCheckList.ChatUnCheckListActivity
import com.renrador.luoyiwangluo.activities.chats.ChatsActivity
import com.renrador.luoyiwangluo.activities.classAddMembers.ClassAddMembersActivity
import com.renrador.luoyiwangluo.activities.classes.ClassesActivity
import com.renrador.luoyiwangluo.activities.classesCreate.ClassCreateActivity
import com.renrador.luoyiwangluo.activities.classesIn.ClassInActivity
import com.renrador.luoyiwangluo.activities.classesOut.ClassOutActivity
import com.renrador.luoyiwangluo.activities.comment.CommentActivity
import com.renrador.luoyiwangluo.activities.course.CourseActivity
import com.renrador.luoyiwangluo.activities.courseCover.CourseCoverActivity
import com.renrador.luoyiwangluo.activities.courseCreate.CourseCreateActivity
import com.renrador.luoyiwangluo.activities.courseReader.CourseReaderActivity
import com.renrador.luoyiwangluo.activities.courseWareCreate.CourseWareCreateActivity
import com.renrador.luoyiwangluo.activities.coursesList.CoursewareListActivity
import com.renrador.luoyiwangluo.activities.coursewareCover.CoursewareCoverActivity
import com.renrador.luoyiwangluo.activities.createExplain.CreateExplainActivity
import com.renrador.luoyiwangluo.activities.createHomework.CreateHomeworkActivity
import com.renrador.luoyiwangluo.activities.download.DownloadActivity
import com.renrador.luoyiwangluo.activities.explainDetail.ExplainDetailActivity
import com.renrador.luoyiwangluo.activities.forum.ForumListActivity
import com.renrador.luoyiwangluo.activities.forumDetail.ForumDetailContentActivity
import com.renrador.luoyiwangluo.activities.forumManager.ForumManagerActivity
import com.renrador.luoyiwangluo.activities.forumReplyDetail.ForumReplyDetailActivity
import com.renrador.luoyiwangluo.activities.forumReport.ForumReportActivity
import com.renrador.luoyiwangluo.activities.forumReview.ForumReviewActivity
import com.renrador.luoyiwangluo.activities.forumSearch.ForumSearchActivity
import com.renrador.luoyiwangluo.activities.forumSend.ForumSendActivity
import com.renrador.luoyiwangluo.activities.forumVideoPlayer.ForumVideoPlayerActivity
import com.renrador.luoyiwangluo.activities.gradeDetail.GradeDetailActivity
import com.renrador.luoyiwangluo.activities.growthTrack.MyGrowthTrackActivity
import com.renrador.luoyiwangluo.activities.homeSchool.HomeSchoolActivity
import com.renrador.luoyiwangluo.activities.homeSchoolDetail.HomeSchoolDetailActivity
import com.renrador.luoyiwangluo.activities.homeworkDetail.HomeworkDetailActivity
import com.renrador.luoyiwangluo.activities.homeworkInfo.HomeworkInfoActivity
import com.renrador.luoyiwangluo.activities.information.InformationActivity
import com.renrador.luoyiwangluo.activities.itemAddToCourse.ItemAddToCourseActivity
import com.renrador.luoyiwangluo.activities.liveDescritption.LiveDescriptionActivity
import com.renrador.luoyiwangluo.activities.liveDetail.LiveDetailActivity
import com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveActivity
import com.renrador.luoyiwangluo.activities.liveTencentBroadcasterSelection.LiveTencentBroadcasterSelectionActivity
import com.renrador.luoyiwangluo.activities.liveTencentCreate.TencentLiveCreateActivity
import com.renrador.luoyiwangluo.activities.liveTencentRoom.TencentLiveRoomNewActivity
import com.renrador.luoyiwangluo.activities.liveTencentSearchResult.LiveTencentSearchResultActivity
import com.renrador.luoyiwangluo.activities.liveVideoPlayer.LiveVideoPlayerActivity
import com.renrador.luoyiwangluo.activities.login.LoginActivity
import com.renrador.luoyiwangluo.activities.mainPage.MainPageActivity
import com.renrador.luoyiwangluo.activities.minBorad.MainBoradActivity
import com.renrador.luoyiwangluo.activities.myExplainList.MyExplainListActivity
import com.renrador.luoyiwangluo.activities.myGrade.MyGradeActivity
import com.renrador.luoyiwangluo.activities.myHomework.MyHomeworkActivity
import com.renrador.luoyiwangluo.activities.myLeaveDetal.MyLeaveDetailActivity
import com.renrador.luoyiwangluo.activities.myLeaves.MyLeavesListActivity
import com.renrador.luoyiwangluo.activities.myReport.MyReportAndExplainActivity
import com.renrador.luoyiwangluo.activities.myReportList.MyReportListActivity
import com.renrador.luoyiwangluo.activities.mySchools.MySchoolActivity
import com.renrador.luoyiwangluo.activities.newWeb.NewWebViewActivity
import com.renrador.luoyiwangluo.activities.newsList.NewsListActivity
import com.renrador.luoyiwangluo.activities.noticeLeave.NoticeLeaveActivity
import com.renrador.luoyiwangluo.activities.obtainRollCall.ObtainRollCallActivity
import com.renrador.luoyiwangluo.activities.officeResourceReader.OfficeResourceReader
import com.renrador.luoyiwangluo.activities.openClass.OpenClassActivity
import com.renrador.luoyiwangluo.activities.openClassTypes.OpenClassTypeManagerActivity
import com.renrador.luoyiwangluo.activities.personnalFromList.PersonnalForumListActivity
import com.renrador.luoyiwangluo.activities.photoviewer.PhotoViewerActivity
import com.renrador.luoyiwangluo.activities.protocol.ProtocolActivity
import com.renrador.luoyiwangluo.activities.resourceWeb.ResourceWebActivity
import com.renrador.luoyiwangluo.activities.securityAndAccount.AccountAndSecurityActivity
import com.renrador.luoyiwangluo.activities.setting.SettingActivity
import com.renrador.luoyiwangluo.activities.showRoom.ShowRoomActivity
import com.renrador.luoyiwangluo.activities.signUp.SignUpActivity
import com.renrador.luoyiwangluo.activities.simpleChatVideo.SimpleChatVideoActivity
import com.renrador.luoyiwangluo.activities.simpleImageViewer.SimpleImageViewerActivity
import com.renrador.luoyiwangluo.activities.sourcePackage.SourcePackageActivity
import com.renrador.luoyiwangluo.activities.sourceSearch.SourceSearchActivity
import com.renrador.luoyiwangluo.activities.splash.SplashActivity
import com.renrador.luoyiwangluo.activities.submitHomework.SubmitHomeworkActivity
import com.renrador.luoyiwangluo.activities.systemInfo.SystemNotificationActivity
import com.renrador.luoyiwangluo.activities.teacherDetail.TeacherDetailActivity
import com.renrador.luoyiwangluo.activities.userSetting.UserSettingActivity
import com.renrador.luoyiwangluo.activities.videoClip.VideoClipActivity
import com.renrador.luoyiwangluo.activities.videoList.VideoListActivity
import com.renrador.luoyiwangluo.activities.videoReader.VideoReaderActivity
import com.renrador.luoyiwangluo.activities.webView.WebViewReaderActivity

/**
 * activity is the class to launch; showName is a readable label that only a few entries pass, and
 * it stays null for all the rest. Because showName is private, nothing outside the enum can read
 * it. The order of the constants sets each ordinal and the order of values(), so inserting or
 * moving an entry renumbers every constant after it. Two pairs share a class: OpenClass and
 * OnLineClass both hold OpenClassActivity, and CourseCreate and OpenClassCreateCourse both hold
 * CourseCreateActivity.
 */
enum class ACTIVITIES constructor(val activity: Class<*>, private val showName: String? = null) {
    // 启动页
    Splash(SplashActivity::class.java),
    // 登陆页
    Login(LoginActivity::class.java),
    // 广告页
    AD(AdActivity::class.java),
    //主页面
    MAIN(MainPageActivity::class.java),
    //Web
    WEB(WebViewReaderActivity::class.java),
    //公告
    NewsList(NewsListActivity::class.java),
    //公告详情
    Information(InformationActivity::class.java),
    //班级管理
    Classes(ClassesActivity::class.java),
    //创建班级
    ClassCreate(ClassCreateActivity::class.java),
    //班级退出
    ClassOut(ClassOutActivity::class.java),
    //加入班级
    ClassIn(ClassInActivity::class.java),
    //创建课程
    CourseCreate(CourseCreateActivity::class.java),
    //图片查看
    PhotoView(PhotoViewerActivity::class.java),
    //请假
    AskForLeave(AskForLeaveActivity::class.java),
    //修改请假
    AskForLiveModify(AskForLeaveModify::class.java),
    //创建在家说
    CreateExplain(CreateExplainActivity::class.java),
    //在家说详情
    ExplainDetail(ExplainDetailActivity::class.java),
    //考勤结果(新)
    TeacherCallingDetail(TeacherDetailActivity::class.java),
    //获取点名详情，学生签到
    ObtainRollCall(ObtainRollCallActivity::class.java),
    //添加成员
    AddMember(ClassAddMembersActivity::class.java),
    //课程管理
    Course(CourseActivity::class.java),
    //课件阅读
    CourseWareRead(CourseReaderActivity::class.java),
    //视频阅读
    VideoReader(VideoReaderActivity::class.java),
    //课程内容添加
    CourseAddContent(ItemAddToCourseActivity::class.java),
    //发布作业
    CreateHomework(CreateHomeworkActivity::class.java),
    //提交作业
    SubmitHomework(SubmitHomeworkActivity::class.java),
    //作业详情
    HomeworkDetail(HomeworkDetailActivity::class.java),
    //论坛
    Forum(ForumListActivity::class.java),
    //聊天列表
    Chat(ChatActivity::class.java),
    //聊天
    ChatMessage(ChatsActivity::class.java),
    //问答中心
    AskForQuestions(AskForQuestionsActivity::class.java),
    //展示室,
    ShowRoom(ShowRoomActivity::class.java),
    //资源包
    InnerSource(SourcePackageActivity::class.java),
    //直播列表页
    Live(TencentLiveActivity::class.java, "直播列表页--新"),
    //创建直播
    CreateLive(TencentLiveCreateActivity::class.java, "创建直播页-- 新"),
    //选择主播
    SelectBroadcaster(LiveTencentBroadcasterSelectionActivity::class.java, "选择主播页--新"),
    //播放页  最新版
    LiveRoom(TencentLiveRoomNewActivity::class.java, "直播播放页--最新"),
    //直播详情页
    LiveDetail(LiveDetailActivity::class.java, "直播详情页 -- 旧"),
    //直播查询详情页
    LiveSearchResult(LiveTencentSearchResultActivity::class.java, "直播查询详情页 -- 新"),
    //播放器界面
    LiveVideo(LiveVideoPlayerActivity::class.java),
    //用户信息
    UserSet(UserSettingActivity::class.java),
    //账号设置页
    Setting(SettingActivity::class.java),
    //作业详情
    HomeworkInfo(HomeworkInfoActivity::class.java),
    //课堂
    WHITEBORAD(CommentActivity::class.java),
    //公告板
    BORAD(MainBoradActivity::class.java),
    //课件
    CoursewareList(CoursewareListActivity::class.java),
    //课程封面页
    CoursewareCover(CoursewareCoverActivity::class.java),
    //视频列表
    VideoList(VideoListActivity::class.java),
    //下载列表
    DownloadList(DownloadActivity::class.java),
    //帖子视频播放
    ForumVideo(ForumVideoPlayerActivity::class.java),
    //帖子搜索
    ForumSearch(ForumSearchActivity::class.java),
    //帖子发布
    ForumSend(ForumSendActivity::class.java),
    //帖子详情，评论页
    ForumDetail(ForumDetailContentActivity::class.java),
    //回复详情
    ForumReplyDetail(ForumReplyDetailActivity::class.java),
    //帖子举报
    ForumReport(ForumReportActivity::class.java),
    //帖子管理
    ForumManager(ForumManagerActivity::class.java),
    //个人中心帖子列表
    PersonForum(PersonnalForumListActivity::class.java),
    //系统通知
    SystemNotice(SystemNotificationActivity::class.java),
    //论坛审核页
    ForumReview(ForumReviewActivity::class.java),
    //我的作业
    MyHomework(MyHomeworkActivity::class.java),
    //成长轨迹
    MyGrowthTrack(MyGrowthTrackActivity::class.java),
    //成绩管理
    MyGrade(MyGradeActivity::class.java),
    //成绩管理中，成绩管理下属具体的成绩管理页面
    GradeDetail(GradeDetailActivity::class.java),
    //签到
    SignUp(SignUpActivity::class.java),
    //家校直通车
    HomeSchool(HomeSchoolActivity::class.java),
    /**
     * A constant's name does not always match its class. WHITEBORAD opens CommentActivity, BORAD
     * opens MainBoradActivity, Chat opens ChatActivity and ChatMessage opens ChatsActivity, and
     * ChatUserSearch opens BindStudentSearchActivity. When adding or changing a screen, go by the
     * class each constant holds, not by its name, and check that the new constant does not reuse a
     * class another entry already holds unless that is intended.
     */
    HomeSchoolDetail(HomeSchoolDetailActivity::class.java),
    //网络课堂
    OpenClass(OpenClassActivity::class.java),
    //分类管理
    OpenClassTypeManager(OpenClassTypeManagerActivity::class.java),
    //网络课堂创建课程
    OpenClassCreateCourse(CourseCreateActivity::class.java),
    //网络课堂页面
    OnLineClass(OpenClassActivity::class.java),
    //课程封面页
    CourseCover(CourseCoverActivity::class.java),
    //发现
    ResourceWeb(ResourceWebActivity::class.java),
    //音频
    AudioMain(AudioMainPlayer::class.java),
    //素材搜索
    SourceSearch(SourceSearchActivity::class.java),
    /**
     * The held class lacks the Activity suffix, but activity is typed Class<*>, so the compiler
     * accepts any class in any entry. A class only opens as a screen if it is an activity declared
     * in the manifest. Starting an Intent built from any other class throws
     * ActivityNotFoundException, and the enum itself never checks this.
     */
    OfficeReader(OfficeResourceReader::class.java),
    //扫码绑定学校页面
    BindSchool(BindSchoolActivity::class.java),
    //课件制作
    CourseWareCreate(CourseWareCreateActivity::class.java),
    //设置 跳转-- 账号与安全页面
    AccountAndSecurity(AccountAndSecurityActivity::class.java),
    //设置 跳转-- 注销账号页面
    Cancellation(CancellationActivity::class.java),
    //设置跳转-- 我的学校页面
    MySchool(MySchoolActivity::class.java),
    //视频截取
    VideoClip(VideoClipActivity::class.java),
    //聊天室---点击视频跳转页面
    ChatVideos(SimpleChatVideoActivity::class.java),
    //聊天室---搜索界面
    ChatUserSearch(BindStudentSearchActivity::class.java),
    //聊天室---绑定学生
    BindStudent(BindStudentActivity::class.java),
    //聊天室---未回复的师生通讯列表
    ChatUnCheckList(ChatUnCheckListActivity::class.java),
    //个人中心--- 关于我们
    AboutUs(AboutUsActivity::class.java),
    //请假条类型列表界面
    AskForLeaveTypeList(AskForLeaveTypeListActivity::class.java),
    //请假条创建界面
    AskForLeaveCreate(AskForLeaveCreateActivity::class.java),
    //请假条列表查询界面
    MyLeaveList(MyLeavesListActivity::class.java),
    //我的请假条内容界面
    MyLeaveDetail(MyLeaveDetailActivity::class.java),
    //请假条管理界面
    LeavesManager(AskForLeaveManagerActivity::class.java),
    //请假条通知页面
    LeaveNotice(NoticeLeaveActivity::class.java),
    //个人中心--- 点名中心应用--- 人员设置--- 查看界面
    CallDetail(CallDetailActivity::class.java),
    //简单的图片查看界面
    SimplePhotoViewer(SimpleImageViewerActivity::class.java),
    //新官网
    NewWeb(NewWebViewActivity::class.java, "新官网"),
    //Banner描述页
    LiveDescription(LiveDescriptionActivity::class.java,"Banner描述页"),
    //用户使用协议页
    Protocol(ProtocolActivity::class.java,"用户使用协议页"),
    //个人中心 --- 设置 --- 我的举报与申诉页面
    MyReportAndExplain(MyReportAndExplainActivity::class.java,"我的--设置--我的举报与申诉"),
    //个人中心 --- 设置 --- 我的举报与申诉 ---我的举报列表页
    MyReportList(MyReportListActivity::class.java, "我的--设置--我的举报与申诉--我的举报列表"),
    //个人中心 --- 设置 --- 我的举报与申诉---我的申诉列表页
    MyExplainList(MyExplainListActivity::class.java, "我的--设置--我的举报与申诉--我的申诉列表"),
    //启动页
    Start(StartActivity::class.java);

    @JvmName("obtainActivity") fun getActivity() = activity
}
