/*
 * Bit flags choosing where responses are cached.
 */
package com.eltadex.nurse.asynchttp;

public class CacheConfig {
    /**
     * 不加缓存
     */
    public static final byte CACHE_NONE = 0x00;
    /**
     * 缓存在内存中
     */
    public static final byte CACHE_IN_MEMORY = 0x01;
    /**
     * 0x01 | 0x02 = 0x03; the qualified name allows referring to a constant declared below.
     */
    public static final byte CACHE_IN_MEMORY_AND_FILE = CACHE_IN_MEMORY | CacheConfig.CACHE_IN_FILE;
    /**
     * 缓存在文件中
     */
    public static final byte CACHE_IN_FILE = 0x02;
}
