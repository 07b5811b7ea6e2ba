/*
 * Declares no fields or methods, so its instances hold no state.
 */
package com.belledex.base.Main.navigation;

class EmptyHolder {
}
