/*
 * Builds objects from RML markup through a ResourceContext wired by AppManifest and Engine, then
 * edits a live RmlDocument and saves it. setUp writes rmltest/classes.properties, which maps the
 * tags Base, Panel and Item to the nested test classes with typed properties, and writes a few
 * screens into a temporary root. The first test covers attribute conversion, id'd children set as
 * properties, linked documents, generated ids and errors. The second covers edits reaching the
 * built Panel and surviving a save and reopen.
 */
package app.markup;

import app.core.App;
import app.resources.ResourceContext;
import featurea.util.Builder;
import featurea.util.AppManifest;
import featurea.util.Engine;
import featurea.util.PathResolver;
import featurea.util.Vector;
import featurea.util.XmlWriter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

public class RmlDocumentTest {

    /**
     * Base counts its build calls so the tests can see when the root is built again.
     */
    public static class Base implements Builder {
        public String title;
        public int builds;

        public void setTitle(String title) { this.title = title; }
        public Builder build() {
            builds++;
            return this;
        }
    }

    /**
     * The add, indexed add and remove methods receive child element additions, insertions and
     * removals, recording item names in order.
     */
    public static class Panel extends Base {
        public final List<String> items = new ArrayList<String>();
        public int width;
        public Vector position;
        public Vector offset;
        public Item header;

        public void setWidth(int width) { this.width = width; }
        public void setPosition(Vector position) { this.position = position; }
        public void setOffset(Vector offset) { this.offset = offset; }
        public void setHeader(Item header) { this.header = header; }
        public void add(Item item) { items.add(item.name); }
        public void add(Item item, int index) { items.add(index, item.name); }
        public void remove(Item item) { items.remove(item.name); }
    }

    public static class Item implements Builder {
        public String name;

        public void setName(String name) { this.name = name; }
        public Builder build() { return this; }
    }

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private File root;
    private ResourceContext context;

    private void write(String path, String text) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Before
    public void setUp() throws Exception {
        root = temp.newFolder("content");
        String test = RmlDocumentTest.class.getName();
        // Tag=class lines map tags to classes, and Tag.property=type lines give property types.
        // The asserted values rely on these: width 300 as int, and position "40, 40" as Vector.
        write("rmltest/classes.properties", "Base=" + test + "$Base\nBase.title=java.lang.String\n"
                + "Panel=" + test + "$Panel:" + test + "$Base\nPanel.width=int\n"
                + "Panel.position=featurea.util.Vector\nPanel.offset=featurea.util.Vector\n"
                + "Panel.header=" + test + "$Item:java.lang.Object\n"
                + "Item=" + test + "$Item\nItem.name=java.lang.String\n");
        // The Item with id header and the Vector with id offset become Panel properties rather
        // than items, so only a and the linked Item land in items.
        write("screens/main.rml", "<Panel title=\"Main\" width=\"300\" position=\"40, 40\">\n"
                + "    <Item name=\"a\"/>\n    <Item id=\"header\" name=\"h\"/>\n"
                + "    <featurea.util.Vector id=\"offset\" value=\"5, 6\"/>\n"
                + "    <Item link=\"screens/item.rml\"/>\n</Panel>\n");
        write("screens/item.rml", "<Item name=\"linked\"/>");
        write("screens/bad.rml", "<Nope/>");
        // A plus sign in the file name checks that such names still load.
        write("screens/a+b.rml", "<Item name=\"plus\"/>");
        // wired as the engine wires a project: a manifest's packages and roots, then Engine.load
        App app = new App();
        AppManifest manifest = new AppManifest();
        manifest.addPackages("rmltest");
        manifest.addContentRoots(root);
        manifest.install(app.resourceContext);
        new Engine().load(app);
        context = app.resourceContext;
    }

    @Test
    public void buildsObjectsFromMarkup() {
        Panel panel = (Panel) context.getValue("screens/main.rml");
        assertEquals("Main", panel.title);
        assertEquals(300, panel.width);
        assertEquals(40.0, panel.position.y, 0);
        assertEquals("h", panel.header.name);
        assertEquals(6.0, panel.offset.y, 0);
        assertEquals("[a, linked]", panel.items.toString());
        // Building the root ran build exactly once.
        assertEquals(1, panel.builds);

        // An element without an id is named id plus its child index; the linked Item is child 3,
        // after a, header and offset.
        assertEquals("linked", ((Item) context.getValue("screens/main.rml/id3")).name);
        assertEquals("h", ((Item) context.getValue("screens/main.rml/header")).name);
        try {
            // Nope has no class in the properties file, so building throws IllegalStateException.
            context.getValue("screens/bad.rml");
            fail();
        } catch (IllegalStateException e) {
            assertEquals("resourceClass == null: Nope", e.getMessage());
        }
        assertEquals("plus", ((Item) context.getValue("screens/a+b.rml")).name);
        // A path into item.rml naming an element it doesn't have gives a document whose root is
        // null.
        assertNull(context.openRml("screens/item.rml/id0/id0").root);
    }

    @Test
    public void opensEditsAndSavesADocument() {
        RmlDocument document = context.openRml("screens/main.rml");
        // ensureHandle returns the built Panel, which the later element edits update.
        Panel panel = (Panel) document.root.ensureHandle();
        RmlElement header = document.findElement("screens/main.rml/header");
        // getElement maps a built object back to the element it came from.
        assertSame(header, document.getElement(panel.header));
        RmlElement first = document.findElement("screens/main.rml/id0");
        assertEquals("a", first.getAttribute("name"));
        // resolveName joins the document path with the capitalised id. A linked element resolves
        // to its link's path instead.
        assertEquals("screens.main.Header", PathResolver.getInstance().resolveName(header));
        assertEquals("screens.item", PathResolver.getInstance().resolveName(document.root.getChildByPath(3)));

        // The quotes, ampersand and angle brackets exercise escaping when the document is saved.
        document.root.setAttribute("title", "New \"1\" & <2>");
        RmlElement added = new RmlElement("Item");
        added.attributes.put("name", "b");
        document.root.addChild(added);
        RmlElement inserted = new RmlElement("Item");
        inserted.attributes.put("name", "c");
        document.root.insertChild(0, inserted);
        document.root.removeChild(first);
        assertEquals("New \"1\" & <2>", panel.title);
        // After these edits build has run once more, so builds is 2.
        assertEquals(2, panel.builds);
        // The insert at 0 put c first, the removal dropped a, and b was appended.
        assertEquals("[c, linked, b]", panel.items.toString());

        File saved = new File(root, "screens/saved.rml");
        XmlWriter.save(document.root, saved);
        RmlElement reopened = context.fromFile(saved).root;
        assertEquals("New \"1\" & <2>", reopened.getAttribute("title"));
        // The five children are c, header, offset, the link and b, since a was removed.
        assertEquals(5, reopened.getChildren().size());
        assertEquals("c", reopened.getChildren().get(0).getAttribute("name"));
    }
}
