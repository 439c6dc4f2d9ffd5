/*
 * Holds a horizontal and vertical alignment pair, built by parsing text such as "center, top" or
 * copied in place from another instance.
 */
package featurea.text;

import featurea.util.StringUtils;

public class Alignment {

  public HorizontalAlign horizontal;
  public VerticalAlign vertical;

  public static Alignment parse(String value) {
    String[] tokens = StringUtils.splitTrimmed(value, ",");
    Alignment alignment = new Alignment();
    // Both names must match the lowercase constants exactly; fewer than two tokens throws an index
    // error and an unknown name throws IllegalArgumentException.
    alignment.horizontal = HorizontalAlign.valueOf(tokens[0]);
    alignment.vertical = VerticalAlign.valueOf(tokens[1]);
    return alignment;
  }

  public Alignment setValue(Alignment alignment) {
    this.horizontal = alignment.horizontal;
    this.vertical = alignment.vertical;
    return this;
  }
}
