/*
 * A text box with edge coordinates, a lookup key, a color and an alignment. Width and height come
 * from subtracting edges, so left 10 and right 50 give a width of 40.
 */
package featurea.text;

import featurea.util.Color;
import featurea.util.Colors;

public class TextBlock {
  public double left;
  public double top;
  public double right;
  public double bottom;
  public String key;
  public Color color;
  public final Alignment alignment;
  private String text;

  public TextBlock() {
    this.color = Colors.white;
    this.alignment = new Alignment();
  }

  public int hitTest(double x, double y) {
    throw new RuntimeException("Not implemented yet");
  }

  public TextBlock setAlignment(Alignment alignment) {
    // Copies the argument's two fields into this block's own final Alignment, so later changes to
    // the argument do not reach the block.
    this.alignment.setValue(alignment);
    return this;
  }

  public TextBlock setColor(Color color) {
    this.color = color;
    return this;
  }

  public Color getColor() {
    return color;
  }

  public void setText(String text) {
    this.text = text;
  }

  public double getWidth() {
    return right - left;
  }

  public double getHeight() {
    return bottom - top;
  }

  public String getText() {
    return text;
  }
}
