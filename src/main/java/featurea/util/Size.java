/*
 * A width and height pair held as doubles, set from numbers, from another Size, or from text such
 * as "12.5, 4".
 */
package featurea.util;

public class Size {

  public double width;
  public double height;

  public Size(){}

  public Size(double width, double height) {
    this.width = width;
    this.height = height;
  }

  public static Size valueOf(String string) {
    return new Size().setValue(string);
  }

  public String debugString() {
    return width + "," + height;
  }

  public boolean isEmpty() {
    return width == 0 && height == 0;
  }

  public Size setValue(double width, double height) {
    this.width = width;
    this.height = height;
    return this;
  }

  public Size setValue(Size rhs) {
    width = rhs.width;
    height = rhs.height;
    return this;
  }

  public Size setValue(String string) {
    // Anything other than exactly two tokens leaves both values unchanged. A number that fails to
    // parse is printed and swallowed, and this is returned either way.
    String[] tokens = StringUtils.splitTrimmed(string, ",");
    try {
      if (tokens.length == 2) {
        // Both are parsed before either is set, so a bad height leaves the width as it was.
        float parsedWidth = Float.parseFloat(tokens[0]);
        // Values pass through float first, so "0.1" is stored as 0.10000000149011612 rather than
        // the double 0.1.
        height = Float.parseFloat(tokens[1]);
        width = parsedWidth;
      }
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    return this;
  }

  @Override
  public String toString() {
    return debugString();
  }
}
