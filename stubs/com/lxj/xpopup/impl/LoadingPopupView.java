// Stand-in for the XPopup library (com.lxj.xpopup, not served by Maven Central): only what this app calls.
package com.lxj.xpopup.impl;

/** A loading popup (only declared by this app, never shown). */
public class LoadingPopupView {
}
