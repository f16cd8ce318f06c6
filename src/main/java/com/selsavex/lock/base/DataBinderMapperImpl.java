package com.selsavex.lock.base;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    private static final int LAYOUT_BINDITEMBR = 1;
    private static final int LAYOUT_NAVPAGECONTAINERLAYOUT = 2;
    private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.base.R.layout.bind_item_br, LAYOUT_BINDITEMBR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.selsavex.lock.base.R.layout.nav_page_container_layout, LAYOUT_NAVPAGECONTAINERLAYOUT);
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_BINDITEMBR: {
                    if ("layout/bind_item_br_0".equals(tag)) {
                        return new com.selsavex.lock.base.databinding.BindItemBrBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for bind_item_br is invalid. Received: " + tag);
                }
                case LAYOUT_NAVPAGECONTAINERLAYOUT: {
                    if ("layout/nav_page_container_layout_0".equals(tag)) {
                        return new com.selsavex.lock.base.databinding.NavPageContainerLayoutBindingImpl(component, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for nav_page_container_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new java.lang.RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
        java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(java.lang.String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    public static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(com.selsavex.library.BR.item, "item");
        }
    }

    public static class InnerLayoutIdLookup {
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/bind_item_br_0", com.selsavex.lock.base.R.layout.bind_item_br);
            sKeys.put("layout/nav_page_container_layout_0", com.selsavex.lock.base.R.layout.nav_page_container_layout);
        }
    }
}
