/*
 * Logs in two ways. The level methods forward to Android's Log, tagged with the simple class name
 * of the object passed in, and only while debugEnabled is true. logMessage, logException and
 * appendToFile write text to a file, either appending or replacing its contents. File errors are
 * reported through error, so they are seen only when debugging is on.
 */
package com.obmelia.shanyingbao.common;

import android.content.Context;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public final class LogUtil {

    /**
     * Any code can set this flag. Its default of false silences every level method, including the
     * error reports from appendToFile.
     */
    public static boolean debugEnabled = false;

    private LogUtil() {
    }

    public static void logMessage(Context context, String message,
                                  boolean deleteOldFile) {
        appendToFile(CommonUtils.getDataPath(context), message.toString(),
                deleteOldFile);
    }

    public static void logException(Context context, Exception e,
                                    boolean deleteOldFile) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter, true);
        // The stack trace is written into a string, and a "----" line is added after it so that
        // entries can be told apart in the file.
        e.printStackTrace(printWriter);
        appendToFile(CommonUtils.getAppFilesPath(context),
                stringWriter.toString() + "----\n", deleteOldFile);
    }

    public static void info(Object object, String message) {
        if (debugEnabled) {
            // object must not be null, since getClass is called on it; appendToFile passes a new
            // LogUtil instance to serve as the tag source.
            Log.i(object.getClass().getSimpleName(), message);
        }
    }

    public static void debug(Object object, String message) {
        if (debugEnabled) {
            Log.d(object.getClass().getSimpleName(), message);
        }
    }

    public static void warn(Object object, String message) {
        if (debugEnabled) {
            Log.w(object.getClass().getSimpleName(), message);
        }
    }

    public static void verbose(Object object, String message) {
        if (debugEnabled) {
            Log.v(object.getClass().getSimpleName(), message);
        }
    }

    public static void error(Object object, String message) {
        if (debugEnabled) {
            Log.e(object.getClass().getSimpleName(), message);
        }
    }

    public static void warnWithThrowable(Object object, String message,
                                         Throwable tr) {
        if (debugEnabled) {
            Log.w(object.getClass().getSimpleName(), message, tr);
        }
    }

    public static void appendToFile(String fileName, String message,
                                    boolean deleteOldFile) {
        BufferedWriter out = null;
        try {
            out = new BufferedWriter(
                    new FileWriter(fileName, !deleteOldFile));
            if (deleteOldFile) {
                out.write(message);
            } else {
                out.append(message);
            }
            out.newLine();
        } catch (FileNotFoundException e) {
            error(new LogUtil(), e.toString());
        } catch (IOException e1) {
            error(new LogUtil(), e1.toString());
        } finally {
            if (out != null) {
                try {
                    // The nested try makes close run even when flush throws. Either failure is
                    // logged and not rethrown.
                    try {
                        out.flush();
                    } finally {
                        out.close();
                    }
                } catch (Exception e1) {
                    error(new LogUtil(), e1.toString());
                }
            }
        }
    }
}
