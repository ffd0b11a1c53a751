// A stand-in for the ads SDK's request, built as the real one is; no ad server is asked.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * Ignores the agent, which the real builder records.
         */
        public Builder setRequestAgent(final String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }

    }

}
