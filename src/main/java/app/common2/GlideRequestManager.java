package app.common2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import i.f.a.l.m_2;

/**
 * Request manager that hands out GlideRequestBuilder instances instead of the base builder.
 */
public class GlideRequestManager extends i.f.a.g
{
    public GlideRequestManager(i.f.a.c glide, i.f.a.l.h lifecycle, m_2 treeNode, Context context)
    {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public i.f.a.f j(Class resourceClass)
    {
        // Every builder from this manager shares its e and f fields and refers back to this
        // manager.
        return new GlideRequestBuilder(this.e, this, resourceClass, this.f);
    }

    @Override
    public i.f.a.f k()
    {
        // Bitmap requests start from the shared options in p.
        return (GlideRequestBuilder) j(Bitmap.class).E_2(i.f.a.g.p);
    }

    @Override
    public i.f.a.f l()
    {
        return (GlideRequestBuilder) super.l();
    }

    public GlideRequestBuilder<Drawable> loadFromString(String string)
    {
        GlideRequestBuilder<Drawable> glideRequestBuilder = (GlideRequestBuilder<Drawable>) l();
        glideRequestBuilder.L(string);
        return glideRequestBuilder;
    }

    @Override
    public void p(i.f.a.o.e requestOptions)
    {
        // Foreign option objects are wrapped in GlideRequestOptions first, so the base class only
        // ever gets this type.
        if(!(requestOptions instanceof GlideRequestOptions))
        {
            requestOptions = new GlideRequestOptions().applyOptions(requestOptions);
        }

        GlideRequestOptions glideRequestOptions = (GlideRequestOptions) requestOptions;
        super.p(glideRequestOptions);
    }
}
