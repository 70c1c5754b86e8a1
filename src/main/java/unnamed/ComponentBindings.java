/*
 * Registry that maps components and keys to providers. componentMap links each ComponentInfo to
 * its provider. providerMap links each ComponentKey to one provider, and instanceMap links a key
 * to an InstanceHolder set of providers. collectProvidedBindings fills providerMap from components
 * with mode 0, and buildPendingEvents fills instanceMap from the other components; both return
 * ComponentEvent entries for keys that are already bound. resolveDependencies then adds
 * placeholders for unmet dependencies or throws, and dispatchDestroy calls get() on chosen
 * providers and drains a pending collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ComponentBindings implements ComponentResolver {
    /**
     * Shared result that findBinding returns for keys with no InstanceHolder, so that lookup never
     * returns null.
     */
    public static final ProviderStub EMPTY_PROVIDER = new ProviderStub(0);
    /**
     * These fields are typed Object, but the methods cast them to HashMap (and pendingHolder to
     * PendingHolder), so the stored values must be of those types when the methods run.
     */
    public Object componentMap;
    public Object providerMap;
    public Object instanceMap;
    public Object lazyHolder;
    public Object pendingHolder;
    public Object cacheHolder;
    public Object stateHolder;

    public ComponentBindings(ComponentSpec componentSpec) {
        componentMap = Spring.of(false);
        this.providerMap = EmptyMaps.EMPTY;
        instanceMap = Spring.of(true);
        lazyHolder = new LazyHolder(13);
        ResultUnwrapper unwrapper = (ResultUnwrapper) componentSpec.unwrapper;
        // If the spec has no unwrapper, LockDefaults.DEFAULT is used as the pending holder.
        pendingHolder = unwrapper == null ? LockDefaults.DEFAULT : unwrapper;
        cacheHolder = new CacheHolder(11);
        stateHolder = new StateHolder(12);
    }

    /**
     * Loops over a component-to-provider map and calls get() on each chosen provider. Then it
     * drains the pending collection once and calls ProviderFactory.run() for each element.
     */
    public void dispatchDestroy(HashMap map, boolean z) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ComponentInfo componentInfo = (ComponentInfo) entry.getKey();
            ComponentProvider componentProvider = (ComponentProvider) entry.getValue();
            int kind = componentInfo.kind;
            // By Java precedence this reads kind == 1 || (kind == 2 && z). So kind 1 is always
            // fetched, kind 2 only when z is true, and other kinds never.
            if (kind == 1 || kind == 2 && z) {
                componentProvider.get();
            }
        }
        PendingHolder pendingHolder = (PendingHolder) this.pendingHolder;
        Collection collection;
        // The collection is read and set to null under the holder's lock, so a later call finds
        // null and skips the loop; iterating happens outside the lock.
        synchronized (pendingHolder) {
            collection = pendingHolder.pending;
            if (collection != null) {
                pendingHolder.pending = null;
            } else {
                collection = null;
            }
        }
        if (collection != null) {
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                // Each element only gets a null check through getClass(); the element itself is
                // not passed to run().
                iterator.next().getClass();
                ProviderFactory.run();
            }
        }
    }

    @Override
    public synchronized ComponentProvider findBinding(ComponentKey componentKey) {
        InstanceHolder instanceHolder = (InstanceHolder) ((HashMap) instanceMap).get(componentKey);
        if (instanceHolder != null) {
            return instanceHolder;
        }
        return EMPTY_PROVIDER;
    }

    /**
     * Checks each dependency of every registered component. A kind 2 key that is missing from
     * instanceMap gets an empty set holder. Any key missing from providerMap throws for kind 1, is
     * skipped for kind 2, and gets a LazyProvider placeholder for any other kind.
     */
    public void resolveDependencies() {
        for (ComponentInfo componentInfo : (Set<ComponentInfo>) ((HashMap) componentMap).keySet()) {
            for (Dependency dependency : (Set<Dependency>) componentInfo.dependencies) {
                // After this empty holder is added, findBinding returns an empty provider set for
                // the key instead of EMPTY_PROVIDER; the continue skips the providerMap check for
                // this dependency.
                if (dependency.kind == 2 && !((HashMap) this.instanceMap).containsKey(dependency.key)) {
                    HashMap instanceMap = (HashMap) this.instanceMap;
                    ComponentKey componentKey = dependency.key;
                    Set set = (Set) Collections.EMPTY_SET;
                    InstanceHolder instanceHolder = new InstanceHolder();
                    instanceHolder.resolvedSet = null;
                    instanceHolder.providers = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    instanceHolder.providers.addAll(set);
                    instanceMap.put(componentKey, instanceHolder);
                    continue;
                }
                // A kind 2 dependency that already has an instance holder still reaches this
                // check, but the kind 2 branch below skips it.
                if (!((HashMap) this.providerMap).containsKey(dependency.key)) {
                    int kind = dependency.kind;
                    if (kind == 1) {
                        ComponentKey componentKey = dependency.key;
                        String message = "Unsatisfied dependency for component " + componentInfo + ": " + componentKey;
                        // Fails on the first unmet kind 1 dependency; the message names both the
                        // component and the key.
                        throw new DependencyException(message);
                    }
                    if (kind == 2) {
                        continue;
                    }
                    HashMap providerMap = (HashMap) this.providerMap;
                    ComponentKey componentKey = dependency.key;
                    ProviderFactory factory = LazyProvider.DEFAULT_FACTORY;
                    ProviderStub emptyBinding = LazyProvider.EMPTY_BINDING;
                    // Placeholder built from the default factory and the empty binding, so the key
                    // resolves before a real provider is known.
                    LazyProvider lazyProvider = new LazyProvider();
                    lazyProvider.factory = factory;
                    lazyProvider.delegate = emptyBinding;
                    providerMap.put(componentKey, lazyProvider);
                }
            }
        }
    }

    @Override
    public synchronized ComponentProvider getProvider(ComponentKey componentKey) {
        // A null key throws with the given message; a key that is absent returns null, because
        // HashMap.get gives null for it.
        Dispatchers.checkNotNull(componentKey, "Null interface requested.");
        return (ComponentProvider) ((HashMap) providerMap).get(componentKey);
    }

    /**
     * Handles only components with mode 0. Each key they provide is bound to that component's
     * provider from componentMap, and the first binding wins. When a key is already bound, a type
     * 3 ComponentEvent pairs the existing provider, cast to LazyProvider, with the new one. For
     * example, if A and then B both provide K, K stays bound to A's provider and one event records
     * B.
     */
    public ArrayList collectProvidedBindings(ArrayList list) {
        HashMap providerMap = (HashMap) this.providerMap;
        ArrayList arrayList = new ArrayList<>();
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object item = list.get(index);
            index++;
            ComponentInfo componentInfo = (ComponentInfo) item;
            if (componentInfo.mode == 0) {
                ComponentProvider componentProvider = (ComponentProvider) ((HashMap) componentMap).get(componentInfo);
                for (ComponentKey componentKey : (Set<ComponentKey>) componentInfo.provides) {
                    if (!providerMap.containsKey(componentKey)) {
                        providerMap.put(componentKey, componentProvider);
                        continue;
                    }
                    LazyProvider lazyProvider = (LazyProvider) (ComponentProvider) providerMap.get(componentKey);
                    arrayList.add(new ComponentEvent(3, lazyProvider, componentProvider));
                }
            }
        }
        return arrayList;
    }

    /**
     * Groups the providers of components whose mode is not 0 by each key they provide. Keys that
     * are new to instanceMap get a fresh holder with those providers. For keys that already have a
     * holder, one type 4 ComponentEvent is added per provider, and the holder is left unchanged
     * here.
     */
    public ArrayList buildPendingEvents() {
        HashMap instanceMap = (HashMap) this.instanceMap;
        ArrayList arrayList = new ArrayList<>();
        HashMap hashMap = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) componentMap).entrySet()) {
            ComponentInfo componentInfo = (ComponentInfo) entry.getKey();
            if (componentInfo.mode == 0) {
                continue;
            }
            ComponentProvider componentProvider = (ComponentProvider) entry.getValue();
            for (ComponentKey componentKey : (Set<ComponentKey>) componentInfo.provides) {
                // The temporary map merges providers from several components that provide the same
                // key; the HashSet drops duplicates.
                if (!hashMap.containsKey(componentKey)) {
                    hashMap.put(componentKey, new HashSet<>());
                }
                ((Set) hashMap.get(componentKey)).add(componentProvider);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (!instanceMap.containsKey(entry.getKey())) {
                ComponentKey componentKey = (ComponentKey) entry.getKey();
                Set providers = (Set) (Collection) entry.getValue();
                InstanceHolder instanceHolder = new InstanceHolder();
                instanceHolder.resolvedSet = null;
                // A set backed by ConcurrentHashMap allows adds and iteration from several threads
                // without locking.
                instanceHolder.providers = Collections.newSetFromMap(new ConcurrentHashMap<>());
                instanceHolder.providers.addAll(providers);
                instanceMap.put(componentKey, instanceHolder);
                continue;
            }
            InstanceHolder instanceHolder = (InstanceHolder) instanceMap.get(entry.getKey());
            for (ComponentProvider componentProvider : (Set<ComponentProvider>) entry.getValue()) {
                arrayList.add(new ComponentEvent(4, instanceHolder, componentProvider));
            }
        }
        return arrayList;
    }

    /**
     * Leaves every instance field null, so they must be assigned before any method that casts them
     * is called.
     */
    public ComponentBindings() {}
}
