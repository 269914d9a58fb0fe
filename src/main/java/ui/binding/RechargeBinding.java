/*
 * Abstract data-binding base for a recharge sheet that exposes its views under two sets of names.
 * Each alias field refers to the same view object as its counterpart. Code that uses either name
 * therefore acts on a single view.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RechargeBinding extends ViewDataBinding {

  public final LinearLayoutCompat alipayContainer;

  public final LinearLayoutCompat wechatContainer;

  public final ImageView iconView;

  public final AppCompatButton confirmButton;

  public final RecyclerView recyclerView;

  public final LinearLayoutCompat headerContainer;

  /** The recharge sheet's names for the same views. */
  public final LinearLayoutCompat leftPanel;

  public final LinearLayoutCompat bottomPanel;

  public final LinearLayoutCompat privacyContainer;

  public final AppCompatButton rightNowRecharge;

  public final RecyclerView list;

  public RechargeBinding(
      Object _bindingComponent,
      View _root,
      LinearLayoutCompat alipayContainer,
      LinearLayoutCompat wechatContainer,
      ImageView iconView,
      AppCompatButton confirmButton,
      RecyclerView recyclerView,
      LinearLayoutCompat headerContainer) {
    // The 0 is the number of observable local fields; none are tracked, which matches
    // onFieldChange in the implementation always returning false.
    super(_bindingComponent, _root, 0);
    this.alipayContainer = alipayContainer;
    this.wechatContainer = wechatContainer;
    this.iconView = iconView;
    this.confirmButton = confirmButton;
    this.recyclerView = recyclerView;
    this.headerContainer = headerContainer;
    // Pairing of the aliases: leftPanel is alipayContainer, bottomPanel is headerContainer,
    // privacyContainer is wechatContainer, rightNowRecharge is confirmButton and list is
    // recyclerView.
    this.leftPanel = alipayContainer;
    this.bottomPanel = headerContainer;
    this.privacyContainer = wechatContainer;
    this.rightNowRecharge = confirmButton;
    this.list = recyclerView;
  }
}
