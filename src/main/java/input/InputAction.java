package input;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a set of keys to a listener.
 */
public class InputAction {
    public InputListener listener;
    public final List keys = new ArrayList();

    /**
     * Compares keys by identity. An empty key list never matches.
     */
    public boolean matches(InputEvent event) {
        for (Object inputKey : keys) {
            GameKey key = (GameKey) inputKey;
            if (key == event.key) return true;
        }
        return false;
    }
}
