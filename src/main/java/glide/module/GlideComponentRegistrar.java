package glide.module;

import android.content.Context;

import com.bumptech.glide.Registry;

/**
 * Glide hooks, split into builder options and component registration. Both receive the Context.
 */
public interface GlideComponentRegistrar {

    /**
     * Applies options to the given Glide builder.
     */
    void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder);

    /**
     * Registers custom resource loading components.
     */
    void registerComponents(Context context, com.bumptech.glide.Glide glide, Registry registry);
}
