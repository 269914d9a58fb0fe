/*
 * Turns the room module's layout resource ids and view tags into binding objects. A layout id is
 * first converted to a local index from 1 to 56 through layoutIndexes. getDataBinder then switches
 * on that index, checks the root view's tag against the one expected string and constructs the
 * matching binding. getLayoutId works the other way, from a tag string back to a layout id,
 * through InnerLayoutIdLookup. The two tables and the switch must list the same 56 layouts, and
 * collectDependencies supplies seven further mappers from other packages.
 */
package com.star.cosmo.room;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.tjldxq.tuyin.R;

import com.tencent.smtt.sdk.w_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding2.ChatSettingsBinding;
import app.binding2.PurchaseNumBinding;
import app.binding2.ListBinding;
import app.binding2.CleanDialogBinding;
import app.binding2.SaveRelationBinding;
import app.binding2.LiveUserInfoBinding;
import app.binding2.CountDownBinding;
import app.binding2.SwitchSettingsBinding;
import app.binding2.SeatSendBinding;
import app.binding2.SmsCodeBinding;
import app.binding2.InputDialogBinding;
import app.binding2.ListBinding2;
import app.binding2.LuckyWishBinding;
import app.binding2.ConfirmDialogBinding;
import app.binding2.RoomListBinding;
import app.binding2.ContinueListBinding;
import app.binding2.WebContainerBinding;
import binding.MakeAWishLayoutBinding;
import binding.OnseatManagerDialogBinding;
import binding.WishComeTrueDialogBinding;
import app.binding2.CapsuleToysPurchaseCoinDialogBinding;
import binding.GameObtainDialogBinding;
import binding.MakeAWishPurchaseLayoutBinding;
import binding.AnchorManagerDialogBinding;
import binding.OnseatModelDialogBinding;
import app.binding2.GamePurchaseCoinBinding;
import binding.GiftPageFragmentBinding;
import app.binding2.WishItemBinding;
import app.binding2.ConfirmDialogBinding2;
import app.binding2.OrderListBinding;
import app.binding2.GiftItemBinding;
import app.binding2.GoodsDialogBinding;
import app.binding2.TripleTextBinding;
import app.binding2.MicCountdownBinding;
import app.binding2.ListDialogBinding;
import app.binding2.LiveGiftPanelBinding;
import app.binding2.RecyclerListBinding;
import binding.PersonalInfoDialogBinding;
import binding.CapsuleToysDialogBinding;
import binding.InviteDialogBinding;
import binding.RelationTimePopupBinding;
import binding.RelationResultDialogBinding;
import binding.InvitePageFragmentBinding;
import binding.BaseFragment;
import binding.BannerClickListener;
import binding.MakeWishPurchaseDialog;
import binding.ReportDialogBinding;
import app.binding2.SmsCodeBinding2;
import app.binding2.MuteDurationBinding;
import app.binding2.GoodsItemBinding;
import app.binding2.SaveListBinding;
import app.binding2.TimerChoiceBinding;
import app.binding2.ListBinding3;
import app.binding2.RoomListBinding2;
import app.binding2.EditNoticeBinding;
import app.binding2.RoomInfoBinding;

