/*
 * Receives the result of the asynchronous cookie removal, casts the delivered Object to Boolean
 * and forwards it to handleResult.
 */
package com.belledex.base.Browser.settings;

import android.webkit.ValueCallback;

class CookieRemovedCallback implements ValueCallback
{
    final ClearDataList fragment;

    CookieRemovedCallback(ClearDataList fragment) {this.fragment = fragment;}

    public void handleResult(Boolean value) {}

    @Override
    public void onReceiveValue(Object value)
    {
        handleResult((Boolean) value);
    }
}
