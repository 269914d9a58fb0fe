package app.listeners;

import android.view.View;

import app.util.collections.KotlinIntrinsics;
import app.util.collections.KotlinLambda;

import functions.SingleArgFunction;

import lang.UnitValue;

/**
 * Shared click handler that does nothing; it only rejects a null view.
 */
public final class NoOpViewClick extends KotlinLambda implements SingleArgFunction {
    public static final NoOpViewClick INSTANCE = new NoOpViewClick();

    public NoOpViewClick() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinIntrinsics.checkNotNullParameter(((View) obj), "it");
        return UnitValue.INSTANCE;
    }
}
