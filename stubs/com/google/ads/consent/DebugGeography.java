// Stand-in for the Consent SDK, which is not rebuilt here: the geography a debug device reports.
package com.google.ads.consent;

public enum DebugGeography {
    /**
     * Only EEA here; the SDK also has DEBUG_GEOGRAPHY_DISABLED and DEBUG_GEOGRAPHY_NOT_EEA.
     */
    DEBUG_GEOGRAPHY_EEA
}
