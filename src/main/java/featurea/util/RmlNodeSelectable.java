package featurea.util;

import app.markup.RmlElement;

/**
 * An object that tells an editor how its RML node is outlined and whether a touch selects it.
 */
public interface RmlNodeSelectable {
    void getRmlNodeSelection(RmlNodeSelection nodeSelection, Vector touch, RmlElement rmlElement);
}
