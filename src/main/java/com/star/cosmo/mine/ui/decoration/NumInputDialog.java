/*
 * A bottom popup for typing a count. onCreate finds the input field and the confirm label in the
 * popup's layout. It hands them, together with the popup, to the helpers that react to typing, to
 * the keyboard's editor action and to the confirm tap. The caller's handler is stored through
 * setOnClick.
 */
package com.star.cosmo.mine.ui.decoration;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.decoration.DialogConfirmClickListener;
import app.decoration.EditorActionHandler;

import cn.tjldxq.tuyin.R;

import com.lxj.xpopup.core.BottomPopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NumInputDialog extends BottomPopupView {
   public static final int DEFAULT_VALUE = 0;
   /**
    * Null until setOnClick is called, and setOnClick refuses a null listener.
    */
   public Function1<? super String, Unit> confirmListener;

   public final void setOnClick(Function1<? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.confirmListener = listener;
   }

   @Override
   public int getImplLayoutId() {
      return R.layout.mine_input_count_dialog;
   }
   @Override
   public final void onCreate() {
      super.onCreate();
      TextView tvConfirm = (TextView)this.findViewById(R.id.tv_confirm);
      EditText etInput = (EditText)this.findViewById(R.id.et_input);
      etInput.addTextChangedListener(new ConfirmTextWatcher(tvConfirm));
      etInput.setOnEditorActionListener(new EditorActionHandler(NumInputDialog.this,etInput));
      tvConfirm.setOnClickListener(new DialogConfirmClickListener(etInput, tvConfirm, NumInputDialog.this));
   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      return super.onKeyDown(keyCode, event);
   }

   /**
    * Passes a null context to the popup base. The public constructor below is the one that
    * receives a real context.
    */
   protected NumInputDialog() {
      super(null);
   }

   /** The popup in {@code context}, as the quantity popup's "other" choice opens it. */
   public NumInputDialog(Context context) {
      super(context);
   }

}
