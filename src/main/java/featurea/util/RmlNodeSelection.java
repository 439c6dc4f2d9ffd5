package featurea.util;

import shapes.Figure;

import java.util.ArrayList;
import java.util.List;

/**
 * The outline of a selected RML node: its figures, drawn in color at position, and whether the
 * touch selected it.
 */
public class RmlNodeSelection {
    public final List<Figure> figures = new ArrayList<Figure>();
    public Color color;
    public final Vector position = new Vector();
    public boolean selected;
}
