// Stand-in for com.yanzhenjie:album's Album (the library's support-library dependencies can't link
// beside AndroidX). Album.image(context).multipleChoice()...start() opens the system image picker
// through AlbumActivity, which must be declared in the manifest, and hands the picked files to
// onResult (or calls onCancel).
package com.yanzhenjie.album;

import android.content.Context;
import android.content.Intent;

import com.yanzhenjie.album.app.album.AlbumActivity;

import java.util.ArrayList;

public final class Album {
    private static AlbumConfig sAlbumConfig;

    private Album() {
    }

    public static void initialize(AlbumConfig albumConfig) {
        sAlbumConfig = albumConfig;
    }

    public static ImageChoice image(Context context) {
        return new ImageChoice(context);
    }

    public static final class ImageChoice {
        private final Context mContext;

        private ImageChoice(Context context) {
            mContext = context;
        }

        public ImageMultipleWrapper multipleChoice() {
            return new ImageMultipleWrapper(mContext);
        }
    }

    public static final class ImageMultipleWrapper {
        private final Context mContext;
        private int mLimitCount = Integer.MAX_VALUE;
        private Action<ArrayList<AlbumFile>> mResult;
        private Action<String> mCancel;

        private ImageMultipleWrapper(Context context) {
            mContext = context;
        }

        /** The grid is the system picker's own, so the column count is not used. */
        public ImageMultipleWrapper columnCount(int count) {
            return this;
        }

        public ImageMultipleWrapper selectCount(int count) {
            mLimitCount = count;
            return this;
        }

        /** The system picker cannot pre-tick files, so the earlier choice is not shown. */
        public ImageMultipleWrapper checkedList(ArrayList<AlbumFile> checked) {
            return this;
        }

        public ImageMultipleWrapper onResult(Action<ArrayList<AlbumFile>> result) {
            mResult = result;
            return this;
        }

        public ImageMultipleWrapper onCancel(Action<String> cancel) {
            mCancel = cancel;
            return this;
        }

        public void start() {
            AlbumActivity.sResult = mResult;
            AlbumActivity.sCancel = mCancel;
            Intent intent = new Intent(mContext, AlbumActivity.class);
            intent.putExtra(AlbumActivity.KEY_LIMIT_COUNT, mLimitCount);
            mContext.startActivity(intent);
        }
    }
}
