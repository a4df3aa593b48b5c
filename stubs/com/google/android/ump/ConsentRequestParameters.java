/* Stand-in for Google UMP: consent request parameters that hold nothing. */
package com.google.android.ump;

public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static final class Builder {

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public Builder setConsentDebugSettings(ConsentDebugSettings consentDebugSettings) {
            return this;
        }

        /**
         * The built object keeps neither tag nor debug settings.
         */
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
