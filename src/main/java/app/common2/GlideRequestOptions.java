package app.common2;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Options subclass whose overrides return this type, so chained calls keep the app's type.
 */
public final class GlideRequestOptions extends i.f.a.o.e implements Cloneable
{
    public final GlideRequestOptions applyOptions(i.f.a.o.a<?> options)
    {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final i.f.a.o.a a(i.f.a.o.a a1)
    {
        return (GlideRequestOptions) super.a(a1);
    }

    @Override
    public final i.f.a.o.a b()
    {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final i.f.a.o.a c_4()
    {
        return (GlideRequestOptions) super.c_4();
    }

    @Override
    public Object clone()
    {
        // Cloning goes through c_4, so both clone paths return the same kind of copy.
        return (GlideRequestOptions) super.c_4();
    }

    @Override
    public final i.f.a.o.a f(Class clazz)
    {
        return (GlideRequestOptions) super.f(clazz);
    }

    @Override
    public i.f.a.o.a g(i.f.a.k.p.i_2 cacheStrategy)
    {
        return (GlideRequestOptions) super.g(cacheStrategy);
    }

    @Override
    public final i.f.a.o.a h(DownsampleStrategy downsampleStrategy)
    {
        return (GlideRequestOptions) super.h(downsampleStrategy);
    }

    @Override
    public final i.f.a.o.a j(int i)
    {
        return (GlideRequestOptions) super.j(i);
    }

    @Override
    public final i.f.a.o.a k(int i)
    {
        return (GlideRequestOptions) super.k(i);
    }

    @Override
    public final i.f.a.o.a m()
    {
        // Sets the flag directly instead of calling the base method, then returns this same
        // object.
        this.x = true;
        return this;
    }

    @Override
    public final i.f.a.o.a n()
    {
        return (GlideRequestOptions) super.n();
    }

    @Override
    public final i.f.a.o.a o()
    {
        return (GlideRequestOptions) super.o();
    }

    @Override
    public final i.f.a.o.a p()
    {
        return (GlideRequestOptions) super.p();
    }

    @Override
    public final i.f.a.o.a s(int i, int i1)
    {
        return (GlideRequestOptions) super.s(i, i1);
    }

    @Override
    public final i.f.a.o.a t(int i)
    {
        return (GlideRequestOptions) super.t(i);
    }

    @Override
    public final i.f.a.o.a u(Priority priority)
    {
        return (GlideRequestOptions) super.u(priority);
    }

    @Override
    public final i.f.a.o.a w(i.f.a.k.j j, Object y)
    {
        return (GlideRequestOptions) super.w(j, y);
    }

    @Override
    public final i.f.a.o.a x(i.f.a.k.i_2 signatureKey)
    {
        return (GlideRequestOptions) super.x(signatureKey);
    }

    @Override
    public final i.f.a.o.a y(boolean c)
    {
        return (GlideRequestOptions) super.y(c);
    }

    @Override
    public i.f.a.o.a B(boolean z)
    {
        return (GlideRequestOptions) super.B(z);
    }
}
