/*
 * Empty AppGlideModule subclass, so Glide keeps its default configuration.
 */
package com.weltatra.util;

import com.bumptech.glide.module.AppGlideModule;

public final class YeravanMallAppGlideModule extends AppGlideModule {
}
