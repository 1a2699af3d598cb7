package com.dortevan.three.utils;

/**
 * The app's name for the library's file helper (getBaseFilePath, saveImageToGalleryJPG,
 * deleteDirectory, saveVideoToAlbum): one class under both names.
 */
public class VtbFileUtil extends com.viterbi.common.utils.VtbFileUtil {
}
