/*
 * Holds the views of a settings screen, including a nested GiftGridBinding for its grid. inflate
 * creates the layout without a parent and looks up each view by id from the new root. It binds the
 * included grid through GiftGridBinding.bind and passes everything to the constructor, which
 * stores the references as given.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

import cn.tjldxq.tuyin.R;

public final class RoomSettingBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  public final LinearLayoutCompat container;

  public final AppCompatTextView titleText;

  public final TextView balanceText;

  public final TextView labelText;

  public final AppCompatEditText inputField;

  public final LinearLayoutCompat inputContainer;

  public final ImageView icon;

  public final TextView helperText;

  public final AppCompatButton submitButton;

  public final Toolbar toolbar;

  /**
   * The grid's labels and frames live in this nested binding rather than in separate fields.
   */
  public final GiftGridBinding gridBinding;

  public final LinearLayoutCompat footer;

  /**
   * Performs no checks, so the views passed in must come from the matching layout.
   */
  public RoomSettingBinding(
      LinearLayoutCompat root,
      LinearLayoutCompat container,
      AppCompatTextView titleText,
      TextView balanceText,
      TextView labelText,
      AppCompatEditText inputField,
      LinearLayoutCompat inputContainer,
      ImageView icon,
      TextView helperText,
      AppCompatButton submitButton,
      Toolbar toolbar,
      GiftGridBinding gridBinding,
      LinearLayoutCompat footer) {
    this.root = root;
    this.container = container;
    this.titleText = titleText;
    this.balanceText = balanceText;
    this.labelText = labelText;
    this.inputField = inputField;
    this.inputContainer = inputContainer;
    this.icon = icon;
    this.helperText = helperText;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.gridBinding = gridBinding;
    this.footer = footer;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Inflates the layout wallet_activity_wallet (not attached) and binds its views.
   */
  public static RoomSettingBinding inflate(LayoutInflater inflater) {
    // The layout's root must be a LinearLayoutCompat, or the cast below throws.
    View root = inflater.inflate(R.layout.wallet_activity_wallet, null, false);
    // findViewById returns null for an absent id, and that null goes straight into a field. Only
    // the grid fails loudly: bind throws a NullPointerException naming the first missing grid
    // child. If the grid view itself is absent, bind receives null.
    return new RoomSettingBinding((LinearLayoutCompat) root, root.findViewById(R.id.container),
        root.findViewById(R.id.titleText), root.findViewById(R.id.balanceText),
        root.findViewById(R.id.labelText), root.findViewById(R.id.inputField),
        root.findViewById(R.id.inputContainer), root.findViewById(R.id.icon),
        root.findViewById(R.id.helperText), root.findViewById(R.id.submitButton),
        root.findViewById(R.id.toolbar), GiftGridBinding.bind(root.findViewById(R.id.grid)),
        root.findViewById(R.id.footer));
  }
}
