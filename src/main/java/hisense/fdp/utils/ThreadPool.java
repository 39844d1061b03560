/*
 * Wraps a ThreadPoolExecutor whose sizes come from properties or from explicit arguments.
 * getInstance lazily builds one shared pool from the corepoolsize and keepalivetime keys of the
 * static env, loading it through loadEnvProperties only while env is still null.
 * createNewInstanceByParams replaces env from the given file and returns a separate pool that is
 * not held as the singleton. The executeThread overloads either hand Runnables to the pool or
 * submit Callables and block until each result arrives.
 */
package hisense.fdp.utils;

import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池工具类
 *
 */
public final class ThreadPool {
	
	private static ThreadPool _instance = null;
	
	private ThreadPoolExecutor _threadPool = null;
	
	public static PropertyUtil util = new PropertyUtil();
	
	public static Properties env;
	
	/**
	 * 根据配置中的corepoolsize、keepalivetime创建线程池
	 */
	private ThreadPool() throws Exception {
		// env comes from createNewInstanceByParams, or else getInstance loads env.properties.
		// Missing keys default to 0.
		// Passing -1 and -1 selects the unbounded SynchronousQueue branch.
		this(Integer.valueOf(StringUtils.isEmpty(env.getProperty("corepoolsize"))?"0":env.getProperty("corepoolsize")),-1, Long.valueOf(StringUtils.isEmpty(env.getProperty("keepalivetime"))?"0":env.getProperty("keepalivetime")),-1);
	}
	
	/**
	 * 
	 * @param corePoolSize
	 * @param maximumPoolSize
	 * @param keepAliveTime
	 * @param workQueueNumber
	 */
	private ThreadPool(int corePoolSize,int maximumPoolSize,long keepAliveTime,int workQueueNumber) throws Exception {
		
		BlockingQueue<Runnable> workQueue = null;  
          
        // 如果maximumPoolSize的值为-1  
        if (maximumPoolSize == -1) {  
  
            // 如果workQueueNumber的值也为-1  
            if (workQueueNumber == -1) {  
                // Example: corepoolsize 4 gives 4 core threads plus any number of extra ones.
                // SynchronousQueue holds no tasks, so each submit beyond the idle threads starts a
                // thread, and extra threads idle longer than keepAliveTime milliseconds end.
                maximumPoolSize = Integer.MAX_VALUE;  
                workQueue = new SynchronousQueue<Runnable>();  
  
            } else if (workQueueNumber == 0) {  
                // With workQueueNumber 0 the pool stays at corePoolSize and surplus tasks wait in
                // an unbounded queue; with maximumPoolSize -1, only -1 and 0 produce a queue.
                maximumPoolSize = corePoolSize;  
                workQueue = new LinkedBlockingQueue<Runnable>();  
            }  
        } else {  
            // The queue holds workQueueNumber tasks, so the pool grows past corePoolSize once it
            // fills. Without a positive size the queue is unbounded.
            workQueue = workQueueNumber > 0 ? new LinkedBlockingQueue<Runnable>(workQueueNumber) : new LinkedBlockingQueue<Runnable>();  
        }  
          
        _threadPool = new ThreadPoolExecutor(  
            corePoolSize,  
            maximumPoolSize,  
            keepAliveTime,  
            TimeUnit.MILLISECONDS,  
            workQueue,  
            new ThreadPoolExecutor.CallerRunsPolicy());  
    }  
  
    public final static synchronized ThreadPool getInstance() {  
        if (_instance == null) {  
            try {  
                // Because env is shared, a pool built earlier by createNewInstanceByParams makes
                // the singleton read that file instead. A non-numeric value makes the constructor
                // throw, the stack trace is printed and null is returned.
                if (env == null) {
                    env = util.loadEnvProperties();
                }
                _instance = new ThreadPool();  
            } catch (Exception e) {  
                e.printStackTrace();  
            }  
        }  
  
        return _instance;  
    }  
      
    public final static ThreadPool createNewInstanceByParams(String threadConfigPath, int corePoolSize, int maximumPoolSize, long keepAliveTime, int workQueueNumber) {  
        try {
        	env = util.loadProperties(threadConfigPath);
            return new ThreadPool(corePoolSize, maximumPoolSize, keepAliveTime, workQueueNumber);  
        } catch (Exception e) {  
            e.printStackTrace();  
        }  
        return null;  
    }  
  
    public String executeThread(Callable<String> task) {  
        try {  
            Future<String> future = _threadPool.submit(task);  
            // Blocking on get makes this call synchronous for the caller; a task exception or an
            // interrupt yields null.
            return future.get();  
        } catch (Exception e) {  
            e.printStackTrace();  
        }  
  
        return null;  
    }  
  
    public String[] executeThread(Callable<String>[] tasks) {  
        String[] value = null;  
        try {  
            value = new String[tasks.length];  
            for (int i = 0; i < value.length; i++) {  
                Future<String> future = _threadPool.submit(tasks[i]);  
                // Each task is awaited before the next is submitted, so the tasks run one after
                // another; the first failure discards all results and returns null.
                value[i] = future.get();  
            }  
        } catch (Exception e) {  
            e.printStackTrace();  
            return null;  
        }  
  
        return value;  
    }  
  
    public void executeThread(Runnable task) {  
        _threadPool.execute(task);  
    }  
  
    public void executeThread(Runnable[] tasks) {  
        for (Runnable task : tasks) {  
            _threadPool.execute(task);  
        }  
    }  
  
    @Override
    public void finalize() throws Throwable {  
        _threadPool.shutdown();  
        // Clearing the singleton lets the next getInstance build a new pool. A pool built by
        // createNewInstanceByParams leaves it alone.
        if (_instance == this) {
            _instance = null;  
        }
    }
    
    public void finalizeNow() throws Throwable {  
        _threadPool.shutdownNow();  
        if (_instance == this) {
            _instance = null;  
        }
    }
}
