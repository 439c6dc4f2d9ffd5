package featurea.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Puts and removes are queued in order on the back and applied to the front by swap(); front
 * entries persist across swaps.
 */
public class DoubleBufferedMap {
    /** A null value queues a removal. */
    private final Map<Runnable, Double> back = new LinkedHashMap<>();
    private final Map<Runnable, Double> front = new LinkedHashMap<>();

    public synchronized void putBack(Runnable key, double value) {
        back.remove(key);
        back.put(key, value);
    }

    public synchronized void removeBack(Runnable key) {
        back.remove(key);
        back.put(key, null);
    }

    public synchronized void swap() {
        for (Map.Entry<Runnable, Double> entry : back.entrySet()) {
            if (entry.getValue() == null) {
                front.remove(entry.getKey());
            } else {
                front.put(entry.getKey(), entry.getValue());
            }
        }
        back.clear();
    }

    public Map<Runnable, Double> getFront() {
        return front;
    }
}
