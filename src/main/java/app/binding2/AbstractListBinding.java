/*
 * Abstract data-binding base whose only view is a RecyclerView, which the constructor stores once
 * in a public final field.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractListBinding extends ViewDataBinding {

  public AbstractListBinding(Object bindingComponent, View root,

RecyclerView recyclerView

  ) {
    super(bindingComponent, root, 0);


    this.recyclerView = recyclerView;

  }



public final RecyclerView recyclerView;


}
