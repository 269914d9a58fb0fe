/*
 * Interface with a single inject call, made on an activity's component once the activity's context
 * exists.
 */
package app.guild;

public interface GuildPageLoader {

    void inject();
}
