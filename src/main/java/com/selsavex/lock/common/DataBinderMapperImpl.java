/*
 * Maps layout ids and view tags to binding objects for this module's one bound layout, and hands
 * other layouts to two dependency mappers. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a
 * local case number. getDataBinder checks the root view's tag against the expected string before
 * building the binding. The inner tables answer reverse lookups, from tag to layout id and from
 * variable id to name.
 */
package com.selsavex.lock.common;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    private static final int LAYOUT_SIMPLEITEMBINDADAPTER = 1;
    /**
     * Maps resource layout ids to local case numbers starting at 1. SparseIntArray.get returns 0
     * for a missing key, so 0 means the layout is not in this table.
     */
    private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.common.R.layout.simple_item_bind_adapter, LAYOUT_SIMPLEITEMBINDADAPTER);
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent componentjava, android.view.View view, int layoutId) {
        // Example: a layout id owned by another module gives 0, skips the block and returns null,
        // so the caller can try a dependency mapper.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                        throw new java.lang.RuntimeException("view must have a tag");
                    }
            switch (localizedLayoutId) {
                case LAYOUT_SIMPLEITEMBINDADAPTER: {
                    if ("layout/simple_item_bind_adapter_0".equals(tag)) {
                        return new com.selsavex.lock.common.databinding.SimpleItemBindAdapterBindingImpl(componentjava, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for simple_item_bind_adapter is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent componentjava, android.view.View[] views, int layoutId) {
        if(views == null || views.length == 0) {
           return null;
        }
        // Returns null for unknown layouts or when the first view has a tag. Only a known layout
        // whose first view is untagged reaches the throw.
        if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new java.lang.RuntimeException("view must have a tag");
    }

    @Override
    public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
        java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.selsavex.lock.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(java.lang.String tag) {
        if (tag == null) {
            return 0;
        }
        // Both a null tag and an unknown tag give 0, the same value used for "not found" elsewhere
        // in this class.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "item");
        }
    }

    public static class InnerLayoutIdLookup {
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/simple_item_bind_adapter_0", com.selsavex.lock.common.R.layout.simple_item_bind_adapter);
        }
    }
}
