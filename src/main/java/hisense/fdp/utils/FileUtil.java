/*
 * Static file helpers: stream copying, close and delete that log instead of throwing, and file
 * concatenation. mergeFiles calls appendFile for each regular file in a folder. appendFile
 * releases its streams through closeIgnoreException.
 */
package hisense.fdp.utils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileUtil {

	private static final Logger log = LoggerFactory.getLogger(FileUtil.class);

	/**
	 * Copies in 10 KB chunks until end of stream, then flushes, and leaves both streams open. An
	 * IOException from read or write reaches the caller.
	 */
	public static void writeIgnoreException(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[10240];
		int readLength = 0;
		while (( readLength = in.read(buffer)) != -1) {
			out.write(buffer, 0, readLength);
		}
		out.flush();
	}

	public static void closeIgnoreException(Closeable source) {
		try {
			// A null source throws NullPointerException here, which is caught and logged as a
			// warning. appendFile depends on this when a stream never opened.
			source.close();
		} catch (Exception e) {
			log.warn("关闭资源异常", e);
		}
	}
	
	public static void deleteIgnoreException(String absoluteFilePath) {
		try {
			File file = new File(absoluteFilePath);
			file.delete();
		} catch (Exception e) {
			log.error("文件删除异常", e);
		}
	}
	
	public static boolean appendFile(String sourceFilePath, String destFilePath) {
		boolean success = false;
		BufferedInputStream bufferedInputStream = null;
		RandomAccessFile randomAccessFile = null;
		
		try {
			bufferedInputStream = new BufferedInputStream(new FileInputStream(sourceFilePath));
			randomAccessFile  = new RandomAccessFile(destFilePath, "rw");
			byte[] buffer = new byte[1024];
			int readLength = -1;
			// Mode rw creates the destination if it is absent, and seeking to its length keeps the
			// existing bytes, so each call appends after the previous file.
			randomAccessFile.seek(randomAccessFile.length());
			while ((readLength = bufferedInputStream.read(buffer)) != -1) {
				randomAccessFile.write(buffer, 0, readLength);
			}
			success = true;
		} catch (Exception e) {
			log.error("文件追加出现异常", e);
		} finally {
			closeIgnoreException(bufferedInputStream);
			closeIgnoreException(randomAccessFile);
		}
		return success;
	}
	
	public static boolean mergeFiles(String sourceFolderPath, String destFilePath) {
		boolean success = true;
		File sourceFolder 	= new File(sourceFolderPath);
		File destFile 		= new File(destFilePath);
		
		if (!sourceFolder.isDirectory()) {
			log.error("文件合并失败，无效文件夹路径:{}", sourceFolderPath);
			return false;
		}
		
		if (destFile.exists()) {
			log.error("文件合并失败，目标文件已经存在:{}", destFilePath);
			return false;			
		}
		
		// listFiles guarantees no order, and subdirectories are skipped. An empty folder returns
		// true without creating the destination. The first failed append stops the loop, and the
		// partial destination is then deleted.
		for (File file : sourceFolder.listFiles()) {
			if (file.isFile())
				success = appendFile(file.getAbsolutePath(), destFilePath);
			if (!success)
				break;
		}
		if (!success)
			deleteIgnoreException(destFilePath);
		return success;
	}
}
