/*
 * Queues load and release requests for textures, audio and fonts, and runs them one per update
 * call so the work spreads across frames. load, unload and their variants only add ResourceEvents
 * to the insertion-ordered pending set. update starts a batch when the loader is idle, handles the
 * oldest request, reports progress to the optional listener and ends the batch once pending is
 * empty. Each request is dispatched by file type to the texture cache, the audio manager or the
 * font cache of the owning App. In debug mode, every load call also prunes pending of texture
 * dependents and property files.
 */
package app.core;

import featurea.bitmapFont.BitmapFont;
import featurea.util.ElementList;
import featurea.util.FileResources;
import featurea.util.Platform;
import featurea.util.ProgressListener;
import featurea.util.ResourceAction;
import featurea.util.ResourceEvent;
import featurea.util.StringUtils;

import app.error.TextureFrame;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ResourceLoader {

    /**
     * Insertion order is kept, so requests run in the order they were queued. Loads and releases
     * share this one set.
     */
    private final Set<ResourceEvent> pending = new LinkedHashSet<>();   // LinkedHashSet-список с удаляемыми объектами
    /**
     * Scratch list used only inside expandQueue; it is empty between calls.
     */
    private final List<ResourceEvent> queue = new ElementList();
    public final App app;
    private ProgressListener listener;
    /**
     * Size of pending when the batch started, used as the denominator of getProgress; it is 0
     * while idle.
     */
    private double total;
    private boolean loading;    // флаг загрузки

    public ResourceLoader(App app) {
        this.app = app;
    }

    private void processRequest(ResourceEvent request) {
        // Actions other than LOAD and RELEASE are ignored.
        switch (request.action) {
            case LOAD:
                loadByType(request.name);
                break;
            case RELEASE:
                releaseByType(request.name);
                break;
            default:
                break;
        }
    }

    private void loadByType(String name) {
        // The type checks run texture, then audio, then font; a name that matches none of them is
        // skipped without notice.
        if (FileResources.isTexture(name)) {
            app.services.resources.load(name);
        } else if (FileResources.isAudio(name)) {
            app.audio.load(name, app.resourceContext);
        } else if (FileResources.isFont(name)) {
            // The image path swaps only a trailing .fnt for .png, so fonts/a.fnt becomes
            // fonts/a.png.
            BitmapFont font = new BitmapFont(name, name.replaceAll("\\.fnt$", ".png"));
            app.services.text.putFont(name, font);
        }
    }

    private void removeDependents(List<ResourceEvent> queue, String textureName) {
        // The dependents are looked up under the resolved texture name and parsed as
        // comma-separated trimmed names. The texture's own name is spared so that it stays queued.
        String realTexture = app.services.resources.resolveName(textureName);
        String dependentNames = app.resourceContext.files.dependentsOf(realTexture);

        if (dependentNames != null) {
            Set<String> dependentsSet = new HashSet<String>(Arrays.asList(StringUtils.splitTrimmed(dependentNames, ",")));
            dependentsSet.remove(textureName);

            for (Iterator<ResourceEvent> iterator = queue.iterator(); iterator.hasNext(); ) {
                ResourceEvent event = iterator.next();

                if (dependentsSet.contains(event.name)) {
                    iterator.remove();
                }
            }
        }
    }

    private void removeWithSuffix(List<ResourceEvent> events, String... suffixes) {
        // Each suffix gets its own full pass over the list.
        for (String suffix : suffixes) {
            for (Iterator<ResourceEvent> iterator = events.iterator(); iterator.hasNext(); ) {
                if (iterator.next().name.endsWith(suffix)) {
                    iterator.remove();
                }
            }
        }
    }

    private void releaseByType(String name) {
        if (FileResources.isTexture(name)) {
            app.services.resources.unload(name);
        } else if (FileResources.isAudio(name)) {
            app.audio.unload(name);
        } else if (FileResources.isFont(name)) {
            app.services.text.removeFont(name);
        }
    }

    private void begin() { // включает флаг обновления
        loading = true;
        // Requests queued while a batch runs enlarge pending but not total.
        total = pending.size();
    }

    private void finish() {
        if (getProgress() != 1) {
            throw new IllegalStateException("Loader progress is invalid");
        }

        loading = false;
        total = 0;
    }

    private void expandQueue() {
        // The dependents of each queued texture and every .properties entry are dropped, then
        // pending is refilled in queue order.
        queue.addAll(pending);

        for (int i = 0; i < queue.size(); i++) {
            ResourceEvent event = queue.get(i);

            if (FileResources.isTexture(event.name)) {
                removeDependents(queue, event.name);
            }
        }

        removeWithSuffix(queue, ".properties");

        pending.clear();
        pending.addAll(queue);
        queue.clear();
    }

    public ResourceLoader setListener(ProgressListener listener) {
        this.listener = listener;
        return this;
    }

    public void unloadList(List<String> filePaths) {
        unload(filePaths.toArray(new String[filePaths.size()]));
    }

    public void loadFiles(File... files) {
        for (File file : files) {
            load(new String[]{FileResources.toResourceName(file.getAbsolutePath())});
        }
    }

    public void load(String... names) {
        for (String name : names) {
            if (FileResources.isList(name)) {
                // A list name expands into one LOAD request per file it lists.
                for (String fileName : (List<String>) app.resourceContext.files.list(name, new String[0])) {
                    pending.add(new ResourceEvent(fileName, ResourceAction.LOAD)); // добавляем с лист
                }
            } else {
                pending.add(new ResourceEvent(name, ResourceAction.LOAD)); // добавляем по имени
            }
        }

        // The pruning runs after every load call, including each single-file call made by
        // loadFiles.
        if (app.settings.debugMode) {
            expandQueue();
        }
    }

    public boolean isLoading() { // возвращает флаг обновления
        return loading;
    }

    public double getProgress() {
        // With total 4 and 3 requests left, this gives (4 - 3) / 4 = 0.25; it is 0 between
        // batches.
        return total != 0 ? (total - pending.size()) / total : 0;
    }

    public void unload(String... names) {
        for (String name : names) {
            pending.add(new ResourceEvent(name, ResourceAction.RELEASE));
        }
    }

    public ProgressListener getListener() {
        return listener;
    }

    public void complete() {
        load("");

        // The final value 1 is reported directly only on desktop, and only when no batch is
        // running.
        if (Platform.detect().isDesktop && !loading && listener != null) {
            listener.onProgress(1);
        }
    }

    public void unloadAll() {
        unload("");
    }

    public void update() {
        // A batch starts only from idle, so total stays fixed for the whole batch.
        if (!loading && !pending.isEmpty()) {
            begin();
        }

        try {
            if (loading) {
                // The loop breaks after one item, so only the first pending request is handled. It
                // leaves pending before it runs, so a request that throws is not tried again.
                for (Iterator<ResourceEvent> iterator = pending.iterator(); iterator.hasNext(); ) {
                    ResourceEvent request = iterator.next();
                    iterator.remove();
                    processRequest(request);
                    break;
                }

                double progress = getProgress();

                // The listener is called once per update while loading, after that update's
                // request has run.
                if (listener != null) {
                    listener.onProgress(progress); // записывает прогрессор
                }
            }
        } finally {
            // This runs even when a request throws, so a batch whose last request fails still ends.
            if (loading && pending.isEmpty()) {
                finish();
            }
        }
    }

    public void loadRegistered() {
        // Each registered frame becomes its own load call.
        for (TextureFrame frame : app.services.resources.all()) { // получаем список зарегистрированных ресурсов
            load(frame.getName());
        }
    }

    public void unloadRegistered() {
        for (TextureFrame frame : app.services.resources.all()) {
            unload(frame.getName());
        }
    }
}
