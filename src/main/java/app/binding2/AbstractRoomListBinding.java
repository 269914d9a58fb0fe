/*
 * Abstract data-binding base that keeps a frame layout, a close image and a RecyclerView in public
 * final fields, each set once by the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRoomListBinding extends ViewDataBinding {

  public AbstractRoomListBinding(Object bindingComponent, View root,

FrameLayout layout



,ImageView closeView



,RecyclerView recyclerView

  ) {
    // No observable fields are tracked.
    super(bindingComponent, root, 0);


    this.layout = layout;


    this.closeView = closeView;


    this.recyclerView = recyclerView;



  }



public final FrameLayout layout;



public final ImageView closeView;



public final RecyclerView recyclerView;


}
