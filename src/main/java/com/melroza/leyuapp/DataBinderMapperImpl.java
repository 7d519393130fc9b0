/*
 * Resolves data-binding objects for this module's layouts. A layout resource id is mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local code. The root view's tag is then checked against the
 * expected "layout/<name>_0" string, and the matching binding class is constructed. getLayoutId
 * does the reverse lookup, from tag string to resource id, through InnerLayoutIdLookup.sKeys. Both
 * tables are static and filled once, so they must list the same 24 layouts to stay consistent.
 * collectDependencies returns two further mappers, one from the androidx base adapters and one
 * from com.chad.library.
 */
package com.melroza.leyuapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountAddBindingImpl;
import app.databinding.ActivityProfitBinding;
import app.databinding.ActivityRichTextBinding;
import app.databinding.ActivitySettingBinding;
import app.databinding.ActivityWithdrawBinding;
import app.databinding.DialogCircleProgressBinding;
import app.databinding.FightBindingImpl;
import app.databinding.FragmentMeBindingImpl;
import app.databinding.FragmentMoneyBindingImpl;
import app.databinding.HeroDetailBinding;
import app.databinding.HeroGetFailBinding;
import app.databinding.HeroListBindingImpl;
import app.databinding.InputBindingImpl;
import app.databinding.ItemAccountListBinding;
import app.databinding.ItemProfitRecordBinding;
import app.databinding.ItemWithdrawPercentListBinding;
import app.databinding.ItemWithdrawRecordBinding;
import app.databinding.KeyboardBinding;
import app.databinding.ListBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.MainBindingImpl;
import app.databinding.AgreementBindingImpl;
import app.databinding.RewardBindingImpl;
import app.databinding.WithdrawBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes for each layout, numbered 1 to 24 with no gaps. They start at 1 because
   * SparseIntArray.get returns 0 for an absent key, so 0 can only mean "not one of these layouts".
   * Adding a layout needs a new code here, an entry in both lookup tables and a switch case.
   */
  private static final int LAYOUT_ACTIVITYFIGHT = 1;

  private static final int LAYOUT_ACTIVITYGETHERO = 2;

  private static final int LAYOUT_ACTIVITYGOLDCOIN = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPROFIT = 6;

  private static final int LAYOUT_ACTIVITYRICHTEXT = 7;

  private static final int LAYOUT_ACTIVITYSETTING = 8;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 9;

  private static final int LAYOUT_DIALOGCIRCLEPROGRESS = 10;

  private static final int LAYOUT_DIALOGFIGHTREWARD = 11;

  private static final int LAYOUT_DIALOGHERODETAIL = 12;

  private static final int LAYOUT_DIALOGHEROGETFAIL = 13;

  private static final int LAYOUT_DIALOGINPUT = 14;

  private static final int LAYOUT_DIALOGPRIVACY = 15;

  private static final int LAYOUT_FRAGMENTACCOUNT = 16;

  private static final int LAYOUT_FRAGMENTACCOUNTADD = 17;

  private static final int LAYOUT_FRAGMENTME = 18;

  private static final int LAYOUT_FRAGMENTMONEY = 19;

  private static final int LAYOUT_ITEMACCOUNTLIST = 20;

  private static final int LAYOUT_ITEMPROFITRECORD = 21;

  private static final int LAYOUT_ITEMWITHDRAWPERCENTLIST = 22;

  private static final int LAYOUT_ITEMWITHDRAWRECORD = 23;

  private static final int LAYOUT_LAYOUTNUMBERKEYBORAD = 24;

  /**
   * Maps generated R.layout ids to the local codes above. The initial capacity of 24 matches the
   * number of entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each resource id appears once. A duplicate put would overwrite the earlier code instead of
    // adding an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fight, LAYOUT_ACTIVITYFIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_hero, LAYOUT_ACTIVITYGETHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_coin, LAYOUT_ACTIVITYGOLDCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profit, LAYOUT_ACTIVITYPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rich_text, LAYOUT_ACTIVITYRICHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_circle_progress, LAYOUT_DIALOGCIRCLEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fight_reward, LAYOUT_DIALOGFIGHTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hero_detail, LAYOUT_DIALOGHERODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hero_get_fail, LAYOUT_DIALOGHEROGETFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_add, LAYOUT_FRAGMENTACCOUNTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money, LAYOUT_FRAGMENTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_list, LAYOUT_ITEMACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profit_record, LAYOUT_ITEMPROFITRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_percent_list, LAYOUT_ITEMWITHDRAWPERCENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_record, LAYOUT_ITEMWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_number_keyborad, LAYOUT_LAYOUTNUMBERKEYBORAD);
  }

  /**
   * Builds the binding for a single root view. Example: a call with R.layout.fragment_me finds
   * code 18, the view's tag must equal "layout/fragment_me_0", and a FragmentMeBindingImpl is
   * returned. An id not in the table returns null without throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for ids that are not in the table, which fails the > 0 test
    // below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of unknown layouts never need to carry
      // one. A null tag on a known layout is a hard RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws IllegalArgumentException naming the layout
      // and the tag received. Because codes 1 to 24 all have a case, a known layout never reaches
      // the final null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFIGHT: {
          // equals is called on the literal, so a tag of any non-String type simply fails the
          // match instead of throwing a ClassCastException.
          if ("layout/activity_fight_0".equals(tag)) {
            return new FightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fight is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETHERO: {
          if ("layout/activity_get_hero_0".equals(tag)) {
            return new HeroListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_hero is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLDCOIN: {
          if ("layout/activity_gold_coin_0".equals(tag)) {
            // This layout builds WithdrawBindingImpl, while activity_withdraw below builds
            // ActivityWithdrawBinding. Find the case by layout name, not by class name, before
            // changing one.
            return new WithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFIT: {
          if ("layout/activity_profit_0".equals(tag)) {
            // Some cases construct a class without the Impl suffix, such as ActivityProfitBinding,
            // so class naming is not uniform across cases.
            return new ActivityProfitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRICHTEXT: {
          if ("layout/activity_rich_text_0".equals(tag)) {
            return new ActivityRichTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rich_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCIRCLEPROGRESS: {
          if ("layout/dialog_circle_progress_0".equals(tag)) {
            return new DialogCircleProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_circle_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFIGHTREWARD: {
          if ("layout/dialog_fight_reward_0".equals(tag)) {
            return new RewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fight_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHERODETAIL: {
          if ("layout/dialog_hero_detail_0".equals(tag)) {
            return new HeroDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hero_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHEROGETFAIL: {
          if ("layout/dialog_hero_get_fail_0".equals(tag)) {
            return new HeroGetFailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hero_get_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUT: {
          if ("layout/dialog_input_0".equals(tag)) {
            return new InputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            // The privacy dialog layout is bound through AgreementBindingImpl. Renaming the layout
            // means updating this literal, the error text, both tables and the constant name
            // together.
            return new AgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new ListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTADD: {
          if ("layout/fragment_account_add_0".equals(tag)) {
            return new AccountAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONEY: {
          if ("layout/fragment_money_0".equals(tag)) {
            return new FragmentMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTLIST: {
          if ("layout/item_account_list_0".equals(tag)) {
            return new ItemAccountListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFITRECORD: {
          if ("layout/item_profit_record_0".equals(tag)) {
            return new ItemProfitRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profit_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWPERCENTLIST: {
          if ("layout/item_withdraw_percent_list_0".equals(tag)) {
            return new ItemWithdrawPercentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_percent_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWRECORD: {
          if ("layout/item_withdraw_record_0".equals(tag)) {
            return new ItemWithdrawRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNUMBERKEYBORAD: {
          if ("layout/layout_number_keyborad_0".equals(tag)) {
            // The spelling "keyborad" is part of the resource name and must match the tag and both
            // lookup tables exactly.
            return new KeyboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_number_keyborad is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Null signals that this
    // mapper has no binding for the id.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It returns null for null or empty input.
   * For a known layout it checks that the first view is tagged. In every case that does not throw,
   * it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. A known id with an untagged first view throws
    // RuntimeException before the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id. Example: "layout/dialog_input_0"
   * returns R.layout.dialog_input, while null or any unlisted string returns 0, the same value
   * used above for "absent".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and unboxing that null would throw
    // NullPointerException, so the null check below must come before the value is returned as an
    // int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new list on each call. The capacity of 2 matches the two mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nesting the map here means it is built only when getLayoutId first touches sKeys, not when the
   * outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 24 tag-to-id pairs, one per layout. Each key must match the literal compared in
     * getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Keys follow the pattern "layout/" plus the layout name plus "_0", mirroring the string
      // checks in getDataBinder.
      sKeys.put("layout/activity_fight_0", R.layout.activity_fight);
      sKeys.put("layout/activity_get_hero_0", R.layout.activity_get_hero);
      sKeys.put("layout/activity_gold_coin_0", R.layout.activity_gold_coin);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_profit_0", R.layout.activity_profit);
      sKeys.put("layout/activity_rich_text_0", R.layout.activity_rich_text);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/dialog_circle_progress_0", R.layout.dialog_circle_progress);
      sKeys.put("layout/dialog_fight_reward_0", R.layout.dialog_fight_reward);
      sKeys.put("layout/dialog_hero_detail_0", R.layout.dialog_hero_detail);
      sKeys.put("layout/dialog_hero_get_fail_0", R.layout.dialog_hero_get_fail);
      sKeys.put("layout/dialog_input_0", R.layout.dialog_input);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_add_0", R.layout.fragment_account_add);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_money_0", R.layout.fragment_money);
      sKeys.put("layout/item_account_list_0", R.layout.item_account_list);
      sKeys.put("layout/item_profit_record_0", R.layout.item_profit_record);
      sKeys.put("layout/item_withdraw_percent_list_0", R.layout.item_withdraw_percent_list);
      sKeys.put("layout/item_withdraw_record_0", R.layout.item_withdraw_record);
      sKeys.put("layout/layout_number_keyborad_0", R.layout.layout_number_keyborad);
    }
  }
}
