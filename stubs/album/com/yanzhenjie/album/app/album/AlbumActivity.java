// Stand-in for com.yanzhenjie:album's picker screen (the library's support-library dependencies
// can't link beside AndroidX): it asks the system picker for images (ACTION_GET_CONTENT, image/*),
// copies each picked image into the app's cache so it has a file path, and hands the files to the
// onResult Action given to Album (onCancel when nothing was picked), then finishes. Must be
// declared in the app's manifest.
package com.yanzhenjie.album.app.album;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class AlbumActivity extends Activity {
    public static final String KEY_LIMIT_COUNT = "KEY_LIMIT_COUNT";
    private static final int REQUEST_PICK = 1;

    public static Action<ArrayList<AlbumFile>> sResult;
    public static Action<String> sCancel;

    private int mLimitCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLimitCount = getIntent().getIntExtra(KEY_LIMIT_COUNT, Integer.MAX_VALUE);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mLimitCount > 1);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<AlbumFile> files = new ArrayList<>();
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                if (files.size() >= mLimitCount) break;
                String path = toPath(uri);
                if (path == null) continue;
                AlbumFile file = new AlbumFile();
                file.setPath(path);
                files.add(file);
            }
        }
        Action<ArrayList<AlbumFile>> result = sResult;
        Action<String> cancel = sCancel;
        sResult = null;
        sCancel = null;
        if (!files.isEmpty()) {
            if (result != null) result.onAction(files);
        } else if (cancel != null) {
            cancel.onAction("User canceled.");
        }
        finish();
    }

    /** A file: Uri gives its path; any other is copied into the cache directory. */
    private String toPath(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        File dir = new File(getCacheDir(), "album");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) return null;
            File out = File.createTempFile("album", ".jpg", dir);
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
