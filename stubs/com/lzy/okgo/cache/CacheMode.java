// Stand-in for OkGo 3's CacheMode (com.lzy.okgo.cache.CacheMode): the one mode the app sets.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
