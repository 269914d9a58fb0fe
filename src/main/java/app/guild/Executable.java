/*
 * Declares a single no-argument action, execute, returning nothing.
 */
package app.guild;

public interface Executable {
    void execute();
}
