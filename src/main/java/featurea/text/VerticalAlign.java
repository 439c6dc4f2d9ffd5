/*
 * Vertical placement choices, named in lowercase so that Alignment.parse can match them.
 */
package featurea.text;

public enum VerticalAlign {
  top,
  bottom,
  center
}
