package com.dortevan.three.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dortevan.three.entitys.TVEntity;
import com.dortevan.three.entitys.VideoPhotoEntity;

/**
 * The app's one Room database: the catalogue and the made videos. The screens query on the main
 * thread, so main-thread queries are allowed.
 */
@Database(entities = {TVEntity.class, VideoPhotoEntity.class}, version = 1, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {

    private static volatile MyDatabase instance;

    public static MyDatabase getInstance(Context context) {
        // Double-checked locking; the volatile field makes the built database visible to other
        // threads.
        if (instance == null) {
            synchronized (MyDatabase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding an activity alive.
                    instance = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, "my_database.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract TVDao getTVDao();

    public abstract VideoPhotoDao getVideoPhotoDao();
}
