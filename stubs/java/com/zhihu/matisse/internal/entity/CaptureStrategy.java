/* Replacement for Matisse's internal.entity.CaptureStrategy (com.zhihu.matisse): where a camera
   shot would be stored. Android's own picker takes no camera setting, so nothing is kept. */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    /**
     * Both arguments are ignored here, while Matisse keeps them.
     */
    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
