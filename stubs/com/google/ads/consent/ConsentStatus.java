// Stand-in for the Consent SDK, which is not rebuilt here: the statuses that a consent can have.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
