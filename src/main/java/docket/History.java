/*
 * Undo and redo stack of Steps for one docket, where position points at the last applied step and
 * is -1 when none is. The constructor registers redo and undo handlers on the docket, so posting
 * those event names moves through the stack; SetPropertyHandler pushes a step for each property
 * change.
 */
package docket;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class History {

    private List steps = new ArrayList();

    private int position = -1;

    private final Docket docket;

    public History(Docket docket) {
        this.docket = docket;
        docket.addHandler("featurea.docket.History.redo", new RedoHandler(this));
        docket.addHandler("featurea.docket.History.undo", new UndoHandler(this));
    }

    void push(Step step) {
        // steps becomes a view of the first position+1 entries, so later entries drop out: with
        // [a, b, c] and position 0, pushing d leaves [a, d] and position 1.
        steps = steps.subList(0, position + 1);
        steps.add(step);
        position = steps.size() - 1;
    }

    private int getPosition() {
        return position;
    }

    private Step undoStep() {
        Step step = (Step) steps.get(position);
        position -= 1;
        return step;
    }

    private Step redoStep() {
        position += 1;
        return (Step) steps.get(position);
    }

    // True while an entry exists after position, that is, after at least one undo with no new push
    // since.
    private boolean canRedo() {
        return position + 1 <= steps.size() - 1;
    }

    private boolean canUndo() {
        return position >= 0;
    }

    public void redo() {
        if (canRedo()) redoStep().redo();
    }

    public void onUndo(Event event) {
        String key = event.url.name + "Undo";

        Collection<Handler> handlers = docket.handlersFor(key);
        if (handlers == null || handlers.isEmpty()) {
            // handlers not found
        }
    }

    public void undo() {
        if (canUndo()) undoStep().undo();
    }

    public int size() {
        return steps.size();
    }

}
