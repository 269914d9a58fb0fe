/*
 * Declares one no-argument callback, onInjected, that implementers run without returning anything.
 */
package app.room.click;

public interface UploadMusicRoomController {
    void onInjected();
}
