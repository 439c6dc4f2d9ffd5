/*
 * Icon image file paths, all resolved under DirPaths.iconDir.
 */
package app.core;

public interface IconPaths {

    String buttonIcon = DirPaths.iconDir + "/Button.png";
    String imageViewIcon = DirPaths.iconDir + "/ImageView.png";
    String tagIcon = DirPaths.iconDir + "/tag.png";
    String textViewIcon = DirPaths.iconDir + "/textView.png";
}
