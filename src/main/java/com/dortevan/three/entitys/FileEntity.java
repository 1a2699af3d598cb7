/*
 * Wraps one media file for a list row, tagging it with a view type and two observable flags, both
 * starting false, that bound views can observe for manage mode and selection.
 */
package com.dortevan.three.entitys;

import androidx.databinding.ObservableField;

import java.io.File;

public class FileEntity {

    public ObservableField<Boolean> showManage=new ObservableField<>(false);
    public ObservableField<Boolean> selected=new ObservableField<>(false);

    /**
     * FileRecycleAdapter returns this view type as the row's RecyclerView view type.
     */
    public FileEntity(int viewType, File file) {
        this.viewType = viewType;
        this.file = file;
    }

    public int viewType; //0图片1视频2音频
    public File file;


    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
