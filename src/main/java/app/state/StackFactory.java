package app.state;

import app.util.collections.KotlinLambda;

import functions.NoArgFunction;

import java.util.Stack;

/**
 * Stateless singleton factory; each invoke returns a new empty Stack.
 */
public final class StackFactory extends KotlinLambda implements NoArgFunction {
    public static final StackFactory INSTANCE = new StackFactory();

    public StackFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Stack<>();
    }
}
