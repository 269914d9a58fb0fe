/*
 * Empty BaseRepository subclass; it adds no state or behavior.
 */
package app.common.ui;

import repository.BaseRepository;

public final class DefaultViewModel extends BaseRepository {
}