/**
 * Subclass of the androidx DataBinderMapper whose lookups answer only for the 56 room layouts
 * listed below. Unknown layout ids give null from getDataBinder and unknown tags give 0 from
 * getLayoutId, so a caller can tell "not mine" apart from a real result.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder reads 0 as "not a room layout", so a layout given index 0 would look unknown and
   * always get a null binding.
   */
  private static final int LAYOUT_ROOMCAPSULETOYSOBTAINLAYOUT = 1;

  private static final int LAYOUT_ROOMCAPSULETOYSPURCHASECOIN = 2;

  private static final int LAYOUT_ROOMDIALOGANCHORMANAGER = 3;

  private static final int LAYOUT_ROOMDIALOGBANMIC = 4;

  private static final int LAYOUT_ROOMDIALOGBOXDESC = 5;

  private static final int LAYOUT_ROOMDIALOGBOXOBTAIN = 6;

  private static final int LAYOUT_ROOMDIALOGCAPSULETOYS = 7;

  private static final int LAYOUT_ROOMDIALOGCAPSULETOYSPURCHASESUCCESS = 8;

  private static final int LAYOUT_ROOMDIALOGCHANGEPW = 9;

  private static final int LAYOUT_ROOMDIALOGCHOOSETIME = 10;

  private static final int LAYOUT_ROOMDIALOGCONFIG = 11;

  private static final int LAYOUT_ROOMDIALOGEMOJI = 12;

  private static final int LAYOUT_ROOMDIALOGENDLIVE = 13;

  private static final int LAYOUT_ROOMDIALOGENTERPW = 14;

  private static final int LAYOUT_ROOMDIALOGGAMEBOX = 15;

  private static final int LAYOUT_ROOMDIALOGGAMEBOXOBTAIN = 16;

  private static final int LAYOUT_ROOMDIALOGGAMEOBTAIN = 17;

  private static final int LAYOUT_ROOMDIALOGGAMEPURCHASECOIN = 18;

  private static final int LAYOUT_ROOMDIALOGGAMEPURCHASESUCCESS = 19;

  private static final int LAYOUT_ROOMDIALOGGAMESINGING = 20;

  private static final int LAYOUT_ROOMDIALOGINVITE = 21;

  private static final int LAYOUT_ROOMDIALOGKICKOUTREASON = 22;

  private static final int LAYOUT_ROOMDIALOGKICKOUTTIME = 23;

  private static final int LAYOUT_ROOMDIALOGMESSAGE = 24;

  private static final int LAYOUT_ROOMDIALOGMICCOUNT = 25;

  private static final int LAYOUT_ROOMDIALOGMICRELATION = 26;

  private static final int LAYOUT_ROOMDIALOGMIXER = 27;

  private static final int LAYOUT_ROOMDIALOGNEWORDER = 28;

  private static final int LAYOUT_ROOMDIALOGNOTICE = 29;

  private static final int LAYOUT_ROOMDIALOGONSEATMANAGER = 30;

  private static final int LAYOUT_ROOMDIALOGONSEATMODEL = 31;

  private static final int LAYOUT_ROOMDIALOGORDERLIST = 32;

  private static final int LAYOUT_ROOMDIALOGOWNERSEFT = 33;

  private static final int LAYOUT_ROOMDIALOGPERSONALINFO = 34;

  private static final int LAYOUT_ROOMDIALOGRELATIONRESULT = 35;

  private static final int LAYOUT_ROOMDIALOGREPORT = 36;

  private static final int LAYOUT_ROOMDIALOGROOMBGEDIT = 37;

  private static final int LAYOUT_ROOMDIALOGROOMINFOEDIT = 38;

  private static final int LAYOUT_ROOMDIALOGSCREENMANAGER = 39;

  private static final int LAYOUT_ROOMDIALOGSEFT = 40;

  private static final int LAYOUT_ROOMDIALOGSELECTGIFT = 41;

  private static final int LAYOUT_ROOMDIALOGSORTMIC = 42;

  private static final int LAYOUT_ROOMDIALOGWEBVIEW = 43;

  private static final int LAYOUT_ROOMDIALOGWISHCOMETRUE = 44;

  private static final int LAYOUT_ROOMFRAGMENTGIFTPAGE = 45;

  private static final int LAYOUT_ROOMFRAGMENTINVITEPAGE = 46;

  private static final int LAYOUT_ROOMMAKEAWISHLAYOUT = 47;

  private static final int LAYOUT_ROOMMAKEAWISHPURCHASELAYOUT = 48;

  private static final int LAYOUT_ROOMMAKEAWISHSELECTLAYOUT = 49;

  private static final int LAYOUT_ROOMMICSELECTPOPUP = 50;

  private static final int LAYOUT_ROOMRELATIONSELECTPOPUP = 51;

  private static final int LAYOUT_ROOMRELATIONTIMEPOPUP = 52;

  private static final int LAYOUT_ROOMSELECTWISHGIFTDIALOG = 53;

  private static final int LAYOUT_ROOMWISHCOINPURCHASESUCCESS = 54;

  private static final int LAYOUT_ROOMWISHOBTAINLAYOUT = 55;

  /**
   * The last index, 56, matches the capacity of layoutIndexes and the entry count of
   * InnerLayoutIdLookup. A new layout would take 57 and needs an entry in both tables plus a case
   * in getDataBinder, or one direction of lookup will miss it.
   */
  private static final int LAYOUT_ROOMWISHPURCHASECOIN = 56;

  /**
   * Keyed by R.layout id and valued by the local index. The capacity of 56 is only an initial
   * size, so more entries would still fit. The field is public and mutable, so a put made
   * elsewhere changes which ids getDataBinder recognises.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(56);

  static {
    // Runs once when the class loads, so the table is full before any getDataBinder call reads it.
    // The order of the puts has no effect on lookups, but a repeated layout id would silently
    // replace the earlier index.
    layoutIndexes.put(R.layout.room_capsule_toys_obtain_layout, LAYOUT_ROOMCAPSULETOYSOBTAINLAYOUT);
    layoutIndexes.put(R.layout.room_capsule_toys_purchase_coin, LAYOUT_ROOMCAPSULETOYSPURCHASECOIN);
    layoutIndexes.put(R.layout.room_dialog_anchor_manager, LAYOUT_ROOMDIALOGANCHORMANAGER);
    layoutIndexes.put(R.layout.room_dialog_ban_mic, LAYOUT_ROOMDIALOGBANMIC);
    layoutIndexes.put(R.layout.room_dialog_box_desc, LAYOUT_ROOMDIALOGBOXDESC);
    layoutIndexes.put(R.layout.room_dialog_box_obtain, LAYOUT_ROOMDIALOGBOXOBTAIN);
    layoutIndexes.put(R.layout.room_dialog_capsule_toys, LAYOUT_ROOMDIALOGCAPSULETOYS);
    layoutIndexes.put(R.layout.room_dialog_capsule_toys_purchase_success, LAYOUT_ROOMDIALOGCAPSULETOYSPURCHASESUCCESS);
    layoutIndexes.put(R.layout.room_dialog_change_pw, LAYOUT_ROOMDIALOGCHANGEPW);
    layoutIndexes.put(R.layout.room_dialog_choose_time, LAYOUT_ROOMDIALOGCHOOSETIME);
    layoutIndexes.put(R.layout.room_dialog_config, LAYOUT_ROOMDIALOGCONFIG);
    layoutIndexes.put(R.layout.room_dialog_emoji, LAYOUT_ROOMDIALOGEMOJI);
    layoutIndexes.put(R.layout.room_dialog_end_live, LAYOUT_ROOMDIALOGENDLIVE);
    layoutIndexes.put(R.layout.room_dialog_enter_pw, LAYOUT_ROOMDIALOGENTERPW);
    layoutIndexes.put(R.layout.room_dialog_game_box, LAYOUT_ROOMDIALOGGAMEBOX);
    layoutIndexes.put(R.layout.room_dialog_game_box_obtain, LAYOUT_ROOMDIALOGGAMEBOXOBTAIN);
    layoutIndexes.put(R.layout.room_dialog_game_obtain, LAYOUT_ROOMDIALOGGAMEOBTAIN);
    layoutIndexes.put(R.layout.room_dialog_game_purchase_coin, LAYOUT_ROOMDIALOGGAMEPURCHASECOIN);
    layoutIndexes.put(R.layout.room_dialog_game_purchase_success, LAYOUT_ROOMDIALOGGAMEPURCHASESUCCESS);
    layoutIndexes.put(R.layout.room_dialog_game_singing, LAYOUT_ROOMDIALOGGAMESINGING);
    layoutIndexes.put(R.layout.room_dialog_invite, LAYOUT_ROOMDIALOGINVITE);
    layoutIndexes.put(R.layout.room_dialog_kickout_reason, LAYOUT_ROOMDIALOGKICKOUTREASON);
    layoutIndexes.put(R.layout.room_dialog_kickout_time, LAYOUT_ROOMDIALOGKICKOUTTIME);
    layoutIndexes.put(R.layout.room_dialog_message, LAYOUT_ROOMDIALOGMESSAGE);
    layoutIndexes.put(R.layout.room_dialog_mic_count, LAYOUT_ROOMDIALOGMICCOUNT);
    layoutIndexes.put(R.layout.room_dialog_mic_relation, LAYOUT_ROOMDIALOGMICRELATION);
    layoutIndexes.put(R.layout.room_dialog_mixer, LAYOUT_ROOMDIALOGMIXER);
    layoutIndexes.put(R.layout.room_dialog_new_order, LAYOUT_ROOMDIALOGNEWORDER);
    layoutIndexes.put(R.layout.room_dialog_notice, LAYOUT_ROOMDIALOGNOTICE);
    layoutIndexes.put(R.layout.room_dialog_onseat_manager, LAYOUT_ROOMDIALOGONSEATMANAGER);
    layoutIndexes.put(R.layout.room_dialog_onseat_model, LAYOUT_ROOMDIALOGONSEATMODEL);
    layoutIndexes.put(R.layout.room_dialog_order_list, LAYOUT_ROOMDIALOGORDERLIST);
    layoutIndexes.put(R.layout.room_dialog_owner_seft, LAYOUT_ROOMDIALOGOWNERSEFT);
    layoutIndexes.put(R.layout.room_dialog_personal_info, LAYOUT_ROOMDIALOGPERSONALINFO);
    layoutIndexes.put(R.layout.room_dialog_relation_result, LAYOUT_ROOMDIALOGRELATIONRESULT);
    layoutIndexes.put(R.layout.room_dialog_report, LAYOUT_ROOMDIALOGREPORT);
    layoutIndexes.put(R.layout.room_dialog_room_bg_edit, LAYOUT_ROOMDIALOGROOMBGEDIT);
    layoutIndexes.put(R.layout.room_dialog_room_info_edit, LAYOUT_ROOMDIALOGROOMINFOEDIT);
    layoutIndexes.put(R.layout.room_dialog_screen_manager, LAYOUT_ROOMDIALOGSCREENMANAGER);
    layoutIndexes.put(R.layout.room_dialog_seft, LAYOUT_ROOMDIALOGSEFT);
    layoutIndexes.put(R.layout.room_dialog_select_gift, LAYOUT_ROOMDIALOGSELECTGIFT);
    layoutIndexes.put(R.layout.room_dialog_sort_mic, LAYOUT_ROOMDIALOGSORTMIC);
    layoutIndexes.put(R.layout.room_dialog_webview, LAYOUT_ROOMDIALOGWEBVIEW);
    layoutIndexes.put(R.layout.room_dialog_wish_come_true, LAYOUT_ROOMDIALOGWISHCOMETRUE);
    layoutIndexes.put(R.layout.room_fragment_gift_page, LAYOUT_ROOMFRAGMENTGIFTPAGE);
    layoutIndexes.put(R.layout.room_fragment_invite_page, LAYOUT_ROOMFRAGMENTINVITEPAGE);
    layoutIndexes.put(R.layout.room_make_a_wish_layout, LAYOUT_ROOMMAKEAWISHLAYOUT);
    layoutIndexes.put(R.layout.room_make_a_wish_purchase_layout, LAYOUT_ROOMMAKEAWISHPURCHASELAYOUT);
    layoutIndexes.put(R.layout.room_make_a_wish_select_layout, LAYOUT_ROOMMAKEAWISHSELECTLAYOUT);
    layoutIndexes.put(R.layout.room_mic_select_popup, LAYOUT_ROOMMICSELECTPOPUP);
    layoutIndexes.put(R.layout.room_relation_select_popup, LAYOUT_ROOMRELATIONSELECTPOPUP);
    layoutIndexes.put(R.layout.room_relation_time_popup, LAYOUT_ROOMRELATIONTIMEPOPUP);
    layoutIndexes.put(R.layout.room_select_wish_gift_dialog, LAYOUT_ROOMSELECTWISHGIFTDIALOG);
    layoutIndexes.put(R.layout.room_wish_coin_purchase_success, LAYOUT_ROOMWISHCOINPURCHASESUCCESS);
    layoutIndexes.put(R.layout.room_wish_obtain_layout, LAYOUT_ROOMWISHOBTAINLAYOUT);
    // Example: R.layout.room_wish_purchase_coin maps to 56 here, and in getDataBinder index 56
    // reaches the last case, which builds a PurchaseNumBinding.
    layoutIndexes.put(R.layout.room_wish_purchase_coin, LAYOUT_ROOMWISHPURCHASECOIN);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. A layoutId missing from
   * layoutIndexes gives null. For each index from 1 to 56, the switch either returns a new binding
   * that wraps the view and the given component, or throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for ids that are not in the table, such as a layout from
    // another module, and the test below turns that into a null result.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be a room layout, so views from other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag leaves nothing to compare against, so no binding class can be chosen. This
        // plain RuntimeException is thrown before the switch runs, whichever room layout was
        // named.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exactly one string of the form "layout/<name>_0". equals
      // is called on the literal, so a tag that is not an equal String, whatever its type, falls
      // through to that case's throw.
      switch(localizedLayoutId) {
        // Example: R.layout.room_capsule_toys_obtain_layout maps to index 1. With the tag
        // "layout/room_capsule_toys_obtain_layout_0", this case returns a new RoomListBinding
        // wrapping the view.
        case  LAYOUT_ROOMCAPSULETOYSOBTAINLAYOUT: {
          if ("layout/room_capsule_toys_obtain_layout_0".equals(tag)) {
            return new RoomListBinding(component, view);
          }
          // A tag that names some other layout is never skipped or answered with null. The case
          // throws IllegalArgumentException, and its message text names the layout this case
          // expected.
          throw new IllegalArgumentException(w_2.a("The tag for room_capsule_toys_obtain_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMCAPSULETOYSPURCHASECOIN: {
          if ("layout/room_capsule_toys_purchase_coin_0".equals(tag)) {
            return new CapsuleToysPurchaseCoinDialogBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_capsule_toys_purchase_coin is invalid. Received: ", tag));
        }
        // Index 3. As in every case, the message names the layout resource rather than the binding
        // class, so a failure points at the XML layout whose tag did not match.
        case  LAYOUT_ROOMDIALOGANCHORMANAGER: {
          if ("layout/room_dialog_anchor_manager_0".equals(tag)) {
            return new AnchorManagerDialogBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_anchor_manager is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGBANMIC: {
          if ("layout/room_dialog_ban_mic_0".equals(tag)) {
            return new ConfirmDialogBinding2(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_ban_mic is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGBOXDESC: {
          if ("layout/room_dialog_box_desc_0".equals(tag)) {
            return new GiftItemBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_box_desc is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGBOXOBTAIN: {
          if ("layout/room_dialog_box_obtain_0".equals(tag)) {
            return new ListDialogBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_box_obtain is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGCAPSULETOYS: {
          if ("layout/room_dialog_capsule_toys_0".equals(tag)) {
            return new CapsuleToysDialogBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_capsule_toys is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGCAPSULETOYSPURCHASESUCCESS: {
          if ("layout/room_dialog_capsule_toys_purchase_success_0".equals(tag)) {
            return new BaseFragment(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_capsule_toys_purchase_success is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGCHANGEPW: {
          if ("layout/room_dialog_change_pw_0".equals(tag)) {
            return new SmsCodeBinding2(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_change_pw is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGCHOOSETIME: {
          if ("layout/room_dialog_choose_time_0".equals(tag)) {
            return new TimerChoiceBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_choose_time is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGCONFIG: {
          if ("layout/room_dialog_config_0".equals(tag)) {
            return new RoomInfoBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_config is invalid. Received: ", tag));
        }
        // Example: R.layout.room_dialog_emoji maps to 12, and the tag "layout/room_dialog_emoji_0"
        // yields a new ListBinding. The same view tagged "layout/room_dialog_notice_0" throws
        // here, even though that tag is valid for index 29.
        case  LAYOUT_ROOMDIALOGEMOJI: {
          if ("layout/room_dialog_emoji_0".equals(tag)) {
            return new ListBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_emoji is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGENDLIVE: {
          if ("layout/room_dialog_end_live_0".equals(tag)) {
            return new LiveUserInfoBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_end_live is invalid. Received: ", tag));
        }
        // Index 14 builds SmsCodeBinding, while index 9 (room_dialog_change_pw) builds the
        // separate SmsCodeBinding2. Each tag therefore has to reach its own case to get the right
        // class.
        case  LAYOUT_ROOMDIALOGENTERPW: {
          if ("layout/room_dialog_enter_pw_0".equals(tag)) {
            return new SmsCodeBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_enter_pw is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGGAMEBOX: {
          if ("layout/room_dialog_game_box_0".equals(tag)) {
            return new LuckyWishBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_game_box is invalid. Received: ", tag));
        }
        // Index 16 pairs room_dialog_game_box_obtain with ContinueListBinding. Index 15,
        // room_dialog_game_box, is its own case, and exact equality means neither tag can match
        // the other case by prefix.
        case  LAYOUT_ROOMDIALOGGAMEBOXOBTAIN: {
          if ("layout/room_dialog_game_box_obtain_0".equals(tag)) {
            return new ContinueListBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_game_box_obtain is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGGAMEOBTAIN: {
          if ("layout/room_dialog_game_obtain_0".equals(tag)) {
            return new GameObtainDialogBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_game_obtain is invalid. Received: ", tag));
        }
        // The coin-purchase layouts at indexes 2, 18 and 56 each build their own binding class, so
        // a view inflated from one of them cannot be bound as another.
        case  LAYOUT_ROOMDIALOGGAMEPURCHASECOIN: {
          if ("layout/room_dialog_game_purchase_coin_0".equals(tag)) {
            return new GamePurchaseCoinBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_game_purchase_coin is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGGAMEPURCHASESUCCESS: {
          if ("layout/room_dialog_game_purchase_success_0".equals(tag)) {
            return new GoodsDialogBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_game_purchase_success is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGGAMESINGING: {
          if ("layout/room_dialog_game_singing_0".equals(tag)) {
            return new LiveGiftPanelBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_game_singing is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGINVITE: {
          if ("layout/room_dialog_invite_0".equals(tag)) {
            return new InviteDialogBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_invite is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGKICKOUTREASON: {
          if ("layout/room_dialog_kickout_reason_0".equals(tag)) {
            return new BannerClickListener(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_kickout_reason is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGKICKOUTTIME: {
          if ("layout/room_dialog_kickout_time_0".equals(tag)) {
            return new MuteDurationBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_kickout_time is invalid. Received: ", tag));
        }
        // The list-named bindings sit at indexes 12 (ListBinding), 42 (ListBinding2) and 24
        // (ListBinding3, here). The class is chosen by the layout's index, not by the binding's
        // name.
        case  LAYOUT_ROOMDIALOGMESSAGE: {
          if ("layout/room_dialog_message_0".equals(tag)) {
            return new ListBinding3(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_message is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGMICCOUNT: {
          if ("layout/room_dialog_mic_count_0".equals(tag)) {
            return new ChatSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_mic_count is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGMICRELATION: {
          if ("layout/room_dialog_mic_relation_0".equals(tag)) {
            return new SaveRelationBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_mic_relation is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGMIXER: {
          if ("layout/room_dialog_mixer_0".equals(tag)) {
            return new SwitchSettingsBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_mixer is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGNEWORDER: {
          if ("layout/room_dialog_new_order_0".equals(tag)) {
            return new InputDialogBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_new_order is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGNOTICE: {
          if ("layout/room_dialog_notice_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_notice is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGONSEATMANAGER: {
          if ("layout/room_dialog_onseat_manager_0".equals(tag)) {
            return new OnseatManagerDialogBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_onseat_manager is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGONSEATMODEL: {
          if ("layout/room_dialog_onseat_model_0".equals(tag)) {
            return new OnseatModelDialogBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_onseat_model is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGORDERLIST: {
          if ("layout/room_dialog_order_list_0".equals(tag)) {
            return new OrderListBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_order_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGOWNERSEFT: {
          if ("layout/room_dialog_owner_seft_0".equals(tag)) {
            return new MicCountdownBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_owner_seft is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGPERSONALINFO: {
          if ("layout/room_dialog_personal_info_0".equals(tag)) {
            return new PersonalInfoDialogBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_personal_info is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGRELATIONRESULT: {
          if ("layout/room_dialog_relation_result_0".equals(tag)) {
            return new RelationResultDialogBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_relation_result is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGREPORT: {
          if ("layout/room_dialog_report_0".equals(tag)) {
            return new ReportDialogBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_report is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGROOMBGEDIT: {
          if ("layout/room_dialog_room_bg_edit_0".equals(tag)) {
            return new SaveListBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_room_bg_edit is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGROOMINFOEDIT: {
          if ("layout/room_dialog_room_info_edit_0".equals(tag)) {
            return new EditNoticeBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_room_info_edit is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGSCREENMANAGER: {
          if ("layout/room_dialog_screen_manager_0".equals(tag)) {
            return new CleanDialogBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_screen_manager is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGSEFT: {
          if ("layout/room_dialog_seft_0".equals(tag)) {
            return new CountDownBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_seft is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGSELECTGIFT: {
          if ("layout/room_dialog_select_gift_0".equals(tag)) {
            return new SeatSendBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_select_gift is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGSORTMIC: {
          if ("layout/room_dialog_sort_mic_0".equals(tag)) {
            return new ListBinding2(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_sort_mic is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGWEBVIEW: {
          if ("layout/room_dialog_webview_0".equals(tag)) {
            return new WebContainerBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_webview is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMDIALOGWISHCOMETRUE: {
          if ("layout/room_dialog_wish_come_true_0".equals(tag)) {
            return new WishComeTrueDialogBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_dialog_wish_come_true is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMFRAGMENTGIFTPAGE: {
          if ("layout/room_fragment_gift_page_0".equals(tag)) {
            return new GiftPageFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_fragment_gift_page is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMFRAGMENTINVITEPAGE: {
          if ("layout/room_fragment_invite_page_0".equals(tag)) {
            return new InvitePageFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_fragment_invite_page is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMMAKEAWISHLAYOUT: {
          if ("layout/room_make_a_wish_layout_0".equals(tag)) {
            return new MakeAWishLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_make_a_wish_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMMAKEAWISHPURCHASELAYOUT: {
          if ("layout/room_make_a_wish_purchase_layout_0".equals(tag)) {
            return new MakeAWishPurchaseLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_make_a_wish_purchase_layout is invalid. Received: ", tag));
        }
        // Index 49 differs from indexes 47 and 48 only in the word "select". Exact string equality
        // keeps the three make-a-wish tags from matching each other's cases.
        case  LAYOUT_ROOMMAKEAWISHSELECTLAYOUT: {
          if ("layout/room_make_a_wish_select_layout_0".equals(tag)) {
            return new WishItemBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_make_a_wish_select_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMMICSELECTPOPUP: {
          if ("layout/room_mic_select_popup_0".equals(tag)) {
            return new TripleTextBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_mic_select_popup is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMRELATIONSELECTPOPUP: {
          if ("layout/room_relation_select_popup_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_relation_select_popup is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMRELATIONTIMEPOPUP: {
          if ("layout/room_relation_time_popup_0".equals(tag)) {
            return new RelationTimePopupBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_relation_time_popup is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMSELECTWISHGIFTDIALOG: {
          if ("layout/room_select_wish_gift_dialog_0".equals(tag)) {
            return new MakeWishPurchaseDialog(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_select_wish_gift_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMWISHCOINPURCHASESUCCESS: {
          if ("layout/room_wish_coin_purchase_success_0".equals(tag)) {
            return new GoodsItemBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_wish_coin_purchase_success is invalid. Received: ", tag));
        }
        case  LAYOUT_ROOMWISHOBTAINLAYOUT: {
          if ("layout/room_wish_obtain_layout_0".equals(tag)) {
            return new RoomListBinding2(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_wish_obtain_layout is invalid. Received: ", tag));
        }
        // Index 56 is the last case. A positive index above 56, which could only arrive through an
        // outside put into layoutIndexes, matches no case and drops out of the switch to the null
        // return.
        case  LAYOUT_ROOMWISHPURCHASECOIN: {
          if ("layout/room_wish_purchase_coin_0".equals(tag)) {
            return new PurchaseNumBinding(component, view);
          }
          throw new IllegalArgumentException(w_2.a("The tag for room_wish_purchase_coin is invalid. Received: ", tag));
        }
      }
    }
    // Reached for layout ids that this mapper does not know, and for any positive index that has
    // no case.
    return null;
  }

  /**
   * Overload for layouts whose binding covers several root views, with the first view holding the
   * tag. A null or empty array returns null at once. A known layout whose first view has no tag
   * throws. Every other call returns null, because no case here builds a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] view,
      int layoutId) {
    // Checked before the lookup so that view[0] below is never read from an empty array.
    if(view == null || view.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: a missing key reads as 0 and skips straight to the
    // null return.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = view[0].getTag();
      if(tag == null) {
        // Same exception and message as the single-view overload, so a missing tag fails the same
        // way whether one view or several are passed.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known ones with a tag, since no room layout has a
    // multi-view case.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder by mapping the tag string a room layout's root carries
   * back to its R.layout id. Example: "layout/room_dialog_emoji_0" gives
   * R.layout.room_dialog_emoji. Null, an unknown tag, or a name without the "_0" ending gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. HashMap accepts a null key, but no entry
    // exists for one, so this check only skips a lookup that would also end in 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values, so a missing key yields null. It is replaced by 0 here,
    // because unboxing a null to int would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id in InnerBrLookup. The table holds only id 0, named
   * "_all", so every other id returns null, which is passed to the caller unchanged.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of mappers added below, so the list never grows.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(7);
    // A new instance of each mapper is built on every call, and the list keeps the order in which
    // they are added, starting with the androidx base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fraggjkee.smsconfirmationview.DataBinderMapperImpl());
    result.add(new com.star.cosmo.wallet.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuicore.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.timcommon.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuiconversation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table read by convertBrIdToString. It holds a single entry, so its initial capacity
   * of 1 is exact.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId. Its 56 keys are the same strings that the switch in
   * getDataBinder compares against, so a layout added to one place must be added to the other with
   * an identical tag.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Example: this key maps to R.layout.room_capsule_toys_obtain_layout, which layoutIndexes
      // maps to index 1, so getLayoutId and getDataBinder agree on the same layout.
      sKeys.put("layout/room_capsule_toys_obtain_layout_0", R.layout.room_capsule_toys_obtain_layout);
      sKeys.put("layout/room_capsule_toys_purchase_coin_0", R.layout.room_capsule_toys_purchase_coin);
      sKeys.put("layout/room_dialog_anchor_manager_0", R.layout.room_dialog_anchor_manager);
      sKeys.put("layout/room_dialog_ban_mic_0", R.layout.room_dialog_ban_mic);
      sKeys.put("layout/room_dialog_box_desc_0", R.layout.room_dialog_box_desc);
      sKeys.put("layout/room_dialog_box_obtain_0", R.layout.room_dialog_box_obtain);
      sKeys.put("layout/room_dialog_capsule_toys_0", R.layout.room_dialog_capsule_toys);
      sKeys.put("layout/room_dialog_capsule_toys_purchase_success_0", R.layout.room_dialog_capsule_toys_purchase_success);
      sKeys.put("layout/room_dialog_change_pw_0", R.layout.room_dialog_change_pw);
      sKeys.put("layout/room_dialog_choose_time_0", R.layout.room_dialog_choose_time);
      sKeys.put("layout/room_dialog_config_0", R.layout.room_dialog_config);
      sKeys.put("layout/room_dialog_emoji_0", R.layout.room_dialog_emoji);
      sKeys.put("layout/room_dialog_end_live_0", R.layout.room_dialog_end_live);
      sKeys.put("layout/room_dialog_enter_pw_0", R.layout.room_dialog_enter_pw);
      sKeys.put("layout/room_dialog_game_box_0", R.layout.room_dialog_game_box);
      sKeys.put("layout/room_dialog_game_box_obtain_0", R.layout.room_dialog_game_box_obtain);
      sKeys.put("layout/room_dialog_game_obtain_0", R.layout.room_dialog_game_obtain);
      sKeys.put("layout/room_dialog_game_purchase_coin_0", R.layout.room_dialog_game_purchase_coin);
      sKeys.put("layout/room_dialog_game_purchase_success_0", R.layout.room_dialog_game_purchase_success);
      sKeys.put("layout/room_dialog_game_singing_0", R.layout.room_dialog_game_singing);
      sKeys.put("layout/room_dialog_invite_0", R.layout.room_dialog_invite);
      sKeys.put("layout/room_dialog_kickout_reason_0", R.layout.room_dialog_kickout_reason);
      sKeys.put("layout/room_dialog_kickout_time_0", R.layout.room_dialog_kickout_time);
      sKeys.put("layout/room_dialog_message_0", R.layout.room_dialog_message);
      sKeys.put("layout/room_dialog_mic_count_0", R.layout.room_dialog_mic_count);
      sKeys.put("layout/room_dialog_mic_relation_0", R.layout.room_dialog_mic_relation);
      sKeys.put("layout/room_dialog_mixer_0", R.layout.room_dialog_mixer);
      sKeys.put("layout/room_dialog_new_order_0", R.layout.room_dialog_new_order);
      sKeys.put("layout/room_dialog_notice_0", R.layout.room_dialog_notice);
      sKeys.put("layout/room_dialog_onseat_manager_0", R.layout.room_dialog_onseat_manager);
      sKeys.put("layout/room_dialog_onseat_model_0", R.layout.room_dialog_onseat_model);
      sKeys.put("layout/room_dialog_order_list_0", R.layout.room_dialog_order_list);
      sKeys.put("layout/room_dialog_owner_seft_0", R.layout.room_dialog_owner_seft);
      sKeys.put("layout/room_dialog_personal_info_0", R.layout.room_dialog_personal_info);
      sKeys.put("layout/room_dialog_relation_result_0", R.layout.room_dialog_relation_result);
      sKeys.put("layout/room_dialog_report_0", R.layout.room_dialog_report);
      sKeys.put("layout/room_dialog_room_bg_edit_0", R.layout.room_dialog_room_bg_edit);
      sKeys.put("layout/room_dialog_room_info_edit_0", R.layout.room_dialog_room_info_edit);
      sKeys.put("layout/room_dialog_screen_manager_0", R.layout.room_dialog_screen_manager);
      sKeys.put("layout/room_dialog_seft_0", R.layout.room_dialog_seft);
      sKeys.put("layout/room_dialog_select_gift_0", R.layout.room_dialog_select_gift);
      sKeys.put("layout/room_dialog_sort_mic_0", R.layout.room_dialog_sort_mic);
      sKeys.put("layout/room_dialog_webview_0", R.layout.room_dialog_webview);
      sKeys.put("layout/room_dialog_wish_come_true_0", R.layout.room_dialog_wish_come_true);
      sKeys.put("layout/room_fragment_gift_page_0", R.layout.room_fragment_gift_page);
      sKeys.put("layout/room_fragment_invite_page_0", R.layout.room_fragment_invite_page);
      sKeys.put("layout/room_make_a_wish_layout_0", R.layout.room_make_a_wish_layout);
      sKeys.put("layout/room_make_a_wish_purchase_layout_0", R.layout.room_make_a_wish_purchase_layout);
      sKeys.put("layout/room_make_a_wish_select_layout_0", R.layout.room_make_a_wish_select_layout);
      sKeys.put("layout/room_mic_select_popup_0", R.layout.room_mic_select_popup);
      sKeys.put("layout/room_relation_select_popup_0", R.layout.room_relation_select_popup);
      sKeys.put("layout/room_relation_time_popup_0", R.layout.room_relation_time_popup);
      sKeys.put("layout/room_select_wish_gift_dialog_0", R.layout.room_select_wish_gift_dialog);
      sKeys.put("layout/room_wish_coin_purchase_success_0", R.layout.room_wish_coin_purchase_success);
      sKeys.put("layout/room_wish_obtain_layout_0", R.layout.room_wish_obtain_layout);
      // Last of the 56 entries. A repeated key would overwrite silently and leave this map with
      // fewer entries than layoutIndexes, breaking the match between the two tables.
      sKeys.put("layout/room_wish_purchase_coin_0", R.layout.room_wish_purchase_coin);
    }
  }
}
