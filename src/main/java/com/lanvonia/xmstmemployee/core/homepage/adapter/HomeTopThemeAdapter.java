package com.lanvonia.xmstmemployee.core.homepage.adapter;

/**
 * The home page's top theme list. HomeFragment only declares a field of this type and never
 * assigns or calls it; the theme banner is drawn by HomeThemeViewHolder.
 */
public class HomeTopThemeAdapter {
}
