/*
 * File paths of one bitmap font and its image under DirPaths.fontDir.
 */
package app.core;

public interface FontPaths {

    String arialFontFile = DirPaths.fontDir + "/arial_60_true_false_#ff0000ff.fnt";
    String arialFontImage = DirPaths.fontDir + "/arial_60_true_false_#ff0000ff.png";
}
