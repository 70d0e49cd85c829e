/*
 * Process-wide registry that supplies one single-threaded executor and, for each cache key name,
 * one lazily created tile cache and one pair of status flags. Each map is filled on first request
 * while holding a lock on that map, so concurrent callers using the same name get the same object.
 * Keys without an identifier or a name are rejected, and the lookups return null for them.
 */
package app.data;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolManager {
  public class CacheFlags {
    public volatile boolean loaded;
    public volatile boolean pending;

    public CacheFlags() {
      loaded = false;
      pending = false;
    }
  }

  /**
   * Names worker threads from a shared counter that starts at 1, giving amapD#1, amapD#2 and so
   * on.
   */
  public static final ThreadFactory threadFactory =
          new ThreadFactory() {
            private final AtomicInteger counter = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
              return new Thread(r, "amapD#" + counter.getAndIncrement());
            }
          };

  public final Map tileCaches =
          new HashMap();
  public final Map flagMap = new HashMap();

  public static final ThreadPoolManager instance = new ThreadPoolManager();
  public ExecutorService executor = null;

  public static ThreadPoolManager getInstance() {
    return instance;
  }

  public ExecutorService getExecutor() {
    try {
      // Builds a new pool when none exists or the old one was shut down. With one thread and a
      // queue of 128, tasks run in submission order, and a submission made while the queue is full
      // is rejected by the executor's default policy.
      if (this.executor == null || this.executor.isShutdown()) {
        this.executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue(128), threadFactory);
      }
    } catch (Throwable e) {
    }
    return this.executor;
  }

  public CacheFlags getFlags(CacheKey key) {
    synchronized (this.flagMap) {
      if (!isValidKey(key)) {
        return null;
      }
      String name = key.getName();
      CacheFlags cf = (CacheFlags) this.flagMap.get(name);
      if (cf == null) {
        try {
          cf = new CacheFlags();
        } catch (Throwable e) {
          return cf;
        }
        try {
          this.flagMap.put(name, cf);
        } catch (Throwable e) {
        }
      }
      return cf;
    }
  }

  public TileCache getCache(Context context, CacheKey key) {
    if (!isValidKey(key) || context == null) {
      return null;
    }
    String name = key.getName();
    synchronized (this.tileCaches) {
      TileCache tileCache = (TileCache) this.tileCaches.get(name);
      if (tileCache == null) {
        try {
          // Passes the application context rather than the caller's, since the cache stays in the
          // map for the life of the singleton.
          tileCache = new TileCacheImpl(context.getApplicationContext(), key, true);
        } catch (Throwable e) {
          return tileCache;
        }
        try {
          this.tileCaches.put(name, tileCache);
          // Registration happens only when a cache is newly created; later requests with the same
          // name get the stored cache without registering again.
          CacheManager.register(context, key);
        } catch (Throwable e) {
        }
      }
      return tileCache;
    }
  }

  /**
   * The key must be non-null and have a non-empty identifier and a non-empty name; otherwise
   * getFlags and getCache return null.
   */
  public final boolean isValidKey(CacheKey key) {
    return (key != null && !TextUtils.isEmpty(key.getIdentifier()) && !TextUtils.isEmpty(key.getName()));
  }
}
