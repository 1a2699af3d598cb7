/* Replacement for Matisse's filter.Filter (com.zhihu.matisse): a rule Matisse.obtainPathResult
   applies to each picked file; a file the rule gives a cause for is left out. */
package com.zhihu.matisse.filter;

/**
 * Matisse's filter takes a Context and an Item and returns an IncapableCause, not a String.
 */
public abstract class Filter {
    public static final int K = 1024;

    /** Why the file at path cannot be picked, or null when it can. */
    public abstract String filter(String path);
}
