/*
 * A request manager that makes every request builder a GlideRequestBuilder and keeps its default
 * options as GlideRequestOptions. Because as is overridden, the base asBitmap, asDrawable and load
 * methods build through it. Their results are therefore already the subtype, which is what the
 * casts below rely on.
 */
package app.common2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager
{
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context)
    {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass)
    {
        // Every builder from this manager shares its glide and context fields and refers back to
        // this manager.
        return new GlideRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap()
    {
        // Bitmap requests start from the base class's bitmap decode options.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable()
    {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String string)
    {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Object model)
    {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    /**
     * This starts a drawable request, sets the string model on it and returns that same builder.
     */
    public GlideRequestBuilder<Drawable> loadFromString(String string)
    {
        GlideRequestBuilder<Drawable> glideRequestBuilder = asDrawable();
        glideRequestBuilder.load(string);
        return glideRequestBuilder;
    }

    @Override
    protected void setRequestOptions(RequestOptions requestOptions)
    {
        // Plain RequestOptions are copied onto a fresh GlideRequestOptions, so the stored defaults
        // are always the subtype and the cast below cannot fail. For example, a RequestOptions
        // with centerCrop becomes a GlideRequestOptions with centerCrop.
        if(!(requestOptions instanceof GlideRequestOptions))
        {
            requestOptions = new GlideRequestOptions().applyOptions(requestOptions);
        }

        GlideRequestOptions glideRequestOptions = (GlideRequestOptions) requestOptions;
        super.setRequestOptions(glideRequestOptions);
    }
}
