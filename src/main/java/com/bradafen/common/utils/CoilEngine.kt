/*
 * Implements the picture picker's image engine with Coil: each load call becomes an ImageRequest
 * enqueued on the context's Coil loader. Every load returns early when
 * ActivityCompatHelper.assertValidRequest rejects the context. Strings that
 * PictureMimeType.isContent accepts are loaded as they are. Any other string is wrapped in File
 * and treated as a path. Grid thumbnails, album covers and full images differ only in size, crop,
 * corners and placeholder.
 */
package com.bradafen.common.utils

import android.content.Context
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.bradafen.common.R

import java.io.File

/**
 * 图片加载引擎
 */
class CoilEngine : ImageEngine {
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Thumbnails are decoded at 200×200 and center-cropped, with a placeholder shown until the
        // image arrives.
        if (PictureMimeType.isContent(url)) {
            val request = ImageRequest.Builder(context)
               .data(url)
               .size(200, 200)
               .placeholder(R.drawable.ps_image_placeholder) // 选择过程中图片可能还未设置，因此可以设置一张默认图片。
               .target(imageView)
               .build()
            Coil.imageLoader(context).enqueue(request)
        } else {
            val request = ImageRequest.Builder(context)
               .data(File(url))
               .size(200, 200)
               .placeholder(R.drawable.ps_image_placeholder)
               .target(imageView)
               .build()
            Coil.imageLoader(context).enqueue(request)
        }
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // No size, placeholder or scale type is set here, so Coil sizes the request from the
        // target view and the view keeps its own scale type.
        if (PictureMimeType.isContent(url)) {
            val request = ImageRequest.Builder(context)
               .data(url)
               .target(imageView)
               .build()
            Coil.imageLoader(context).enqueue(request)
        } else {
            val request = ImageRequest.Builder(context)
               .data(File(url))
               .target(imageView)
               .build()
            Coil.imageLoader(context).enqueue(request)
        }
    }

    override fun loadImage(context: Context?, view: ImageView?, url: String?, width: Int, height: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        context?.let {
            val builder = ImageRequest.Builder(it)
            // A size is applied only when both sides are positive; for example, 300×0 leaves
            // sizing to Coil. Unlike the other loaders, this one passes url as a string even for
            // file paths.
            if (width > 0 && height > 0) {
                builder.size(width, height)
            }
            // Data and target are set only for a non-null view.
            view?.let { it1 ->
                builder.data(url).target(it1)
            }
            val request = builder.build()
            Coil.imageLoader(it).enqueue(request)
        }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Covers use 180×180 with corners rounded by 8 pixels, plus the same center crop and
        // placeholder as thumbnails.
        if (PictureMimeType.isContent(url)) {
            val request = ImageRequest.Builder(context)
               .data(url)
               .transformations(RoundedCornersTransformation(8f))
               .size(180, 180)
               .placeholder(R.drawable.ps_image_placeholder)
               .target(imageView)
               .build()
            Coil.imageLoader(context).enqueue(request)
        } else {
            val request = ImageRequest.Builder(context)
               .data(File(url))
               .transformations(RoundedCornersTransformation(8f))
               .size(180, 180)
               .placeholder(R.drawable.ps_image_placeholder)
               .target(imageView)
               .build()
            Coil.imageLoader(context).enqueue(request)
        }
    }

    /**
     * Both methods are empty, so pausing or resuming has no effect on Coil's requests.
     */
    override fun pauseRequests(context: Context?) {}

    override fun resumeRequests(context: Context?) {}
}
