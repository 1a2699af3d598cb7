/*
 * Room DAO for the made videos: insert one, read them all in table order, or delete one, which
 * Room matches by the entity's primary key.
 */
package com.dortevan.three.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.dortevan.three.entitys.VideoPhotoEntity;

import java.util.List;

@Dao
public interface VideoPhotoDao {
    @Insert
    void insert(VideoPhotoEntity entity);

    @Query("SELECT * FROM VideoPhotoEntity")
    List<VideoPhotoEntity> queryAll();

    @Delete
    void delete(VideoPhotoEntity entity);
}
