/*
 * A RequestOptions subtype whose overridden setters return GlideRequestOptions, so chained calls
 * keep the subtype. Each override delegates to RequestOptions and casts the result.
 * GlideRequestManager stores its default options in this type and converts any other
 * RequestOptions into it through applyOptions.
 */
package app.common2;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable
{
    /**
     * This is a named alias for apply that copies the given options' settings onto this object.
     * GlideRequestManager uses it to turn plain RequestOptions into this subtype.
     */
    public final GlideRequestOptions applyOptions(BaseRequestOptions<?> options)
    {
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public final GlideRequestOptions apply(BaseRequestOptions<?> a1)
    {
        return (GlideRequestOptions) super.apply(a1);
    }

    /**
     * After autoClone, changing these options once locked modifies a copy instead of throwing.
     */
    @Override
    public final GlideRequestOptions autoClone()
    {
        return (GlideRequestOptions) super.autoClone();
    }

    /**
     * clone gives an unlocked copy that can be changed without touching these options.
     */
    @Override
    public GlideRequestOptions clone()
    {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public final GlideRequestOptions decode(Class<?> clazz)
    {
        return (GlideRequestOptions) super.decode(clazz);
    }

    /**
     * This chooses which data, original source, decoded resource, both or neither, is kept in the
     * disk cache.
     */
    @Override
    public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy cacheStrategy)
    {
        return (GlideRequestOptions) super.diskCacheStrategy(cacheStrategy);
    }

    @Override
    public final GlideRequestOptions downsample(DownsampleStrategy downsampleStrategy)
    {
        return (GlideRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public final GlideRequestOptions error(int i)
    {
        return (GlideRequestOptions) super.error(i);
    }

    @Override
    public final GlideRequestOptions fallback(int i)
    {
        return (GlideRequestOptions) super.fallback(i);
    }

    /**
     * lock freezes these options, so later setters throw unless autoClone was enabled.
     */
    @Override
    public final GlideRequestOptions lock()
    {
        return (GlideRequestOptions) super.lock();
    }

    @Override
    public final GlideRequestOptions centerCrop()
    {
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    public final GlideRequestOptions circleCrop()
    {
        return (GlideRequestOptions) super.circleCrop();
    }

    @Override
    public final GlideRequestOptions fitCenter()
    {
        return (GlideRequestOptions) super.fitCenter();
    }

    /**
     * This sets a fixed width and height in pixels for decoding.
     */
    @Override
    public final GlideRequestOptions override(int i, int i1)
    {
        return (GlideRequestOptions) super.override(i, i1);
    }

    @Override
    public final GlideRequestOptions placeholder(int i)
    {
        return (GlideRequestOptions) super.placeholder(i);
    }

    @Override
    public final GlideRequestOptions priority(Priority priority)
    {
        return (GlideRequestOptions) super.priority(priority);
    }

    /**
     * This sets one typed option value; the Option's type parameter ties the key to the type of
     * its value.
     */
    @Override
    public final <Y> GlideRequestOptions set(Option<Y> j, Y y)
    {
        return (GlideRequestOptions) super.set(j, y);
    }

    @Override
    public final GlideRequestOptions signature(Key signatureKey)
    {
        return (GlideRequestOptions) super.signature(signatureKey);
    }

    @Override
    public final GlideRequestOptions skipMemoryCache(boolean c)
    {
        return (GlideRequestOptions) super.skipMemoryCache(c);
    }

    @Override
    public GlideRequestOptions useAnimationPool(boolean z)
    {
        return (GlideRequestOptions) super.useAnimationPool(z);
    }
}
