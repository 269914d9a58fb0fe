/*
 * Abstract data-binding base for an edit layout. A subclass maps the inflated views and passes six
 * of them to this constructor, which stores each in a public final field for callers to read.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEditBinding extends ViewDataBinding {

  public AbstractEditBinding(Object bindingComponent, View root,

EditText titleInput



,EditText noticeInput



,ImageView coverView



,TextView titleLabel



,TextView noticeLabel



,TextView saveView

  ) {
    // Zero local field slots, so the binding observes no data objects.
    super(bindingComponent, root, 0);


    this.titleInput = titleInput;


    this.noticeInput = noticeInput;


    this.coverView = coverView;


    this.titleLabel = titleLabel;


    this.noticeLabel = noticeLabel;


    this.saveView = saveView;



  }



public final EditText titleInput;



public final EditText noticeInput;



public final ImageView coverView;



public final TextView titleLabel;



public final TextView noticeLabel;



public final TextView saveView;


}
