/*
 * Named color constants, each built when the class loads by parsing an eight-digit "#RRGGBBAA"
 * string through Color.valueOf, so each channel becomes its hex byte divided by 255. Every entry
 * here ends in FF, which gives alpha 1.0. The fields are public, static and not final, and each
 * holds one shared mutable Color. Changing its channels in place is seen by every holder of that
 * instance, such as each TextBlock still on its default white.
 */
package featurea.util;

public class Colors {
  /**
   * Parsing runs in declaration order when the class is first used. A malformed string here would
   * throw from the static initializer and leave the whole class unusable, since Color.setValue
   * rejects text without a leading '#' and parseLong rejects non-hex digits.
   */
  public static Color aliceblue = Color.valueOf("#F0F8FFFF");
  public static Color antiquewhite = Color.valueOf("#FAEBD7FF");
  /**
   * aqua and cyan carry the same channels but are separate objects: equals returns true for them
   * while == is false, and changing one leaves the other as it was.
   */
  public static Color aqua = Color.valueOf("#00FFFFFF");
  public static Color aquamarine = Color.valueOf("#7FFFD4FF");
  public static Color azure = Color.valueOf("#F0FFFFFF");
  public static Color beige = Color.valueOf("#F5F5DCFF");
  public static Color bisque = Color.valueOf("#FFE4C4FF");
  /**
   * "#000000FF" gives r, g and b of 0 with alpha 1, so black is opaque; only the last byte
   * controls transparency.
   */
  public static Color black = Color.valueOf("#000000FF");
  public static Color blanchedalmond = Color.valueOf("#FFEBCDFF");
  /**
   * Color.multiply(Colors.blue, other) returns a new Color and leaves this constant untouched,
   * while Colors.blue.scale(...) or Colors.blue.a(...) rewrites the shared instance.
   */
  public static Color blue = Color.valueOf("#0000FFFF");
  public static Color blueviolet = Color.valueOf("#8A2BE2FF");
  public static Color brown = Color.valueOf("#A52A2AFF");
  public static Color burlywood = Color.valueOf("#DEB887FF");
  public static Color cadetblue = Color.valueOf("#5F9EA0FF");
  public static Color chartreuse = Color.valueOf("#7FFF00FF");
  public static Color chocolate = Color.valueOf("#D2691EFF");
  public static Color coral = Color.valueOf("#FF7F50FF");
  public static Color cornflowerblue = Color.valueOf("#6495EDFF");
  public static Color cornsilk = Color.valueOf("#FFF8DCFF");
  public static Color crimson = Color.valueOf("#DC143CFF");
  public static Color cyan = Color.valueOf("#00FFFFFF");
  public static Color darkblue = Color.valueOf("#00008BFF");
  public static Color darkcyan = Color.valueOf("#008B8BFF");
  public static Color darkgoldenrod = Color.valueOf("#B8860BFF");
  public static Color darkgray = Color.valueOf("#A9A9A9FF");
  public static Color darkgreen = Color.valueOf("#006400FF");
  public static Color darkkhaki = Color.valueOf("#BDB76BFF");
  public static Color darkmagenta = Color.valueOf("#8B008BFF");
  public static Color darkolivegreen = Color.valueOf("#556B2FFF");
  public static Color darkorange = Color.valueOf("#FF8C00FF");
  public static Color darkorchid = Color.valueOf("#9932CCFF");
  public static Color darkred = Color.valueOf("#8B0000FF");
  public static Color darksalmon = Color.valueOf("#E9967AFF");
  public static Color darkseagreen = Color.valueOf("#8FBC8FFF");
  public static Color darkslateblue = Color.valueOf("#483D8BFF");
  public static Color darkslategray = Color.valueOf("#2F4F4FFF");
  public static Color darkturquoise = Color.valueOf("#00CED1FF");
  public static Color darkviolet = Color.valueOf("#9400D3FF");
  public static Color deeppink = Color.valueOf("#FF1493FF");
  public static Color deepskyblue = Color.valueOf("#00BFFFFF");
  public static Color dimgray = Color.valueOf("#696969FF");
  public static Color dodgerblue = Color.valueOf("#1E90FFFF");
  public static Color firebrick = Color.valueOf("#B22222FF");
  public static Color floralwhite = Color.valueOf("#FFFAF0FF");
  public static Color forestgreen = Color.valueOf("#228B22FF");
  /**
   * fuchsia and magenta, like aqua and cyan, share channel values, so code comparing colors with
   * equals cannot tell the two names apart.
   */
  public static Color fuchsia = Color.valueOf("#FF00FFFF");
  public static Color gainsboro = Color.valueOf("#DCDCDCFF");
  public static Color ghostwhite = Color.valueOf("#F8F8FFFF");
  public static Color gold = Color.valueOf("#FFD700FF");
  public static Color goldenrod = Color.valueOf("#DAA520FF");
  /**
   * A worked round trip: 0x80 is 128, so r, g and b are each 128/255, about 0.502. getValue
   * computes (int)(0.502 * 255 + 0.5) = 128 and prints "#808080FF" again.
   */
  public static Color gray = Color.valueOf("#808080FF");
  /**
   * The middle byte is 0x80, so the green channel is about 0.502, not full intensity; the constant
   * with green at 1.0 is lime.
   */
  public static Color green = Color.valueOf("#008000FF");
  public static Color greenyellow = Color.valueOf("#ADFF2FFF");
  public static Color honeydew = Color.valueOf("#F0FFF0FF");
  public static Color hotpink = Color.valueOf("#FF69B4FF");
  public static Color indianred = Color.valueOf("#CD5C5CFF");
  public static Color indigo = Color.valueOf("#4B0082FF");
  public static Color ivory = Color.valueOf("#FFFFF0FF");
  public static Color khaki = Color.valueOf("#F0E68CFF");
  public static Color lavender = Color.valueOf("#E6E6FAFF");
  public static Color lavenderblush = Color.valueOf("#FFF0F5FF");
  public static Color lawngreen = Color.valueOf("#7CFC00FF");
  public static Color lemonchiffon = Color.valueOf("#FFFACDFF");
  public static Color lightblue = Color.valueOf("#ADD8E6FF");
  public static Color lightcoral = Color.valueOf("#F08080FF");
  public static Color lightcyan = Color.valueOf("#E0FFFFFF");
  public static Color lightgoldenrodyellow = Color.valueOf("#FAFAD2FF");
  public static Color lightgreen = Color.valueOf("#90EE90FF");
  public static Color lightgrey = Color.valueOf("#D3D3D3FF");
  public static Color lightpink = Color.valueOf("#FFB6C1FF");
  public static Color lightsalmon = Color.valueOf("#FFA07AFF");
  public static Color lightseagreen = Color.valueOf("#20B2AAFF");
  public static Color lightskyblue = Color.valueOf("#87CEFAFF");
  public static Color lightslategray = Color.valueOf("#778899FF");
  public static Color lightsteelblue = Color.valueOf("#B0C4DEFF");
  public static Color lightyellow = Color.valueOf("#FFFFE0FF");
  public static Color lime = Color.valueOf("#00FF00FF");
  public static Color limegreen = Color.valueOf("#32CD32FF");
  public static Color linen = Color.valueOf("#FAF0E6FF");
  public static Color magenta = Color.valueOf("#FF00FFFF");
  public static Color maroon = Color.valueOf("#800000FF");
  public static Color mediumaquamarine = Color.valueOf("#66CDAAFF");
  public static Color mediumblue = Color.valueOf("#0000CDFF");
  public static Color mediumorchid = Color.valueOf("#BA55D3FF");
  public static Color mediumpurple = Color.valueOf("#9370DBFF");
  public static Color mediumseagreen = Color.valueOf("#3CB371FF");
  public static Color mediumslateblue = Color.valueOf("#7B68EEFF");
  public static Color mediumspringgreen = Color.valueOf("#00FA9AFF");
  public static Color mediumturquoise = Color.valueOf("#48D1CCFF");
  public static Color mediumvioletred = Color.valueOf("#C71585FF");
  public static Color midnightblue = Color.valueOf("#191970FF");
  public static Color mintcream = Color.valueOf("#F5FFFAFF");
  public static Color mistyrose = Color.valueOf("#FFE4E1FF");
  public static Color moccasin = Color.valueOf("#FFE4B5FF");
  public static Color navajowhite = Color.valueOf("#FFDEADFF");
  /**
   * Parsing divides by 255.0, so navy's blue byte 0x80 gives 0.50196…, not 0.5; a Color built with
   * b = 0.5 is therefore not equal to navy.
   */
  public static Color navy = Color.valueOf("#000080FF");
  public static Color oldlace = Color.valueOf("#FDF5E6FF");
  public static Color olive = Color.valueOf("#808000FF");
  public static Color olivedrab = Color.valueOf("#6B8E23FF");
  public static Color orange = Color.valueOf("#FFA500FF");
  public static Color orangered = Color.valueOf("#FF4500FF");
  public static Color orchid = Color.valueOf("#DA70D6FF");
  public static Color palegoldenrod = Color.valueOf("#EEE8AAFF");
  public static Color palegreen = Color.valueOf("#98FB98FF");
  public static Color paleturquoise = Color.valueOf("#AFEEEEFF");
  public static Color palevioletred = Color.valueOf("#DB7093FF");
  public static Color papayawhip = Color.valueOf("#FFEFD5FF");
  public static Color peachpuff = Color.valueOf("#FFDAB9FF");
  public static Color peru = Color.valueOf("#CD853FFF");
  public static Color pink = Color.valueOf("#FFC0CBFF");
  public static Color plum = Color.valueOf("#DDA0DDFF");
  public static Color powderblue = Color.valueOf("#B0E0E6FF");
  public static Color purple = Color.valueOf("#800080FF");
  /**
   * Packed through getRGBA, red gives 0xFF0000FF, the same bits the string held, because 255/255
   * is exactly 1 and 1 × 255 truncates to 255.
   */
  public static Color red = Color.valueOf("#FF0000FF");
  public static Color rosybrown = Color.valueOf("#BC8F8FFF");
  public static Color royalblue = Color.valueOf("#4169E1FF");
  public static Color saddlebrown = Color.valueOf("#8B4513FF");
  public static Color salmon = Color.valueOf("#FA8072FF");
  public static Color sandybrown = Color.valueOf("#FAA460FF");
  public static Color seagreen = Color.valueOf("#2E8B57FF");
  public static Color seashell = Color.valueOf("#FFF5EEFF");
  public static Color sienna = Color.valueOf("#A0522DFF");
  public static Color silver = Color.valueOf("#C0C0C0FF");
  public static Color skyblue = Color.valueOf("#87CEEBFF");
  public static Color slateblue = Color.valueOf("#6A5ACDFF");
  public static Color slategray = Color.valueOf("#708090FF");
  public static Color snow = Color.valueOf("#FFFAFAFF");
  public static Color springgreen = Color.valueOf("#00FF7FFF");
  public static Color steelblue = Color.valueOf("#4682B4FF");
  public static Color tan = Color.valueOf("#D2B48CFF");
  public static Color teal = Color.valueOf("#008080FF");
  public static Color thistle = Color.valueOf("#D8BFD8FF");
  public static Color tomato = Color.valueOf("#FF6347FF");
  public static Color turquoise = Color.valueOf("#40E0D0FF");
  public static Color violet = Color.valueOf("#EE82EEFF");
  public static Color wheat = Color.valueOf("#F5DEB3FF");
  /**
   * white equals a default-constructed Color, since new Color() also sets all four channels to 1.
   * TextBlock's constructor stores this exact instance, not a copy.
   */
  public static Color white = Color.valueOf("#FFFFFFFF");
  public static Color whitesmoke = Color.valueOf("#F5F5F5FF");
  public static Color yellow = Color.valueOf("#FFFF00FF");
  /**
   * A new entry needs all eight digits: with six, Color.setValue shifts the bytes one place, so
   * "#9ACD32" would give red 0 and alpha 0x32/255.
   */
  public static Color yellowgreen = Color.valueOf("#9ACD32FF");
}
