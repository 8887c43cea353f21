/*
 * Offers a shared background thread pool plus helpers that post work to the Android main thread.
 * runOnSubThread sends tasks to a bounded pool built in the static block, and the runOnUiThread
 * overloads post through a Handler bound to the main Looper. The remaining methods are standalone
 * demos of a manual pool, a read-write lock and a synchronized list; they print to stdout or the
 * log and share no state with the pool.
 */
package com.eltadex.nurse.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 描述：全局线程池维护
 */
public class ThreadUtils {
    private static final int KEEP_ALIVE_SECONDS = 30;
    /**
     * Created on the main Looper at class load, so its posts run on the UI thread whichever thread
     * calls them.
     */
    private static Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static final String TAG = ThreadUtils.class.getName();

    /**
     * Blocks the caller until t finishes; if the caller is interrupted, the wait ends and the
     * method returns without rethrowing.
     */
    public static void clear(Thread t) {
        if (t != null) {
            if (t.isAlive()) {
                try {
                    t.join();
                } catch (InterruptedException e) {
                }
            }
        }
    }


    public static void 手动创建线程() {
        //ThreadUtils #1线程#2线程
        ThreadFactory namedThreadFactory = new ThreadFactory() {
            private final AtomicInteger mCount = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                // Threads are numbered from 1 ("ThreadUtils #1", "ThreadUtils #2", ...) by the
                // atomic counter.
                return new Thread(r, "ThreadUtils #" + mCount.getAndIncrement());
            }
        };

        // Because the queue is unbounded, the pool never grows past its 10 core threads, so the
        // maximum of 20 is never reached.
        ExecutorService threadPool = new ThreadPoolExecutor(10, 20, 200, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), namedThreadFactory);
        //开启10个请求, 并且每个请求休眠2秒
        for (int i = 0; i < 10; i++) {
            // The 10 tasks fit the 10 core threads, so all of them sleep at the same time and
            // print after about 2 seconds.
            threadPool.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                    }
                    System.out.println("hello" + Thread.currentThread().getId());
                }
            });
        }
        // shutdown() lets the submitted tasks finish but returns at once without waiting for them.
        threadPool.shutdown();
    }

    public static ReadWriteLock rwlock = new ReentrantReadWriteLock();
    /**
     * Static and shared, so each call to test读写锁 appends 1, 2, 3 again to what earlier calls left.
     */
    public static ArrayList<Integer> mylist = new ArrayList<Integer>();

    public static void test读写锁() {
        //共享数据
        mylist.add(1);
        mylist.add(2);
        mylist.add(3);
        new Thread(() -> {
            // Both threads take the write lock, so one thread's add-and-print loop fully finishes
            // before the other starts; which one goes first is not fixed.
            rwlock.writeLock().lock();
            mylist.add(888);
            for (int i = 0; i < mylist.size(); i++) {
                System.out.println(Thread.currentThread().getId() + "  " + mylist.get(i));
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                }
            }
            rwlock.writeLock().unlock();
        }).start();

        new Thread(() -> {
            rwlock.writeLock().lock();
            mylist.add(8888);
            for (int i = 0; i < mylist.size(); i++) {
                System.out.println(Thread.currentThread().getId() + "  " + mylist.get(i));
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                }
            }
            rwlock.writeLock().unlock();
        }).start();
    }

    /**
     * Non-static inner class, so it can only be created through a ThreadUtils instance.
     */
    class Mythread2 extends Thread {
        public ArrayList<Integer> mylist;

        public Mythread2(ArrayList<Integer> mylist) {
            this.mylist = mylist;
        }

        @Override
        public synchronized void run() {
            //共享数据
            mylist.add(new Random().nextInt(1000));
            for (int i = 0; i < mylist.size(); i++) {
                System.out.println(Thread.currentThread().getId() + "  " + mylist.get(i));
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                }
            }
        }
    }


    public static void test线程安全list() {

        final ArrayList<Integer> mylist = new ArrayList<Integer>();

        Thread[] threads = new Thread[100];

        for (int i = 0; i < 100; i++) {
            threads[i] = new Thread(() -> {
                for (int j = 0; j < 500; j++) {
                    // Locking on the list makes each add exclusive, so after all joins the size is
                    // 100 × 500 = 50000.
                    synchronized (mylist) { mylist.add(j); }
                }
            });
            threads[i].start();
        }

        for (int i = 0; i < 100; i++) {
            try {
                threads[i].join();
            } catch (InterruptedException e) {
            }
        }

        ZzTool.sout("mylist.size()", "" + mylist.size());
    }

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 8 CPUs the core size is max(2, min(7, 4)) = 4 and the maximum is 17; with 2 CPUs it is
     * max(2, min(1, 4)) = 2 and the maximum is 5.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
    /**
     * Extra threads above the core size are only started once these 128 slots are full, and a task
     * is rejected when the queue is full and the maximum thread count has been reached.
     */
    private static final BlockingQueue<Runnable> POOL_WORK_QUEUE = new LinkedBlockingQueue<Runnable>(128);

    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "ThreadUtils #" + mCount.getAndIncrement());
        }
    };

    //执行线程池
    private static final ThreadPoolExecutor THREAD_POOL_EXECUTOR;

    static {
        THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS, POOL_WORK_QUEUE, THREAD_FACTORY);
        // Core threads also exit after 30 idle seconds, so an idle pool keeps no threads alive.
        THREAD_POOL_EXECUTOR.allowCoreThreadTimeOut(true);
    }


    public static void runOnUiThread(Runnable r, long delayMillis) {
        // delayMillis counts from the moment of posting; the Runnable then runs on the main
        // thread.
        sMainHandler.postDelayed(r, delayMillis);
    }

    public static void runOnUiThread(Runnable r) {
        sMainHandler.post(r);
    }

    /**
     * 在线程池中执行任务，队列已满或线程池已关闭时只打印警告
     *
     * @param r
     */
    public static void runOnSubThread(Runnable r) {

        // When the pool rejects the task (queue full at maximum threads) or is shut down,
        // the task is dropped and only logged, and the caller gets no signal.
        if (THREAD_POOL_EXECUTOR.isShutdown()) {
            KLog.log(TAG, "线程池爆满警告，请查看是否开启了过多的耗时线程");
        } else {
            try {
                THREAD_POOL_EXECUTOR.execute(r);
            } catch (RejectedExecutionException e) {
                KLog.log(TAG, "线程池爆满警告，请查看是否开启了过多的耗时线程");
            }
        }

    }
}
