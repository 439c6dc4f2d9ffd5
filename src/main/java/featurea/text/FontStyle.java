/*
 * Parses a comma-separated key:value font description such as
 * "name:Arial,size:12,bold:true,color:#FF0000FF" into fields. It then derives a .fnt path from
 * those fields and, if that file is absent, posts a conversion event on the app event bus so a
 * handler can create it. valueOf turns every failure into a null result.
 */
package featurea.text;

import app.core.AppContext;

import docket.Params;

import featurea.util.Color;
import featurea.util.StringUtils;

import java.io.File;

public class FontStyle {

  public String name;
  public int size;
  public boolean isBold;
  public boolean isItalic;
  public Color color;

  public static FontStyle valueOf(String string) {
    FontStyle fontStyle = null;
    try {
      fontStyle = new FontStyle();
      String[] tokens = StringUtils.splitByChar(string, ',');
      parseTokens(fontStyle, tokens);
      fontStyle.createNewFont();
    } catch (Throwable e) {
      fontStyle = null;
    }
    return fontStyle;
  }

  private static void parseTokens(FontStyle fontStyle, String[] tokens) {
    for (String token : tokens) {
      String[] pair = StringUtils.splitByChar(token, ':');
      String key = pair[0];
      String value = pair[1];
      switch (key) {
        case "name": {
          fontStyle.name = value;
          break;
        }
        case "size": {
          fontStyle.size = Integer.parseInt(value);
          break;
        }
        case "bold": {
          // parseBoolean gives true only for "true" in any letter case, and false for anything
          // else; a repeated key keeps its last value.
          fontStyle.isBold = Boolean.parseBoolean(value);
          break;
        }
        case "italic": {
          fontStyle.isItalic = Boolean.parseBoolean(value);
          break;
        }
        case "color": {
          fontStyle.color = Color.valueOf(value);
          break;
        }
        default: {
          throw new IllegalArgumentException("key = " + key);
        }
      }
    }
  }

  public boolean createNewFont() {
    boolean isCreated = false;
    File fntFile = new File(getFilePath());
    if (!fntFile.exists()) {
      AppContext.getApp().eventBus.post("featurea.fonts.convertFont", new Params("fontStyle", this, "fntFile", fntFile));
      // Gives true only if the file exists once post returns; a file that already existed before
      // the call gives false.
      isCreated = fntFile.exists();
    }
    return isCreated;
  }

  public String getFilePath() {
    // For example, "Arial Black", size 12, bold, not italic, with Colors.red gives
    // "arial_black_12_true_false_#ff0000ff.fnt" under the featurea.fonts directory.
    String fileName = name + "_" + size + "_" + isBold + "_" + isItalic + "_" + color.getValue() + ".fnt";
    fileName = fileName.toLowerCase().replaceAll(" ", "_");
    return System.getProperty("featurea.fonts") + "/" + fileName;
  }
}
