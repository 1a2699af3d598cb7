/* Replacement for Matisse's internal.entity.CaptureStrategy (com.zhihu.matisse): where a camera
   shot would be stored. Android's own picker takes no camera setting, so it is only held. */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
