/*
 * Holds the views of a six-slot grid: six labels and six item frames under a LinearLayoutCompat
 * root. bind looks up each required child by id in a fixed order and returns a binding only when
 * all are found. The first missing id stops the search, and its resource name goes into a
 * NullPointerException. RoomSettingBinding builds one of these for its included grid.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.tjldxq.tuyin.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class GiftGridBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  /**
   * The labels map in order to gb0Tv through gb5Tv.
   */
  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  public final TextView fifthLabel;

  public final TextView sixthLabel;

  /**
   * The item frames map in order to item0 through item5.
   */
  public final FrameLayout firstItem;

  public final FrameLayout secondItem;

  public final FrameLayout thirdItem;

  public final FrameLayout fourthItem;

  public final FrameLayout fifthItem;

  public final FrameLayout sixthItem;

  /**
   * Stores the views as given, with no null checks; bind is the path that ensures every view is
   * present.
   */
  public GiftGridBinding(
      LinearLayoutCompat root,
      TextView firstLabel,
      TextView secondLabel,
      TextView thirdLabel,
      TextView fourthLabel,
      TextView fifthLabel,
      TextView sixthLabel,
      FrameLayout firstItem,
      FrameLayout secondItem,
      FrameLayout thirdItem,
      FrameLayout fourthItem,
      FrameLayout fifthItem,
      FrameLayout sixthItem) {
    this.root = root;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
    this.sixthItem = sixthItem;
  }

  /**
   * rootView must itself be the grid's LinearLayoutCompat, because the return casts it to that
   * type; any other view type throws a ClassCastException there.
   */
  public static GiftGridBinding bind(View rootView) {
    // Holds the id being looked up, so that after a break it names the missing view.
    int id;
    // A break leaves id set to the lookup that failed. For example, if item2 is absent, the six
    // label lookups and item0 and item1 succeed, and the error names item2.
    missingId: {
      id = R.id.gb0Tv;
      TextView gb0Tv = ViewBindings.findChildViewById(rootView, R.id.gb0Tv);
      if (gb0Tv == null) {
        break missingId;
      }
      id = R.id.gb1Tv;
      TextView gb1Tv = ViewBindings.findChildViewById(rootView, R.id.gb1Tv);
      if (gb1Tv == null) {
        break missingId;
      }
      id = R.id.gb2Tv;
      TextView gb2Tv = ViewBindings.findChildViewById(rootView, R.id.gb2Tv);
      if (gb2Tv == null) {
        break missingId;
      }
      id = R.id.gb3Tv;
      TextView gb3Tv = ViewBindings.findChildViewById(rootView, R.id.gb3Tv);
      if (gb3Tv == null) {
        break missingId;
      }
      id = R.id.gb4Tv;
      TextView gb4Tv = ViewBindings.findChildViewById(rootView, R.id.gb4Tv);
      if (gb4Tv == null) {
        break missingId;
      }
      id = R.id.gb5Tv;
      TextView gb5Tv = ViewBindings.findChildViewById(rootView, R.id.gb5Tv);
      if (gb5Tv == null) {
        break missingId;
      }
      id = R.id.item0;
      FrameLayout item0 = ViewBindings.findChildViewById(rootView, R.id.item0);
      if (item0 == null) {
        break missingId;
      }
      id = R.id.item1;
      FrameLayout item1 = ViewBindings.findChildViewById(rootView, R.id.item1);
      if (item1 == null) {
        break missingId;
      }
      id = R.id.item2;
      FrameLayout item2 = ViewBindings.findChildViewById(rootView, R.id.item2);
      if (item2 == null) {
        break missingId;
      }
      id = R.id.item3;
      FrameLayout item3 = ViewBindings.findChildViewById(rootView, R.id.item3);
      if (item3 == null) {
        break missingId;
      }
      id = R.id.item4;
      FrameLayout item4 = ViewBindings.findChildViewById(rootView, R.id.item4);
      if (item4 == null) {
        break missingId;
      }
      id = R.id.item5;
      FrameLayout item5 = ViewBindings.findChildViewById(rootView, R.id.item5);
      if (item5 == null) {
        break missingId;
      }
      // money0Tv through money5Tv must be present for bind to succeed, though the constructor
      // receives only the labels and item frames.
      id = R.id.money0Tv;
      TextView money0Tv = ViewBindings.findChildViewById(rootView, R.id.money0Tv);
      if (money0Tv == null) {
        break missingId;
      }
      id = R.id.money1Tv;
      TextView money1Tv = ViewBindings.findChildViewById(rootView, R.id.money1Tv);
      if (money1Tv == null) {
        break missingId;
      }
      id = R.id.money2Tv;
      TextView money2Tv = ViewBindings.findChildViewById(rootView, R.id.money2Tv);
      if (money2Tv == null) {
        break missingId;
      }
      id = R.id.money3Tv;
      TextView money3Tv = ViewBindings.findChildViewById(rootView, R.id.money3Tv);
      if (money3Tv == null) {
        break missingId;
      }
      id = R.id.money4Tv;
      TextView money4Tv = ViewBindings.findChildViewById(rootView, R.id.money4Tv);
      if (money4Tv == null) {
        break missingId;
      }
      id = R.id.money5Tv;
      TextView money5Tv = ViewBindings.findChildViewById(rootView, R.id.money5Tv);
      if (money5Tv == null) {
        break missingId;
      }
      // Reached only when all eighteen lookups succeed.
      return new GiftGridBinding((LinearLayoutCompat) rootView, gb0Tv, gb1Tv, gb2Tv, gb3Tv,
          gb4Tv, gb5Tv, item0, item1, item2, item3, item4, item5);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return root;
  }
}
