// Stand-in for com.yanzhenjie:album's AlbumLoader (the library's support-library dependencies can't
// link beside AndroidX): loads a preview image into an ImageView.
package com.yanzhenjie.album;

import android.widget.ImageView;

public interface AlbumLoader {
    void load(ImageView imageView, AlbumFile albumFile);

    void load(ImageView imageView, String url);
}
