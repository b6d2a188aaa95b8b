/*
 * Each configuration callback is forwarded to one YeravanMallAppGlideModule made in the
 * constructor. That module therefore decides the options, the registered components and whether
 * manifest modules load. The request manager factory is the only part decided in this class.
 */
package com.bumptech.glide;

import android.content.Context;

import com.weltatra.util.YeravanMallAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Found by Glide through reflection: wraps the app's module and makes every request manager an
 * app.common2.GlideRequestManager (what Glide's annotation processor would generate).
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule
{
    private final YeravanMallAppGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context)
    {
        appGlideModule = new YeravanMallAppGlideModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder)
    {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry)
    {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled()
    {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    public Set<Class<?>> getExcludedModuleClasses()
    {
        // An empty set excludes no manifest module.
        return Collections.emptySet();
    }

    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory()
    {
        return new GeneratedRequestManagerFactory();
    }
}
