/*
 * Stand-in for Meituan-Dianping's Logan logging library (com.dianping.logan.Logan), which no
 * registry that this build reaches serves. Only the members the app calls: w(log, type) writes a
 * line, f() flushes. Lines go to <java.io.tmpdir>/logan/<yyyy-MM-dd>.log (the app's cache
 * folder on Android), one per call: epoch ms, type and text separated by tabs.
 */
package com.dianping.logan;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class Logan {

    private static BufferedWriter sWriter;
    private static String sDay;

    private Logan() {
    }

    /** Appends one line of the given type; it reaches the file at the next f(). */
    public static synchronized void w(String log, int type) {
        long now = System.currentTimeMillis();
        try {
            writerFor(now).write(now + "\t" + type + "\t" + log.replace('\n', ' ') + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Writes out the lines held in the buffer. */
    public static synchronized void f() {
        if (sWriter == null) {
            return;
        }
        try {
            sWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The log folder: <java.io.tmpdir>/logan. */
    private static File dir() {
        return new File(System.getProperty("java.io.tmpdir"), "logan");
    }

    /** One file per day; the writer of the previous day is flushed and closed. */
    private static BufferedWriter writerFor(long now) throws IOException {
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(now));
        if (sWriter == null || !day.equals(sDay)) {
            if (sWriter != null) {
                sWriter.close();
            }
            File dir = dir();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            sWriter = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(new File(dir, day + ".log"), true), StandardCharsets.UTF_8));
            sDay = day;
        }
        return sWriter;
    }
}
