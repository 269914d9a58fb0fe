/*
 * Abstract data-binding base that holds two text views in public final fields, set once by the
 * constructor, with no observable data tracked.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTwoTextBinding2 extends ViewDataBinding {

  public AbstractTwoTextBinding2(Object bindingComponent, View root,

TextView firstText



,TextView secondText

  ) {
    super(bindingComponent, root, 0);


    this.firstText = firstText;


    this.secondText = secondText;



  }



public final TextView firstText;



public final TextView secondText;


}
