package com.fenreria.sdk;

/**
 * Callbacks for page events of {@link AdWebView2}.
 */
public interface ActionListener {

  /**
   * Fired from AdWebView2.invalidate, only while contentLoaded is still false.
   */
  void onPageReady();

  void onClose();

  void onReload();

  void onLoadStart();

  void onBack();

  void onVisibilityChanged(boolean visible);

  void onUrlChanged(String url);

  void onError();
}
