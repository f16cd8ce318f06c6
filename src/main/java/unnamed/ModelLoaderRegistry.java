/*
 * Finds the model loaders that can handle a model object. Factories are registered per model and
 * data class in a MultiModelLoaderFactory. getLoadersForModel builds each class's loader list once
 * and memoizes it, and register clears that memo. getLoaders filters the list with each loader's
 * handles check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {
    public final LoaderCache cache = new LoaderCache();
    public final MultiModelLoaderFactory factory;

    public ModelLoaderRegistry(Pool<List<Throwable>> pool) {
        this(new MultiModelLoaderFactory(pool));
    }

    /**
     * A null model throws NullPointerException here, before any lookup.
     */
    public static <A> Class<A> getModelClass(A model) {
        return (Class<A>) model.getClass();
    }

    public static class LoaderCache {
        /**
         * Keyed by the exact model class, so a subclass gets its own separately built entry.
         */
        public final Map<Class<?>, LoaderEntry<?>> loaders = new HashMap();

        public static class LoaderEntry<Model> {
            public final List<ModelLoader<Model, ?>> loaders;

            public LoaderEntry(List<ModelLoader<Model, ?>> list) {
                this.loaders = list;
            }
        }

        public void clear() {
            this.loaders.clear();
        }

        public <Model> List<ModelLoader<Model, ?>> get(Class<Model> cls) {
            LoaderEntry loaderEntry = (LoaderEntry) this.loaders.get(cls);
            if (loaderEntry == null) {
                return null;
            }
            return loaderEntry.loaders;
        }

        public <Model> void put(Class<Model> cls, List<ModelLoader<Model, ?>> list) {
            // Map.put returns the previous entry, so caching a class twice throws;
            // getLoadersForModel only puts after a miss inside its synchronized body.
            if (((LoaderEntry) this.loaders.put(cls, new LoaderEntry(list))) != null) {
                throw new IllegalStateException("Already cached loaders for model: " + cls);
            }
        }
    }

    public synchronized <Model, Data> void register(Class<Model> cls, Class<Data> dataClass, ModelLoaderFactory<? extends Model, ? extends Data> modelLoaderFactory) {
        this.factory.append(cls, dataClass, modelLoaderFactory);
        // Dropping every cached list makes the next lookup rebuild from the factory, so the new
        // factory takes part.
        this.cache.clear();
    }

    public synchronized List<Class<?>> getDataClasses(Class<?> cls) {
        return this.factory.getDataClasses(cls);
    }

    public <A> List<ModelLoader<A, ?>> getLoaders(A model) {
        List loadersForModel = getLoadersForModel(getModelClass(model));
        // No loader is registered for the model's class at all.
        if (loadersForModel.isEmpty()) {
            throw new ComponentRegistry.NoModelLoaderException((Object) model);
        }
        int size = loadersForModel.size();
        List<ModelLoader<A, ?>> emptyList = Collections.emptyList();
        // the result list is only allocated once a matching loader is found
        boolean first = true;
        for (int i = 0; i < size; i++) {
            ModelLoader modelLoader = (ModelLoader) loadersForModel.get(i);
            if (modelLoader.handles(model)) {
                if (first) {
                    // Only the remaining loaders can still match: with size 5 and the first match
                    // at index 2, the capacity is 3.
                    emptyList = new ArrayList(size - i);
                    first = false;
                }
                emptyList.add(modelLoader);
            }
        }
        if (emptyList.isEmpty()) {
            // Loaders exist for the class but none handles this model; the full list goes into the
            // exception.
            throw new ComponentRegistry.NoModelLoaderException((Object) model, (List<ModelLoader<Object, ?>>) loadersForModel);
        }
        return emptyList;
    }

    public final synchronized <A> List<ModelLoader<A, ?>> getLoadersForModel(Class<A> cls) {
        List<ModelLoader<A, ?>> list;
        list = this.cache.get(cls);
        if (list == null) {
            // Wrapped unmodifiable because the same list is handed to every caller until the cache
            // is cleared.
            list = Collections.unmodifiableList(this.factory.build(cls));
            this.cache.put(cls, list);
        }
        return list;
    }

    public ModelLoaderRegistry(MultiModelLoaderFactory multiModelLoaderFactory) {
        this.factory = multiModelLoaderFactory;
    }
}
