/*
 * Loads the paths of the device's pictures, videos or audio from the MediaStore on a new
 * background thread and publishes them as FileEntity rows through localFiles. Each init method
 * picks the MediaStore table and the LocalScreenActivity type tag that every row of that load
 * carries. Observers receive the list on the main thread because it is posted.
 */
package com.dortevan.three.ui.mime.touping;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dortevan.three.entitys.FileEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the media type LocalScreenActivity shows and the device's files of that type, read from
 * the MediaStore off the main thread (newest first).
 */
public class LocalScreenViewModel extends AndroidViewModel {
    public final MutableLiveData<Integer> localType = new MutableLiveData<>();
    public final MutableLiveData<List<FileEntity>> localFiles = new MutableLiveData<>();

    public LocalScreenViewModel(@NonNull Application application) {
        super(application);
    }

    public void initPictureData() {
        load(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, LocalScreenActivity.TYPE_PICTURE);
    }

    public void initVideoData() {
        load(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, LocalScreenActivity.TYPE_VIDEO);
    }

    public void initAudioData() {
        load(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, LocalScreenActivity.TYPE_AUDIO);
    }

    private void load(Uri uri, int viewType) {
        new Thread(() -> {
            List<FileEntity> files = new ArrayList<>();
            // Only the file-path column is requested, sorted by DATE_ADDED descending;
            // try-with-resources closes the cursor.
            try (Cursor cursor = getApplication().getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null,
                    MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
                // A null cursor leaves the list empty, and the empty list is still posted.
                while (cursor != null && cursor.moveToNext()) {
                    files.add(new FileEntity(viewType, new File(cursor.getString(0))));
                }
            }
            // postValue is needed because this runs off the main thread. Each call starts its own
            // thread, so when loads overlap the list posted last wins.
            localFiles.postValue(files);
        }).start();
    }
}
