/*
 * Callback interface with a single method taking a vertical scroll offset.
 */
package com.galtanix.yunphone.ui;

public interface ScrollViewListener {
    void OnScrollToTop(int scrollY);
}
