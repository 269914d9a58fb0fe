/*
 * Abstract data-binding base that pairs a RecyclerView with a text view. The constructor stores
 * both in public final fields and passes 0 observable fields to ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractSaveListBinding extends ViewDataBinding {

  public AbstractSaveListBinding(Object bindingComponent, View root,

RecyclerView recyclerView



,TextView saveView

  ) {
    super(bindingComponent, root, 0);


    this.recyclerView = recyclerView;


    this.saveView = saveView;



  }



public final RecyclerView recyclerView;



public final TextView saveView;


}
