package com.belledex.base.Main.Base;

import com.anjlab.android.iab.v3.BillingProcessor;

/**
 * Whether the user owns the pro features, as the billing library reports it. Without Google Play's
 * billing service the library owns nothing, so the status stays unpaid.
 */
public class ProStatus {
    private final BillingProcessor billing;
    private boolean pro;

    public ProStatus(BillingProcessor billing) {
        this.billing = billing;
        // Computed once here; later purchases show only after refresh is called.
        refresh();
    }

    public boolean isPro() {
        return pro;
    }

    public void refresh() {
        // Any owned product counts as pro.
        pro = billing != null && billing.isInitialized() && !billing.listOwnedProducts().isEmpty();
    }
}
