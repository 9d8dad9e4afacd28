// Stand-in for com.yanzhenjie:album's AlbumFile (the library's support-library dependencies can't
// link beside AndroidX): a picked file, by its path on the device.
package com.yanzhenjie.album;

public class AlbumFile {
    private String mPath;

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }
}
