/*
 * View binding for the room message page. inflate builds the layout with no parent, looks up the
 * list and the unread-count text, and wraps them with the root FrameLayout. The unread-count view
 * is exposed under two field names that refer to the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.tjldxq.tuyin.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessagePageBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView unreadCountView;

  /** The same view, under the name the room message page reads. */
  public final TextView tvUnReadCount;

  public MessagePageBinding(
FrameLayout rootView
,RecyclerView recyclerView

,TextView unreadCountView

  ) {
    this.rootView = rootView;

    this.recyclerView = recyclerView;

    this.unreadCountView = unreadCountView;
    this.tvUnReadCount = unreadCountView;

  }





  public static MessagePageBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.room_fragment_message_page, null, false);
    // id tracks the lookup in progress, so the error names whichever view was not found first.
    int id = R.id.rv_list;
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_list);
    if (recyclerView != null) {
      id = R.id.tv_unRead_count;
      TextView unreadCountView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_unRead_count);
      if (unreadCountView != null) {
        // The root is cast to FrameLayout, so the layout's root must be one.
        return new MessagePageBinding((FrameLayout) rootView, recyclerView, unreadCountView);
      }
    }
    String error = "Missing required view with ID: ";
    error = error.concat(rootView.getResources().getResourceName(id));
    // For example, if rv_list is absent, the message ends with that id's full resource name.
    throw new NullPointerException(error);
  }



  @Override
  public final View getRoot() {
    return rootView;
  }


}
