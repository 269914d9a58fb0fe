/*
 * Abstract data-binding base that holds ten views of one layout: an edit field, two frame layouts,
 * five image views and two text views. The constructor stores each argument in the public final
 * field of the same name, so callers reach the views directly and the references stay fixed after
 * construction.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageGridBinding extends ViewDataBinding {

  public AbstractImageGridBinding(Object bindingComponent, View root,

EditText titleInput



,FrameLayout layout1



,FrameLayout layout2



,ImageView image1



,ImageView image2



,ImageView image3



,ImageView image4



,ImageView closeView



,TextView textView1



,TextView textView2

  ) {
    // A local field count of 0 means no observable data is tracked.
    super(bindingComponent, root, 0);


    this.titleInput = titleInput;


    this.layout1 = layout1;


    this.layout2 = layout2;


    this.image1 = image1;


    this.image2 = image2;


    this.image3 = image3;


    this.image4 = image4;


    this.closeView = closeView;


    this.textView1 = textView1;


    this.textView2 = textView2;



  }



public final EditText titleInput;



public final FrameLayout layout1;



public final FrameLayout layout2;



public final ImageView image1;



public final ImageView image2;



public final ImageView image3;



public final ImageView image4;



public final ImageView closeView;



public final TextView textView1;



public final TextView textView2;


}
