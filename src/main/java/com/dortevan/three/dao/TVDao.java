/*
 * Room DAO for TVEntity rows: a bulk insert, and reads that filter by type, shuffle with RANDOM()
 * and cap with a LIMIT, or match on title.
 */
package com.dortevan.three.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dortevan.three.entitys.TVEntity;

import java.util.List;

@Dao
public interface TVDao {

    @Insert
    void insert(List<TVEntity> list);

    @Query("SELECT * FROM TVEntity WHERE type = :type LIMIT :limit")
    List<TVEntity> queryTypeAll(String type, int limit);

    /**
     * ORDER BY RANDOM() shuffles every row before the cap is applied, so two calls can return
     * different sets.
     */
    @Query("SELECT * FROM TVEntity ORDER BY RANDOM() LIMIT :limit")
    List<TVEntity> queryRANDOM(int limit);

    @Query("SELECT * FROM TVEntity WHERE type = :type ORDER BY RANDOM() LIMIT :limit")
    List<TVEntity> queryRandomType(String type, int limit);

    /**
     * Titles containing the keyword as plain text; the keyword goes in as a parameter.
     */
    @Query("SELECT * FROM TVEntity WHERE instr(title, :keyword) > 0")
    List<TVEntity> queryTitle(String keyword);
}
