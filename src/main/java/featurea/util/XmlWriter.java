/*
 * Writes a markup element tree to a file as indented XML text. Each element opens on its own line
 * with its attributes, its children follow one level deeper, and a closing tag on its own line
 * ends it. save builds the whole text in memory, then deletes any existing file and writes the new
 * one.
 */
package featurea.util;

import app.markup.RmlElement;
import java.io.File;
import java.io.IOException;
import java.util.Map;

public final class XmlWriter
{
    private static final int INDENT_SIZE = 4;

    private XmlWriter()
    {
    }

    public static void save(RmlElement parsed, File file)
    {
        new XmlWriter().write(parsed, file);
    }

    private void appendIndent(StringBuilder out, int depth)
    {
        for (int i = 0; i < depth; i++) {
            // One tab per depth level.
            out.append("\t");
        }
    }

    private void appendElement(StringBuilder out, RmlElement element)
    {
        appendNested(out, element, 0);
    }

    private void appendNested(StringBuilder out, RmlElement element, int depth)
    {
        appendIndent(out, depth);
        out.append("<" + element.tagName);

        // Attributes are written in the iteration order of the element's attribute map.
        for (Map.Entry<String, String> attribute : element.attributes.entrySet()) {
            String attributeName = attribute.getKey();
            String attributeValue = attribute.getValue();

            // Attributes with a null value are left out entirely rather than written empty. The
            // characters that would end the value or start markup are written as entities.
            if (attributeValue != null) {
                attributeValue = attributeValue.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
                out.append(" " + attributeName + "=\"" + attributeValue + "\"");
            }
        }
        out.append(">\n");

        for (RmlElement child : element.getChildren()) {
            appendNested(out, child, depth + 1);
        }
        appendIndent(out, depth);
        // Elements without children still get a separate closing tag, e.g. <a x="1"> on one line
        // and </a> on the next.
        out.append("</" + element.tagName + ">\n");
    }

    private void write(RmlElement parsed, File file)
    {
        // Any old file is removed and the parent folders are created before writing.
        if (file.exists()) {
            file.delete();
        }
        file.getParentFile().mkdirs();

        try {
            // A failure here is only printed; the text is still handed to FileUtil.writeText.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        StringBuilder out = new StringBuilder();
        appendElement(out, parsed);
        // Turns the newline and tab character references in the built text back into literal
        // newline and tab characters.
        String text = out.toString().replaceAll("&#xa;", "\n").replaceAll("&#x9;", "\t");
        FileUtil.writeText(text, file);
    }

}
