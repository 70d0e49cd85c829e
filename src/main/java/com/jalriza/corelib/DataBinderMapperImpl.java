/*
 * Supplies the data binding lookups for this module. Layout ids and tag strings map to nothing
 * here, so every binder request returns null and every tag resolves to 0. Lookups for other
 * layouts are left to the mapper returned from collectDependencies, which the data binding runtime
 * consults alongside this one.
 */
package com.jalriza.corelib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids and layout tags of this module to ViewDataBinding instances.
 * This module has no data binding layouts, so every lookup yields nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty, so get returns SparseIntArray's default of 0 for any id, and the branches below are
     * never taken.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    /**
     * Returns a fresh one-element list holding the base adapters mapper.
     */
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Null or empty arrays return null before views[0] is read.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * A null tag returns 0 without touching the map; any other tag also yields 0 because the map
     * is empty.
     */
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = CorelibLayoutIdMap.layoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * This module declares no binding variables.
     */
    public String convertBrIdToString(int localId) {
        return null;
    }

    public abstract static class CorelibLayoutIdMap {

        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);
    }
}
