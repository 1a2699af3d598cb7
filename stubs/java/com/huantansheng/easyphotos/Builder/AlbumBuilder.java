/* Replacement for EasyPhotos' AlbumBuilder (com.huantansheng.easyphotos.Builder): instead of the
 * library's album screen it lets the user pick with Android's own picker (ACTION_GET_CONTENT,
 * started for result from a small headless Fragment added to the activity, so callers stay
 * unchanged), refuses videos shorter than the minimum, and hands the picked files' paths on. */
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AlbumBuilder {
    private static final String TAG = "EasyPhotosPicker";
    private final Activity mActivity;
    private boolean mOnlyVideo;
    private int mVideoMinSecond;
    private int mCount = 1;

    public AlbumBuilder(Activity activity) {
        mActivity = activity;
    }

    public AlbumBuilder onlyVideo() {
        mOnlyVideo = true;
        return this;
    }

    public AlbumBuilder setVideoMinSecond(int second) {
        mVideoMinSecond = second;
        return this;
    }

    public AlbumBuilder setCount(int count) {
        mCount = count;
        return this;
    }

    public void start(SelectCallback callback) {
        PickFragment fragment = new PickFragment();
        fragment.mBuilder = this;
        fragment.mCallback = callback;
        ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitNow();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mOnlyVideo ? "video/*" : "image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mCount > 1);
        fragment.startActivityForResult(intent, 1);
    }

    /** Headless fragment that receives the picker's result. */
    public static class PickFragment extends Fragment {
        AlbumBuilder mBuilder;
        SelectCallback mCallback;

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (mCallback == null) {
                return; // recreated activity: nobody waits for this result any more
            }
            ArrayList<Photo> photos = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                Context context = requireContext();
                for (Uri uri : urisOf(data)) {
                    // Android's picker sets no upper limit, so any picks past mCount are dropped
                    // without notice here, while EasyPhotos' own album screen stops the user from
                    // selecting more than the count.
                    if (photos.size() >= mBuilder.mCount) {
                        break;
                    }
                    String path = pathOf(context, uri);
                    if (path == null) {
                        continue;
                    }
                    // Short videos are turned away only after they are picked, with a toast, where
                    // EasyPhotos' album leaves videos under the minimum out of the list it shows.
                    if (mBuilder.mVideoMinSecond > 0
                            && durationOf(path) < mBuilder.mVideoMinSecond * 1000L) {
                        Toast.makeText(context, "视频时长不能少于" + mBuilder.mVideoMinSecond + "秒",
                                Toast.LENGTH_SHORT).show();
                        continue;
                    }
                    photos.add(new Photo(path));
                }
            }
            if (photos.isEmpty()) {
                mCallback.onCancel();
            } else {
                // The isOriginal argument is always false here, since this picker offers no
                // original-size choice like the one EasyPhotos' album can show.
                mCallback.onResult(photos, false);
            }
        }

        private static List<Uri> urisOf(Intent data) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            return uris;
        }

        /** A file path for the uri: its own path, the MediaStore DATA column, or a copy in the cache. */
        private static String pathOf(Context context, Uri uri) {
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                return uri.getPath();
            }
            ContentResolver resolver = context.getContentResolver();
            String name = null;
            try (Cursor c = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA,
                    OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    String data = c.getString(0);
                    if (data != null && new File(data).canRead()) {
                        return data;
                    }
                    name = c.getString(1);
                }
            } catch (Exception e) {
                // a documents provider may not know the DATA column: copy below
            }
            if (name == null) {
                name = uri.getLastPathSegment();
            }
            File dir = new File(context.getCacheDir(), "easyphotos");
            dir.mkdirs();
            File out = new File(dir, new File(name).getName());
            try (InputStream in = resolver.openInputStream(uri);
                 OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    os.write(buf, 0, n);
                }
                return out.getAbsolutePath();
            } catch (Exception e) {
                return null;
            }
        }

        private static long durationOf(String path) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                return duration == null ? 0 : Long.parseLong(duration);
            } catch (Exception e) {
                return 0; // not a playable video
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
