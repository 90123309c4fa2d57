// Stand-in replacement for AndroidUtilCode 1.2x (com.blankj.utilcode), written from the app's calls.
package com.blankj.utilcode.util;

import android.util.Log;

/** Debug logging to logcat under the configured global tag. */
public final class LogUtils {

    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    /**
     * In this stub the contents are joined with spaces into one plain logcat line.
     * AndroidUtilCode's LogUtils adds a bordered head with thread and caller, and puts several
     * arguments on separate lines.
     */
    public static void d(Object... contents) {
        dTag(CONFIG.globalTag, contents);
    }

    public static void dTag(String tag, Object... contents) {
        if (!CONFIG.logSwitch || !CONFIG.consoleSwitch) return;
        String useTag = tag == null || tag.trim().isEmpty() ? CONFIG.globalTag : tag;
        Log.d(useTag, join(contents));
    }

    private static String join(Object[] contents) {
        if (contents == null) return "null";
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(content);
        }
        return sb.toString();
    }

    public static final class Config {
        private boolean logSwitch = true;
        private boolean consoleSwitch = true;
        private String globalTag = "LogUtils";

        private Config() {
        }

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public Config setConsoleSwitch(boolean consoleSwitch) {
            this.consoleSwitch = consoleSwitch;
            return this;
        }

        public Config setGlobalTag(String tag) {
            // In this stub a blank tag falls back to "LogUtils". In AndroidUtilCode a blank global
            // tag makes each line use the calling class's name as its tag.
            this.globalTag = tag == null || tag.trim().isEmpty() ? "LogUtils" : tag;
            return this;
        }
    }
}
