package anim;

/** A {@link queue.AnimQueue}, under the name the voice room screen uses. */
public class AnimQueue extends queue.AnimQueue {
    public AnimQueue(String name) {
        super(name);
    }
}
