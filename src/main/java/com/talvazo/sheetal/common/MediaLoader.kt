/*
 * Both Album overloads end in one call: an AlbumFile's path is passed on as the URL, and the image
 * loads into the view using its own context.
 */
package com.talvazo.sheetal.common

import android.widget.ImageView
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.AlbumLoader

/**
 * Album's image loader, through CommonMethodConstant.loadUnsafeImage.
 */
class MediaLoader : AlbumLoader {
    override fun load(imageView: ImageView, albumFile: AlbumFile) {
        load(imageView, albumFile.path)
    }

    override fun load(imageView: ImageView, url: String) {
        CommonMethodConstant.loadUnsafeImage(imageView.context, url, imageView)
    }
}
