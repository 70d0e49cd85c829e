/*
 * Resolves this module's single binding layout: a layout id or tag string maps to a new
 * DialogLoginBindingImpl for a view tagged for that layout, and anything else returns null or 0.
 * layoutIds turns a resource id into a local case number, the tag check then confirms the view
 * really came from that layout, and LoginLayoutIdMap serves the reverse lookup from tag to
 * resource id. Requests for other modules' layouts fall to the mappers listed by
 * collectDependencies.
 */
package com.jalriza.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.login.DialogLoginBindingImpl;

/**
 * Maps layout ids and layout tags of this module to ViewDataBinding instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(1);
    static  {
        // Local number 1 must match the case in the single-view getDataBinder switch.
        layoutIds.put(R.layout.dialog_login, 1);
    }

    /**
     * Dependent modules' mappers, so layouts from those modules are found too.
     */
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // com.jalriza.business's mapper is merged by the app's root mapper too.
        // com.jalriza.common's mapper is merged by the app's root mapper (androidx.databinding.DataBinderMapperImpl).
        result.add(new com.jalriza.corelib.DataBinderMapperImpl());
        return result;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown ids get 0 from SparseIntArray and fall through to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Only this exact tag string is accepted; a tagged view with any other tag
                    // throws instead of returning null.
                    if ("layout/dialog_login_0".equals(tag)) {
                        return new DialogLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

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
            // No case handles multi-view roots, so dialog_login requested here returns null after
            // the tag check.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    public String convertBrIdToString(int id) {
        // Only the clickHandler variable id has a name here; every other id yields null.
        return id == app.binding.BindingVariables.clickHandler ? "clickHandler" : null;
    }

    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LoginLayoutIdMap.layoutIdsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public abstract static class LoginLayoutIdMap {

        public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(1);

        static {
            layoutIdsByName.put("layout/dialog_login_0", R.layout.dialog_login);
        }
    }
}
