/*
 * Checks whether a TCP connection to a host and port can be opened, either with a blocking connect
 * (isHostConnectable) or with a bounded wait (isConnect). isConnect runs two tasks on a two-thread
 * pool. TaskThread opens and closes a socket and reports the elapsed time, while TimeoutThread
 * sleeps 100 ms and then throws its TimeoutException. Whether the connect task has finished when
 * that exception surfaces decides the result, and the pool is shut down with interrupts on every
 * path.
 */
package hisense.fdp.utils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TelnetCommand {
	
	public static class TaskThread implements Callable<Long> {
		
		private static Logger log = LoggerFactory.getLogger(TaskThread.class.getSimpleName());

		/**
		 * Milliseconds from the start of call to the end of the connect attempt; call returns it
		 * only when the connect succeeded.
		 */
		private long taskRunningTime;
		private long taskStartTime;
		
		private String IP;
		private int port;
		
		public TaskThread(String IP,int port) {
			this.IP=IP;
			this.port=port;
		}

		public boolean isConnect(){
			Socket socket;
			try {
				// No connect timeout is set, so this can block until the OS gives up. call() returns
				// the elapsed time and throws when the connect failed.
				socket = new Socket(IP, port);
				socket.close();
				return true;
			} catch (Exception e) {
				return false;
			}
			
		}
		
		
		@Override
		public Long call() throws Exception {
			taskStartTime = System.currentTimeMillis();
			boolean connected = false;
			try {
				
				//1. 执行具体业务
				connected = isConnect();
			} catch (Exception e) {
				log.error("Task is interrupted!");
				taskRunningTime = System.currentTimeMillis() - taskStartTime;
			}
			taskRunningTime = System.currentTimeMillis() - taskStartTime;
			// Turning a failed connect into an exception makes the future's get throw
			// ExecutionException, which isConnect maps to false.
			if (!connected) {
				throw new IOException("IP和PORT无法建立连接！");
			}
			return taskRunningTime;
		}
	}
	
	private static Logger log = LoggerFactory.getLogger(TelnetCommand.class.getSimpleName());

	/**
	 * 判断地址和端口是否可以建立连接
	 * @param host IP地址
	 * @param port 端口号
	 * @return 如果返回true,表示可以建立连接
	 */
	public static boolean isHostConnectable(String host, int port) {
        Socket socket = new Socket();
        try {
            // No timeout is given, so this waits as long as the OS connect does; the socket is
            // closed whether or not it connected, and errors from close are ignored.
            socket.connect(new InetSocketAddress(host, port));
        } catch (IOException e) {
            return false;
        } finally {
            try {
                socket.close();
            } catch (IOException e) {
            }
        }

        return true;
    }

    private static class TimeoutException extends RuntimeException {

        private static final long serialVersionUID = -8078853655388692688L;

        public TimeoutException(String errMessage) {
            super(errMessage);
        }
    }

    /**
     * 超时线程
     */
    public static class TimeoutThread extends Thread {

        private long timeout; // 超时等待时间(毫秒)
        /**
         * Checked once after the sleep; when it is set before then, run ends quietly instead of
         * throwing.
         */
        private boolean isCanceled = false; // 是否取消超时等待
        private TimeoutException timeoutException;

        public TimeoutThread(long timeout, TimeoutException timeoutErr) {
            this.timeout = timeout;
            this.timeoutException = timeoutErr;
            setDaemon(true); // 后台线程
        }

        public synchronized void cancel() {
            isCanceled = true;
        }

        @Override
        public void run() {
            try {
                // When run on a pool thread through submit, the exception thrown below reaches
                // timeoutFuture.get as the cause of an ExecutionException rather than ending a
                // thread of its own.
                Thread.sleep(timeout);
                if (!isCanceled) {
                    // 超时！
                    throw this.timeoutException;
                }
            } catch (InterruptedException e) {
                log.error("InterruptedException", e);
            }
        }
    }
    
    /**
     * 检测连接是否超时
     * @param IP IP地址
     * @param port 端口号
     * @return 如果超过100毫秒仍未完成连接或连接失败，返回false,否则返回true
     */
    public static boolean isConnect(String IP, int port){
    	
		long timeout = 100;
		ExecutorService service = Executors.newFixedThreadPool(2);
		//开启超时线程
		TimeoutThread timeoutThread = new TimeoutThread(timeout, new TimeoutException("连接超时！"));
		
		TaskThread taskThread = new TaskThread(IP, port);
		// The timeout task is submitted first, so its 100 ms clock starts no later than the
		// connect attempt.
		Future timeoutFuture= service.submit(timeoutThread);
		long taskStartTime = System.currentTimeMillis();
		Future taskFuture = service.submit(taskThread);
		try {
			//等待超时
			timeoutFuture.get(timeout+100, TimeUnit.MILLISECONDS);
		} catch (Exception e) {
			// Only this class's own TimeoutException counts here; if get itself gives up after 200
			// ms, the JDK TimeoutException has no cause and the result is false, as it is for any
			// other failure.
			if (e.getCause() instanceof TimeoutException) {
				try{
					// cancel succeeds only if the task is still running, which gives false. If the
					// task already finished, within about 100 ms, the result is true when it
					// connected; a failed connect makes get throw, which gives false.
					if (taskFuture.cancel(true)) {					
		                long taskRunningTime = System.currentTimeMillis() - taskStartTime;
		                log.error("IP和PORT无法建立连接！请确认配置参数！Task might be interrupted.\n"+ "Task Running Time is: "+ taskRunningTime/(double)1000 +" seconds.");  
		                return false;
		            } else {
		                log.info("IP和PORT可以建立连接！Task might be finished. Task Running Time is: "+ (double)((Long)taskFuture.get())/1000 +" seconds.");
		            }
				} catch (InterruptedException|ExecutionException ee){
					return false;
				}
			}else{
				return false;
			}
		}finally{
			service.shutdownNow();
		}
		// Reached after the timeout fired and the finished connect task returned its elapsed time.
		return true;
	}
    
    public static void main(String[] args) throws IOException {
    	System.out.println(new Date().getTime());
    	boolean b = isConnect("127.0.0.1",61616);
        System.out.println(b);
    	System.out.println(new Date().getTime());
    }
}
