/*
 * Bus event carrying a colour string, which ThemeManager saves as the playlist colour.
 */
package com.brileno.swfplayer.event;

public class PlaylistColorEvent {
    public String color;
}
