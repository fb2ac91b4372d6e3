/*
 * Maps a layout key plus an inflated root view to the binding object for that layout, and maps a
 * root view's tag string back to its layout key. The static block fills layoutIds, which turns 221
 * layout keys into internal ids. getDataBinder reads that id, requires a tag on the view, and
 * routes the id in blocks of 50 to one of five switch methods. The matching case compares the tag
 * with one exact string and then either constructs the binding or throws. getLayoutId runs the
 * other way through sKeys in the nested holder class, and both tables are filled during class
 * initialisation and only read afterwards.
 */
package com.ralnetra.kidsmessenger.student.socialmedia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoRecordBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.PageTitleBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.GroupPhotoEditBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.GroupTwoPovBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerEditBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.GroupTwoSnapBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecyclerListBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.FriendStoryBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.MessageCardItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.NominateItemBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ImageOnlyBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.LinearContainerBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecordContentBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ViewerToolkitItemBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SkeletonListBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SendDialogBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ContentFrameBindingImpl;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.TitleRecyclerBindingImpl;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoRecordBindingImpl;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RefreshListBindingImpl;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerEditBindingImpl;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.InviteShareBindingImpl;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerVideoItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.LikeListItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.TemplateItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.NominateItemBinding3;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ContactAddBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.LinearBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecordCameraBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecordMessageItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ThreeImageBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ScrollSelectBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.BottomSheetBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoRelationBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SettingsBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.MainVideoBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.TagEditBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ConnectBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerVideoItemBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ContainerBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.UserAvatarBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.NominateItemBinding4;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.FriendsListBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ItemSendtoUserInfoBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ItemSwitchModeFourPartyLayoutBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.LayoutBouncePlayBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerCustomBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ViewDrawLocationBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.CoordinatorLayoutBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ToastImageBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoPlayerItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecheckListBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.TagEditBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.UserItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerVideoItemBindingImpl;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.GiftNumBindingImpl;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.NominateHintBindingImpl;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.NominationItemBindingImpl;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.GestureRecyclerBindingImpl;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.FriendStoryItemBindingImpl;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SnapVideoItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StatusItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecordCameraBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ContactSearchBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ContactSideBarBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoPlayerRecordBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoEditBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.TitleRecyclerBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SwipeSnapPageBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.PreviewSelectBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ContactHeadBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerVideoItemBinding4;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoCoverBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.UserCheckItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.DividerBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ContentFrameBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.QuickAddBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecordContainerBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.AlphaStatusBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.CameraSnapBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecheckSheetBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ScrollSheetBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoEditLayoutBindingImpl;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.FootViewItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.PondPageBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.FragmentSettingEnBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.FunctionSelectBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.BestFriendItemBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ImageBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoCoverBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ContainerBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.UserHeadBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ReportDialogBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.PondTagsBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RootContainerBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StatusBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.CameraSnapBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.TitleDescBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecheckBottomSheetBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.DividerBinding3;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SearchListBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.GroupPhotoEditBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.TopicFragmentBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SingleConstraintBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.BoostAttitudesBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ImageOnlyBinding3;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.TopicFireBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ConstraintRootBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.UserHeadBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.LoginHintBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RankItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.AddTransBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.TagSubItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.GroupPhotoBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.CreateBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.GroupPhotoIncludesBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SocialPostItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.PreViewTipItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.GiftListFragmentBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecordVideoFragmentBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.TopicFragmentBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.AnonymousDissBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SelectPhotoItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileStatsBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ConstraintRootBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.UserVideoPostBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.UserStatusCardBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ContactListBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerVideoItemBinding5;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.TitleBinderBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoThumbBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.PovEntryBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.DoubleIncludeBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.FriendsBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.LoginBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.PoolBallBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.DissRecyclerLayoutBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoRecordCardBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.AnonymousTipsBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.FriendRequestBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.FriendItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SelectTabsBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ImageOnlyBinding5;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.LayoutOnlyBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerVideoItemBinding7;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoLoadingBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.TopicItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoGenerateBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SearchBarBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.UnreadListBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.MainBottomBarBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.BlurredImageBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.TipRefreshBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.FriendBoostBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerPanelBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.TitleEditItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ItemImageBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ItemUserInfoBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ItemRelativeBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ItemMutualFriendBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ItemPermissionDetailBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ItemHeadBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ItemDoubleClickBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ItemVideoCoverBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ItemGenerateVideoBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ItemSelectBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ActivityRecordBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SnapRelationBindingImpl;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoRelationBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.BoostListBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecyclerNextBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ContactsSideBarBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.EditHeaderBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RootLayoutBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.TxlItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.MsgRecItemBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.FriendListBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StoryVideoBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.UserHeadBinding3;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SnapRecordBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProgressBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SnapVideoBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.LocationSearchBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecordCardsBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoPageBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ConstraintItemBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.GiftDialogBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.FragmentPersonalCenterBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.TuyaPaintBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SnapGroupBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RefreshListBinding4;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ContactsBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.MsgRecItemBinding3;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.NominateItemBinding5;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerVideoItemBinding9;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SearchBarBinding4;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.UserVideoItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ImageItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.VideoMainBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ContactListBinding3;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.PickGameBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.TitleRefreshBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.GroupPhotoBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.PersonProfileBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.PaintEditBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.SnapVideoGroupBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerVideoItemBinding11;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.PaymentTxlBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.IndexMsgItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.NominateInfoBinding3;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerTimeBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.PlainLinearBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ItemSwitchContentFourPartyLayoutBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.LinearRootBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.DissFrameBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecyclerDissBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and fixed once the class is initialised, and instances hold no fields of
 * their own. Three lookups must stay in step: layout key to internal id, internal id to binding,
 * and tag to layout key. If a layout is put into layoutIds without a case in its block,
 * getDataBinder returns null for it. If a case's tag literal differs from the view's tag, the call
 * throws.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Internal ids run from 1 to 221 with no gaps. 0 is kept free because the SparseIntArray lookup
   * returns 0 for a missing key. getDataBinder splits these ids into blocks of 50, so each
   * constant's case must sit in the lookup method for its block: 1 to 50 in
   * internalGetViewDataBinding0, 51 to 100 in internalGetViewDataBinding1, and so on.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTDELETION = 1;

  /**
   * Each constant is used twice: as the value put into layoutIds for its layout, and as a case
   * label in the lookup method for its block. A repeated value would either fail to compile as a
   * duplicate case label or leave one layout's case unreachable. Renumbering a constant into a
   * different block of 50 without moving its case makes getDataBinder return null for that layout.
   */
  private static final int LAYOUT_ACTIVITYADDFRIENDLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYBASEDBLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYCARD = 4;

  private static final int LAYOUT_ACTIVITYCOMMONPAGE = 5;

  private static final int LAYOUT_ACTIVITYDELETIONREASON = 6;

  private static final int LAYOUT_ACTIVITYDELETIONRESULT = 7;

  private static final int LAYOUT_ACTIVITYEXOVLOGPLAYER = 8;

  private static final int LAYOUT_ACTIVITYFRIENDSSTORY = 9;

  private static final int LAYOUT_ACTIVITYMAINOLD = 10;

  private static final int LAYOUT_ACTIVITYMULTIVIDEO = 11;

  private static final int LAYOUT_ACTIVITYPASSONLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYPICKGAMELAYOUT = 13;

  private static final int LAYOUT_ACTIVITYRECORDBOUNCEBACK = 14;

  private static final int LAYOUT_ACTIVITYRECORDSELF = 15;

  private static final int LAYOUT_ACTIVITYSNAPVIDEOMAINLAYOUT = 16;

  private static final int LAYOUT_ACTIVITYTOPSHEETSEARCHLAYOUT = 17;

  private static final int LAYOUT_ACTIVITYVIDEOSENDEN = 18;

  private static final int LAYOUT_ACTIVITYVIDEOSENDPRE = 19;

  private static final int LAYOUT_ACTIVITYVIDEOSENDPRETIP = 20;

  private static final int LAYOUT_ACTIVITYVIDEOSENDPRETIPTB = 21;

  private static final int LAYOUT_ACTIVITYVIEWERTOOLKITSET = 22;

  private static final int LAYOUT_CUSTOMBLURLAYOUT = 23;

  private static final int LAYOUT_CUSTOMSNAPRELATIONVIDEOLAYOUT = 24;

  private static final int LAYOUT_DIALOGBOTTOMTOTOPLAUYOUT = 25;

  private static final int LAYOUT_DIALOGEXPLORELAYOUT = 26;

  private static final int LAYOUT_DIALOGMULTIPEOPLEGUIDELAYOUT = 27;

  private static final int LAYOUT_DIALOGMULTIPEOPLEQUESTIONLAYOUT = 28;

  private static final int LAYOUT_DIALOGRELATIONGUIDELAYOUT = 29;

  private static final int LAYOUT_DIALOGTOASTVOICETIP = 30;

  private static final int LAYOUT_ETCONNECTSNAPVIDEO = 31;

  private static final int LAYOUT_FOOTERGENERAL = 32;

  private static final int LAYOUT_FRAGMENTADDFRIENDDLAYOUT = 33;

  private static final int LAYOUT_FRAGMENTATTITUDE = 34;

  private static final int LAYOUT_FRAGMENTBESTFRIEND = 35;

  private static final int LAYOUT_FRAGMENTCREATEVLOG = 36;

  private static final int LAYOUT_FRAGMENTGIFTWALLLAYOUT = 37;

  private static final int LAYOUT_FRAGMENTGIVINGGIFTLAYOUT = 38;

  private static final int LAYOUT_FRAGMENTGROUP2PHOTOINVITEE = 39;

  private static final int LAYOUT_FRAGMENTGROUP4PHOTOINVITEE = 40;

  private static final int LAYOUT_FRAGMENTGROUPVIDEORECORD2 = 41;

  private static final int LAYOUT_FRAGMENTHELP = 42;

  private static final int LAYOUT_FRAGMENTHISTORY = 43;

  private static final int LAYOUT_FRAGMENTLIKE = 44;

  private static final int LAYOUT_FRAGMENTMENTIONS = 45;

  private static final int LAYOUT_FRAGMENTMULTIINVITEE = 46;

  /**
   * This is a different layout from LAYOUT_LAYOUTNEWRECORDVIDEOLAYOUT2 (188). The names differ in
   * their first word, the ids sit in blocks 0 and 3, and the two cases build different binding
   * classes, RecordVideoFragmentBinding here and CameraSnapBinding there.
   */
  private static final int LAYOUT_FRAGMENTNEWRECORDVIDEOLAYOUT2 = 47;

  private static final int LAYOUT_FRAGMENTNOMINATION = 48;

  private static final int LAYOUT_FRAGMENTPEOPLERELATIONLAYOUT = 49;

  /**
   * This closes the first block. If it were renumbered to 51 it would move into block 1, and its
   * case would have to move to internalGetViewDataBinding1 with it.
   */
  private static final int LAYOUT_FRAGMENTPERMISSIONS = 50;

  private static final int LAYOUT_FRAGMENTPERSONALCENTER = 51;

  private static final int LAYOUT_FRAGMENTPERSONALOTHER = 52;

  private static final int LAYOUT_FRAGMENTPLAYVLOG = 53;

  private static final int LAYOUT_FRAGMENTPOND = 54;

  private static final int LAYOUT_FRAGMENTRELATIONBOTTOMLAYOUT = 55;

  private static final int LAYOUT_FRAGMENTSELFRECHECKLAYOUT = 56;

  private static final int LAYOUT_FRAGMENTSEQUELS = 57;

  private static final int LAYOUT_FRAGMENTSETTINGEN = 58;

  private static final int LAYOUT_FRAGMENTTAGSUB = 59;

  private static final int LAYOUT_FRAGMENTTOPICLAYOUT = 60;

  private static final int LAYOUT_FRAGMENTTOPICVIDEORECORD = 61;

  private static final int LAYOUT_FRAGMENTVIEWERTOOLKIT = 62;

  private static final int LAYOUT_FRIENDSFRAGMENT = 63;

  private static final int LAYOUT_INCLUDEPREVIDEOEDITPAINTCOLOR = 64;

  private static final int LAYOUT_INCLUDEPREVIDEOEDITPAINTCOLORIM = 65;

  private static final int LAYOUT_INCLUDEPREVIDEOEDITSTICKER = 66;

  private static final int LAYOUT_INCLUDEPREVIDEOEDITSTICKERIM = 67;

  private static final int LAYOUT_INCLUDEPREVIDEOEDITTXT = 68;

  private static final int LAYOUT_INCLUDEPREVIDEOEDITTXTIM = 69;

  private static final int LAYOUT_INCLUDEPREVIDEOPREVIEW = 70;

  private static final int LAYOUT_INCLUDEPREVIDEOSELECTMODEL = 71;

  private static final int LAYOUT_INCLUDERECORDANONYMOUSIMPRESSION = 72;

  private static final int LAYOUT_INCLUDERECORDANONYMOUSQA = 73;

  private static final int LAYOUT_INCLUDERECORDANONYMOUSQAOLD = 74;

  private static final int LAYOUT_INCLUDERECORDCHALLENGE = 75;

  private static final int LAYOUT_INCLUDERECORDTIKTOK = 76;

  private static final int LAYOUT_INCLUDESNAPVIDEOPLAYERFOURLAYOUT = 77;

  private static final int LAYOUT_INCLUDESNAPVIDEOPLAYERONELAYOUT = 78;

  private static final int LAYOUT_INCLUDESNAPVIDEOPLAYERTWOLAYOUT = 79;

  private static final int LAYOUT_ITEMADDFRIENDHEADERLAYOUT = 80;

  private static final int LAYOUT_ITEMADDFRIENDNOSAVECONTACTLAYOUT = 81;

  private static final int LAYOUT_ITEMADDFRIENDTLPLAYOUT = 82;

  private static final int LAYOUT_ITEMADDFRIENDUSERSEARCHLAYOUT = 83;

  private static final int LAYOUT_ITEMBESTFRIENDOFLAYOUT = 84;

  private static final int LAYOUT_ITEMBOOSTEDATTITUDESLAYOUT = 85;

  private static final int LAYOUT_ITEMCREATEFLASHBACKS = 86;

  private static final int LAYOUT_ITEMDIALOGACCEPTLAYOUT = 87;

  private static final int LAYOUT_ITEMEMPTYADDFRIENDSLAYOUT = 88;

  private static final int LAYOUT_ITEMEMPTYFRIENDLAYOUT = 89;

  private static final int LAYOUT_ITEMEXPLOREBESTFRIENDOFLAYOUT = 90;

  private static final int LAYOUT_ITEMFOUNDVIDEOS = 91;

  private static final int LAYOUT_ITEMFOUNDVIDEOSRECYCLE = 92;

  private static final int LAYOUT_ITEMFOUNDVIDEOSREL = 93;

  private static final int LAYOUT_ITEMFOUNDVIDEOSTYPEONE = 94;

  private static final int LAYOUT_ITEMFOUNDVIDEOSTYPETHREE = 95;

  private static final int LAYOUT_ITEMFOUNDVIDEOSTYPETWO = 96;

  private static final int LAYOUT_ITEMFRIENDHEADLAYOUT = 97;

  private static final int LAYOUT_ITEMFRIENDUSERINFOCARDLAYOUT = 98;

  private static final int LAYOUT_ITEMFRIENDUSERINFOLAYOUT = 99;

  /**
   * (100 - 1) / 50 = 1, so this is the last id served by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMFRIENDS = 100;

  /**
   * (101 - 1) / 50 = 2, so this is the first id routed to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMFRIENDSACCEPT = 101;

  private static final int LAYOUT_ITEMFRIENDSFOOT = 102;

  private static final int LAYOUT_ITEMFRIENDSHEAD = 103;

  private static final int LAYOUT_ITEMFRIENDSSTORYHEADERLAYOUT = 104;

  private static final int LAYOUT_ITEMFRIENDSSTORYLAYOUT = 105;

  private static final int LAYOUT_ITEMGIFTWALLLAYOUT = 106;

  private static final int LAYOUT_ITEMGIFTWALLNODATALAYOUT = 107;

  private static final int LAYOUT_ITEMGIVINGGIFTLAYOUT = 108;

  private static final int LAYOUT_ITEMGROUPPHOTO = 109;

  private static final int LAYOUT_ITEMGROUPPHOTO2TOP = 110;

  private static final int LAYOUT_ITEMHASHTAGCONTENTLAYOUT = 111;

  private static final int LAYOUT_ITEMHASHTAGFOOTERLAYOUT = 112;

  private static final int LAYOUT_ITEMHASHTAGHEADERLAYOUT = 113;

  private static final int LAYOUT_ITEMHOMEDEFAULT = 114;

  private static final int LAYOUT_ITEMHOMEGANXIE = 115;

  private static final int LAYOUT_ITEMHOMEGIFT = 116;

  private static final int LAYOUT_ITEMHOMEZAN = 117;

  private static final int LAYOUT_ITEMIMAGECARD = 118;

  private static final int LAYOUT_ITEMIMPRESSION = 119;

  private static final int LAYOUT_ITEMINOMINATELAYOUT = 120;

  private static final int LAYOUT_ITEMINOMINATESEARCH = 121;

  private static final int LAYOUT_ITEMINOMINATEUSERINFO = 122;

  private static final int LAYOUT_ITEMMENTIONFOOTERLAYOUT = 123;

  private static final int LAYOUT_ITEMMENTIONHEADERLAYOUT = 124;

  private static final int LAYOUT_ITEMMENTIONMSGINFO = 125;

  private static final int LAYOUT_ITEMMULTIPEOPLEQUESTIONLAYOUT = 126;

  private static final int LAYOUT_ITEMMUTUALFRIENDITEMLAYOUT = 127;

  private static final int LAYOUT_ITEMMUTUALFRIENDLAYOUT = 128;

  private static final int LAYOUT_ITEMNOMINATEANONYMOUS = 129;

  private static final int LAYOUT_ITEMNOMINATEMENTION = 130;

  private static final int LAYOUT_ITEMNOMINATEMULTIVIDEO = 131;

  private static final int LAYOUT_ITEMNOMINATEPARTYVIDEOPOST = 132;

  private static final int LAYOUT_ITEMNOMINATEPARTYVIDEORESPOND = 133;

  private static final int LAYOUT_ITEMNOMINATION = 134;

  private static final int LAYOUT_ITEMPARTING = 135;

  private static final int LAYOUT_ITEMPASSITONONENOMINATELAYOUT = 136;

  private static final int LAYOUT_ITEMPASSITONTHREENOMINATELAYOUT = 137;

  private static final int LAYOUT_ITEMPERMISSIONS = 138;

  private static final int LAYOUT_ITEMPERMISSIONSFOOT = 139;

  private static final int LAYOUT_ITEMPERMISSIONSHEAD = 140;

  private static final int LAYOUT_ITEMPERSONALSTORYITEM = 141;

  private static final int LAYOUT_ITEMPERSONALSTORYLOADING = 142;

  private static final int LAYOUT_ITEMPERSONALSTORYTITLE = 143;

  private static final int LAYOUT_ITEMPICKGAMELAYOUT = 144;

  private static final int LAYOUT_ITEMPONDHEADLAYOUT = 145;

  private static final int LAYOUT_ITEMPONDNOMINATELAYOUT = 146;

  private static final int LAYOUT_ITEMPONDSUP = 147;

  private static final int LAYOUT_ITEMPONDSUPLAYOUT = 148;

  private static final int LAYOUT_ITEMPONDTAG = 149;

  /**
   * (150 - 1) / 50 = 2, so block 2 ends here with exactly 50 cases.
   */
  private static final int LAYOUT_ITEMRANKCONTENTLAYOUT = 150;

  /**
   * (151 - 1) / 50 = 3, which opens block 3 and internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMRANKHEADERLAYOUT = 151;

  private static final int LAYOUT_ITEMSELFPERSONALSTORYTITLE = 152;

  private static final int LAYOUT_ITEMSELFRECHECKSKELETONLAYOUT = 153;

  private static final int LAYOUT_ITEMSELFVIDEOREPEATEDLAYOUT = 154;

  private static final int LAYOUT_ITEMSENDTOSEARCH = 155;

  private static final int LAYOUT_ITEMSENDTOTITLE2 = 156;

  private static final int LAYOUT_ITEMSENDTOTITLE3 = 157;

  private static final int LAYOUT_ITEMSENDTOTITLE4 = 158;

  private static final int LAYOUT_ITEMSENDTOUSERINFO = 159;

  private static final int LAYOUT_ITEMSNAPRELATIONPLAYVIDEOLAYOUT = 160;

  private static final int LAYOUT_ITEMSNAPRELATIONRECORDVIDEOLAYOUT = 161;

  private static final int LAYOUT_ITEMSNAPRELATIONUPLOADINGVIDEOLAYOUT = 162;

  private static final int LAYOUT_ITEMSNAPRELATIONVIDEOADDLAYOUT = 163;

  private static final int LAYOUT_ITEMSNAPRELATIONVIDEOLAYOUT = 164;

  private static final int LAYOUT_ITEMSNAPRELATIONVIDEOLOADINGLAYOUT = 165;

  private static final int LAYOUT_ITEMSNAPVIDEOCUSTOMVIEWLAYOUT = 166;

  private static final int LAYOUT_ITEMSNAPVIDEOPLAYERLAYOUT = 167;

  private static final int LAYOUT_ITEMSUBVIDEOMSGINFO = 168;

  private static final int LAYOUT_ITEMSWITCHCONTENTFOURPARTYLAYOUT = 169;

  private static final int LAYOUT_ITEMSWITCHCONTENTRECORDLAYOUT = 170;

  private static final int LAYOUT_ITEMSWITCHCONTENTTWOPARTYLAYOUT = 171;

  private static final int LAYOUT_ITEMSWITCHMODEFOURPARTYLAYOUT = 172;

  private static final int LAYOUT_ITEMSWITCHMODERECORDLAYOUT = 173;

  private static final int LAYOUT_ITEMSWITCHMODETWOPARTYLAYOUT = 174;

  private static final int LAYOUT_ITEMSWITCHTABLAYOUT = 175;

  private static final int LAYOUT_ITEMTAGSUB = 176;

  private static final int LAYOUT_ITEMTITLEBINDERLAYOUT = 177;

  private static final int LAYOUT_ITEMTOPICHEADERLAYOUT = 178;

  private static final int LAYOUT_ITEMTOPICLAYOUT = 179;

  private static final int LAYOUT_ITEMVIDEOPROGRESSLAYOUT = 180;

  private static final int LAYOUT_ITEMVIDEOREPEATEDEMPTYLAYOUT = 181;

  private static final int LAYOUT_ITEMVIEWABLEPONDLAYOUT = 182;

  private static final int LAYOUT_ITEMVIEWERTOOLKIT = 183;

  private static final int LAYOUT_ITEMWYDRECORD = 184;

  private static final int LAYOUT_LAYOUTBOUNCEPLAY = 185;

  private static final int LAYOUT_LAYOUTBOUNCERECORD = 186;

  /**
   * 187 and 188 are separate layouts whose names differ only by a trailing 2. Their cases build
   * CameraSnapBinding2 for 187 and CameraSnapBinding for 188, so neither binding name can be
   * inferred from its layout name.
   */
  private static final int LAYOUT_LAYOUTNEWRECORDVIDEOLAYOUT = 187;

  private static final int LAYOUT_LAYOUTNEWRECORDVIDEOLAYOUT2 = 188;

  private static final int LAYOUT_LAYOUTPROMOTEDACTIONLAYOUT = 189;

  private static final int LAYOUT_LAYOUTSNAPVIDEOCONTROLLER = 190;

  private static final int LAYOUT_LAYOUTVIDEO = 191;

  private static final int LAYOUT_LAYOUTVIDEOGROUP = 192;

  private static final int LAYOUT_RECYCLEPAGERACTIVITY = 193;

  private static final int LAYOUT_RELATIONBOTTOMLAYOUT = 194;

  private static final int LAYOUT_SKELETONFRAGMENTMENTIONS = 195;

  private static final int LAYOUT_SKELETONFRAGMENTSEQUELS = 196;

  private static final int LAYOUT_SKELETONITEMSEQUELS = 197;

  private static final int LAYOUT_STICKERCUSTOM = 198;

  private static final int LAYOUT_TOPSHEETSEARCHLAYOUT = 199;

  /**
   * (200 - 1) / 50 = 3, so block 3 also ends with exactly 50 cases.
   */
  private static final int LAYOUT_VIDEOREPEATEDLYBOTTOMSHEETLAYOUT = 200;

  /**
   * (201 - 1) / 50 = 4, so this is the first value handled by the fifth lookup method.
   */
  private static final int LAYOUT_VIEWBINDERLOCATION = 201;

  private static final int LAYOUT_VIEWBTMSCONCAT = 202;

  private static final int LAYOUT_VIEWBTMSCONCATCROP = 203;

  private static final int LAYOUT_VIEWBTMSEDITPOV = 204;

  private static final int LAYOUT_VIEWBTMSHASHTAG = 205;

  private static final int LAYOUT_VIEWBTMSLOCATION = 206;

  private static final int LAYOUT_VIEWBTMSMENTION = 207;

  private static final int LAYOUT_VIEWBTMSRANK = 208;

  private static final int LAYOUT_VIEWBTMSSEND = 209;

  private static final int LAYOUT_VIEWDRAWHASHTAG = 210;

  private static final int LAYOUT_VIEWDRAWLOCATION = 211;

  private static final int LAYOUT_VIEWDRAWMENTION = 212;

  private static final int LAYOUT_VIEWDRAWRANK = 213;

  private static final int LAYOUT_VIEWDRAWVIDEOREPEATED = 214;

  private static final int LAYOUT_VIEWMULTIFOURVIDEO = 215;

  private static final int LAYOUT_VIEWMULTITWOVIDEO = 216;

  private static final int LAYOUT_VIEWSUPUNREAD = 217;

  private static final int LAYOUT_VIEWWYDRECORD = 218;

  /**
   * 219 is the last id in alphabetical order; the two send-page menus below were added after it.
   */
  private static final int LAYOUT_WIDGETSONERECORDLAYOUT = 219;

  /**
   * Its case, like the one for 221, builds a class written with its full package name. Both fall
   * in block 4, since (220 - 1) / 50 = 4.
   */
  private static final int LAYOUT_INCLUDESENDSETTINGMENU = 220;

  /**
   * Highest internal id. 221 is also the number of layouts and the initial capacity given to
   * layoutIds and sKeys.
   */
  private static final int LAYOUT_INCLUDESENDVISIBILITYMENU = 221;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. It is sized for the 221
   * entries put in the static block.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(221);

  static {
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups. Putting the same layout key twice would replace the first
    // internal id with the second without any error.
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_account_deletion, LAYOUT_ACTIVITYACCOUNTDELETION);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_add_friend_layout, LAYOUT_ACTIVITYADDFRIENDLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_base_db_layout, LAYOUT_ACTIVITYBASEDBLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_card, LAYOUT_ACTIVITYCARD);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_common_page, LAYOUT_ACTIVITYCOMMONPAGE);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_deletion_reason, LAYOUT_ACTIVITYDELETIONREASON);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_deletion_result, LAYOUT_ACTIVITYDELETIONRESULT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_exo_vlog_player, LAYOUT_ACTIVITYEXOVLOGPLAYER);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_friends_story, LAYOUT_ACTIVITYFRIENDSSTORY);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_main_old, LAYOUT_ACTIVITYMAINOLD);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_multi_video, LAYOUT_ACTIVITYMULTIVIDEO);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_pass_on_layout, LAYOUT_ACTIVITYPASSONLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_pick_game_layout, LAYOUT_ACTIVITYPICKGAMELAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_record_bounce_back, LAYOUT_ACTIVITYRECORDBOUNCEBACK);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_record_self, LAYOUT_ACTIVITYRECORDSELF);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_snap_video_main_layout, LAYOUT_ACTIVITYSNAPVIDEOMAINLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_top_sheet_search_layout, LAYOUT_ACTIVITYTOPSHEETSEARCHLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_video_send_en, LAYOUT_ACTIVITYVIDEOSENDEN);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_video_send_pre, LAYOUT_ACTIVITYVIDEOSENDPRE);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_video_send_pre_tip, LAYOUT_ACTIVITYVIDEOSENDPRETIP);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_video_send_pre_tip_tb, LAYOUT_ACTIVITYVIDEOSENDPRETIPTB);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_viewer_toolkit_set, LAYOUT_ACTIVITYVIEWERTOOLKITSET);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.custom_blur_layout, LAYOUT_CUSTOMBLURLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.custom_snap_relation_video_layout, LAYOUT_CUSTOMSNAPRELATIONVIDEOLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.dialog_bottom_to_top_lauyout, LAYOUT_DIALOGBOTTOMTOTOPLAUYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.dialog_explore_layout, LAYOUT_DIALOGEXPLORELAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.dialog_multi_people_guide_layout, LAYOUT_DIALOGMULTIPEOPLEGUIDELAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.dialog_multi_people_question_layout, LAYOUT_DIALOGMULTIPEOPLEQUESTIONLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.dialog_relation_guide_layout, LAYOUT_DIALOGRELATIONGUIDELAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.dialog_toast_voice_tip, LAYOUT_DIALOGTOASTVOICETIP);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.et_connect_snap_video, LAYOUT_ETCONNECTSNAPVIDEO);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.footer_general, LAYOUT_FOOTERGENERAL);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_add_friendd_layout, LAYOUT_FRAGMENTADDFRIENDDLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_attitude, LAYOUT_FRAGMENTATTITUDE);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_best_friend, LAYOUT_FRAGMENTBESTFRIEND);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_create_vlog, LAYOUT_FRAGMENTCREATEVLOG);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_gift_wall_layout, LAYOUT_FRAGMENTGIFTWALLLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_giving_gift_layout, LAYOUT_FRAGMENTGIVINGGIFTLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_group2_photo_invitee, LAYOUT_FRAGMENTGROUP2PHOTOINVITEE);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_group4_photo_invitee, LAYOUT_FRAGMENTGROUP4PHOTOINVITEE);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_group_video_record2, LAYOUT_FRAGMENTGROUPVIDEORECORD2);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_like, LAYOUT_FRAGMENTLIKE);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_mentions, LAYOUT_FRAGMENTMENTIONS);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_multi_invitee, LAYOUT_FRAGMENTMULTIINVITEE);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_new_record_video_layout2, LAYOUT_FRAGMENTNEWRECORDVIDEOLAYOUT2);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_nomination, LAYOUT_FRAGMENTNOMINATION);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_people_relation_layout, LAYOUT_FRAGMENTPEOPLERELATIONLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_permissions, LAYOUT_FRAGMENTPERMISSIONS);
    // From here the values enter block 1. The puts follow the constants' numeric order, which
    // makes them easy to check against the cases, but lookup does not depend on it.
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_personal_center, LAYOUT_FRAGMENTPERSONALCENTER);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_personal_other, LAYOUT_FRAGMENTPERSONALOTHER);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_play_vlog, LAYOUT_FRAGMENTPLAYVLOG);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_pond, LAYOUT_FRAGMENTPOND);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_relation_bottom_layout, LAYOUT_FRAGMENTRELATIONBOTTOMLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_self_recheck_layout, LAYOUT_FRAGMENTSELFRECHECKLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_sequels, LAYOUT_FRAGMENTSEQUELS);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_setting_en, LAYOUT_FRAGMENTSETTINGEN);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_tagsub, LAYOUT_FRAGMENTTAGSUB);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_topic_layout, LAYOUT_FRAGMENTTOPICLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_topic_video_record, LAYOUT_FRAGMENTTOPICVIDEORECORD);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_viewer_toolkit, LAYOUT_FRAGMENTVIEWERTOOLKIT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.friends_fragment, LAYOUT_FRIENDSFRAGMENT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_prevideo_edit_paint_color, LAYOUT_INCLUDEPREVIDEOEDITPAINTCOLOR);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_prevideo_edit_paint_color_im, LAYOUT_INCLUDEPREVIDEOEDITPAINTCOLORIM);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_prevideo_edit_sticker, LAYOUT_INCLUDEPREVIDEOEDITSTICKER);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_prevideo_edit_sticker_im, LAYOUT_INCLUDEPREVIDEOEDITSTICKERIM);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_prevideo_edit_txt, LAYOUT_INCLUDEPREVIDEOEDITTXT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_prevideo_edit_txt_im, LAYOUT_INCLUDEPREVIDEOEDITTXTIM);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_prevideo_preview, LAYOUT_INCLUDEPREVIDEOPREVIEW);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_prevideo_select_model, LAYOUT_INCLUDEPREVIDEOSELECTMODEL);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_record_anonymous_impression, LAYOUT_INCLUDERECORDANONYMOUSIMPRESSION);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_record_anonymous_qa, LAYOUT_INCLUDERECORDANONYMOUSQA);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_record_anonymous_qa_old, LAYOUT_INCLUDERECORDANONYMOUSQAOLD);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_record_challenge, LAYOUT_INCLUDERECORDCHALLENGE);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_record_tiktok, LAYOUT_INCLUDERECORDTIKTOK);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_snap_video_player_four_layout, LAYOUT_INCLUDESNAPVIDEOPLAYERFOURLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_snap_video_player_one_layout, LAYOUT_INCLUDESNAPVIDEOPLAYERONELAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_snap_video_player_two_layout, LAYOUT_INCLUDESNAPVIDEOPLAYERTWOLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_add_friend_header_layout, LAYOUT_ITEMADDFRIENDHEADERLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_add_friend_no_save_contact_layout, LAYOUT_ITEMADDFRIENDNOSAVECONTACTLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_add_friend_tlp_layout, LAYOUT_ITEMADDFRIENDTLPLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_add_friend_user_search_layout, LAYOUT_ITEMADDFRIENDUSERSEARCHLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_best_friend_of_layout, LAYOUT_ITEMBESTFRIENDOFLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_boosted_attitudes_layout, LAYOUT_ITEMBOOSTEDATTITUDESLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_create_flashbacks, LAYOUT_ITEMCREATEFLASHBACKS);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_dialog_accept_layout, LAYOUT_ITEMDIALOGACCEPTLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_empty_add_friends_layout, LAYOUT_ITEMEMPTYADDFRIENDSLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_empty_friend_layout, LAYOUT_ITEMEMPTYFRIENDLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_explore_best_friend_of_layout, LAYOUT_ITEMEXPLOREBESTFRIENDOFLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_found_videos, LAYOUT_ITEMFOUNDVIDEOS);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_found_videos_recycle, LAYOUT_ITEMFOUNDVIDEOSRECYCLE);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_found_videos_rel, LAYOUT_ITEMFOUNDVIDEOSREL);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_found_videos_type_one, LAYOUT_ITEMFOUNDVIDEOSTYPEONE);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_found_videos_type_three, LAYOUT_ITEMFOUNDVIDEOSTYPETHREE);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_found_videos_type_two, LAYOUT_ITEMFOUNDVIDEOSTYPETWO);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_friend_head_layout, LAYOUT_ITEMFRIENDHEADLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_friend_user_info_card_layout, LAYOUT_ITEMFRIENDUSERINFOCARDLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_friend_user_info_layout, LAYOUT_ITEMFRIENDUSERINFOLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_friends, LAYOUT_ITEMFRIENDS);
    // Value 101 is the first put whose case lives in internalGetViewDataBinding2.
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_friends_accept, LAYOUT_ITEMFRIENDSACCEPT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_friends_foot, LAYOUT_ITEMFRIENDSFOOT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_friends_head, LAYOUT_ITEMFRIENDSHEAD);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_friends_story_header_layout, LAYOUT_ITEMFRIENDSSTORYHEADERLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_friends_story_layout, LAYOUT_ITEMFRIENDSSTORYLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_gift_wall_layout, LAYOUT_ITEMGIFTWALLLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_gift_wall_no_data_layout, LAYOUT_ITEMGIFTWALLNODATALAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_giving_gift_layout, LAYOUT_ITEMGIVINGGIFTLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_group_photo, LAYOUT_ITEMGROUPPHOTO);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_group_photo2_top, LAYOUT_ITEMGROUPPHOTO2TOP);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_hashtag_content_layout, LAYOUT_ITEMHASHTAGCONTENTLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_hashtag_footer_layout, LAYOUT_ITEMHASHTAGFOOTERLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_hashtag_header_layout, LAYOUT_ITEMHASHTAGHEADERLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_home_default, LAYOUT_ITEMHOMEDEFAULT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_home_ganxie, LAYOUT_ITEMHOMEGANXIE);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_home_gift, LAYOUT_ITEMHOMEGIFT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_home_zan, LAYOUT_ITEMHOMEZAN);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_imagecard, LAYOUT_ITEMIMAGECARD);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_impression, LAYOUT_ITEMIMPRESSION);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_inominate_layout, LAYOUT_ITEMINOMINATELAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_inominate_search, LAYOUT_ITEMINOMINATESEARCH);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_inominate_user_info, LAYOUT_ITEMINOMINATEUSERINFO);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_mention_footer_layout, LAYOUT_ITEMMENTIONFOOTERLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_mention_header_layout, LAYOUT_ITEMMENTIONHEADERLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_mention_msg_info, LAYOUT_ITEMMENTIONMSGINFO);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_multi_people_question_layout, LAYOUT_ITEMMULTIPEOPLEQUESTIONLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_mutual_friend_item_layout, LAYOUT_ITEMMUTUALFRIENDITEMLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_mutual_friend_layout, LAYOUT_ITEMMUTUALFRIENDLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_nominate_anonymous, LAYOUT_ITEMNOMINATEANONYMOUS);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_nominate_mention, LAYOUT_ITEMNOMINATEMENTION);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_nominate_multi_video, LAYOUT_ITEMNOMINATEMULTIVIDEO);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_nominate_party_video_post, LAYOUT_ITEMNOMINATEPARTYVIDEOPOST);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_nominate_party_video_respond, LAYOUT_ITEMNOMINATEPARTYVIDEORESPOND);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_nomination, LAYOUT_ITEMNOMINATION);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_parting, LAYOUT_ITEMPARTING);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_pass_it_on_one_nominate_layout, LAYOUT_ITEMPASSITONONENOMINATELAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_pass_it_on_three_nominate_layout, LAYOUT_ITEMPASSITONTHREENOMINATELAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_permissions, LAYOUT_ITEMPERMISSIONS);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_permissions_foot, LAYOUT_ITEMPERMISSIONSFOOT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_permissions_head, LAYOUT_ITEMPERMISSIONSHEAD);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_personal_story_item, LAYOUT_ITEMPERSONALSTORYITEM);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_personal_story_loading, LAYOUT_ITEMPERSONALSTORYLOADING);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_personal_story_title, LAYOUT_ITEMPERSONALSTORYTITLE);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_pick_game_layout, LAYOUT_ITEMPICKGAMELAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_pond_head_layout, LAYOUT_ITEMPONDHEADLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_pond_nominate_layout, LAYOUT_ITEMPONDNOMINATELAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_pond_sup, LAYOUT_ITEMPONDSUP);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_pond_sup_layout, LAYOUT_ITEMPONDSUPLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_pond_tag, LAYOUT_ITEMPONDTAG);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_rank_content_layout, LAYOUT_ITEMRANKCONTENTLAYOUT);
    // Value 151 is the first put whose case lives in internalGetViewDataBinding3.
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_rank_header_layout, LAYOUT_ITEMRANKHEADERLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_self_personal_story_title, LAYOUT_ITEMSELFPERSONALSTORYTITLE);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_self_recheck_skeleton_layout, LAYOUT_ITEMSELFRECHECKSKELETONLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_self_video_repeated_layout, LAYOUT_ITEMSELFVIDEOREPEATEDLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_sendto_search, LAYOUT_ITEMSENDTOSEARCH);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_sendto_title2, LAYOUT_ITEMSENDTOTITLE2);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_sendto_title3, LAYOUT_ITEMSENDTOTITLE3);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_sendto_title4, LAYOUT_ITEMSENDTOTITLE4);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_sendto_user_info, LAYOUT_ITEMSENDTOUSERINFO);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_snap_relation_play_video_layout, LAYOUT_ITEMSNAPRELATIONPLAYVIDEOLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_snap_relation_record_video_layout, LAYOUT_ITEMSNAPRELATIONRECORDVIDEOLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_snap_relation_uploading_video_layout, LAYOUT_ITEMSNAPRELATIONUPLOADINGVIDEOLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_snap_relation_video_add_layout, LAYOUT_ITEMSNAPRELATIONVIDEOADDLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_snap_relation_video_layout, LAYOUT_ITEMSNAPRELATIONVIDEOLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_snap_relation_video_loading_layout, LAYOUT_ITEMSNAPRELATIONVIDEOLOADINGLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_snap_video_custom_view_layout, LAYOUT_ITEMSNAPVIDEOCUSTOMVIEWLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_snap_video_player_layout, LAYOUT_ITEMSNAPVIDEOPLAYERLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_sub_video_msg_info, LAYOUT_ITEMSUBVIDEOMSGINFO);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_switch_content_four_party_layout, LAYOUT_ITEMSWITCHCONTENTFOURPARTYLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_switch_content_record_layout, LAYOUT_ITEMSWITCHCONTENTRECORDLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_switch_content_two_party_layout, LAYOUT_ITEMSWITCHCONTENTTWOPARTYLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_switch_mode_four_party_layout, LAYOUT_ITEMSWITCHMODEFOURPARTYLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_switch_mode_record_layout, LAYOUT_ITEMSWITCHMODERECORDLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_switch_mode_two_party_layout, LAYOUT_ITEMSWITCHMODETWOPARTYLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_switch_tab_layout, LAYOUT_ITEMSWITCHTABLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_tagsub, LAYOUT_ITEMTAGSUB);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_title_binder_layout, LAYOUT_ITEMTITLEBINDERLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_topic_header_layout, LAYOUT_ITEMTOPICHEADERLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_topic_layout, LAYOUT_ITEMTOPICLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_video_progress_layout, LAYOUT_ITEMVIDEOPROGRESSLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_video_repeated_empty_layout, LAYOUT_ITEMVIDEOREPEATEDEMPTYLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_viewable_pond_layout, LAYOUT_ITEMVIEWABLEPONDLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_viewer_toolkit, LAYOUT_ITEMVIEWERTOOLKIT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_wyd_record, LAYOUT_ITEMWYDRECORD);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.layout_bounce_play, LAYOUT_LAYOUTBOUNCEPLAY);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.layout_bounce_record, LAYOUT_LAYOUTBOUNCERECORD);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.layout_new_record_video_layout, LAYOUT_LAYOUTNEWRECORDVIDEOLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.layout_new_record_video_layout2, LAYOUT_LAYOUTNEWRECORDVIDEOLAYOUT2);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.layout_promoted_action_layout, LAYOUT_LAYOUTPROMOTEDACTIONLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.layout_snap_video_controller, LAYOUT_LAYOUTSNAPVIDEOCONTROLLER);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.layout_video, LAYOUT_LAYOUTVIDEO);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.layout_video_group, LAYOUT_LAYOUTVIDEOGROUP);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.recycle_pager_activity, LAYOUT_RECYCLEPAGERACTIVITY);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.relation_bottom_layout, LAYOUT_RELATIONBOTTOMLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.skeleton_fragment_mentions, LAYOUT_SKELETONFRAGMENTMENTIONS);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.skeleton_fragment_sequels, LAYOUT_SKELETONFRAGMENTSEQUELS);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.skeleton_item_sequels, LAYOUT_SKELETONITEMSEQUELS);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.sticker_custom, LAYOUT_STICKERCUSTOM);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.top_sheet_search_layout, LAYOUT_TOPSHEETSEARCHLAYOUT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.video_repeatedly_bottomsheet_layout, LAYOUT_VIDEOREPEATEDLYBOTTOMSHEETLAYOUT);
    // Value 201: this put and the 20 after it feed internalGetViewDataBinding4.
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_binder_location, LAYOUT_VIEWBINDERLOCATION);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_btms_concat, LAYOUT_VIEWBTMSCONCAT);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_btms_concat_crop, LAYOUT_VIEWBTMSCONCATCROP);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_btms_edit_pov, LAYOUT_VIEWBTMSEDITPOV);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_btms_hashtag, LAYOUT_VIEWBTMSHASHTAG);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_btms_location, LAYOUT_VIEWBTMSLOCATION);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_btms_mention, LAYOUT_VIEWBTMSMENTION);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_btms_rank, LAYOUT_VIEWBTMSRANK);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_btms_send, LAYOUT_VIEWBTMSSEND);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_draw_hashtag, LAYOUT_VIEWDRAWHASHTAG);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_draw_location, LAYOUT_VIEWDRAWLOCATION);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_draw_mention, LAYOUT_VIEWDRAWMENTION);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_draw_rank, LAYOUT_VIEWDRAWRANK);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_draw_video_repeated, LAYOUT_VIEWDRAWVIDEOREPEATED);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_multi_four_video, LAYOUT_VIEWMULTIFOURVIDEO);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_multi_two_video, LAYOUT_VIEWMULTITWOVIDEO);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_sup_unread, LAYOUT_VIEWSUPUNREAD);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_wyd_record, LAYOUT_VIEWWYDRECORD);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.widgets_one_record_layout, LAYOUT_WIDGETSONERECORDLAYOUT);
    // These last two puts bring the count to 221, the capacity passed to the SparseIntArray. With
    // a smaller capacity the array would simply grow, so the figure only spares a resize.
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_send_setting_menu, LAYOUT_INCLUDESENDSETTINGMENU);
    layoutIds.put(com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_send_visibility_menu, LAYOUT_INCLUDESENDVISIBILITYMENU);
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the view's tag against one fixed string. A
   * tag of another type, or a string that differs anywhere including its ending, fails the test,
   * and the case throws IllegalArgumentException instead of building a binding. mBindingComponent
   * and view are handed unchanged to the chosen binding's constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent mBindingComponent,
      View view, int internalId, Object tag) {
    // getDataBinder has already placed internalId in this block, and the switch picks the single
    // case whose constant equals it.
    switch(internalId) {
      // Id 1, the lowest value any layout receives. On a matching tag it builds TextEditBinding.
      // The binding class name does not echo the layout name, so this mapping has to be read from
      // the case itself.
      case  LAYOUT_ACTIVITYACCOUNTDELETION: {
        // equals is called on the literal, so a null or non-String tag fails the test without
        // throwing here. tag is typed Object, and only a String with exactly these characters
        // passes.
        if ("layout/activity_account_deletion_0".equals(tag)) {
          // Written with its full package because TextEditBinding is not in the import list. It
          // resolves to the same databinding package the imported classes come from.
          return new com.ralnetra.kidsmessenger.student.socialmedia.databinding.TextEditBinding(mBindingComponent, view);
        }
        // Example: if the view's tag were "layout/activity_card_0", this throws "The tag for
        // activity_account_deletion is invalid. Received: layout/activity_card_0". String
        // concatenation turns the tag into text, so a non-String tag shows its toString().
        throw new IllegalArgumentException("The tag for activity_account_deletion is invalid. Received: " + tag);
      }
      // Id 2, where (2 - 1) / 50 = 0. On a match it builds SimpleFrameBinding, another class named
      // with its full package.
      case  LAYOUT_ACTIVITYADDFRIENDLAYOUT: {
        if ("layout/activity_add_friend_layout_0".equals(tag)) {
          return new com.ralnetra.kidsmessenger.student.socialmedia.databinding.SimpleFrameBinding(mBindingComponent, view);
        }
        // Each case block ends in either return or throw, so control never runs from one case into
        // the next even though there are no break statements.
        throw new IllegalArgumentException("The tag for activity_add_friend_layout is invalid. Received: " + tag);
      }
      // Id 3. NoNetBinding is likewise written with its full package because it is not imported.
      case  LAYOUT_ACTIVITYBASEDBLAYOUT: {
        if ("layout/activity_base_db_layout_0".equals(tag)) {
          return new com.ralnetra.kidsmessenger.student.socialmedia.databinding.NoNetBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_db_layout is invalid. Received: " + tag);
      }
      // Id 4 builds GestureRecyclerBindingImpl. The Impl suffix is part of the class name the
      // constructor call uses, and no other class is tried for this layout.
      case  LAYOUT_ACTIVITYCARD: {
        if ("layout/activity_card_0".equals(tag)) {
          return new GestureRecyclerBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_card is invalid. Received: " + tag);
      }
      // Id 5 builds ContentFrameBinding, while id 15 builds ContentFrameBindingImpl. These are two
      // classes for two layouts, so an edit to one case does not carry over to the other.
      case  LAYOUT_ACTIVITYCOMMONPAGE: {
        if ("layout/activity_common_page_0".equals(tag)) {
          return new ContentFrameBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_page is invalid. Received: " + tag);
      }
      // Id 6. The deletion-reason layout's tag yields a ReportDialogBinding around the same view
      // that was passed in.
      case  LAYOUT_ACTIVITYDELETIONREASON: {
        if ("layout/activity_deletion_reason_0".equals(tag)) {
          return new ReportDialogBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_deletion_reason is invalid. Received: " + tag);
      }
      // Id 7. On a match, the view and the binding component go straight into LoginHintBinding's
      // constructor with no other setup in this method.
      case  LAYOUT_ACTIVITYDELETIONRESULT: {
        if ("layout/activity_deletion_result_0".equals(tag)) {
          return new LoginHintBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_deletion_result is invalid. Received: " + tag);
      }
      // Id 8 builds SocialPostItemBinding. A tag naming a different layout reaches the throw
      // below, even if that tag is valid for its own case elsewhere in this mapper.
      case  LAYOUT_ACTIVITYEXOVLOGPLAYER: {
        if ("layout/activity_exo_vlog_player_0".equals(tag)) {
          return new SocialPostItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_exo_vlog_player is invalid. Received: " + tag);
      }
      // Id 9 builds FriendsBinding. The similarly named FriendStoryBinding belongs to
      // item_friends_story_layout (id 105), a case in block 2.
      case  LAYOUT_ACTIVITYFRIENDSSTORY: {
        if ("layout/activity_friends_story_0".equals(tag)) {
          return new FriendsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_friends_story is invalid. Received: " + tag);
      }
      // Id 10, where (10 - 1) / 50 = 0. The activity_main_old tag yields MainBottomBarBinding.
      case  LAYOUT_ACTIVITYMAINOLD: {
        if ("layout/activity_main_old_0".equals(tag)) {
          return new MainBottomBarBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_old is invalid. Received: " + tag);
      }
      // Id 11 builds SnapRelationBindingImpl for the multi-video activity layout.
      case  LAYOUT_ACTIVITYMULTIVIDEO: {
        if ("layout/activity_multi_video_0".equals(tag)) {
          return new SnapRelationBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_video is invalid. Received: " + tag);
      }
      // Id 12 builds VideoPageBinding. The binding returned here passes back through getDataBinder
      // unchanged to its caller.
      case  LAYOUT_ACTIVITYPASSONLAYOUT: {
        if ("layout/activity_pass_on_layout_0".equals(tag)) {
          return new VideoPageBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pass_on_layout is invalid. Received: " + tag);
      }
      // Id 13 builds PickGameBinding. The item-level layout item_pick_game_layout (id 144) builds
      // ImageOnlyBinding instead.
      case  LAYOUT_ACTIVITYPICKGAMELAYOUT: {
        if ("layout/activity_pick_game_layout_0".equals(tag)) {
          return new PickGameBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_game_layout is invalid. Received: " + tag);
      }
      // Id 14 builds VideoRecordBinding, and id 41 builds VideoRecordBindingImpl. The two cases
      // are independent of each other.
      case  LAYOUT_ACTIVITYRECORDBOUNCEBACK: {
        if ("layout/activity_record_bounce_back_0".equals(tag)) {
          return new VideoRecordBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_bounce_back is invalid. Received: " + tag);
      }
      // Id 15 is the ContentFrameBindingImpl counterpart of id 5, with its own tag literal.
      case  LAYOUT_ACTIVITYRECORDSELF: {
        if ("layout/activity_record_self_0".equals(tag)) {
          return new ContentFrameBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_self is invalid. Received: " + tag);
      }
      // Id 16, where (16 - 1) / 50 = 0. It builds BottomSheetBinding for
      // activity_snap_video_main_layout.
      case  LAYOUT_ACTIVITYSNAPVIDEOMAINLAYOUT: {
        if ("layout/activity_snap_video_main_layout_0".equals(tag)) {
          return new BottomSheetBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_snap_video_main_layout is invalid. Received: " + tag);
      }
      // Id 17 wraps the activity-level top sheet search layout in CoordinatorLayoutBinding. The
      // plain top_sheet_search_layout is id 199 and builds ContactSearchBinding.
      case  LAYOUT_ACTIVITYTOPSHEETSEARCHLAYOUT: {
        if ("layout/activity_top_sheet_search_layout_0".equals(tag)) {
          return new CoordinatorLayoutBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_sheet_search_layout is invalid. Received: " + tag);
      }
      // Id 18 builds VideoPlayerRecordBinding for activity_video_send_en.
      case  LAYOUT_ACTIVITYVIDEOSENDEN: {
        if ("layout/activity_video_send_en_0".equals(tag)) {
          return new VideoPlayerRecordBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_send_en is invalid. Received: " + tag);
      }
      // Ids 19, 20 and 21 are three layouts sharing the activity_video_send_pre prefix, and their
      // tags differ only in their endings. Because equals needs the whole string, each of those
      // tags is accepted by its own case alone.
      case  LAYOUT_ACTIVITYVIDEOSENDPRE: {
        if ("layout/activity_video_send_pre_0".equals(tag)) {
          return new VideoEditLayoutBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_send_pre is invalid. Received: " + tag);
      }
      // Id 20 builds DividerBinding3 only when the tag ends in pre_tip_0 exactly, so a pre_tip_tb
      // tag fails here.
      case  LAYOUT_ACTIVITYVIDEOSENDPRETIP: {
        if ("layout/activity_video_send_pre_tip_0".equals(tag)) {
          return new DividerBinding3(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_send_pre_tip is invalid. Received: " + tag);
      }
      // Id 21, where (21 - 1) / 50 = 0. It builds PreViewTipItemBinding.
      case  LAYOUT_ACTIVITYVIDEOSENDPRETIPTB: {
        if ("layout/activity_video_send_pre_tip_tb_0".equals(tag)) {
          return new PreViewTipItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_send_pre_tip_tb is invalid. Received: " + tag);
      }
      // Id 22 builds LoginBinding for the viewer toolkit settings layout. LoginHintBinding (id 7)
      // is a different class.
      case  LAYOUT_ACTIVITYVIEWERTOOLKITSET: {
        if ("layout/activity_viewer_toolkit_set_0".equals(tag)) {
          return new LoginBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_viewer_toolkit_set is invalid. Received: " + tag);
      }
      // Id 23 is the first of the custom_ layouts and builds BlurredImageBinding.
      case  LAYOUT_CUSTOMBLURLAYOUT: {
        if ("layout/custom_blur_layout_0".equals(tag)) {
          return new BlurredImageBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_blur_layout is invalid. Received: " + tag);
      }
      // Id 24 builds VideoRelationBinding2, and id 29 builds VideoRelationBinding. These are
      // distinct classes chosen by separate cases.
      case  LAYOUT_CUSTOMSNAPRELATIONVIDEOLAYOUT: {
        if ("layout/custom_snap_relation_video_layout_0".equals(tag)) {
          return new VideoRelationBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_snap_relation_video_layout is invalid. Received: " + tag);
      }
      // Id 25. The literal spells the layout name exactly as registered, so this string, the
      // matching sKeys key and the layout key must change together.
      case  LAYOUT_DIALOGBOTTOMTOTOPLAUYOUT: {
        if ("layout/dialog_bottom_to_top_lauyout_0".equals(tag)) {
          return new ConstraintItemBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_to_top_lauyout is invalid. Received: " + tag);
      }
      // Id 26, where (26 - 1) / 50 = 0. It builds TitleRefreshBinding for dialog_explore_layout.
      case  LAYOUT_DIALOGEXPLORELAYOUT: {
        if ("layout/dialog_explore_layout_0".equals(tag)) {
          return new TitleRefreshBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_explore_layout is invalid. Received: " + tag);
      }
      // Id 27 builds PageTitleBinding for the guide dialog layout.
      case  LAYOUT_DIALOGMULTIPEOPLEGUIDELAYOUT: {
        if ("layout/dialog_multi_people_guide_layout_0".equals(tag)) {
          return new PageTitleBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multi_people_guide_layout is invalid. Received: " + tag);
      }
      // Id 28 builds TitleRecyclerBindingImpl, while id 44 builds the plain TitleRecyclerBinding.
      case  LAYOUT_DIALOGMULTIPEOPLEQUESTIONLAYOUT: {
        if ("layout/dialog_multi_people_question_layout_0".equals(tag)) {
          return new TitleRecyclerBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multi_people_question_layout is invalid. Received: " + tag);
      }
      // Id 29 builds VideoRelationBinding. Compare id 24, which builds the class with the 2
      // suffix.
      case  LAYOUT_DIALOGRELATIONGUIDELAYOUT: {
        if ("layout/dialog_relation_guide_layout_0".equals(tag)) {
          return new VideoRelationBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_relation_guide_layout is invalid. Received: " + tag);
      }
      // Id 30 builds ToastImageBinding for dialog_toast_voice_tip.
      case  LAYOUT_DIALOGTOASTVOICETIP: {
        if ("layout/dialog_toast_voice_tip_0".equals(tag)) {
          return new ToastImageBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_toast_voice_tip is invalid. Received: " + tag);
      }
      // Id 31 builds VideoEditBinding. VideoEditLayoutBindingImpl, built for id 19, is a separate
      // class.
      case  LAYOUT_ETCONNECTSNAPVIDEO: {
        if ("layout/et_connect_snap_video_0".equals(tag)) {
          return new VideoEditBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for et_connect_snap_video is invalid. Received: " + tag);
      }
      // Id 32, where (32 - 1) / 50 = 0. It builds FootViewItemBinding for footer_general.
      case  LAYOUT_FOOTERGENERAL: {
        if ("layout/footer_general_0".equals(tag)) {
          return new FootViewItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for footer_general is invalid. Received: " + tag);
      }
      // Id 33 builds SearchListBinding2. The literal must match the sKeys key for this layout
      // character for character, or getLayoutId and this case disagree.
      case  LAYOUT_FRAGMENTADDFRIENDDLAYOUT: {
        if ("layout/fragment_add_friendd_layout_0".equals(tag)) {
          return new SearchListBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_friendd_layout is invalid. Received: " + tag);
      }
      // Id 34 builds GiftListFragmentBinding for fragment_attitude.
      case  LAYOUT_FRAGMENTATTITUDE: {
        if ("layout/fragment_attitude_0".equals(tag)) {
          return new GiftListFragmentBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attitude is invalid. Received: " + tag);
      }
      // Id 35 builds PoolBallBinding2 for fragment_best_friend.
      case  LAYOUT_FRAGMENTBESTFRIEND: {
        if ("layout/fragment_best_friend_0".equals(tag)) {
          return new PoolBallBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_best_friend is invalid. Received: " + tag);
      }
      // Id 36 builds TipRefreshBinding for fragment_create_vlog.
      case  LAYOUT_FRAGMENTCREATEVLOG: {
        if ("layout/fragment_create_vlog_0".equals(tag)) {
          return new TipRefreshBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_vlog is invalid. Received: " + tag);
      }
      // Id 37 builds BoostListBinding for fragment_gift_wall_layout. Its item layout,
      // item_gift_wall_layout (106), builds LikeListItemBinding.
      case  LAYOUT_FRAGMENTGIFTWALLLAYOUT: {
        if ("layout/fragment_gift_wall_layout_0".equals(tag)) {
          return new BoostListBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_wall_layout is invalid. Received: " + tag);
      }
      // Id 38 builds GiftDialogBinding. Its item layout, item_giving_gift_layout (id 108), builds
      // GiftNumBindingImpl in block 2.
      case  LAYOUT_FRAGMENTGIVINGGIFTLAYOUT: {
        if ("layout/fragment_giving_gift_layout_0".equals(tag)) {
          return new GiftDialogBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_giving_gift_layout is invalid. Received: " + tag);
      }
      // Id 39 builds GroupPhotoBinding2, and id 40 just below builds GroupPhotoEditBinding.
      case  LAYOUT_FRAGMENTGROUP2PHOTOINVITEE: {
        if ("layout/fragment_group2_photo_invitee_0".equals(tag)) {
          return new GroupPhotoBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group2_photo_invitee is invalid. Received: " + tag);
      }
      // Id 40 builds GroupPhotoEditBinding. GroupPhotoEditBinding2 belongs to
      // fragment_multi_invitee (id 46).
      case  LAYOUT_FRAGMENTGROUP4PHOTOINVITEE: {
        if ("layout/fragment_group4_photo_invitee_0".equals(tag)) {
          return new GroupPhotoEditBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group4_photo_invitee is invalid. Received: " + tag);
      }
      // Id 41, where (41 - 1) / 50 = 0. It builds VideoRecordBindingImpl; compare id 14.
      case  LAYOUT_FRAGMENTGROUPVIDEORECORD2: {
        if ("layout/fragment_group_video_record2_0".equals(tag)) {
          return new VideoRecordBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_video_record2 is invalid. Received: " + tag);
      }
      // Id 42 builds SettingsBinding for fragment_help.
      case  LAYOUT_FRAGMENTHELP: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new SettingsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      // Id 43 builds VideoPlayerItemBinding for fragment_history.
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new VideoPlayerItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      // Id 44 builds TitleRecyclerBinding; compare id 28.
      case  LAYOUT_FRAGMENTLIKE: {
        if ("layout/fragment_like_0".equals(tag)) {
          return new TitleRecyclerBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_like is invalid. Received: " + tag);
      }
      // Id 45 builds PondPageBinding. The similarly named skeleton_fragment_mentions is id 195, in
      // block 3.
      case  LAYOUT_FRAGMENTMENTIONS: {
        if ("layout/fragment_mentions_0".equals(tag)) {
          return new PondPageBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mentions is invalid. Received: " + tag);
      }
      // Id 46 builds GroupPhotoEditBinding2.
      case  LAYOUT_FRAGMENTMULTIINVITEE: {
        if ("layout/fragment_multi_invitee_0".equals(tag)) {
          return new GroupPhotoEditBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_invitee is invalid. Received: " + tag);
      }
      // Id 47 builds RecordVideoFragmentBinding, unlike id 188 despite the shared ending of their
      // names.
      case  LAYOUT_FRAGMENTNEWRECORDVIDEOLAYOUT2: {
        if ("layout/fragment_new_record_video_layout2_0".equals(tag)) {
          return new RecordVideoFragmentBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_record_video_layout2 is invalid. Received: " + tag);
      }
      // Id 48 builds DissRecyclerLayoutBinding for fragment_nomination.
      case  LAYOUT_FRAGMENTNOMINATION: {
        if ("layout/fragment_nomination_0".equals(tag)) {
          return new DissRecyclerLayoutBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nomination is invalid. Received: " + tag);
      }
      // Id 49 builds FriendBoostBinding for fragment_people_relation_layout.
      case  LAYOUT_FRAGMENTPEOPLERELATIONLAYOUT: {
        if ("layout/fragment_people_relation_layout_0".equals(tag)) {
          return new FriendBoostBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_people_relation_layout is invalid. Received: " + tag);
      }
      // Id 50 is the last case this method holds, and it builds RecyclerNextBinding.
      case  LAYOUT_FRAGMENTPERMISSIONS: {
        if ("layout/fragment_permissions_0".equals(tag)) {
          return new RecyclerNextBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permissions is invalid. Received: " + tag);
      }
    }
    // getDataBinder only sends ids 1 to 50 here, and each of them has a case. So on that path
    // every call returns a binding or throws before reaching this line.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, with the same exact-string tag test and
   * IllegalArgumentException as the block 0 method.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent mBindingComponent,
      View view, int internalId, Object tag) {
    // internalId arrives already confined to 51..100 by getDataBinder's division.
    switch(internalId) {
      // Id 51 builds FragmentPersonalCenterBinding, one of the bindings whose class name follows
      // its layout name.
      case  LAYOUT_FRAGMENTPERSONALCENTER: {
        if ("layout/fragment_personal_center_0".equals(tag)) {
          return new FragmentPersonalCenterBinding(mBindingComponent, view);
        }
        // Example: a tag of "layout/fragment_personal_other_0" reaching this case ends here with
        // "The tag for fragment_personal_center is invalid. Received:
        // layout/fragment_personal_other_0".
        throw new IllegalArgumentException("The tag for fragment_personal_center is invalid. Received: " + tag);
      }
      // Id 52, where (52 - 1) / 50 = 1. It builds PersonProfileBinding for
      // fragment_personal_other.
      case  LAYOUT_FRAGMENTPERSONALOTHER: {
        if ("layout/fragment_personal_other_0".equals(tag)) {
          return new PersonProfileBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_other is invalid. Received: " + tag);
      }
      // Id 53 builds GroupTwoPovBinding for fragment_play_vlog.
      case  LAYOUT_FRAGMENTPLAYVLOG: {
        if ("layout/fragment_play_vlog_0".equals(tag)) {
          return new GroupTwoPovBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_vlog is invalid. Received: " + tag);
      }
      // Id 54, where (54 - 1) / 50 = 1, builds RefreshListBindingImpl. RefreshListBinding4 is id
      // 90's class.
      case  LAYOUT_FRAGMENTPOND: {
        if ("layout/fragment_pond_0".equals(tag)) {
          return new RefreshListBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pond is invalid. Received: " + tag);
      }
      // Id 55 builds MainVideoBinding. relation_bottom_layout, without the fragment_ prefix, is id
      // 194 and builds VideoMainBinding.
      case  LAYOUT_FRAGMENTRELATIONBOTTOMLAYOUT: {
        if ("layout/fragment_relation_bottom_layout_0".equals(tag)) {
          return new MainVideoBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relation_bottom_layout is invalid. Received: " + tag);
      }
      // Id 56 builds RecheckListBinding for fragment_self_recheck_layout.
      case  LAYOUT_FRAGMENTSELFRECHECKLAYOUT: {
        if ("layout/fragment_self_recheck_layout_0".equals(tag)) {
          return new RecheckListBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_recheck_layout is invalid. Received: " + tag);
      }
      // Id 57 builds SwipeSnapPageBinding for fragment_sequels.
      case  LAYOUT_FRAGMENTSEQUELS: {
        if ("layout/fragment_sequels_0".equals(tag)) {
          return new SwipeSnapPageBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sequels is invalid. Received: " + tag);
      }
      // Id 58 builds FragmentSettingEnBinding, another class named after its layout.
      case  LAYOUT_FRAGMENTSETTINGEN: {
        if ("layout/fragment_setting_en_0".equals(tag)) {
          return new FragmentSettingEnBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_en is invalid. Received: " + tag);
      }
      // Id 59 builds TopicFragmentBinding, and id 60 below builds TopicFragmentBinding2.
      case  LAYOUT_FRAGMENTTAGSUB: {
        if ("layout/fragment_tagsub_0".equals(tag)) {
          return new TopicFragmentBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tagsub is invalid. Received: " + tag);
      }
      // Id 60, where (60 - 1) / 50 = 1. It builds TopicFragmentBinding2 for fragment_topic_layout.
      case  LAYOUT_FRAGMENTTOPICLAYOUT: {
        if ("layout/fragment_topic_layout_0".equals(tag)) {
          return new TopicFragmentBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_layout is invalid. Received: " + tag);
      }
      // Id 61 builds VideoRecordCardBinding for fragment_topic_video_record.
      case  LAYOUT_FRAGMENTTOPICVIDEORECORD: {
        if ("layout/fragment_topic_video_record_0".equals(tag)) {
          return new VideoRecordCardBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_video_record is invalid. Received: " + tag);
      }
      // Id 62 builds StickerPanelBinding. The item layout item_viewer_toolkit (183) builds
      // ViewerToolkitItemBinding2.
      case  LAYOUT_FRAGMENTVIEWERTOOLKIT: {
        if ("layout/fragment_viewer_toolkit_0".equals(tag)) {
          return new StickerPanelBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viewer_toolkit is invalid. Received: " + tag);
      }
      // Id 63 builds ContactsSideBarBinding. The nearly identical ContactSideBarBinding, without
      // the s, is built for view_draw_mention (212).
      case  LAYOUT_FRIENDSFRAGMENT: {
        if ("layout/friends_fragment_0".equals(tag)) {
          return new ContactsSideBarBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for friends_fragment is invalid. Received: " + tag);
      }
      // Ids 64 to 71 are the include_prevideo layouts. Each _im variant has its own id, tag and
      // binding class, so the _im part of the tag decides which case accepts it. This case builds
      // the paint binding named on its return.
      case  LAYOUT_INCLUDEPREVIDEOEDITPAINTCOLOR: {
        if ("layout/include_prevideo_edit_paint_color_0".equals(tag)) {
          return new TuyaPaintBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_prevideo_edit_paint_color is invalid. Received: " + tag);
      }
      // Id 65 builds PaintEditBinding, and only for the _im tag.
      case  LAYOUT_INCLUDEPREVIDEOEDITPAINTCOLORIM: {
        if ("layout/include_prevideo_edit_paint_color_im_0".equals(tag)) {
          return new PaintEditBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_prevideo_edit_paint_color_im is invalid. Received: " + tag);
      }
      // Id 66 builds StickerEditBinding, and id 67 builds StickerEditBindingImpl.
      case  LAYOUT_INCLUDEPREVIDEOEDITSTICKER: {
        if ("layout/include_prevideo_edit_sticker_0".equals(tag)) {
          return new StickerEditBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_prevideo_edit_sticker is invalid. Received: " + tag);
      }
      // Id 67, where (67 - 1) / 50 = 1, accepts only the sticker_im tag.
      case  LAYOUT_INCLUDEPREVIDEOEDITSTICKERIM: {
        if ("layout/include_prevideo_edit_sticker_im_0".equals(tag)) {
          return new StickerEditBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_prevideo_edit_sticker_im is invalid. Received: " + tag);
      }
      // Id 68 builds TagEditBinding for include_prevideo_edit_txt.
      case  LAYOUT_INCLUDEPREVIDEOEDITTXT: {
        if ("layout/include_prevideo_edit_txt_0".equals(tag)) {
          return new TagEditBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_prevideo_edit_txt is invalid. Received: " + tag);
      }
      // Id 69 builds TagEditBinding2 for the _txt_im variant.
      case  LAYOUT_INCLUDEPREVIDEOEDITTXTIM: {
        if ("layout/include_prevideo_edit_txt_im_0".equals(tag)) {
          return new TagEditBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_prevideo_edit_txt_im is invalid. Received: " + tag);
      }
      // Id 70 builds PreviewSelectBinding.
      case  LAYOUT_INCLUDEPREVIDEOPREVIEW: {
        if ("layout/include_prevideo_preview_0".equals(tag)) {
          return new PreviewSelectBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_prevideo_preview is invalid. Received: " + tag);
      }
      // Id 71 builds FunctionSelectBinding, the last of the include_prevideo cases.
      case  LAYOUT_INCLUDEPREVIDEOSELECTMODEL: {
        if ("layout/include_prevideo_select_model_0".equals(tag)) {
          return new FunctionSelectBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_prevideo_select_model is invalid. Received: " + tag);
      }
      // Id 72 builds SingleConstraintBinding for include_record_anonymous_impression.
      case  LAYOUT_INCLUDERECORDANONYMOUSIMPRESSION: {
        if ("layout/include_record_anonymous_impression_0".equals(tag)) {
          return new SingleConstraintBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_record_anonymous_impression is invalid. Received: " + tag);
      }
      // Id 73 builds AnonymousDissBinding. Id 74, the _old sibling, builds AnonymousTipsBinding.
      case  LAYOUT_INCLUDERECORDANONYMOUSQA: {
        if ("layout/include_record_anonymous_qa_0".equals(tag)) {
          return new AnonymousDissBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_record_anonymous_qa is invalid. Received: " + tag);
      }
      // Id 74. A tag for id 73 fails here because equals compares the whole string, including the
      // _old part.
      case  LAYOUT_INCLUDERECORDANONYMOUSQAOLD: {
        if ("layout/include_record_anonymous_qa_old_0".equals(tag)) {
          return new AnonymousTipsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_record_anonymous_qa_old is invalid. Received: " + tag);
      }
      // Id 75 builds TitleEditItemBinding for include_record_challenge.
      case  LAYOUT_INCLUDERECORDCHALLENGE: {
        if ("layout/include_record_challenge_0".equals(tag)) {
          return new TitleEditItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_record_challenge is invalid. Received: " + tag);
      }
      // Id 76, where (76 - 1) / 50 = 1. It builds EditHeaderBinding.
      case  LAYOUT_INCLUDERECORDTIKTOK: {
        if ("layout/include_record_tiktok_0".equals(tag)) {
          return new EditHeaderBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_record_tiktok is invalid. Received: " + tag);
      }
      // Ids 77 to 79 are the four, one and two player layouts in that alphabetical order, which is
      // why four gets the lowest id. This case builds SnapGroupBinding.
      case  LAYOUT_INCLUDESNAPVIDEOPLAYERFOURLAYOUT: {
        if ("layout/include_snap_video_player_four_layout_0".equals(tag)) {
          return new SnapGroupBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_snap_video_player_four_layout is invalid. Received: " + tag);
      }
      // Id 78 builds SnapVideoGroupBinding for the one-player layout.
      case  LAYOUT_INCLUDESNAPVIDEOPLAYERONELAYOUT: {
        if ("layout/include_snap_video_player_one_layout_0".equals(tag)) {
          return new SnapVideoGroupBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_snap_video_player_one_layout is invalid. Received: " + tag);
      }
      // Id 79 builds GroupTwoSnapBinding for the two-player layout.
      case  LAYOUT_INCLUDESNAPVIDEOPLAYERTWOLAYOUT: {
        if ("layout/include_snap_video_player_two_layout_0".equals(tag)) {
          return new GroupTwoSnapBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_snap_video_player_two_layout is invalid. Received: " + tag);
      }
      // Id 80 builds InviteShareBindingImpl for item_add_friend_header_layout.
      case  LAYOUT_ITEMADDFRIENDHEADERLAYOUT: {
        if ("layout/item_add_friend_header_layout_0".equals(tag)) {
          return new InviteShareBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_friend_header_layout is invalid. Received: " + tag);
      }
      // Id 81 builds ConnectBinding for item_add_friend_no_save_contact_layout.
      case  LAYOUT_ITEMADDFRIENDNOSAVECONTACTLAYOUT: {
        if ("layout/item_add_friend_no_save_contact_layout_0".equals(tag)) {
          return new ConnectBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_friend_no_save_contact_layout is invalid. Received: " + tag);
      }
      // Id 82 builds UserItemBinding for item_add_friend_tlp_layout.
      case  LAYOUT_ITEMADDFRIENDTLPLAYOUT: {
        if ("layout/item_add_friend_tlp_layout_0".equals(tag)) {
          return new UserItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_friend_tlp_layout is invalid. Received: " + tag);
      }
      // Id 83 builds ContactHeadBinding for item_add_friend_user_search_layout.
      case  LAYOUT_ITEMADDFRIENDUSERSEARCHLAYOUT: {
        if ("layout/item_add_friend_user_search_layout_0".equals(tag)) {
          return new ContactHeadBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_friend_user_search_layout is invalid. Received: " + tag);
      }
      // Id 84 builds BestFriendItemBinding2. The explore variant (id 90) builds
      // RefreshListBinding4.
      case  LAYOUT_ITEMBESTFRIENDOFLAYOUT: {
        if ("layout/item_best_friend_of_layout_0".equals(tag)) {
          return new BestFriendItemBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_best_friend_of_layout is invalid. Received: " + tag);
      }
      // Id 85 builds BoostAttitudesBinding.
      case  LAYOUT_ITEMBOOSTEDATTITUDESLAYOUT: {
        if ("layout/item_boosted_attitudes_layout_0".equals(tag)) {
          return new BoostAttitudesBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_boosted_attitudes_layout is invalid. Received: " + tag);
      }
      // Id 86 builds SelectPhotoItemBinding for item_create_flashbacks.
      case  LAYOUT_ITEMCREATEFLASHBACKS: {
        if ("layout/item_create_flashbacks_0".equals(tag)) {
          return new SelectPhotoItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_create_flashbacks is invalid. Received: " + tag);
      }
      // Id 87 builds FriendRequestBinding for item_dialog_accept_layout.
      case  LAYOUT_ITEMDIALOGACCEPTLAYOUT: {
        if ("layout/item_dialog_accept_layout_0".equals(tag)) {
          return new FriendRequestBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_accept_layout is invalid. Received: " + tag);
      }
      // Id 88 builds ItemImageBinding for item_empty_add_friends_layout.
      case  LAYOUT_ITEMEMPTYADDFRIENDSLAYOUT: {
        if ("layout/item_empty_add_friends_layout_0".equals(tag)) {
          return new ItemImageBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_add_friends_layout is invalid. Received: " + tag);
      }
      // Id 89 builds RootLayoutBinding for item_empty_friend_layout.
      case  LAYOUT_ITEMEMPTYFRIENDLAYOUT: {
        if ("layout/item_empty_friend_layout_0".equals(tag)) {
          return new RootLayoutBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_friend_layout is invalid. Received: " + tag);
      }
      // Id 90, where (90 - 1) / 50 = 1. It builds RefreshListBinding4.
      case  LAYOUT_ITEMEXPLOREBESTFRIENDOFLAYOUT: {
        if ("layout/item_explore_best_friend_of_layout_0".equals(tag)) {
          return new RefreshListBinding4(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_explore_best_friend_of_layout is invalid. Received: " + tag);
      }
      // Ids 91 to 96 are the item_found_videos family. They build five StickerVideoItemBinding
      // classes (the plain one, 2, 4, 11 and Impl) plus RecyclerListBinding, so the suffix for
      // each layout has to be read from its case. This one builds StickerVideoItemBinding11.
      case  LAYOUT_ITEMFOUNDVIDEOS: {
        if ("layout/item_found_videos_0".equals(tag)) {
          return new StickerVideoItemBinding11(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_found_videos is invalid. Received: " + tag);
      }
      // Id 92 builds RecyclerListBinding, the one member of the found-videos family outside the
      // StickerVideoItemBinding group.
      case  LAYOUT_ITEMFOUNDVIDEOSRECYCLE: {
        if ("layout/item_found_videos_recycle_0".equals(tag)) {
          return new RecyclerListBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_found_videos_recycle is invalid. Received: " + tag);
      }
      // Id 93 builds the plain StickerVideoItemBinding.
      case  LAYOUT_ITEMFOUNDVIDEOSREL: {
        if ("layout/item_found_videos_rel_0".equals(tag)) {
          return new StickerVideoItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_found_videos_rel is invalid. Received: " + tag);
      }
      // Id 94 builds StickerVideoItemBinding2 for type_one.
      case  LAYOUT_ITEMFOUNDVIDEOSTYPEONE: {
        if ("layout/item_found_videos_type_one_0".equals(tag)) {
          return new StickerVideoItemBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_found_videos_type_one is invalid. Received: " + tag);
      }
      // Id 95 builds StickerVideoItemBindingImpl for type_three.
      case  LAYOUT_ITEMFOUNDVIDEOSTYPETHREE: {
        if ("layout/item_found_videos_type_three_0".equals(tag)) {
          return new StickerVideoItemBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_found_videos_type_three is invalid. Received: " + tag);
      }
      // Id 96 builds StickerVideoItemBinding4. type_two sorts after type_three, which gives it the
      // higher id.
      case  LAYOUT_ITEMFOUNDVIDEOSTYPETWO: {
        if ("layout/item_found_videos_type_two_0".equals(tag)) {
          return new StickerVideoItemBinding4(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_found_videos_type_two is invalid. Received: " + tag);
      }
      // Id 97 builds ImageBinding for item_friend_head_layout.
      case  LAYOUT_ITEMFRIENDHEADLAYOUT: {
        if ("layout/item_friend_head_layout_0".equals(tag)) {
          return new ImageBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_head_layout is invalid. Received: " + tag);
      }
      // Id 98 builds ImageOnlyBinding3 for the user info card layout.
      case  LAYOUT_ITEMFRIENDUSERINFOCARDLAYOUT: {
        if ("layout/item_friend_user_info_card_layout_0".equals(tag)) {
          return new ImageOnlyBinding3(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_user_info_card_layout is invalid. Received: " + tag);
      }
      // Id 99 builds ProfileStatsBinding for item_friend_user_info_layout.
      case  LAYOUT_ITEMFRIENDUSERINFOLAYOUT: {
        if ("layout/item_friend_user_info_layout_0".equals(tag)) {
          return new ProfileStatsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_user_info_layout is invalid. Received: " + tag);
      }
      // Id 100 ends this block and builds ItemUserInfoBinding for item_friends.
      case  LAYOUT_ITEMFRIENDS: {
        if ("layout/item_friends_0".equals(tag)) {
          return new ItemUserInfoBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_friends is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 100 has a case above, so calls from getDataBinder do not reach this
    // line.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, block 2 of getDataBinder's division.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent mBindingComponent,
      View view, int internalId, Object tag) {
    // internalId is between 101 and 150 when it comes from getDataBinder.
    switch(internalId) {
      // Id 101 opens block 2 and builds FriendItemBinding for item_friends_accept.
      case  LAYOUT_ITEMFRIENDSACCEPT: {
        if ("layout/item_friends_accept_0".equals(tag)) {
          return new FriendItemBinding(mBindingComponent, view);
        }
        // Example: the tag "layout/item_friends_0" belongs to id 100 in the previous method. Sent
        // here under this layout's key, it gives "The tag for item_friends_accept is invalid.
        // Received: layout/item_friends_0".
        throw new IllegalArgumentException("The tag for item_friends_accept is invalid. Received: " + tag);
      }
      // Id 102, where (102 - 1) / 50 = 2. It builds TxlItemBinding for item_friends_foot.
      case  LAYOUT_ITEMFRIENDSFOOT: {
        if ("layout/item_friends_foot_0".equals(tag)) {
          return new TxlItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_friends_foot is invalid. Received: " + tag);
      }
      // Id 103 builds ContactsBinding for item_friends_head.
      case  LAYOUT_ITEMFRIENDSHEAD: {
        if ("layout/item_friends_head_0".equals(tag)) {
          return new ContactsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_friends_head is invalid. Received: " + tag);
      }
      // Id 104 builds PaymentTxlBinding for item_friends_story_header_layout.
      case  LAYOUT_ITEMFRIENDSSTORYHEADERLAYOUT: {
        if ("layout/item_friends_story_header_layout_0".equals(tag)) {
          return new PaymentTxlBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_friends_story_header_layout is invalid. Received: " + tag);
      }
      // Id 105 builds FriendStoryBinding. Id 147 builds FriendStoryItemBindingImpl, a different
      // class.
      case  LAYOUT_ITEMFRIENDSSTORYLAYOUT: {
        if ("layout/item_friends_story_layout_0".equals(tag)) {
          return new FriendStoryBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_friends_story_layout is invalid. Received: " + tag);
      }
      // Id 106 builds LikeListItemBinding for item_gift_wall_layout.
      case  LAYOUT_ITEMGIFTWALLLAYOUT: {
        if ("layout/item_gift_wall_layout_0".equals(tag)) {
          return new LikeListItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_wall_layout is invalid. Received: " + tag);
      }
      // Id 107 builds ContainerBinding, and id 123 builds ContainerBinding2.
      case  LAYOUT_ITEMGIFTWALLNODATALAYOUT: {
        if ("layout/item_gift_wall_no_data_layout_0".equals(tag)) {
          return new ContainerBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_wall_no_data_layout is invalid. Received: " + tag);
      }
      // Id 108 builds GiftNumBindingImpl for item_giving_gift_layout.
      case  LAYOUT_ITEMGIVINGGIFTLAYOUT: {
        if ("layout/item_giving_gift_layout_0".equals(tag)) {
          return new GiftNumBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_giving_gift_layout is invalid. Received: " + tag);
      }
      // Id 109 builds VideoCoverBinding, and id 110 builds VideoCoverBinding2.
      case  LAYOUT_ITEMGROUPPHOTO: {
        if ("layout/item_group_photo_0".equals(tag)) {
          return new VideoCoverBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_photo is invalid. Received: " + tag);
      }
      // Id 110. The 2 sits inside this layout name, so "layout/item_group_photo_0" does not match
      // here and belongs to id 109.
      case  LAYOUT_ITEMGROUPPHOTO2TOP: {
        if ("layout/item_group_photo2_top_0".equals(tag)) {
          return new VideoCoverBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_group_photo2_top is invalid. Received: " + tag);
      }
      // Ids 111 to 113 are the hashtag content, footer and header items. They build
      // TopicFireBinding, ConstraintRootBinding2 and SelectTabsBinding respectively.
      case  LAYOUT_ITEMHASHTAGCONTENTLAYOUT: {
        if ("layout/item_hashtag_content_layout_0".equals(tag)) {
          return new TopicFireBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hashtag_content_layout is invalid. Received: " + tag);
      }
      // Id 112 builds ConstraintRootBinding2. The plain ConstraintRootBinding belongs to id 124.
      case  LAYOUT_ITEMHASHTAGFOOTERLAYOUT: {
        if ("layout/item_hashtag_footer_layout_0".equals(tag)) {
          return new ConstraintRootBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hashtag_footer_layout is invalid. Received: " + tag);
      }
      // Id 113, where (113 - 1) / 50 = 2. It builds SelectTabsBinding.
      case  LAYOUT_ITEMHASHTAGHEADERLAYOUT: {
        if ("layout/item_hashtag_header_layout_0".equals(tag)) {
          return new SelectTabsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_hashtag_header_layout is invalid. Received: " + tag);
      }
      // Ids 114 to 117 are the item_home layouts. This one, item_home_default, builds
      // ItemRelativeBinding.
      case  LAYOUT_ITEMHOMEDEFAULT: {
        if ("layout/item_home_default_0".equals(tag)) {
          return new ItemRelativeBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_default is invalid. Received: " + tag);
      }
      // Id 115 builds MsgRecItemBinding2.
      case  LAYOUT_ITEMHOMEGANXIE: {
        if ("layout/item_home_ganxie_0".equals(tag)) {
          return new MsgRecItemBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_ganxie is invalid. Received: " + tag);
      }
      // Id 116 builds MsgRecItemBinding3 for item_home_gift.
      case  LAYOUT_ITEMHOMEGIFT: {
        if ("layout/item_home_gift_0".equals(tag)) {
          return new MsgRecItemBinding3(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_gift is invalid. Received: " + tag);
      }
      // Id 117 builds IndexMsgItemBinding.
      case  LAYOUT_ITEMHOMEZAN: {
        if ("layout/item_home_zan_0".equals(tag)) {
          return new IndexMsgItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_zan is invalid. Received: " + tag);
      }
      // Id 118 builds MessageCardItemBinding for item_imagecard.
      case  LAYOUT_ITEMIMAGECARD: {
        if ("layout/item_imagecard_0".equals(tag)) {
          return new MessageCardItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_imagecard is invalid. Received: " + tag);
      }
      // Id 119 builds TemplateItemBinding for item_impression.
      case  LAYOUT_ITEMIMPRESSION: {
        if ("layout/item_impression_0".equals(tag)) {
          return new TemplateItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_impression is invalid. Received: " + tag);
      }
      // Ids 120 to 122 are the item_inominate layouts. This one builds UserAvatarBinding.
      case  LAYOUT_ITEMINOMINATELAYOUT: {
        if ("layout/item_inominate_layout_0".equals(tag)) {
          return new UserAvatarBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_inominate_layout is invalid. Received: " + tag);
      }
      // Id 121 builds NominateHintBindingImpl for item_inominate_search.
      case  LAYOUT_ITEMINOMINATESEARCH: {
        if ("layout/item_inominate_search_0".equals(tag)) {
          return new NominateHintBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_inominate_search is invalid. Received: " + tag);
      }
      // Id 122 builds UserCheckItemBinding for item_inominate_user_info.
      case  LAYOUT_ITEMINOMINATEUSERINFO: {
        if ("layout/item_inominate_user_info_0".equals(tag)) {
          return new UserCheckItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_inominate_user_info is invalid. Received: " + tag);
      }
      // Id 123 builds ContainerBinding2; compare id 107.
      case  LAYOUT_ITEMMENTIONFOOTERLAYOUT: {
        if ("layout/item_mention_footer_layout_0".equals(tag)) {
          return new ContainerBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mention_footer_layout is invalid. Received: " + tag);
      }
      // Id 124 builds ConstraintRootBinding; compare id 112.
      case  LAYOUT_ITEMMENTIONHEADERLAYOUT: {
        if ("layout/item_mention_header_layout_0".equals(tag)) {
          return new ConstraintRootBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mention_header_layout is invalid. Received: " + tag);
      }
      // Id 125 builds UserVideoPostBinding for item_mention_msg_info.
      case  LAYOUT_ITEMMENTIONMSGINFO: {
        if ("layout/item_mention_msg_info_0".equals(tag)) {
          return new UserVideoPostBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mention_msg_info is invalid. Received: " + tag);
      }
      // Id 126 builds ImageOnlyBinding5 for item_multi_people_question_layout.
      case  LAYOUT_ITEMMULTIPEOPLEQUESTIONLAYOUT: {
        if ("layout/item_multi_people_question_layout_0".equals(tag)) {
          return new ImageOnlyBinding5(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_people_question_layout is invalid. Received: " + tag);
      }
      // Id 127 builds ItemMutualFriendBinding. The outer mutual friend layout, id 128, builds
      // FriendListBinding.
      case  LAYOUT_ITEMMUTUALFRIENDITEMLAYOUT: {
        if ("layout/item_mutual_friend_item_layout_0".equals(tag)) {
          return new ItemMutualFriendBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mutual_friend_item_layout is invalid. Received: " + tag);
      }
      // Id 128 builds FriendListBinding. FriendsListBinding, with an s, belongs to id 146.
      case  LAYOUT_ITEMMUTUALFRIENDLAYOUT: {
        if ("layout/item_mutual_friend_layout_0".equals(tag)) {
          return new FriendListBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mutual_friend_layout is invalid. Received: " + tag);
      }
      // Ids 129 to 133 are the item_nominate layouts. The NominateItemBinding suffixes do not
      // follow the ids in order (129 gets 5, 131 gets 2), so read each one from its case.
      case  LAYOUT_ITEMNOMINATEANONYMOUS: {
        if ("layout/item_nominate_anonymous_0".equals(tag)) {
          return new NominateItemBinding5(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nominate_anonymous is invalid. Received: " + tag);
      }
      // Id 130 builds NominateInfoBinding3, the one nominate case outside the NominateItemBinding
      // group.
      case  LAYOUT_ITEMNOMINATEMENTION: {
        if ("layout/item_nominate_mention_0".equals(tag)) {
          return new NominateInfoBinding3(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nominate_mention is invalid. Received: " + tag);
      }
      // Id 131 builds NominateItemBinding2 for item_nominate_multi_video.
      case  LAYOUT_ITEMNOMINATEMULTIVIDEO: {
        if ("layout/item_nominate_multi_video_0".equals(tag)) {
          return new NominateItemBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nominate_multi_video is invalid. Received: " + tag);
      }
      // Id 132 builds NominateItemBinding3 for the party video post layout.
      case  LAYOUT_ITEMNOMINATEPARTYVIDEOPOST: {
        if ("layout/item_nominate_party_video_post_0".equals(tag)) {
          return new NominateItemBinding3(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nominate_party_video_post is invalid. Received: " + tag);
      }
      // Id 133 builds NominateItemBinding4 for the party video respond layout.
      case  LAYOUT_ITEMNOMINATEPARTYVIDEORESPOND: {
        if ("layout/item_nominate_party_video_respond_0".equals(tag)) {
          return new NominateItemBinding4(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nominate_party_video_respond is invalid. Received: " + tag);
      }
      // Id 134 builds NominationItemBindingImpl for item_nomination.
      case  LAYOUT_ITEMNOMINATION: {
        if ("layout/item_nomination_0".equals(tag)) {
          return new NominationItemBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nomination is invalid. Received: " + tag);
      }
      // Id 135 builds DividerBinding, while id 20 builds DividerBinding3.
      case  LAYOUT_ITEMPARTING: {
        if ("layout/item_parting_0".equals(tag)) {
          return new DividerBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_parting is invalid. Received: " + tag);
      }
      // Id 136 builds UserHeadBinding. The _three_ layout, id 137, builds UserHeadBinding2, and id
      // 154 builds UserHeadBinding3.
      case  LAYOUT_ITEMPASSITONONENOMINATELAYOUT: {
        if ("layout/item_pass_it_on_one_nominate_layout_0".equals(tag)) {
          return new UserHeadBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pass_it_on_one_nominate_layout is invalid. Received: " + tag);
      }
      // Id 137, where (137 - 1) / 50 = 2. It builds UserHeadBinding2.
      case  LAYOUT_ITEMPASSITONTHREENOMINATELAYOUT: {
        if ("layout/item_pass_it_on_three_nominate_layout_0".equals(tag)) {
          return new UserHeadBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pass_it_on_three_nominate_layout is invalid. Received: " + tag);
      }
      // Ids 138 to 140 are item_permissions and its foot and head layouts. This one builds
      // UserStatusCardBinding.
      case  LAYOUT_ITEMPERMISSIONS: {
        if ("layout/item_permissions_0".equals(tag)) {
          return new UserStatusCardBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_permissions is invalid. Received: " + tag);
      }
      // Id 139 builds LayoutOnlyBinding for item_permissions_foot.
      case  LAYOUT_ITEMPERMISSIONSFOOT: {
        if ("layout/item_permissions_foot_0".equals(tag)) {
          return new LayoutOnlyBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_permissions_foot is invalid. Received: " + tag);
      }
      // Id 140 builds ItemPermissionDetailBinding for item_permissions_head.
      case  LAYOUT_ITEMPERMISSIONSHEAD: {
        if ("layout/item_permissions_head_0".equals(tag)) {
          return new ItemPermissionDetailBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_permissions_head is invalid. Received: " + tag);
      }
      // Id 141 builds StoryVideoBinding for item_personal_story_item.
      case  LAYOUT_ITEMPERSONALSTORYITEM: {
        if ("layout/item_personal_story_item_0".equals(tag)) {
          return new StoryVideoBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_story_item is invalid. Received: " + tag);
      }
      // Id 142 builds StickerVideoItemBinding9 for the loading item.
      case  LAYOUT_ITEMPERSONALSTORYLOADING: {
        if ("layout/item_personal_story_loading_0".equals(tag)) {
          return new StickerVideoItemBinding9(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_story_loading is invalid. Received: " + tag);
      }
      // Id 143 builds StickerTimeBinding. The self variant, id 152, builds
      // StickerVideoItemBinding7.
      case  LAYOUT_ITEMPERSONALSTORYTITLE: {
        if ("layout/item_personal_story_title_0".equals(tag)) {
          return new StickerTimeBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_story_title is invalid. Received: " + tag);
      }
      // Id 144 builds ImageOnlyBinding; compare id 13, which builds PickGameBinding.
      case  LAYOUT_ITEMPICKGAMELAYOUT: {
        if ("layout/item_pick_game_layout_0".equals(tag)) {
          return new ImageOnlyBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_game_layout is invalid. Received: " + tag);
      }
      // Ids 145 to 149 are the item_pond layouts. This one builds ContactAddBinding.
      case  LAYOUT_ITEMPONDHEADLAYOUT: {
        if ("layout/item_pond_head_layout_0".equals(tag)) {
          return new ContactAddBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pond_head_layout is invalid. Received: " + tag);
      }
      // Id 146 builds FriendsListBinding for item_pond_nominate_layout.
      case  LAYOUT_ITEMPONDNOMINATELAYOUT: {
        if ("layout/item_pond_nominate_layout_0".equals(tag)) {
          return new FriendsListBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pond_nominate_layout is invalid. Received: " + tag);
      }
      // Id 147 builds FriendStoryItemBindingImpl. item_pond_sup_layout (id 148) has a separate tag
      // and builds QuickAddBinding.
      case  LAYOUT_ITEMPONDSUP: {
        if ("layout/item_pond_sup_0".equals(tag)) {
          return new FriendStoryItemBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pond_sup is invalid. Received: " + tag);
      }
      // Id 148 builds QuickAddBinding, and only for the _layout tag.
      case  LAYOUT_ITEMPONDSUPLAYOUT: {
        if ("layout/item_pond_sup_layout_0".equals(tag)) {
          return new QuickAddBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pond_sup_layout is invalid. Received: " + tag);
      }
      // Id 149 builds PondTagsBinding for item_pond_tag.
      case  LAYOUT_ITEMPONDTAG: {
        if ("layout/item_pond_tag_0".equals(tag)) {
          return new PondTagsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pond_tag is invalid. Received: " + tag);
      }
      // Id 150 is the last case of block 2 and builds RankItemBinding. Its header partner is id
      // 151, in the next method.
      case  LAYOUT_ITEMRANKCONTENTLAYOUT: {
        if ("layout/item_rank_content_layout_0".equals(tag)) {
          return new RankItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_content_layout is invalid. Received: " + tag);
      }
    }
    // Ids 101 to 150 all have cases above, so getDataBinder's calls end in a return or a throw
    // before this line.
    return null;
  }

  /**
   * Handles internal ids 151 to 200 with the same tag test as the other lookup methods.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent mBindingComponent,
      View view, int internalId, Object tag) {
    // Values reaching this switch from getDataBinder satisfy (id - 1) / 50 = 3.
    switch(internalId) {
      // Id 151 builds ContactListBinding2. ContactListBinding3 belongs to view_btms_mention (207).
      case  LAYOUT_ITEMRANKHEADERLAYOUT: {
        if ("layout/item_rank_header_layout_0".equals(tag)) {
          return new ContactListBinding2(mBindingComponent, view);
        }
        // Example: a null tag never gets here, because getDataBinder throws RuntimeException
        // first. A tag of "layout/item_rank_content_layout_0" would produce "The tag for
        // item_rank_header_layout is invalid. Received: layout/item_rank_content_layout_0".
        throw new IllegalArgumentException("The tag for item_rank_header_layout is invalid. Received: " + tag);
      }
      // Id 152 builds StickerVideoItemBinding7; compare id 143.
      case  LAYOUT_ITEMSELFPERSONALSTORYTITLE: {
        if ("layout/item_self_personal_story_title_0".equals(tag)) {
          return new StickerVideoItemBinding7(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_self_personal_story_title is invalid. Received: " + tag);
      }
      // Id 153 builds ItemHeadBinding for item_self_recheck_skeleton_layout.
      case  LAYOUT_ITEMSELFRECHECKSKELETONLAYOUT: {
        if ("layout/item_self_recheck_skeleton_layout_0".equals(tag)) {
          return new ItemHeadBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_self_recheck_skeleton_layout is invalid. Received: " + tag);
      }
      // Id 154 builds UserHeadBinding3; compare ids 136 and 137.
      case  LAYOUT_ITEMSELFVIDEOREPEATEDLAYOUT: {
        if ("layout/item_self_video_repeated_layout_0".equals(tag)) {
          return new UserHeadBinding3(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_self_video_repeated_layout is invalid. Received: " + tag);
      }
      // Id 155 builds SearchBarBinding4. SearchBarBinding2 is built for view_btms_edit_pov (204).
      case  LAYOUT_ITEMSENDTOSEARCH: {
        if ("layout/item_sendto_search_0".equals(tag)) {
          return new SearchBarBinding4(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sendto_search is invalid. Received: " + tag);
      }
      // Ids 156 to 158 are item_sendto_title2 to title4. They build PlainLinearBinding,
      // LinearContainerBinding and LinearBinding in that order.
      case  LAYOUT_ITEMSENDTOTITLE2: {
        if ("layout/item_sendto_title2_0".equals(tag)) {
          return new PlainLinearBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sendto_title2 is invalid. Received: " + tag);
      }
      // Id 157, where (157 - 1) / 50 = 3. It builds LinearContainerBinding.
      case  LAYOUT_ITEMSENDTOTITLE3: {
        if ("layout/item_sendto_title3_0".equals(tag)) {
          return new LinearContainerBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sendto_title3 is invalid. Received: " + tag);
      }
      // Id 158 builds LinearBinding for item_sendto_title4.
      case  LAYOUT_ITEMSENDTOTITLE4: {
        if ("layout/item_sendto_title4_0".equals(tag)) {
          return new LinearBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sendto_title4 is invalid. Received: " + tag);
      }
      // Id 159 builds ItemSendtoUserInfoBinding, named after its layout.
      case  LAYOUT_ITEMSENDTOUSERINFO: {
        if ("layout/item_sendto_user_info_0".equals(tag)) {
          return new ItemSendtoUserInfoBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sendto_user_info is invalid. Received: " + tag);
      }
      // Ids 160 to 165 are the item_snap_relation family. This one, the play video layout, builds
      // SnapVideoItemBinding.
      case  LAYOUT_ITEMSNAPRELATIONPLAYVIDEOLAYOUT: {
        if ("layout/item_snap_relation_play_video_layout_0".equals(tag)) {
          return new SnapVideoItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_snap_relation_play_video_layout is invalid. Received: " + tag);
      }
      // Id 161 builds RecordContainerBinding for the record video layout.
      case  LAYOUT_ITEMSNAPRELATIONRECORDVIDEOLAYOUT: {
        if ("layout/item_snap_relation_record_video_layout_0".equals(tag)) {
          return new RecordContainerBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_snap_relation_record_video_layout is invalid. Received: " + tag);
      }
      // Id 162 builds RootContainerBinding for the uploading video layout.
      case  LAYOUT_ITEMSNAPRELATIONUPLOADINGVIDEOLAYOUT: {
        if ("layout/item_snap_relation_uploading_video_layout_0".equals(tag)) {
          return new RootContainerBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_snap_relation_uploading_video_layout is invalid. Received: " + tag);
      }
      // Id 163 builds AddTransBinding for the video add layout.
      case  LAYOUT_ITEMSNAPRELATIONVIDEOADDLAYOUT: {
        if ("layout/item_snap_relation_video_add_layout_0".equals(tag)) {
          return new AddTransBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_snap_relation_video_add_layout is invalid. Received: " + tag);
      }
      // Id 164 builds StickerVideoItemBinding5 for item_snap_relation_video_layout.
      case  LAYOUT_ITEMSNAPRELATIONVIDEOLAYOUT: {
        if ("layout/item_snap_relation_video_layout_0".equals(tag)) {
          return new StickerVideoItemBinding5(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_snap_relation_video_layout is invalid. Received: " + tag);
      }
      // Id 165 builds VideoLoadingBinding for the video loading layout.
      case  LAYOUT_ITEMSNAPRELATIONVIDEOLOADINGLAYOUT: {
        if ("layout/item_snap_relation_video_loading_layout_0".equals(tag)) {
          return new VideoLoadingBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_snap_relation_video_loading_layout is invalid. Received: " + tag);
      }
      // Id 166 builds ItemDoubleClickBinding for item_snap_video_custom_view_layout.
      case  LAYOUT_ITEMSNAPVIDEOCUSTOMVIEWLAYOUT: {
        if ("layout/item_snap_video_custom_view_layout_0".equals(tag)) {
          return new ItemDoubleClickBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_snap_video_custom_view_layout is invalid. Received: " + tag);
      }
      // Id 167 builds SnapRecordBinding for item_snap_video_player_layout.
      case  LAYOUT_ITEMSNAPVIDEOPLAYERLAYOUT: {
        if ("layout/item_snap_video_player_layout_0".equals(tag)) {
          return new SnapRecordBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_snap_video_player_layout is invalid. Received: " + tag);
      }
      // Id 168 builds UserVideoItemBinding for item_sub_video_msg_info.
      case  LAYOUT_ITEMSUBVIDEOMSGINFO: {
        if ("layout/item_sub_video_msg_info_0".equals(tag)) {
          return new UserVideoItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_video_msg_info is invalid. Received: " + tag);
      }
      // Ids 169 to 174 pair content and mode layouts for four_party, record and two_party. Of
      // these six, only the four_party pair builds classes named after their layouts.
      case  LAYOUT_ITEMSWITCHCONTENTFOURPARTYLAYOUT: {
        if ("layout/item_switch_content_four_party_layout_0".equals(tag)) {
          return new ItemSwitchContentFourPartyLayoutBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_content_four_party_layout is invalid. Received: " + tag);
      }
      // Id 170 builds RecordContentBinding2 for the content record layout.
      case  LAYOUT_ITEMSWITCHCONTENTRECORDLAYOUT: {
        if ("layout/item_switch_content_record_layout_0".equals(tag)) {
          return new RecordContentBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_content_record_layout is invalid. Received: " + tag);
      }
      // Id 171 builds RecordCameraBinding. RecordCameraBinding2 belongs to id 186.
      case  LAYOUT_ITEMSWITCHCONTENTTWOPARTYLAYOUT: {
        if ("layout/item_switch_content_two_party_layout_0".equals(tag)) {
          return new RecordCameraBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_content_two_party_layout is invalid. Received: " + tag);
      }
      // Id 172 builds ItemSwitchModeFourPartyLayoutBinding.
      case  LAYOUT_ITEMSWITCHMODEFOURPARTYLAYOUT: {
        if ("layout/item_switch_mode_four_party_layout_0".equals(tag)) {
          return new ItemSwitchModeFourPartyLayoutBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_mode_four_party_layout is invalid. Received: " + tag);
      }
      // Id 173 builds StatusItemBinding for the mode record layout.
      case  LAYOUT_ITEMSWITCHMODERECORDLAYOUT: {
        if ("layout/item_switch_mode_record_layout_0".equals(tag)) {
          return new StatusItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_mode_record_layout is invalid. Received: " + tag);
      }
      // Id 174 builds AlphaStatusBinding for the mode two_party layout.
      case  LAYOUT_ITEMSWITCHMODETWOPARTYLAYOUT: {
        if ("layout/item_switch_mode_two_party_layout_0".equals(tag)) {
          return new AlphaStatusBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_mode_two_party_layout is invalid. Received: " + tag);
      }
      // Id 175 builds StatusBinding for item_switch_tab_layout.
      case  LAYOUT_ITEMSWITCHTABLAYOUT: {
        if ("layout/item_switch_tab_layout_0".equals(tag)) {
          return new StatusBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_tab_layout is invalid. Received: " + tag);
      }
      // Id 176 builds TagSubItemBinding. fragment_tagsub (59) builds TopicFragmentBinding.
      case  LAYOUT_ITEMTAGSUB: {
        if ("layout/item_tagsub_0".equals(tag)) {
          return new TagSubItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tagsub is invalid. Received: " + tag);
      }
      // Id 177 builds TitleBinderBinding for item_title_binder_layout.
      case  LAYOUT_ITEMTITLEBINDERLAYOUT: {
        if ("layout/item_title_binder_layout_0".equals(tag)) {
          return new TitleBinderBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_title_binder_layout is invalid. Received: " + tag);
      }
      // Id 178 builds TopicItemBinding, while item_topic_layout (179) builds
      // ItemVideoCoverBinding.
      case  LAYOUT_ITEMTOPICHEADERLAYOUT: {
        if ("layout/item_topic_header_layout_0".equals(tag)) {
          return new TopicItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_header_layout is invalid. Received: " + tag);
      }
      // Id 179, where (179 - 1) / 50 = 3. It builds ItemVideoCoverBinding.
      case  LAYOUT_ITEMTOPICLAYOUT: {
        if ("layout/item_topic_layout_0".equals(tag)) {
          return new ItemVideoCoverBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_layout is invalid. Received: " + tag);
      }
      // Id 180 builds ProgressBinding for item_video_progress_layout.
      case  LAYOUT_ITEMVIDEOPROGRESSLAYOUT: {
        if ("layout/item_video_progress_layout_0".equals(tag)) {
          return new ProgressBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_progress_layout is invalid. Received: " + tag);
      }
      // Id 181 builds ImageItemBinding for item_video_repeated_empty_layout.
      case  LAYOUT_ITEMVIDEOREPEATEDEMPTYLAYOUT: {
        if ("layout/item_video_repeated_empty_layout_0".equals(tag)) {
          return new ImageItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_video_repeated_empty_layout is invalid. Received: " + tag);
      }
      // Id 182 builds LinearRootBinding for item_viewable_pond_layout.
      case  LAYOUT_ITEMVIEWABLEPONDLAYOUT: {
        if ("layout/item_viewable_pond_layout_0".equals(tag)) {
          return new LinearRootBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_viewable_pond_layout is invalid. Received: " + tag);
      }
      // Id 183 builds ViewerToolkitItemBinding2; compare id 62.
      case  LAYOUT_ITEMVIEWERTOOLKIT: {
        if ("layout/item_viewer_toolkit_0".equals(tag)) {
          return new ViewerToolkitItemBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_viewer_toolkit is invalid. Received: " + tag);
      }
      // Id 184 builds RecordMessageItemBinding. view_wyd_record (218) builds
      // ActivityRecordBinding.
      case  LAYOUT_ITEMWYDRECORD: {
        if ("layout/item_wyd_record_0".equals(tag)) {
          return new RecordMessageItemBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wyd_record is invalid. Received: " + tag);
      }
      // Id 185 builds LayoutBouncePlayBinding, and id 186 builds RecordCameraBinding2.
      case  LAYOUT_LAYOUTBOUNCEPLAY: {
        if ("layout/layout_bounce_play_0".equals(tag)) {
          return new LayoutBouncePlayBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bounce_play is invalid. Received: " + tag);
      }
      // Id 186 builds RecordCameraBinding2 for layout_bounce_record.
      case  LAYOUT_LAYOUTBOUNCERECORD: {
        if ("layout/layout_bounce_record_0".equals(tag)) {
          return new RecordCameraBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bounce_record is invalid. Received: " + tag);
      }
      // Id 187 builds CameraSnapBinding2, and id 188 builds CameraSnapBinding.
      case  LAYOUT_LAYOUTNEWRECORDVIDEOLAYOUT: {
        if ("layout/layout_new_record_video_layout_0".equals(tag)) {
          return new CameraSnapBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_record_video_layout is invalid. Received: " + tag);
      }
      // Id 188, where (188 - 1) / 50 = 3. It builds CameraSnapBinding.
      case  LAYOUT_LAYOUTNEWRECORDVIDEOLAYOUT2: {
        if ("layout/layout_new_record_video_layout2_0".equals(tag)) {
          return new CameraSnapBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_record_video_layout2 is invalid. Received: " + tag);
      }
      // Id 189 builds GroupPhotoBinding for layout_promoted_action_layout.
      case  LAYOUT_LAYOUTPROMOTEDACTIONLAYOUT: {
        if ("layout/layout_promoted_action_layout_0".equals(tag)) {
          return new GroupPhotoBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_promoted_action_layout is invalid. Received: " + tag);
      }
      // Id 190 builds VideoThumbBinding for layout_snap_video_controller.
      case  LAYOUT_LAYOUTSNAPVIDEOCONTROLLER: {
        if ("layout/layout_snap_video_controller_0".equals(tag)) {
          return new VideoThumbBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_snap_video_controller is invalid. Received: " + tag);
      }
      // Id 191 builds VideoGenerateBinding. layout_video_group (192) builds
      // ItemGenerateVideoBinding.
      case  LAYOUT_LAYOUTVIDEO: {
        if ("layout/layout_video_0".equals(tag)) {
          return new VideoGenerateBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_video is invalid. Received: " + tag);
      }
      // Id 192 builds ItemGenerateVideoBinding.
      case  LAYOUT_LAYOUTVIDEOGROUP: {
        if ("layout/layout_video_group_0".equals(tag)) {
          return new ItemGenerateVideoBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_group is invalid. Received: " + tag);
      }
      // Id 193 builds SnapVideoBinding2 for recycle_pager_activity.
      case  LAYOUT_RECYCLEPAGERACTIVITY: {
        if ("layout/recycle_pager_activity_0".equals(tag)) {
          return new SnapVideoBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycle_pager_activity is invalid. Received: " + tag);
      }
      // Id 194 builds VideoMainBinding; compare id 55.
      case  LAYOUT_RELATIONBOTTOMLAYOUT: {
        if ("layout/relation_bottom_layout_0".equals(tag)) {
          return new VideoMainBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for relation_bottom_layout is invalid. Received: " + tag);
      }
      // Ids 195 to 197 are the skeleton layouts. This one builds DissFrameBinding.
      case  LAYOUT_SKELETONFRAGMENTMENTIONS: {
        if ("layout/skeleton_fragment_mentions_0".equals(tag)) {
          return new DissFrameBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_fragment_mentions is invalid. Received: " + tag);
      }
      // Id 196 builds SkeletonListBinding for skeleton_fragment_sequels.
      case  LAYOUT_SKELETONFRAGMENTSEQUELS: {
        if ("layout/skeleton_fragment_sequels_0".equals(tag)) {
          return new SkeletonListBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_fragment_sequels is invalid. Received: " + tag);
      }
      // Id 197 builds ThreeImageBinding for skeleton_item_sequels.
      case  LAYOUT_SKELETONITEMSEQUELS: {
        if ("layout/skeleton_item_sequels_0".equals(tag)) {
          return new ThreeImageBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_item_sequels is invalid. Received: " + tag);
      }
      // Id 198 builds StickerCustomBinding for sticker_custom.
      case  LAYOUT_STICKERCUSTOM: {
        if ("layout/sticker_custom_0".equals(tag)) {
          return new StickerCustomBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sticker_custom is invalid. Received: " + tag);
      }
      // Id 199 builds ContactSearchBinding; compare id 17.
      case  LAYOUT_TOPSHEETSEARCHLAYOUT: {
        if ("layout/top_sheet_search_layout_0".equals(tag)) {
          return new ContactSearchBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for top_sheet_search_layout is invalid. Received: " + tag);
      }
      // Id 200 is the 50th and last case of this method and builds RecheckSheetBinding.
      case  LAYOUT_VIDEOREPEATEDLYBOTTOMSHEETLAYOUT: {
        if ("layout/video_repeatedly_bottomsheet_layout_0".equals(tag)) {
          return new RecheckSheetBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_repeatedly_bottomsheet_layout is invalid. Received: " + tag);
      }
    }
    // Every id from 151 to 200 has a case above, so calls from getDataBinder end before this line.
    return null;
  }

  /**
   * Handles internal ids 201 to 221. The block has room for ids up to 250; beyond that, a sixth
   * method and a case 5 in getDataBinder are needed.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent mBindingComponent,
      View view, int internalId, Object tag) {
    // Values 222 to 250 are never put into layoutIds, so getDataBinder does not send them to this
    // switch.
    switch(internalId) {
      // Id 201 builds TitleDescBinding for view_binder_location.
      case  LAYOUT_VIEWBINDERLOCATION: {
        if ("layout/view_binder_location_0".equals(tag)) {
          return new TitleDescBinding(mBindingComponent, view);
        }
        // Example: a tag of "layout/view_draw_location_0" sent here under this layout's key fails
        // with "The tag for view_binder_location is invalid. Received:
        // layout/view_draw_location_0", even though that string is valid for id 211.
        throw new IllegalArgumentException("The tag for view_binder_location is invalid. Received: " + tag);
      }
      // Ids 202 to 209 are the view_btms layouts. This one builds CreateBinding.
      case  LAYOUT_VIEWBTMSCONCAT: {
        if ("layout/view_btms_concat_0".equals(tag)) {
          return new CreateBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_btms_concat is invalid. Received: " + tag);
      }
      // Id 203 builds PovEntryBinding for view_btms_concat_crop.
      case  LAYOUT_VIEWBTMSCONCATCROP: {
        if ("layout/view_btms_concat_crop_0".equals(tag)) {
          return new PovEntryBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_btms_concat_crop is invalid. Received: " + tag);
      }
      // Id 204 builds SearchBarBinding2; compare id 155.
      case  LAYOUT_VIEWBTMSEDITPOV: {
        if ("layout/view_btms_edit_pov_0".equals(tag)) {
          return new SearchBarBinding2(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_btms_edit_pov is invalid. Received: " + tag);
      }
      // Id 205 builds ItemSelectBinding for view_btms_hashtag.
      case  LAYOUT_VIEWBTMSHASHTAG: {
        if ("layout/view_btms_hashtag_0".equals(tag)) {
          return new ItemSelectBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_btms_hashtag is invalid. Received: " + tag);
      }
      // Id 206 builds LocationSearchBinding. Its draw counterpart, view_draw_location (211),
      // builds ViewDrawLocationBinding.
      case  LAYOUT_VIEWBTMSLOCATION: {
        if ("layout/view_btms_location_0".equals(tag)) {
          return new LocationSearchBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_btms_location is invalid. Received: " + tag);
      }
      // Id 207 builds ContactListBinding3; compare id 151.
      case  LAYOUT_VIEWBTMSMENTION: {
        if ("layout/view_btms_mention_0".equals(tag)) {
          return new ContactListBinding3(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_btms_mention is invalid. Received: " + tag);
      }
      // Id 208 builds RecyclerDissBinding for view_btms_rank.
      case  LAYOUT_VIEWBTMSRANK: {
        if ("layout/view_btms_rank_0".equals(tag)) {
          return new RecyclerDissBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_btms_rank is invalid. Received: " + tag);
      }
      // Id 209 builds SendDialogBinding, the last of the view_btms cases.
      case  LAYOUT_VIEWBTMSSEND: {
        if ("layout/view_btms_send_0".equals(tag)) {
          return new SendDialogBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_btms_send is invalid. Received: " + tag);
      }
      // Ids 210 to 214 are the view_draw layouts. This one builds ScrollSelectBinding.
      case  LAYOUT_VIEWDRAWHASHTAG: {
        if ("layout/view_draw_hashtag_0".equals(tag)) {
          return new ScrollSelectBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_draw_hashtag is invalid. Received: " + tag);
      }
      // Id 211 builds ViewDrawLocationBinding, named after its layout.
      case  LAYOUT_VIEWDRAWLOCATION: {
        if ("layout/view_draw_location_0".equals(tag)) {
          return new ViewDrawLocationBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_draw_location is invalid. Received: " + tag);
      }
      // Id 212 builds ContactSideBarBinding; compare ContactsSideBarBinding at id 63.
      case  LAYOUT_VIEWDRAWMENTION: {
        if ("layout/view_draw_mention_0".equals(tag)) {
          return new ContactSideBarBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_draw_mention is invalid. Received: " + tag);
      }
      // Id 213 builds ScrollSheetBinding for view_draw_rank.
      case  LAYOUT_VIEWDRAWRANK: {
        if ("layout/view_draw_rank_0".equals(tag)) {
          return new ScrollSheetBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_draw_rank is invalid. Received: " + tag);
      }
      // Id 214 builds RecheckBottomSheetBinding. The bottom sheet layout at id 200 builds
      // RecheckSheetBinding.
      case  LAYOUT_VIEWDRAWVIDEOREPEATED: {
        if ("layout/view_draw_video_repeated_0".equals(tag)) {
          return new RecheckBottomSheetBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_draw_video_repeated is invalid. Received: " + tag);
      }
      // Id 215 builds GroupPhotoIncludesBinding for view_multi_four_video.
      case  LAYOUT_VIEWMULTIFOURVIDEO: {
        if ("layout/view_multi_four_video_0".equals(tag)) {
          return new GroupPhotoIncludesBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_multi_four_video is invalid. Received: " + tag);
      }
      // Id 216 builds DoubleIncludeBinding for view_multi_two_video.
      case  LAYOUT_VIEWMULTITWOVIDEO: {
        if ("layout/view_multi_two_video_0".equals(tag)) {
          return new DoubleIncludeBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_multi_two_video is invalid. Received: " + tag);
      }
      // Id 217 builds UnreadListBinding for view_sup_unread.
      case  LAYOUT_VIEWSUPUNREAD: {
        if ("layout/view_sup_unread_0".equals(tag)) {
          return new UnreadListBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sup_unread is invalid. Received: " + tag);
      }
      // Id 218 builds ActivityRecordBinding; compare id 184.
      case  LAYOUT_VIEWWYDRECORD: {
        if ("layout/view_wyd_record_0".equals(tag)) {
          return new ActivityRecordBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_wyd_record is invalid. Received: " + tag);
      }
      // Id 219, where (219 - 1) / 50 = 4. It builds RecordCardsBinding.
      case  LAYOUT_WIDGETSONERECORDLAYOUT: {
        if ("layout/widgets_one_record_layout_0".equals(tag)) {
          return new RecordCardsBinding(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widgets_one_record_layout is invalid. Received: " + tag);
      }
      // Id 220 builds SendSettingMenuBindingImpl.
      case  LAYOUT_INCLUDESENDSETTINGMENU: {
        if ("layout/include_send_setting_menu_0".equals(tag)) {
          // Full package name because this class is not imported; the visibility menu case below
          // does the same.
          return new com.ralnetra.kidsmessenger.student.socialmedia.databinding.SendSettingMenuBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_send_setting_menu is invalid. Received: " + tag);
      }
      // Id 221 is the highest value, and its case is the last one this mapper has.
      case  LAYOUT_INCLUDESENDVISIBILITYMENU: {
        if ("layout/include_send_visibility_menu_0".equals(tag)) {
          return new com.ralnetra.kidsmessenger.student.socialmedia.databinding.SendVisibilityMenuBindingImpl(mBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_send_visibility_menu is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here. Each of 201 to 221 has one.
    return null;
  }

  /**
   * Returns two other mappers for the caller to consult: the library's baseAdapters mapper and the
   * mapper from the shared common package. Each call builds a new list holding new instances, and
   * the capacity of 2 matches the two adds.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    // The baseAdapters mapper is added first, and the common package's mapper follows it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralnetra.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout key plus an inflated root view into a binding. layoutIds gives the internal id,
   * then the tag is required, then the id's block picks the lookup method. Example:
   * fragment_pond's key gives 54, and (54 - 1) / 50 = 1, so internalGetViewDataBinding1 checks for
   * "layout/fragment_pond_0" and builds RefreshListBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
    // The argument is a layout key, not an internal id. The stored values run from 1 to 221, so
    // the result is either one of those or 0 for a key never put.
    int localizedLayoutId = layoutIds.get(layoutId);
    // An unknown key skips the tag check entirely and falls to the final return null. So a view
    // with no tag is not an error for a layout outside this table.
    if(localizedLayoutId > 0) {
      // The root view's tag is read once here and passed down to the case checks. view must be
      // non-null, or getTag throws NullPointerException.
      Object tag = view.getTag();
      // A missing tag is rejected here, before any block is chosen, with RuntimeException. A
      // non-null tag with the wrong value gets the more specific IllegalArgumentException from its
      // case instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each lookup method handles a block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Worked example of the block split: internal id 50 gives (50 - 1) / 50 = 0, id 51 gives
        // 50 / 50 = 1, and the last id, 221, gives 220 / 50 = 4. The five cases therefore cover 1
        // to 221 exactly. An id above 250 would land in block 5, which has no case here and would
        // fall through to return null.
        case 0: {
          // Block 0, for example activity_card: id 4, and (4 - 1) / 50 = 0.
          return internalGetViewDataBinding0(mBindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1, for example item_friends: id 100, and (100 - 1) / 50 = 1.
          return internalGetViewDataBinding1(mBindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          // Block 2, for example item_friends_accept: id 101, and (101 - 1) / 50 = 2.
          return internalGetViewDataBinding2(mBindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          // Block 3, for example item_rank_header_layout: id 151, and (151 - 1) / 50 = 3.
          return internalGetViewDataBinding3(mBindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          // Block 4, for example view_binder_location: id 201, and (201 - 1) / 50 = 4.
          return internalGetViewDataBinding4(mBindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout key is not in layoutIds, so the caller gets null rather than an
    // exception for a layout this mapper does not hold.
    return null;
  }

  /**
   * Overload for a binding spread over several root views. It returns null for a null or empty
   * array. For a layout key held in layoutIds it first requires views[0] to carry a tag and throws
   * RuntimeException if it does not; the other elements are not read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same key-to-id lookup as the single-view overload, giving 0 for a layout not in the table.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is read. If that element is itself null, getTag throws NullPointerException.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its layout key. Returns 0 when the tag is null
   * or is not one of the 221 strings in sKeys. Example: "layout/fragment_pond_0" returns
   * fragment_pond's key, and passing that key to getDataBinder with a view carrying the same tag
   * reaches the case that accepts it.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before sKeys is touched, so it does not trigger loading of the holder
    // class either.
    if (tag == null) {
      return 0;
    }
    // This is the first use of sKeys in the class, so the first non-null call here initialises
    // InnerLayoutIdLookup and runs its 221 puts; loading this mapper alone does not.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test matters: unboxing a null Integer straight into the int return would
    // throw NullPointerException, so an unknown tag yields 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder for the tag table. Its static block runs when sKeys is first used, which here happens
   * only in getLayoutId, so code that only calls getDataBinder never builds this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are view tag strings and values are R.layout ids. It holds one entry per layout, 221 in
     * all.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(221);

    static {
      // Keys are the same literals the cases compare against, and values are layout keys that
      // layoutIds also holds; keeping the three in step lets getLayoutId's result drive
      // getDataBinder. Example: this tag returns activity_account_deletion's key, which layoutIds
      // maps to 1. A repeated key here would replace the earlier value.
      sKeys.put("layout/activity_account_deletion_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_account_deletion);
      sKeys.put("layout/activity_add_friend_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_add_friend_layout);
      sKeys.put("layout/activity_base_db_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_base_db_layout);
      sKeys.put("layout/activity_card_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_card);
      sKeys.put("layout/activity_common_page_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_common_page);
      sKeys.put("layout/activity_deletion_reason_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_deletion_reason);
      sKeys.put("layout/activity_deletion_result_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_deletion_result);
      sKeys.put("layout/activity_exo_vlog_player_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_exo_vlog_player);
      sKeys.put("layout/activity_friends_story_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_friends_story);
      sKeys.put("layout/activity_main_old_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_main_old);
      sKeys.put("layout/activity_multi_video_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_multi_video);
      sKeys.put("layout/activity_pass_on_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_pass_on_layout);
      sKeys.put("layout/activity_pick_game_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_pick_game_layout);
      sKeys.put("layout/activity_record_bounce_back_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_record_bounce_back);
      sKeys.put("layout/activity_record_self_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_record_self);
      sKeys.put("layout/activity_snap_video_main_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_snap_video_main_layout);
      sKeys.put("layout/activity_top_sheet_search_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_top_sheet_search_layout);
      sKeys.put("layout/activity_video_send_en_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_video_send_en);
      sKeys.put("layout/activity_video_send_pre_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_video_send_pre);
      sKeys.put("layout/activity_video_send_pre_tip_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_video_send_pre_tip);
      sKeys.put("layout/activity_video_send_pre_tip_tb_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_video_send_pre_tip_tb);
      sKeys.put("layout/activity_viewer_toolkit_set_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.activity_viewer_toolkit_set);
      sKeys.put("layout/custom_blur_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.custom_blur_layout);
      sKeys.put("layout/custom_snap_relation_video_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.custom_snap_relation_video_layout);
      sKeys.put("layout/dialog_bottom_to_top_lauyout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.dialog_bottom_to_top_lauyout);
      sKeys.put("layout/dialog_explore_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.dialog_explore_layout);
      sKeys.put("layout/dialog_multi_people_guide_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.dialog_multi_people_guide_layout);
      sKeys.put("layout/dialog_multi_people_question_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.dialog_multi_people_question_layout);
      sKeys.put("layout/dialog_relation_guide_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.dialog_relation_guide_layout);
      sKeys.put("layout/dialog_toast_voice_tip_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.dialog_toast_voice_tip);
      sKeys.put("layout/et_connect_snap_video_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.et_connect_snap_video);
      sKeys.put("layout/footer_general_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.footer_general);
      sKeys.put("layout/fragment_add_friendd_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_add_friendd_layout);
      sKeys.put("layout/fragment_attitude_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_attitude);
      sKeys.put("layout/fragment_best_friend_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_best_friend);
      sKeys.put("layout/fragment_create_vlog_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_create_vlog);
      sKeys.put("layout/fragment_gift_wall_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_gift_wall_layout);
      sKeys.put("layout/fragment_giving_gift_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_giving_gift_layout);
      sKeys.put("layout/fragment_group2_photo_invitee_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_group2_photo_invitee);
      sKeys.put("layout/fragment_group4_photo_invitee_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_group4_photo_invitee);
      sKeys.put("layout/fragment_group_video_record2_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_group_video_record2);
      sKeys.put("layout/fragment_help_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_help);
      sKeys.put("layout/fragment_history_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_history);
      sKeys.put("layout/fragment_like_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_like);
      sKeys.put("layout/fragment_mentions_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_mentions);
      sKeys.put("layout/fragment_multi_invitee_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_multi_invitee);
      sKeys.put("layout/fragment_new_record_video_layout2_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_new_record_video_layout2);
      sKeys.put("layout/fragment_nomination_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_nomination);
      sKeys.put("layout/fragment_people_relation_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_people_relation_layout);
      // Entry 50: its layout key maps through layoutIds to 50, and so to
      // internalGetViewDataBinding0.
      sKeys.put("layout/fragment_permissions_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_permissions);
      sKeys.put("layout/fragment_personal_center_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_personal_center);
      sKeys.put("layout/fragment_personal_other_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_personal_other);
      sKeys.put("layout/fragment_play_vlog_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_play_vlog);
      sKeys.put("layout/fragment_pond_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_pond);
      sKeys.put("layout/fragment_relation_bottom_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_relation_bottom_layout);
      sKeys.put("layout/fragment_self_recheck_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_self_recheck_layout);
      sKeys.put("layout/fragment_sequels_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_sequels);
      sKeys.put("layout/fragment_setting_en_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_setting_en);
      sKeys.put("layout/fragment_tagsub_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_tagsub);
      sKeys.put("layout/fragment_topic_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_topic_layout);
      sKeys.put("layout/fragment_topic_video_record_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_topic_video_record);
      sKeys.put("layout/fragment_viewer_toolkit_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.fragment_viewer_toolkit);
      sKeys.put("layout/friends_fragment_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.friends_fragment);
      // Keys must match in full. A lookup with the _0 ending left off this string finds nothing,
      // and getLayoutId returns 0.
      sKeys.put("layout/include_prevideo_edit_paint_color_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_prevideo_edit_paint_color);
      sKeys.put("layout/include_prevideo_edit_paint_color_im_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_prevideo_edit_paint_color_im);
      sKeys.put("layout/include_prevideo_edit_sticker_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_prevideo_edit_sticker);
      sKeys.put("layout/include_prevideo_edit_sticker_im_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_prevideo_edit_sticker_im);
      sKeys.put("layout/include_prevideo_edit_txt_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_prevideo_edit_txt);
      sKeys.put("layout/include_prevideo_edit_txt_im_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_prevideo_edit_txt_im);
      sKeys.put("layout/include_prevideo_preview_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_prevideo_preview);
      sKeys.put("layout/include_prevideo_select_model_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_prevideo_select_model);
      sKeys.put("layout/include_record_anonymous_impression_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_record_anonymous_impression);
      sKeys.put("layout/include_record_anonymous_qa_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_record_anonymous_qa);
      sKeys.put("layout/include_record_anonymous_qa_old_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_record_anonymous_qa_old);
      sKeys.put("layout/include_record_challenge_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_record_challenge);
      sKeys.put("layout/include_record_tiktok_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_record_tiktok);
      sKeys.put("layout/include_snap_video_player_four_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_snap_video_player_four_layout);
      sKeys.put("layout/include_snap_video_player_one_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_snap_video_player_one_layout);
      sKeys.put("layout/include_snap_video_player_two_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_snap_video_player_two_layout);
      sKeys.put("layout/item_add_friend_header_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_add_friend_header_layout);
      sKeys.put("layout/item_add_friend_no_save_contact_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_add_friend_no_save_contact_layout);
      sKeys.put("layout/item_add_friend_tlp_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_add_friend_tlp_layout);
      sKeys.put("layout/item_add_friend_user_search_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_add_friend_user_search_layout);
      sKeys.put("layout/item_best_friend_of_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_best_friend_of_layout);
      sKeys.put("layout/item_boosted_attitudes_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_boosted_attitudes_layout);
      sKeys.put("layout/item_create_flashbacks_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_create_flashbacks);
      sKeys.put("layout/item_dialog_accept_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_dialog_accept_layout);
      sKeys.put("layout/item_empty_add_friends_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_empty_add_friends_layout);
      sKeys.put("layout/item_empty_friend_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_empty_friend_layout);
      sKeys.put("layout/item_explore_best_friend_of_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_explore_best_friend_of_layout);
      sKeys.put("layout/item_found_videos_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_found_videos);
      sKeys.put("layout/item_found_videos_recycle_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_found_videos_recycle);
      sKeys.put("layout/item_found_videos_rel_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_found_videos_rel);
      sKeys.put("layout/item_found_videos_type_one_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_found_videos_type_one);
      sKeys.put("layout/item_found_videos_type_three_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_found_videos_type_three);
      sKeys.put("layout/item_found_videos_type_two_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_found_videos_type_two);
      sKeys.put("layout/item_friend_head_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_friend_head_layout);
      sKeys.put("layout/item_friend_user_info_card_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_friend_user_info_card_layout);
      sKeys.put("layout/item_friend_user_info_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_friend_user_info_layout);
      sKeys.put("layout/item_friends_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_friends);
      // getLayoutId on this tag returns item_friends_accept's key. layoutIds turns that into 101,
      // and getDataBinder sends it to block 2, where this same string is accepted.
      sKeys.put("layout/item_friends_accept_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_friends_accept);
      sKeys.put("layout/item_friends_foot_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_friends_foot);
      sKeys.put("layout/item_friends_head_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_friends_head);
      sKeys.put("layout/item_friends_story_header_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_friends_story_header_layout);
      sKeys.put("layout/item_friends_story_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_friends_story_layout);
      sKeys.put("layout/item_gift_wall_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_gift_wall_layout);
      sKeys.put("layout/item_gift_wall_no_data_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_gift_wall_no_data_layout);
      sKeys.put("layout/item_giving_gift_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_giving_gift_layout);
      sKeys.put("layout/item_group_photo_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_group_photo);
      sKeys.put("layout/item_group_photo2_top_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_group_photo2_top);
      sKeys.put("layout/item_hashtag_content_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_hashtag_content_layout);
      sKeys.put("layout/item_hashtag_footer_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_hashtag_footer_layout);
      sKeys.put("layout/item_hashtag_header_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_hashtag_header_layout);
      sKeys.put("layout/item_home_default_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_home_default);
      sKeys.put("layout/item_home_ganxie_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_home_ganxie);
      sKeys.put("layout/item_home_gift_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_home_gift);
      sKeys.put("layout/item_home_zan_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_home_zan);
      sKeys.put("layout/item_imagecard_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_imagecard);
      sKeys.put("layout/item_impression_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_impression);
      sKeys.put("layout/item_inominate_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_inominate_layout);
      sKeys.put("layout/item_inominate_search_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_inominate_search);
      sKeys.put("layout/item_inominate_user_info_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_inominate_user_info);
      sKeys.put("layout/item_mention_footer_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_mention_footer_layout);
      sKeys.put("layout/item_mention_header_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_mention_header_layout);
      sKeys.put("layout/item_mention_msg_info_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_mention_msg_info);
      sKeys.put("layout/item_multi_people_question_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_multi_people_question_layout);
      sKeys.put("layout/item_mutual_friend_item_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_mutual_friend_item_layout);
      sKeys.put("layout/item_mutual_friend_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_mutual_friend_layout);
      sKeys.put("layout/item_nominate_anonymous_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_nominate_anonymous);
      sKeys.put("layout/item_nominate_mention_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_nominate_mention);
      sKeys.put("layout/item_nominate_multi_video_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_nominate_multi_video);
      sKeys.put("layout/item_nominate_party_video_post_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_nominate_party_video_post);
      sKeys.put("layout/item_nominate_party_video_respond_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_nominate_party_video_respond);
      sKeys.put("layout/item_nomination_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_nomination);
      sKeys.put("layout/item_parting_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_parting);
      sKeys.put("layout/item_pass_it_on_one_nominate_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_pass_it_on_one_nominate_layout);
      sKeys.put("layout/item_pass_it_on_three_nominate_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_pass_it_on_three_nominate_layout);
      sKeys.put("layout/item_permissions_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_permissions);
      sKeys.put("layout/item_permissions_foot_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_permissions_foot);
      sKeys.put("layout/item_permissions_head_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_permissions_head);
      sKeys.put("layout/item_personal_story_item_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_personal_story_item);
      sKeys.put("layout/item_personal_story_loading_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_personal_story_loading);
      sKeys.put("layout/item_personal_story_title_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_personal_story_title);
      sKeys.put("layout/item_pick_game_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_pick_game_layout);
      sKeys.put("layout/item_pond_head_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_pond_head_layout);
      sKeys.put("layout/item_pond_nominate_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_pond_nominate_layout);
      sKeys.put("layout/item_pond_sup_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_pond_sup);
      sKeys.put("layout/item_pond_sup_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_pond_sup_layout);
      sKeys.put("layout/item_pond_tag_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_pond_tag);
      sKeys.put("layout/item_rank_content_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_rank_content_layout);
      // Full chain for this tag: layout key here, then 151 in layoutIds, then (151 - 1) / 50 = 3,
      // then the case that builds ContactListBinding2.
      sKeys.put("layout/item_rank_header_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_rank_header_layout);
      sKeys.put("layout/item_self_personal_story_title_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_self_personal_story_title);
      sKeys.put("layout/item_self_recheck_skeleton_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_self_recheck_skeleton_layout);
      sKeys.put("layout/item_self_video_repeated_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_self_video_repeated_layout);
      sKeys.put("layout/item_sendto_search_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_sendto_search);
      sKeys.put("layout/item_sendto_title2_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_sendto_title2);
      sKeys.put("layout/item_sendto_title3_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_sendto_title3);
      sKeys.put("layout/item_sendto_title4_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_sendto_title4);
      sKeys.put("layout/item_sendto_user_info_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_sendto_user_info);
      sKeys.put("layout/item_snap_relation_play_video_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_snap_relation_play_video_layout);
      sKeys.put("layout/item_snap_relation_record_video_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_snap_relation_record_video_layout);
      sKeys.put("layout/item_snap_relation_uploading_video_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_snap_relation_uploading_video_layout);
      sKeys.put("layout/item_snap_relation_video_add_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_snap_relation_video_add_layout);
      sKeys.put("layout/item_snap_relation_video_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_snap_relation_video_layout);
      sKeys.put("layout/item_snap_relation_video_loading_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_snap_relation_video_loading_layout);
      sKeys.put("layout/item_snap_video_custom_view_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_snap_video_custom_view_layout);
      sKeys.put("layout/item_snap_video_player_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_snap_video_player_layout);
      sKeys.put("layout/item_sub_video_msg_info_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_sub_video_msg_info);
      sKeys.put("layout/item_switch_content_four_party_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_switch_content_four_party_layout);
      sKeys.put("layout/item_switch_content_record_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_switch_content_record_layout);
      sKeys.put("layout/item_switch_content_two_party_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_switch_content_two_party_layout);
      sKeys.put("layout/item_switch_mode_four_party_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_switch_mode_four_party_layout);
      sKeys.put("layout/item_switch_mode_record_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_switch_mode_record_layout);
      sKeys.put("layout/item_switch_mode_two_party_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_switch_mode_two_party_layout);
      sKeys.put("layout/item_switch_tab_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_switch_tab_layout);
      sKeys.put("layout/item_tagsub_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_tagsub);
      sKeys.put("layout/item_title_binder_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_title_binder_layout);
      sKeys.put("layout/item_topic_header_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_topic_header_layout);
      sKeys.put("layout/item_topic_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_topic_layout);
      sKeys.put("layout/item_video_progress_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_video_progress_layout);
      sKeys.put("layout/item_video_repeated_empty_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_video_repeated_empty_layout);
      sKeys.put("layout/item_viewable_pond_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_viewable_pond_layout);
      sKeys.put("layout/item_viewer_toolkit_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_viewer_toolkit);
      sKeys.put("layout/item_wyd_record_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.item_wyd_record);
      sKeys.put("layout/layout_bounce_play_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.layout_bounce_play);
      sKeys.put("layout/layout_bounce_record_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.layout_bounce_record);
      sKeys.put("layout/layout_new_record_video_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.layout_new_record_video_layout);
      sKeys.put("layout/layout_new_record_video_layout2_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.layout_new_record_video_layout2);
      sKeys.put("layout/layout_promoted_action_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.layout_promoted_action_layout);
      sKeys.put("layout/layout_snap_video_controller_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.layout_snap_video_controller);
      sKeys.put("layout/layout_video_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.layout_video);
      sKeys.put("layout/layout_video_group_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.layout_video_group);
      // This is the 193rd entry. In java.util.HashMap's usual sizing, capacity 221 gives a
      // 256-slot table with a threshold of 192 (256 × 0.75), so this put resizes it once to 512
      // slots.
      sKeys.put("layout/recycle_pager_activity_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.recycle_pager_activity);
      sKeys.put("layout/relation_bottom_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.relation_bottom_layout);
      sKeys.put("layout/skeleton_fragment_mentions_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.skeleton_fragment_mentions);
      sKeys.put("layout/skeleton_fragment_sequels_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.skeleton_fragment_sequels);
      sKeys.put("layout/skeleton_item_sequels_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.skeleton_item_sequels);
      sKeys.put("layout/sticker_custom_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.sticker_custom);
      sKeys.put("layout/top_sheet_search_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.top_sheet_search_layout);
      sKeys.put("layout/video_repeatedly_bottomsheet_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.video_repeatedly_bottomsheet_layout);
      // First tag whose layout resolves into block 4: 201, and (201 - 1) / 50 = 4.
      sKeys.put("layout/view_binder_location_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_binder_location);
      sKeys.put("layout/view_btms_concat_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_btms_concat);
      sKeys.put("layout/view_btms_concat_crop_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_btms_concat_crop);
      sKeys.put("layout/view_btms_edit_pov_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_btms_edit_pov);
      sKeys.put("layout/view_btms_hashtag_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_btms_hashtag);
      sKeys.put("layout/view_btms_location_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_btms_location);
      sKeys.put("layout/view_btms_mention_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_btms_mention);
      sKeys.put("layout/view_btms_rank_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_btms_rank);
      sKeys.put("layout/view_btms_send_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_btms_send);
      sKeys.put("layout/view_draw_hashtag_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_draw_hashtag);
      sKeys.put("layout/view_draw_location_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_draw_location);
      sKeys.put("layout/view_draw_mention_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_draw_mention);
      sKeys.put("layout/view_draw_rank_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_draw_rank);
      sKeys.put("layout/view_draw_video_repeated_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_draw_video_repeated);
      sKeys.put("layout/view_multi_four_video_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_multi_four_video);
      sKeys.put("layout/view_multi_two_video_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_multi_two_video);
      sKeys.put("layout/view_sup_unread_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_sup_unread);
      sKeys.put("layout/view_wyd_record_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.view_wyd_record);
      sKeys.put("layout/widgets_one_record_layout_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.widgets_one_record_layout);
      // The last two entries pair with ids 220 and 221. A layout put into the other tables but
      // left out here makes getLayoutId return 0 for its tag.
      sKeys.put("layout/include_send_setting_menu_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_send_setting_menu);
      sKeys.put("layout/include_send_visibility_menu_0", com.ralnetra.kidsmessenger.student.socialmedia.R.layout.include_send_visibility_menu);
    }
  }
}
