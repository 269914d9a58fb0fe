/*
 * Declares two parameterless reload operations for implementing classes to provide.
 */
package app.guild;

public interface Reloadable {

    void reload7();

    void reload();

}
