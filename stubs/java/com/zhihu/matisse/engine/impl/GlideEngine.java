/* Replacement for Matisse's engine.impl.GlideEngine (com.zhihu.matisse): Android's own picker
   draws its own thumbnails, so this engine has nothing to load. */
package com.zhihu.matisse.engine.impl;

/**
 * Matisse's GlideEngine implements ImageEngine; this one implements nothing.
 */
public class GlideEngine {
}
