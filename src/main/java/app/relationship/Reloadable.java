/*
 * Contract of two no-argument callbacks, reload and injectRelationshipFragment, returning nothing.
 */
package app.relationship;

public interface Reloadable {

    void reload();

    void injectRelationshipFragment();
}
