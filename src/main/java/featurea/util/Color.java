/*
 * A mutable RGBA color whose channels are doubles, normally from 0 to 1. It converts to and from a
 * packed 0xRRGGBBAA long and a "#RRGGBBAA" hex string, and its setters return this for chaining.
 */
package featurea.util;

public final class Color {
  public double r;
  public double g;
  public double b;
  public double a;

  /**
   * The default is opaque white, (1, 1, 1, 1).
   */
  public Color() {
    r = 1;
    g = 1;
    b = 1;
    a = 1;
  }

  public Color(double r, double g, double b, double a) {
    setValue(r, g, b, a);
  }

  public Color(long rgba) {
    setRGBA(rgba);
  }

  public Color(Color color) {
    setValue(color);
  }

  public static Color multiply(Color color, Color color2) {
    Color result = new Color();
    result.a = color.a * color2.a;
    result.r = color.r * color2.r;
    result.g = color.g * color2.g;
    result.b = color.b * color2.b;
    return result;
  }

  public static Color valueOf(String value) {
    return new Color().setValue(value);
  }

  public Color a(double a) {
    this.a = a;
    return this;
  }

  public Color b(double b) {
    this.b = b;
    return this;
  }

  @Override
  public boolean equals(Object object) {
    boolean isEqual = false;
    if (object instanceof Color) {
      Color color = (Color) object;
      // This compares exact doubles, so 0.5 and the 127/255 that a round trip through getRGBA and
      // setRGBA gives are not equal.
      isEqual = color.r == r && color.g == g && color.b == b && color.a == a;
    }
    return isEqual;
  }

  public Color g(double g) {
    this.g = g;
    return this;
  }

  public long getRGBA() {
    // Channels are truncated here, not rounded, so r = 0.5 packs to 127. Only the red term is
    // widened to long before its shift, so white packs to 0xFFFFFFFF as a positive value.
    return
      ((long) (int) (r * 255) << 24) +
        ((int) (g * 255) << 16) +
        ((int) (b * 255) << 8) +
        (int) (a * 255);
  }

  public String getValue() {
    // Here channels are rounded and capped at 255, so g = 0.5 gives 128 and the text "80", and
    // white gives "#FFFFFFFF".
    int red = Math.min(255, (int) (r * 255 + 0.5));
    int green = Math.min(255, (int) (g * 255 + 0.5));
    int blue = Math.min(255, (int) (b * 255 + 0.5));
    int alpha = Math.min(255, (int) (a * 255 + 0.5));

    String redHex = Integer.toHexString(red);
    String greenHex = Integer.toHexString(green);
    String blueHex = Integer.toHexString(blue);
    String alphaHex = Integer.toHexString(alpha);

    redHex = redHex.length() == 1 ? "0" + redHex : redHex;
    greenHex = greenHex.length() == 1 ? "0" + greenHex : greenHex;
    blueHex = blueHex.length() == 1 ? "0" + blueHex : blueHex;
    alphaHex = alphaHex.length() == 1 ? "0" + alphaHex : alphaHex;

    return ("#" + redHex + greenHex + blueHex + alphaHex).toUpperCase();
  }

  public Color r(double r) {
    this.r = r;
    return this;
  }

  /**
   * Alpha is scaled along with the color channels, so scale(0.5) on white gives (0.5, 0.5, 0.5,
   * 0.5).
   */
  public void scale(double value) {
    a *= value;
    r *= value;
    g *= value;
    b *= value;
  }

  public Color setRGBA(long rgba) {
    r = ((rgba >> 24) & 0xFF) / 255.0;
    g = ((rgba >> 16) & 0xFF) / 255.0;
    b = ((rgba >> 8) & 0xFF) / 255.0;
    a = ((rgba) & 0xFF) / 255.0;
    return this;
  }

  public Color setValue(double r, double g, double b, double a) {
    this.r = r;
    this.g = g;
    this.b = b;
    this.a = a;
    return this;
  }

  public Color setValue(Color color) {
    r = color.r;
    g = color.g;
    b = color.b;
    a = color.a;
    return this;
  }

  public Color setValue(String value) {
    if (!value.startsWith("#")) {
      throw new IllegalArgumentException("Wrong format: " + value);
    }
    // All eight hex digits are expected: "#FF0000" parses as 0x00FF0000, which gives red 0, green
    // 1, blue 0 and alpha 0.
    setRGBA(Long.parseLong(value.replace("#", "").toUpperCase(), 16));
    return this;
  }
}
