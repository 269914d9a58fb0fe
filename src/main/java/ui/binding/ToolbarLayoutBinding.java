/*
 * Holds the root, the toolbar and the binding of an included body layout, each stored as given;
 * getRoot returns the outer LinearLayoutCompat.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import layout.IncludedLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class ToolbarLayoutBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  /**
   * The included layout's views are reached only through this nested binding.
   */
  public final IncludedLayoutBinding body;

  public final Toolbar toolbar;

  public ToolbarLayoutBinding(
      LinearLayoutCompat root,
      IncludedLayoutBinding body,
      Toolbar toolbar) {
    this.root = root;
    this.body = body;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
