package featurea.util;

/**
 * A request to load or release the named resource; equal when name and action are.
 */
public class ResourceEvent {
    public final String name;
    public final ResourceAction action;

    public ResourceEvent(String name, ResourceAction action) {
        this.name = name;
        this.action = action;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourceEvent)) {
            return false;
        }
        ResourceEvent other = (ResourceEvent) o;
        return name.equals(other.name) && action == other.action;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + action.hashCode();
    }
}
