/*
 * Declares the single injection entry point that SquareBaseFragment calls once on attach.
 */
package app.square;

public interface SquareFragmentInjector {
    void injectSquareFragment();
}
