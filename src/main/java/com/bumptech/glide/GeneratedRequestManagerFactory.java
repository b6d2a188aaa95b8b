/*
 * Glide calls build whenever it needs a manager for a new lifecycle. The arguments pass through
 * unchanged into GlideRequestManager, and the casts in GlideApp rely on that type.
 */
package com.bumptech.glide;

import android.content.Context;

import app.common2.GlideRequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Makes the app's GlideRequestManager for every Glide.with(...).
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory
{
    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context)
    {
        return new GlideRequestManager(glide, lifecycle, treeNode, context);
    }
}
