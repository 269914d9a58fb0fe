/*
 * Injection entry point that the relation activity's component is cast to.
 */
package app.ui.handlers;

public interface RelationInjector {
    void injectRelationActivity();
}
