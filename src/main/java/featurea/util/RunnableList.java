package featurea.util;

import java.util.ArrayList;

/**
 * Actions to run in order, e.g. AppLoader's onReady actions.
 */
public class RunnableList extends ArrayList<Runnable> {
}
