/*
 * Abstract data-binding base for a choice sheet of four option text views and a cancel view. The
 * constructor copies each argument into a public final field and tracks no observable data.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTimerChoiceBinding extends ViewDataBinding {

  public AbstractTimerChoiceBinding(Object bindingComponent, View root,

TextView option1



,TextView option2



,TextView option3



,TextView option4



,TextView cancelView

  ) {
    super(bindingComponent, root, 0);


    this.option1 = option1;


    this.option2 = option2;


    this.option3 = option3;


    this.option4 = option4;


    this.cancelView = cancelView;



  }



public final TextView option1;



public final TextView option2;



public final TextView option3;



public final TextView option4;



public final TextView cancelView;


}
