package app.common2;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.ArrayList;

/**
 * Request builder whose overrides cast results back to this type, so chained calls keep the app's
 * type.
 */
public class GlideRequestBuilder<TranscodeType> extends i.f.a.f<TranscodeType> implements Cloneable
{
    public GlideRequestBuilder(i.f.a.c glide, i.f.a.g gm, Class<TranscodeType> transcodeClass, Context context)
    {
        super(glide, gm, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c_4()
    {
        return (GlideRequestBuilder) super.c_4();
    }

    @Override
    public i.f.a.o.a a(i.f.a.o.a a1)
    {
        // Routes a() through E_2 so both entry points apply options the same way.
        return (GlideRequestBuilder) super.E_2(a1);
    }

    @Override
    public i.f.a.f E_2(i.f.a.o.a a1)
    {
        return (GlideRequestBuilder) super.E_2(a1);
    }

    @Override
    public i.f.a.f C(i.f.a.o.d requestListener)
    {
        // A null listener is ignored; the list is created lazily on the first real listener.
        if(requestListener != null)
        {
            if(K == null)
            {
                K = new ArrayList<>();
            }

            // Listeners accumulate; calling C again adds another listener and never replaces
            // earlier ones.
            K.add(requestListener);
        }

        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> j(int i)
    {
        return (GlideRequestBuilder) super.j(i);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> k(int i)
    {
        return (GlideRequestBuilder) super.k(i);
    }

    @Override
    public i.f.a.o.a f(Class clazz)
    {
        return (GlideRequestBuilder) super.f(clazz);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> t(int i)
    {
        return (GlideRequestBuilder) super.t(i);
    }

    @Override
    public i.f.a.o.a u(Priority priority)
    {
        return (GlideRequestBuilder) super.u(priority);
    }

    @Override
    public i.f.a.o.a g(i.f.a.k.p.i_2 cacheStrategy)
    {
        return (GlideRequestBuilder) super.g(cacheStrategy);
    }

    @Override
    public i.f.a.o.a h(DownsampleStrategy downsampleStrategy)
    {
        return (GlideRequestBuilder) super.h(downsampleStrategy);
    }

    @Override
    public i.f.a.o.a n()
    {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public i.f.a.o.a o()
    {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    public i.f.a.o.a p()
    {
        return (GlideRequestBuilder) super.p();
    }

    @Override
    public i.f.a.o.a s(int i, int i1)
    {
        return (GlideRequestBuilder) super.s(i, i1);
    }

    @Override
    public i.f.a.f J(Uri uri)
    {
        // The model is stored and M is set to true; the three loaders differ only in parameter
        // type.
        this.J = uri;
        this.M = true;
        return this;
    }

    @Override
    public i.f.a.f K(Object model)
    {
        this.J = model;
        this.M = true;
        return this;
    }

    @Override
    public i.f.a.f L(String string)
    {
        this.J = string;
        this.M = true;
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> x(i.f.a.k.i_2 signatureKey)
    {
        return (GlideRequestBuilder) super.x(signatureKey);
    }

    public GlideRequestBuilder<TranscodeType> dontTransition()
    {
        // Sets the option under that key to TRUE through w, keeping the builder type.
        return (GlideRequestBuilder) w(i.f.a.k.r.g.i_2.b, Boolean.TRUE);
    }

    @Override
    public Object clone()
    {
        // clone delegates to c_4, so both copy paths behave alike.
        return c_4();
    }

    @Override
    public i.f.a.o.a y(boolean c)
    {
        return (GlideRequestBuilder) super.y(c);
    }

    @Override
    public i.f.a.o.a w(i.f.a.k.j j, Object y)
    {
        return (GlideRequestBuilder) super.w(j, y);
    }

    @Override
    public i.f.a.o.a B(boolean z)
    {
        return (GlideRequestBuilder) super.B(z);
    }
}
