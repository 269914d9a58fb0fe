/*
 * Holds direct references to a list screen's views: root and container layouts, title, info and
 * hint text, a header layout, an icon, an action button, a recycler view, a toolbar and a footer.
 * The constructor stores each view as given, with no lookup or null check. Callers must therefore
 * pass views resolved from the matching layout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  public final LinearLayoutCompat container;

  public final AppCompatTextView titleText;

  public final TextView infoText;

  public final LinearLayoutCompat listHeader;

  public final ImageView iconView;

  public final TextView hintText;

  public final AppCompatButton actionButton;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final LinearLayoutCompat footer;

  /**
   * Nothing here inflates or looks up views, so any null passed in stays in its field.
   */
  public ListLayoutBinding(
      LinearLayoutCompat root,
      LinearLayoutCompat container,
      AppCompatTextView titleText,
      TextView infoText,
      LinearLayoutCompat listHeader,
      ImageView iconView,
      TextView hintText,
      AppCompatButton actionButton,
      RecyclerView recyclerView,
      Toolbar toolbar,
      LinearLayoutCompat footer) {
    this.root = root;
    this.container = container;
    this.titleText = titleText;
    this.infoText = infoText;
    this.listHeader = listHeader;
    this.iconView = iconView;
    this.hintText = hintText;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.footer = footer;
  }

  @Override
  public View getRoot() {
    // Returns root, not container, so the whole layout is what gets attached.
    return root;
  }
}
