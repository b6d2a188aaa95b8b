/*
 * A Glide request builder whose overridden setters return this subtype instead of the base
 * RequestBuilder. A chain of option calls therefore keeps methods such as dontTransition available
 * until the end. Each override only delegates to the base implementation and casts the result.
 * Instances come from GlideRequestManager.as.
 */
package app.common2;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable
{
    /**
     * The builder is tied to a Glide instance, its request manager, the resource class to decode
     * into and a context.
     */
    public GlideRequestBuilder(Glide glide, RequestManager gm, Class<TranscodeType> transcodeClass, Context context)
    {
        super(glide, gm, transcodeClass, context);
    }

    /**
     * Every cast here relies on the base returning this builder or a clone of it; clone keeps the
     * runtime class, so the cast holds for both.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> a1)
    {
        return (GlideRequestBuilder) super.apply(a1);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener)
    {
        // Listeners accumulate; calling this again adds another listener and never replaces
        // earlier ones.
        return (GlideRequestBuilder) super.addListener(requestListener);
    }

    /**
     * error, placeholder and fallback take drawable resource ids. error is shown on failure,
     * placeholder while loading, and fallback when the model is null.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> error(int i)
    {
        return (GlideRequestBuilder) super.error(i);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> fallback(int i)
    {
        return (GlideRequestBuilder) super.fallback(i);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> decode(Class<?> clazz)
    {
        return (GlideRequestBuilder) super.decode(clazz);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(int i)
    {
        return (GlideRequestBuilder) super.placeholder(i);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(Priority priority)
    {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy cacheStrategy)
    {
        return (GlideRequestBuilder) super.diskCacheStrategy(cacheStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy downsampleStrategy)
    {
        return (GlideRequestBuilder) super.downsample(downsampleStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> centerCrop()
    {
        return (GlideRequestBuilder) super.centerCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> circleCrop()
    {
        return (GlideRequestBuilder) super.circleCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> fitCenter()
    {
        return (GlideRequestBuilder) super.fitCenter();
    }

    /**
     * This requests decoding at this width and height in pixels instead of the target's measured
     * size.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> override(int i, int i1)
    {
        return (GlideRequestBuilder) super.override(i, i1);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Uri uri)
    {
        return (GlideRequestBuilder) super.load(uri);
    }

    /**
     * Each load call replaces the model set by any earlier load on the same builder.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> load(Object model)
    {
        return (GlideRequestBuilder) super.load(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String string)
    {
        return (GlideRequestBuilder) super.load(string);
    }

    /**
     * The signature key becomes part of the cache key, so changing it makes Glide load again
     * instead of reusing cached data.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> signature(Key signatureKey)
    {
        return (GlideRequestBuilder) super.signature(signatureKey);
    }

    public GlideRequestBuilder<TranscodeType> dontTransition()
    {
        // Sets GifOptions.DISABLE_ANIMATION to TRUE, keeping the builder type.
        return set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
    }

    /**
     * clone gives an independent copy, so one base request can be branched with different options
     * without the branches affecting each other.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone()
    {
        return (GlideRequestBuilder) super.clone();
    }

    /**
     * Passing true skips the memory cache for this request; disk caching still follows
     * diskCacheStrategy.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean c)
    {
        return (GlideRequestBuilder) super.skipMemoryCache(c);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> set(Option<Y> j, Y y)
    {
        return (GlideRequestBuilder) super.set(j, y);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean z)
    {
        return (GlideRequestBuilder) super.useAnimationPool(z);
    }
}
