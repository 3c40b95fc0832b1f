/*
 * Starts an AsyncTask on the shared thread pool, so it runs concurrently instead of waiting in the
 * serial queue; a task can still execute only once.
 */
package com.ralladex.photographer.util;

import android.os.AsyncTask;

/**
 * 在线程池上并行执行 AsyncTask（不排在其它任务后面）
 */
public class AsyncExecutor {

    @SafeVarargs
    public static <Params, Progress, Result> AsyncTask<Params, Progress, Result> execute(
            AsyncTask<Params, Progress, Result> task, Params... params) {
        return task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
