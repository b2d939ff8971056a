/*
 * Pairs a menu title with an int resource id for its icon.
 */
package com.lanvonia.xmstmemployee.core.homepage.entity;

import java.io.Serializable;

public class MenuIconEntity implements Serializable {

    public String title;
    public int resourceId;
}
