/*
 * Horizontal placement choices; Alignment.parse matches these lowercase names exactly.
 */
package featurea.text;

public enum HorizontalAlign {
  left,
  right,
  center
}
