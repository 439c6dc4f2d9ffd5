/*
 * Keeps one component's event handlers, property providers and change listeners, each keyed by
 * name. Events go through post (asynchronous: every accepting handler runs) or request and get
 * (synchronous: dispatch stops at the first handler that leaves a result), both reusing one Event
 * per name. Property writes go through set to the key's provider and then to that key's listeners;
 * reads go through resolve. The constructor registers the set-property handler and a History whose
 * constructor adds undo and redo handlers, so every docket answers those three event names from
 * the start.
 */
package docket;

import featurea.util.Log;
import featurea.util.PropertyNotFoundException;
import featurea.util.PropertyProvider;
import featurea.util.SettingListener;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class Docket {

    /**
     * One Event per full name, shared by post and request; eventFor resets it on each use, so an
     * Event kept past its dispatch changes under the next dispatch of that name.
     */
    private final Map<String, Event> events = new HashMap<String, Event>();
    /**
     * Each name maps to a HashSet, so the order in which several handlers for one name run is not
     * their registration order.
     */
    private final Map<String, Collection<Handler>> handlers = new HashMap<String, Collection<Handler>>();
    /**
     * At most one provider per key, enforced by addProvider.
     */
    private final Map<String, PropertyProvider> providers = new HashMap<String, PropertyProvider>();
    private final Map<String, Collection<SettingListener>> listeners = new HashMap<String, Collection<SettingListener>>();
    public final History history;

    Docket() {
        addHandler("featurea.docket.setProperty", new SetPropertyHandler(this));
        history = new History(this);
    }

    /**
     * Also called by ForwardingListener on the target docket, so forwarded values reach listeners
     * without going through that docket's providers. A ClassCastException from a listener is
     * logged and the loop moves on to the next listener; any other exception stops the remaining
     * listeners and reaches the caller.
     */
    final void notifyListeners(String key, Object value) {
        final Collection<SettingListener> collection = listeners.get(key);
        if (collection != null)
            for (SettingListener listener : collection) {
                try {
                    listener.onValueChanged(key, value);
                } catch (ClassCastException e) {
                    Log.log("[INFO] Docket breakpoint #0");
                    e.printStackTrace();
                }
            }
    }

    /**
     * Creates the Event lazily, then clears its result and sync flag; callers then install new
     * params with setParams.
     */
    private Event eventFor(String name) {
        Event event = events.get(name);
        if (event == null) {
            event = new Event(name);
            events.put(name, event);
        }
        return event.reset();
    }

    /**
     * Removes the handler from every name's group; emptied groups stay in the map, which is why
     * dispatch checks isEmpty as well as null.
     */
    public void removeHandler(Handler handler) {
        Collection<Collection<Handler>> groups = handlers.values();
        for (Collection<Handler> group : groups)
            group.remove(handler);
    }

    /**
     * Handlers are looked up by event.url.name, the last path segment, so posting "a/b?k=v" runs
     * handlers registered under "b". For an asynchronous event every accepting handler runs, and a
     * second handler calling setResult throws, since Event keeps only the first result.
     */
    public void dispatch(Event event) {
        Collection<Handler> set = handlersFor(event.url.name);
        if (set != null && !set.isEmpty())
            for (Handler handler : set)
                if (handler.accepts(event)) {
                    handler.handle(event);
                    if (event.isSync() && event.hasResult()) break;
                }
    }

    /**
     * Matches by identity and uses the iterator's remove, so a provider registered under several
     * keys is dropped from all of them without a ConcurrentModificationException.
     */
    public void removeProvider(PropertyProvider provider) {
        Iterator<Map.Entry<String, PropertyProvider>> iterator = providers.entrySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getValue() == provider) iterator.remove();
        }
    }

    public void removeListener(SettingListener listener) {
        Collection<Collection<SettingListener>> groups = listeners.values();
        for (Collection<SettingListener> group : groups)
            group.remove(listener);
    }

    public void fire(String eventName) {
        post(eventName, null);
    }

    public void addHandler(String event, Handler handler) {
        Collection<Handler> set = handlers.get(event);
        if (set == null) {
            set = new HashSet<Handler>();
            handlers.put(event, set);
        }
        if (!set.contains(handler)) set.add(handler);
    }

    /**
     * The result of an asynchronous dispatch is discarded; the next eventFor for this name clears
     * it.
     */
    public void post(String name, Params params) {
        Event event = eventFor(name);
        event.setParams(params);
        event.setSync(false);
        dispatch(event);
    }

    /**
     * Registers a listener on this docket for key; changes set here are relayed to the other
     * docket's listeners for the same key.
     */
    public void forward(String key, Docket docket) {
        addListener(key, new ForwardingListener(this, docket));
    }

    /**
     * Since alias and provideConstant go through here, they also throw when the key already has a
     * provider.
     */
    public void addProvider(String key, PropertyProvider provider) {
        if (providers.containsKey(key))
            throw new IllegalStateException("Property already has provider: " + key);
        providers.put(key, provider);
    }

    public void addListener(String key, SettingListener listener) {
        Collection<SettingListener> collection = listeners.get(key);
        if (collection == null) {
            collection = new HashSet<SettingListener>();
            listeners.put(key, collection);
        }
        if (!collection.contains(listener)) collection.add(listener);
    }

    /**
     * The provider is written first; if it throws, as AliasProvider and ConstantProvider do,
     * listeners are not notified. Listeners receive the value passed in, not a value read back
     * from the provider.
     */
    public void set(String key, Object value) {
        PropertyProvider provider = providers.get(key);
        if (provider == null) {
            throw new PropertyNotFoundException(key);
        }
        provider.set(key, value);
        notifyListeners(key, value);
    }

    public void alias(String key, String value) {
        addProvider(key, new AliasProvider(this, key, value));
    }

    /**
     * This dispatches an event of that name. Property lookup is resolve.
     */
    public Object get(String name) {
        return request(name, null);
    }

    /**
     * Returns the first non-null result set by an accepting handler, or null when no handler is
     * registered or none sets a result.
     */
    public Object request(String name, Params params) {
        Event event = eventFor(name);
        event.setParams(params);
        event.setSync(true);
        dispatch(event);
        return event.getResult();
    }

    /**
     * Only PropertyNotFoundException is caught, which also covers an alias whose target key has no
     * provider.
     */
    public Object getOrDefault(String key, Object defaultValue) {
        try {
            return resolve(key);
        } catch (PropertyNotFoundException e) {
            return defaultValue;
        }
    }

    /**
     * Drops every handler for that name, including the built-in set-property, undo and redo
     * handlers if their names are given.
     */
    public void removeHandlers(String eventName) {
        handlers.remove(eventName);
    }

    public void provideConstant(String key, Object value) {
        addProvider(key, new ConstantProvider(this, key, value));
    }

    /**
     * Returns the live collection, or null when nothing was ever added for the name.
     */
    public Collection<Handler> handlersFor(String name) {
        return handlers.get(name);
    }

    public Collection<SettingListener> listenersFor(String key) {
        return listeners.get(key);
    }

    /**
     * Throws for an unknown key; a known key returns whatever its provider gives, which for an
     * alias means a further resolve.
     */
    public Object resolve(String key) {
        PropertyProvider provider = providers.get(key);
        if (provider == null) {
            throw new PropertyNotFoundException(key);
        }
        return provider.get(key);
    }

}
