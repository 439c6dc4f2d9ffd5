/*
 * Parses an atlas description file into pages of named regions. The text is split into blank-line
 * separated blocks. In each block the first line names the page image, resolved against the atlas
 * file's directory, and the second is a "size: w,h" line; the remaining lines describe regions,
 * each built as a TextureRegion on its page. findRegion and getRegions then search the pages built
 * here.
 */
package featurea.util;

import app.resources.ResourceContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextureAtlas
{
    public final String path;

    /**
     * Keyed by each page's resolved name, so two blocks naming the same image leave only the later
     * page.
     */
    public final Map pages;

    public final ResourceContext source;

    public TextureAtlas(ResourceContext context, String path)
    {
        this.pages = new HashMap();
        this.source = context;
        this.path = path;

        // Blocks are split on exactly two newlines, so pages need bare \n line endings and an
        // empty line between them.
        String[] pageDefinitions = context.files.readText(path).trim().split("\n\n");

        for (String pageDefinitionBlock : pageDefinitions) {
            String pageDefinition = pageDefinitionBlock.trim();

            if (!pageDefinition.isEmpty()) {
                String[] lines = pageDefinition.split("\n");

                String pageName = lines[0];
                AtlasPage page = new AtlasPage(FileResources.getParentPath(path) + "/" + pageName);
                pages.put(page.name, page);

                // A bad or missing size line is printed and skipped, leaving the page's width and
                // height at 0.
                try {
                    String[] pageSizeLine = lines[1].trim().replace("size: ", "").split(",");
                    int pageWidth = Integer.valueOf(pageSizeLine[0]);
                    int pageHeight = Integer.valueOf(pageSizeLine[1]);
                    page.width = pageWidth;
                    page.height = pageHeight;

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // These carry over from one region to the next: a region without its own xy line
                // reuses the previous position, and name keeps its value until the next .png line.
                int regionX = 0;
                int regionY = 0;
                String name = null;

                for (int i = 2; i < lines.length; i++) {
                    String line = lines[i].trim();

                    // A line ending in .png starts a new region and names it.
                    if (line.endsWith(".png")) {
                        name = line;

                    } else if (line.startsWith("rotate: ")) {
                        boolean rotated = line.replaceAll("rotate: ", "").equals("true");

                        double rotate = rotated ? 90 : 0;

                        // A rotated region throws, so rotate: true anywhere fails the whole atlas
                        // load.
                        if (rotate != 0) {
                            throw new IllegalArgumentException("");
                        }
                    } else if (line.startsWith("xy: ")) {
                        String xy = line.replaceAll("xy: ", "");
                        String[] split = xy.split(",");
                        regionX = Integer.valueOf(split[0].trim());
                        regionY = Integer.valueOf(split[1].trim());

                    } else if (line.startsWith("size: ")) {
                        String size = line.replaceAll("size: ", "");
                        String[] split = size.split(",");
                        int width = Integer.valueOf(split[0].trim());
                        int height = Integer.valueOf(split[1].trim());

                        TextureRegion region = new TextureRegion(name, page, regionX, regionY, regionX + width, regionY + height);
                        // A repeated name on the same page replaces the earlier region.
                        page.regions.put(region.name, region);
                    }
                }

            }
        }
    }

    /**
     * Pages are visited in HashMap order, so for a name used on several pages which region comes
     * back is not fixed; null when no page has it.
     */
    public TextureRegion findRegion(String name)
    {
        for (Object obj : this.pages.values()) {
            AtlasPage page = (AtlasPage) obj;
            TextureRegion region = (TextureRegion) page.regions.get(name);
            if (region != null) return region;
        }

        return null;
    }

    /**
     * Builds a new list each call with every region from every page; the order follows map
     * iteration.
     */
    public List getRegions()
    {
        List out = new ArrayList();

        for (Object pageObj : this.pages.values()) {
            AtlasPage page = (AtlasPage) pageObj;

            for (Object regObj : page.regions.values()) {
                TextureRegion reg = (TextureRegion) regObj;
                out.add(reg);
            }
        }

        return out;
    }


}
