/*
 * Keeps one su process in static fields and runs each command by writing it followed by an echoed
 * end mark. It then reads merged stdout and stderr until that mark ends the buffer. The
 * synchronized entry point keeps commands and their outputs from interleaving. A failed or dead
 * shell is dropped, so the next call starts a fresh one.
 */
package com.torlavan.alpha.utils.shell;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * 常驻的 root shell：命令依次写入同一个 su 进程，输出读到结束标记为止
 */
public class KeepShellPublic {

    private static final String END_MARK = "--keep-shell-end--";

    private static Process process;
    private static Writer writer;
    private static Reader reader;

    /**
     * 在 root shell 中执行命令并返回其输出（含错误输出），shell 无法启动或已退出时返回已读到的内容
     */
    public static synchronized String doCmdSync(String cmd) {
        StringBuilder output = new StringBuilder();
        try {
            if (process == null || !process.isAlive()) {
                start();
            }
            // A blank line before the mark, so the mark always starts a line of its own; it is
            // taken off again with the mark.
            writer.write(cmd + "\necho\necho " + END_MARK + "\n");
            writer.flush();
            String end = "\n" + END_MARK + "\n";
            int c;
            while ((c = reader.read()) != -1) {
                output.append((char) c);
                // Example: for "id -u" the buffer reaches "0\n\n" + mark + "\n"; the last line
                // matches, and removing the end string leaves "0\n".
                if (c == '\n' && output.length() >= end.length()
                        && output.indexOf(end, output.length() - end.length()) != -1) {
                    output.setLength(output.length() - end.length());
                    return output.toString();
                }
            }
        } catch (IOException ignored) {
        }
        // The shell ended (or never started): the next command starts a new one.
        stop();
        return output.toString();
    }

    /**
     * 执行一条成功时不输出的命令（如写入文件）：无输出且退出状态为 0 时返回 true
     */
    public static boolean doCmdSucceeded(String cmd) {
        // Example: a silent success reads "0\n" and gives true; a command that prints text or
        // exits with 1 leaves other text, so the result is false.
        return doCmdSync(cmd + "; echo $?").trim().equals("0");
    }

    private static void start() throws IOException {
        // Merging stderr lets error text come back inline with the normal output.
        process = new ProcessBuilder("su").redirectErrorStream(true).start();
        writer = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8);
        reader = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8);
    }

    private static void stop() {
        if (process != null) {
            process.destroy();
        }
        process = null;
    }
}
