/*
 * One history row as written or read: path, time value and gamepad profile name, all fixed once
 * built.
 */
package com.brileno.swfplayer.db;

public class HistoryEntry {
    public final String path;
    public final long time;
    public final String profile;

    public HistoryEntry(String path, long time, String profile) {
        this.path = path;
        this.time = time;
        this.profile = profile;
    }
}
