package featurea.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Items posted from any thread collect in the back list; swap() makes them the front list that the
 * loop reads during a frame.
 */
public class DoubleBufferedList {
    private List back = new ArrayList();
    private List front = new ArrayList();

    public synchronized void post(Object item) {
        back.add(item);
    }

    public synchronized void swap() {
        List old = front;
        front = back;
        back = old;
        back.clear();
    }

    public List getFront() {
        return front;
    }
}
